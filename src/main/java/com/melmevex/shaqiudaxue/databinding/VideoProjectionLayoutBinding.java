/*
 * Holds typed references to the controls of a video projection screen: back, exit, fullscreen,
 * device-select and start image views, a seek bar, a bottom bar, and text labels for clarity,
 * time, device name and play status. inflate builds the view tree from the layout and hands its
 * root to bind. bind looks up twelve children by id in a fixed order and calls the private
 * constructor only if every one is present. The root itself also serves as contentLayout, so
 * getRoot() and contentLayout are the same object.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class VideoProjectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the one root view passed in.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView clarityText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView exitProjectionButton;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final ImageView selectDeviceButton;

  @NonNull
  public final ImageView startButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final TextView playStatusText;

  /**
   * Looked up by the id tv_seek_progress; bottomLayout likewise comes from tv_bottom, so renaming
   * either id in the layout means changing bind too.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTimeText;

  private VideoProjectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView clarityText,
      @NonNull ImageView backButton, @NonNull ImageView exitProjectionButton,
      @NonNull ImageView fullscreenButton, @NonNull ImageView selectDeviceButton,
      @NonNull ImageView startButton, @NonNull LinearLayout bottomLayout,
      @NonNull TextView currentTimeText, @NonNull TextView deviceNameText,
      @NonNull TextView playStatusText, @NonNull SeekBar seekBar, @NonNull TextView totalTimeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.clarityText = clarityText;
    this.backButton = backButton;
    this.exitProjectionButton = exitProjectionButton;
    this.fullscreenButton = fullscreenButton;
    this.selectDeviceButton = selectDeviceButton;
    this.startButton = startButton;
    this.bottomLayout = bottomLayout;
    this.currentTimeText = currentTimeText;
    this.deviceNameText = deviceNameText;
    this.playStatusText = playStatusText;
    this.seekBar = seekBar;
    this.totalTimeText = totalTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoProjectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoProjectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout root itself, which bind must
    // receive. The parent, when given, only supplies layout params here, and addView below does
    // the attaching. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.video_projection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoProjectionLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with a missing-view message.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The lookups stop at the first miss; for example, if clarity and iv_back are found but
      // iv_exit_projection is absent, id still holds R.id.iv_exit_projection when the block is
      // left, and that name goes into the exception.
      id = R.id.clarity;
      TextView clarityText = rootView.findViewById(id);
      if (clarityText == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_exit_projection;
      ImageView exitProjectionButton = rootView.findViewById(id);
      if (exitProjectionButton == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView fullscreenButton = rootView.findViewById(id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.iv_select_device;
      ImageView selectDeviceButton = rootView.findViewById(id);
      if (selectDeviceButton == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView currentTimeText = rootView.findViewById(id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView deviceNameText = rootView.findViewById(id);
      if (deviceNameText == null) {
        break missingId;
      }

      id = R.id.tv_play_status;
      TextView playStatusText = rootView.findViewById(id);
      if (playStatusText == null) {
        break missingId;
      }

      // findViewById casts its result to the declared type, so a view under this id that is not a
      // SeekBar throws ClassCastException here rather than counting as missing.
      id = R.id.tv_seek_progress;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView totalTimeText = rootView.findViewById(id);
      if (totalTimeText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views; the root is passed twice,
      // once as rootView and once as contentLayout.
      return new VideoProjectionLayoutBinding((ConstraintLayout) rootView, contentLayout,
          clarityText, backButton, exitProjectionButton, fullscreenButton, selectDeviceButton,
          startButton, bottomLayout, currentTimeText, deviceNameText, playStatusText, seekBar,
          totalTimeText);
    }
    // Runs only after a break, when id names the missing view; getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
