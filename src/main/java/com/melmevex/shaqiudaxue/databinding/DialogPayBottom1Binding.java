/*
 * Holds typed references to the LinearLayout root of R.layout.dialog_pay_bottom_1 and to eighteen
 * views found by id beneath it, so callers reach them without repeated lookups. A caller either
 * calls inflate, which builds the tree and passes its root to bind, or calls bind on a tree
 * inflated elsewhere. bind looks up every view in a fixed order and constructs an instance only
 * when all are present. The first id it cannot find stops the lookup and is named in a
 * NullPointerException. Every reference is final and set once, so an instance always reflects the
 * tree it was bound from.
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
 * Instances come only from bind, because the constructor is private; both inflate overloads end in
 * bind.
 */
public final class DialogPayBottom1Binding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alipayPaymemtVip;

  @NonNull
  public final Button btnRechargeBalance;

  /**
   * close is typed as a Button here, while DialogPayCenterBinding binds the same id as an
   * ImageView, so each binding depends on its own layout.
   */
  @NonNull
  public final Button close;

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

  private DialogPayBottom1Binding(@NonNull LinearLayout rootView, @NonNull ImageView alipayPaymemtVip,
      @NonNull Button btnRechargeBalance, @NonNull Button close, @NonNull Button confirmPay,
      @NonNull ImageView ivAliPay, @NonNull ImageView ivAssist, @NonNull ImageView ivBalancePay,
      @NonNull ImageView ivCouponRight, @NonNull ImageView ivWechatPay,
      @NonNull RelativeLayout rlAliPay, @NonNull RelativeLayout rlBalance,
      @NonNull RelativeLayout rlCouponSelect, @NonNull RelativeLayout rlWechatPay,
      @NonNull TextView tvAssist, @NonNull TextView tvBalance, @NonNull TextView tvCoupon,
      @NonNull TextView tvPrice, @NonNull ImageView wechatPaymemtVip) {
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
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so a caller that adds
   * the view later must supply them.
   */
  @NonNull
  public static DialogPayBottom1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to resolve the root's layout params; any attaching is done below by
   * addView, never by the inflater.
   */
  @NonNull
  public static DialogPayBottom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent,
    // which is the view bind must cast.
    View root = inflater.inflate(R.layout.dialog_pay_bottom_1, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind throws, the root stays inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBottom1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // throw, with id still holding the value that failed.
    missingId: {
      id = R.id.alipay_paymemtVIP;
      // The generic findViewById casts to the declared type, so a view with this id but another
      // class throws ClassCastException instead of taking the missing-view path.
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
      Button close = rootView.findViewById(id);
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

      // The root cast is checked only here, so a root that is not a LinearLayout throws
      // ClassCastException after all eighteen lookups have passed.
      return new DialogPayBottom1Binding((LinearLayout) rootView, alipayPaymemtVip,
          btnRechargeBalance, close, confirmPay, ivAliPay, ivAssist, ivBalancePay, ivCouponRight,
          ivWechatPay, rlAliPay, rlBalance, rlCouponSelect, rlWechatPay, tvAssist, tvBalance,
          tvCoupon, tvPrice, wechatPaymemtVip);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, for
    // example the app package followed by ":id/close" when the close lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view, even when several are absent, because the
    // lookups stop at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
