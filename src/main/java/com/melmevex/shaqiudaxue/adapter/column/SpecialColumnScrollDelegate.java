/*
 * Binds a home-feed row as a titled strip of column cards that scrolls sideways, on a layout with
 * a transparent background. Each bind builds a new HomeSlidePackCourseAdapter, attaches it with a
 * horizontal LinearLayoutManager, then sets the row's list. A card tap opens the two-level or the
 * single column activity, depending on the entry's type, and logs a click. "More" forwards the row
 * to openTarget.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentActivity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentTwoActivity;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.adapter.home.HomeSlidePackCourseAdapter;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;

import java.util.List;

/**
 * 专栏横向列表
 */
public class SpecialColumnScrollDelegate extends HomeItemProvider {

    public SpecialColumnScrollDelegate(int position) {
        super(position);
    }

    @Override
    public int layout() {
        return R.layout.item_home_recycler_transparent_bg;
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_SLIDE_PACK_COURSE;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean item, int position) {
        super.convert(helper, item, position);
        helper.setText(R.id.tv_title, item.getColumnTitle());
        int targetId = getTargetId(item);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        List<HomeDataModel.DataBean.HomePageBean.DataListBean> dataList = item.getDataList();

        // A new adapter on every bind means a recycled holder keeps neither the previous row's
        // cards nor its click listener.
        BaseQuickAdapter<HomeDataModel.DataBean.HomePageBean.DataListBean, BaseViewHolder> columnAdapter = new HomeSlidePackCourseAdapter(R.layout.item_item_home_pack_course_scroll_1);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(columnAdapter);

        columnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This item shadows the row item from convert: it is the tapped entry, taken from
                // the same list passed to setNewData below.
                HomeDataModel.DataBean.HomePageBean.DataListBean item = dataList.get(position);
                // Entries whose type equals the category label open the two-level activity; any
                // other type, null included, opens the single column activity.
                if ("专栏分类".equals(item.getType())) {
                    SpecialColumnGovernmentTwoActivity.launch((Activity) mContext, item.getId());
                } else {
                    SpecialColumnGovernmentActivity.launch((Activity) mContext, item.getId());
                }
                // The click is logged after the launch, in both branches, with the entry's id.
                AnalyticsUtil.onEventWithValue("Event131", "column_id", item.getId());
            }
        });

        columnAdapter.setNewData(dataList);
        helper.getView(R.id.tv_more).setOnClickListener(v -> onMoreClick(item, targetId, v));
    }

    private void onMoreClick(HomeDataModel.DataBean.HomePageBean item, int targetId, View v) {
        // position is the provider's own field from the constructor, not the adapter position.
        openTarget(item.getColumnTitle(), item.getType(), item.getListShowType(), targetId, position, item.getSpecialColumnClassifyId());
    }
}
