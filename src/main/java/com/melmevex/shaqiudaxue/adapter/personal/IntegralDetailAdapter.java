/*
 * Lists points history entries with a description, a yyyy-MM-dd date and the signed change. A
 * positive change shows "积分+n" in orange with a gain icon. A zero or negative change shows "积分"
 * followed by the number, which carries its own minus sign, in grey with a spend icon.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.IntegralDetailModel;
import com.melmevex.shaqiudaxue.utils.DateUtils3;

import java.text.SimpleDateFormat;

public class IntegralDetailAdapter extends BaseQuickAdapter<IntegralDetailModel.DataBean, BaseViewHolder> {

    public IntegralDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    protected void convert(BaseViewHolder helper, IntegralDetailModel.DataBean item) {
        helper.setText(R.id.tv_name, item.getDirection());
        helper.setText(R.id.tv_date, DateUtils3.formatDate(item.getCreateTime(), new SimpleDateFormat("yyyy-MM-dd")));
        if (item.getIntegralChange() > 0) {
            // The int cast drops any fraction, so 12.7 is shown as "积分+12".
            helper.setText(R.id.tv_integral_count, "积分+" + (int) item.getIntegralChange());
            helper.setTextColor(R.id.tv_integral_count, mContext.getResources().getColor(R.color.cl_orange_ff9));
            helper.setImageResource(R.id.iv_get_integral, R.drawable.ic_get_integral);
        } else {
            // For example, -30 gives "积分-30", and 0 gives "积分0" with the spend styling.
            helper.setText(R.id.tv_integral_count, "积分" + (int) item.getIntegralChange());
            helper.setTextColor(R.id.tv_integral_count, mContext.getResources().getColor(R.color.tv_gray_999));
            helper.setImageResource(R.id.iv_get_integral, R.drawable.ic_spend_integral);
        }
    }
}
