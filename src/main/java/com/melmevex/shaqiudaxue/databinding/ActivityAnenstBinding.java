/*
 * Inflates the activity_anenst layout and keeps typed references to its LinearLayout root and
 * eleven child views, so callers do not have to call findViewById again. inflate delegates to
 * inflateAndAttach, which inflates the tree detached, adds it to a parent if asked, and then
 * passes it to bind. bind is where every view is looked up and checked, and the private
 * constructor only stores what bind found. All references are final and set once, so a binding
 * belongs to one inflated tree and must be rebuilt if that tree is replaced.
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
 * 关于我们
 */

public final class ActivityAnenstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout agreementLayout;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout updateLayout;

  @NonNull
  public final RelativeLayout privacyAgreementLayout;

  @NonNull
  public final RelativeLayout wechatLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView commerceText;

  @NonNull
  public final TextView introduceText;

  @NonNull
  public final Button updateButton;

  @NonNull
  public final TextView weChatText;

  /**
   * Private so instances come only from bind, which has already found every argument non-null in
   * the same view tree.
   */
  private ActivityAnenstBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout agreementLayout, @NonNull TextView emailText,
      @NonNull ImageView logoImage, @NonNull RelativeLayout updateLayout,
      @NonNull RelativeLayout privacyAgreementLayout, @NonNull RelativeLayout wechatLayout,
      @NonNull TextView versionText, @NonNull TextView commerceText,
      @NonNull TextView introduceText, @NonNull Button updateButton,
      @NonNull TextView weChatText) {
    this.rootLayout = rootLayout;
    this.agreementLayout = agreementLayout;
    this.emailText = emailText;
    this.logoImage = logoImage;
    this.updateLayout = updateLayout;
    this.privacyAgreementLayout = privacyAgreementLayout;
    this.wechatLayout = wechatLayout;
    this.versionText = versionText;
    this.commerceText = commerceText;
    this.introduceText = introduceText;
    this.updateButton = updateButton;
    this.weChatText = weChatText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAnenstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityAnenstBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. The returned View is therefore the layout's own root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_anenst, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnenstBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break out of the labeled block carries exactly the ID that
    // was not found.
    int id;
    // The labeled block gives failures one exit: a null lookup breaks to the throw below, while
    // full success returns from inside and never reaches it. Lookups run in this fixed order and
    // stop at the first missing view.
    missingId: {
      id = R.id.agreement_layout_anenst;
      RelativeLayout agreementLayout = rootView.findViewById(R.id.agreement_layout_anenst);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.e_mail_anenst;
      TextView emailText = rootView.findViewById(R.id.e_mail_anenst);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = rootView.findViewById(R.id.iv_logo);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.layoutUpdate_anenst;
      RelativeLayout updateLayout = rootView.findViewById(R.id.layoutUpdate_anenst);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.privacy_agreement;
      RelativeLayout privacyAgreementLayout = rootView.findViewById(R.id.privacy_agreement);
      if (privacyAgreementLayout == null) {
        break missingId;
      }

      id = R.id.rl_wechat_;
      RelativeLayout wechatLayout = rootView.findViewById(R.id.rl_wechat_);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.textView_version_anenst;
      TextView versionText = rootView.findViewById(R.id.textView_version_anenst);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.tv_commerce;
      TextView commerceText = rootView.findViewById(R.id.tv_commerce);
      if (commerceText == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView introduceText = rootView.findViewById(R.id.tv_introduce);
      if (introduceText == null) {
        break missingId;
      }

      id = R.id.update_anenst;
      Button updateButton = rootView.findViewById(R.id.update_anenst);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.weChat_anenst;
      TextView weChatText = rootView.findViewById(R.id.weChat_anenst);
      if (weChatText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Binding a view of another
      // type fails here with a ClassCastException rather than the missing-view error.
      return new ActivityAnenstBinding((LinearLayout) rootView, agreementLayout, emailText,
          logoImage, updateLayout, privacyAgreementLayout, wechatLayout, versionText, commerceText,
          introduceText, updateButton, weChatText);
    }
    // getResourceName turns the numeric ID into a package:type/entry name. For example, if
    // e_mail_anenst is the first view not found, id still holds R.id.e_mail_anenst and the message
    // ends with id/e_mail_anenst.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
