/*
 * Renders one home-page column as a titled vertical list of course entries built from
 * item_home_course_right rows. Every bind builds a new HomeLeftRightThreeAdapter over the column's
 * data list and tags it with this provider's position and the column's target id. Tapping an entry
 * hands its id and content type to the host BaseMusicActivity's openByType, and the more button
 * passes the column's title, type, list display type, target id, position and classify id to
 * openTarget.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import android.view.View;

import androidx.annotation.NonNull;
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

public class HomeLeftRightThreeProvider extends HomeItemProvider {

    public HomeLeftRightThreeProvider(int pos) {
        super(pos);
    }

    /**
     * The entry comes from the list's own adapter at the tapped index; nothing happens unless the
     * host is a BaseMusicActivity.
     */
    private void onChildClick(HomeLeftRightThreeAdapter dataAdapter,
                              BaseQuickAdapter adapter, View view, int pos) {
        if (mContext instanceof BaseMusicActivity) {
            HomeDataModel.DataBean.HomePageBean.DataListBean dataListBean = dataAdapter.getItem(pos);
            ((BaseMusicActivity) mContext).openByType(dataListBean.getId(),dataListBean.getContentType());
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean item, int position) {
        super.convert(helper, item, position);

        helper.setText(R.id.tv_title,item.getColumnTitle());
        // A row with no entries shows only its title, and the list and the more button are
        // cleared.
        final int targetId = getTargetId(item);
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        List<HomeDataModel.DataBean.HomePageBean.DataListBean> dataList = item.getDataList();
        if (dataList == null || dataList.isEmpty()){
            recyclerView.setAdapter(null);
            helper.getView(R.id.tv_more).setOnClickListener(null);
            return;
        }

        // Layout manager and adapter are replaced on every bind, so a reused holder never keeps
        // the previous column's entries.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);

        HomeLeftRightThreeAdapter dataAdapter = new HomeLeftRightThreeAdapter(R.layout.item_home_course_right,item.getDataList());
        dataAdapter.setColumnInfo(this.position,targetId);
        // Tells the RecyclerView that adapter changes never alter its own size, so it can skip a
        // full relayout for them.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(dataAdapter);

        // Checked against zero so a recycled view keeps one spacing decoration instead of gaining
        // another on each bind.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SimpleItemDecoration(15));
        }

        // dataAdapter is captured so the handler reads the entry from this list's own data.
        dataAdapter.setOnItemClickListener((adapter, view, positionOnClick) -> {
            onChildClick(dataAdapter,adapter,view,positionOnClick);
        });

        // item and targetId are captured per bind, so the button always matches the column this
        // view shows now.
        helper.getView(R.id.tv_more).setOnClickListener((v) ->{
            onMoreClick(item,targetId,v);
        });
    }

    private void onMoreClick(HomeDataModel.DataBean.HomePageBean item,int targetId, View v) {
        openTarget(item.getColumnTitle(),item.getType(),item.getListShowType(),targetId,position,item.getSpecialColumnClassifyId());
    }

    @Override
    public int layout() {
        return R.layout.item_home_recycler_view;
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_COURSE_RIGHT;
    }
}
