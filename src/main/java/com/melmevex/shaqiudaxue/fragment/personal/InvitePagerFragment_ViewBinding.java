/*
 * Binds InvitePagerFragment's three view fields to the views with matching ids in a root view, and
 * nulls them again on unbind. Each lookup is required, so a layout without one of the ids, or with
 * the wrong widget class, throws at binding time instead of later.
 */
package com.melmevex.shaqiudaxue.fragment.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class InvitePagerFragment_ViewBinding implements Unbinder {
  private InvitePagerFragment target;

  @UiThread
  public InvitePagerFragment_ViewBinding(InvitePagerFragment target, View source) {
    this.target = target;

    target.ivInvite = Utils.findRequiredViewAsType(source, R.id.iv_invite, "field 'ivInvite'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitePagerFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInvite = null;
    target.tvName = null;
    target.ivQrCode = null;
  }
}
