/*
 * Callbacks from home-page sections: one swaps an item for a given adapter and child position, the
 * other requests more content by title, page and content type.
 */
package com.melmevex.shaqiudaxue.listener;

import com.melmevex.shaqiudaxue.base.MyDelegateAdapter;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;

public interface OnItemChangeAndMoreListener {

    void onItemChange(MyDelegateAdapter adapter, int childPosition, HomeDataModel.DataBean.HomePageBean item);

    void onItemLoadMore(String title, int pageNum, String contentType, int pageIndex);

}
