/*
 * Gives typed access to the activity_live_push_portrait layout: a ConstraintLayout root holding a
 * FrameLayout container and a portrait live-push player. inflate creates the tree and delegates to
 * bind. bind requires both children and fails fast with a NullPointerException naming the first
 * absent id, so a returned binding never holds a null field.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.player.LivePushPortraitPlayer;

public final class ActivityLivePushPortraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LivePushPortraitPlayer livePushPlayer;

  private ActivityLivePushPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull LivePushPortraitPlayer livePushPlayer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.livePushPlayer = livePushPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePushPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePushPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; when attachment is asked for, it happens
    // through addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_push_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePushPortraitBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // fl_container is checked before live_push_player, so if both are missing the error reports
      // fl_container.
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.live_push_player;
      LivePushPortraitPlayer livePushPlayer = rootView.findViewById(id);
      if (livePushPlayer == null) {
        break missingId;
      }

      return new ActivityLivePushPortraitBinding((ConstraintLayout) rootView, flContainer,
          livePushPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the @NonNull
    // contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
