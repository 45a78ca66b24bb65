/*
 * Binds a layout with a Banner, close and end image views, a close text, and two relative layouts
 * whose ids mark a stop ad and an end ad, exposing each as a final field. inflate builds the tree
 * and passes the root to bind. bind finds the six children in order, then casts the root and
 * builds the instance. The root is stored twice: privately as rootView behind getRoot() and
 * publicly as rootViewAlias.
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

import com.melmevex.shaqiudaxue.R;
import com.youth.banner.Banner;

public final class VideoStopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Banner from the com.youth.banner library; findViewById casts to this type, so a view of
   * another type under banner_video throws ClassCastException in bind.
   */
  @NonNull
  public final Banner bannerVideo;

  @NonNull
  public final ImageView closeAdButton;

  @NonNull
  public final ImageView endButton;

  @NonNull
  public final RelativeLayout endAdLayout;

  @NonNull
  public final RelativeLayout stopAdLayout;

  @NonNull
  public final TextView closeEndText;

  /**
   * The same object as rootView, exposed as a public field because rootView is private.
   */
  @NonNull
  public final RelativeLayout rootViewAlias;

  private VideoStopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerVideo,
      @NonNull ImageView closeAdButton, @NonNull ImageView endButton,
      @NonNull RelativeLayout endAdLayout, @NonNull RelativeLayout stopAdLayout,
      @NonNull TextView closeEndText, @NonNull RelativeLayout rootViewAlias) {
    this.rootView = rootView;
    this.bannerVideo = bannerVideo;
    this.closeAdButton = closeAdButton;
    this.endButton = endButton;
    this.endAdLayout = endAdLayout;
    this.stopAdLayout = stopAdLayout;
    this.closeEndText = closeEndText;
    this.rootViewAlias = rootViewAlias;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoStopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoStopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent. addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.video_stop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoStopLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is banner_video, iv_close_ad, iv_end, rl_end_ad, rl_stop_ad, tv_close_end. For
      // example, a miss at iv_end means the first two were found, and iv_end's name is reported.
      id = R.id.banner_video;
      Banner bannerVideo = rootView.findViewById(id);
      if (bannerVideo == null) {
        break missingId;
      }

      id = R.id.iv_close_ad;
      ImageView closeAdButton = rootView.findViewById(id);
      if (closeAdButton == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView endButton = rootView.findViewById(id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.rl_end_ad;
      RelativeLayout endAdLayout = rootView.findViewById(id);
      if (endAdLayout == null) {
        break missingId;
      }

      id = R.id.rl_stop_ad;
      RelativeLayout stopAdLayout = rootView.findViewById(id);
      if (stopAdLayout == null) {
        break missingId;
      }

      id = R.id.tv_close_end;
      TextView closeEndText = rootView.findViewById(id);
      if (closeEndText == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a root of the wrong type that
      // also lacks a child reports the missing id, not a ClassCastException.
      RelativeLayout rootViewAlias = (RelativeLayout) rootView;

      return new VideoStopLayoutBinding((RelativeLayout) rootView, bannerVideo, closeAdButton,
          endButton, endAdLayout, stopAdLayout, closeEndText, rootViewAlias);
    }
    // Reached only after a break; the full resource name of the saved id makes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
