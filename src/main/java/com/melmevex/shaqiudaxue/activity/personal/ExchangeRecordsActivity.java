/*
 * Shows the signed-in user's exchange records as a paged list with pull-to-refresh, load-more and
 * tap-to-open. onRefresh and onLoadMoreRequested send page requests through the presenter, and the
 * presenter reports back through onExchangeRecords or showError. The pageNum counter is shared by
 * these paths. The records list mirrors the adapter's rows, so a tapped position in onItemClick
 * can be looked up locally. On a refresh that returns no rows, the adapter shows an empty view.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.personal.exchangecontract.ExchangeRecordsContract;
import com.melmevex.shaqiudaxue.activity.personal.presenter.ExchangeRecordsPresenter;
import com.melmevex.shaqiudaxue.adapter.personal.ExchangeRecordsAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.personal.ExchangeRecordsModel;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordsActivity extends BaseMusicActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, ExchangeRecordsContract.View {

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private ExchangeRecordsAdapter adapter;
    private ExchangeRecordsPresenter presenter;
    /**
     * Read once in initData, and sent with every page request.
     */
    private int userId;
    /**
     * Local copy of every row shown, kept in adapter order so the click position in onItemClick
     * indexes into it.
     */
    private List<ExchangeRecordsModel.DataBean> records;
    /**
     * A 1-based page index. A refresh resets it to 1, and a load-more raises it before sending its
     * request.
     */
    private int pageNum = 1;
    /**
     * Sent as the page size, and also the threshold onExchangeRecords uses to decide whether more
     * pages remain.
     */
    private int pageSize = 10;

    /**
     * Inflated once by addEmptyView, and attached to the adapter only when a refresh returns no
     * rows.
     */
    private View emptyView;

    /**
     * Must run before initView, because initView ends by calling onRefresh, which needs the
     * presenter and userId.
     */
    private void initData() {
        userId = UserUtils.getUserId(this);
        records = new ArrayList<>();
        presenter = new ExchangeRecordsPresenter();
        presenter.attachView(this);
    }

    private void addEmptyView(){
        // Inflated against the RecyclerView's parent for layout params but not attached, so the
        // adapter can host it later.
        emptyView =  getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        ImageView imageView = emptyView.findViewById(R.id.iv_empty);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        imageView.setImageResource(R.drawable.ic_no_exchange_record);
        textView.setText("您还没有任何购买记录");
    }

    public static void start(Activity context) {
        context.startActivity(new Intent(context, ExchangeRecordsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_records);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initView() {
        mToolbarTitle.setText("兑换记录");
        mSwipRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ExchangeRecordsAdapter(R.layout.item_exchange_recrods);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.setOnItemClickListener(this);
        addEmptyView();
        // setRefreshing(true) only shows the spinner and does not call the listener, so the first
        // load is started by calling onRefresh directly.
        mSwipRefreshLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onExchangeRecords(@Nullable ExchangeRecordsModel model, boolean isRefresh) {
        // The spinner is stopped for every outcome, including the error return below.
        mSwipRefreshLayout.setRefreshing(false);

        // On a failed load-more, pageNum is stepped back so the next attempt asks for the same
        // page. A failed refresh leaves the current rows as they are.
        if (model.getCode() != 200) {
            ToastUtils.showShort("网络异常");
            if (!isRefresh) {
                pageNum--;
                adapter.loadMoreFail();
            }
            return;
        }

        // A null data list is counted as zero rows.
        int recordsSize = model.getData() != null ? model.getData().size() : 0;
        if (isRefresh) {
            // records is cleared together with the adapter's replacement so both keep the same
            // positions.
            this.records.clear();
            if (recordsSize > 0) {
                adapter.setNewData(model.getData());
            } else {
                // Clearing the adapter with null lets the empty view show instead of stale rows.
                adapter.setNewData(null);
                adapter.setEmptyView(emptyView);
            }
        } else {
            if (recordsSize > 0) {
                adapter.addData(model.getData());
            }
        }

        // A page with fewer rows than pageSize, such as 7 of 10 or an empty page, goes to
        // loadMoreEnd. Only a full page of 10 goes to loadMoreComplete.
        if (recordsSize < pageSize) {
            // isRefresh is passed straight through as loadMoreEnd's argument.
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
        // Rows are appended here for both refresh and load-more. For example, a refresh of 10
        // followed by a load-more of 7 leaves 17 entries in both the adapter and records.
        if (recordsSize > 0) {
            this.records.addAll(model.getData());
        }
    }

    @OnClick(R.id.back)
    void onViewClick(View view) {
        // Only the back view is bound to this handler.
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    public void onRefresh() {
        pageNum = 1;
        presenter.requestExchangeRecords(userId, pageNum, pageSize, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum advances before the request is sent, and a failed request steps it back.
        pageNum++;
        presenter.requestExchangeRecords(userId, pageNum, pageSize, false);
    }

    @Override
    public void showError() {
        mSwipRefreshLayout.setRefreshing(false);
        ToastUtils.showShort("网络异常");
        // pageNum is undone only when a load-more is in progress. A failed refresh leaves it at 1.
        if (adapter.isLoading()) {
            pageNum--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Relies on records staying in the same order as the adapter's rows.
        ExchangeRecordsModel.DataBean record = records.get(position);
        // Only the record's redirect params, link id and content type are passed to the jump; the
        // other arguments are left blank or zero.
        JumpUtils.jumpTo(this, record.getRedirectParams(), record.getLinkId(), record.getContentType(), "", "", "", 0, "", "", "", "", "");
    }
}
