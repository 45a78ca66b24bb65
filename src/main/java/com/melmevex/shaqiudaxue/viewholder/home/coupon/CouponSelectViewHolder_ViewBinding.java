/*
 * Binding for CouponSelectViewHolder. The super constructor binds all shared coupon fields and the
 * explain click, then this class adds the selection icon.
 */
package com.melmevex.shaqiudaxue.viewholder.home.coupon;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class CouponSelectViewHolder_ViewBinding extends BaseCouponViewHolder_ViewBinding {
  private CouponSelectViewHolder target;

  @UiThread
  public CouponSelectViewHolder_ViewBinding(CouponSelectViewHolder target, View source) {
    super(target, source);

    // Keeps its own typed reference because the base binding's target field is private.
    this.target = target;

    target.mCouponSelect = Utils.findRequiredViewAsType(source, R.id.iv_coupon_select, "field 'mCouponSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    CouponSelectViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the subclass field first, then lets the base unbind clear the shared fields and the
    // click listener.
    target.mCouponSelect = null;

    super.unbind();
  }
}
