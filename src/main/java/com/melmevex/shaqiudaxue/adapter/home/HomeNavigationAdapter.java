/*
 * Binds one home navigation entry to an icon and a label, and records an analytics event for that
 * entry while binding it. The four-argument constructor stores a variant flag, which trackClick
 * uses to choose between the event names. trackClick is called from convert, so an event fires
 * each time a row is bound, including when a recycled row is rebound on scrolling.
 */
package com.melmevex.shaqiudaxue.adapter.home;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

import java.util.List;

/**
 * 首页单个导航item
 *
 */
public class HomeNavigationAdapter extends BaseQuickAdapter<HomeDataModel.DataBean.NavigationListBean, BaseViewHolder> {

    /**
     * Chooses which set of event names trackClick uses.
     */
    private boolean isVariant;
    private int navigationStyle;

    /**
     * With this constructor isVariant stays false, so every bound entry records Event050.
     */
    public HomeNavigationAdapter(int layoutResId, @Nullable List<HomeDataModel.DataBean.NavigationListBean> data) {
        super(layoutResId, data);
    }

    /**
     * 增加新导航样式
     * @param navigationStyle 选择样式
     */
    public HomeNavigationAdapter(int layoutResId, @Nullable List<HomeDataModel.DataBean.NavigationListBean> data, int navigationStyle, boolean isVariant) {
        super(layoutResId, data);
        this.navigationStyle = navigationStyle;
        this.isVariant = isVariant;
    }

    private void trackClick(HomeDataModel.DataBean.NavigationListBean item) {
        // In variant mode the event name depends on the entry's linkId: 6, 7 and 8 each have their
        // own event, and any other linkId records nothing.
        if (isVariant) {
            switch (item.getLinkId()) {
                case 6:
                    AnalyticsUtil.onEventWithValue("Event052", "nav_id", item.getId());
                    break;
                case 7:
                    AnalyticsUtil.onEventWithValue("Event054", "nav_id", item.getId());
                    break;
                case 8:
                    AnalyticsUtil.onEventWithValue("Event056", "nav_id", item.getId());
                    break;
            }
        } else {
            // Outside variant mode the same event is recorded for every entry, with the entry id
            // as nav_id.
            AnalyticsUtil.onEventWithValue("Event050", "nav_id", item.getId());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataModel.DataBean.NavigationListBean item) {
        ImageLoader.loadImageSimple(mContext, item.getIconUrl(), helper.getView(R.id.imageview_home_header_item));
        helper.setText(R.id.textview_home_header_item, item.getAppName());
        trackClick(item);
    }
}
