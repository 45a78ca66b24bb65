/*
 * Wraps the activity_payment_course layout in an object whose public final fields point directly
 * at its 23 named views, so callers reach them without findViewById calls or casts. Either inflate
 * overload creates the view tree and passes its root to bind. bind can also be called directly on
 * a tree inflated elsewhere; it resolves each view once and throws if any is absent. The
 * constructor is private, so every instance comes from bind with all references filled in, and
 * getRoot returns the same top-level LinearLayout that bind received.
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
 * Holds references to the views of one inflated tree, and the fields never change once set, so a
 * tree inflated again needs a fresh instance from bind.
 */
public final class ActivityPaymentCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with ID alipay_paymemtCourse, not from an ID named after the field, so
   * renaming either side means checking the lookup in bind.
   */
  @NonNull
  public final ImageView alipayCheck;

  @NonNull
  public final Button btnRechargeBalance;

  @NonNull
  public final Button buttonPayPaymentCourse;

  @NonNull
  public final TextView courseNamePaymentCourse;

  @NonNull
  public final LinearLayout coursePriceLayoutPaymentCourse;

  @NonNull
  public final TextView coursePricePaymentCourse;

  @NonNull
  public final ImageView imageViewAlipayPaymentCourse;

  @NonNull
  public final ImageView imageViewWechatPaymentCourse;

  @NonNull
  public final ImageView ivAssist;

  @NonNull
  public final ImageView ivBalancePay;

  @NonNull
  public final ImageView ivCouponRight;

  @NonNull
  public final ImageView ivPayCourseVip;

  @NonNull
  public final RelativeLayout layoutAlipayPaymentCourse;

  @NonNull
  public final RelativeLayout layoutWechatPaymentCourse;

  @NonNull
  public final RelativeLayout rlBalance;

  @NonNull
  public final RelativeLayout rlCouponSelect;

  @NonNull
  public final RelativeLayout rlPayVip;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvVipInfo;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Filled from ID wechat_paymemtCourse, the last lookup in bind, so it is reported as missing
   * only when every earlier view was found.
   */
  @NonNull
  public final ImageView wechatCheck;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The argument order
   * must match the call at the end of bind, because many neighbouring arguments share a type and a
   * swap would still compile.
   */
  private ActivityPaymentCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView alipayCheck,
      @NonNull Button btnRechargeBalance, @NonNull Button buttonPayPaymentCourse,
      @NonNull TextView courseNamePaymentCourse, @NonNull LinearLayout coursePriceLayoutPaymentCourse,
      @NonNull TextView coursePricePaymentCourse, @NonNull ImageView imageViewAlipayPaymentCourse,
      @NonNull ImageView imageViewWechatPaymentCourse, @NonNull ImageView ivAssist,
      @NonNull ImageView ivBalancePay, @NonNull ImageView ivCouponRight,
      @NonNull ImageView ivPayCourseVip, @NonNull RelativeLayout layoutAlipayPaymentCourse,
      @NonNull RelativeLayout layoutWechatPaymentCourse, @NonNull RelativeLayout rlBalance,
      @NonNull RelativeLayout rlCouponSelect, @NonNull RelativeLayout rlPayVip,
      @NonNull TextView tvAssist, @NonNull TextView tvBalance, @NonNull TextView tvCoupon,
      @NonNull TextView tvVipInfo, @NonNull TextView tvVipPrice, @NonNull ImageView wechatCheck) {
    this.rootView = rootView;
    this.alipayCheck = alipayCheck;
    this.btnRechargeBalance = btnRechargeBalance;
    this.buttonPayPaymentCourse = buttonPayPaymentCourse;
    this.courseNamePaymentCourse = courseNamePaymentCourse;
    this.coursePriceLayoutPaymentCourse = coursePriceLayoutPaymentCourse;
    this.coursePricePaymentCourse = coursePricePaymentCourse;
    this.imageViewAlipayPaymentCourse = imageViewAlipayPaymentCourse;
    this.imageViewWechatPaymentCourse = imageViewWechatPaymentCourse;
    this.ivAssist = ivAssist;
    this.ivBalancePay = ivBalancePay;
    this.ivCouponRight = ivCouponRight;
    this.ivPayCourseVip = ivPayCourseVip;
    this.layoutAlipayPaymentCourse = layoutAlipayPaymentCourse;
    this.layoutWechatPaymentCourse = layoutWechatPaymentCourse;
    this.rlBalance = rlBalance;
    this.rlCouponSelect = rlCouponSelect;
    this.rlPayVip = rlPayVip;
    this.tvAssist = tvAssist;
    this.tvBalance = tvBalance;
    this.tvCoupon = tvCoupon;
    this.tvVipInfo = tvVipInfo;
    this.tvVipPrice = tvVipPrice;
    this.wechatCheck = wechatCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout's root element gets no layout parameters from a
    // container and the tree stays detached until getRoot is added somewhere, for example by
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so the parent only supplies layout parameters and the
    // returned view is the layout's own root; with true, inflate would return the parent instead,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_payment_course, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, leaves the returned root unchanged; a true flag with a
      // null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentCourseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one breaks out and is reported by ID.
    int id;
    // The labelled block gives one exit for every failed lookup: success returns from inside it,
    // and any break falls through to the error code below with id still holding the ID tried last.
    // For example, if rl_balance is absent, the first 14 lookups succeed, id equals
    // R.id.rl_balance when the 15th breaks, and the remaining eight views are never searched.
    missingId: {
      // findViewById searches rootView and all its descendants, and the result is cast to the
      // declared type, so a view of another class under this ID throws ClassCastException instead
      // of breaking out.
      id = R.id.alipay_paymemtCourse;
      ImageView alipayCheck = rootView.findViewById(id);
      if (alipayCheck == null) {
        break missingId;
      }

      id = R.id.btn_recharge_balance;
      Button btnRechargeBalance = rootView.findViewById(id);
      if (btnRechargeBalance == null) {
        break missingId;
      }

      id = R.id.buttonPay_paymentCourse;
      Button buttonPayPaymentCourse = rootView.findViewById(id);
      if (buttonPayPaymentCourse == null) {
        break missingId;
      }

      id = R.id.courseName_paymentCourse;
      TextView courseNamePaymentCourse = rootView.findViewById(id);
      if (courseNamePaymentCourse == null) {
        break missingId;
      }

      id = R.id.coursePriceLayout_paymentCourse;
      LinearLayout coursePriceLayoutPaymentCourse = rootView.findViewById(id);
      if (coursePriceLayoutPaymentCourse == null) {
        break missingId;
      }

      id = R.id.coursePrice_paymentCourse;
      TextView coursePricePaymentCourse = rootView.findViewById(id);
      if (coursePricePaymentCourse == null) {
        break missingId;
      }

      id = R.id.imageView_alipay_paymentCourse;
      ImageView imageViewAlipayPaymentCourse = rootView.findViewById(id);
      if (imageViewAlipayPaymentCourse == null) {
        break missingId;
      }

      id = R.id.imageView_wechat_paymentCourse;
      ImageView imageViewWechatPaymentCourse = rootView.findViewById(id);
      if (imageViewWechatPaymentCourse == null) {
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

      id = R.id.iv_pay_course_vip;
      ImageView ivPayCourseVip = rootView.findViewById(id);
      if (ivPayCourseVip == null) {
        break missingId;
      }

      id = R.id.layout_alipay_paymentCourse;
      RelativeLayout layoutAlipayPaymentCourse = rootView.findViewById(id);
      if (layoutAlipayPaymentCourse == null) {
        break missingId;
      }

      id = R.id.layout_wechat_paymentCourse;
      RelativeLayout layoutWechatPaymentCourse = rootView.findViewById(id);
      if (layoutWechatPaymentCourse == null) {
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

      id = R.id.rl_pay_vip;
      RelativeLayout rlPayVip = rootView.findViewById(id);
      if (rlPayVip == null) {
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

      id = R.id.tv_vip_info;
      TextView tvVipInfo = rootView.findViewById(id);
      if (tvVipInfo == null) {
        break missingId;
      }

      id = R.id.tv_vip_price;
      TextView tvVipPrice = rootView.findViewById(id);
      if (tvVipPrice == null) {
        break missingId;
      }

      id = R.id.wechat_paymemtCourse;
      ImageView wechatCheck = rootView.findViewById(id);
      if (wechatCheck == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The cast assumes rootView is the
      // layout's LinearLayout root, so a root of any other type throws ClassCastException here
      // even though every child was found.
      return new ActivityPaymentCourseBinding((LinearLayout) rootView, alipayCheck,
          btnRechargeBalance, buttonPayPaymentCourse, courseNamePaymentCourse,
          coursePriceLayoutPaymentCourse, coursePricePaymentCourse, imageViewAlipayPaymentCourse,
          imageViewWechatPaymentCourse, ivAssist, ivBalancePay, ivCouponRight, ivPayCourseVip,
          layoutAlipayPaymentCourse, layoutWechatPaymentCourse, rlBalance, rlCouponSelect, rlPayVip,
          tvAssist, tvBalance, tvCoupon, tvVipInfo, tvVipPrice, wechatCheck);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "com.melmevex.shaqiudaxue:id/tv_coupon", so the message pins down the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported; later missing views surface only once
    // this one exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
