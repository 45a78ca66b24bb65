/*
 * Binds R.layout.dialog_pay_recharge, whose root is a LinearLayoutCompat, and exposes eight views
 * found by id below it. inflate builds the tree and hands the root to bind; bind looks up the
 * eight ids in order and constructs the object only after all of them are found. A missing id ends
 * the lookup and is named in a NullPointerException.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

/**
 * Obtainable only through bind, because the constructor is private.
 */
public final class DialogPayRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView alipayPaymemtVip;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivWechatPay;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final TextView tvCancel;

  /**
   * tvPay is bound only here; the other pay bindings use confirmPay or tvNextStep instead.
   */
  @NonNull
  public final TextView tvPay;

  @NonNull
  public final ImageView wechatPaymemtVip;

  /**
   * Stores the references without checks; bind guarantees that none is null.
   */
  private DialogPayRechargeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView alipayPaymemtVip, @NonNull ImageView ivAliPay,
      @NonNull ImageView ivWechatPay, @NonNull RelativeLayout rlAliPay,
      @NonNull RelativeLayout rlWechatPay, @NonNull TextView tvCancel, @NonNull TextView tvPay,
      @NonNull ImageView wechatPaymemtVip) {
    this.rootView = rootView;
    this.alipayPaymemtVip = alipayPaymemtVip;
    this.ivAliPay = ivAliPay;
    this.ivWechatPay = ivWechatPay;
    this.rlAliPay = rlAliPay;
    this.rlWechatPay = rlWechatPay;
    this.tvCancel = tvCancel;
    this.tvPay = tvPay;
    this.wechatPaymemtVip = wechatPaymemtVip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view, which bind then casts to
    // LinearLayoutCompat.
    View root = inflater.inflate(R.layout.dialog_pay_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayRechargeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any lookup exits this block, skipping the return and reaching the throw with id
    // set to the failing value.
    missingId: {
      id = R.id.alipay_paymemtVIP;
      // The generic findViewById casts to ImageView, so a view with this id but another class
      // throws ClassCastException rather than breaking out.
      ImageView alipayPaymemtVip = rootView.findViewById(id);
      if (alipayPaymemtVip == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = rootView.findViewById(id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_wechat_pay;
      ImageView ivWechatPay = rootView.findViewById(id);
      if (ivWechatPay == null) {
        break missingId;
      }

      id = R.id.rl_ali_pay;
      RelativeLayout rlAliPay = rootView.findViewById(id);
      if (rlAliPay == null) {
        break missingId;
      }

      id = R.id.rl_wechat_pay;
      RelativeLayout rlWechatPay = rootView.findViewById(id);
      if (rlWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.wechat_paymemtVIP;
      ImageView wechatPaymemtVip = rootView.findViewById(id);
      if (wechatPaymemtVip == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat is checked only here, after all eight lookups have
      // succeeded.
      return new DialogPayRechargeBinding((LinearLayoutCompat) rootView, alipayPaymemtVip, ivAliPay,
          ivWechatPay, rlAliPay, rlWechatPay, tvCancel, tvPay, wechatPaymemtVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name of the first view found missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
