package com.melmevex.shaqiudaxue.base;

import android.content.Context;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;

/**
 * The course list adapters of albums and columns: a RecyclerArrayAdapter of course rows.
 */
public abstract class BaseRecyclerArrayAdapter extends RecyclerArrayAdapter<HomeAllDataModel.DataBean.ListBean> {

    public BaseRecyclerArrayAdapter(Context context) {
        super(context);
    }
}
