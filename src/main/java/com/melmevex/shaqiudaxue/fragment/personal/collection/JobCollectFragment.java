/*
 * Lists the user's saved jobs (courseType 5 on the same collect endpoints) with paging and
 * pull-to-refresh. A tap opens the job detail screen for a result, and a long press un-saves the
 * row. Replies from OkHttp threads reach handler as JSON strings or DataBeans, so dataList and the
 * adapter change only on the handler's thread and stay aligned row for row. Opening a row stores
 * its page and offset. Each onResume refetches that page and drops the row if the entry at that
 * offset is missing or has a different id.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.employment.JobDescriptionActivity;
import com.melmevex.shaqiudaxue.adapter.personal.JobCollectAdapter;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.model.personal.JobCollectionDataModel;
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

public class JobCollectFragment extends LazyLoadFragment implements BaseQuickAdapter.RequestLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener,BaseQuickAdapter.OnItemLongClickListener {

    /**
     * Message codes for handler. MSG_REFRESH and MSG_LOAD_MORE are also the what that requestList
     * tags its reply with.
     */
    private final static int MSG_REFRESH = 0x1;
    private final static int MSG_LOAD_MORE = 0x2;
    private final static int MSG_REMOVE_ITEM = 0x3;
    private final static int MSG_CHECK_PENDING = 0x5;
    private final static int MSG_RESERVED = 0x4;
    /**
     * Request code passed to startForResult when a job is opened.
     */
    private final static int REQUEST_CODE_JOB_DETAIL = 0x1;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private JobCollectAdapter adapter;
    /**
     * Holds the same rows as adapter in the same order. Click and long-press positions index into
     * it.
     */
    private List<JobCollectionDataModel.DataBean> dataList;
    private int customerId;

    /**
     * 1-based page sent as page. It is raised before each load-more request and lowered by
     * onListFailed when that request fails.
     */
    private int currentPage = 1;
    /**
     * Rows per request, the last-page threshold, and the divisor for page and offset in
     * setPendingPosition.
     */
    private int pageSize = 10;
    private int pendingPosition = -1;   // 记录上一次点击或者长按的item的位置，用于取消收藏结果回来后更新该条目
    private int targetPage = 1; // 该条item所在分页
    private int pageOffset; // 该条item 在所在分页中的位置
    private View emptyView;

    /**
     * Bound to the Looper of the thread that creates the fragment. handleMessage runs there, and
     * returning false lets Handler's own handleMessage also run.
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
                // The bean sent with the message is found again here. An index of -1, when no
                // equal bean is still held, removes nothing.
                int index = dataList.indexOf(msg.obj);
                if (index >= 0) removeItem(index);
                break;
            case MSG_CHECK_PENDING:
                checkPendingItem((String) msg.obj);
                break;
        }
        return false;
    }

    public static JobCollectFragment newInstance() {
        return new JobCollectFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_job_collect;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        dataList = new ArrayList<>();
        // The user id is read once and sent by every request below.
        customerId = UserUtils.getUserId(context);
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new JobCollectAdapter(R.layout.item_job_collect);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        // Load more is triggered by the adapter as mRecyclerView nears its end. emptyView is built
        // once here and reused for each empty refresh.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        mSwipeRefresh.setOnRefreshListener(this);
        emptyView = createEmptyView();
    }

    private View createEmptyView() {
        View view = LayoutInflater.from(context).inflate(R.layout.empty_view, null);
        ImageView emptyImage = view.findViewById(R.id.iv_empty);
        emptyImage.setImageResource(R.drawable.ic_job_collect_mepty);
        TextView emptyText = view.findViewById(R.id.tv_empty);
        emptyText.setText("您还没有任何职位收藏");
        return view;
    }

    /**
     * Unlike the course list, only the id is compared. The row is removed when the refetched page
     * has no data, is shorter than pageOffset+1, or holds a different id at pageOffset. Example:
     * position 12 gives page 2, offset 2, and a page 2 with 2 rows fails 2+1 > 2, so the row is
     * removed.
     */
    private void checkPendingItem(String json) {
        JobCollectionDataModel dataModel = GsonUtil.fromJson(json, JobCollectionDataModel.class);
        if (dataModel.getCode() != 200) return; // 请求数据出错
        List<JobCollectionDataModel.DataBean> dataBeanList = dataModel.getData();
        if (pendingPosition == -1) return;  // 如果计划要处理的数据本身就不存在，直接返回
        if (dataBeanList == null || pageOffset + 1 > dataBeanList.size() || dataList.get(pendingPosition).getId() != dataBeanList.get(pageOffset).getId()) {
            // 计划移除的数据已经不存在，进行移除
            dataList.remove(pendingPosition);
            adapter.remove(pendingPosition);    // 更新界面
        }
        // Reset so that later resumes skip the check until another row is opened.
        pendingPosition = -1;
    }

    /**
     * 处理列表数据请求回来的响应，不管下拉刷新还是上拉加载，都统一在此处理
     *
     * @param json         请求回来的Json数据
     * @param isPullUpdate 是否是下拉刷新
     */
    private void handleListResponse(String json, boolean isPullUpdate) {
        JobCollectionDataModel dataModel = GsonUtil.fromJson(json, JobCollectionDataModel.class);
        if (dataModel.getCode() != 200) { // 请求数据出错
            // The message code decides whether the failure rolls back currentPage or only stops
            // the spinner.
            onListFailed(isPullUpdate ? MSG_REFRESH : MSG_LOAD_MORE);
            return;
        }
        List<JobCollectionDataModel.DataBean> dataBeanList = dataModel.getData();
        // A null data list counts as 0 rows.
        int size = dataBeanList == null ? 0 : dataBeanList.size();
        if (isPullUpdate) {
            // 下拉刷新
            stopRefreshing();
            // Emptied now and refilled at the end of this method, so it holds exactly the rows
            // given to setNewData.
            dataList.clear();
            if (size > 0) {
                adapter.setNewData(dataBeanList);
            } else {
                adapter.setNewData(null);
                adapter.setEmptyView(emptyView);
            }
        } else {
            // 上拉加载
            if (size > 0) adapter.addData(dataBeanList);
        }
        // Example with pageSize 10: 4 rows end loading, and 10 rows allow another request. After a
        // refresh, isPullUpdate hides the end footer.
        if (pageSize > size) adapter.loadMoreEnd(isPullUpdate);  // 判断是否有更多数据，如果返回的数据量少于请求的数据量则界面显示已经全部加载
        else adapter.loadMoreComplete();
        // Appended in the same order as the adapter data.
        if (dataBeanList != null) dataList.addAll(dataBeanList);
    }

    private void onListFailed(int what) {
        // The failed page is given back so the next load-more asks for it again.
        if (what == MSG_LOAD_MORE) {
            currentPage--;
            adapter.loadMoreFail();
        } else {
            stopRefreshing();
        }
    }

    private void requestList(int what) {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("page", currentPage);
        params.put("rows", pageSize);
        // 根据不同的Fragment，选择对应的课程类型
        params.put("courseType", 5);    // 课程类型：0课程、1打包课程、2证书、4专栏、5职位

        // Network and non-200 failures both go through onListFailed on the handler's thread.
        HttpClientUtils.post("/api/collect/v3.0/list", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> onListFailed(what));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // Read on the callback thread. Only the String is handed over.
                    handler.obtainMessage(what, response.body().string()).sendToTarget();
                } else {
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
        // The null check covers a reply that arrives while the bound view field is null.
        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    private void setPendingPosition(int postion) {
        pendingPosition = postion;
        // The 0 case gives 1, which postion / pageSize + 1 also gives, so page = position / 10 +
        // 1. Position 7 gives page 1, offset 7, and position 12 gives page 2, offset 2.
        targetPage = postion / pageSize == 0 ? 1 : postion / pageSize + 1;
        pageOffset = postion % pageSize;
    }

    /**
     * 请求再次回来的那一页数据，然后按页的偏移量取出具体的数据项来查看具体数据
     */
    private void requestCurrentPage() {
        // Sent on every resume, even with nothing pending. Failures are ignored, so a pending row
        // waits for the next resume.
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("page", targetPage);
        params.put("rows", pageSize);
        params.put("courseType", 5);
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

    @Override
    public void onLoadMoreRequested() {
        // Advanced before the request, and onListFailed steps it back if the request fails.
        currentPage++;
        requestList(MSG_LOAD_MORE);
    }

    @Override
    public void onRefresh() {
        // Also serves as the first load from onLazyInit.
        currentPage = 1;    // 下拉刷新强制恢复第一页
        requestList(MSG_REFRESH);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Stored before leaving so that onResume can check whether the job is still saved.
        setPendingPosition(position);
        JobDescriptionActivity.startForResult((Activity)context,this,dataList.get(position).getId(),REQUEST_CODE_JOB_DETAIL);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        requestCancelCollect(position);
        // Returns false, so the long press is not reported as consumed.
        return false;
    }

    /**
     * The item is looked up again on success, since the list may shift in between.
     */
    private void requestCancelCollect(int position) {
        // The bean is captured for the reply. The position is read only now, while the list
        // matches what was pressed.
        JobCollectionDataModel.DataBean dataBean = dataList.get(position);
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("courseId", dataList.get(position).getId());
        params.put("courseType", 5); // 收藏类型：5职位
        HttpClientUtils.post("/api/collect/v3.0/update", params, this, new Callback() {
            // A network failure is ignored, and the row stays in place.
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
     * Same index in both lists keeps them aligned.
     */
    private void removeItem(int position) {
        dataList.remove(position);
        adapter.remove(position);
    }

    @Override
    protected void onLazyInit() {
        super.onLazyInit();
        // First load: page 1 is requested and the spinner shown until the reply or the failure
        // stops it.
        onRefresh();
        startRefreshing();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次进入该页面都要重新请求更新当前已经存在的分页数据，方便检查是否依然存在
        requestCurrentPage();
    }
}
