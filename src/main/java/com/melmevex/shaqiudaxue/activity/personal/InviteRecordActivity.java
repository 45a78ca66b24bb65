/*
 * Shows a paged list of records from one of two server endpoints, chosen by the "invite_type"
 * extra (1 or 2), with pull-to-refresh and scroll-to-load-more. onCreate binds the views, then
 * initView builds the adapter, header and empty view, and initData sets the title and calls
 * onRefresh for the first page. Each fetch runs on the HTTP library's callback thread and posts
 * the raw body to a main-thread Handler, tagged MSG_REFRESH or MSG_LOAD_MORE. handleResponse then
 * parses it, re-renders the header text and replaces or appends list items. The page field is
 * shared by all of these: refresh resets it, load-more raises it, and failures roll it back.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.personal.InviteRecordAdapter;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.model.personal.InviteRecordModel;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 邀请记录页面
 */
public class InviteRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.toolbar_title)
    TextView toolBarTitle;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_invite)
    Button btnInvite;

    /**
     * Chooses title, empty-view text and endpoint; it is 1 or 2 in every branch, so any other
     * value leaves the title unset and onRefresh sends no request.
     */
    private int inviteType;
    private int customerId;
    /**
     * One-based page number sent as "page"; pageSize is sent as "rows" and is also the threshold
     * for detecting the last page.
     */
    private int page = 1;
    private int pageSize = 10;

    private InviteRecordAdapter adapter;
    /**
     * Payload of the last successful response, read by buildHighlightedText.
     */
    private InviteRecordModel.DataBean data;
    private View headerView;
    private TextView inviteNumberText;
    private View emptyView;

    /**
     * MSG_REFRESH and MSG_LOAD_MORE are also passed as the `what` of each fetch, so a response
     * returns to the matching branch of the handler.
     */
    private static final int MSG_REFRESH = 1;
    private static final int MSG_LOAD_MORE = 2;
    private static final int MSG_ERROR = 3;

    @OnClick({R.id.back, R.id.btn_invite})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_invite:
                showShareDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a full-width dialog anchored to the bottom of the screen, with one listener shared by
     * all five views; the dismiss button closes it only if it is showing.
     */
    private void showShareDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.mAnimDailog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        final AlertDialog alertDialog = builder
                .setView(dialogView)
                .create();
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()) {
                case R.id.tv_wechat_share:
                    break;
                case R.id.tv_wechat_circle_share:
                    break;
                case R.id.tv_weibo_share:
                    break;
                case R.id.tv_qq_share:
                    break;
                case R.id.btn_dismiss:
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                    break;
            }
        };

        dialogView.findViewById(R.id.tv_wechat_share).setOnClickListener(onClickListener);
        dialogView.findViewById(R.id.tv_wechat_circle_share).setOnClickListener(onClickListener);
        dialogView.findViewById(R.id.tv_weibo_share).setOnClickListener(onClickListener);
        dialogView.findViewById(R.id.tv_qq_share).setOnClickListener(onClickListener);
        dialogView.findViewById(R.id.btn_dismiss).setOnClickListener(onClickListener);

        // The window is styled after create() and before show(), so the size, gravity and
        // animation apply the first time it appears.
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setWindowAnimations(R.style.mDialogAnimation);
        alertDialog.show();
    }

    @SuppressLint("StringFormatMatches")
    private SpannableString buildHighlightedText() {
        String text = data.getStr();
        SpannableString spannableString = new SpannableString(text);
        // Each number is coloured only where its digits first occur in text. A number that appears
        // twice is coloured once.
        for (Integer number : data.getNumList()) {
            String numberStr = String.valueOf(number);
            int color = getColor(R.color.cl_orange_ff9);
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            int start = text.indexOf(numberStr);
            spannableString.setSpan(span, start, start + String.valueOf(number).length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Built in a field initializer with no Looper, so it uses the looper of the thread that
     * creates the activity, the main thread, and view updates here are safe. Returning false lets
     * the default handleMessage run as well.
     */
    private Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case MSG_REFRESH:
                handleResponse(true, (String) msg.obj);
                break;
            case MSG_LOAD_MORE:
                handleResponse(false, (String) msg.obj);
                break;
            // Both kinds of failure send this same message, so adapter.isLoading() is what tells
            // an in-progress load-more apart and limits the page rollback to that case.
            case MSG_ERROR:
                swipeRefreshLayout.setRefreshing(false);
                if (adapter.isLoading()) {
                    page--;
                    adapter.loadMoreFail();
                }
                ToastUtils.showShort("网络异常..");
                break;
            default:
                break;
        }
        return false;
    });

    /**
     * customerId must be read before onRefresh, because the request parameters are built from it.
     */
    private void initData() {
        if (inviteType == 1) {
            toolBarTitle.setText("赠送记录");
        } else if (inviteType == 2) {
            toolBarTitle.setText("邀请记录");
        }
        customerId = UserUtils.getCustomerId(this);
        onRefresh();
    }

    /**
     * Inflated once and reused; handleResponse attaches it when a refresh returns no items.
     */
    private void setupEmptyView() {
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        ImageView imageView = emptyView.findViewById(R.id.iv_empty);
        imageView.setImageResource(R.drawable.ic_empty_invite);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        if (inviteType == 1) {
            textView.setText("您还没有任何赠送记录");
        } else if (inviteType == 2) {
            textView.setText("您还没有任何邀请记录");
        }
    }

    /**
     * Keeps a reference to the count text so handleResponse can fill it on every successful
     * response.
     */
    private View createHeaderView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.header_invite_record, null);
        inviteNumberText = headView.findViewById(R.id.tv_invite_number);
        return headView;
    }

    /**
     * Endpoint for type 1. The callback runs off the main thread, so the body is read there and
     * handed to the handler tagged with `what`.
     */
    private void fetchInviteRecords(int what) {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("page", page);
        params.put("rows", pageSize);
        HttpClientUtils.sendRequest("/api/invite/v3.0/inviteRecordList", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(MSG_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handler.obtainMessage(what, response.body().string()).sendToTarget();
            }
        });
    }

    /**
     * Endpoint for type 2, with the same parameters and the same hand-off to the handler as
     * fetchInviteRecords.
     */
    private void fetchBuyRecords(int what) {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("page", page);
        params.put("rows", pageSize);
        HttpClientUtils.sendRequest("/api/invite/v3.0/inviteBuyRecordList", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(MSG_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handler.obtainMessage(what, response.body().string()).sendToTarget();
            }
        });
    }

    /**
     * The type is stored under "invite_type", which initView reads with a default of 1.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, InviteRecordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("invite_type", type);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Runs on the main thread for both refresh and load-more; isRefresh decides whether the list
     * is replaced or extended.
     */
    private void handleResponse(boolean isRefresh, String body) {
        InviteRecordModel inviteRecordModel = GsonUtil.fromJson(body, InviteRecordModel.class);
        // On any code other than 200, the spinner stops, the list and header stay as they were, and
        // a load-more is marked failed.
        if (inviteRecordModel.getCode() != 200) {
            swipeRefreshLayout.setRefreshing(false);
            if (!isRefresh) {
                // Undoes the increment made in onLoadMoreRequested, so the next attempt asks for
                // the same page again.
                page--;
                adapter.loadMoreFail();
            }
            return;
        }
        // Only a successful response replaces data, and the header text is re-rendered on every
        // page, load-more included.
        data = inviteRecordModel.getData();
        inviteNumberText.setText(buildHighlightedText());
        List<InviteRecordModel.DataBean.InviteRecordListBean> list = data.getInviteRecordList();
        // A null list counts as zero items.
        int size = list == null ? 0 : list.size();
        if (isRefresh) {
            if (size <= 0) {
                adapter.setEmptyView(emptyView);
            }
            if (size <= 0) {
                adapter.setEmptyView(emptyView);
            }
            // The header stays invisible until the first successful refresh.
            headerView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
            adapter.setNewData(list);
        } else if (size > 0) {
            adapter.addData(list);
        }
        // A page shorter than pageSize means there is nothing more to fetch. With pageSize 10, 7
        // items call loadMoreEnd, while exactly 10 call loadMoreComplete and allow one more
        // request, which may come back empty. The flag passed is true only for a refresh.
        if (pageSize > size) {
            //数据请求完毕
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    private void initView() {
        // Read first, because the empty view and the adapter both depend on it.
        inviteType = getIntent().getIntExtra("invite_type", 1);
        setupEmptyView();
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InviteRecordAdapter(R.layout.item_invite_record, inviteType);
        // Attaches this activity as the load-more listener, so scrolling to the end of
        // recyclerView calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        headerView = createHeaderView();
        headerView.setVisibility(View.INVISIBLE);
        adapter.addHeaderView(headerView);
        // The spinner is started by hand, because the first load comes from initData and not from
        // a swipe.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: ButterKnife.bind needs the content view, initView needs the bound views,
        // and initData needs the adapter and handler ready.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_record);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        if (inviteType == 1) {
            fetchInviteRecords(MSG_REFRESH);
        } else if (inviteType == 2) {
            fetchBuyRecords(MSG_REFRESH);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        if (inviteType == 1) {
            fetchInviteRecords(MSG_LOAD_MORE);
        } else if (inviteType == 2) {
            fetchBuyRecords(MSG_LOAD_MORE);
        }
    }
}
