/*
 * Binds home-feed course items into cells of a layout that the caller supplies. convert fills the
 * title and speaker, shows the duration only when it is non-empty, and loads the cover through
 * ImageLoader with rounded corners. setImageSize stores a size and rebinds all rows; setColumnInfo
 * only stores two ints.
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

public class HomeSmallFourAdapter extends BaseQuickAdapter<HomeDataModel.DataBean.HomePageBean.DataListBean, BaseViewHolder> {


    private int mImageWidth, mImageHeight;

    public HomeSmallFourAdapter(int layoutResId, @Nullable List<HomeDataModel.DataBean.HomePageBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean.DataListBean item) {
        helper.setText(R.id.tv_course_title, item.getCourseName());
        helper.setText(R.id.tv_speaker, item.getSpeaker());
        // A null or empty duration hides the time view rather than keeping a recycled row's old
        // text.
        if (!TextUtils.isEmpty(item.getVideoTime())) {
            helper.setText(R.id.tv_course_time, item.getVideoTime());
            helper.setVisible(R.id.tv_course_time, true);
        }else{
            helper.setVisible(R.id.tv_course_time, false);
        }
        // Passes corner radius 4 to ImageLoader. Unlike the loadRoundedImage calls in the sibling
        // adapters, no placeholder drawable is given here.
        ImageLoader.loadRoundedCornersImage(mContext,item.getWxIcon(),4, (ImageView) helper.getView(R.id.iv_course));
    }

    /**
     * Stores the sizes, then notifyDataSetChanged rebinds every visible row.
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
