/*
 * Binds the item_learning_record layout, pairing a rounded course image with title, speaker and
 * schedule text views under a ConstraintLayout root. inflate creates the views from the layout,
 * bind finds them by id, and the constructor only stores what bind found.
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

public final class ItemLearningRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCourse;

  @NonNull
  public final TextView tvCourseSpeaker;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvSchedule;

  private ItemLearningRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCourse, @NonNull TextView tvCourseSpeaker,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvSchedule) {
    this.rootView = rootView;
    this.ivCourse = ivCourse;
    this.tvCourseSpeaker = tvCourseSpeaker;
    this.tvCourseTitle = tvCourseTitle;
    this.tvSchedule = tvSchedule;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearningRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned unparented, with no LayoutParams taken from
    // its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearningRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_learning_record, parent, false);
    if (attachToParent) {
      // The inflater's own attach flag is false, so this addView is the only place the root joins
      // the parent; it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearningRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants only, so ids such as iv_course that
      // other item layouts also use resolve to this tree's views.
      id = R.id.iv_course;
      RoundedImageView ivCourse = rootView.findViewById(id);
      if (ivCourse == null) {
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

      id = R.id.tv_schedule;
      TextView tvSchedule = rootView.findViewById(id);
      if (tvSchedule == null) {
        break missingId;
      }

      // The ConstraintLayout cast holds only if the layout's top element is that type or a
      // subclass.
      return new ItemLearningRecordBinding((ConstraintLayout) rootView, ivCourse, tvCourseSpeaker,
          tvCourseTitle, tvSchedule);
    }
    // Built from id, which at this point names the first of the four lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
