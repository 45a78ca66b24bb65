/*
 * Supplies the fallback row type for the home list: it inflates item_home_default under
 * HomeCourseAdapter.ITEM_DEFAULT and binds no data to it.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;

public class HomeDefaultProvider extends HomeItemProvider {

    public HomeDefaultProvider(int pos) {
        super(pos);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper,  HomeDataModel.DataBean.HomePageBean item, int position) {
    }

    @Override
    public int layout() {
        return R.layout.item_home_default;
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_DEFAULT;
    }
}
