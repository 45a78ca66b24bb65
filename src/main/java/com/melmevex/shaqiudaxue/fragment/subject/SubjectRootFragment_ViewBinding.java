/*
 * Finds the tab layout, pager, network-error layout and progress bar in SubjectRootFragment's
 * inflated view and assigns them to its fields. It also wires clicks on the error layout and on
 * the search area to onViewClick. Both clicked views are kept, so unbind can remove their
 * listeners after setting the fragment fields to null. A second unbind throws
 * IllegalStateException.
 */
package com.melmevex.shaqiudaxue.fragment.subject;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;

public class SubjectRootFragment_ViewBinding implements Unbinder {
  private SubjectRootFragment target;

  private View networkLayoutView;

  private View searchLayoutView;

  @UiThread
  public SubjectRootFragment_ViewBinding(final SubjectRootFragment target, View source) {
    this.target = target;

    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    View view;
    // A single lookup serves both the field and the click handler, so the failure message names
    // both.
    view = Utils.findRequiredView(source, R.id.layout_network, "field 'mNetWorkLayout' and method 'onViewClick'");
    target.mNetWorkLayout = Utils.castView(view, R.id.layout_network, "field 'mNetWorkLayout'", LinearLayout.class);
    networkLayoutView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the next frame, so a
    // quick double tap on retry starts only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.mLoadingBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mLoadingBar'", ProgressBar.class);
    // The search area only has a click handler and no field, so it is looked up without a cast.
    view = Utils.findRequiredView(source, R.id.search_layout_subject, "method 'onViewClick'");
    searchLayoutView = view;
    // Debounced in the same way as the retry layout.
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
    SubjectRootFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingTabLayout = null;
    target.mViewPager = null;
    target.mNetWorkLayout = null;
    target.mLoadingBar = null;

    // Removing the listeners means the views no longer call into the fragment after unbind.
    networkLayoutView.setOnClickListener(null);
    networkLayoutView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
