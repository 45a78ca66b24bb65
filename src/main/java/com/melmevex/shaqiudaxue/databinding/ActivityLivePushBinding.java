/*
 * Binds the activity_live_push layout, rooted at a FrameLayout, to a button, a
 * CameraPreviewFrameView, a nested ToolBarLiveBinding, an inner FrameLayout and a TextView.
 * inflate builds the views and bind resolves them by ID in a fixed order. The holder is
 * constructed only when all five are present; otherwise bind throws with the first missing ID.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.CameraPreviewFrameView;

public final class ActivityLivePushBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnStartLive;

  @NonNull
  public final CameraPreviewFrameView cameraPreview;

  /**
   * Built from the view with ID cl_top_live, not toolbar, so the field name and the layout ID
   * differ. Changes to the layout must keep cl_top_live.
   */
  @NonNull
  public final ToolBarLiveBinding toolbar;

  /**
   * Separate from the root: this is the child with ID fl_container, while getRoot returns the
   * outer FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView countDownText;

  private ActivityLivePushBinding(@NonNull FrameLayout rootView, @NonNull Button btnStartLive,
      @NonNull CameraPreviewFrameView cameraPreview, @NonNull ToolBarLiveBinding toolbar,
      @NonNull FrameLayout container, @NonNull TextView countDownText) {
    this.rootView = rootView;
    this.btnStartLive = btnStartLive;
    this.cameraPreview = cameraPreview;
    this.toolbar = toolbar;
    this.container = container;
    this.countDownText = countDownText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePushBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_start_live;
      Button btnStartLive = (Button) rootView.findViewById(id);
      if (btnStartLive == null) {
        break missingId;
      }

      id = R.id.cameraPreview_surfaceView;
      // The preview is looked up by cameraPreview_surfaceView and must be a
      // CameraPreviewFrameView, or the cast throws.
      CameraPreviewFrameView cameraPreview = (CameraPreviewFrameView) rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.cl_top_live;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before fl_container and tv_push_count_down are checked, so an error
      // among the cl_top_live view's own children is reported first.
      ToolBarLiveBinding binding_toolbar = ToolBarLiveBinding.bind(toolbar);

      id = R.id.fl_container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_push_count_down;
      TextView countDownText = (TextView) rootView.findViewById(id);
      if (countDownText == null) {
        break missingId;
      }

      return new ActivityLivePushBinding((FrameLayout) rootView, btnStartLive, cameraPreview,
          binding_toolbar, container, countDownText);
    }
    // The ID saved at the break, such as R.id.fl_container when only that view is absent, is
    // resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
