/*
 * Overrides only holder creation: every row gets a VIPAndRecommendViewHolder on
 * item_recyclerview_choice, and binding is left to the inherited OnBindViewHolder.
 */
package com.melmevex.shaqiudaxue.adapter.subject;

import android.content.Context;
import android.view.ViewGroup;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseRecyclerArrayAdapter;
import com.melmevex.shaqiudaxue.viewholder.subject.chil.VIPAndRecommendViewHolder;

public class VIPAndRecommendAdapter extends BaseRecyclerArrayAdapter {

    public VIPAndRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new VIPAndRecommendViewHolder(parent, R.layout.item_recyclerview_choice);
    }
}
