/*
 * Wraps the view tree of the dialog_share_img layout so callers get its root LinearLayout and
 * twelve public view fields without repeated lookups. Either inflate overload builds the tree from
 * the layout resource and passes it to bind. bind finds each required child by id and returns a
 * binding only when every one is present. Otherwise it throws a NullPointerException naming the
 * first id it could not find. bind can also be called on a tree inflated elsewhere, as long as
 * that tree has the same ids and a LinearLayout root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogShareImgBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it, and shareImgContainer holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both guidelines are checked by bind like any other view, so a layout without either one fails
   * to bind.
   */
  @NonNull
  public final Guideline guidelineNameH;

  @NonNull
  public final Guideline guidelineNameW;

  @NonNull
  public final Button shareBtnDismiss;

  @NonNull
  public final RelativeLayout shareImgOtherRl;

  @NonNull
  public final RelativeLayout shareImgRl;

  @NonNull
  public final ImageView shareIvInvite;

  @NonNull
  public final ImageView shareIvQrCode;

  /**
   * Not found by id: bind assigns the root view itself here, so this field and getRoot refer to
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout shareImgContainer;

  @NonNull
  public final TextView tvQqShare;

  @NonNull
  public final TextView tvWechatCircleShare;

  @NonNull
  public final TextView tvWechatShare;

  @NonNull
  public final TextView tvWeiboShare;

  /**
   * Private, so each instance comes from bind, which has already checked that no argument is null.
   */
  private DialogShareImgBinding(@NonNull LinearLayout rootView, @NonNull Guideline guidelineNameH,
      @NonNull Guideline guidelineNameW, @NonNull Button shareBtnDismiss,
      @NonNull RelativeLayout shareImgOtherRl, @NonNull RelativeLayout shareImgRl,
      @NonNull ImageView shareIvInvite, @NonNull ImageView shareIvQrCode,
      @NonNull LinearLayout shareImgContainer, @NonNull TextView tvQqShare,
      @NonNull TextView tvWechatCircleShare, @NonNull TextView tvWechatShare,
      @NonNull TextView tvWeiboShare) {
    this.rootView = rootView;
    this.guidelineNameH = guidelineNameH;
    this.guidelineNameW = guidelineNameW;
    this.shareBtnDismiss = shareBtnDismiss;
    this.shareImgOtherRl = shareImgOtherRl;
    this.shareImgRl = shareImgRl;
    this.shareIvInvite = shareIvInvite;
    this.shareIvQrCode = shareIvQrCode;
    this.shareImgContainer = shareImgContainer;
    this.tvQqShare = tvQqShare;
    this.tvWechatCircleShare = tvWechatCircleShare;
    this.tvWechatShare = tvWechatShare;
    this.tvWeiboShare = tvWeiboShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached anywhere nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand afterwards; a non-null parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.dialog_share_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup, so when a lookup returns null and the block is left,
      // id names that view; e.g. if share_iv_invite is absent, the five earlier lookups succeed
      // and the exception names share_iv_invite.
      id = R.id.guideline_name_h;
      Guideline guidelineNameH = rootView.findViewById(id);
      if (guidelineNameH == null) {
        break missingId;
      }

      id = R.id.guideline_name_w;
      Guideline guidelineNameW = rootView.findViewById(id);
      if (guidelineNameW == null) {
        break missingId;
      }

      id = R.id.share_btn_dismiss;
      Button shareBtnDismiss = rootView.findViewById(id);
      if (shareBtnDismiss == null) {
        break missingId;
      }

      id = R.id.share_img_other_rl;
      RelativeLayout shareImgOtherRl = rootView.findViewById(id);
      if (shareImgOtherRl == null) {
        break missingId;
      }

      id = R.id.share_img_rl;
      RelativeLayout shareImgRl = rootView.findViewById(id);
      if (shareImgRl == null) {
        break missingId;
      }

      id = R.id.share_iv_invite;
      ImageView shareIvInvite = rootView.findViewById(id);
      if (shareIvInvite == null) {
        break missingId;
      }

      id = R.id.share_iv_qr_code;
      ImageView shareIvQrCode = rootView.findViewById(id);
      if (shareIvQrCode == null) {
        break missingId;
      }

      // No id is set or checked here; the cast throws ClassCastException if the root is not a
      // LinearLayout, before the text views are looked up.
      LinearLayout shareImgContainer = (LinearLayout) rootView;

      id = R.id.tv_qq_share;
      TextView tvQqShare = rootView.findViewById(id);
      if (tvQqShare == null) {
        break missingId;
      }

      id = R.id.tv_wechat_circle_share;
      TextView tvWechatCircleShare = rootView.findViewById(id);
      if (tvWechatCircleShare == null) {
        break missingId;
      }

      id = R.id.tv_wechat_share;
      TextView tvWechatShare = rootView.findViewById(id);
      if (tvWechatShare == null) {
        break missingId;
      }

      id = R.id.tv_weibo_share;
      TextView tvWeiboShare = rootView.findViewById(id);
      if (tvWeiboShare == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new DialogShareImgBinding((LinearLayout) rootView, guidelineNameH, guidelineNameW,
          shareBtnDismiss, shareImgOtherRl, shareImgRl, shareIvInvite, shareIvQrCode,
          shareImgContainer, tvQqShare, tvWechatCircleShare, tvWechatShare, tvWeiboShare);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message identifies
    // the missing view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
