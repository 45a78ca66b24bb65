/*
 * Binds the dialog_fragment_course_send layout to public final fields. Its LinearLayout root holds
 * two guidelines, a dismiss button, a rounded head image, two image containers, two image views
 * and seven text views. inflate builds the tree and passes its root to bind, which resolves
 * fifteen children by id in a fixed order. The remaining field, shareLL, is the root itself. The
 * result is either a fully filled holder or a NullPointerException naming the first missing id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class DialogFragmentCourseSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guidelineNameH;

  @NonNull
  public final Guideline guidelineNameW;

  @NonNull
  public final Button shareBtnDismiss;

  @NonNull
  public final RoundedImageView shareHeadImg;

  @NonNull
  public final RelativeLayout shareImgOtherRl;

  @NonNull
  public final RelativeLayout shareImgRl;

  @NonNull
  public final ImageView shareIvInvite;

  @NonNull
  public final ImageView shareIvQrCode;

  /**
   * shareLL is the same object as rootView: bind assigns the root here rather than looking it up,
   * so shareLL and getRoot() always return one LinearLayout.
   */
  @NonNull
  public final LinearLayout shareLL;

  @NonNull
  public final TextView shareNickName;

  @NonNull
  public final TextView tvQqShare;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvWechatCircleShare;

  @NonNull
  public final TextView tvWechatShare;

  @NonNull
  public final TextView tvWeiboShare;

  private DialogFragmentCourseSendBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guidelineNameH, @NonNull Guideline guidelineNameW,
      @NonNull Button shareBtnDismiss,
      @NonNull RoundedImageView shareHeadImg,
      @NonNull RelativeLayout shareImgOtherRl, @NonNull RelativeLayout shareImgRl,
      @NonNull ImageView shareIvInvite, @NonNull ImageView shareIvQrCode,
      @NonNull LinearLayout shareLL, @NonNull TextView shareNickName, @NonNull TextView tvQqShare,
      @NonNull TextView tvTip, @NonNull TextView tvTipTitle,
      @NonNull TextView tvWechatCircleShare, @NonNull TextView tvWechatShare,
      @NonNull TextView tvWeiboShare) {
    this.rootView = rootView;
    this.guidelineNameH = guidelineNameH;
    this.guidelineNameW = guidelineNameW;
    this.shareBtnDismiss = shareBtnDismiss;
    this.shareHeadImg = shareHeadImg;
    this.shareImgOtherRl = shareImgOtherRl;
    this.shareImgRl = shareImgRl;
    this.shareIvInvite = shareIvInvite;
    this.shareIvQrCode = shareIvQrCode;
    this.shareLL = shareLL;
    this.shareNickName = shareNickName;
    this.tvQqShare = tvQqShare;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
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
  public static DialogFragmentCourseSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and its XML layout attributes get no
    // params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCourseSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attach is false here. The explicit addView
    // then attaches it, so attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_course_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCourseSendBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to that view's resource, so the
    // throw after the block runs only on failure and names exactly that view.
    missingId: {
      id = R.id.guideline_name_h;
      // Guideline is a ConstraintLayout helper view, so findViewById finds it under its id like
      // any child. The cast needs the view with this id to be a Guideline, or it throws
      // ClassCastException.
      Guideline guidelineNameH = (Guideline) rootView.findViewById(id);
      if (guidelineNameH == null) {
        break missingId;
      }

      id = R.id.guideline_name_w;
      Guideline guidelineNameW = (Guideline) rootView.findViewById(id);
      if (guidelineNameW == null) {
        break missingId;
      }

      id = R.id.share_btn_dismiss;
      Button shareBtnDismiss = (Button) rootView.findViewById(id);
      if (shareBtnDismiss == null) {
        break missingId;
      }

      id = R.id.share_head_img;
      // The cast to RoundedImageView throws ClassCastException if the view found under
      // share_head_img is of another class, rather than reaching the missing-view error.
      RoundedImageView shareHeadImg = (RoundedImageView) rootView.findViewById(id);
      if (shareHeadImg == null) {
        break missingId;
      }

      id = R.id.share_img_other_rl;
      RelativeLayout shareImgOtherRl = (RelativeLayout) rootView.findViewById(id);
      if (shareImgOtherRl == null) {
        break missingId;
      }

      id = R.id.share_img_rl;
      RelativeLayout shareImgRl = (RelativeLayout) rootView.findViewById(id);
      if (shareImgRl == null) {
        break missingId;
      }

      id = R.id.share_iv_invite;
      ImageView shareIvInvite = (ImageView) rootView.findViewById(id);
      if (shareIvInvite == null) {
        break missingId;
      }

      id = R.id.share_iv_qr_code;
      ImageView shareIvQrCode = (ImageView) rootView.findViewById(id);
      if (shareIvQrCode == null) {
        break missingId;
      }

      // There is no lookup and no null check here: the root cast is taken as shareLL. id keeps
      // R.id.share_iv_qr_code until the next assignment, which is harmless because no break can
      // occur in between.
      LinearLayout shareLL = (LinearLayout) rootView;

      id = R.id.share_nick_name;
      TextView shareNickName = (TextView) rootView.findViewById(id);
      if (shareNickName == null) {
        break missingId;
      }

      id = R.id.tv_qq_share;
      TextView tvQqShare = (TextView) rootView.findViewById(id);
      if (tvQqShare == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = (TextView) rootView.findViewById(id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat_circle_share;
      TextView tvWechatCircleShare = (TextView) rootView.findViewById(id);
      if (tvWechatCircleShare == null) {
        break missingId;
      }

      id = R.id.tv_wechat_share;
      TextView tvWechatShare = (TextView) rootView.findViewById(id);
      if (tvWechatShare == null) {
        break missingId;
      }

      id = R.id.tv_weibo_share;
      TextView tvWeiboShare = (TextView) rootView.findViewById(id);
      if (tvWeiboShare == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as shareLL. A root that is not a LinearLayout
      // already fails at the earlier cast, before any later lookup runs.
      return new DialogFragmentCourseSendBinding((LinearLayout) rootView, guidelineNameH,
          guidelineNameW, shareBtnDismiss, shareHeadImg, shareImgOtherRl, shareImgRl, shareIvInvite,
          shareIvQrCode, shareLL, shareNickName, tvQqShare, tvTip, tvTipTitle, tvWechatCircleShare,
          tvWechatShare, tvWeiboShare);
    }
    // Only the first absent view is named. For example, if tv_tip and tv_weibo_share are both
    // missing, the message ends in id/tv_tip, because tv_tip is looked up first and the block is
    // left there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
