/*
 * Binds dialog_add_wechat_three: a ConstraintLayout root plus seven required children, namely a
 * ConstraintLayout, two ImageViews and four TextViews. Callers either inflate through one of the
 * overloads or bind an existing tree. bind finds the children by id in a fixed order. On success
 * it returns a holder of final references; otherwise it throws with the first missing id's
 * resource name. The group dialog's binding uses the same ids cl_content, iv_close, iv_qr_code,
 * tv_content_1 and tv_title; this one has tv_copy_wechat_number and tv_wechat_number in place of
 * tv_content.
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

public final class DialogAddWechatThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvCopyWechatNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWechatNumber;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private DialogAddWechatThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivClose, @NonNull ImageView ivQrCode,
      @NonNull TextView tvContent1, @NonNull TextView tvCopyWechatNumber,
      @NonNull TextView tvTitle, @NonNull TextView tvWechatNumber) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivClose = ivClose;
    this.ivQrCode = ivQrCode;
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
  public static DialogAddWechatThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddWechatThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The root is added by hand when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_wechat_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddWechatThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Seven findViewById lookups run over the root and its descendants. If tv_copy_wechat_number
    // is absent, the block exits with id holding it after the four views before it were found.
    missingId: {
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

      id = R.id.tv_content_1;
      TextView tvContent1 = rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_copy_wechat_number;
      TextView tvCopyWechatNumber = rootView.findViewById(id);
      if (tvCopyWechatNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat_number;
      TextView tvWechatNumber = rootView.findViewById(id);
      if (tvWechatNumber == null) {
        break missingId;
      }

      return new DialogAddWechatThreeBinding((ConstraintLayout) rootView, clContent, ivClose,
          ivQrCode, tvContent1, tvCopyWechatNumber, tvTitle, tvWechatNumber);
    }
    // Runs only after a break, turning id into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
