/*
 * Fills the home-page navigation strip: a background image and a grid of entries whose taps are
 * logged and then open a screen chosen by the entry's type. bindData builds a new grid layout and
 * adapter on each call and keeps the context for itemClick, which builds the analytics map and the
 * Intent.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.pack.PackingCourseListActivity;
import com.melmevex.shaqiudaxue.activity.subject.SubjectActivity;
import com.melmevex.shaqiudaxue.activity.subject.SubjectCollectedActivity;
import com.melmevex.shaqiudaxue.adapter.home.HomeNavigationAdapter;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.GlideUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeNavigationViewHolder extends RecyclerView.ViewHolder {
    /**
     * Type values matched against getType() in itemClick; other types fall through to
     * SubjectActivity.
     */
    private static final String SUBJECT = "大专题";
    private static final String PACK = "打包课";
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_navigation_bg)
    ImageView ivNavigationBg;
    private Context mContext;

    public HomeNavigationViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Context context, List<HomeDataModel.DataBean.NavigationListBean> beans, String bgUrl) {
        mContext = context;
        GlideUtils.loadImage(context, bgUrl, ivNavigationBg);
        // At most five columns, and fewer entries get one column each so the row fills the width.
        // For 3 entries spanCount is 3, for 8 it is 5 (two rows), and for none Math.max keeps it
        // at 1, since GridLayoutManager rejects a count below 1.
        int spanCount = 5;
        if (beans.size() <= 5) {
            spanCount = Math.max(1, beans.size());
        }
        mRecyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        HomeNavigationAdapter adapter = new HomeNavigationAdapter(R.layout.item_recyclerview_all_header, beans);
        // Tells the RecyclerView that adapter changes do not alter its own size.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same beans list given to the adapter.
                itemClick(beans.get(position));
            }
        });
    }

    private void itemClick(HomeDataModel.DataBean.NavigationListBean bean) {
        //appName 点击的导航栏
        Map<String, String> map = new HashMap<>();
        map.put("appName", bean.getAppName());
        // Logs the tap with the entry's app name under a fixed event id before any navigation.
        MobclickAgent.onEvent(mContext, "Event138", map);
        String type = bean.getType();
        int linkId = bean.getLinkId();
        // PACK opens the pack course list titled with the app name; SUBJECT opens the collected
        // subject screen with linkId as mainInfoId; anything else, including a null type, starts
        // SubjectActivity, which needs mContext to be an Activity.
        if (PACK.equals(type)) {
            Intent intent = new Intent(mContext, PackingCourseListActivity.class);
            intent.putExtra("title", bean.getAppName());
            mContext.startActivity(intent);
        } else if (SUBJECT.equals(type)) {
            Intent intent = new Intent(mContext, SubjectCollectedActivity.class);
            intent.putExtra("title", bean.getAppName());
            intent.putExtra("mainInfoId", linkId);
            mContext.startActivity(intent);
        } else {
            SubjectActivity.start((Activity) mContext, bean.getLinkId(), bean.getAppName(), bean.getListShowType());
        }
    }

}
