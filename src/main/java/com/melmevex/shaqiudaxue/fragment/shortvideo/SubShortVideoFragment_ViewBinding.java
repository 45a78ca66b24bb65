/*
 * Fills the two view fields of SubShortVideoFragment from the inflated layout, and clears them
 * again. Each view is looked up by id and type with findRequiredViewAsType, which throws if the
 * view is missing or of another type. unbind clears the stored fragment first, so a second call
 * throws IllegalStateException.
 */
package com.melmevex.shaqiudaxue.fragment.shortvideo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SubShortVideoFragment_ViewBinding implements Unbinder {
    private SubShortVideoFragment fragment;

    @UiThread
    public SubShortVideoFragment_ViewBinding(SubShortVideoFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.sv_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        fragment.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mSwipeRefresh'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SubShortVideoFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;
        fragment.mRecyclerView = null;
        fragment.mSwipeRefresh = null;
    }
}
