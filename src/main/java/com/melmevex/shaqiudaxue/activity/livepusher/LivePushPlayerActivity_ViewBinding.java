/*
 * Binds LivePushPlayerActivity's tab strip, pager and landscape player from its layout, and clears
 * those fields on unbind.
 */
package com.melmevex.shaqiudaxue.activity.livepusher;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.player.LivePushLandscapePlayer;

public class LivePushPlayerActivity_ViewBinding implements Unbinder {
  private LivePushPlayerActivity target;

  @UiThread
  public LivePushPlayerActivity_ViewBinding(LivePushPlayerActivity target) {
    // Searches from the window's decor view, so the ids must lie within the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePushPlayerActivity_ViewBinding(LivePushPlayerActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has the wrong type.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.livePushPlayer = Utils.findRequiredViewAsType(source, R.id.live_push_player, "field 'livePushPlayer'", LivePushLandscapePlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePushPlayerActivity target = this.target;
    // The first unbind nulls target, so a second one throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
    target.livePushPlayer = null;
  }
}
