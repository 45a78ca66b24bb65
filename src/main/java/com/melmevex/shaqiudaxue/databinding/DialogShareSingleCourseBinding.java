/*
 * Wraps the dialog_share_single_course layout, holding its root LinearLayout, a dismiss button and
 * six text views in final fields. The inflate overloads inflate the layout resource and pass the
 * result to bind. bind looks up each child in a fixed order and builds the binding only if all
 * seven are found. The first one missing stops the lookups and becomes the subject of a
 * NullPointerException, so callers never see a partly filled binding.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogShareSingleCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDismiss;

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

  /**
   * Private; instances come only from bind, after every reference has been checked.
   */
  private DialogShareSingleCourseBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDismiss, @NonNull TextView tvQqShare, @NonNull TextView tvTip,
      @NonNull TextView tvTipTitle, @NonNull TextView tvWechatCircleShare,
      @NonNull TextView tvWechatShare, @NonNull TextView tvWeiboShare) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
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
  public static DialogShareSingleCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareSingleCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment, when asked for, happens through addView
    // below.
    View root = inflater.inflate(R.layout.dialog_share_single_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the id checks; inflate adds none of its own.
    return bind(root);
  }

  @NonNull
  public static DialogShareSingleCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, and id holds the last one tried; e.g. if tv_tip is absent,
      // btn_dismiss and tv_qq_share are found first and the exception names tv_tip.
      id = R.id.btn_dismiss;
      Button btnDismiss = rootView.findViewById(id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.tv_qq_share;
      TextView tvQqShare = rootView.findViewById(id);
      if (tvQqShare == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      TextView tvTipTitle = rootView.findViewById(id);
      if (tvTipTitle == null) {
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

      // The cast happens only after all lookups pass, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-view message.
      return new DialogShareSingleCourseBinding((LinearLayout) rootView, btnDismiss, tvQqShare,
          tvTip, tvTipTitle, tvWechatCircleShare, tvWechatShare, tvWeiboShare);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
