/*
 * Binds the tab layout, view pager and player of LivePushBackPlayerActivity by id from a source
 * view, and unbind clears those fields again; there are no click listeners to detach.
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
import com.melmevex.shaqiudaxue.widget.player.LivePushBackPlayer;

public class LivePushBackPlayerActivity_ViewBinding implements Unbinder {
  private LivePushBackPlayerActivity target;

  /**
   * Uses the window's decor view as the source, so the content view must be set before binding, as
   * onCreate does.
   */
  @UiThread
  public LivePushBackPlayerActivity_ViewBinding(LivePushBackPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePushBackPlayerActivity_ViewBinding(LivePushBackPlayerActivity target, View source) {
    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.livePushPlayer = Utils.findRequiredViewAsType(source, R.id.live_push_player, "field 'livePushPlayer'", LivePushBackPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePushBackPlayerActivity target = this.target;
    // A cleared target marks that unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
    target.livePushPlayer = null;
  }
}
