package com.jude.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Stand-in for the unserved library com.jude.easyrecyclerview: a FrameLayout holding a RecyclerView inside a
 * SwipeRefreshLayout, plus an empty, a progress and an error view; one of the four shows at a time. After
 * its adapter's data changes it shows the list, or the empty view when there is no data, and stops the
 * refresh spinner.
 */
public class EasyRecyclerView extends FrameLayout {
    protected RecyclerView mRecycler;
    protected SwipeRefreshLayout mPtrLayout;
    protected FrameLayout mEmptyView, mProgressView, mErrorView;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }
    };

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPtrLayout = new SwipeRefreshLayout(context);
        mPtrLayout.setEnabled(false);
        mRecycler = new RecyclerView(context);
        mRecycler.setClipToPadding(false);
        mPtrLayout.addView(mRecycler, new ViewGroup.LayoutParams(-1, -1));
        addView(mPtrLayout, new LayoutParams(-1, -1));
        mEmptyView = box();
        mProgressView = box();
        mProgressView.addView(new ProgressBar(context), new LayoutParams(-2, -2, Gravity.CENTER));
        mErrorView = box();
    }

    private FrameLayout box() {
        FrameLayout box = new FrameLayout(getContext());
        box.setVisibility(GONE);
        addView(box, new LayoutParams(-1, -1));
        return box;
    }

    public RecyclerView getRecyclerView() {
        return mRecycler;
    }

    public SwipeRefreshLayout getSwipeToRefresh() {
        return mPtrLayout;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        mRecycler.setLayoutManager(manager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        attach(adapter);
        showRecycler();
    }

    /** Shows the progress view until the adapter's data first changes. */
    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        attach(adapter);
        showProgress();
    }

    private void attach(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = mRecycler.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(observer);
        mRecycler.setAdapter(adapter);
        adapter.registerAdapterDataObserver(observer);
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecycler.getAdapter();
    }

    private void update() {
        RecyclerView.Adapter adapter = mRecycler.getAdapter();
        int count = adapter instanceof RecyclerArrayAdapter ? ((RecyclerArrayAdapter) adapter).getCount() : adapter.getItemCount();
        if (count == 0) showEmpty();
        else showRecycler();
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        mPtrLayout.setEnabled(true);
        mPtrLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean isRefreshing) {
        mPtrLayout.post(() -> mPtrLayout.setRefreshing(isRefreshing));
    }

    public void setRefreshingColor(int... colors) {
        mPtrLayout.setColorSchemeColors(colors);
    }

    private void show(View shown) {
        mPtrLayout.setRefreshing(false);
        mEmptyView.setVisibility(shown == mEmptyView ? VISIBLE : GONE);
        mProgressView.setVisibility(shown == mProgressView ? VISIBLE : GONE);
        mErrorView.setVisibility(shown == mErrorView ? VISIBLE : GONE);
        mRecycler.setVisibility(shown == mRecycler ? VISIBLE : INVISIBLE);
    }

    /** The empty view when one was set, else the list. */
    public void showEmpty() {
        show(mEmptyView.getChildCount() > 0 ? mEmptyView : mRecycler);
    }

    public void showProgress() {
        show(mProgressView.getChildCount() > 0 ? mProgressView : mRecycler);
    }

    public void showError() {
        show(mErrorView.getChildCount() > 0 ? mErrorView : mRecycler);
    }

    public void showRecycler() {
        show(mRecycler);
    }

    public void setEmptyView(View view) {
        put(mEmptyView, view);
    }

    public void setEmptyView(int res) {
        put(mEmptyView, LayoutInflater.from(getContext()).inflate(res, mEmptyView, false));
    }

    public void setProgressView(View view) {
        put(mProgressView, view);
    }

    public void setErrorView(View view) {
        put(mErrorView, view);
    }

    private static void put(FrameLayout box, View view) {
        box.removeAllViews();
        box.addView(view);
    }

    public View getEmptyView() {
        return mEmptyView.getChildCount() > 0 ? mEmptyView.getChildAt(0) : null;
    }

    public View getErrorView() {
        return mErrorView.getChildCount() > 0 ? mErrorView.getChildAt(0) : null;
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        mRecycler.addItemDecoration(itemDecoration);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecycler.addOnScrollListener(listener);
    }

    public void scrollToPosition(int position) {
        mRecycler.scrollToPosition(position);
    }
}
