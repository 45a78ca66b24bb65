/*
 * Binds the dialog_add_wechat_group layout: a ConstraintLayout root plus six required children,
 * namely a ConstraintLayout, two ImageViews and three TextViews. Both inflate paths end in bind.
 * bind finds each child by id under the root in the listed order and builds the holder only when
 * all six are present. Otherwise it throws an exception naming the first missing id. The root is
 * never looked up by id, only cast.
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

public final class DialogAddWechatGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id cl_content rather than taken from the root cast, so it can be a different
   * view from getRoot().
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitle;

  private DialogAddWechatGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull ImageView ivQrCode,
      @NonNull TextView tvContent, @NonNull TextView tvContent1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddWechatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWechatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for the root's layout params. The root is attached by hand on
    // request, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_wechat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWechatGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, on a break, id names the view just tried.
      // For example, with tv_content absent, the two image lookups before it succeed and the
      // message ends in tv_content's resource name.
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The resource tv_content_1 is held in the field tvContent1.
      id = R.id.tv_content_1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast is the only check on the root's type, and it runs after all six lookups have
      // succeeded.
      return new DialogAddWechatGroupBinding((ConstraintLayout) rootView, clContent, ivClose,
          ivQrCode, tvContent, tvContent1, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
