/*
 * Binds the activity_audio layout, a RelativeLayout root with play, previous, next, advance and
 * retreat controls, a rounded cover image, a seek bar with current and total time texts, speed,
 * title and speaker texts, and two included sub-layouts. Plain views are stored directly. The
 * course list and toolbar are found as a View and wrapped in SubDetailColumnCourseBinding and
 * ToolBarAudioBinding, so their children are reached through courseListBinding and toolbarBinding.
 * inflate and inflateAndAttach both end in bind, which checks each ID in a fixed order and throws
 * on the first missing one.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

/**
 * 音频播放
 */

public final class ActivityAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView advanceImage;

  @NonNull
  public final RoundedImageView audioImage;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView prevImage;

  @NonNull
  public final ImageView retreatImage;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final RelativeLayout controlLayout;

  /**
   * A nested binding rather than a view: the included layout's children are reached through it,
   * and it wraps the view found under rl_course_list.
   */
  @NonNull
  public final SubDetailColumnCourseBinding courseListBinding;

  @NonNull
  public final SeekBar progressBar;

  /**
   * Nested binding for the view found under the toolbar ID; that view's own children are reached
   * through this object.
   */
  @NonNull
  public final ToolBarAudioBinding toolbarBinding;

  @NonNull
  public final TextView audioSpeakerText;

  @NonNull
  public final TextView audioTitleText;

  @NonNull
  public final TextView currentTimeText;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView totalTimeText;

  private ActivityAudioBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView advanceImage, @NonNull RoundedImageView audioImage,
      @NonNull ImageView nextImage, @NonNull ImageView playImage, @NonNull ImageView prevImage,
      @NonNull ImageView retreatImage, @NonNull LinearLayout progressLayout,
      @NonNull RelativeLayout controlLayout,
      @NonNull SubDetailColumnCourseBinding courseListBinding, @NonNull SeekBar progressBar,
      @NonNull ToolBarAudioBinding toolbarBinding, @NonNull TextView audioSpeakerText,
      @NonNull TextView audioTitleText, @NonNull TextView currentTimeText,
      @NonNull TextView speedText, @NonNull TextView totalTimeText) {
    this.rootLayout = rootLayout;
    this.advanceImage = advanceImage;
    this.audioImage = audioImage;
    this.nextImage = nextImage;
    this.playImage = playImage;
    this.prevImage = prevImage;
    this.retreatImage = retreatImage;
    this.progressLayout = progressLayout;
    this.controlLayout = controlLayout;
    this.courseListBinding = courseListBinding;
    this.progressBar = progressBar;
    this.toolbarBinding = toolbarBinding;
    this.audioSpeakerText = audioSpeakerText;
    this.audioTitleText = audioTitleText;
    this.currentTimeText = currentTimeText;
    this.speedText = speedText;
    this.totalTimeText = totalTimeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout's RelativeLayout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_audio, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the throw below names whichever view broke out first.
    int id;
    missingId: {
      id = R.id.iv_advance;
      ImageView advanceImage = rootView.findViewById(R.id.iv_advance);
      if (advanceImage == null) {
        break missingId;
      }

      id = R.id.iv_audio_image;
      RoundedImageView audioImage = rootView.findViewById(R.id.iv_audio_image);
      if (audioImage == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView nextImage = rootView.findViewById(R.id.iv_next);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView playImage = rootView.findViewById(R.id.iv_play);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView prevImage = rootView.findViewById(R.id.iv_prev);
      if (prevImage == null) {
        break missingId;
      }

      id = R.id.iv_retreat;
      ImageView retreatImage = rootView.findViewById(R.id.iv_retreat);
      if (retreatImage == null) {
        break missingId;
      }

      // The resource ID is spelled ll_porgress; both the lookup and the error name use it exactly
      // as written.
      id = R.id.ll_porgress;
      LinearLayout progressLayout = rootView.findViewById(R.id.ll_porgress);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rl_control;
      RelativeLayout controlLayout = rootView.findViewById(R.id.rl_control);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.rl_course_list;
      // Looked up as a plain View because it is only handed on to the nested binding, not stored
      // as a widget.
      View courseListView = rootView.findViewById(R.id.rl_course_list);
      if (courseListView == null) {
        break missingId;
      }
      // Called right away, before sb_progress and the later IDs are checked, so anything this call
      // throws surfaces at this point in the order.
      SubDetailColumnCourseBinding courseListBinding = SubDetailColumnCourseBinding.bind(courseListView);

      id = R.id.sb_progress;
      SeekBar progressBar = rootView.findViewById(R.id.sb_progress);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only checked for presence here; a non-null view is then passed to
      // ToolBarAudioBinding.bind.
      View toolbarView = rootView.findViewById(R.id.toolbar);
      if (toolbarView == null) {
        break missingId;
      }
      ToolBarAudioBinding toolbarBinding = ToolBarAudioBinding.bind(toolbarView);

      id = R.id.tv_audio_speaker;
      TextView audioSpeakerText = rootView.findViewById(R.id.tv_audio_speaker);
      if (audioSpeakerText == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView audioTitleText = rootView.findViewById(R.id.tv_audio_title);
      if (audioTitleText == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView currentTimeText = rootView.findViewById(R.id.tv_current_time);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView speedText = rootView.findViewById(R.id.tv_speed);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView totalTimeText = rootView.findViewById(R.id.tv_total_time);
      if (totalTimeText == null) {
        break missingId;
      }

      // All fourteen view references and both nested bindings are non-null at this point. The cast
      // requires the layout's root element to be a RelativeLayout.
      return new ActivityAudioBinding((RelativeLayout) rootView, advanceImage, audioImage, nextImage,
          playImage, prevImage, retreatImage, progressLayout, controlLayout, courseListBinding, progressBar,
          toolbarBinding, audioSpeakerText, audioTitleText, currentTimeText, speedText, totalTimeText);
    }
    // Example: if every lookup up to rl_control succeeds but rl_course_list is absent, id holds
    // R.id.rl_course_list and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
