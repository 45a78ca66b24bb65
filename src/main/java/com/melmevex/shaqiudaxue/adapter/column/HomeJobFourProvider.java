/*
 * Renders one home-page column as a titled two-column grid of job entries inside
 * item_home_recycler_transparent_bg. Every bind builds a new HomeJobFourAdapter over the column's
 * data list and tags it with this provider's position and the column's target id. Tapping an entry
 * opens JobDescriptionActivity with that entry's id, and the more button passes the column's
 * title, type, list display type, target id, position and classify id to openTarget. Entry taps do
 * nothing unless the host context is a BaseMusicActivity.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.employment.JobDescriptionActivity;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.decoration.GridItemDecoration;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.viewholder.home.adapter.HomeJobFourAdapter;

import java.util.List;

public class HomeJobFourProvider extends HomeItemProvider {

    public HomeJobFourProvider(int pos) {
        super(pos);
    }

    /**
     * Reads the entry from the grid's own adapter at its index in that grid, and ignores taps when
     * the host is not a BaseMusicActivity.
     */
    private void onChildClick(HomeJobFourAdapter dataAdapter,BaseQuickAdapter adapter, View view, int pos) {
        if (mContext instanceof BaseMusicActivity) {
            HomeDataModel.DataBean.HomePageBean.DataListBean dataListBean = dataAdapter.getItem(pos);
            JobDescriptionActivity.start((Activity) mContext,dataListBean.getId());
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean item, int position) {
        super.convert(helper, item, position);

        helper.setText(R.id.tv_title,item.getColumnTitle());
        // A row with no entries shows only its title, and the grid and the more button are
        // cleared of what a previous row bound to this view.
        final int targetId = getTargetId(item);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        List<HomeDataModel.DataBean.HomePageBean.DataListBean> dataList = item.getDataList();
        if (dataList == null || dataList.isEmpty()){
            recyclerView.setAdapter(null);
            helper.getView(R.id.tv_more).setOnClickListener(null);
            return;
        }

        // Layout manager and adapter are replaced on every bind, so a reused holder never shows
        // the previous column's entries.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,2);
        recyclerView.setLayoutManager(layoutManager);
        HomeJobFourAdapter dataAdapter = new HomeJobFourAdapter(R.layout.item_home_get_job_4,item.getDataList());
        dataAdapter.setColumnInfo(this.position,targetId);
        // Added only once per RecyclerView; without the check each rebind of a recycled view would
        // stack another decoration and widen the gaps.
        if (recyclerView.getItemDecorationCount() <= 0){
            recyclerView.addItemDecoration(new GridItemDecoration(13f,12f,0,0));
        }

        // Tells the RecyclerView that adapter changes never alter its own size, so it can skip a
        // full relayout for them.
        recyclerView.setHasFixedSize(true);

        recyclerView.setAdapter(dataAdapter);

        // dataAdapter is captured so the handler reads entries from this grid's list.
        dataAdapter.setOnItemClickListener((adapter, view, positionOnClick) -> {
            onChildClick(dataAdapter,adapter,view,positionOnClick);
        });

        // item and targetId are captured per bind, so the button opens whichever column this view
        // was bound to last.
        helper.getView(R.id.tv_more).setOnClickListener((v) ->{
            onMoreClick(item,targetId,v);
        });
    }

    private void onMoreClick(HomeDataModel.DataBean.HomePageBean item,int targetId, View v) {
        openTarget(item.getColumnTitle(),item.getType(),item.getListShowType(),targetId,position,item.getSpecialColumnClassifyId());
    }

    @Override
    public int layout() {
        return R.layout.item_home_recycler_transparent_bg;
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_JOB_4;
    }
}
