/*
 * Binds each course of a column detail list to a row. The course name goes into tv_title, and the
 * picture URL is loaded into iv_course through ImageLoader with corner value 6. The row layout
 * comes from the constructor's resource id.
 */
package com.melmevex.shaqiudaxue.adapter.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

public class ArticleColumnDetailAdapter extends BaseQuickAdapter<DetailsDataModel.DataListBean, BaseViewHolder> {
    public ArticleColumnDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailsDataModel.DataListBean item) {
        helper.setText(R.id.tv_title,item.getCourseName());
        ImageLoader.loadRoundedCornersImage(mContext, item.getPicUrl(), 6,(ImageView) helper.getView(R.id.iv_course));
    }
}
