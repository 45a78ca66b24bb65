/*
 * Binds learning modules to rows, each with its title and a ring progress bar. The row whose
 * adapter position equals selectedPosition is drawn bold, in a darker colour and with a position
 * marker. setSelectedPosition moves that highlight and redraws every row.
 */
package com.melmevex.shaqiudaxue.adapter.learnRecord;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.LearnModel;
import com.melmevex.shaqiudaxue.widget.RippleProgressBar;

import java.util.List;

public class ModuleProgressAdapter extends BaseQuickAdapter<LearnModel.DataBean.InfoListBean.ClassifyJsonListBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted until a position is set.
     */
    private int selectedPosition;
    private int selectedTextColor = Color.parseColor("#713800");
    private int normalTextColor = Color.parseColor("#7C4108");

    public ModuleProgressAdapter(int layoutResId, @Nullable List<LearnModel.DataBean.InfoListBean.ClassifyJsonListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnModel.DataBean.InfoListBean.ClassifyJsonListBean item) {

        TextView tvModule = helper.getView(R.id.tv_module);
        tvModule.setText(item.getTitle());
        // Both branches set bold, colour and marker, because a recycled holder may still show the
        // previous row's state.
        if (helper.getAdapterPosition() == selectedPosition) {
            tvModule.getPaint().setFakeBoldText(true);
            tvModule.setTextColor(selectedTextColor);
            helper.setVisible(R.id.iv_position, true);
        } else {
            tvModule.getPaint().setFakeBoldText(false);
            tvModule.setTextColor(normalTextColor);
            helper.setVisible(R.id.iv_position, false);
        }

        // The schedule is read as a fraction and truncated to a percent: 0.456 becomes 45.6 and
        // then 45.
        int process = (int) (item.getCollegeSchedule() * 100.0);
        RippleProgressBar rippleProgressBar = helper.getView(R.id.learn_module_progress);
        // The ring's sizes and colours are applied on every bind, with dp values converted to
        // pixels.
        rippleProgressBar.setRoundWidth(SizeUtils.dp2px(1.5f));
        rippleProgressBar.setInnerWidth(SizeUtils.dp2px(0.5f));
        rippleProgressBar.setInnerRingMargin(SizeUtils.dp2px(1.5f));
        rippleProgressBar.setRippleWidth(SizeUtils.dp2px(23f));
        rippleProgressBar.setRippleHeight(SizeUtils.dp2px(3.5f));
        rippleProgressBar.setColors(new int[]{0xffffcc6b, 0xffff8a17, 0xffffcc6b});
        rippleProgressBar.setRippleStartColor(0xb3ffcc6b);
        rippleProgressBar.setSecondRippleStartColor(0xb3ffcc6b);
        rippleProgressBar.setRippleEndColor(0xe6ff8a17);
        rippleProgressBar.setSecondRippleOffsetX(SizeUtils.dp2px(13f));
        // A maximum of 100 matches the percent scale computed above.
        rippleProgressBar.setMax(100);
        rippleProgressBar.setProgress(process);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full redraw updates both the old and the new highlighted rows.
        this.notifyDataSetChanged();
    }
}
