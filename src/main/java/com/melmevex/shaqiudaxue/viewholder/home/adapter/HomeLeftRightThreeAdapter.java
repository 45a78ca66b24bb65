/*
 * Binds left-image, right-text course rows. Each bind sizes the cover from the display width and
 * fills the course name, speaker and speaker intro. The video time appears only when present. The
 * cover is either a rounded main picture or a top-cropped small picture. setSize and setColumnInfo
 * store values, and setSize also rebinds all rows.
 */
package com.melmevex.shaqiudaxue.viewholder.home.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.DensityUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

import jp.wasabeef.glide.transformations.CropTransformation;

import java.util.List;

public class HomeLeftRightThreeAdapter extends BaseQuickAdapter<HomeDataModel.DataBean.HomePageBean.DataListBean, BaseViewHolder> {

    private int width;
    private int height;

    public HomeLeftRightThreeAdapter(int layoutResId, @Nullable List<HomeDataModel.DataBean.HomePageBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean.DataListBean item) {
        ImageView ivCover = helper.getView(R.id.iv_course);
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = ivCover.getLayoutParams();
        // The cover is 123/365 of the display width wide and 85/365 of it high. On 1080 pixels
        // that is 1080*123/365 = 363 by 1080*85/365 = 251, with integer division truncating both.
        params.width = screenWidth * 123 / 365;
        params.height = (screenWidth) * 85/365;
        ivCover.setLayoutParams(params);


        helper.setText(R.id.tv_course_title, item.getCourseName());
        helper.setText(R.id.tv_speaker, item.getSpeaker());
        helper.setText(R.id.tv_speaker_info, item.getSpeakerIntro());
        // setVisible hides with INVISIBLE, so rows without a time keep the space.
        if (!TextUtils.isEmpty(item.getVideoTime())) {
            helper.setText(R.id.tv_course_time, item.getVideoTime()).setVisible(R.id.tv_course_time, true);
        } else {
            helper.setVisible(R.id.tv_course_time, false);
        }
        // A non-empty third main picture wins. Otherwise the small picture is cropped to 123 by 80
        // dp, keeping its top edge, and the same placeholder shows while it loads and on error.
        if (!TextUtils.isEmpty(item.getMainPicUrl3())) {
            ImageLoader.loadRoundedCornersImage(mContext, item.getMainPicUrl3(), 4, ivCover);
        } else {
            // Using the application context ties the Glide request to the app rather than to the
            // hosting screen's lifecycle.
            Glide.with(mContext.getApplicationContext())
                    .load(item.getSmallPicUrl())
                    .transform(new CropTransformation(DensityUtils.dp2px(mContext, 123), DensityUtils.dp2px(mContext, 80), CropTransformation.CropType.TOP))
                    .placeholder(R.drawable.placeholder_home_type_3)
                    .error(R.drawable.placeholder_home_type_3)
                    .into(ivCover);
        }

    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        notifyDataSetChanged();
    }

    private int columnPosition, columnId;

    /** The feed row this grid sits in and the id its "more" link opens. */
    public void setColumnInfo(int columnPosition, int columnId) {
        this.columnPosition = columnPosition;
        this.columnId = columnId;
    }
}
