/*
 * Wires HomeHeaderViewHolder's annotated fields to views found by id in the item view and routes
 * taps on the login image to onViewClicked. The constructor runs from ButterKnife.bind in the
 * holder's constructor, so the fields are set before any bindData call. unbind reverses this once:
 * it clears the holder's view fields, detaches the click listener and forgets the target, and a
 * second call throws.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.HomeBanner;

public class HomeHeaderViewHolder_ViewBinding implements Unbinder {
  private HomeHeaderViewHolder target;

  /**
   * Kept only so unbind can detach the click listener from the login image.
   */
  private View loginHomeView;

  @UiThread
  public HomeHeaderViewHolder_ViewBinding(final HomeHeaderViewHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", HomeBanner.class);
    view = Utils.findRequiredView(source, R.id.iv_login_home, "field 'ivLoginHome' and method 'onViewClicked'");
    target.ivLoginHome = Utils.castView(view, R.id.iv_login_home, "field 'ivLoginHome'", ImageView.class);
    loginHomeView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one is handled, so a
    // double tap does not start login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.ivNavigationBg = Utils.findRequiredViewAsType(source, R.id.iv_navigation_bg, "field 'ivNavigationBg'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHeaderViewHolder target = this.target;
    // Clearing target first makes any later call fail here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ivLoginHome = null;
    target.mRecyclerView = null;
    target.ivNavigationBg = null;
    target.ivLeft = null;
    target.ivRight = null;

    loginHomeView.setOnClickListener(null);
    loginHomeView = null;
  }
}
