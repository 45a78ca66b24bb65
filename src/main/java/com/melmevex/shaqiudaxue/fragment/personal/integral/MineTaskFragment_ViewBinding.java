/*
 * The lookup requires R.id.recycler_view to be a RecyclerView in the source view; otherwise
 * construction throws IllegalStateException naming mRecyclerView.
 */
package com.melmevex.shaqiudaxue.fragment.personal.integral;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

/**
 * Binds the task list into MineTaskFragment on construction, and clears it on unbind.
 */
public class MineTaskFragment_ViewBinding implements Unbinder {
    private MineTaskFragment target;

    @UiThread
    public MineTaskFragment_ViewBinding(MineTaskFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineTaskFragment target = this.target;
        // Guards against a second unbind: target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Leaves the fragment with no view reference until it is bound again.
        target.mRecyclerView = null;
    }
}
