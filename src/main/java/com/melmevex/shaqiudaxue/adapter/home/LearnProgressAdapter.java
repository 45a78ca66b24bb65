/*
 * Shows each course in the column being studied with its name, icon and progress, where the bar
 * and the percentage text are both derived from the schedule fraction.
 */
package com.melmevex.shaqiudaxue.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.column.LearnProgressModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

/**
 * 我在学专栏的学习进度
 *
 */
public class LearnProgressAdapter extends BaseQuickAdapter<LearnProgressModel.DataBean.CourseListBean, BaseViewHolder> {
    public LearnProgressAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnProgressModel.DataBean.CourseListBean item) {
        helper.setText(R.id.tv_title, item.getCourseName());
        // The schedule is a fraction, so 0.456 becomes 45 after truncation.
        int value = (int) (100 * item.getSchedule());
        // The bar never drops below 5 so a little of it always shows, while the text keeps the
        // real value: a schedule of 0.02 draws 5 on the bar but reads "2%".
        int progress = value >= 5 ? value : 5;
        helper.setProgress(R.id.progress_bar, progress);
        helper.setText(R.id.tv_progress, value + "%");
       ImageLoader.loadRoundedCornersImage(mContext, item.getWxIcon(), 4, helper.getView(R.id.iv_course));
    }
}
