/*
 * Fills a home row with a horizontal list of course packs. bindHolder creates a new
 * HomeSlidePackCourseAdapter each time and sets it on the nested RecyclerView with a horizontal
 * layout manager. A tap opens the pack's detail screen and logs an event. The context must be an
 * Activity for the detail screen to start.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.pack.PackingCourseDetailActivity;
import com.melmevex.shaqiudaxue.adapter.home.HomeSlidePackCourseAdapter;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeSlidePackCourseViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public HomeSlidePackCourseViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindHolder(final Context context, final List<HomeDataModel.DataBean.HomePageBean.DataListBean> packCourseListBeans) {

        final HomeSlidePackCourseAdapter homeSlidePackCourseAdapter = new HomeSlidePackCourseAdapter(R.layout.item_item_home_pack_course_scroll_1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(homeSlidePackCourseAdapter);
        homeSlidePackCourseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Index i refers to the same list that is later handed to setNewData.
                HomeDataModel.DataBean.HomePageBean.DataListBean packCourseListBean = packCourseListBeans.get(i);
                PackingCourseDetailActivity.start((Activity) context, packCourseListBean.getId());
                // The event name carries the pack id and suffix 2; pack 45 gives "Event161_45_2",
                // with the id repeated in the map.
                String paramsStr = "Event161_" + packCourseListBean.getId() + "_" + 2;
                Map<String, String> map = new HashMap<>();
                map.put("packId", String.valueOf(packCourseListBean.getId()));
                MobclickAgent.onEvent(context, paramsStr, map);
            }
        });
        // Data is set last, so the click listener is already in place when items appear.
        homeSlidePackCourseAdapter.setNewData(packCourseListBeans);
    }

}
