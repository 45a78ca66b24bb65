/*
 * Wraps the dialog_share layout: a LinearLayout root holding a dismiss button, four TextViews and
 * a nested LinearLayout. The one-argument inflate delegates to the three-argument one, which
 * inflates the layout and passes its root to bind. bind resolves the six children in a fixed order
 * and builds the binding only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final TextView qqShareView;

  /**
   * Despite the tv_ prefix on its id, the view bound from tv_share_tip is held and cast as a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout shareTipLayout;

  @NonNull
  public final TextView wechatCircleShareView;

  @NonNull
  public final TextView wechatShareView;

  @NonNull
  public final TextView weiboShareView;

  /**
   * The constructor is private; bind calls it only after all six lookups return views.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull Button dismissButton,
      @NonNull TextView qqShareView, @NonNull LinearLayout shareTipLayout,
      @NonNull TextView wechatCircleShareView, @NonNull TextView wechatShareView,
      @NonNull TextView weiboShareView) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.qqShareView = qqShareView;
    this.shareTipLayout = shareTipLayout;
    this.wechatCircleShareView = wechatCircleShareView;
    this.wechatShareView = wechatShareView;
    this.weiboShareView = weiboShareView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated LinearLayout, while a given parent
    // still lends its layout params.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // For example, if btn_dismiss and tv_qq_share are found but tv_share_tip is absent, id is
    // R.id.tv_share_tip at the break, and the three later lookups never run.
    missingId: {
      id = R.id.btn_dismiss;
      Button dismissButton = (Button) rootView.findViewById(id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.tv_qq_share;
      TextView qqShareView = (TextView) rootView.findViewById(id);
      if (qqShareView == null) {
        break missingId;
      }

      id = R.id.tv_share_tip;
      // If the view under tv_share_tip is not a LinearLayout, this cast throws ClassCastException
      // before the null check is reached.
      LinearLayout shareTipLayout = (LinearLayout) rootView.findViewById(id);
      if (shareTipLayout == null) {
        break missingId;
      }

      id = R.id.tv_wechat_circle_share;
      TextView wechatCircleShareView = (TextView) rootView.findViewById(id);
      if (wechatCircleShareView == null) {
        break missingId;
      }

      id = R.id.tv_wechat_share;
      TextView wechatShareView = (TextView) rootView.findViewById(id);
      if (wechatShareView == null) {
        break missingId;
      }

      id = R.id.tv_weibo_share;
      TextView weiboShareView = (TextView) rootView.findViewById(id);
      if (weiboShareView == null) {
        break missingId;
      }

      // The given root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogShareBinding((LinearLayout) rootView, dismissButton, qqShareView,
          shareTipLayout, wechatCircleShareView, wechatShareView, weiboShareView);
    }
    // The id is turned into its package:type/entry name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
