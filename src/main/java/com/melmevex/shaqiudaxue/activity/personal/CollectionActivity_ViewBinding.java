/*
 * Connects CollectionActivity's tab strip and pager fields to their views and sends back-button
 * clicks to onViewClick; unbind clears both fields and the listener.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.slidingtab.PagerSlidingTabStrip;

public class CollectionActivity_ViewBinding implements Unbinder {
    private CollectionActivity target;

    private View viewBack;

    @UiThread
    public CollectionActivity_ViewBinding(CollectionActivity target) {
        // Searches the window's decor view, so it only finds the views after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
        this.target = target;

        View view;
        // Throws if either id is missing or has another type.
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", PagerSlidingTabStrip.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
        viewBack = view;
        // DebouncingOnClickListener drops a second tap that comes right after the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    /**
     * A second call throws because target is already null; removing the listener keeps the back
     * view from holding the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        CollectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSlidingTabLayout = null;
        target.mViewPager = null;

        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
