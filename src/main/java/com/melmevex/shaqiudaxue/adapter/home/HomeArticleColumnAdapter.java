/*
 * Shows each article entry in a column's big-picture feed as a row: the course name goes into the
 * text view and the big picture loads into the image view.
 */
package com.melmevex.shaqiudaxue.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

/**
 * 专栏模块的资讯信息流（大图）
 *
 */
public class HomeArticleColumnAdapter extends BaseQuickAdapter<HomeDataModel.DataBean.HomePageBean.DataListBean, BaseViewHolder> {

    private int cornerRadius;
    private int gapSize;

    public HomeArticleColumnAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean.DataListBean item) {
        helper.setText(R.id.tv_content, item.getCourseName());
        // The corner radius of 4 is fixed here, so every article image gets the same rounding.
        ImageLoader.loadRoundedCornersImage(mContext, item.getBigPicUrl(), 4, helper.getView(R.id.iv_article));
    }
}
