/*
 * Shows a paged, pull-to-refresh list of column courses for the linkId given in the launch intent,
 * and opens a detail screen when a row is tapped. onCreate reads the extras, then initView wires
 * the adapter and starts the first refresh. Each refresh or load-more calls requestList, whose
 * OkHttp callback posts the JSON or an error to handler. On the main thread, handler calls
 * handleResponse, which replaces or appends rows and tells the adapter whether more pages exist.
 * The page field is shared by these steps: refresh sets it to 1, load-more raises it, and a failed
 * load-more lowers it again.
 */
package com.melmevex.shaqiudaxue.activity.home.column;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.home.ColumnAllAdapter;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.model.home.column.ColumnAllModel;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * @desc 专栏-全部课程
 */
public class SpecialColumnAllActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Extra key that start() writes and readIntentExtras() reads; both must use the same key.
     */
    private static final String LINK_ID_KEY = "link_id";

    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipRefresh;

    private ColumnAllAdapter adapter;

    /**
     * Page numbers start at 1. onRefresh() resets this to 1 and onLoadMoreRequested() raises it
     * before each further request.
     */
    private int page = 1;
    /**
     * Rows asked for per request, sent as "rows"; handleResponse compares the reply size with it
     * to spot the last page.
     */
    private int pageSize = 10;

    /**
     * Stays 0 when the intent has no extras or no such key, because getInt falls back to 0.
     */
    private int linkId;

    /**
     * MSG_ERROR carries the request's msgType in arg1 so the handler can stop the matching
     * indicator.
     */
    private static final int MSG_ERROR = 0x0001;
    private static final int MSG_REFRESH_SUCCESS = 0x0002;
    private static final int MSG_LOAD_MORE_SUCCESS = 0x0003;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_column_all);
        ButterKnife.bind(this);
        // Must run before initView, because initView's first refresh sends linkId in the request.
        readIntentExtras();
        initView();
    }

    private void readIntentExtras() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            linkId = b.getInt(LINK_ID_KEY);
        }
    }

    /**
     * Builds the query from linkId, page and pageSize as they stand at call time, and passes
     * msgType through so the reply is routed back as either a refresh or a load-more.
     */
    private void requestList(final int msgType) {
        Map<String, Object> map = new HashMap<>();
        map.put("linkId", linkId);
        map.put("page", page);
        map.put("rows", pageSize);
        HttpClientUtils.request("/api/specialColumn/v3.0/specialColumnList", map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp runs this callback off the main thread, so results go through handler
                // instead of touching views here; arg1 keeps msgType for the error branch.
                handler.obtainMessage(MSG_ERROR, msgType, 0, e.toString()).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-200 replies close the body and post MSG_ERROR. body().string()
                // consumes the body and can only be read once.
                if (response.code() == 200) {
                    handler.obtainMessage(msgType, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    handler.obtainMessage(MSG_ERROR, msgType, 0, "HTTP " + response.code()).sendToTarget();
                }
            }
        });
    }

    /**
     * Created while the activity is constructed on the main thread, so it delivers messages on the
     * main looper, where views and the adapter may be changed.
     */
    private Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case MSG_REFRESH_SUCCESS:
                handleResponse((String) msg.obj, true);
                break;
            case MSG_LOAD_MORE_SUCCESS:
                handleResponse((String) msg.obj, false);
                break;
            case MSG_ERROR:
                // A failed refresh only stops the spinner and leaves page at 1.
                if (msg.arg1 == MSG_REFRESH_SUCCESS) {
                    if (mSwipRefresh != null) {
                        mSwipRefresh.setRefreshing(false);
                    }
                } else {
                    // Undoes the increment from onLoadMoreRequested so a retry asks for the same
                    // page: page 2 becomes 3 for the request, the request fails, page drops back
                    // to 2, and the next load-more asks for 3 again.
                    page--;
                    adapter.loadMoreFail();
                }
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    });

    private void handleResponse(String json, boolean isRefresh) {
        ColumnAllModel model = GsonUtil.fromJson(json, ColumnAllModel.class);
        // Only a body code of 200 leads to list changes; any other code leaves the adapter as it
        // was.
        if (model.getCode() != 200) {
            return;
        }
        List<ColumnAllModel.DataBean.ListBean> list = model.getData().getList();
        if (isRefresh) {
            if (mSwipRefresh != null) {
                mSwipRefresh.setRefreshing(false);
            }
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // 返回数据不足一页时结束加载更多
        if (list.size() < pageSize) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @OnClick(R.id.back)
    void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    /**
     * Static entry point that stores linkId under LINK_ID_KEY, where readIntentExtras looks for
     * it.
     */
    public static void start(Activity activity, int linkId) {
        Intent intent = new Intent(activity, SpecialColumnAllActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(LINK_ID_KEY, linkId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ColumnAllAdapter(R.layout.item_column_course_list);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mSwipRefresh.setOnRefreshListener(this);
        // Calling onRefresh directly does not show the swipe spinner, so it is switched on by hand
        // for the first load.
        mSwipRefresh.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter field rather than the parameter; a null item means no navigation.
        ColumnAllModel.DataBean.ListBean bean = this.adapter.getItem(position);
        if (bean != null) {
            SpecialColumnGovernmentActivity.launch(this, bean.getId());
        }
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        requestList(MSG_LOAD_MORE_SUCCESS);
    }

    @Override
    public void onRefresh() {
        page = 1;
        requestList(MSG_REFRESH_SUCCESS);
    }
}
