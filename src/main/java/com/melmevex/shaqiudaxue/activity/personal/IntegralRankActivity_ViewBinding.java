/*
 * Binds the title, swipe-refresh layout and recycler view of an IntegralRankActivity to its fields
 * and sends back-button clicks to its onViewClick. Unbind works only once: it clears the target,
 * throws on a repeat call, nulls the three fields and removes the back listener.
 */
package com.melmevex.shaqiudaxue.activity.personal;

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

public class IntegralRankActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    private IntegralRankActivity target;

    /**
     * The back view has no field in the activity. This reference exists only so unbind can detach
     * its listener.
     */
    private View backView;

    @UiThread
    public IntegralRankActivity_ViewBinding(IntegralRankActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public IntegralRankActivity_ViewBinding(final IntegralRankActivity activity, View source) {
        target = activity;

        activity.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        activity.mSwipRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipRefreshLayout'", SwipeRefreshLayout.class);
        activity.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);

        // Fails here if the layout has no back view, before any listener is set.
        View view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralRankActivity activity = target;
        // A repeated unbind throws rather than clearing the fields a second time.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        activity.mToolbarTitle = null;
        activity.mSwipRefreshLayout = null;
        activity.mRecyclerView = null;

        // Removing the listener stops the view from calling onViewClick on an activity that has
        // been unbound.
        backView.setOnClickListener(null);
        backView = null;
    }
}
