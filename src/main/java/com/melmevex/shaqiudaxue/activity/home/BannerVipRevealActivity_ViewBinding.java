/*
 * Links BannerVipRevealActivity's view pager and tab layout fields to their views by id, and sends
 * clicks on the back and share views to its onViewClick through debouncing listeners. unbind
 * clears those fields and listeners and works once; a second call throws.
 */
package com.melmevex.shaqiudaxue.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;

public class BannerVipRevealActivity_ViewBinding implements Unbinder {
  private BannerVipRevealActivity target;

  private View backView;

  private View shareView;

  @UiThread
  public BannerVipRevealActivity_ViewBinding(BannerVipRevealActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BannerVipRevealActivity_ViewBinding(final BannerVipRevealActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the view is missing or has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mSlidingTabLayou = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayou'", SlidingTabLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    // The debouncing listener drops rapid repeated clicks, so a double tap does not share or go
    // back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'onViewClick'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerVipRevealActivity target = this.target;
    // A null target marks a binding that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSlidingTabLayou = null;

    // Removing the listeners drops the anonymous classes that refer back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
