/*
 * Binds a home-feed job-list cell: a column title, a vertical list of job entries and a "more"
 * link. convert builds a new HomeEmploymentListOneAdapter on each bind and gives it the provider's
 * cell position and the target id. A tap on an entry opens JobDescriptionActivity for that entry's
 * id. "More" passes the cell's title, type, list style, target id and classify id to
 * HomeItemProvider.openTarget.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.employment.JobDescriptionActivity;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.viewholder.home.adapter.HomeEmploymentListOneAdapter;

import java.util.List;

public class EmploymentOneProvider extends HomeItemProvider {
    public EmploymentOneProvider(int position) {
        super(position);
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_JOB_LIST;
    }

    @Override
    public int layout() {
        return R.layout.item_home_recycler_view;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, HomeDataModel.DataBean.HomePageBean homePageBean, int i) {
        super.convert(baseViewHolder, homePageBean, i);
        baseViewHolder.setText(R.id.tv_title, homePageBean.getColumnTitle());
        // Captured once here, so the adapter and the "more" tap both use the same id from
        // getTargetId.
        final int id = getTargetId(homePageBean);

        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_view);
        List<HomeDataModel.DataBean.HomePageBean.DataListBean> dataList = homePageBean.getDataList();
        // With no entries nothing below runs. Any adapter and "more" click handler left on a
        // reused holder are cleared.
        if (dataList == null || dataList.isEmpty()) {
            recyclerView.setAdapter(null);
            baseViewHolder.getView(R.id.tv_more).setOnClickListener(null);
            return;
        }
        // A new layout manager and adapter are set on each bind, replacing whatever the reused
        // holder carried.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final HomeEmploymentListOneAdapter adapter = new HomeEmploymentListOneAdapter(R.layout.item_home_get_job, homePageBean.getDataList());
        // position is the provider's cell-position field, not the bind index i.
        adapter.setSize(position, id);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // The row is read from the adapter built here; the adapter1 argument is passed on but
        // never read.
        adapter.setOnItemClickListener((adapter1, view, position) -> onJobItemClick(adapter, adapter1, view, position));

        baseViewHolder.getView(R.id.tv_more).setOnClickListener(v -> onMoreClick(homePageBean, id,v));
    }

    /**
     * 就业服务条目点击，打开职位详情
     */

    private void onJobItemClick(HomeEmploymentListOneAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        // position is the tapped row's index within this list adapter.
        HomeDataModel.DataBean.HomePageBean.DataListBean dataListBean = adapter.getItem(position);
        // The cast requires mContext to be an Activity.
        JobDescriptionActivity.start((Activity) mContext, dataListBean.getId());
    }

    private void onMoreClick(HomeDataModel.DataBean.HomePageBean homePageBean, int id, View view) {

        // position here is the provider's field, because this method has no parameter of that
        // name; openTarget picks the screen from getType.
        openTarget(homePageBean.getColumnTitle(), homePageBean.getType(), homePageBean.getListShowType(), id, position, homePageBean.getSpecialColumnClassifyId());
    }
}
