/*
 * Shows the user's job application history, ten rows per page, with pull-to-refresh and load-more.
 * Successful replies are posted to the handler as Messages and parsed in handleResponse. Failures
 * are posted as Runnables to the same handler, which either hide the spinner or undo the page
 * increment. jobList is kept as a copy of the adapter's rows so that a tapped position can be
 * mapped to a job for JobDescriptionActivity. The delete button only shows a toast.
 */
package com.melmevex.shaqiudaxue.fragment.personal.historyRecord;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.employment.JobDescriptionActivity;
import com.melmevex.shaqiudaxue.adapter.personal.SendResumeRecordAdapter;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.model.personal.JobPostRecordModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class JobPostRecordFragment extends LazyLoadFragment implements BaseQuickAdapter.RequestLoadMoreListener
        , SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener {

    private static final int MSG_REFRESH = 1,
            MSG_LOAD_MORE = 2,
            MSG_EXTRA = 3;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private View emptyView;
    private SendResumeRecordAdapter adapter;
    private int customerId;// 用户id
    private int pageNum = 1;

    private Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case MSG_REFRESH:
                handleResponse((String) msg.obj, true);
                break;
            case MSG_LOAD_MORE:
                handleResponse((String) msg.obj, false);
                break;
        }
        return false;
    });

    /**
     * Holds the rows in the same order as the adapter. It is cleared on refresh and appended to
     * per page, and openJobDescription looks up positions in it.
     */
    private List<JobPostRecordModel.DataBean> jobList;

    private void hideRefresh() {
        // The null check covers the case where the view has already been unbound.
        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        jobList = new ArrayList<>();
        customerId = UserUtils.getUserId(context);
    }


    private View createEmptyView() {
        View view = LayoutInflater.from(context).inflate(R.layout.empty_view, null);
        TextView emptyHint = view.findViewById(R.id.tv_empty);
        emptyHint.setText("哎哟，你还没有投递过简历哦！");
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new SendResumeRecordAdapter(R.layout.item_job_record);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.setOnItemChildClickListener(this);
        mSwipeRefresh.setOnRefreshListener(this);
        emptyView = createEmptyView();
    }

    /**
     * Loads the data lazily: shows the refresh indicator and requests the first page.
     */
    @Override
    protected void onLazyInit() {
        super.onLazyInit();
        showRefresh();

        onRefresh();
    }

    private void showRefresh() {
        if (!mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(true);
        }
    }

    /**
     * get the job list
     */
    public void loadRecords(int what) {

        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("page", pageNum);
        // The fixed page size of 10 matches the end-of-list threshold in handleResponse.
        params.put("rows", 10);
        HttpClientUtils.request("/api/position/v3.0/historyList", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp callbacks run off the main thread, so the UI changes are posted to the
                // handler instead.
                handler.post(() -> {
                    if (what == MSG_REFRESH) {
                        hideRefresh();
                    } else {
                        // Undoes the increment from onLoadMoreRequested so the next attempt asks
                        // for the same page.
                        pageNum--;
                        adapter.loadMoreFail();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(what, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    // A non-200 reply reuses the failure path. It passes a null exception, which
                    // onFailure never reads.
                    onFailure(call, null);
                }
            }
        });
    }

    private void handleResponse(String json, boolean isRefresh) {
        LogUtils.e(json);
        JobPostRecordModel model = GsonUtil.fromJson(
                json, JobPostRecordModel.class);
        if (model.getCode() != 200) {
            return;
        }
        List<JobPostRecordModel.DataBean> data = model.getData();
        // A null data list is treated as an empty page, so nothing is added and the end of the
        // list is signalled.
        int size = (data != null) ? data.size() : 0;
        if (isRefresh) {
            hideRefresh();
            // Cleared together with setNewData so that jobList restarts from page 1 in step with
            // the adapter.
            jobList.clear();
            if (size > 0) {
                adapter.setNewData(data);
            } else {
                adapter.setNewData(data);
                adapter.setEmptyView(emptyView);
            }
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // For example, 10 rows keeps load-more enabled, while 4 rows or none end it. On a refresh,
        // the end footer is hidden.
        if (10 > size) {
            adapter.loadMoreEnd(isRefresh);// no more data
        } else {
            adapter.loadMoreComplete();
        }
        if (data != null) {
            jobList.addAll(data);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.cl_job_record:
                openJobDescription(adapter, view, position);
                break;
            case R.id.deteleBtn:
                ToastUtils.showShort("未定义");
                break;

        }
    }

    public void openJobDescription(BaseQuickAdapter adapter, View view, int position) {
        // The adapter position is used as an index into jobList, which holds only while jobList
        // mirrors the adapter's rows.
        JobDescriptionActivity.start((Activity) context, jobList.get(position).getPositionId());
    }

    public static JobPostRecordFragment newInstance() {
        return new JobPostRecordFragment();
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request. The failure Runnable in loadRecords lowers it again.
        pageNum++;
        loadRecords(MSG_LOAD_MORE);
    }

    @Override
    public void onRefresh() {
        // Restarts from the first page. handleResponse clears jobList and replaces the adapter
        // data when the reply arrives.
        pageNum = 1;
        loadRecords(MSG_REFRESH);
    }
}
