/*
 * ButterKnife binding for HomeFragmentNew. After the superclass binds its own views, it finds the
 * required swipe_refresh view and assigns it to the fragment. unbind clears that field and then
 * the superclass's, and throws IllegalStateException on a second call.
 */
package com.melmevex.shaqiudaxue.fragment.home.child;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseRecyclerFragment_ViewBinding;
import com.melmevex.shaqiudaxue.widget.SensitivitySwipeRefresh;

public class HomeFragmentNew_ViewBinding extends BaseRecyclerFragment_ViewBinding {

  private HomeFragmentNew target;

  @UiThread
  public HomeFragmentNew_ViewBinding(HomeFragmentNew target, View source) {
    super(target, source);

    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'mSwipeRefreshLayout'", SensitivitySwipeRefresh.class);
  }

  @Override
  public void unbind() {
    HomeFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a second unbind fail.
    this.target = null;

    target.mSwipeRefreshLayout = null;

    super.unbind();
  }
}
