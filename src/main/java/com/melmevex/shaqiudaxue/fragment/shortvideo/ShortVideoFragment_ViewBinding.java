/*
 * Connects ShortVideoFragment to its inflated layout. The constructor looks up three required
 * views by id, stores them in the fragment's fields, and routes clicks on the search icon to
 * onViewClick. unbind undoes all of this and may run only once.
 */
package com.melmevex.shaqiudaxue.fragment.shortvideo;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.slidingtab.PagerSlidingTabStrip;

public class ShortVideoFragment_ViewBinding implements Unbinder {
  private ShortVideoFragment target;

  /**
   * Kept so that unbind can detach the click listener it installed.
   */
  private View searchIconView;

  @UiThread
  public ShortVideoFragment_ViewBinding(final ShortVideoFragment target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", PagerSlidingTabStrip.class);
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.container, "field 'containerLayout'", RelativeLayout.class);
    // Throws if the id is missing from the layout, and the string names the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClick'");
    searchIconView = view;
    // The debouncing listener filters out rapid repeat clicks before it calls onViewClick.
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
    ShortVideoFragment target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding on to views after the layout is gone.
    target.mViewPager = null;
    target.mSlidingTabLayout = null;
    target.containerLayout = null;

    searchIconView.setOnClickListener(null);
    searchIconView = null;
  }
}
