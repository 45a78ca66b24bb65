/*
 * Returns, under data, a channel list typed with the home page's NavigationListBean and a list of
 * AdvertisingBean items, so a channel can go to any code that takes a home navigation entry.
 */
package com.melmevex.shaqiudaxue.model.home;

import com.melmevex.shaqiudaxue.model.AdvertisingBean;
import java.util.List;

/** All channels of a home tag: /api/mainNavigation/v3.0/list. */
public class AllChannelModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<HomeDataModel.DataBean.NavigationListBean> navigationJsonList;
        private List<AdvertisingBean> advertisingList;

        public List<HomeDataModel.DataBean.NavigationListBean> getNavigationJsonList() { return navigationJsonList; }
        public List<AdvertisingBean> getAdvertisingList() { return advertisingList; }
    }
}
