/*
 * Binds the layout dialog_continuous_watch_class to typed fields. Its ConstraintLayout root holds
 * a CardView, a close image, a RoundedImageView from the roundedimageview library and two text
 * views. Either inflate method leads into bind, which checks five ids in order and throws
 * NullPointerException naming the first absent one. Only when all five are found is the binding
 * built.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class DialogContinuousWatchClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RoundedImageView watchClassImage;

  @NonNull
  public final TextView shareWxText;

  /**
   * Found under R.id.tv_share_wx_cricle, an id whose spelling must match the layout exactly.
   */
  @NonNull
  public final TextView shareCircleText;

  /**
   * Private and called only from bind once all five views are found.
   */
  private DialogContinuousWatchClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView closeImage,
      @NonNull RoundedImageView watchClassImage, @NonNull TextView shareWxText,
      @NonNull TextView shareCircleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeImage = closeImage;
    this.watchClassImage = watchClassImage;
    this.shareWxText = shareWxText;
    this.shareCircleText = shareCircleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContinuousWatchClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContinuousWatchClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; a given parent only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.dialog_continuous_watch_class, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContinuousWatchClassBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_watch_class;
      // findViewById is generic, so this assignment casts; a view of another type under
      // iv_watch_class throws ClassCastException instead of the missing-view error.
      RoundedImageView watchClassImage = rootView.findViewById(id);
      if (watchClassImage == null) {
        break missingId;
      }

      id = R.id.tv_share_wx;
      TextView shareWxText = rootView.findViewById(id);
      if (shareWxText == null) {
        break missingId;
      }

      id = R.id.tv_share_wx_cricle;
      TextView shareCircleText = rootView.findViewById(id);
      if (shareCircleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all lookups have passed.
      return new DialogContinuousWatchClassBinding((ConstraintLayout) rootView, cardView, closeImage,
          watchClassImage, shareWxText, shareCircleText);
    }
    // Example: if cardView and iv_close are found but iv_watch_class is not, id is
    // R.id.iv_watch_class and the two share text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
