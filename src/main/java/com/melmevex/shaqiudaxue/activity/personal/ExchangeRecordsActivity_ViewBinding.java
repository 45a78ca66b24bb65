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

/**
 * Binds the toolbar title, refresh layout and list, and routes the back button to onViewClick.
 * unbind() clears them once.
 */
public class ExchangeRecordsActivity_ViewBinding implements Unbinder{

    private ExchangeRecordsActivity target;

    private View backView;
    @UiThread
    public ExchangeRecordsActivity_ViewBinding(ExchangeRecordsActivity target) {
        // Searches the window decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeRecordsActivity_ViewBinding(final ExchangeRecordsActivity target, View source) {
        this.target = target;
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mSwipRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // Back has only a click handler and no field, so backView keeps the reference that
        // unbind() needs.
        View view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeRecordsActivity target = this.target;
        // Calling unbind() twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbarTitle = null;
        target.mSwipRefreshLayout = null;
        target.mRecyclerView = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
