/*
 * Binds LivePushPortraitActivity's single portrait player field from its layout and clears it on
 * unbind.
 */
package com.melmevex.shaqiudaxue.activity.livepusher;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.player.LivePushPortraitPlayer;

public class LivePushPortraitActivity_ViewBinding implements Unbinder {
  private LivePushPortraitActivity target;

  @UiThread
  public LivePushPortraitActivity_ViewBinding(LivePushPortraitActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePushPortraitActivity_ViewBinding(LivePushPortraitActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if live_push_player is missing or is not a
    // LivePushPortraitPlayer.
    target.livePushPlayer = Utils.findRequiredViewAsType(source, R.id.live_push_player, "field 'livePushPlayer'", LivePushPortraitPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePushPortraitActivity target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livePushPlayer = null;
  }
}
