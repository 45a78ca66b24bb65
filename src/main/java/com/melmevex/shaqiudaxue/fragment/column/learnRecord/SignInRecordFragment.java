/*
 * Lists a column's sign-in records ten at a time under a fixed header, fetching pages from the
 * sign-in records endpoint. initData requests page 1, which replaces the list. Each time the
 * list's end is reached, onLoadMoreRequested raises page and the reply is appended. The request
 * type travels into the HTTP callback and comes back through handler as the message's what, which
 * tells handleResponse whether to replace or append. There is no pull-to-refresh, so page only
 * changes through load-more and its failure.
 */
package com.melmevex.shaqiudaxue.fragment.column.learnRecord;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.home.SignInRecordAdapter;
import com.melmevex.shaqiudaxue.base.BaseRecyclerViewFragment;
import com.melmevex.shaqiudaxue.model.home.column.SignInRecordModel;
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

public class SignInRecordFragment extends BaseRecyclerViewFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private int specialColumnId;
    private int customerId;

    /**
     * These are also the Message.what codes in handler, so they must differ.
     */
    public static final int REQUEST_REFRESH = 1;
    public static final int REQUEST_LOAD_MORE = 2;

    /**
     * pageSize is both the rows sent and the size of a full page; a shorter reply ends loading.
     */
    private int page = 1;
    private int pageSize = 10;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    private SignInRecordAdapter adapter;
    /**
     * Moves each reply onto this handler's thread, the one that constructed the fragment, before
     * the adapter is touched.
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
        // The header is a fixed layout with no data bound to it, inflated without a parent.
        return getLayoutInflater().inflate(R.layout.header_column_sign_in_record, null);
    }

    /**
     * Sends the current page, so callers set page first; for example, the second load-more sends
     * page 3 with rows 10.
     */
    private void requestData(final int requestType) {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("specialColumnId", specialColumnId);
        params.put("page", page);
        params.put("rows", pageSize);
        HttpClientUtils.sendRequest("/api/specialColumn/v4.0/getSignRecords", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // A failed first page only shows the toast: page stays at 1 and the list keeps its
                // empty view.
                ToastUtils.showShort( "网络异常");
                // A failed next page goes back a page and the footer offers a retry.
                if (requestType == REQUEST_LOAD_MORE) {
                    handler.post(() -> {
                        page--;
                        adapter.loadMoreFail();
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-200 response has no page in its body and fails like a lost connection.
                if (response.code() != 200) {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // The body is read here in full and sent as msg.obj, with requestType as what.
                handler.obtainMessage(requestType, response.body().string()).sendToTarget();
            }
        });
    }


    /**
     * The key must match the one read in setupViews.
     */
    public static SignInRecordFragment newInstance(int specialColumnId) {
        SignInRecordFragment fragment = new SignInRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("special_column_id", specialColumnId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void handleResponse(String resp, boolean isRefresh) {
        SignInRecordModel model = GsonUtil.fromJson(resp, SignInRecordModel.class);
        // A body code other than 200 shows a toast and returns, leaving the list and footer
        // unchanged.
        if (model.getCode() != 200) {
            ToastUtils.showShort( "网络异常");
            return;
        }

        List<SignInRecordModel.DataBean> data = model.getData();
        // A refresh replaces the list; any later page is appended to it.
        if (isRefresh) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }

        // With pageSize 10, a first page of 6 calls loadMoreEnd(true) and hides the end footer. A
        // later page of 6 calls loadMoreEnd(false) and shows it. A full page of 10 leaves loading
        // on.
        if (data.size() < pageSize) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_in;
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // customerId and specialColumnId are sent with every request, so they must be set before
        // initData starts the first one.
        customerId = UserUtils.getUserId(context);
        if (getArguments() != null) {
            specialColumnId = getArguments().getInt("special_column_id");
        }
    }

    @Override
    public void initData() {
        super.initData();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SignInRecordAdapter(R.layout.item_sign_in);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.addHeaderView(createHeaderView());
        mRecyclerView.setAdapter(adapter);
        // loadingView, from the base class, shows while the adapter holds no records.
        adapter.setEmptyView(loadingView);
        // page is still at its initial value of 1 here, so this fetches the first page.
        requestData(REQUEST_REFRESH);
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before requestData reads it; onFailure lowers it if the page fails.
        page++;
        requestData(REQUEST_LOAD_MORE);
    }
}
