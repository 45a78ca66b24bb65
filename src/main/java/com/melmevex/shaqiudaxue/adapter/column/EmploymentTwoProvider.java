/*
 * Binds the home-feed ITEM_JOB_LIST_2 cell: a column title, a vertical job list using
 * HomeEmploymentListTowAdapter with the item_home_get_job_list_2 row layout, and a "more" link.
 * The adapter is rebuilt on every bind with the provider's cell position and the target id. A row
 * tap opens JobDescriptionActivity for that row's id. "More" sends the cell's title, type, list
 * style, target id and classify id to HomeItemProvider.openTarget.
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
import com.melmevex.shaqiudaxue.viewholder.home.adapter.HomeEmploymentListTowAdapter;

import java.util.List;

public class EmploymentTwoProvider extends HomeItemProvider {
    public EmploymentTwoProvider(int position) {
        super(position);
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_JOB_LIST_2;
    }

    @Override
    public int layout() {
        return R.layout.item_home_recycler_view;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, HomeDataModel.DataBean.HomePageBean homePageBean, int i) {
        super.convert(baseViewHolder, homePageBean, i);
        baseViewHolder.setText(R.id.tv_title, homePageBean.getColumnTitle());
        // Held in a final local so the adapter and the "more" lambda both see the same id.
        final int id = getTargetId(homePageBean);

        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_view);
        List<HomeDataModel.DataBean.HomePageBean.DataListBean> dataList = homePageBean.getDataList();
        // An empty or null list stops here. Any adapter and "more" handler left from a previous
        // binding are removed.
        if (dataList == null || dataList.isEmpty()) {
            recyclerView.setAdapter(null);
            baseViewHolder.getView(R.id.tv_more).setOnClickListener(null);
            return;
        }
        // Layout manager and adapter are replaced on each bind, so nothing from an earlier binding
        // of this holder remains.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final HomeEmploymentListTowAdapter adapter = new HomeEmploymentListTowAdapter(R.layout.item_home_get_job_list_2, homePageBean.getDataList());
        // position is the provider's cell-position field from the constructor; the bind index is
        // i.
        adapter.setSize(position, id);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Rows are looked up in the adapter created above; adapter1 is handed to the method and
        // left unread.
        adapter.setOnItemClickListener((adapter1, view, position) -> onJobItemClick(adapter, adapter1, view, position));

        baseViewHolder.getView(R.id.tv_more).setOnClickListener(v -> onMoreClick(homePageBean, id,v));
    }

    /*就业服务2.0item*/
    private void onJobItemClick(HomeEmploymentListTowAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        // position is the index of the tapped row in this list.
        HomeDataModel.DataBean.HomePageBean.DataListBean dataListBean = adapter.getItem(position);
        // The cast requires mContext to be an Activity.
        JobDescriptionActivity.start((Activity) mContext, dataListBean.getId());

    }

    private void onMoreClick(HomeDataModel.DataBean.HomePageBean homePageBean, int id, View view) {

        // Uses the provider's position field. openTarget chooses the destination from getType and
        // falls back to SubjectActivity for any type it does not list.
        openTarget(homePageBean.getColumnTitle(), homePageBean.getType(), homePageBean.getListShowType(), id, position, homePageBean.getSpecialColumnClassifyId());
    }
}
