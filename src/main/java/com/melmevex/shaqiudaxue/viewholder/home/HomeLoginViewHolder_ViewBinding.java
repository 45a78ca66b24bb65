/*
 * Looks up the single login image view by id for HomeLoginViewHolder, throwing if it is absent or
 * not an ImageView, and clears that field on unbind.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class HomeLoginViewHolder_ViewBinding implements Unbinder {
  private HomeLoginViewHolder target;

  @UiThread
  public HomeLoginViewHolder_ViewBinding(HomeLoginViewHolder target, View source) {
    this.target = target;

    target.ivLoginHome = Utils.findRequiredViewAsType(source, R.id.iv_login_home, "field 'ivLoginHome'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLoginViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLoginHome = null;
  }
}
