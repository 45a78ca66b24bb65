/*
 * Binds the dialog_get_course_ware layout to typed fields: a ConstraintLayout root, an inner
 * ConstraintLayout content container, two image views and five text views. Both inflate overloads
 * funnel into bind. bind resolves eight children by id in field order and returns a holder with
 * final fields only when every lookup succeeds; otherwise it throws, naming the first missing id.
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

public final class DialogGetCourseWareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clContent is a child found by id and is distinct from the root unless the root itself carries
   * the id cl_content, since findViewById also matches the view it is called on.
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
  public final TextView tvCopyWechatNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechatNumber;

  private DialogGetCourseWareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull ImageView ivQrCode,
      @NonNull TextView tvContent, @NonNull TextView tvContent1,
      @NonNull TextView tvCopyWechatNumber, @NonNull TextView tvTitle,
      @NonNull TextView tvWechatNumber) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvCopyWechatNumber = tvCopyWechatNumber;
    this.tvTitle = tvTitle;
    this.tvWechatNumber = tvWechatNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetCourseWareBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container layout params;
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetCourseWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the parent only shapes the root's layout params. addView below
    // does the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_get_course_ware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetCourseWareBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup that returns null leaves this block at once with id unchanged, so later lookups
    // are skipped and the code after the block reports exactly the view that failed.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = (ImageView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = (TextView) rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_copy_wechat_number;
      TextView tvCopyWechatNumber = (TextView) rootView.findViewById(id);
      if (tvCopyWechatNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat_number;
      TextView tvWechatNumber = (TextView) rootView.findViewById(id);
      if (tvWechatNumber == null) {
        break missingId;
      }

      return new DialogGetCourseWareBinding((ConstraintLayout) rootView, clContent, ivClose,
          ivQrCode, tvContent, tvContent1, tvCopyWechatNumber, tvTitle, tvWechatNumber);
    }
    // For example, if tv_copy_wechat_number is missing, the first five lookups succeed and id
    // holds R.id.tv_copy_wechat_number, so the message ends in id/tv_copy_wechat_number. tv_title
    // and tv_wechat_number are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
