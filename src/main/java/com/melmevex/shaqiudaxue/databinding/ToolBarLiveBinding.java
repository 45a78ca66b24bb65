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

public final class ToolBarLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final ImageView endLive;

  @NonNull
  public final ImageView facebeauty;

  /**
   * Refers to the root ConstraintLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView pushSpeed;

  private ToolBarLiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView camera, @NonNull ImageView endLive, @NonNull ImageView facebeauty,
      @NonNull ConstraintLayout layout, @NonNull TextView pushSpeed) {
    this.rootView = rootView;
    this.back = back;
    this.camera = camera;
    this.endLive = endLive;
    this.facebeauty = facebeauty;
    this.layout = layout;
    this.pushSpeed = pushSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the inflated layout instead of parent, so bind
    // searches this layout; attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tool_bar_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarLiveBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView camera = (ImageView) rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.iv_end_live;
      ImageView endLive = (ImageView) rootView.findViewById(id);
      if (endLive == null) {
        break missingId;
      }

      id = R.id.iv_facebeauty;
      ImageView facebeauty = (ImageView) rootView.findViewById(id);
      if (facebeauty == null) {
        break missingId;
      }

      // The root is cast here instead of searched for, so this step never breaks out; the lookups
      // before and after it still report their own IDs.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_push_speed;
      TextView pushSpeed = (TextView) rootView.findViewById(id);
      if (pushSpeed == null) {
        break missingId;
      }

      return new ToolBarLiveBinding((ConstraintLayout) rootView, back, camera, endLive, facebeauty,
          layout, pushSpeed);
    }
    // id holds the last ID assigned before the break. If iv_end_live is absent, iv_facebeauty and
    // tv_push_speed are never checked, and the name of iv_end_live is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
