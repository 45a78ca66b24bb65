/*
 * Holds a RelativeLayout-rooted price bar and its three TextViews as final fields. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up each child by ID in a fixed
 * order and constructs the object only when all three are found; otherwise it throws, naming the
 * missing ID.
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

public final class SubVipPayBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvToPay;

  private SubVipPayBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvToPay) {
    this.rootView = rootView;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubVipPayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubVipPayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it can supply layout params for the root
    // while the addView below does the attaching. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.sub_vip_pay_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubVipPayBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_current_price;
      TextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this is checked only after
      // all three lookups pass.
      return new SubVipPayBottomBinding((RelativeLayout) rootView, tvCurrentPrice, tvOriginalPrice,
          tvToPay);
    }
    // Reached only by a break, so id is the ID that failed. For example, if tv_original_price is
    // absent, id holds that ID and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
