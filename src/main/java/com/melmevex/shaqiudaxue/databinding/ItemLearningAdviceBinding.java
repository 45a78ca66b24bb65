/*
 * Binds the item_learning_advice layout. inflate builds the tree, and bind resolves a rounded
 * course image and four text views from it, returning them with the ConstraintLayout root in final
 * public fields. A holder reads the title, speaker, position and time views straight from these
 * fields instead of searching the tree each time.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class ItemLearningAdviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCourse;

  @NonNull
  public final TextView tvCoursePosition;

  @NonNull
  public final TextView tvCourseSpeaker;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvTime;

  private ItemLearningAdviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCourse, @NonNull TextView tvCoursePosition,
      @NonNull TextView tvCourseSpeaker, @NonNull TextView tvCourseTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCourse = ivCourse;
    this.tvCoursePosition = tvCoursePosition;
    this.tvCourseSpeaker = tvCourseSpeaker;
    this.tvCourseTitle = tvCourseTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no LayoutParams from the
    // layout's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams of the parent's type
    // while leaving the add to the check below.
    View root = inflater.inflate(R.layout.item_learning_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningAdviceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so only one missing id is reported
      // even when several are absent.
      id = R.id.iv_course;
      RoundedImageView ivCourse = rootView.findViewById(id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_position;
      TextView tvCoursePosition = rootView.findViewById(id);
      if (tvCoursePosition == null) {
        break missingId;
      }

      id = R.id.tv_course_speaker;
      TextView tvCourseSpeaker = rootView.findViewById(id);
      if (tvCourseSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout's top element to
      // be a ConstraintLayout.
      return new ItemLearningAdviceBinding((ConstraintLayout) rootView, ivCourse,
          tvCoursePosition, tvCourseSpeaker, tvCourseTitle, tvTime);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
