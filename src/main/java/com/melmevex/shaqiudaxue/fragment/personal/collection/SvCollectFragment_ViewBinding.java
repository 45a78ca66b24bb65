/*
 * ButterKnife binding for SvCollectFragment: the constructor finds the recycler view and refresh
 * layout in the given root view and writes them into the fragment's fields. unbind sets those
 * fields back to null. findRequiredViewAsType throws if a view is missing or of another type.
 * unbind works once, and a second call throws IllegalStateException because target has been
 * cleared.
 */
package com.melmevex.shaqiudaxue.fragment.personal.collection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SvCollectFragment_ViewBinding implements Unbinder {
    private SvCollectFragment target;

    @UiThread
    public SvCollectFragment_ViewBinding(SvCollectFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SvCollectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefresh = null;
    }
}
