/*
 * Binds R.layout.item_home_live_push to typed fields: three images and six text views under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind casts the root, then
 * looks up each child in a fixed order, stopping at the first absent one with a
 * NullPointerException that names it. Because the constructor is reached only past every check,
 * each public field of a returned binding holds a found view.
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

public final class ItemHomeLivePushBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind casts the root once and passes it for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ImageView ivLivePush;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvColumnTitle;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVisitorsCount;

  /**
   * Private and called only from bind, which supplies the arguments in the order it checks them.
   */
  private ItemHomeLivePushBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivLabel,
      @NonNull ImageView ivLivePush, @NonNull ImageView ivState, @NonNull TextView tvColumnTitle,
      @NonNull TextView tvCompany, @NonNull TextView tvSpeaker, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvVisitorsCount) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivLabel = ivLabel;
    this.ivLivePush = ivLivePush;
    this.ivState = ivState;
    this.tvColumnTitle = tvColumnTitle;
    this.tvCompany = tvCompany;
    this.tvSpeaker = tvSpeaker;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVisitorsCount = tvVisitorsCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLivePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLivePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the inflater returns the inflated root and does not attach it;
    // parent contributes only LayoutParams.
    View root = inflater.inflate(R.layout.item_home_live_push, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLivePushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast precedes the first id assignment, which compiles since no break comes before one;
      // a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_label;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_live_push;
      ImageView ivLivePush = rootView.findViewById(id);
      if (ivLivePush == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.tv_column_title;
      TextView tvColumnTitle = rootView.findViewById(id);
      if (tvColumnTitle == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_speaker;
      TextView tvSpeaker = rootView.findViewById(id);
      if (tvSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_visitors_count;
      TextView tvVisitorsCount = rootView.findViewById(id);
      if (tvVisitorsCount == null) {
        break missingId;
      }

      return new ItemHomeLivePushBinding((ConstraintLayout) rootView, rootLayout, ivLabel,
          ivLivePush, ivState, tvColumnTitle, tvCompany, tvSpeaker, tvTime, tvTitle,
          tvVisitorsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Order is iv_label, iv_live_push, iv_state, then the six text views; with iv_state and
    // tv_time both absent, the block exits at iv_state and the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
