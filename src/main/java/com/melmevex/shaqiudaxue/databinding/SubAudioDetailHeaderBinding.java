/*
 * Wraps the audio detail header layout in an object whose public final fields give typed access to
 * its playback buttons, progress row, title texts and two nested sub-layout bindings. Both inflate
 * overloads inflate the layout and hand its root to bind, and a caller holding an already inflated
 * root can call bind directly. bind finds every required view once, in a fixed order, and builds
 * the instance only if all of them exist. A built instance therefore has every field set, and no
 * field can be reassigned.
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

public final class SubAudioDetailHeaderBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the given root to RelativeLayout, so a
   * layout with another root type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view. bind passes the audio_content view to
   * SubAudioDetailContentNewBinding.bind, and its children are reached through this object.
   */
  @NonNull
  public final SubAudioDetailContentNewBinding audioContent;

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
   * Built by SubDetailColumnCourseBinding.bind from the rl_course_list view. That view must be a
   * LinearLayout holding iv_arrow, tv_column_count, tv_column_name and tv_current_course, and a
   * miss among those throws from the nested bind.
   */
  @NonNull
  public final SubDetailColumnCourseBinding courseList;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final TextView audioSpeaker;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView totalTime;

  private SubAudioDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull SubAudioDetailContentNewBinding audioContent,
      @NonNull ImageView advanceImage, @NonNull RoundedImageView audioImage,
      @NonNull ImageView nextImage, @NonNull ImageView playImage, @NonNull ImageView prevImage,
      @NonNull ImageView retreatImage, @NonNull LinearLayout progressLayout,
      @NonNull RelativeLayout controlLayout, @NonNull SubDetailColumnCourseBinding courseList,
      @NonNull SeekBar progressBar, @NonNull TextView audioSpeaker, @NonNull TextView audioTitle,
      @NonNull TextView currentTime, @NonNull TextView speedText, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.audioContent = audioContent;
    this.advanceImage = advanceImage;
    this.audioImage = audioImage;
    this.nextImage = nextImage;
    this.playImage = playImage;
    this.prevImage = prevImage;
    this.retreatImage = retreatImage;
    this.progressLayout = progressLayout;
    this.controlLayout = controlLayout;
    this.courseList = courseList;
    this.progressBar = progressBar;
    this.audioSpeaker = audioSpeaker;
    this.audioTitle = audioTitle;
    this.currentTime = currentTime;
    this.speedText = speedText;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubAudioDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no container layout params and leaves it
    // detached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubAudioDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attach is always
    // false. Attaching happens below, so bind always gets the layout's own root and never the
    // parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.sub_audio_detail_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubAudioDetailHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup stores its ID in id before searching. A break therefore leaves id naming exactly
    // the view that was not found. Reaching the return means all sixteen lookups succeeded.
    missingId: {
      id = R.id.audio_content;
      View audioContent = rootView.findViewById(id);
      if (audioContent == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found. A failure inside it surfaces
      // before any later ID here is checked.
      SubAudioDetailContentNewBinding binding_audioContent = SubAudioDetailContentNewBinding.bind(audioContent);

      id = R.id.iv_advance;
      ImageView advanceImage = (ImageView) rootView.findViewById(id);
      if (advanceImage == null) {
        break missingId;
      }

      id = R.id.iv_audio_image;
      // The cast assumes this ID belongs to a RoundedImageView. A plain ImageView under this ID
      // throws ClassCastException rather than reporting a missing view.
      RoundedImageView audioImage = (RoundedImageView) rootView.findViewById(id);
      if (audioImage == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView nextImage = (ImageView) rootView.findViewById(id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView playImage = (ImageView) rootView.findViewById(id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView prevImage = (ImageView) rootView.findViewById(id);
      if (prevImage == null) {
        break missingId;
      }

      id = R.id.iv_retreat;
      ImageView retreatImage = (ImageView) rootView.findViewById(id);
      if (retreatImage == null) {
        break missingId;
      }

      // The resource ID is named ll_porgress. This reference must change together with the layout
      // if that ID is renamed.
      id = R.id.ll_porgress;
      LinearLayout progressLayout = (LinearLayout) rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rl_control;
      RelativeLayout controlLayout = (RelativeLayout) rootView.findViewById(id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.rl_course_list;
      View rl_courseList = rootView.findViewById(id);
      if (rl_courseList == null) {
        break missingId;
      }
      SubDetailColumnCourseBinding binding_courseList = SubDetailColumnCourseBinding.bind(rl_courseList);

      id = R.id.sb_progress;
      SeekBar progressBar = (SeekBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_audio_speaker;
      TextView audioSpeaker = (TextView) rootView.findViewById(id);
      if (audioSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView audioTitle = (TextView) rootView.findViewById(id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView currentTime = (TextView) rootView.findViewById(id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView speedText = (TextView) rootView.findViewById(id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView totalTime = (TextView) rootView.findViewById(id);
      if (totalTime == null) {
        break missingId;
      }

      return new SubAudioDetailHeaderBinding((RelativeLayout) rootView, binding_audioContent,
          advanceImage, audioImage, nextImage, playImage, prevImage, retreatImage, progressLayout,
          controlLayout, binding_courseList, progressBar, audioSpeaker, audioTitle, currentTime,
          speedText, totalTime);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the message, so the method throws instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
