/*
 * Shows one home-page zone as a banner image whose height follows the screen width, and opens the
 * zone's page when the banner is tapped. bindData stores the context and the zone bean, sizes the
 * image and starts loading its picture. The click handler then reads the bean's prefecture type to
 * pick which page to open. bindData must run before any click, and its context must be an
 * Activity, because every launch casts it.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.certificate.AcademyDetailsActivity;
import com.melmevex.shaqiudaxue.activity.home.certificate.CertificateClassActivity;
import com.melmevex.shaqiudaxue.activity.subject.GovernmentActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.GlideUtils;

public class HomeZonesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_home_college)
    ImageView ivCollege;
    private Context mContext;
    private HomeDataModel.DataBean.HomePageBean courseBean;

    public HomeZonesViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }


    public void bindData(Context context, HomeDataModel.DataBean.HomePageBean courseBean) {
        this.mContext = context;
        this.courseBean = courseBean;
        //获取屏幕宽度
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int mScreenWidth = dm.widthPixels;

        ViewGroup.LayoutParams layoutparams = ivCollege.getLayoutParams();
        // This keeps a 365:139 width-to-height ratio using integer division. For example, a 1080
        // px wide screen gives 1080*139/365 = 150120/365 = 411 px.
        layoutparams.height = mScreenWidth* 139 / 365;
        ivCollege.setLayoutParams(layoutparams);
        GlideUtils.loadRoundedImage(mContext,this.courseBean.getPicUrl(),4,R.drawable.placeholder,ivCollege);
    }

    @OnClick({R.id.img_home_college})
    void onViewClick(View view) {
        //一级模块点击
        switch (view.getId()) {
            case R.id.img_home_college:
                goToTheZonePageByType();
                break;
        }
    }

    //根据类型跳转不同Activity
    private void goToTheZonePageByType() {
        // Types 1, 2 and 3 each launch a page with the bean's link id. Any other value falls
        // through the switch, and the tap does nothing.
        switch (courseBean.getPrefectureType()) {
            case 1:
                //证书课
                CertificateClassActivity.launch((Activity) mContext, courseBean.getLinkId());
                break;
            case 2:
                //政府培训
                GovernmentActivity.start((Activity) mContext, courseBean.getLinkId(),
                        courseBean.getAppName(),courseBean.getExamUrl(),courseBean.getExamTitle());
                break;
            case 3:
                //学校
                AcademyDetailsActivity.launch((Activity) mContext,courseBean.getLinkId());
                break;

        }
    }
}
