/*
 * Assigns HomeMoreHolder's three state views from the layout, requiring each id to exist, and
 * nulls them on unbind.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class HomeMoreHolder_ViewBinding implements Unbinder {
  private HomeMoreHolder target;

  @UiThread
  public HomeMoreHolder_ViewBinding(HomeMoreHolder target, View source) {
    this.target = target;

    // Plain View lookups with no cast, as the holder only changes their visibility.
    target.loadMoreLoadingView = Utils.findRequiredView(source, R.id.load_more_loading_view, "field 'loadMoreLoadingView'");
    target.loadErrorView = Utils.findRequiredView(source, R.id.load_more_load_fail_view, "field 'loadErrorView'");
    target.loadMoreEndView = Utils.findRequiredView(source, R.id.load_more_load_end_view, "field 'loadMoreEndView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMoreHolder target = this.target;
    // A second unbind throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreLoadingView = null;
    target.loadErrorView = null;
    target.loadMoreEndView = null;
  }
}
