/*
 * Binds JobCollectFragment's SwipeRefreshLayout and RecyclerView from the source view on
 * construction and sets both fields to null on unbind, which throws if run a second time.
 */
package com.melmevex.shaqiudaxue.fragment.personal.collection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class JobCollectFragment_ViewBinding implements Unbinder {
    private JobCollectFragment target;

    @UiThread
    public JobCollectFragment_ViewBinding(JobCollectFragment target, View source) {
        this.target = target;

        // Looked up by id and checked against SwipeRefreshLayout; an absent id or a mismatched
        // class throws with the field named.
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JobCollectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views.
        target.mSwipeRefresh = null;
        target.mRecyclerView = null;
    }
}
