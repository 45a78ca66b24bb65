/*
 * Shows saved short videos from the favorite list endpoint in a SmartRefreshLayout with
 * pull-to-refresh and load-more, and opens a tapped video in SvDetailActivity. Each page reply is
 * posted back through handler, where page 1 replaces videos and later pages append. videos is
 * passed to the adapter's constructor, and each change to it is followed by notifyDataSetChanged.
 * The fragment registers with EventBus in initData and unregisters in onDestroy, and a
 * collectCancel event removes the row at the event's position.
 */
package com.melmevex.shaqiudaxue.fragment.personal.collection;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.personal.bean.MessageEvent;
import com.melmevex.shaqiudaxue.adapter.personal.SvCollectAdapter;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.fragment.shortvideo.SvDetailActivity;
import com.melmevex.shaqiudaxue.model.shortvideo.SvCollectModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SvCollectFragment extends LazyLoadFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSwipeRefresh;

    private SvCollectAdapter adapter;

    /**
     * 1-based page sent as pageNum. A value of 1 also tells the reply and failure handlers that
     * the request was a refresh.
     */
    private int currentPage = 1;
    private View emptyView;
    /**
     * Rows given to the adapter. It is changed only in handler posts and in the main-thread
     * EventBus callback.
     */
    List<SvCollectModel.Data.Video> videos = new ArrayList<>();
    /**
     * Bound to the creating thread's Looper and used to bring network results back to it.
     */
    private Handler handler = new Handler();

    public static SvCollectFragment newInstance() {
        return new SvCollectFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sv_collect;
    }

    @Override
    public void setupViews() {
        super.setupViews();
    }

    @Override
    public void initData() {
        super.initData();

        // The isRegistered guard keeps a repeated initData from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mSwipeRefresh.setRefreshHeader(new ClassicsHeader(getActivity()));
        mSwipeRefresh.setRefreshFooter(new ClassicsFooter(getActivity()));
        mSwipeRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Resetting to page 1 makes handleListResponse clear videos before adding.
                currentPage = 1;
                requestList();

            }
        });
        mSwipeRefresh.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {

            @Override
            public void onLoadMore(@androidx.annotation.NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Advanced before the request. The failure path steps it back.
                currentPage++;
                requestList();
            }
        });

        adapter = new SvCollectAdapter(R.layout.item_sv_collect, videos);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        emptyView = createEmptyView();

        // Loads page 1 as soon as the views and listeners are wired.
        requestList();

    }

    private View createEmptyView() {
        return LayoutInflater.from(context).inflate(R.layout.empty_view_svcollect, null);
    }

    private void requestList() {

        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", currentPage);
        // The page size is fixed at 10 here.
        params.put("pageSize", 10);

        HttpClientUtils.post("/api/svvideo/v4.0/favorite/list", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    // Leaving the screen cancels the request, which lands here after the views
                    // are unbound.
                    if (mSwipeRefresh == null) return;
                    // Page 1 means the failed request was a refresh. Otherwise it was a load-more,
                    // whose page increment is undone so the next attempt asks again.
                    if (currentPage == 1) {
                        mSwipeRefresh.finishRefresh(false);
                    } else {
                        currentPage--;
                        mSwipeRefresh.finishLoadMore(false);
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // Read on the callback thread. Only the String is posted on.
                    final String json = response.body().string();
                    // 切回主线程处理
                    handler.post(() -> {
                        handleResponse(json);
                    });
                } else {
                    response.close();
                }
            }

            private void handleResponse(String json) {
                handleListResponse(json);
            }
        });

    }

    /**
     * 处理列表数据请求回来的响应，不管下拉刷新还是上拉加载，都统一在此处理
     *
     * @param json 请求回来的Json数据
     */

    private void handleListResponse(String json) {
        SvCollectModel svCollectModel = GsonUtil.fromJson(json, SvCollectModel.class);
        if (svCollectModel.getCode() != 200) return; // 请求数据出错

        List<SvCollectModel.Data.Video> videoList = svCollectModel.getData().getList();
        // Page 1 clears videos first, so a refresh replaces the list. finishRefresh(1000) ends the
        // header after a delay of 1000 ms.
        if (currentPage == 1) {
            videos.clear();
            mSwipeRefresh.finishRefresh(1000);
        } else {
            // For later pages, the server's hasNextPage chooses between the no-more-data footer
            // and a normal finish.
            if (!svCollectModel.getData().getHasNextPage()) {
                mSwipeRefresh.finishLoadMoreWithNoMoreData();
            } else {
                mSwipeRefresh.finishLoadMore(1000);
            }
        }

        if (videoList != null) {
            videos.addAll(videoList);
        }

        // The empty view is attached whenever a reply brings no rows, including an empty later
        // page.
        if (videoList == null || videoList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
        adapter.notifyDataSetChanged();

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), SvDetailActivity.class);
        // The id is sent as a String extra, together with the row's position.
        intent.putExtra("videoId", this.adapter.getData().get(position).getId() + "");
        intent.putExtra("position", position);
        startActivity(intent);
    }

    @Override
    protected void onLazyInit() {
        super.onLazyInit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded by isRegistered, matching the register call in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs on the main thread. For collectCancel it removes the row at the event's position, but
     * only if that index exists: position 4 needs at least 5 rows. If the list is then empty,
     * emptyView is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("collectCancel")) {
            if (videos != null && videos.size() >= messageEvent.getPosition() + 1) {
                videos.remove(messageEvent.getPosition());
                if (videos.size() == 0) {
                    adapter.setEmptyView(emptyView);
                }
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
