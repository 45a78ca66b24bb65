/*
 * Binds the activity_video_detail layout, exposing its RelativeLayout root, a course-payment
 * section and a VcTalkVideo player. bind treats the root as the content view, then finds
 * ll_pay_course and wraps it in SubCoursePayBinding, then finds video_player. A missing view stops
 * the lookups, and its ID's resource name goes into a NullPointerException. The root and rlContent
 * fields end up as the same object.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.player.VcTalkVideo;

public final class ActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Holds the binding for the view found under R.id.ll_pay_course, not that view itself.
   */
  @NonNull
  public final SubCoursePayBinding subCoursePayBinding;

  @NonNull
  public final VcTalkVideo videoPlayer;

  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContent, @NonNull SubCoursePayBinding subCoursePayBinding,
      @NonNull VcTalkVideo videoPlayer) {
    this.rootView = rootView;
    this.rlContent = rlContent;
    this.subCoursePayBinding = subCoursePayBinding;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and has its ID reported.
    int id;
    missingId: {
      // This cast runs before any lookup and outside the missing-ID path, so a root that is not a
      // RelativeLayout throws ClassCastException even when every child is present.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.ll_pay_course;
      View llPayCourse = rootView.findViewById(id);
      if (llPayCourse == null) {
        break missingId;
      }
      // SubCoursePayBinding.bind is given the found section view as its root, so the nested fields
      // are searched from there and not from this layout's root.
      SubCoursePayBinding binding_subCoursePayBinding = SubCoursePayBinding.bind(llPayCourse);

      // If both views are absent, the payment section is reported, because it is checked first.
      id = R.id.video_player;
      VcTalkVideo videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityVideoDetailBinding((RelativeLayout) rootView, rlContent,
          binding_subCoursePayBinding, videoPlayer);
    }
    // id still holds whichever ID the last failed lookup set, so the message names exactly one
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
