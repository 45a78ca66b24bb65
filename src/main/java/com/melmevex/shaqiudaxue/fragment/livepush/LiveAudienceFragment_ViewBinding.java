/*
 * Fills LiveAudienceFragment's roomMessagesView from the inflated view and clears it on unbind;
 * findRequiredViewAsType throws if room_message_view is missing or is not a RoomMessagesView.
 */
package com.melmevex.shaqiudaxue.fragment.livepush;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.RoomMessagesView;

public class LiveAudienceFragment_ViewBinding implements Unbinder {
  private LiveAudienceFragment target;

  @UiThread
  public LiveAudienceFragment_ViewBinding(LiveAudienceFragment target, View source) {
    this.target = target;

    target.roomMessagesView = Utils.findRequiredViewAsType(source, R.id.room_message_view, "field 'roomMessagesView'", RoomMessagesView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAudienceFragment target = this.target;
    // The first unbind nulls target, so calling it a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomMessagesView = null;
  }
}
