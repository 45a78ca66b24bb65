/*
 * Shows one column's items in a pull-to-refresh list with endless scrolling, and opens a job
 * description when a row is tapped. onCreate binds the views, reads title and columnId from the
 * launching intent, and initView sends the first page request. requestData posts page, rows and
 * columnId to the list endpoint and passes the outcome back through handler, whose message code
 * marks the reply as a refresh or a load-more. handleResponse then replaces or appends the
 * adapter's rows and keeps items in step for click lookups. pageNum is shared by both paths and is
 * rolled back when a load-more fails.
 */
package com.melmevex.shaqiudaxue.activity.home.employment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.melmevex.shaqiudaxue.adapter.home.JobSubjectAdapter;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.home.HomeAllDataModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Paged list of items for one column. A refresh reloads page 1 and onLoadMoreRequested requests
 * the next page.
 */
public class JobSubjectActivity extends CompatStatusBarActivity implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    //用于标识请求网络成功后需要调用 下拉刷新 还是 上拉加载更多
    private static final int MSG_REFRESH = 1;
    /**
     * These message codes also travel through requestData to handleFailure, which uses them to
     * pick the state to end.
     */
    private static final int MSG_LOAD_MORE = 2;
    private int columnId;
    private String title;
    private List<HomeAllDataModel.DataBean.ListBean> items;
    /**
     * Page to request; onRefresh resets it to 1 and onLoadMoreRequested increments it before the
     * request is sent.
     */
    private int pageNum = 1;
    /**
     * Sent as separateType. The page length is the rows value of 10 in requestData.
     */
    private int separateType = 4;
    private JobSubjectAdapter adapter;
    /**
     * Created while the activity is constructed on the main thread, so its messages and posted
     * tasks run there; the network callbacks reach the views only through it.
     */
    private Handler handler = new Handler(msg -> handleMessage(msg));
    @BindView(R.id.toolbar_title)
    TextView mToolBarTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;

    /**
     * 停止刷新界面
     */
    private void stopRefreshing() {
        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    /**
     * 从Bundle中读取参数
     */
    private void readArguments() {
        items = new ArrayList<>();
        // Without extras, title stays null and columnId keeps its default of 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            columnId = bundle.getInt("columnId", 0);
        }
    }

    /**
     * Handler的回调函数
     */
    private boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_REFRESH:
                handleResponse((String) message.obj, true);
                break;
            case MSG_LOAD_MORE:
                handleResponse((String) message.obj, false);
                break;
            default:
                break;
        }
        // Returning false lets the Handler also run its own handleMessage, which does nothing
        // extra here.
        return false;
    }

    /**
     * messageWhat is carried through the asynchronous call so the reply is handled as a refresh or
     * a load-more. The request uses the current pageNum, so callers must set pageNum first.
     */
    private void requestData(final int messageWhat) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("rows", 10);
        params.put("columnId", columnId);
        params.put("separateType", separateType);
        params.put("specialColumnClassifyId", 0);
        params.put("keyWords", "");
        params.put("mainInfoId", 0);
        HttpClientUtils.request("/api/home/v3.0/list", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> handleFailure(messageWhat));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only status 200 is parsed; the body is read into a string here, off the main
                // thread, and sent as the message object.
                if (response.code() == 200) {
                    handler.obtainMessage(messageWhat, response.body().string()).sendToTarget();
                } else {
                    // Any other status closes the response and is handled like a network failure.
                    response.close();
                    handler.post(() -> handleFailure(messageWhat));
                }
            }
        });
    }

    /**
     * Ends the refresh or load-more state after a request that returned no usable data.
     */
    private void handleFailure(int messageWhat) {
        if (messageWhat == MSG_REFRESH) {
            stopRefreshing();
        } else {
            // Undoes the increment from onLoadMoreRequested so a retry asks for the same page:
            // after pages 1 and 2 have loaded, a load-more sets pageNum to 3, and a failure brings
            // it back to 2.
            pageNum--;
            // Shows the adapter's failed footer in place of its loading one.
            adapter.loadMoreFail();
        }
    }

    @OnClick(R.id.back)
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * 开始刷新界面
     */
    private void startRefreshing() {
        if (!mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(true);
        }
    }

    /**
     * 启动该Activity的方法
     */
    public static void start(Activity activity, int columnId, String title) {
        // The extras keys must match the ones readArguments reads.
        Intent intent = new Intent(activity, JobSubjectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("columnId", columnId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 用于处理网络请求的回调后的数据
     *
     * @param responseStr 服务器返回的json数据字符串
     * @param isRefresh   是否是刷新界面
     */
    private void handleResponse(String responseStr, boolean isRefresh) {
        // A reply whose code field is not 200 leaves the list unchanged.
        HomeAllDataModel homeAllDataModel = GsonUtil.fromJson(responseStr, HomeAllDataModel.class);
        if (homeAllDataModel.getCode() != 200) {
            return;
        }
        List<HomeAllDataModel.DataBean.ListBean> list = homeAllDataModel.getData().getList();
        // A missing list counts as zero rows.
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            //刷新界面
            stopRefreshing();
            // On refresh the old rows are dropped from items before the new page is appended at
            // the end of this method, so items matches the adapter's replaced data.
            items.clear();
            if (size > 0) {
                adapter.setNewData(list);
            } else {
                // An empty refresh still replaces the data, so old rows disappear.
                adapter.setNewData(new ArrayList<>());
            }

        } else {
            //加载更多
            if (size > 0) {
                adapter.addData(list);
            }
        }
        //根据最后一页的Item数量 设置 是否允许加载下一页
        if (10 > size) {
            // A page shorter than the requested 10 rows is treated as the last one. A refresh
            // returning 7 rows calls loadMoreEnd(true), which hides the end footer; a later page
            // returning 7 calls loadMoreEnd(false), which shows it.
            adapter.loadMoreEnd(isRefresh);
        } else {
            // A full page of exactly 10 rows keeps load-more enabled, so scrolling to the end
            // requests another page even if that page turns out to be empty.
            adapter.loadMoreComplete();
        }
        if (list != null) {
            // items must keep the same order as the shown list, because onItemClick looks up the
            // clicked position in it.
            items.addAll(list);
        }
    }

    /**
     * 初始化列表的相关操作
     */
    private void initView() {
        mToolBarTitle.setText(title);
        adapter = new JobSubjectAdapter(R.layout.item_home_get_job_list_2);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.setOnItemClickListener(this);
        mSwipeRefresh.setOnRefreshListener(this);
        // setRefreshing does not fire onRefresh, so the spinner is shown here and the first page
        // is requested directly.
        startRefreshing();
        requestData(MSG_REFRESH);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes items, which handleResponse keeps in the same order as the adapter's
        // data.
        JobDescriptionActivity.start(this, items.get(position).getId());
    }

    @Override
    public void onLoadMoreRequested() {
        // 加载更多数据
        pageNum++;
        // pageNum has already moved to the next page; handleFailure moves it back if this request
        // fails.
        requestData(MSG_LOAD_MORE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: ButterKnife needs the content view, and initView needs both the bound
        // views and the title read by readArguments.
        setContentView(R.layout.activity_job_subject);
        ButterKnife.bind(this);
        readArguments();
        initView();
    }

    @Override
    public void onRefresh() {
        // 刷新数据
        pageNum = 1;
        // Starts again from the first page; the reply replaces all rows.
        requestData(MSG_REFRESH);
    }
}
