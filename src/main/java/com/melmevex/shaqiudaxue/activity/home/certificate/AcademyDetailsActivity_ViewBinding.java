/*
 * Binds views by id into the AcademyDetailsActivity fields and routes clicks on the collect, back
 * and download views to onViewClick. unbind clears those fields and the three listeners, and a
 * second call to unbind throws.
 */
package com.melmevex.shaqiudaxue.activity.home.certificate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class AcademyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private AcademyDetailsActivity target;

    /**
     * Kept so unbind can remove the click listeners it set.
     */
    private View collectView;
    private View backView;
    private View downloadView;

    @UiThread
    public AcademyDetailsActivity_ViewBinding(AcademyDetailsActivity target) {
        // Uses the window's decor view as the root for all id lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AcademyDetailsActivity_ViewBinding(final AcademyDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mToolBarTitle = Utils.findRequiredViewAsType(source,  R.id.toolbar_title, "field 'mToolBarTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source,  R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source,  R.id.iv_title, "field 'ivTitle'", ImageView.class);
        // tv_collect is both a bound field and a click target, so it is looked up once and then
        // cast to TextView.
        view = Utils.findRequiredView(source,  R.id.tv_collect, "field 'tvCollect' and method 'onViewClick'");
        target.tvCollect = Utils.castView(view,  R.id.tv_collect, "field 'tvCollect'", TextView.class);
        collectView = view;
        // All three click targets use DebouncingOnClickListener and route to the single onViewClick,
        // which tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mSwipeRefresh = Utils.findRequiredViewAsType(source,  R.id.swipe_refresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);

        view = Utils.findRequiredView(source,  R.id.back, "method 'onViewClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });

        view = Utils.findRequiredView(source,  R.id.tv_download, "method 'onViewClick'");
        downloadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AcademyDetailsActivity target = this.target;
        // Throws if bindings were already cleared, so unbind runs only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mToolBarTitle = null;
        target.mRecyclerView = null;
        target.ivTitle = null;
        target.tvCollect = null;
        target.mSwipeRefresh = null;

        // Listeners are removed before the references are dropped, so the views no longer point
        // back at the activity.
        collectView.setOnClickListener(null);
        collectView = null;
        backView.setOnClickListener(null);
        backView = null;
        downloadView.setOnClickListener(null);
        downloadView = null;
    }
}
