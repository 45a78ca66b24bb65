/*
 * Binds the WeChat comment layout, a ConstraintLayout root with a QR code image and five text
 * views, to typed fields. Both inflate overloads inflate the layout and delegate to bind. bind
 * resolves the six IDs in a fixed order and throws on the first one absent, so every field of a
 * built instance is set.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class SubCommentWechatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView qrCodeImage;

  /**
   * The field names drop the layout's tv_ and iv_ prefixes. This field is tv_copy_wechat_number,
   * and wechatLine1 and wechatLine2 map to tv_wechat_1 and tv_wechat_2, so match fields to the
   * layout by the IDs in bind.
   */
  @NonNull
  public final TextView copyWechatNumber;

  @NonNull
  public final TextView wechatLine1;

  @NonNull
  public final TextView wechatLine2;

  @NonNull
  public final TextView wechatNumber;

  @NonNull
  public final TextView wechatTitle;

  private SubCommentWechatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView qrCodeImage, @NonNull TextView copyWechatNumber,
      @NonNull TextView wechatLine1, @NonNull TextView wechatLine2, @NonNull TextView wechatNumber,
      @NonNull TextView wechatTitle) {
    this.rootView = rootView;
    this.qrCodeImage = qrCodeImage;
    this.copyWechatNumber = copyWechatNumber;
    this.wechatLine1 = wechatLine1;
    this.wechatLine2 = wechatLine2;
    this.wechatNumber = wechatNumber;
    this.wechatTitle = wechatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCommentWechatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params and stays detached
    // until the caller adds getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCommentWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so bind receives the layout root and not the
    // parent. addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sub_comment_wechat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCommentWechatBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in the order below and the block exits at the first miss. If both tv_wechat_2
    // and tv_wechat_title were absent, only tv_wechat_2 would be reported.
    missingId: {
      id = R.id.iv_wechat_qr_code;
      ImageView qrCodeImage = (ImageView) rootView.findViewById(id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.tv_copy_wechat_number;
      TextView copyWechatNumber = (TextView) rootView.findViewById(id);
      if (copyWechatNumber == null) {
        break missingId;
      }

      id = R.id.tv_wechat_1;
      TextView wechatLine1 = (TextView) rootView.findViewById(id);
      if (wechatLine1 == null) {
        break missingId;
      }

      id = R.id.tv_wechat_2;
      TextView wechatLine2 = (TextView) rootView.findViewById(id);
      if (wechatLine2 == null) {
        break missingId;
      }

      id = R.id.tv_wechat_number;
      TextView wechatNumber = (TextView) rootView.findViewById(id);
      if (wechatNumber == null) {
        break missingId;
      }

      id = R.id.tv_wechat_title;
      TextView wechatTitle = (TextView) rootView.findViewById(id);
      if (wechatTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // here, even though all lookups succeeded.
      return new SubCommentWechatBinding((ConstraintLayout) rootView, qrCodeImage, copyWechatNumber,
          wechatLine1, wechatLine2, wechatNumber, wechatTitle);
    }
    // Only reached after a break. The resource name of the failed ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
