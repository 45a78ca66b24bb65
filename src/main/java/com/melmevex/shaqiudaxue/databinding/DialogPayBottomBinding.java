/*
 * Binds R.layout.dialog_pay_bottom, whose root is a LinearLayoutCompat, and exposes eighteen views
 * found by id beneath it as final fields. inflate builds the tree and hands its root to bind,
 * while bind can also be called on a tree built elsewhere. bind resolves each id in turn and calls
 * the private constructor only after every lookup has returned a view. A lookup that returns null
 * ends the search and is reported by resource name in a NullPointerException.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

/**
 * The private constructor means bind is the only way to obtain an instance.
 */
public final class DialogPayBottomBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind; getRoot returns exactly this object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView alipayPaymemtVip;

  @NonNull
  public final Button btnRechargeBalance;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivAssist;

  @NonNull
  public final ImageView ivBalancePay;

  @NonNull
  public final ImageView ivCouponRight;

  @NonNull
  public final ImageView ivWechatPay;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RelativeLayout rlCouponSelect;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final TextView tvBalance;

  /**
   * tvCancel and tvNextStep exist only in this binding; the other bottom dialog has close and
   * confirmPay in their place.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView wechatPaymemtVip;

  /**
   * Assigns each argument to its field without checks, relying on bind having rejected nulls
   * already.
   */
  private DialogPayBottomBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView alipayPaymemtVip, @NonNull Button btnRechargeBalance,
      @NonNull ImageView ivAliPay, @NonNull ImageView ivAssist, @NonNull ImageView ivBalancePay,
      @NonNull ImageView ivCouponRight, @NonNull ImageView ivWechatPay,
      @NonNull RelativeLayout rlAliPay, @NonNull RelativeLayout rlBalance,
      @NonNull RelativeLayout rlCouponSelect, @NonNull RelativeLayout rlWechatPay,
      @NonNull TextView tvAssist, @NonNull TextView tvBalance, @NonNull TextView tvCancel,
      @NonNull TextView tvCoupon, @NonNull TextView tvNextStep, @NonNull TextView tvPrice,
      @NonNull ImageView wechatPaymemtVip) {
    this.rootView = rootView;
    this.alipayPaymemtVip = alipayPaymemtVip;
    this.btnRechargeBalance = btnRechargeBalance;
    this.ivAliPay = ivAliPay;
    this.ivAssist = ivAssist;
    this.ivBalancePay = ivBalancePay;
    this.ivCouponRight = ivCouponRight;
    this.ivWechatPay = ivWechatPay;
    this.rlAliPay = rlAliPay;
    this.rlBalance = rlBalance;
    this.rlCouponSelect = rlCouponSelect;
    this.rlWechatPay = rlWechatPay;
    this.tvAssist = tvAssist;
    this.tvBalance = tvBalance;
    this.tvCancel = tvCancel;
    this.tvCoupon = tvCoupon;
    this.tvNextStep = tvNextStep;
    this.tvPrice = tvPrice;
    this.wechatPaymemtVip = wechatPaymemtVip;
  }

  /**
   * Returns LinearLayoutCompat rather than View, so no cast is needed on the caller's side.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, leaving the root detached and without layout params
   * from a container.
   */
  @NonNull
  public static DialogPayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent is used both for layout params and as the container the root
   * is added to.
   */
  @NonNull
  public static DialogPayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the return value, which bind
    // needs in order to cast it.
    View root = inflater.inflate(R.layout.dialog_pay_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates from here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogPayBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this block skips the return, so control only reaches the throw when some
    // lookup failed.
    missingId: {
      id = R.id.alipay_paymemtVIP;
      // findViewById searches the whole subtree of rootView, so each view may sit at any depth
      // below the root.
      ImageView alipayPaymemtVip = rootView.findViewById(id);
      if (alipayPaymemtVip == null) {
        break missingId;
      }

      id = R.id.btn_recharge_balance;
      Button btnRechargeBalance = rootView.findViewById(id);
      if (btnRechargeBalance == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = rootView.findViewById(id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_assist;
      ImageView ivAssist = rootView.findViewById(id);
      if (ivAssist == null) {
        break missingId;
      }

      id = R.id.iv_balance_pay;
      ImageView ivBalancePay = rootView.findViewById(id);
      if (ivBalancePay == null) {
        break missingId;
      }

      id = R.id.iv_coupon_right;
      ImageView ivCouponRight = rootView.findViewById(id);
      if (ivCouponRight == null) {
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

      id = R.id.rl_balance;
      RelativeLayout rlBalance = rootView.findViewById(id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.rl_coupon_select;
      RelativeLayout rlCouponSelect = rootView.findViewById(id);
      if (rlCouponSelect == null) {
        break missingId;
      }

      id = R.id.rl_wechat_pay;
      RelativeLayout rlWechatPay = rootView.findViewById(id);
      if (rlWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_assist;
      TextView tvAssist = rootView.findViewById(id);
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_next_step;
      TextView tvNextStep = rootView.findViewById(id);
      if (tvNextStep == null) {
        break missingId;
      }

      // The field tvPrice is bound from R.id.tv_pirce, so the field name and the layout id differ,
      // and a change to either side must keep this lookup in step.
      id = R.id.tv_pirce;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.wechat_paymemtVIP;
      ImageView wechatPaymemtVip = rootView.findViewById(id);
      if (wechatPaymemtVip == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayoutCompat, even though every
      // child lookup succeeded.
      return new DialogPayBottomBinding((LinearLayoutCompat) rootView, alipayPaymemtVip,
          btnRechargeBalance, ivAliPay, ivAssist, ivBalancePay, ivCouponRight, ivWechatPay,
          rlAliPay, rlBalance, rlCouponSelect, rlWechatPay, tvAssist, tvBalance, tvCancel,
          tvCoupon, tvNextStep, tvPrice, wechatPaymemtVip);
    }
    // id still holds the id of the lookup that returned null, which getResourceName expands into a
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException needs no throws clause, so callers of bind and inflate are not forced
    // to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
