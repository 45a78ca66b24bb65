/*
 * Binds a home-feed row as a titled three-column grid of column entries. An empty or missing list
 * clears state and stops early. Otherwise each bind creates a HomeColumnThreeAdapter over the
 * row's list, sizes it with this provider's position and the target id, and attaches it. A grid
 * tap opens one of two column activities, chosen by entry type, and logs a click; "more" goes to
 * the inherited openTarget.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentActivity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentTwoActivity;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.decoration.GridItemDecoration;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.viewholder.home.adapter.HomeColumnThreeAdapter;

import java.util.List;

/**
 * 网格列表样式，三列
 */
public class GridColumnDelegate extends HomeItemProvider {

    public GridColumnDelegate(int position) {
        super(position);
    }


    @Override
    public int layout() {
        return R.layout.item_home_recycler_view;
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_PACK_COURSE_LEFT;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean item, int position) {
        super.convert(helper, item, position);
        helper.setText(R.id.tv_title, item.getColumnTitle());
        int targetId = getTargetId(item);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);

        List<HomeDataModel.DataBean.HomePageBean.DataListBean> dataList = item.getDataList();
        // A null or empty list clears the grid adapter and the "more" listener, then returns, so a
        // recycled holder keeps nothing from its previous bind.
        if (dataList == null || dataList.isEmpty()) {
            recyclerView.setAdapter(null);
            helper.getView(R.id.tv_more).setOnClickListener(null);
            return;
        }
        // Three spans per row; a new layout manager is set on every non-empty bind.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        HomeColumnThreeAdapter columnThreeAdapter = new HomeColumnThreeAdapter(R.layout.item_home_column_three, item.getDataList());
        // setSize gets the provider's position field from the constructor, not the position passed
        // to convert.
        columnThreeAdapter.setSize(this.position, targetId);
        // The decoration is added only the first time this RecyclerView is bound; a recycled
        // holder already has one, and adding another on each bind would stack the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridItemDecoration(12, 0, 14, 0));
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(columnThreeAdapter);
        // position1 is the index inside the grid, separate from convert's row position.
        columnThreeAdapter.setOnItemClickListener((adapter, view, position1) -> onGridItemClick(columnThreeAdapter, adapter, view, position1));
        helper.getView(R.id.tv_more).setOnClickListener(v -> onMoreClick(item, targetId, v));
    }

    private void onMoreClick(HomeDataModel.DataBean.HomePageBean item, int targetId, View v) {
        openTarget(item.getColumnTitle(), item.getType(), item.getListShowType(), targetId, position, item.getSpecialColumnClassifyId());
    }

    private void onGridItemClick(HomeColumnThreeAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The entry is read from the adapter, which was built from the same list shown in the
        // grid.
        HomeDataModel.DataBean.HomePageBean.DataListBean item = adapter.getItem(position);
        // Entries whose type equals the category label open the two-level activity; every other
        // type, null included, opens the single column activity.
        if ("专栏分类".equals(item.getType())) {
            SpecialColumnGovernmentTwoActivity.launch((Activity) mContext, item.getId());
        } else {
            SpecialColumnGovernmentActivity.launch((Activity) mContext, item.getId());
        }
        // The click is logged after the launch, in both branches.
        AnalyticsUtil.onEventWithValue("Event131", "column_id", item.getId());
    }
}
