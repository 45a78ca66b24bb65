/*
 * Binds the activity_live_push_back_portrait layout, a FrameLayout root, to its single
 * LivePushBackPortraitPlayer child, which bind finds by ID after inflate builds the view tree.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.player.LivePushBackPortraitPlayer;

public final class ActivityLivePushBackPortraitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LivePushBackPortraitPlayer livePushPlayer;

  private ActivityLivePushBackPortraitBinding(@NonNull FrameLayout rootView,
      @NonNull LivePushBackPortraitPlayer livePushPlayer) {
    this.rootView = rootView;
    this.livePushPlayer = livePushPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePushBackPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePushBackPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_push_back_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePushBackPortraitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.live_push_player;
      // A view with this ID that is of any other class throws ClassCastException rather than
      // reaching the null check.
      LivePushBackPortraitPlayer livePushPlayer =
          (LivePushBackPortraitPlayer) rootView.findViewById(id);
      if (livePushPlayer == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout for this cast to succeed.
      return new ActivityLivePushBackPortraitBinding((FrameLayout) rootView, livePushPlayer);
    }
    // With one lookup, the only ID this message can name is live_push_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
