/*
 * Binds the layout dialog_college_course, a RelativeLayout root holding one button and one
 * TextView, to typed fields. Both inflate methods end in bind, which finds the two views by id and
 * throws NullPointerException naming the first one missing; the binding is built only when both
 * exist.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class DialogCollegeCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button collegeButton;

  @NonNull
  public final TextView collegeText;

  private DialogCollegeCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button collegeButton, @NonNull TextView collegeText) {
    this.rootView = rootView;
    this.collegeButton = collegeButton;
    this.collegeText = collegeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollegeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollegeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false prevents attaching during inflation; a given parent only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.dialog_college_course, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollegeCourseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves with its id.
    int id;
    missingId: {
      id = R.id.btn_college_dialog;
      Button collegeButton = rootView.findViewById(id);
      if (collegeButton == null) {
        break missingId;
      }

      id = R.id.tv_college_dialog;
      TextView collegeText = rootView.findViewById(id);
      if (collegeText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise, after
      // both lookups have passed.
      return new DialogCollegeCourseBinding((RelativeLayout) rootView, collegeButton, collegeText);
    }
    // Example: if btn_college_dialog is found but tv_college_dialog is not, id is
    // R.id.tv_college_dialog and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
