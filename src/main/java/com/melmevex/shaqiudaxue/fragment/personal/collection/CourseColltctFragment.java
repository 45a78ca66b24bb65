/*
 * Shows the user's saved courses from the collect list endpoint (courseType 0) in a paged,
 * pull-to-refresh list, and lets a row be opened or un-saved. Network callbacks run on OkHttp's
 * threads and hand only raw JSON or a DataBean to handler, so dataList and the adapter change only
 * on the handler's thread. dataList holds the same rows as the adapter in the same order, which
 * lets click positions index into it. Opening a row records its page and offset. On the next
 * onResume that page is fetched again, and the row is dropped if the entry at that offset no
 * longer matches.
 */
package com.melmevex.shaqiudaxue.fragment.personal.collection;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.ArticleDetailActivity;
import com.melmevex.shaqiudaxue.activity.home.certificate.CertificateClassActivity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentActivity;
import com.melmevex.shaqiudaxue.activity.home.pack.PackingCourseDetailActivity;
import com.melmevex.shaqiudaxue.adapter.personal.CollectionRecyclerViewAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.model.personal.CollectionDataModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

/**
 * Implements the adapter's child-click and load-more callbacks and the swipe layout's refresh
 * callback, so all three gestures lead back into this fragment.
 */
public class CourseColltctFragment extends LazyLoadFragment implements
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Message codes for handler. MSG_REFRESH and MSG_LOAD_MORE also serve as the what passed to
     * requestList, so each list reply is routed back to the mode that asked for it.
     */
    private final static int MSG_REFRESH = 0x1;
    private final static int MSG_LOAD_MORE = 0x2;
    private final static int MSG_REMOVE_ITEM = 0x3;
    private final static int MSG_RESERVED = 0x4;
    private final static int MSG_CHECK_PENDING = 0x5;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;


    private CollectionRecyclerViewAdapter adapter;
    /**
     * Copy of the rows shown by adapter. Every add and remove is applied to both, so an adapter
     * position is also a valid index here.
     */
    private List<CollectionDataModel.DataBean> dataList;
    private int customerId;

    /**
     * 1-based page number sent as page. It is raised before a load-more request and lowered again
     * by onListFailed if that request fails.
     */
    private int currentPage = 1;
    /**
     * Rows asked for per request. It is also the threshold below which a reply counts as the last
     * page, and the divisor in setPendingPosition.
     */
    private int pageSize = 10;
    /**
     * -1 means no row is pending. checkPendingItem sets it back to -1 after checking a successful
     * reply.
     */
    private int pendingPosition = -1;   // 记录上一次点击或者长按的item的位置，用于取消收藏结果回来后更新该条目
    private int targetPage = 1; // 该条item所在分页
    private int pageOffset; // 该条item 在所在分页中的位置
    private View emptyView;

    /**
     * Built without a Looper argument, so it runs handleMessage on the Looper of the thread that
     * creates the fragment. Returning false lets Handler's own handleMessage run after it.
     */
    private Handler handler = new Handler(msg -> handleMessage(msg));

    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_REFRESH:
                handleListResponse((String) msg.obj, true);
                break;
            case MSG_LOAD_MORE:
                handleListResponse((String) msg.obj, false);
                break;
            case MSG_REMOVE_ITEM:
                // indexOf returns -1 when dataList no longer holds an equal bean, for example
                // after a refresh replaced the rows, and then nothing is removed.
                int index = dataList.indexOf(msg.obj);
                if (index >= 0) removeItem(index);
                break;
            case MSG_CHECK_PENDING:
                checkPendingItem((String) msg.obj);
                break;
        }
        return false;
    }

    public static CourseColltctFragment newInstance() {
        return new CourseColltctFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_collect;
    }

    @Override
    public void setupViews() {
        // Reads the user id once. Every request below sends this cached customerId.
        super.setupViews();
        dataList = new ArrayList<>();
        customerId = UserUtils.getUserId(context);
    }

    @Override
    public void initData() {
        super.initData();
        // The load-more listener is bound to mRecyclerView so the adapter can call
        // onLoadMoreRequested as the list nears its end. emptyView is built once here and reused
        // for each empty refresh.
        adapter = new CollectionRecyclerViewAdapter(R.layout.item_collection_recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.setOnItemChildClickListener(this);
        mSwipeRefresh.setOnRefreshListener(this);
        emptyView = createEmptyView();
    }

    private View createEmptyView() {
        // Inflated with a null parent because the adapter attaches it later as its empty view.
        View view = LayoutInflater.from(context).inflate(R.layout.empty_view, null);
        ImageView emptyImage = view.findViewById(R.id.iv_empty);
        emptyImage.setImageResource(R.drawable.ic_course_collect_mepty);
        TextView emptyText = view.findViewById(R.id.tv_empty);
        emptyText.setText("您还没有任何课程收藏");
        return view;
    }

    /**
     * Compares the row stored at pendingPosition with the row now at pageOffset of the refetched
     * targetPage. If the reply has no data, has fewer than pageOffset+1 rows, or its row differs
     * in type or id, the item is treated as gone and is removed from dataList and adapter.
     * Example: pendingPosition 13 gives page 2, offset 3. If page 2 now has only 3 rows, 3+1 > 3
     * and row 13 is removed.
     */
    private void checkPendingItem(String json) {
        CollectionDataModel dataModel = GsonUtil.fromJson(json, CollectionDataModel.class);
        if (dataModel.getCode() != 200) return; // 请求数据出错
        List<CollectionDataModel.DataBean> dataBeanList = dataModel.getData();
        if (pendingPosition == -1) return;  // 如果计划要处理的数据本身就不存在，直接返回
        if (dataBeanList == null || pageOffset + 1 > dataBeanList.size() || dataList.get(pendingPosition).getType() != dataBeanList.get(pageOffset).getType() || dataList.get(pendingPosition).getId() != dataBeanList.get(pageOffset).getId()) {
            // 计划移除的数据已经不存在，进行移除
            dataList.remove(pendingPosition);
            adapter.remove(pendingPosition);    // 更新界面
        }
        // Cleared so that a later onResume does not check the same row again.
        pendingPosition = -1;
    }

    /**
     * 处理列表数据请求回来的响应，不管下拉刷新还是上拉加载，都统一在此处理
     *
     * @param json         请求回来的Json数据
     * @param isPullUpdate 是否是下拉刷新
     */

    private void handleListResponse(String json, boolean isPullUpdate) {
        LogUtils.e(json);
        CollectionDataModel dataModel = GsonUtil.fromJson(json, CollectionDataModel.class);
        if (dataModel.getCode() != 200) { // 请求数据出错
            // Mapped back to a message code so that onListFailed either rolls back currentPage or
            // only stops the spinner.
            onListFailed(isPullUpdate ? MSG_REFRESH : MSG_LOAD_MORE);
            return;
        }
        List<CollectionDataModel.DataBean> dataBeanList = dataModel.getData();
        // A null data list is treated as an empty page.
        int size = dataBeanList != null ? dataBeanList.size() : 0;
        if (isPullUpdate) {
            // 下拉刷新
            stopRefreshing();
            // Cleared here and refilled at the end of this method, so that it matches the rows
            // just given to setNewData.
            dataList.clear();
            if (size > 0) {
                adapter.setNewData(dataBeanList);
            } else {
                // A refresh with no rows empties the adapter and shows emptyView in their place.
                adapter.setNewData(null);
                adapter.setEmptyView(emptyView);
            }
        } else {
            // 上拉加载
            if (size > 0) adapter.addData(dataBeanList);
        }
        // Example with pageSize 10: a reply of 7 rows ends loading, while exactly 10 rows allow
        // one more request, which may return 0. Passing isPullUpdate hides the end footer after a
        // refresh and shows it after a load-more.
        if (pageSize > size) adapter.loadMoreEnd(isPullUpdate);  // 判断是否有更多数据，如果返回的数据量少于请求的数据量则界面显示已经全部加载
        else adapter.loadMoreComplete();
        // Appended after the adapter update, in the same order, so both lists stay aligned.
        if (dataBeanList != null) dataList.addAll(dataBeanList);
    }

    /**
     * A failed load-more undoes the page increment, so a retry asks for the same page. A failed
     * refresh only stops the spinner and leaves the current rows in place.
     */
    private void onListFailed(int what) {
        if (what == MSG_LOAD_MORE) {
            currentPage--;
            adapter.loadMoreFail();
        } else {
            stopRefreshing();
        }
    }

    private void refreshList() {
        currentPage = 1;    // 下拉刷新强制恢复第一页
        // Shared by the pull gesture and the first lazy load.
        requestList(MSG_REFRESH);
    }

    private void requestList(int what) {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("page", currentPage);
        params.put("rows", pageSize);
        params.put("courseType", 0);    // 课程类型：0课程、1打包课程、2证书、4专栏、

        // Callbacks run off the main thread, so every list change is deferred through handler.
        HttpClientUtils.post("/api/collect/v3.0/list", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> onListFailed(what));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // The body is read on the callback thread, and only the String goes to the
                    // handler.
                    handler.obtainMessage(what, response.body().string()).sendToTarget();
                } else {
                    // A non-200 HTTP reply is closed and handled like a network failure.
                    response.close();
                    handler.post(() -> onListFailed(what));
                }
            }
        });
    }

    /**
     * 开始下拉刷新。如果已经处于刷新状态，则无操作。
     */
    private void startRefreshing() {
        if (!mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(true);
        }
    }

    /**
     * 结束下拉刷新。
     */
    private void stopRefreshing() {
        // The null check covers replies that arrive while the bound view field is null.
        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Maps a 0-based adapter position to the 1-based page and in-page offset used by
     * requestCurrentPage. With pageSize 10, position 0 gives page 1, offset 0, and position 25
     * gives page 3, offset 5.
     */
    private void setPendingPosition(int postion) {
        pendingPosition = postion;
        targetPage = postion / pageSize + 1;
        pageOffset = postion % pageSize;
    }

    /**
     * 请求再次回来的那一页数据，然后按页的偏移量取出具体的数据项来查看具体数据
     */
    private void requestCurrentPage() {
        // Runs even when nothing is pending, in which case checkPendingItem returns without
        // changes. A failed request is ignored and leaves pendingPosition set for the next
        // onResume.
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("page", targetPage);
        params.put("rows", pageSize);
        // 根据不同的Fragment，选择对应的课程类型
        params.put("courseType", 0);    // 课程类型：0课程、1打包课程、2证书、4专栏、
        HttpClientUtils.post("/api/collect/v3.0/list", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_CHECK_PENDING, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    private void loadMore() {
        currentPage++;
        requestList(MSG_LOAD_MORE);
    }

    @Override
    public void onLoadMoreRequested() {
        loadMore();
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    /**
     * Records the position before leaving, so the row can be checked when this fragment resumes.
     * The row's type picks the screen. Type 0 plays through the hosting activity, which is cast to
     * BaseMusicActivity. Types 1, 2, 4 and 6 open their detail screens, and any other type only
     * records the position.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        setPendingPosition(position);
        CollectionDataModel.DataBean dataBean = dataList.get(position);
        switch (dataBean.getType()) {
            case 0: // 课程
                ((BaseMusicActivity) context).openByType(dataList.get(position).getCourseId(), dataList.get(position).getContentType());
                break;
            case 1: // 打包课程
                PackingCourseDetailActivity.start((Activity) context, dataBean.getCourseId());
                break;
            case 2: // 证书
                CertificateClassActivity.launch((Activity) context, dataBean.getCourseId());
                break;
            case 4: // 专栏
                SpecialColumnGovernmentActivity.launch((Activity) context, dataBean.getCourseId());
                break;
            case 6: // 文章
                ArticleDetailActivity.start((Activity) context, dataBean.getCourseId());
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only two child views are handled: the delete button un-saves the row, and the row
        // container opens it like a click.
        switch (view.getId()) {
            case R.id.deteleBtn:
                requestCancelCollect(position);
                break;
            case R.id.rl_collect:
                onItemClick(adapter, view, position);
                break;
        }
    }

    /**
     * The item is looked up again when the reply arrives, since the list may shift before then.
     */
    private void requestCancelCollect(int position) {
        // The bean is captured for the reply, and the position is used only to build this request.
        // courseType here is the row's own type, unlike the fixed 0 used when listing.
        CollectionDataModel.DataBean dataBean = dataList.get(position);
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("courseId", dataList.get(position).getCourseId());
        params.put("courseType", dataList.get(position).getType()); // 收藏类型：0课程、1打包课程、2证书、4专栏、6 文章
        HttpClientUtils.post("/api/collect/v3.0/update", params, this, new Callback() {
            // A network failure is ignored, and the row stays.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_REMOVE_ITEM, dataBean).sendToTarget();
                }
            }
        });
    }


    /**
     * Removes the row at the same index from both lists to keep them aligned.
     */
    private void removeItem(int position) {
        dataList.remove(position);
        adapter.remove(position);
    }

    @Override
    protected void onLazyInit() {
        super.onLazyInit();
        refreshList();
        startRefreshing();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次进入该页面都要重新请求更新当前已经存在的分页数据，方便检查是否依然存在
        requestCurrentPage();
    }
}
