/*
 * Binds the dialog_privacy_agreement layout: a ConstraintLayout root with three ImageViews, a
 * WebView and eight TextViews, twelve child views in all. The one-argument inflate delegates to
 * the three-argument one, which inflates the layout and passes its root to bind. bind finds each
 * view under that root in field order and leaves its labeled block at the first null. It
 * constructs the binding only when all twelve views are found, so every public field is non-null
 * on any binding it returns.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPrivacy;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivShield;

  @NonNull
  public final WebView privacyWebview;

  @NonNull
  public final TextView tvAssist;

  /**
   * Filled from the id tv_assist1.
   */
  @NonNull
  public final TextView tvAssistOne;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvShield;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTwo;

  /**
   * The constructor is private, so instances come only from bind, which passes it views it has
   * already found.
   */
  private DialogPrivacyAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPrivacy, @NonNull ImageView ivLock, @NonNull ImageView ivShield,
      @NonNull WebView privacyWebview, @NonNull TextView tvAssist, @NonNull TextView tvAssistOne,
      @NonNull TextView tvCancel, @NonNull TextView tvFinish, @NonNull TextView tvLock,
      @NonNull TextView tvShield, @NonNull TextView tvTitle, @NonNull TextView tvTitleTwo) {
    this.rootView = rootView;
    this.imgPrivacy = imgPrivacy;
    this.ivLock = ivLock;
    this.ivShield = ivShield;
    this.privacyWebview = privacyWebview;
    this.tvAssist = tvAssist;
    this.tvAssistOne = tvAssistOne;
    this.tvCancel = tvCancel;
    this.tvFinish = tvFinish;
    this.tvLock = tvLock;
    this.tvShield = tvShield;
    this.tvTitle = tvTitle;
    this.tvTitleTwo = tvTitleTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the return value as the inflated ConstraintLayout instead of the parent,
    // while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_privacy_agreement, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Lookups follow field order. If img_privacy through privacy_webview are found but tv_assist
    // is absent, id holds R.id.tv_assist at the break, and the seven later lookups never run.
    missingId: {
      id = R.id.img_privacy;
      ImageView imgPrivacy = (ImageView) rootView.findViewById(id);
      if (imgPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = (ImageView) rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_shield;
      ImageView ivShield = (ImageView) rootView.findViewById(id);
      if (ivShield == null) {
        break missingId;
      }

      // Whatever view carries privacy_webview must be a WebView, or this cast throws
      // ClassCastException rather than reaching the null check.
      id = R.id.privacy_webview;
      WebView privacyWebview = (WebView) rootView.findViewById(id);
      if (privacyWebview == null) {
        break missingId;
      }

      id = R.id.tv_assist;
      TextView tvAssist = (TextView) rootView.findViewById(id);
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tv_assist1;
      TextView tvAssistOne = (TextView) rootView.findViewById(id);
      if (tvAssistOne == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = (TextView) rootView.findViewById(id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = (TextView) rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_shield;
      TextView tvShield = (TextView) rootView.findViewById(id);
      if (tvShield == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_two;
      TextView tvTitleTwo = (TextView) rootView.findViewById(id);
      if (tvTitleTwo == null) {
        break missingId;
      }

      // The root cast also fails with ClassCastException if the given view is not a
      // ConstraintLayout.
      return new DialogPrivacyAgreementBinding((ConstraintLayout) rootView, imgPrivacy, ivLock,
          ivShield, privacyWebview, tvAssist, tvAssistOne, tvCancel, tvFinish, tvLock, tvShield,
          tvTitle, tvTitleTwo);
    }
    // The message uses the resource's package:type/entry name, so the failing id is readable
    // without looking up its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
