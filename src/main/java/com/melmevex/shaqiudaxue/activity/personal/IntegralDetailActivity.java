/*
 * Shows the logged-in user's integral balance in a list header, with a paged list of integral
 * records below that supports pull-to-refresh and load-more. onCreate binds the views, reads the
 * user id, builds the adapter and header, then starts a refresh and a balance request. Network
 * callbacks post only the raw response text to a Handler, with a message code that says which
 * request is being answered, and the Handler parses the text and updates the adapter, spinner and
 * header. The page field is shared by all of these: refresh resets it to 1, load-more increments
 * it before its request, and a failed load-more decrements it.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.personal.IntegralDetailAdapter;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.model.personal.CustomerIntegralModel;
import com.melmevex.shaqiudaxue.model.personal.IntegralDetailModel;
import com.melmevex.shaqiudaxue.utils.DecimalUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 积分详情
 */

public class IntegralDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private static final int MSG_REFRESH = 1;       // 刷新数据
    private static final int MSG_LOAD_MORE = 2;     // 加载更多
    private static final int MSG_BALANCE = 3;       // 加载积分余额
    /**
     * A failed detail request carries its own code in arg1, so the handler can tell which request
     * failed. The balance request leaves arg1 at 0.
     */
    private static final int MSG_FAILURE = 0;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * A 1-based page number, sent as "page" with "rows" set to pageSize.
     */
    private int page = 1;
    /**
     * Besides the request size, pageSize is also the threshold: a reply shorter than it ends the
     * list.
     */
    private int pageSize = 10;
    private IntegralDetailAdapter adapter;
    private int customerId;

    /**
     * Set by createHeaderView, so the balance reply must not arrive before initView has built the
     * header.
     */
    private TextView integralCountView;


    /**
     * customerId stays 0 until this runs. Both requests send it, so onCreate calls this before
     * initView.
     */
    private void initCustomerId() {
        customerId = UserUtils.getUserId(this);
    }

    private View createHeaderView() {
        // The recycler's parent is passed only for layout params, with attachToRoot false, because
        // adapter.setHeaderView adds the header itself.
        View header = getLayoutInflater().inflate(R.layout.header_integral_detail, (ViewGroup) mRecyclerView.getParent(), false);
        integralCountView = header.findViewById(R.id.tv_integral_count);
        header.findViewById(R.id.tv_integral_mall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IntegralDetailActivity.this, MallActivity.class);
                startActivity(intent);
            }
        });
        header.findViewById(R.id.tv_get_integral).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntegralActivity.start(IntegralDetailActivity.this);
            }
        });
        return header;
    }

    // 请求积分余额
    private void requestBalance() {
        // A TreeMap is used, so the parameters are handed over sorted by key.
        Map<String, Object> params = new TreeMap<>();
        params.put("customerId", customerId);
        HttpClientUtils.request("/api/signIntegral/v2.5/customerIntegral", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                // sendEmptyMessage leaves arg1 at 0, which matches neither refresh nor load-more,
                // so a failed balance request changes nothing on screen.
                handler.sendEmptyMessage(MSG_FAILURE);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread and only the string is passed on.
                // Parsing and view updates happen in the Handler.
                handler.obtainMessage(MSG_BALANCE, response.body().string()).sendToTarget();
            }
        });
    }

    // 请求积分明细
    private void requestDetails(final int what) {
        Map<String, Object> params = new TreeMap<>();
        params.put("customerId", customerId);
        // page is read when the request is built, so callers must set it first.
        params.put("page", page);
        params.put("rows", pageSize);
        HttpClientUtils.request("/api/signIntegral/v2.5/integralDetaliList", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                handler.obtainMessage(MSG_FAILURE, what, 0).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handler.obtainMessage(what, response.body().string()).sendToTarget();
            }
        });
    }

    /**
     * Starts this screen from MallActivity with no extras. The user id is read inside the
     * activity, not passed in.
     */
    public static void start(MallActivity activity) {
        Intent intent = new Intent(activity, IntegralDetailActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Made when the activity is constructed, so messages run on the thread that constructed it,
     * where the views can be changed.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REFRESH:
                    handleDetailResponse((String) msg.obj, true);
                    break;
                case MSG_BALANCE:
                    handleBalanceResponse((String) msg.obj);
                    break;
                case MSG_LOAD_MORE:
                    handleDetailResponse((String) msg.obj, false);
                    break;
                case MSG_FAILURE:
                    // A failed refresh only stops the spinner and keeps the existing rows. A
                    // failed load-more steps page back: if page 3 fails, page returns to 2, so the
                    // next load-more asks for 3 again.
                    if (msg.arg1 == MSG_REFRESH) {
                        mSwipRefreshLayout.setRefreshing(false);
                    } else if (msg.arg1 == MSG_LOAD_MORE) {
                        page--;
                        adapter.loadMoreFail();
                    }
                    break;
                default:
                    break;
            }
            // Returning false lets Handler go on to its own handleMessage, which does nothing
            // here.
            return false;
        }
    });

    // 处理积分余额
    private void handleBalanceResponse(String responseString) {
        // The balance is shown only when the code is 200. Any other code leaves the header text as
        // it was.
        CustomerIntegralModel model = GsonUtil.fromJson(responseString, CustomerIntegralModel.class);
        if (model.getCode() == 200) {
            integralCountView.setText(DecimalUtils.formatDecimal(model.getData().getBalance()));
        }
    }

    // 处理明细
    private void handleDetailResponse(String responseString, boolean refresh) {
        IntegralDetailModel model = GsonUtil.fromJson(responseString, IntegralDetailModel.class);
        // On a non-200 code the spinner stops, no rows change, and a load-more is marked failed.
        if (model.getCode() != 200) {
            mSwipRefreshLayout.setRefreshing(false);
            if (!refresh) {
                // The same rollback as a network failure, so the page that failed is requested
                // again next time.
                page--;
                adapter.loadMoreFail();
            }
            return;
        }
        // A null data list is treated as size 0, so it takes the end-of-list path below.
        List<IntegralDetailModel.DataBean> data = model.getData();
        int size = 0;
        if (data != null) {
            size = data.size();
        }
        if (refresh) {
            mSwipRefreshLayout.setRefreshing(false);
            // An empty refresh skips setNewData, so rows already shown stay.
            if (size > 0) {
                adapter.setNewData(data);
            }
        } else if (size > 0) {
            // Load-more appends rows. An empty page adds nothing, and the list is then marked
            // ended.
            adapter.addData(data);
        }
        // With pageSize 10, a reply of 7 items calls loadMoreEnd(refresh) and a reply of 10 calls
        // loadMoreComplete().
        if (size < pageSize) {
            adapter.loadMoreEnd(refresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * The adapter and header must exist before onRefresh and requestBalance, because their replies
     * write to adapter and integralCountView.
     */
    private void initView() {
        mToolbarTitle.setText("积分详情");
        mSwipRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IntegralDetailAdapter(R.layout.item_integral_detail);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        View header = createHeaderView();
        adapter.setHeaderView(header);
        // The spinner is turned on by hand because calling onRefresh directly does not show it.
        mSwipRefreshLayout.setRefreshing(true);
        onRefresh();
        requestBalance();
    }

    @Override
    public void onLoadMoreRequested() {
        // Incremented before the request, so requestDetails sends the next page. For example,
        // after the first page, load-more asks for page 2.
        page++;
        requestDetails(MSG_LOAD_MORE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_detail);
        ButterKnife.bind(this);
        initCustomerId();
        initView();
    }

    @Override
    public void onRefresh() {
        // Back to page 1, so the reply replaces the rows instead of appending to them.
        page = 1;
        requestDetails(MSG_REFRESH);
    }

    /**
     * Only the back view is bound here, so any other id falls through and does nothing.
     */
    @OnClick(R.id.back)
    void onViewClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }
}
