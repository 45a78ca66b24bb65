/*
 * Shows a column's study record: a header with the column title and an overall progress bar above
 * a list of courses, fetched ten at a time from the study-record endpoint. A swipe or the first
 * load resets to page 1 and replaces the list. Reaching the list's end asks for the next page and
 * appends it. Each request carries its type, REQUEST_REFRESH or REQUEST_LOAD_MORE, into the HTTP
 * callback, which passes the body back through handler with that type as the message's what, so
 * handleResponse knows whether to replace or append. page is shared by the triggers and
 * requestData, and is stepped back when a next-page request fails.
 */
package com.melmevex.shaqiudaxue.fragment.column.learnRecord;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.home.LearnProgressAdapter;
import com.melmevex.shaqiudaxue.base.BaseRecyclerViewFragment;
import com.melmevex.shaqiudaxue.model.home.column.LearnProgressModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.LearnProgressBar;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 专栏学习记录 - 学习进度
 */
public class LearnProgressFragment extends BaseRecyclerViewFragment implements BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    private int specialColumnId;
    private String columnTitle;
    private int customerId;

    /**
     * These two values are also the Message.what codes in handler, so they must stay distinct.
     */
    public static final int REQUEST_REFRESH = 1;
    public static final int REQUEST_LOAD_MORE = 2;

    public static final String COLUMN_TITLE = "column_title";
    /**
     * page is 1-based: onRefresh sets it to 1, onLoadMoreRequested raises it before the request,
     * and a failed next page lowers it again. pageSize is sent as rows and is also the full-page
     * size that decides whether more pages exist.
     */
    private int page = 1;
    private int pageSize = 10;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.learn_progress)
    LearnProgressBar learnProgress;
    @BindView(R.id.learn_header)
    View learnHeader;

    private LearnProgressAdapter adapter;
    /**
     * Runs handleResponse on this handler's thread, the one that constructed the fragment, so the
     * adapter and views are not touched from the HTTP callback. Returning false lets Handler's own
     * handleMessage see the message as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case REQUEST_REFRESH:
                    handleResponse((String) msg.obj, true);
                    break;

                case REQUEST_LOAD_MORE:
                    handleResponse((String) msg.obj, false);
            }
            return false;
        }
    });

    private View createHeaderView() {
        // tv_more is made INVISIBLE rather than GONE, so it still takes its space and the title
        // row keeps its layout.
        View headerView = getLayoutInflater().inflate(R.layout.header_home_course_item, null);
        TextView tvTitle = headerView.findViewById(R.id.tv_title);
        tvTitle.setText("学习进度");
        headerView.findViewById(R.id.tv_more).setVisibility(View.INVISIBLE);
        return headerView;
    }

    /**
     * page is read when the map is built, so callers must set it first: onRefresh resets it to 1
     * and onLoadMoreRequested raises it. For example, after two full pages a load-more sends page
     * 3 with rows 10.
     */
    private void requestData(final int requestType) {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("specialColumnId", specialColumnId);
        params.put("page", page);
        params.put("rows", pageSize);
        HttpClientUtils.sendRequest("/api/specialColumn/v3.0/specialColumnDetailStydyRecord", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed refresh stops the spinner; a failed next page goes back a page and the
                // footer offers a retry.
                handler.post(() -> {
                    if (requestType == REQUEST_LOAD_MORE) {
                        page--;
                        adapter.loadMoreFail();
                    } else if (mSwipeRefresh != null) {
                        mSwipeRefresh.setRefreshing(false);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-200 response has no page in its body and fails like a lost connection.
                if (response.code() != 200) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // string() reads the whole body, which becomes msg.obj, with requestType as what.
                handler.obtainMessage(requestType, response.body().string()).sendToTarget();
            }
        });
    }


    /**
     * The argument keys must match the ones read in setupViews; the title is shown above the
     * progress bar.
     */
    public static LearnProgressFragment newInstance(int specialColumnId, String columnTitle) {
        LearnProgressFragment fragment = new LearnProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("special_column_id", specialColumnId);
        bundle.putString(COLUMN_TITLE, columnTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showProgress(float progress) {
        tvTitle.setText(columnTitle);
        // The maximum is set to 1 before the progress, so getSumPercentage is measured against 1.
        learnProgress.setMax(1);
        learnProgress.setProgress(progress);
        learnProgress.beginAnimation();
    }


    /**
     * A body code other than 200 only shows a toast and leaves the list and footer as they were.
     */
    private void handleResponse(String resp, boolean isRefresh) {
        LearnProgressModel model = GsonUtil.fromJson(resp, LearnProgressModel.class);
        if (model.getCode() != 200) {
            ToastUtils.showShort( "网络异常");
            return;
        }

        List<LearnProgressModel.DataBean.CourseListBean> data = model.getData().getCourseList();

        if (isRefresh) {
            // Only a refresh updates the title and progress bar; a later page brings only more
            // courses.
            showProgress(model.getData().getSumPercentage());
            adapter.setNewData(data);
            mSwipeRefresh.setRefreshing(false);
        } else {
            adapter.addData(data);
        }

        // A short page means there is no more data. With pageSize 10, a refresh returning 7
        // courses calls loadMoreEnd(true), which hides the end footer, while a third page of 4
        // calls loadMoreEnd(false) and shows it. Exactly 10 keeps loading on, and an empty next
        // page then ends it.
        if (data.size() < pageSize) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learn_progress;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // customerId and the two arguments are read here and used by every requestData call, so
        // they must be set before initData starts the first request.
        customerId = UserUtils.getUserId(context);
        if (getArguments() != null) {
            specialColumnId = getArguments().getInt("special_column_id");
            columnTitle = getArguments().getString(COLUMN_TITLE);
        }
    }

    @Override
    public void initData() {
        super.initData();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerView.setNestedScrollingEnabled(false);
        adapter = new LearnProgressAdapter(R.layout.item_learn_progress_column);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.addHeaderView(createHeaderView());
        // loadingView, from the base class, is shown while the adapter holds no courses, as before
        // the first page arrives.
        adapter.setEmptyView(loadingView);
        mRecyclerView.setAdapter(adapter);
        mSwipeRefresh.setOnRefreshListener(this);
        // Loads page 1 and the progress through the same path as a swipe, but does not turn the
        // spinner on.
        onRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request because requestData reads it; onFailure lowers it again.
        page++;
        requestData(REQUEST_LOAD_MORE);
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestData(REQUEST_REFRESH);
    }
}
