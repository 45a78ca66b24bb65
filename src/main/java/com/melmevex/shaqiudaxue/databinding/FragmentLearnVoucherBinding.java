/*
 * Binds the learn voucher screen: a voucher image over a background image and two share icons,
 * under a ConstraintLayout root. inflate builds the tree and bind finds the four image views in
 * order, returning a binding or throwing with the name of the first id not found.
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

import com.melmevex.shaqiudaxue.R;

public final class FragmentLearnVoucherBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the cast in bind means any root that is not a ConstraintLayout
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLearnVoucher;

  @NonNull
  public final ImageView ivLearnVoucherBg;

  @NonNull
  public final ImageView ivShareWx;

  @NonNull
  public final ImageView ivShareWxC;

  private FragmentLearnVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLearnVoucher, @NonNull ImageView ivLearnVoucherBg,
      @NonNull ImageView ivShareWx, @NonNull ImageView ivShareWxC) {
    this.rootView = rootView;
    this.ivLearnVoucher = ivLearnVoucher;
    this.ivLearnVoucherBg = ivLearnVoucherBg;
    this.ivShareWx = ivShareWx;
    this.ivShareWxC = ivShareWxC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only since attach is off; the view is added below only on
    // request, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_learn_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnVoucherBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_learn_voucher;
      ImageView ivLearnVoucher = rootView.findViewById(id);
      if (ivLearnVoucher == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants; if the view found under this id is not
      // an ImageView, the assignment throws ClassCastException rather than reaching the missing-id
      // path.
      id = R.id.iv_learn_voucher_bg;
      ImageView ivLearnVoucherBg = rootView.findViewById(id);
      if (ivLearnVoucherBg == null) {
        break missingId;
      }

      id = R.id.iv_share_wx;
      ImageView ivShareWx = rootView.findViewById(id);
      if (ivShareWx == null) {
        break missingId;
      }

      id = R.id.iv_share_wx_c;
      ImageView ivShareWxC = rootView.findViewById(id);
      if (ivShareWxC == null) {
        break missingId;
      }

      return new FragmentLearnVoucherBinding((ConstraintLayout) rootView, ivLearnVoucher,
          ivLearnVoucherBg, ivShareWx, ivShareWxC);
    }
    // Reached only after a break; e.g. with only iv_share_wx_c absent, the first three lookups
    // pass and the message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
