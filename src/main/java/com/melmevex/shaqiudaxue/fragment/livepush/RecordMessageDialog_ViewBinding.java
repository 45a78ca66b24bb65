/*
 * Binds the FlycoTabLayout SlidingTabLayout and the ViewPager of RecordMessageDialog's view at
 * construction, and nulls both on unbind. Both ids are required, and a missing view or one of the
 * wrong class throws.
 */
package com.melmevex.shaqiudaxue.fragment.livepush;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;

public class RecordMessageDialog_ViewBinding implements Unbinder {
  private RecordMessageDialog target;

  @UiThread
  public RecordMessageDialog_ViewBinding(RecordMessageDialog target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    // If this second lookup throws, slidingTabLayout has already been assigned.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordMessageDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so unbinding twice fails at the check above.
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
