/*
 * Fills a home row with a horizontal list of courses. bindHolder builds a fresh
 * HomeSlideCourseAdapter on each call and attaches it with a horizontal layout manager. It also
 * sets a click listener that opens the tapped course through the hosting BaseMusicActivity and
 * logs a click event. The context must be a BaseMusicActivity.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.home.HomeSlideCourseAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeSlideCourseViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public HomeSlideCourseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The same list is given to setNewData and read by the click listener, so a click position
     * maps to the course at that index.
     */
    public void bindHolder(final Context context, final List<HomeDataModel.DataBean.HomePageBean.CourseListBean> homePageBeans, final int columnId, final int separateType) {
        final HomeSlideCourseAdapter homeSlideCourseAdapter = new HomeSlideCourseAdapter(R.layout.item_item_home_course_scroll_1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Fixed size tells the RecyclerView that adapter changes do not alter its own size, so it
        // can skip a relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(homeSlideCourseAdapter);
        homeSlideCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                HomeDataModel.DataBean.HomePageBean.CourseListBean homePageBean = homePageBeans.get(i);
                ((BaseMusicActivity) context).openByType(homePageBean.getId(),homePageBean.getContentType());

                // Suffix 2 marks a click, e.g. "Event139_3_12_2" for separate type 3 and column
                // 12, with the course id as a parameter.
                String paramsStr = "Event139_" + separateType + "_" + columnId + "_" + 2;
                Map<String, String> map = new HashMap<>();
                map.put("courseId", String.valueOf(homePageBean.getId()));
                MobclickAgent.onEvent(context, paramsStr, map);
            }
        });
        // The adapter receives the separate type and column id before its data is set.
        homeSlideCourseAdapter.setSeparateType(separateType, columnId);
        homeSlideCourseAdapter.setNewData(homePageBeans);
    }
}
