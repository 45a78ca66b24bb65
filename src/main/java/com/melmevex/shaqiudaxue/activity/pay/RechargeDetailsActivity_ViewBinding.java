/*
 * Connects the activity's view fields and its back-button click to views found under a root view,
 * and undoes that in unbind(). The one-argument constructor roots the lookup at the window's decor
 * view, so it needs the content view to be set already. The two-argument constructor looks up each
 * id with findRequiredViewAsType, which fails with the given description if a view is missing or
 * of another type. Clicks pass through a debouncing listener to the activity's onViewClick.
 */
package com.melmevex.shaqiudaxue.activity.pay;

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

/**
 * Holds the activity until unbind() clears it; a second unbind() call throws.
 */
public class RechargeDetailsActivity_ViewBinding implements Unbinder {
    
    // 目标Activity
    private RechargeDetailsActivity target;
    private View backView;
    
    @UiThread
    public RechargeDetailsActivity_ViewBinding(RechargeDetailsActivity target) {
        // The decor view contains the whole layout set by setContentView, so any id in it can be
        // found.
        this(target, target.getWindow().getDecorView());
    }
    
    @Override
    @CallSuper
    public void unbind() {
        RechargeDetailsActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind() throws at the null check instead of
        // touching views again.
        this.target = null;
        // Nulling these fields means the activity no longer points at its views once unbinding is
        // done.
        activity.toolbarTitle = null;
        activity.mRecyclerView = null;
        activity.mSwipeRefreshLayout = null;
        backView.setOnClickListener(null);
        backView = null;
    }
    
    @UiThread
    public RechargeDetailsActivity_ViewBinding(final RechargeDetailsActivity activity, View sourceView) {
        this.target = activity;
        activity.toolbarTitle = Utils.findRequiredViewAsType(sourceView, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(sourceView, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        activity.mSwipeRefreshLayout = Utils.findRequiredViewAsType(sourceView, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // Only the back view is kept as a field, because unbind() must remove its listener.
        View backView = Utils.findRequiredView(sourceView, R.id.back, "method 'onViewClick'");
        this.backView = backView;
        // The debouncing listener drops quick repeat taps, so one tap starts at most one
        // onBackPressed.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed on so onViewClick can branch on its id.
                activity.onViewClick(clickedView);
            }
        });
    }
}
