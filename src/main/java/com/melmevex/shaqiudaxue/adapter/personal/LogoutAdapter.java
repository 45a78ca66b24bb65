/*
 * Lists plain text tips, one per row, in the layout passed to the constructor; each string is
 * written into tv_tips, and the initial list may be null.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;

import java.util.List;

public class LogoutAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LogoutAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tips, item);
    }
}
