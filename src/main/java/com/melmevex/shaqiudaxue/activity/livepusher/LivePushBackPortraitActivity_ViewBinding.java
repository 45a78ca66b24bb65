/*
 * Binds the activity's player field to the view with id live_push_player, looked up in the
 * window's decor view when no source view is given; the lookup throws if the view is missing or of
 * another type. unbind clears the field and the stored target, and a second unbind throws
 * IllegalStateException.
 */
package com.melmevex.shaqiudaxue.activity.livepusher;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.player.LivePushBackPortraitPlayer;

public class LivePushBackPortraitActivity_ViewBinding implements Unbinder {
  private LivePushBackPortraitActivity target;

  @UiThread
  public LivePushBackPortraitActivity_ViewBinding(LivePushBackPortraitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePushBackPortraitActivity_ViewBinding(LivePushBackPortraitActivity target,
      View source) {
    this.target = target;

    target.livePushBackPortraitPlayer = Utils.findRequiredViewAsType(source, R.id.live_push_player, "field 'livePushBackPortraitPlayer'", LivePushBackPortraitPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePushBackPortraitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.livePushBackPortraitPlayer = null;
  }
}
