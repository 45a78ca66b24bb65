/*
 * Binds the column course layout, a LinearLayout root that holds an arrow image and three text
 * views for the column name, the column count and the current course. Besides its own inflate
 * methods, SubAudioDetailHeaderBinding calls this bind on its rl_course_list view, so that view
 * must pass the same lookups. The root is stored twice: privately for getRoot and publicly as
 * containerLayout.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class SubDetailColumnCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView columnCount;

  @NonNull
  public final TextView columnName;

  @NonNull
  public final TextView currentCourse;

  private SubDetailColumnCourseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull LinearLayout containerLayout,
      @NonNull TextView columnCount, @NonNull TextView columnName,
      @NonNull TextView currentCourse) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.containerLayout = containerLayout;
    this.columnCount = columnCount;
    this.columnName = columnName;
    this.currentCourse = currentCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubDetailColumnCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubDetailColumnCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is named sub_detail_column_course_, with a trailing underscore, and must
    // match exactly. addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sub_detail_column_course_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubDetailColumnCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id holds the ID being searched when a break happens. If tv_column_name is absent, the
    // message names tv_column_name.
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrowImage = (ImageView) rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      // No lookup is made here. The root is cast to LinearLayout to serve as containerLayout, so
      // this step cannot break, but a root of another type throws ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tv_column_count;
      TextView columnCount = (TextView) rootView.findViewById(id);
      if (columnCount == null) {
        break missingId;
      }

      id = R.id.tv_column_name;
      TextView columnName = (TextView) rootView.findViewById(id);
      if (columnName == null) {
        break missingId;
      }

      id = R.id.tv_current_course;
      TextView currentCourse = (TextView) rootView.findViewById(id);
      if (currentCourse == null) {
        break missingId;
      }

      return new SubDetailColumnCourseBinding((LinearLayout) rootView, arrowImage, containerLayout,
          columnCount, columnName, currentCourse);
    }
    // getResourceName produces the readable name of the failed ID for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
