/*
 * Butter Knife binding for CacheNewActivity: binds the pager, tab strip and edit button, and sends
 * clicks on the edit button and the close view to the activity's onClick.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.slidingtab.PagerSlidingTabStrip;

public class CacheNewActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private CacheNewActivity target;

    private View viewEdit;
    private View viewFinish;

    @UiThread
    public CacheNewActivity_ViewBinding(CacheNewActivity target) {
        // Binding an activity uses its window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CacheNewActivity_ViewBinding(final CacheNewActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", PagerSlidingTabStrip.class);
        view = Utils.findRequiredView(source, R.id.edit_button_cache, "field 'mEditButton' and method 'onClick'");
        target.mEditButton = Utils.castView(view, R.id.edit_button_cache, "field 'mEditButton'", Button.class);
        viewEdit = view;
        // Both listeners forward to the single onClick, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The close view is looked up only to attach a click listener; no field receives it.
        view = Utils.findRequiredView(source, R.id.finish_cache, "method 'onClick'");
        viewFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CacheNewActivity target = this.target;
        // Bindings can be cleared only once; a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mSlidingTabLayout = null;
        target.mEditButton = null;

        // Removing the listeners stops the kept views from referencing the activity after release.
        viewEdit.setOnClickListener(null);
        viewEdit = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;
    }
}
