/*
 * Binds the course_presentation_content layout: a ConstraintLayout root and one TextView found by
 * the tv_course_presentation id. Both inflate overloads funnel into bind. bind either builds the
 * holder with both references or throws an exception naming the missing id.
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

import com.melmevex.shaqiudaxue.R;

public final class CoursePresentationContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself; bind passes the cast root both here and as rootView.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView coursePresentation;

  private CoursePresentationContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView coursePresentation) {
    this.rootView = rootView;
    this.layout = layout;
    this.coursePresentation = coursePresentation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePresentationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePresentationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. The view is added to it by hand
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.course_presentation_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePresentationContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // The resource id tv_course_presentation is stored in the coursePresentation field. If this
      // lookup fails, id still holds it, so the message names tv_course_presentation.
      id = R.id.tv_course_presentation;
      TextView coursePresentation = rootView.findViewById(id);
      if (coursePresentation == null) {
        break missingId;
      }

      return new CoursePresentationContentBinding((ConstraintLayout) rootView, layout,
          coursePresentation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
