/*
 * Lists a column's courses with free and preview markers and greyed titles for locked courses. A
 * course counts as unlocked if it is free, if the course itself is viewable, or if the whole
 * column was unlocked through setUnlocked, which rebinds every row.
 */
package com.melmevex.shaqiudaxue.adapter.home;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.column.SpecialCoumnCourseModel;

/**
 * 专栏列表页面
 *
 */
public class SpecialColumnCourseAdapter extends BaseQuickAdapter<SpecialCoumnCourseModel.DataBean.CourseListBean, BaseViewHolder> {
    /**
     * Applies to every row at once; defaults to false until setUnlocked is called.
     */
    private boolean unlocked; // 是否已经解锁
    public SpecialColumnCourseAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, SpecialCoumnCourseModel.DataBean.CourseListBean item) {
        // The code treats a tryAndSee value of 0 as free.
        boolean isFree = item.getTryAndSee() == 0;
        // Any one of the three conditions is enough to unlock the row.
        boolean unlock = isFree || unlocked || item.isIsSee();
        helper.setVisible(R.id.tv_free, isFree); // 免费标志
        // The preview marker shows only on locked rows.
        helper.setVisible(R.id.iv_is_see, !unlock); // 试看标志
        // Unlocked titles use the dark grey resource and locked titles a lighter fixed grey.
        helper.setTextColor(R.id.tv_course_title, unlock ? mContext.getResources().getColor(R.color.tv_gray_333)
                : Color.parseColor("#9A9A9A"));
        helper.setText(R.id.tv_course_title, item.getPrefix() + " | " + item.getCourseName());
        helper.setText(R.id.tv_see_count, item.getSeeCount() + "人观看 | " + item.getSchedule());
    }

    /**
     * Calls notifyDataSetChanged because the flag changes the markers and title colour of every
     * row, not just one.
     */
    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
        notifyDataSetChanged();
    }
}
