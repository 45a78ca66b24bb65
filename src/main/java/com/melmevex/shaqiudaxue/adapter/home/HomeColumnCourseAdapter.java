/*
 * Lists a column's courses as numbered rows, each with an optional divider and lock icon, drawn
 * from the list passed to the constructor.
 */
package com.melmevex.shaqiudaxue.adapter.home;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;

import java.util.List;

/**
 * 普通专栏，专栏课程列表
 *
 */
public class HomeColumnCourseAdapter extends BaseQuickAdapter<HomeDataModel.DataBean.HomePageBean.CourseListBean, BaseViewHolder> {
    public HomeColumnCourseAdapter(int layoutResId, @Nullable List<HomeDataModel.DataBean.HomePageBean.CourseListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean.CourseListBean item) {
        // The divider shows on every row except the last, so rows stay separated without a
        // trailing line; with three courses, position 2 hides it.
        helper.setVisible(R.id.line, helper.getAdapterPosition() != getData().size() - 1);
        // The number is the 1-based adapter position, so the first course reads "1  " followed by
        // its name.
        helper.setText(R.id.tv_course_title, (helper.getAdapterPosition() + 1) + "  " + item.getCourseName());
        // The lock icon shows only when isSee() is false, so courses the user may already watch
        // stay unmarked.
        helper.setVisible(R.id.iv_lock, !item.isSee());
    }
}
