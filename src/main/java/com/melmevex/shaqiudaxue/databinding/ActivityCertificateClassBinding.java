/*
 * Holds typed references to the views of the activity_certificate_class layout, so callers reach
 * each view without searching the tree again. Either inflate overload builds the view tree and
 * hands its root to bind. bind can also be called directly on a tree inflated elsewhere. It looks
 * up each required child by ID in a fixed order and passes them all to the private constructor.
 * The exam button and loading areas are wrapped in their own binding types instead of being kept
 * as raw views. All fields are final and set once, so a binding keeps pointing at the tree it was
 * bound to.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.melmevex.shaqiudaxue.R;

public final class ActivityCertificateClassBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  /**
   * Nested binding built from the view with ID exam_button; the children of that sub-layout are
   * reached through it, not through this class.
   */
  @NonNull
  public final SubCertificateBottomAnswerBinding examButton;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Nested binding over the view with ID loading, built the same way as examButton.
   */
  @NonNull
  public final ViewLoadingBinding loading;

  @NonNull
  public final RelativeLayout rlPayVip;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivityCertificateClassBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView back,
      @NonNull SubCertificateBottomAnswerBinding examButton, @NonNull ImageView ivCollect,
      @NonNull ImageView ivShare, @NonNull ImageView ivTitle, @NonNull ViewLoadingBinding loading,
      @NonNull RelativeLayout rlPayVip, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvToPay,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.examButton = examButton;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.ivTitle = ivTitle;
    this.loading = loading;
    this.rlPayVip = rlPayVip;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvToPay = tvToPay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, so callers can use layout methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityCertificateClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificateClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false and attaches separately below, so the returned view is the layout's
    // own root rather than the parent. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_certificate_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view makes this call throw instead of returning.
    return bind(root);
  }

  @NonNull
  public static ActivityCertificateClassBinding bind(@NonNull View rootView) {
    // Breaks out to report the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.exam_button;
      // This is fetched as a plain View and only then bound.
      // SubCertificateBottomAnswerBinding.bind checks its own children and may throw on its own.
      View examButton = rootView.findViewById(id);
      if (examButton == null) {
        break missingId;
      }
      SubCertificateBottomAnswerBinding binding_examButton = SubCertificateBottomAnswerBinding.bind(examButton);

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      ViewLoadingBinding binding_loading = ViewLoadingBinding.bind(loading);

      id = R.id.rl_pay_vip;
      RelativeLayout rlPayVip = rootView.findViewById(id);
      if (rlPayVip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = rootView.findViewById(id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityCertificateClassBinding((LinearLayout) rootView, appBar, back,
          binding_examButton, ivCollect, ivShare, ivTitle, binding_loading, rlPayVip, toolbar,
          toolbarTitle, tvOriginalPrice, tvPrice, tvToPay, viewPager);
    }
    // Reached only through a break, with id still holding the ID just found missing. For example,
    // if app_bar exists but back does not, id is R.id.back and the message ends with a name of the
    // form package:id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
