package com.melmevex.shaqiudaxue.adapter.column;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.home.HomeArticleColumnAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;

import java.util.List;

/**
 * 横向滚动文章专栏
 */
public class ArticleScrollDelegate extends HomeItemProvider {

    public ArticleScrollDelegate(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_recycler_view;
    }

    @Override
    public int getItemType() {
        // View type for the horizontal article column.
        return 109;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean item, int position) {
        super.convert(helper, item, position);
        helper.N(R.id.tv_title, item.getColumnTitle());
        int targetId = getTargetId(item);
        RecyclerView recyclerView = helper.k(R.id.recycler_view);

        List<HomeDataModel.DataBean.HomePageBean.DataListBean> dataList = item.getDataList();

        BaseQuickAdapter<HomeDataModel.DataBean.HomePageBean.DataListBean, BaseViewHolder> columnAdapter = new HomeArticleColumnAdapter
                (R.layout.item_home_horizontal_scroll_article);

        // A new layout manager and adapter on every bind reset the horizontal scroll position when
        // the row is rebound.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(columnAdapter);

        columnAdapter.z1(new BaseQuickAdapter.k_2() {
            @Override
            public void C0(BaseQuickAdapter adapter, View view, int position) {
                // Precondition: the host context must be a BaseMusicActivity, otherwise this cast
                // throws on tap. The item comes from the list captured at bind time.
                HomeDataModel.DataBean.HomePageBean.DataListBean itemBean = dataList.get(position);
                ((BaseMusicActivity) context).openByType(itemBean.getId(), itemBean.getContentType());
            }
        });

        // The data is set after the listener, and no null or empty check comes first.
        columnAdapter.u1(dataList);
        helper.k(R.id.tv_more).setOnClickListener(v -> onMoreClick(item, targetId, v));
    }

    private void onMoreClick(HomeDataModel.DataBean.HomePageBean item, int targetId, View v) {
        // position is the provider's field, not convert's parameter.
        openTarget(item.getColumnTitle(), item.getType(), item.getListShowType(), targetId, position, item.getSpecialColumnClassifyId());
    }
}
