/*
 * Renders the points-task list from IntegralTaskEntity items, each of which carries a view type.
 * Type 1 is a section title row, types 2 and 3 are open tasks, and type 4 is a finished task; all
 * three task types share one row layout. For open tasks, convert picks one of three looks from the
 * task bean: a finished icon, a go-do-it icon, or a consecutive-days text whose leading number is
 * enlarged and bolded. Taps on the status icon of open-task rows are reported through the
 * adapter's child click listener.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.entity.IntegralTaskEntity;
import com.melmevex.shaqiudaxue.model.personal.IntegralTaskModel;

import java.util.List;

/**
 * 每日任务以及已完成任务
 */
public class IntegralTaskAdapter extends BaseMultiItemQuickAdapter<IntegralTaskEntity, BaseViewHolder> {
    /**
     * Splits the consecutive-days text into the part before it, which gets styled, and the rest
     * after it.
     */
    public static final String SEPARATOR = "/";

    public IntegralTaskAdapter(List<IntegralTaskEntity> data) {
        super(data);
        // Item view types come from each entity, and types 2 to 4 reuse one task layout, so
        // convert must reset every view it touches or a recycled row keeps the old look.
        addItemType(1, R.layout.item_integral_task_title);
        addItemType(2, R.layout.item_integral_task);
        addItemType(3, R.layout.item_integral_task);
        addItemType(4, R.layout.item_integral_task);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralTaskEntity item) {
        int viewType = helper.getItemViewType();
        switch (viewType) {
            case 1:
                //标题
                helper.setText(R.id.tv_title, item.getTitle());
                break;
            case 2:
            case 3:
                IntegralTaskModel.DataBean.IntegralTaskBean integralTaskBean = item.getIntegralTaskBean();
                // The point change is cast to int, so a fractional value is truncated, e.g. 5.9
                // shows as 5.
                helper.setText(R.id.tv_integral, String.valueOf((int) integralTaskBean.getIntegralChange()));
                helper.setText(R.id.tv_task_name, integralTaskBean.getDirection());
                helper.setImageResource(R.id.iv_integral_task, R.drawable.ic_incomplete_bg);
                // Finished takes priority over the streak text; only an unfinished task with a
                // non-empty continuous-days string shows the text instead of the icon.
                if (integralTaskBean.isFinish()) {
                    helper.setVisible(R.id.iv_task_situation, true);
                    helper.setVisible(R.id.tv_consecutive_landing, false);
                    helper.setImageResource(R.id.iv_task_situation, R.drawable.ic_inegral_award);
                } else if (StringUtils.isEmpty(integralTaskBean.getContinuousDays())) {
                    helper.setVisible(R.id.iv_task_situation, true);
                    helper.setVisible(R.id.tv_consecutive_landing, false);
                    helper.setImageResource(R.id.iv_task_situation, R.drawable.ic_integral_to_finish_task);
                } else {
                    helper.setVisible(R.id.iv_task_situation, false);
                    helper.setVisible(R.id.tv_consecutive_landing, true);
                    SpannableString spannableString = new SpannableString(integralTaskBean.getContinuousDays());
                    // Example: "3/7" gives index 1, so only "3" is bold and 1.2 times larger; with
                    // no slash, indexOf returns -1 and the text is shown unstyled.
                    int separatorIndex = integralTaskBean.getContinuousDays().indexOf(SEPARATOR);
                    RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.2f);
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    if (separatorIndex >= 0) {
                        spannableString.setSpan(sizeSpan, 0, separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(styleSpan, 0, separatorIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    helper.setText(R.id.tv_consecutive_landing, spannableString);
                }
                helper.addOnClickListener(R.id.iv_task_situation);
                break;
            case 4:
                // Finished rows hide the streak text and swap in the completed background and
                // badge.
                helper.setVisible(R.id.tv_consecutive_landing, false);
                helper.setImageResource(R.id.iv_integral_task, R.drawable.ic_completed_task_bg);
                helper.setImageResource(R.id.iv_task_situation, R.drawable.ic_task_completed);
                // Reuses the local declared under case 2, since all cases of one switch share a
                // scope.
                integralTaskBean = item.getIntegralTaskBean();
                helper.setText(R.id.tv_integral, String.valueOf((int) integralTaskBean.getIntegralChange()));
                helper.setText(R.id.tv_task_name, integralTaskBean.getDirection());
                //已完成任务
                break;
        }
    }
}
