/*
 * Binds each wallet transaction record to a list row with its name, its balance followed by the
 * currency name from string resources, its formatted time and its amount change. The number in the
 * amount and gift lines is drawn in red. The gift line appears only when the record's gift value
 * is nonzero.
 */
package com.melmevex.shaqiudaxue.adapter.pay;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.pay.RechargeDetailModel;

public class RechargeDetailsAdapter extends BaseQuickAdapter<RechargeDetailModel.DataBean, BaseViewHolder> {

    public RechargeDetailsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeDetailModel.DataBean item) {
        helper.setText(R.id.tv_name, item.getDetailName());
        helper.setText(R.id.tv_balance, "余        额:   " + item.getBalance() + mContext.getString(R.string.currency_name));
        // millis2String is called without a pattern, so the time is printed in the TimeUtils
        // default format.
        helper.setText(R.id.tv_time, "交易时间:   " + TimeUtils.millis2String(item.getCreateTime()));
        SpannableStringBuilder amount = new SpannableStringBuilder("交易金额:   " + item.getWalletChange());
        // The prefix "交易金额:   " is 8 characters long: four characters, a colon and three spaces.
        // Starting the span at offset 7 colours the last space and then the whole amount through
        // to the end.
        amount.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red_f15)), 7, amount.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.tv_transaction_amount, amount);
        // Both branches pass an explicit flag to setGone, so a recycled row never keeps the previous
        // record's gift state.
        if (item.getGiveBi() == 0) {
            helper.setGone(R.id.tv_give_amount, false);
        } else {
            helper.setGone(R.id.tv_give_amount, true);
            SpannableStringBuilder giveAmount = new SpannableStringBuilder("充值赠送:   " + item.getGiveBi());
            // The gift prefix is also 8 characters, so the same offset 7 colours the gift value.
            // For example, a gift of 50 becomes "充值赠送:   50", and the span covers the last space
            // and "50".
            giveAmount.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.red_f15)), 7, giveAmount.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            helper.setText(R.id.tv_give_amount, giveAmount);
        }
    }
}
