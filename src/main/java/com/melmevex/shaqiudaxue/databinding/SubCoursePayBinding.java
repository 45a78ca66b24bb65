/*
 * Binds the course payment layout: a LinearLayout root holding a VIP pay button, an embedded
 * coupon layout, a line container, a course pay row and three price texts. inflate routes to bind,
 * which finds each view by ID, wraps the coupon view in its own binding, and reuses the root
 * itself as the container field. Any missing ID aborts with a NullPointerException naming it, so a
 * built instance has every field set.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class SubCoursePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button payVipButton;

  /**
   * A nested binding that LayoutCouponAvailableBinding.bind makes from the layout_coupon_view
   * view. The coupon widgets are reached through it.
   */
  @NonNull
  public final LayoutCouponAvailableBinding couponView;

  @NonNull
  public final LinearLayout lineLayout;

  /**
   * Not looked up by ID. It is the same object as the root, so container and getRoot() return one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout payCourseLayout;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView originalPrice2;

  private SubCoursePayBinding(@NonNull LinearLayout rootView, @NonNull Button payVipButton,
      @NonNull LayoutCouponAvailableBinding couponView, @NonNull LinearLayout lineLayout,
      @NonNull LinearLayout container, @NonNull RelativeLayout payCourseLayout,
      @NonNull TextView currentPrice, @NonNull TextView originalPrice,
      @NonNull TextView originalPrice2) {
    this.rootView = rootView;
    this.payVipButton = payVipButton;
    this.couponView = couponView;
    this.lineLayout = lineLayout;
    this.container = container;
    this.payCourseLayout = payCourseLayout;
    this.currentPrice = currentPrice;
    this.originalPrice = originalPrice;
    this.originalPrice2 = originalPrice2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCoursePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCoursePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, addView below
    // runs on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.sub_course_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCoursePayBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup records its ID first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.btn_pay_vip;
      Button payVipButton = (Button) rootView.findViewById(id);
      if (payVipButton == null) {
        break missingId;
      }

      id = R.id.layout_coupon_view;
      View layoutCouponView = rootView.findViewById(id);
      if (layoutCouponView == null) {
        break missingId;
      }
      LayoutCouponAvailableBinding binding_couponView = LayoutCouponAvailableBinding.bind(layoutCouponView);

      // R.id.line must be a LinearLayout. Any other view type fails at the cast rather than at the
      // null check.
      id = R.id.line;
      LinearLayout lineLayout = (LinearLayout) rootView.findViewById(id);
      if (lineLayout == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not reassigned. It still holds R.id.line, which is
      // harmless because nothing before the next assignment can break.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rl_pay_course;
      RelativeLayout payCourseLayout = (RelativeLayout) rootView.findViewById(id);
      if (payCourseLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView currentPrice = (TextView) rootView.findViewById(id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView originalPrice = (TextView) rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price2;
      // tv_original_price2 is a separate view from tv_original_price, and both must exist for bind
      // to succeed.
      TextView originalPrice2 = (TextView) rootView.findViewById(id);
      if (originalPrice2 == null) {
        break missingId;
      }

      return new SubCoursePayBinding((LinearLayout) rootView, payVipButton, binding_couponView,
          lineLayout, container, payCourseLayout, currentPrice, originalPrice, originalPrice2);
    }
    // The exception message carries the resource name of the last ID assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
