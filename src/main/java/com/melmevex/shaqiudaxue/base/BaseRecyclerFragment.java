package com.melmevex.shaqiudaxue.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;

/**
 * A pull-to-refresh list with paged load more. A refresh asks loadData for page 1 with
 * MSG_REFRESH, load more for the next page with MSG_LOAD_MORE. Subclasses post the response body
 * to handler under that what: it reaches onDataReceived with refresh true or false. Any other what
 * (3 for a failure, or a subclass's own code) goes to handleError.
 */
public abstract class BaseRecyclerFragment<A extends BaseQuickAdapter> extends LazyLoadFragment implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public static final int MSG_REFRESH = 1;
    public static final int MSG_LOAD_MORE = 2;

    @BindView(R.id.swipe_refresh)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    protected A adapter;
    protected int page = 1;
    protected int pageSize = 10;
    private boolean loadingMore;

    protected Handler handler = new Handler(Looper.getMainLooper(), this::dispatch);

    protected abstract A createAdapter();

    /**
     * Requests page page with pageSize rows and posts the body under what.
     */
    protected abstract void loadData(int what);

    protected abstract void onDataReceived(String data, boolean refresh);

    protected abstract View createEmptyView();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recycler_view;
    }

    private boolean dispatch(Message msg) {
        switch (msg.what) {
            case MSG_REFRESH:
                onDataReceived((String) msg.obj, true);
                break;
            case MSG_LOAD_MORE:
                loadingMore = false;
                onDataReceived((String) msg.obj, false);
                break;
            default:
                handleError(msg.what, (String) msg.obj);
        }
        return true;
    }

    /**
     * A failed request: the spinner stops, and a failed next page is given back: its footer shows
     * the failure, and a tap on it asks the same page again.
     */
    public void handleError(int what, String body) {
        if (loadingMore) {
            page--;
            loadingMore = false;
            adapter.loadMoreFail();
        } else {
            adapter.loadMoreComplete();
        }
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void initData() {
        super.initData();
        // Made here, after every setupViews has read its arguments.
        adapter = createAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadingMore = false;
        loadData(MSG_REFRESH);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        loadingMore = true;
        loadData(MSG_LOAD_MORE);
    }

    @Override
    public void onDestroyView() {
        // Responses still on their way have no views to fill.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
