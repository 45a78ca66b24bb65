/*
 * Holds the two TextViews of the layout_coupon_available layout along with its RelativeLayout
 * root. inflate builds the layout and delegates to bind. bind resolves tv_available_coupon_max and
 * then tv_coupon by id, and constructs the holder only if both exist.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class LayoutCouponAvailableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAvailableCouponMax;

  @NonNull
  public final TextView tvCoupon;

  private LayoutCouponAvailableBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvAvailableCouponMax, @NonNull TextView tvCoupon) {
    this.rootView = rootView;
    this.tvAvailableCouponMax = tvAvailableCouponMax;
    this.tvCoupon = tvCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCouponAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCouponAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the new root, which bind searches and casts;
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_coupon_available, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCouponAvailableBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If tv_available_coupon_max is absent, the break leaves id on it and tv_coupon is never
    // searched.
    missingId: {
      id = R.id.tv_available_coupon_max;
      TextView tvAvailableCouponMax = rootView.findViewById(id);
      if (tvAvailableCouponMax == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = rootView.findViewById(id);
      if (tvCoupon == null) {
        break missingId;
      }

      return new LayoutCouponAvailableBinding((RelativeLayout) rootView, tvAvailableCouponMax,
          tvCoupon);
    }
    // The message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
