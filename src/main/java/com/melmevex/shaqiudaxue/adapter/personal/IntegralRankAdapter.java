/*
 * Shows the points leaderboard rows with name, balance and rank. Ranks 1 to 3 hide the rank
 * number, show a medal, and tint the name and balance. Adapter position 1 never gets a medal and
 * is drawn in red. Other rows show the number in dark grey. Each branch sets the visibility of
 * both the number and the medal, so recycled rows switch cleanly.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.IntegralRankModel;
import com.melmevex.shaqiudaxue.utils.DecimalUtils;

public class IntegralRankAdapter extends BaseQuickAdapter<IntegralRankModel.DataBean.IntegralRankListBean, BaseViewHolder> {

    public IntegralRankAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralRankModel.DataBean.IntegralRankListBean item) {
        // A null item returns before any view is written, so the holder keeps what it showed
        // before.
        if (item == null) {
            return;
        }
        int rank = item.getRank();

        helper.setText(R.id.tv_name, item.getCustomerName());
        // The balance is cast to int before formatting, so 1234.9 is passed as 1234.
        helper.setText(R.id.tv_integral, DecimalUtils.formatDecimal((int) item.getBalance()));
        helper.setText(R.id.tv_rank, String.valueOf(rank));
        //前三名显示奖牌图标，位置1除外
        if (helper.getAdapterPosition() != 1 && (rank == 1 || rank == 2 || rank == 3) ) {
            // In this branch tv_rank's colour is not set, because the view is hidden.
            helper.setVisible(R.id.tv_rank, false);
            helper.setVisible(R.id.iv_rank, true);
            switch (rank) {
                case 1:
                    helper.setImageResource(R.id.iv_rank, R.drawable.ic_integral_rank_one);
                    helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.cl_orange_ff9));
                    helper.setTextColor(R.id.tv_integral, mContext.getResources().getColor(R.color.cl_orange_ff9));
                    break;
                case 2:
                    helper.setImageResource(R.id.iv_rank, R.drawable.ic_integral_rank_two);
                    helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.rank_two));
                    helper.setTextColor(R.id.tv_integral, mContext.getResources().getColor(R.color.rank_two));
                    break;
                case 3:
                    helper.setImageResource(R.id.iv_rank, R.drawable.ic_integral_rank_three);
                    helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.rank_three));
                    helper.setTextColor(R.id.tv_integral, mContext.getResources().getColor(R.color.rank_three));
                    break;
                default:
                    break;
            }
        } else {
            helper.setVisible(R.id.tv_rank, true);
            helper.setVisible(R.id.iv_rank, false);
            // Position 1 is coloured red whatever its rank value is.
            if (helper.getAdapterPosition() == 1) {
                helper.setTextColor(R.id.tv_rank, mContext.getResources().getColor(R.color.red_ee4));
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.red_ee4));
                helper.setTextColor(R.id.tv_integral, mContext.getResources().getColor(R.color.red_ee4));
            } else {
                //设置默认颜色(灰色)
                helper.setTextColor(R.id.tv_rank, mContext.getResources().getColor(R.color.tv_gray_333));
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.tv_gray_333));
                helper.setTextColor(R.id.tv_integral, mContext.getResources().getColor(R.color.tv_gray_333));
            }


        }
    }
}
