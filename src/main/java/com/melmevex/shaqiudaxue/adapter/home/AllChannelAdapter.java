/*
 * Binds each navigation entry of the home data to one row, putting the entry's app name into
 * tv_title; the row layout is the resource id given to the constructor.
 */
package com.melmevex.shaqiudaxue.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;

public class AllChannelAdapter extends BaseQuickAdapter<HomeDataModel.DataBean.NavigationListBean, BaseViewHolder> {
    public AllChannelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataModel.DataBean.NavigationListBean item) {
        helper.setText(R.id.tv_title,item.getAppName());
    }
}
