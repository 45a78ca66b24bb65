/*
 * Shows a special-column card in the home list. bindData fills the level title, course name,
 * introduction and update status, loads the level icon and a cover with 4 rounded corners, and
 * stores the bean. A tap on the item launches the column screen with the bean's link id. bindData
 * must run before a tap, and the context must be an Activity.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.GlideUtils;

public class HomeSpecialColumnViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_level_title)
    TextView tvLevelTitle;
    @BindView(R.id.iv_special_column)
    RoundedImageView ivSpecialColumn;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_speaker)
    TextView tvSpeaker;
    @BindView(R.id.tv_renew_status)
    TextView tvRenewStatus;

    /**
     * Bean last bound; onViewClick reads its link id.
     */
    private HomeDataModel.DataBean.HomePageBean data;
    private Context mContext;

    public HomeSpecialColumnViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Context mContext, HomeDataModel.DataBean.HomePageBean data) {
        this.mContext = mContext;
        this.data = data;

        tvLevelTitle.setText(data.getAppName());
        tvTitle.setText(data.getCourseName());
        tvSpeaker.setText(data.getIntroduce());
        tvRenewStatus.setText(data.getUpdate());

        // The level icon is loaded plainly, while the cover gets rounded corners of 4.
        GlideUtils.loadImage(mContext, data.getColumnTitlePicUrl(), ivLevel);
        GlideUtils.loadRoundedImage(mContext, data.getPicUrl(), 4, ivSpecialColumn);
    }

    @OnClick(R.id.item_)
    void onViewClick(View view) {
        // Only item_ is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.item_:
                SpecialColumnGovernmentActivity.launch((Activity) mContext, data.getLinkId());
                break;
        }
    }
}
