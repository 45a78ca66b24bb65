/*
 * Binds the item_home_column_course3_item layout, a LinearLayout row with a lock icon, a plain
 * View used as a line, and a course title. inflate creates the row and bind resolves the three
 * children in order, throwing with the first missing ID.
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

public final class ItemHomeColumnCourse3ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lockIcon;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView courseTitle;

  private ItemHomeColumnCourse3ItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView lockIcon, @NonNull View line, @NonNull TextView courseTitle) {
    this.rootView = rootView;
    this.lockIcon = lockIcon;
    this.line = line;
    this.courseTitle = courseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeColumnCourse3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeColumnCourse3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name has no underscore before 3, unlike item_home_column_course_3 used by the
    // container binding.
    View root = inflater.inflate(R.layout.item_home_column_course3_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeColumnCourse3ItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Order is iv_lock, line, tv_course_title; a layout missing line and tv_course_title reports
    // line.
    missingId: {
      id = R.id.iv_lock;
      ImageView lockIcon = rootView.findViewById(id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout comes last, after all three lookups pass.
      return new ItemHomeColumnCourse3ItemBinding((LinearLayout) rootView, lockIcon, line,
          courseTitle);
    }
    // Only a missing view reaches here; a wrong root type throws ClassCastException at the return
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
