/*
 * Binds R.layout.dialog_pay_center, whose root is a RelativeLayout, and keeps nineteen views found
 * by id beneath it as final fields. inflate produces the tree and passes the root to bind, and
 * bind can also wrap a tree inflated elsewhere. bind fetches each id in a fixed sequence and
 * constructs the object only once none of them is null. When one is null, the search stops and its
 * resource name goes into a NullPointerException, so a layout missing any of these ids cannot be
 * bound.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

/**
 * Constructed only inside bind; the constructor is private.
 */
public final class DialogPayCenterBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind; llContent is a separate LinearLayout found beneath it, not
   * this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alipayPaymemtVip;

  @NonNull
  public final Button btnRechargeBalance;

  /**
   * close is an ImageView in this binding, while DialogPayBottom1Binding types the same id as a
   * Button, so callers must not share code that assumes either type.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final Button confirmPay;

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

  /**
   * A LinearLayout reached by id, and the only container in this binding besides the four
   * RelativeLayout rows and the root.
   */
  @NonNull
  public final LinearLayout llContent;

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

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ImageView wechatPaymemtVip;

  /**
   * Nineteen child references plus the root; the argument order matches the lookup order in bind
   * and must be kept in step with the call there.
   */
  private DialogPayCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alipayPaymemtVip, @NonNull Button btnRechargeBalance,
      @NonNull ImageView close, @NonNull Button confirmPay, @NonNull ImageView ivAliPay,
      @NonNull ImageView ivAssist, @NonNull ImageView ivBalancePay,
      @NonNull ImageView ivCouponRight, @NonNull ImageView ivWechatPay,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlAliPay,
      @NonNull RelativeLayout rlBalance, @NonNull RelativeLayout rlCouponSelect,
      @NonNull RelativeLayout rlWechatPay, @NonNull TextView tvAssist, @NonNull TextView tvBalance,
      @NonNull TextView tvCoupon, @NonNull TextView tvPrice, @NonNull ImageView wechatPaymemtVip) {
    this.rootView = rootView;
    this.alipayPaymemtVip = alipayPaymemtVip;
    this.btnRechargeBalance = btnRechargeBalance;
    this.close = close;
    this.confirmPay = confirmPay;
    this.ivAliPay = ivAliPay;
    this.ivAssist = ivAssist;
    this.ivBalancePay = ivBalancePay;
    this.ivCouponRight = ivCouponRight;
    this.ivWechatPay = ivWechatPay;
    this.llContent = llContent;
    this.rlAliPay = rlAliPay;
    this.rlBalance = rlBalance;
    this.rlCouponSelect = rlCouponSelect;
    this.rlWechatPay = rlWechatPay;
    this.tvAssist = tvAssist;
    this.tvBalance = tvBalance;
    this.tvCoupon = tvCoupon;
    this.tvPrice = tvPrice;
    this.wechatPaymemtVip = wechatPaymemtVip;
  }

  /**
   * Returns the RelativeLayout root as its concrete type, so callers can call RelativeLayout
   * methods on it directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached, and without a parent its XML layout params are not turned into
   * params for any container.
   */
  @NonNull
  public static DialogPayCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves for layout params and, when attachToParent is true, as the container for
   * addView.
   */
  @NonNull
  public static DialogPayCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; with true, the
    // inflater would return parent instead.
    View root = inflater.inflate(R.layout.dialog_pay_center, parent, false);
    if (attachToParent) {
      // Attaching happens before binding, so a bind failure leaves the root already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break jumps here from any lookup that returned null, bypassing the constructor call at
    // the end of the block.
    missingId: {
      id = R.id.alipay_paymemtVIP;
      ImageView alipayPaymemtVip = rootView.findViewById(id);
      if (alipayPaymemtVip == null) {
        break missingId;
      }

      id = R.id.btn_recharge_balance;
      Button btnRechargeBalance = rootView.findViewById(id);
      if (btnRechargeBalance == null) {
        break missingId;
      }

      id = R.id.close;
      // If the view with this id is not an ImageView, the generic findViewById throws
      // ClassCastException instead of returning null.
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm_pay;
      Button confirmPay = rootView.findViewById(id);
      if (confirmPay == null) {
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

      id = R.id.ll_content;
      // Found anywhere in the subtree of rootView, so it need not be a direct child of the root.
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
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

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.wechat_paymemtVIP;
      ImageView wechatPaymemtVip = rootView.findViewById(id);
      if (wechatPaymemtVip == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a root of another type throws ClassCastException
      // only after all nineteen lookups have passed.
      return new DialogPayCenterBinding((RelativeLayout) rootView, alipayPaymemtVip,
          btnRechargeBalance, close, confirmPay, ivAliPay, ivAssist, ivBalancePay, ivCouponRight,
          ivWechatPay, llContent, rlAliPay, rlBalance, rlCouponSelect, rlWechatPay, tvAssist,
          tvBalance, tvCoupon, tvPrice, wechatPaymemtVip);
    }
    // Converts the failing numeric id into a full resource name so the error shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; fixing it may expose the next one on the following
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
