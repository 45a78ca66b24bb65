/*
 * Shows a horizontally scrolling row of article items in a home-page list and opens the tapped
 * item through the hosting activity. Each bindHolder call builds a new adapter and layout manager,
 * wires the click listener, then hands the list to the adapter.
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
import com.melmevex.shaqiudaxue.adapter.home.HomeArticleColumnAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;

import java.util.List;

public class HomeArticleColumnViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public HomeArticleColumnViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindHolder(Context context, List<HomeDataModel.DataBean.HomePageBean.DataListBean> courseListBeans) {
        HomeArticleColumnAdapter mAdapter = new HomeArticleColumnAdapter(R.layout.item_home_horizontal_scroll_article);
        // A new layout manager and adapter are set on every bind, which replaces any left from an
        // earlier item this holder showed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read by position from the list given to this bind, which is the same
                // list the adapter holds. The context is cast to BaseMusicActivity, so this holder
                // must be shown inside one.
                HomeDataModel.DataBean.HomePageBean.DataListBean courseListBean = courseListBeans.get(position);
                ((BaseMusicActivity) context).openByType(courseListBean.getId(), courseListBean.getContentType());
            }
        });

        mAdapter.setNewData(courseListBeans);
    }
}
