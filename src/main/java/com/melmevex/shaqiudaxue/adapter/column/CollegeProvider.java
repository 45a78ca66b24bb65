/*
 * Binds the home-feed special-zone cell: a title and a rounded banner image whose height is set
 * from the screen width, with the "more" label hidden. A tap routes on the cell's prefectureType
 * to one of three screens, each given the cell's link id.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.certificate.AcademyDetailsActivity;
import com.melmevex.shaqiudaxue.activity.home.certificate.CertificateClassActivity;
import com.melmevex.shaqiudaxue.activity.subject.GovernmentActivity;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

public class CollegeProvider extends HomeItemProvider {
    public CollegeProvider(int position) {
        super(position);
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_SPECIAL_ZONE;
    }

    @Override
    public int layout() {
        return R.layout.item_home_college;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, @Nullable HomeDataModel.DataBean.HomePageBean homePageBean, int i) {
        super.convert(baseViewHolder, homePageBean, i);
        ImageView imageView = baseViewHolder.getView(R.id.iv_home_college);

        // Uses the full display width, not the list's width, so the height ignores any padding
        // around the list.
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        // Keeps the image at a 321:130 width-to-height ratio in integer math; on a 1080-pixel-wide
        // screen, 1080 * 130 / 321 = 437 pixels.
        params.height = screenWidth * 130 / 321;
        imageView.setLayoutParams(params);

        baseViewHolder.setText(R.id.tv_title, homePageBean.getColumnTitle());
        // Hidden on every bind, so this cell type never offers a "more" link.
        baseViewHolder.setVisible(R.id.tv_more, false);
        ImageLoader.loadRoundedCornersImage(mContext, homePageBean.getPicUrl(), 4, imageView);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull HomeDataModel.DataBean.HomePageBean data, int position) {
        super.onClick(helper, data, position);
        /*认证详情 区域页*/
        int prefectureType = data.getPrefectureType();
        // Values 1, 2 and 3 each open a different screen. Any other value, 0 included, makes the
        // tap do nothing beyond the base onClick.
        switch (prefectureType) {
            case 1:
                CertificateClassActivity.launch((Activity) mContext, data.getLinkId());
                break;
            case 2:
                // The cast requires mContext to be an Activity; the same holds for the other two
                // branches.
                GovernmentActivity.start((Activity) mContext, data.getLinkId(), data.getAppName(), data.getExamUrl(), data.getExamTitle());

                break;
            case 3:
                AcademyDetailsActivity.launch((Activity) mContext, data.getLinkId());
                break;
            default:
                break;
        }
    }
}
