/*
 * Binds home-feed course items into rows of a layout that the caller supplies. convert writes the
 * title, speaker and speaker intro, and loads the cover at whatever size the layout gives it. It
 * shows the duration only when the value is not blank and not zero. setImageSize stores a size and
 * rebinds all rows; setColumnInfo only stores two ints.
 */
package com.melmevex.shaqiudaxue.viewholder.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

import java.util.List;

public class HomeSlideCourseAdapter extends BaseQuickAdapter<HomeDataModel.DataBean.HomePageBean.DataListBean, BaseViewHolder> {

    private int mImageWidth, mImageHeight;

    public HomeSlideCourseAdapter(int layoutResId, @Nullable List<HomeDataModel.DataBean.HomePageBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean.DataListBean item) {
        helper.setText(R.id.tv_title, item.getCourseName());
        helper.setText(R.id.tv_speaker, item.getSpeaker());
        helper.setText(R.id.tv_company, item.getSpeakerIntro());

        ImageLoader.loadImage(mContext, item.getWxIcon(), (ImageView) helper.getView(R.id.iv_course));
        //播放时长
        if (!TextUtils.isEmpty(item.getVideoTime())&&!"0:00".equals(item.getVideoTime())&&!"00:00".equals(item.getVideoTime())) {
            helper.setText(R.id.tv_time, item.getVideoTime());
            helper.setVisible(R.id.tv_time, true);
        }else{
            helper.setVisible(R.id.tv_time, false);
        }
    }

    /**
     * Stores the sizes, then notifyDataSetChanged makes every bound row run convert again.
     */
    public void setImageSize(int w, int h) {
        mImageWidth = w;
        mImageHeight = h;
        notifyDataSetChanged();
    }

    private int columnPosition, columnId;

    /** The feed row this grid sits in and the id its "more" link opens. */
    public void setColumnInfo(int columnPosition, int columnId) {
        this.columnPosition = columnPosition;
        this.columnId = columnId;
    }
}
