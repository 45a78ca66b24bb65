/*
 * Renders recharge package tiles and highlights one of them by adapter position, turning the
 * tile's text orange instead of grey. Calling setSelectedPosition redraws every row, so both the
 * old tile and the new tile update.
 */
package com.melmevex.shaqiudaxue.adapter.pay;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.pay.RechargeAmountModel;

public class RechargeListAdapter extends BaseQuickAdapter<RechargeAmountModel.DataBean.PayMemuBean, BaseViewHolder> {

    public RechargeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Defaults to 0, so the first tile is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    @Override
    protected void convert(BaseViewHolder helper, RechargeAmountModel.DataBean.PayMemuBean item) {
        View view = helper.getView(R.id.item_recharge_list);
        boolean isSelected = selectedPosition == helper.getAdapterPosition();
        view.setSelected(isSelected);

        int color = ContextCompat.getColor(mContext, isSelected ? R.color.cl_orange_ff9 : R.color.tv_gray_999);

        helper.setText(R.id.tv_money, String.valueOf(item.getBiCount()));
        helper.setTextColor(R.id.tv_money, color);
        helper.setTextColor(R.id.tv_assist, color);
        // setVisible keeps the gift label's space when it is hidden, for gift values of 0 or
        // below. The label's text is still set in that case.
        helper.setVisible(R.id.tv_give, item.getGiveBi() > 0);
        helper.setText(R.id.tv_give, "赠送" + item.getGiveBi());
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
