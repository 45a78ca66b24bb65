/*
 * Binds the dialog_notice_tip layout to typed fields; it is a RelativeLayout root holding a
 * rounded background image, a cancel image and a confirm text. inflate creates the tree and calls
 * bind. bind resolves dialog_notice_bg, tv_cancel and tv_confirm in that order, and throws with
 * the resource name of the first one absent.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class DialogNoticeTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView dialogNoticeBg;

  /**
   * Held as an ImageView, not a TextView, so only image and view behaviour is available through
   * this field.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogNoticeTipBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView dialogNoticeBg, @NonNull ImageView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.dialogNoticeBg = dialogNoticeBg;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The conditional addView attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notice_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeTipBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_notice_bg;
      RoundedImageView dialogNoticeBg = rootView.findViewById(id);
      if (dialogNoticeBg == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Constructed only when all three lookups succeed. The cast needs a RelativeLayout root.
      return new DialogNoticeTipBinding((RelativeLayout) rootView, dialogNoticeBg, tvCancel,
          tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
