/*
 * Fills BaseLivePushPlayerFragment's three @BindView fields from the inflated view and clears them
 * again in unbind. findRequiredViewAsType throws if an ID is missing or has the wrong type, so the
 * fragment's layout must contain recycler_view, et_msg and fl_send.
 */
package com.melmevex.shaqiudaxue.fragment.livepush;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.LivePushMessageLayout;

public class BaseLivePushPlayerFragment_ViewBinding implements Unbinder {
  private BaseLivePushPlayerFragment target;

  @UiThread
  public BaseLivePushPlayerFragment_ViewBinding(BaseLivePushPlayerFragment target, View source) {
    this.target = target;

    target.mMsgRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mMsgRecycler'", RecyclerView.class);
    target.etSendMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etSendMsg'", EditText.class);
    target.msgLayout = Utils.findRequiredViewAsType(source, R.id.fl_send, "field 'msgLayout'", LivePushMessageLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLivePushPlayerFragment target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsgRecycler = null;
    target.etSendMsg = null;
    target.msgLayout = null;
  }
}
