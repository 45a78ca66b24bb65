/*
 * Looks up the nested RecyclerView and background image for HomeNavigationViewHolder by id,
 * failing if either is missing or of another class, and nulls both on unbind.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class HomeNavigationViewHolder_ViewBinding implements Unbinder {
  private HomeNavigationViewHolder target;

  @UiThread
  public HomeNavigationViewHolder_ViewBinding(HomeNavigationViewHolder target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.ivNavigationBg = Utils.findRequiredViewAsType(source, R.id.iv_navigation_bg, "field 'ivNavigationBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNavigationViewHolder target = this.target;
    // Guards against unbinding twice: target is already null on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ivNavigationBg = null;
  }
}
