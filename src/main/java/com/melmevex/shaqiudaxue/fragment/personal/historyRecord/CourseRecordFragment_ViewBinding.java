/*
 * Fills the fragment's RecyclerView and SwipeRefreshLayout fields from the given root view, and
 * findRequiredViewAsType fails if either id is missing or has the wrong type. unbind nulls both
 * fields and its own target reference.
 */
package com.melmevex.shaqiudaxue.fragment.personal.historyRecord;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class CourseRecordFragment_ViewBinding implements Unbinder {
    private CourseRecordFragment target;

    @UiThread
    public CourseRecordFragment_ViewBinding(CourseRecordFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseRecordFragment target = this.target;
        // A second call to unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipRefresh = null;
    }
}
