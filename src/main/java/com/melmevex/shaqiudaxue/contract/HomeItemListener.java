/*
 * Declares callbacks for home-screen events: a generic item action by type, title and id, and a
 * click on a home-page entry with its adapter.
 */
package com.melmevex.shaqiudaxue.contract;

import com.melmevex.shaqiudaxue.base.MyDelegateAdapter;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;

/**
 * Description: 首页点击事件回调
 */
public interface HomeItemListener {

    void onHomeItemAction(String actionType, int type, String title, int id);


    void onHomePageClick(MyDelegateAdapter adapter, int actionType, HomeDataModel.DataBean.HomePageBean homePageBean);
}
