/*
 * Lists sign-in records, showing each record's creation time unchanged in the tv_time view.
 */
package com.melmevex.shaqiudaxue.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.column.SignInRecordModel;

public class SignInRecordAdapter extends BaseQuickAdapter<SignInRecordModel.DataBean, BaseViewHolder> {
    public SignInRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInRecordModel.DataBean item) {
        // The time string is shown exactly as the model gives it, with no formatting.
        helper.setText(R.id.tv_time, item.getCreateTime());
    }
}
