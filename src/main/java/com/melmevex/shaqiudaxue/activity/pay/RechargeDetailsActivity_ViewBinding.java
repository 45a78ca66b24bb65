package com.melmevex.shaqiudaxue.activity.pay;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.c.c_2;
import butterknife.c.g_2;

import com.melmevex.shaqiudaxue.R;

/**
 * Holds the activity until a() clears it; a second a() call throws.
 */
public class RechargeDetailsActivity_ViewBinding implements Unbinder {
    
    // 目标Activity
    private RechargeDetailsActivity target;
    private View backView;
    
    @UiThread
    public RechargeDetailsActivity_ViewBinding(RechargeDetailsActivity target) {
        // Uses the window's decor view, so ids are looked up across the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }
    
    @Override
    @CallSuper
    public void a() {
        RechargeDetailsActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is nulled first so that a repeated call fails the check above.
        this.target = null;
        activity.toolbarTitle = null;
        activity.mRecyclerView = null;
        activity.mSwipeRefreshLayout = null;
        // The listener holds the activity, so it is removed before the view reference is dropped.
        backView.setOnClickListener(null);
        backView = null;
    }
    
    @UiThread
    public RechargeDetailsActivity_ViewBinding(final RechargeDetailsActivity activity, View sourceView) {
        this.target = activity;
        activity.toolbarTitle = g_2.f(sourceView, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        activity.mRecyclerView = g_2.f(sourceView, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        activity.mSwipeRefreshLayout = g_2.f(sourceView, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // Only the back view is kept as a field, because a() must remove its listener.
        View backView = g_2.e(sourceView, R.id.back, "method 'onViewClick'");
        this.backView = backView;
        backView.setOnClickListener(new c_2() {
            @Override
            public void a(View clickedView) {
                activity.onViewClick(clickedView);
            }
        });
    }
}
