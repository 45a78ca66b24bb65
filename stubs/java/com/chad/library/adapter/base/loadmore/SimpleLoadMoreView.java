package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Stand-in for the unserved library com.chad.library (BaseRecyclerViewAdapterHelper 2.x): the default
 * load-more row (a spinner, a tap-to-retry text and a no-more text), built in code.
 */
public final class SimpleLoadMoreView extends LoadMoreView {
    private static final int LOADING = View.generateViewId(), FAIL = View.generateViewId(), END = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        FrameLayout root = new FrameLayout(parent.getContext());
        int h = (int) (40 * parent.getResources().getDisplayMetrics().density);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
        ProgressBar bar = new ProgressBar(parent.getContext());
        bar.setId(LOADING);
        root.addView(bar, new FrameLayout.LayoutParams(h * 3 / 4, h * 3 / 4, Gravity.CENTER));
        root.addView(text(root, FAIL, "加载失败，请点我重试"), new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        root.addView(text(root, END, "没有更多数据"), new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        return root;
    }

    private static TextView text(View root, int id, String s) {
        TextView t = new TextView(root.getContext());
        t.setId(id);
        t.setText(s);
        return t;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return LOADING;
    }

    @Override
    protected int getLoadFailViewId() {
        return FAIL;
    }

    @Override
    protected int getLoadEndViewId() {
        return END;
    }
}
