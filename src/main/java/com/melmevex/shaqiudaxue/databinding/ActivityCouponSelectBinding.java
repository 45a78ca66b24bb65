/*
 * Holds typed references to the three children of the activity_coupon_select layout under a
 * LinearLayoutCompat root. inflate produces the root and hands it to bind, or callers pass an
 * existing root to bind themselves. bind looks up iv_not_select_coupon, recyclerView and
 * rl_not_select_coupon in that order and throws on the first one missing, naming it. The holder is
 * built only when all three are present.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.melmevex.shaqiudaxue.R;

public final class ActivityCouponSelectBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivNotSelectCoupon;

  @NonNull
  public final EasyRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNotSelectCoupon;

  /**
   * Private, so instances exist only after all three lookups in bind succeed.
   */
  private ActivityCouponSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivNotSelectCoupon, @NonNull EasyRecyclerView recyclerView,
      @NonNull RelativeLayout rlNotSelectCoupon) {
    this.rootView = rootView;
    this.ivNotSelectCoupon = ivNotSelectCoupon;
    this.recyclerView = recyclerView;
    this.rlNotSelectCoupon = rlNotSelectCoupon;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false, so the parent only supplies layout params and the returned view is the
    // layout root.
    View root = inflater.inflate(R.layout.activity_coupon_select, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponSelectBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.iv_not_select_coupon;
      ImageView ivNotSelectCoupon = rootView.findViewById(id);
      if (ivNotSelectCoupon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EasyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_not_select_coupon;
      RelativeLayout rlNotSelectCoupon = rootView.findViewById(id);
      if (rlNotSelectCoupon == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or the cast throws ClassCastException after the
      // children were found.
      return new ActivityCouponSelectBinding((LinearLayoutCompat) rootView, ivNotSelectCoupon,
          recyclerView, rlNotSelectCoupon);
    }
    // For example, if the first two ids are found but rl_not_select_coupon is not, id holds
    // R.id.rl_not_select_coupon, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
