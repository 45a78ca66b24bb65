/*
 * Shows the signed-in user's paged gift records in a pull-to-refresh list with a summary header,
 * and opens a bottom share sheet from the invite button. onCreate binds the views and builds the
 * adapter with a hidden header, then reads the customer id and starts a refresh. Each request
 * posts customerId, page and rows to the server, and the OkHttp callback hands either the body or
 * a failure code to a Handler, which runs handleResponse on the UI thread. The shared page counter
 * is reset to 1 by a refresh, raised before each load-more and lowered again when that load fails.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.melmevex.shaqiudaxue.adapter.personal.GiveRecordAdapter;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.model.personal.InviteRecordModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 邀请记录
 */
public class GiveRecourdActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.toolbar_title)
    TextView toolBarTitle;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
      @BindView(R.id.btn_invite)
    Button btnInvite;
    /**
     * Holds header plus rows. A refresh replaces its data, a load-more appends to it, and its
     * load-more state tells handleMessage whether a network failure came from a page fetch.
     */
    private GiveRecordAdapter adapter;
    private View emptyView;

    private TextView inviteNumberView;
    private View headerView;

    /**
     * Data from the latest reply with code 200. The header text is rebuilt from it on every such
     * reply.
     */
    private InviteRecordModel.DataBean inviteData;
    private int customerId;
    /**
     * 1-based page sent with the next request. onRefresh sets it to 1, onLoadMoreRequested raises
     * it first, and failures roll it back so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Rows asked for per page, and also the end test: a reply shorter than this ends paging.
     */
    private int pageSize = 10;
    private String pageUrl;
    /**
     * MSG_REFRESH and MSG_LOAD_MORE are passed to requestRecords as the `what` of the reply
     * message, so the code that started a request also picks how its reply is merged.
     */
    private static final int MSG_REFRESH = 1;
    private static final int MSG_LOAD_MORE = 2;
    private static final int MSG_NETWORK_ERROR = 3;

    /**
     * Built while the activity is constructed on the main thread, so messages sent from OkHttp's
     * worker thread are handled on the UI thread. Returning false from the callback leaves
     * Handler's own no-op handleMessage to run afterwards.
     */
    private Handler handler = new Handler(message ->  handleMessage(message));

    /**
     * The sheet is created first so that its window exists. The window is then pinned to the
     * bottom at full screen width and content height, and given the slide style before show().
     */
    private void showShareDialog() { AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.mAnimDailog);

        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        final AlertDialog dialog = builder.setView(dialogView).create();

        // One listener serves all five views. It dismisses the dialog only when the view id is
        // btn_dismiss.
        View.OnClickListener shareListener = (view) -> {
  switch (view.getId()) {
                case R.id.btn_dismiss:
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    break;
            }
        };

        dialogView.findViewById(R.id.tv_wechat_share).setOnClickListener(shareListener);
        dialogView.findViewById(R.id.tv_wechat_circle_share).setOnClickListener(shareListener);
        dialogView.findViewById(R.id.tv_weibo_share).setOnClickListener(shareListener);
        dialogView.findViewById(R.id.tv_qq_share).setOnClickListener(shareListener);
        dialogView.findViewById(R.id.btn_dismiss).setOnClickListener(shareListener);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.mDialogAnimation);
        dialog.show();
    }

    @SuppressLint("StringFormatMatches")
    private SpannableString buildHighlightedNumbers() {
        String originalText = inviteData.getStr();
        SpannableString spannableString = new SpannableString(originalText);
        List<Integer> numberList = inviteData.getNumList();

        for (Integer num : numberList) {
            String numStr = String.valueOf(num);
            ForegroundColorSpan orangeForegroundColorSpan =
                    new ForegroundColorSpan(getColor(R.color.cl_orange_ff9));

            int start = originalText.indexOf(numStr);
            spannableString.setSpan(orangeForegroundColorSpan,
                    start, start + String.valueOf(num).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spannableString;
    }

    /**
     * customerId must be read before onRefresh, because requestRecords sends it. onCreate calls
     * this after initView, so the adapter and the hidden header already exist.
     */
    private void initToolbar() {
        toolBarTitle.setText("赠送记录");
          customerId = UserUtils.getCustomerId(this);
         onRefresh();
    }

    /**
     * Built once here and reused whenever a refresh returns no rows.
     */
    private void initEmptyView() {
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        ImageView imgView = emptyView.findViewById(R.id.iv_empty);
        imgView.setImageResource(R.drawable.ic_empty_invite);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText("您还没有任何邀请记录");
    }

    /**
     * The view is inflated without a parent, and only its count text view is kept for later
     * updates.
     */
    private View createHeaderView() {
        View view = LayoutInflater.from(this).inflate(R.layout.header_invite_record, null);

          inviteNumberView = view.findViewById(R.id.tv_invite_number);

        return view;
    }

    private boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_REFRESH:
                handleResponse(true, (String) message.obj);
                break;
            case MSG_LOAD_MORE:
                handleResponse(false, (String) message.obj);
                break;
            case MSG_NETWORK_ERROR:
                swipeRefreshLayout.setRefreshing(false);
                // isLoading is true only while a load-more is pending. The page is rolled back
                // only in that case, and the footer is switched to its retry state.
                if (adapter.isLoading()) {
                    page--;
                    adapter.loadMoreFail();
                }
                ToastUtils.showShort("网络异常..");
                break;
        }
        return false;
    }

    /**
     * `what` decides whether the reply replaces or appends the list; see MSG_REFRESH.
     */
    private void requestRecords(int what) {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("page", page);
        params.put("rows", pageSize);
        HttpClientUtils.request("/api/invite/v3.0/inviteRecordList", params, this, new Callback() {
            @Override
            public void onFailure(Call httpCall, IOException e) {
                handler.sendEmptyMessage(MSG_NETWORK_ERROR);
            }

            @Override
            public void onResponse(Call httpCall, Response httpResponse) throws IOException {
                // The body is read into a String on the callback thread, and only that String is
                // posted to the UI thread.
                handler.obtainMessage(what, httpResponse.body().string()).sendToTarget();
            }
        });
    }


    /**
     * 启动赠送记录页面
     *
     * @param from    发起跳转的页面
     * @param pageUrl 赠送规则页面地址
     */
    public static void start(Activity from, String pageUrl) {
        Intent intent = new Intent(from, GiveRecourdActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", pageUrl);

        intent.putExtras(bundle);
        from.startActivity(intent);
    }

    /**
     * isRefresh true replaces the adapter data (first page); false appends to it. A JSON code
     * other than 200 only stops the spinner and leaves list and header unchanged.
     */
    private void handleResponse(boolean isRefresh, String responseContent) {
        InviteRecordModel model = GsonUtil.fromJson(responseContent, InviteRecordModel.class);

        if (model.getCode() != 200) {
            swipeRefreshLayout.setRefreshing(false);
            if (!isRefresh) {
                page--;
                adapter.loadMoreFail();
            }
            return;
        }

        inviteData = model.getData();

        inviteNumberView.setText(buildHighlightedNumbers());

        List<InviteRecordModel.DataBean.InviteRecordListBean> modelList = inviteData.getInviteRecordList();
        int modelListSize = (modelList == null) ? 0 : modelList.size();

            // Refresh path: it shows the empty view when there are no rows, reveals the header
            // that initView hid, stops the spinner and replaces the list.
            if (isRefresh) {
                if (modelListSize <= 0) {
                    adapter.setEmptyView(emptyView);
                }

            if (modelListSize <= 0) {
                adapter.setEmptyView(emptyView);
            }
            headerView.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setRefreshing(false);
            adapter.setNewData(modelList);
        } else if (modelListSize > 0) {
            adapter.addData(modelList);
        }

        // With pageSize 10, a reply of 7 rows ends paging and a reply of 10 lets the next scroll
        // ask for the next page. On a refresh, loadMoreEnd(true) hides the end footer instead of
        // showing it under a short first page.
        if (pageSize > modelListSize) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * The spinner is turned on here by hand because the first load comes from onRefresh, not from
     * a swipe.
     */
    private void initView() {
           pageUrl = getIntent().getStringExtra("webUrl");
          initEmptyView();
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new GiveRecordAdapter(R.layout.item_giverecord, this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);

        // A child click in any row opens the rules page. The title goes first in this overload of
        // H5Activity.start, and the URL second.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            H5Activity.start(this, "赠送规则" , pageUrl);

        });

        headerView = createHeaderView();
        headerView.setVisibility(View.INVISIBLE);  adapter.addHeaderView(headerView);
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onLoadMoreRequested() {
         // The page is raised before the request, so the reply handled under MSG_LOAD_MORE is for
         // the new page number.
         page++;
         // MSG_LOAD_MORE makes handleResponse append the page.
         requestRecords(MSG_LOAD_MORE);
     }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_record);
        ButterKnife.bind(this);

        initView();
        initToolbar();
    }

    @Override
    public void onRefresh() {
         // A refresh reply replaces the list.
         page = 1;
         requestRecords(MSG_REFRESH);
          }

    /**
     * The ViewBinding class routes both ids here through debounced listeners.
     */
    @OnClick({R.id.btn_invite, R.id.back})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_invite:
                showShareDialog();
                break;
        }
    }
}
