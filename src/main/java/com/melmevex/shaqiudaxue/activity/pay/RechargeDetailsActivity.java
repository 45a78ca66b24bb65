/*
 * Loads the signed-in customer's wallet records page by page into a list, with an empty view when
 * a refresh returns nothing. A request's page is rolled back whenever its result is not shown, so
 * the next attempt asks for the same page again. Because OkHttp callbacks arrive off the main
 * thread, they only read the body and post it. All list and spinner changes happen in the handler.
 * onCreate binds views before initView, because initView uses them and starts the first refresh.
 */
package com.melmevex.shaqiudaxue.activity.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.pay.RechargeDetailsAdapter;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.model.pay.RechargeDetailModel;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.List;
import java.util.TreeMap;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

/**
 * Paged wallet detail list. Pull-to-refresh reloads from page 1, and onLoadMoreRequested fetches the next page.
 * Network callbacks post their result to the handler, which changes the views.
 */
public class RechargeDetailsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    
    private RechargeDetailsAdapter adapter;
    private View emptyView;
    /**
     * One-based page number sent as "page". onRefresh resets it to 1 and onLoadMoreRequested increments it.
     */
    private int page = 1;
    /**
     * Sent as "rows" and also used as the end threshold. A page with fewer rows than this stops
     * further load-more requests.
     */
    private int pageSize = 10;
    
    public static final int REFRESH_MESSAGE = 1;
    public static final int LOAD_MORE_MESSAGE = 2;
    /**
     * An error message carries the type of the failed request in arg1, so the handler can tell a
     * failed load-more from other failures.
     */
    public static final int ERROR_MESSAGE = 0;
    
    private int customerId;
    
    /**
     * Built during activity construction, so it runs on that thread's looper. Its callbacks can
     * then touch views that the network threads must not.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            switch (message.what) {
                case REFRESH_MESSAGE:
                    handleRechargeResponse((String) message.obj, true);
                    break;
                case LOAD_MORE_MESSAGE:
                    handleRechargeResponse((String) message.obj, false);
                    break;
                case ERROR_MESSAGE:
                    ToastUtils.showShort("网络异常");
                    mSwipeRefreshLayout.setRefreshing(false);
                    // requestAccountTipsUpdate posts its failure with arg1 left at 0, so that
                    // failure only shows the toast and stops the spinner.
                    if (message.arg1 == LOAD_MORE_MESSAGE) {
                        // Step back so a retry asks for the same page again.
                        page -= 1;
                        adapter.loadMoreFail();
                    }
                    break;
            }
            return false;
        }
    });
    
    private void initIntentData() {
        customerId = UserUtils.getUserId(this);
        // start() puts no extra, so the default false applies and no tips update is sent.
        boolean showTip = getIntent().getBooleanExtra("isShowTip", false);
        if (showTip) {
            requestAccountTipsUpdate();
        }
    }
    
    private View createEmptyView() {
        View emptyLayoutView = getLayoutInflater().inflate(R.layout.empty_view, null);
        ImageView ivEmpty = (ImageView) emptyLayoutView.findViewById(R.id.iv_empty);
        TextView tvEmpty = (TextView) emptyLayoutView.findViewById(R.id.tv_empty);
        ivEmpty.setImageResource(R.drawable.ic_recharge_detail_empty);
        tvEmpty.setText("您还没有任何明细");
        return emptyLayoutView;
    }
    
    public static void start(Activity act) {
        act.startActivity(new Intent(act, RechargeDetailsActivity.class));
    }
    
    public static void startWithTip(Activity act, boolean isShowTip) {
        Intent intent = new Intent(act, RechargeDetailsActivity.class);
        intent.putExtra("isShowTip", isShowTip);
        act.startActivity(intent);
    }
    
    /**
     * Applies one page. A refresh replaces the rows and a load-more appends them. Then the row
     * count is compared with pageSize. Example with pageSize 10: a refresh with 7 rows calls
     * loadMoreEnd(true), a load-more with 7 rows calls loadMoreEnd(false), and 10 rows calls
     * loadMoreComplete so another page can be requested.
     */
    private void handleRechargeResponse(String response, boolean isRefresh) {
        RechargeDetailModel model = GsonUtil.fromJson(response, RechargeDetailModel.class);
        if (model.getCode() == 200) {
            List<RechargeDetailModel.DataBean> list = model.getData();
            // A missing data list counts as zero rows, which ends load-more below.
            int dataSize = list != null ? list.size() : 0;
            if (isRefresh) {
                mSwipeRefreshLayout.setRefreshing(false);
                if (dataSize == 0) {
                    // An empty refresh clears the old rows and shows the view prepared in
                    // initView.
                    adapter.setNewData(list);
                    adapter.setEmptyView(emptyView);
                } else {
                    adapter.setNewData(list);
                }
            } else {
                // A load-more with no list appends nothing but still reaches the size check with 0
                // and ends load-more.
                if (list != null) {
                    adapter.addData(list);
                }
            }
            
            if (dataSize < pageSize) {
                adapter.loadMoreEnd(isRefresh);
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // A non-200 code keeps the loaded rows and shows the server message.
            ToastUtils.showShort("网络异常: " + model.getMsg());
            if (isRefresh) {
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                // Undoes the increment from onLoadMoreRequested.
                page -= 1;
                adapter.loadMoreFail();
            }
        }
    }
    
    /**
     * The adapter must be set before the load-more listener is attached. emptyView is built before
     * the first response can arrive. setRefreshing(true) shows the spinner, because calling
     * onRefresh directly does not.
     */
    private void initView() {
        toolbarTitle.setText("明细");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RechargeDetailsAdapter(R.layout.item_recharge_detail);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        emptyView = createEmptyView();
        mSwipeRefreshLayout.setRefreshing(true);
        onRefresh();
    }
    
    /**
     * messageType decides how the handler applies the body. On failure it rides in arg1 so a
     * failed load-more can be rolled back.
     */
    public void loadRechargeDetails(int messageType) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("customerId", customerId);
        treeMap.put("source", "android");
        // page is read when the request is built, so callers set it first.
        treeMap.put("page", page);
        treeMap.put("rows", pageSize);
        
        HttpClientUtils.request("/api/wallet/v2.5/myWallet", treeMap, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.obtainMessage(ERROR_MESSAGE, messageType, 0).sendToTarget();
            }
            
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on the callback thread, and only the string is posted. A
                // non-2xx reply is posted too and judged by the code field inside the JSON.
                handler.obtainMessage(messageType, response.body().string()).sendToTarget();
            }
        });
    }
    
    /**
     * Sends an empty parameter map and closes a reply without reading it. A failure posts
     * ERROR_MESSAGE with arg1 0.
     */
    public void requestAccountTipsUpdate() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        HttpClientUtils.request("/api/walletDetailTips/v3.0/updateAccountTips", treeMap, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(ERROR_MESSAGE);
            }
            
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request. The error paths decrement it if this page is not shown.
        page += 1;
        loadRechargeDetails(LOAD_MORE_MESSAGE);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_details);
        ButterKnife.bind(this);
        initIntentData();
        initView();
    }
    
    @OnClick({R.id.back})
    void onViewClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }
    
    @Override
    public void onRefresh() {
        // Back to the first page, so handleRechargeResponse replaces the rows instead of
        // appending.
        page = 1;
        loadRechargeDetails(REFRESH_MESSAGE);
    }
}
