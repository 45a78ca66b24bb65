/*
 * Binds a CardView-rooted item layout with a title, an image, a time label, an extra text label
 * and a start button that is a TextView. bind looks each of the five views up once, in a fixed
 * order. The private constructor stores them in public final fields, so a holder can set text and
 * click listeners without repeated searches.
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
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class FragmentMyLivePushListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnStartLive;

  @NonNull
  public final ImageView ivLivePush;

  @NonNull
  public final TextView tvAssist1;

  @NonNull
  public final TextView tvLivePushTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view; that is what
   * backs the NonNull marks on the fields.
   */
  private FragmentMyLivePushListBinding(@NonNull CardView rootView,
      @NonNull TextView btnStartLive, @NonNull ImageView ivLivePush, @NonNull TextView tvAssist1,
      @NonNull TextView tvLivePushTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnStartLive = btnStartLive;
    this.ivLivePush = ivLivePush;
    this.tvAssist1 = tvAssist1;
    this.tvLivePushTime = tvLivePushTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLivePushListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static FragmentMyLivePushListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_live_push_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLivePushListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the one that is missing.
    int id;
    missingId: {
      // Lookups run btn_start_live, iv_live_push, tv_assist1, tv_live_push_time, tv_title. If two
      // views are missing, only the earlier one in this order is reported.
      id = R.id.btn_start_live;
      TextView btnStartLive = rootView.findViewById(id);
      if (btnStartLive == null) {
        break missingId;
      }

      id = R.id.iv_live_push;
      ImageView ivLivePush = rootView.findViewById(id);
      if (ivLivePush == null) {
        break missingId;
      }

      id = R.id.tv_assist1;
      TextView tvAssist1 = rootView.findViewById(id);
      if (tvAssist1 == null) {
        break missingId;
      }

      id = R.id.tv_live_push_time;
      TextView tvLivePushTime = rootView.findViewById(id);
      if (tvLivePushTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, after all five lookups
      // have succeeded.
      return new FragmentMyLivePushListBinding((CardView) rootView, btnStartLive, ivLivePush,
          tvAssist1, tvLivePushTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
