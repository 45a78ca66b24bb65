/*
 * Binds the three views and the back button of SpecialColumnAllActivity to its fields, and unbind
 * undoes all of it. The one-argument constructor searches from the window's decor view, so it
 * needs setContentView to have run first. Each lookup throws when a required view is missing or
 * has another type. unbind works once: it nulls the activity's view fields and the click listener,
 * and a second call throws IllegalStateException.
 */
package com.melmevex.shaqiudaxue.activity.home.column;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class SpecialColumnAllActivity_ViewBinding implements Unbinder {
    private SpecialColumnAllActivity target;

    private View backView;

    @UiThread
    public SpecialColumnAllActivity_ViewBinding(SpecialColumnAllActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecialColumnAllActivity_ViewBinding(final SpecialColumnAllActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipRefresh'", SwipeRefreshLayout.class);

        backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        // Debouncing drops clicks that arrive in quick succession, so a double tap calls
        // onViewClicked once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SpecialColumnAllActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.mRecyclerView = null;
        target.mSwipRefresh = null;

        // The listener captures target, so clearing it removes that reference from the view.
        backView.setOnClickListener(null);
        backView = null;
    }
}
