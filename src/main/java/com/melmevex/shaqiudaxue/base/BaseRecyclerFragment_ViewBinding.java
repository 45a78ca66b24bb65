/*
 * Fills BaseRecyclerFragment's swipe refresh layout and recycler view from a root view, and clears
 * them on unbind. It keeps its target until unbind so that a second unbind can be detected.
 */
package com.melmevex.shaqiudaxue.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class BaseRecyclerFragment_ViewBinding implements Unbinder {
    private BaseRecyclerFragment target;

    @UiThread
    public BaseRecyclerFragment_ViewBinding(BaseRecyclerFragment target, View source) {
        this.target = target;
        // Each lookup requires a view with that id and type inside source.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BaseRecyclerFragment target = this.target;
        // Unbinding twice throws rather than silently clearing a fragment that was already
        // released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
