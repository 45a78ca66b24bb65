/*
 * Butter Knife binding: the constructor finds R.id.banner_home under source and stores it as a
 * HomeBanner in the holder's banner field, failing if the view is missing or of another type.
 * unbind clears that field and the held target. A second unbind throws IllegalStateException.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.HomeBanner;

/**
 * Description: banner holder
 */

public class BannerViewHolder_ViewBinding implements Unbinder {
  private BannerViewHolder target;

  @UiThread
  public BannerViewHolder_ViewBinding(BannerViewHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", HomeBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
