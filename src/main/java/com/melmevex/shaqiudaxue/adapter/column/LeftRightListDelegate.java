/*
 * Binds a home-feed row as a titled vertical list of article entries with the picture on one side.
 * The "more" listener is set before the empty check, so it stays live even when the list is empty.
 * Otherwise each bind creates a HomeLeftRightThreeAdapter over the list, sizes it by this
 * provider's position and the target id, and adds a spacing decoration once. Tapping an entry
 * opens it through the hosting BaseMusicActivity by id and content type.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.decoration.SimpleItemDecoration;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.viewholder.home.adapter.HomeLeftRightThreeAdapter;

import java.util.List;

/**
 * 左右图文文章专栏
 */
public class LeftRightListDelegate extends HomeItemProvider {

    public LeftRightListDelegate(int position) {
        super(position);
    }

    @Override
    public int layout() {
        return R.layout.item_home_recycler_view;
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_COURSE_LEFT;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean item, int position) {
        super.convert(helper, item, position);
        helper.setText(R.id.tv_title, item.getColumnTitle());
        int targetId = getTargetId(item);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);

        List<HomeDataModel.DataBean.HomePageBean.DataListBean> dataList = item.getDataList();
        // Set ahead of the empty check, so an empty row still leads to openTarget.
        helper.getView(R.id.tv_more).setOnClickListener(v -> onMoreClick(item, targetId, v));
        // A null or empty list clears the recycled holder's previous adapter and returns early.
        if (dataList == null || dataList.isEmpty()) {
            recyclerView.setAdapter(null);
            return;
        }
        // A vertical list; a new layout manager is set on every non-empty bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        HomeLeftRightThreeAdapter leftRightThreeAdapter = new HomeLeftRightThreeAdapter(R.layout.item_home_course_left, item.getDataList());
        // setSize gets the provider's position field, not the position passed to convert.
        leftRightThreeAdapter.setSize(this.position, targetId);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(leftRightThreeAdapter);
        // Added only on the first bind of this RecyclerView, so recycled holders do not stack the
        // 15-unit spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SimpleItemDecoration(15));
        }

        leftRightThreeAdapter.setOnItemClickListener((adapter, view, position1) -> onLeftRightItemClick(leftRightThreeAdapter, adapter, view, position1));
    }

    private void onLeftRightItemClick(HomeLeftRightThreeAdapter leftRightThreeAdapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // In any host that is not a BaseMusicActivity the tap does nothing.
        if (mContext instanceof BaseMusicActivity) {
            HomeDataModel.DataBean.HomePageBean.DataListBean dataBean = leftRightThreeAdapter.getItem(position);
            ((BaseMusicActivity) mContext).openByType(dataBean.getId(), dataBean.getContentType());
        }
    }

    private void onMoreClick(HomeDataModel.DataBean.HomePageBean item, int targetId, View v) {
        // position is the provider's own field from the constructor.
        openTarget(item.getColumnTitle(), item.getType(), item.getListShowType(), targetId, position, item.getSpecialColumnClassifyId());
    }
}
