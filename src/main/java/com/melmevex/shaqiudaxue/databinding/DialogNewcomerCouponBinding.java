/*
 * Binds the dialog_newcomer_coupon layout to typed fields; it is a ConstraintLayout root holding a
 * close image and a RoundedImageView from the roundedimageview library. inflate builds the tree
 * and calls bind. bind resolves iv_close_newcomer and then iv_newcomer, and throws with the first
 * missing ID rather than return a partial binding.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class DialogNewcomerCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseNewcomer;

  @NonNull
  public final RoundedImageView ivNewcomer;

  private DialogNewcomerCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseNewcomer, @NonNull RoundedImageView ivNewcomer) {
    this.rootView = rootView;
    this.ivCloseNewcomer = ivCloseNewcomer;
    this.ivNewcomer = ivNewcomer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewcomerCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewcomerCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. The root is attached by the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_newcomer_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewcomerCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close_newcomer;
      ImageView ivCloseNewcomer = rootView.findViewById(id);
      if (ivCloseNewcomer == null) {
        break missingId;
      }

      id = R.id.iv_newcomer;
      // The generic return type of findViewById is inferred as RoundedImageView. A view with this
      // ID but of another class throws ClassCastException here instead of breaking out.
      RoundedImageView ivNewcomer = rootView.findViewById(id);
      if (ivNewcomer == null) {
        break missingId;
      }

      return new DialogNewcomerCouponBinding((ConstraintLayout) rootView, ivCloseNewcomer,
          ivNewcomer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
