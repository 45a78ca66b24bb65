// Stand-in for the unserved library com.chad.library 2.x: a small working replacement with the members this app calls.
package com.chad.library.adapter.base.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** The default load-more row (a spinner, a retry text and a no-more text), built in code. */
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
        TextView fail = new TextView(parent.getContext());
        fail.setId(FAIL);
        fail.setText("加载失败，点击重试");
        root.addView(fail, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        TextView end = new TextView(parent.getContext());
        end.setId(END);
        end.setText("没有更多数据");
        root.addView(end, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        return root;
    }

    @Override
    public int getLayoutId() { return 0; }

    @Override
    protected int getLoadingViewId() { return LOADING; }

    @Override
    protected int getLoadFailViewId() { return FAIL; }

    @Override
    protected int getLoadEndViewId() { return END; }
}
