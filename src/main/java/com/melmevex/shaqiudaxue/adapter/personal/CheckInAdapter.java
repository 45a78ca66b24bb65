/*
 * Draws a row of daily check-in slots, each bound from an Integer reward that is shown as "+n".
 * Position 0 is drawn as today and checked in, position 1 as tomorrow, and each later position
 * shows a date from DateUtils3 in MM.dd form. The connecting lines are hidden at the outer ends.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.utils.DateUtils3;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CheckInAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public CheckInAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    protected void convert(BaseViewHolder helper, Integer item) {

        // Position drives both the line visibility and the day label, so the data must be ordered
        // with today first.
        int position = helper.getAdapterPosition();
        //设置中间线的显示
        helper.setVisible(R.id.line_left, position != 0);
        // With a single item, both lines are hidden, because position 0 is also size minus 1.
        helper.setVisible(R.id.line_right, position != getData().size() - 1);

        TextView tvDate = helper.getView(R.id.tv_date);
        helper.setText(R.id.tv_integral_value, "+" + item);

        if (position == 0) {
            helper.setImageResource(R.id.iv_integral_value, R.drawable.ic_check_bg);
            helper.setTextColor(R.id.tv_integral_value, Color.WHITE);
            helper.setImageResource(R.id.iv_whether_check_in, R.drawable.ic_checked_in);
            tvDate.setTextColor(mContext.getResources().getColor(R.color.tv_gray_333));
            // Text size and colours are set in both branches, so a recycled slot does not keep the
            // other branch's style.
            tvDate.setTextSize(14);
            tvDate.setText("今天");
        } else {
            helper.setImageResource(R.id.iv_integral_value, R.drawable.ic_no_check_in_bg);
            helper.setTextColor(R.id.tv_integral_value, mContext.getResources().getColor(R.color.cl_orange_ff9));
            helper.setImageResource(R.id.iv_whether_check_in, R.drawable.ic_not_checked_in);
            tvDate.setTextColor(Color.parseColor("#ACAFC1"));
            tvDate.setTextSize(13);

            if (position == 1) {
                tvDate.setText("明天");
            } else {
                // Positions 2 and above get their label from DateUtils3.getRelativeDay. It is
                // given the current time, this position and an MM.dd formatter, which is created
                // anew on each bind.
                tvDate.setText(DateUtils3.getRelativeDay(new Date(System.currentTimeMillis()), position, new SimpleDateFormat("MM.dd")));
            }
        }
    }


}
