/*
 * Connects SpecialColumnLearnRecordActivity to its title view, tab strip and pager, and routes
 * clicks on the back view to the activity's onViewClick through a debouncing listener. unbind
 * clears those fields and the listener, and may run only once.
 */
package com.melmevex.shaqiudaxue.activity.home.column;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;

public class SpecialColumnLearnRecordActivity_ViewBinding implements Unbinder {
  private SpecialColumnLearnRecordActivity target;

  private View viewBack;

  @UiThread
  public SpecialColumnLearnRecordActivity_ViewBinding(SpecialColumnLearnRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialColumnLearnRecordActivity_ViewBinding(final SpecialColumnLearnRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The back view has no field on the activity and is found only for its click handler, so it is
    // kept here to detach the listener in unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    viewBack = view;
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
    SpecialColumnLearnRecordActivity target = this.target;
    // A second unbind finds target already null and throws, rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarTitle = null;
    target.slidingTabLayout = null;
    target.viewPager = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
