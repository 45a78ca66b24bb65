/*
 * Binds the four named views of the popupwindow_share_details layout, one TextView and three
 * ImageViews under a LinearLayout root, into final fields. inflate builds the tree and calls bind.
 * bind finds each view by id and throws a NullPointerException naming the first missing one, or
 * returns a binding with every field non-null.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class PopupwindowShareDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names here do not follow their ids: cancelShareText is bound to
   * cancel_share_popupWindow, friendsCircleShare to friendsCircle_share_popupWindow,
   * imageViewShareWb to iv_share_wb and wechatShare to wechat_share_popupWindow. Check the list in
   * bind when matching a field to the layout.
   */
  @NonNull
  public final TextView cancelShareText;

  @NonNull
  public final ImageView friendsCircleShare;

  @NonNull
  public final ImageView imageViewShareWb;

  @NonNull
  public final ImageView wechatShare;

  private PopupwindowShareDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelShareText, @NonNull ImageView friendsCircleShare,
      @NonNull ImageView imageViewShareWb, @NonNull ImageView wechatShare) {
    this.rootView = rootView;
    this.cancelShareText = cancelShareText;
    this.friendsCircleShare = friendsCircleShare;
    this.imageViewShareWb = imageViewShareWb;
    this.wechatShare = wechatShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowShareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowShareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is added with addView rather
    // than by the inflater.
    View root = inflater.inflate(R.layout.popupwindow_share_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowShareDetailsBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it identifies the view that was missing.
    int id;
    missingId: {
      id = R.id.cancel_share_popupWindow;
      TextView cancelShareText = rootView.findViewById(id);
      if (cancelShareText == null) {
        break missingId;
      }

      id = R.id.friendsCircle_share_popupWindow;
      ImageView friendsCircleShare = rootView.findViewById(id);
      if (friendsCircleShare == null) {
        break missingId;
      }

      id = R.id.iv_share_wb;
      ImageView imageViewShareWb = rootView.findViewById(id);
      if (imageViewShareWb == null) {
        break missingId;
      }

      id = R.id.wechat_share_popupWindow;
      ImageView wechatShare = rootView.findViewById(id);
      if (wechatShare == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new PopupwindowShareDetailsBinding((LinearLayout) rootView, cancelShareText,
          friendsCircleShare, imageViewShareWb, wechatShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
