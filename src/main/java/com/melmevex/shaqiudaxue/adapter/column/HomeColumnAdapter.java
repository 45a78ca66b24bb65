/*
 * Binds the home-feed row that promotes one column, the first entry of the row's data list,
 * together with a nested list of its courses. convert fills in the title, cover, lesson count and
 * a price with an enlarged number. It builds a vertical RecyclerView for the courses, wires click
 * handlers and logs a column exposure event. Course clicks open content through BaseMusicActivity.
 * Row clicks go through openColumn, which logs a click event and picks one of two column
 * activities by the column's type.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentActivity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentTwoActivity;
import com.melmevex.shaqiudaxue.adapter.home.HomeColumnCourseAdapter;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

import java.util.List;

public class HomeColumnAdapter extends HomeItemProvider {

    public HomeColumnAdapter(int position) {
        super(position);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean item, int position) {
        super.convert(helper, item, position);
        // The section title is set before the empty-data check, so it shows even when no column
        // data follows.
        helper.setText(R.id.tv_title, item.getColumnTitle());

        // Computed once per bind and captured by the more-button listener set at the end of
        // convert.
        int targetId = getTargetId(item);

        // 课程数据源
        List<HomeDataModel.DataBean.HomePageBean.DataListBean> courseList = item.getDataList();
        // A null or empty list ends binding here: no cover, price, course list, listeners or
        // Event130 are set for this row.
        if (courseList == null || courseList.isEmpty()) {
            return;
        }
        // Only the first entry is displayed; any further entries are not used by this row.
        HomeDataModel.DataBean.HomePageBean.DataListBean dataListBean = courseList.get(0);
        ImageLoader.loadRoundedCornersImage(mContext, dataListBean.getLeftMainPicUrl(), 4, (ImageView) helper.getView(R.id.iv_column));
        helper.setText(R.id.tv_content, dataListBean.getTitle());
        helper.setText(R.id.tv_course_count, "共" + dataListBean.getCourseCount() + "课");
        String currencyName = mContext.getString(R.string.currency_name);
        double money = dataListBean.getMoney();
        // The number takes the double's default text plus the currency name. Money 99.0 gives
        // "99.0 " followed by the name, and the span covers String.valueOf(99.0).length() = 4
        // characters, so only the number is enlarged 1.4 times.
        SpannableString str = new SpannableString(money + " " + currencyName);
        str.setSpan(new RelativeSizeSpan(1.4f), 0, String.valueOf(dataListBean.getMoney()).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.tv_price, str);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new adapter is created on every bind from this column's own course list. The click
        // lambda captures this instance, so a tap reads its item from the list being shown.
        HomeColumnCourseAdapter homeColumnCourse2Adapter = new HomeColumnCourseAdapter(R.layout.item_home_column_course3_item, dataListBean.getCourseList());
        recyclerView.setAdapter(homeColumnCourse2Adapter);
        homeColumnCourse2Adapter.setOnItemClickListener((adapter, view, position1) -> onCourseItemClick(homeColumnCourse2Adapter, adapter, view, position1));
        helper.getView(R.id.cl_root).setOnClickListener(v -> onColumnRootClick(dataListBean, v));
        helper.getView(R.id.tv_more).setOnClickListener(v -> onColumnMoreClick(dataListBean, v));
        helper.getView(R.id.tv_more).setOnClickListener(v -> onMoreClick(item, targetId, v));
        // Column exposure event, sent on every bind with the id of the displayed column.
        AnalyticsUtil.onEventWithValue("Event130", "column_id", courseList.get(0).getId());
    }

    /**
     * 对应课程点击处理
     *
     * @param homeColumnAdapter 专栏适配器
     * @param adapter           适配器
     * @param view              点击的view
     * @param position          位置
     */
    private void onCourseItemClick(HomeColumnCourseAdapter homeColumnAdapter, BaseQuickAdapter adapter, View view, int position) {
        // Opens the course only when the host context is a BaseMusicActivity and the item's isSee
        // flag is true; otherwise the tap does nothing.
        if (this.mContext instanceof BaseMusicActivity) {
            HomeDataModel.DataBean.HomePageBean.CourseListBean courseListBean = homeColumnAdapter.getItem(position);
            if (courseListBean.isSee()) {
                ((BaseMusicActivity) mContext).openByType(courseListBean.getId(), courseListBean.getContentType());
            }
        }
    }

    /**
     * 专栏区域点击处理
     *
     * @param dataListBean 课程数据源
     * @param v            view
     */
    private void onColumnRootClick(HomeDataModel.DataBean.HomePageBean.DataListBean dataListBean, View v) {
        // Goes through openColumn so the Event131 click is logged before the page opens.
        this.openColumn(dataListBean.getId(), dataListBean.getType());
    }

    /**
     * 更多按钮点击处理
     *
     * @param dataListBean 课程数据源
     * @param v            view
     */
    private void onColumnMoreClick(HomeDataModel.DataBean.HomePageBean.DataListBean dataListBean, View v) {
        this.openColumn(dataListBean.getId(), dataListBean.getType());
    }

    private void onMoreClick(HomeDataModel.DataBean.HomePageBean data, int targetId, View v) {
        // Hands the row's title, type and list display type to the inherited openTarget, with the
        // target id computed at bind time, the module position and the special-column classify id.
        this.openTarget(data.getColumnTitle(), data.getType(), data.getListShowType(), targetId, this.position, data.getSpecialColumnClassifyId());
    }

    /**
     * 跳转专栏页
     */
    private void openColumn(int columnId, String type) {
        // Logged before every column launch. A type equal to "专栏分类" opens
        // SpecialColumnGovernmentTwoActivity. Every other type, null included, opens
        // SpecialColumnGovernmentActivity. mContext is cast to Activity, so the host must be an
        // Activity.
        AnalyticsUtil.onEventWithValue("Event131", "column_id", columnId);
        if ("专栏分类".equals(type)) {
            SpecialColumnGovernmentTwoActivity.launch((Activity) mContext, columnId);
        } else {
            SpecialColumnGovernmentActivity.launch((Activity) mContext, columnId);
        }
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_COLUMN_ONE_PIC_COURSE;
    }

    @Override
    public int layout() {
        return R.layout.item_home_column_course_3;
    }
}
