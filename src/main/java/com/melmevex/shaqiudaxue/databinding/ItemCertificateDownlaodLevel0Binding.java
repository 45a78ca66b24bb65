/*
 * Binds the two children of an inflated R.layout.item_certificate_downlaod_level_0 row to final
 * fields next to its ConstraintLayout root: a plain View and a course-name text. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up both ids and either
 * returns a complete object or throws with the name of the first missing one.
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

public final class ItemCertificateDownlaodLevel0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any view class under R.id.tv_assist, and callers get just
   * the View API from this field.
   */
  @NonNull
  public final View tvAssist;

  @NonNull
  public final TextView tvCourseName;

  private ItemCertificateDownlaodLevel0Binding(@NonNull ConstraintLayout rootView,
      @NonNull View tvAssist, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.tvAssist = tvAssist;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateDownlaodLevel0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateDownlaodLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; with attachToParent true it must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.item_certificate_downlaod_level_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateDownlaodLevel0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_assist is looked up first, so if both ids are missing, the exception names
      // R.id.tv_assist.
      id = R.id.tv_assist;
      View tvAssist = rootView.findViewById(id);
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type raises ClassCastException here instead
      // of the missing-view exception.
      return new ItemCertificateDownlaodLevel0Binding((ConstraintLayout) rootView, tvAssist,
          tvCourseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
