// Stand-in for the unserved library com.jude.easyrecyclerview: a small working replacement with the members this app calls.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * A FrameLayout holding a RecyclerView inside a SwipeRefreshLayout, plus an empty view and a progress view; one
 * shows at a time. Whenever its adapter's data changes it stops the refresh spinner and shows the list, or the
 * empty view (when one was set) while there is no data.
 */
public class EasyRecyclerView extends FrameLayout {
    private final RecyclerView mRecycler;
    private final SwipeRefreshLayout mPtrLayout;
    private final FrameLayout mEmptyView, mProgressView;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() { update(); }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) { update(); }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) { update(); }
    };

    public EasyRecyclerView(Context context) { this(context, null); }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPtrLayout = new SwipeRefreshLayout(context);
        mPtrLayout.setEnabled(false);
        mRecycler = new RecyclerView(context);
        mPtrLayout.addView(mRecycler, new ViewGroup.LayoutParams(-1, -1));
        addView(mPtrLayout, new LayoutParams(-1, -1));
        mEmptyView = box();
        mProgressView = box();
        mProgressView.addView(new ProgressBar(context), new LayoutParams(-2, -2, Gravity.CENTER));
    }

    private FrameLayout box() {
        FrameLayout box = new FrameLayout(getContext());
        box.setVisibility(GONE);
        addView(box, new LayoutParams(-1, -1));
        return box;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) { mRecycler.setLayoutManager(manager); }

    public void setAdapter(RecyclerView.Adapter adapter) {
        attach(adapter);
        show(mRecycler);
    }

    /** Shows the progress view until the adapter's data first changes. */
    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        attach(adapter);
        show(mProgressView);
    }

    private void attach(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = mRecycler.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(observer);
        mRecycler.setAdapter(adapter);
        adapter.registerAdapterDataObserver(observer);
    }

    private void update() {
        RecyclerView.Adapter adapter = mRecycler.getAdapter();
        int count = adapter instanceof RecyclerArrayAdapter ? ((RecyclerArrayAdapter) adapter).getCount() : adapter.getItemCount();
        if (count == 0) showEmpty();
        else show(mRecycler);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mPtrLayout.setEnabled(true);
        mPtrLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean isRefreshing) { mPtrLayout.post(() -> mPtrLayout.setRefreshing(isRefreshing)); }

    private void show(View shown) {
        mPtrLayout.setRefreshing(false);
        mEmptyView.setVisibility(shown == mEmptyView ? VISIBLE : GONE);
        mProgressView.setVisibility(shown == mProgressView ? VISIBLE : GONE);
        mRecycler.setVisibility(shown == mRecycler ? VISIBLE : INVISIBLE);
    }

    /** The empty view when one was set, else the list. */
    public void showEmpty() { show(mEmptyView.getChildCount() > 0 ? mEmptyView : mRecycler); }

    /** Stops the refresh spinner; no error view is set in this app, so the list stays. */
    public void showError() { show(mRecycler); }

    public void setEmptyView(View view) {
        mEmptyView.removeAllViews();
        mEmptyView.addView(view);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mRecycler.addItemDecoration(itemDecoration);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) { mRecycler.addOnScrollListener(listener); }
}
