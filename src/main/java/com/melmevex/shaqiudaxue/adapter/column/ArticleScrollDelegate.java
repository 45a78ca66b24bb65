/*
 * Binds one home-feed row as a titled strip of article cards that scrolls sideways. Each bind
 * builds a new HomeArticleColumnAdapter over the row's data list and wires two taps. A card tap
 * passes that entry's id and content type to the hosting BaseMusicActivity. The "more" tap hands
 * the inherited openTarget the row's title, type, list style, target id, this provider's position
 * and classify id.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.home.HomeArticleColumnAdapter;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;

import java.util.List;

/**
 * 横向滚动文章专栏
 */
public class ArticleScrollDelegate extends HomeItemProvider {

    public ArticleScrollDelegate(int position) {
        super(position);
    }

    @Override
    public int layout() {
        return R.layout.item_home_recycler_view;
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_SIDEWARDS_COURSE;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean item, int position) {
        super.convert(helper, item, position);
        helper.setText(R.id.tv_title, item.getColumnTitle());
        // targetId is worked out once per bind and captured by the "more" listener, so a tap uses
        // the value from the latest bind.
        int targetId = getTargetId(item);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);

        List<HomeDataModel.DataBean.HomePageBean.DataListBean> dataList = item.getDataList();

        // A new adapter on every bind means a recycled holder keeps neither the previous row's
        // cards nor its item-click listener.
        BaseQuickAdapter<HomeDataModel.DataBean.HomePageBean.DataListBean, BaseViewHolder> columnAdapter = new HomeArticleColumnAdapter
                (R.layout.item_home_horizontal_scroll_article);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(columnAdapter);

        columnAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped index is looked up in dataList, the same list given to setNewData
                // below, so card index and entry line up.
                HomeDataModel.DataBean.HomePageBean.DataListBean itemBean = dataList.get(position);
                ((BaseMusicActivity) mContext).openByType(itemBean.getId(), itemBean.getContentType());
            }
        });

        columnAdapter.setNewData(dataList);
        // Setting the listener on each bind replaces the one left on a recycled view by an earlier
        // row.
        helper.getView(R.id.tv_more).setOnClickListener(v -> onMoreClick(item, targetId, v));
    }

    private void onMoreClick(HomeDataModel.DataBean.HomePageBean item, int targetId, View v) {
        // position here is the provider's own field from the constructor, not the adapter position
        // passed to convert.
        openTarget(item.getColumnTitle(), item.getType(), item.getListShowType(), targetId, position, item.getSpecialColumnClassifyId());
    }
}
