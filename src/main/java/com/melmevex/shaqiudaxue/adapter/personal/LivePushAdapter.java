/*
 * Wraps a list of strings in rows of the layout given to the constructor; convert writes nothing
 * into the row.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class LivePushAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LivePushAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
