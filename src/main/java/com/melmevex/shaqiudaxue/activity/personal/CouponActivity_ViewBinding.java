/*
 * Butter Knife-style view binding for CouponActivity. The constructor looks up the title, pager,
 * tab strip and menu icon under a source view and stores them in the activity's fields. It routes
 * clicks on the menu icon and the back view to the activity's onViewClick through debouncing
 * listeners. unbind() reverses this: it nulls the fields, detaches both listeners and releases the
 * target, so the binding can be cleared only once.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;

public class CouponActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(), so a null value here means the bindings are
     * already cleared.
     */
    private CouponActivity target;

    /**
     * Kept only so unbind() can detach the menu icon's click listener.
     */
    private View meunView;
    private View backView;

    @UiThread
    public CouponActivity_ViewBinding(CouponActivity target) {
        // Uses the window's decor view as the lookup root, so it must run after the activity has
        // called setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponActivity_ViewBinding(final CouponActivity target, View source) {
        this.target = target;
        target.mToolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolBarTitle'", TextView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        // One lookup serves both the mMeun field and the click binding, so the view is fetched as
        // a plain View and then cast to ImageView.
        View view = Utils.findRequiredView(source, R.id.iv_meun, "field 'mMeun' and method 'onViewClick'");
        target.mMeun = Utils.castView(view, R.id.iv_meun, "field 'mMeun'", ImageView.class);
        meunView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        // The back view gets a click binding but no field, so it is kept only in backView for
        // unbind().
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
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
        CouponActivity target = this.target;
        // A second unbind() call fails here instead of reaching the null views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBarTitle = null;
        target.mViewPager = null;
        target.mSlidingTabLayout = null;
        target.mMeun = null;

        // Listeners are detached so the views no longer call into the activity after unbind.
        meunView.setOnClickListener(null);
        meunView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
