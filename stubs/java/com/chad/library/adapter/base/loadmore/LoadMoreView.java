// Stand-in for the unserved library com.chad.library 2.x: a small working replacement with the members this app calls.
package com.chad.library.adapter.base.loadmore;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The last row of a loading adapter: its layout shows the loading view while a page loads, the fail view when a page
 * failed to load (a tap asks again) and the end view once there are no more pages.
 */
public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1, STATUS_LOADING = 2, STATUS_FAIL = 3, STATUS_END = 4;
    private int status = STATUS_DEFAULT;
    private boolean endGone;

    public void setLoadMoreStatus(int status) { this.status = status; }

    public int getLoadMoreStatus() { return status; }

    public void convert(BaseViewHolder holder) {
        show(holder, getLoadingViewId(), status == STATUS_LOADING);
        show(holder, getLoadFailViewId(), status == STATUS_FAIL);
        show(holder, getLoadEndViewId(), status == STATUS_END && !endGone);
    }

    private static void show(BaseViewHolder holder, int id, boolean visible) {
        View v = id == 0 ? null : holder.itemView.findViewById(id);
        if (v != null) v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void setLoadMoreEndGone(boolean gone) { endGone = gone; }

    public final boolean isLoadEndMoreGone() { return getLoadEndViewId() == 0 || endGone; }

    /** The view of the row; by default inflated from getLayoutId(). */
    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}
