/*
 * Gives typed access to the item_special_column_course layout: its ConstraintLayout root, one
 * ImageView and three TextViews. inflate builds the view tree from the layout, optionally adds it
 * to a parent, and hands it to bind. bind resolves the four children in a fixed order and builds
 * the instance only when all of them are present.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemSpecialColumnCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView seeIcon;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView freeLabel;

  @NonNull
  public final TextView seeCount;

  private ItemSpecialColumnCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView seeIcon, @NonNull TextView courseTitle, @NonNull TextView freeLabel,
      @NonNull TextView seeCount) {
    this.rootView = rootView;
    this.seeIcon = seeIcon;
    this.courseTitle = courseTitle;
    this.freeLabel = freeLabel;
    this.seeCount = seeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialColumnCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialColumnCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only supplies layout params at this point. Attaching happens
    // through addView below, so both inflate overloads share one path into bind.
    View root = inflater.inflate(R.layout.item_special_column_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialColumnCourseBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the ID to report.
    int id;
    missingId: {
      // Lookups run in constructor order. If both tv_free and tv_see_count were absent, the block
      // would break at tv_free first, so only that name appears in the exception.
      id = R.id.iv_is_see;
      ImageView seeIcon = rootView.findViewById(id);
      if (seeIcon == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView freeLabel = rootView.findViewById(id);
      if (freeLabel == null) {
        break missingId;
      }

      id = R.id.tv_see_count;
      TextView seeCount = rootView.findViewById(id);
      if (seeCount == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Any other root type makes this line throw
      // ClassCastException rather than the NullPointerException below.
      return new ItemSpecialColumnCourseBinding((ConstraintLayout) rootView, seeIcon, courseTitle,
          freeLabel, seeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
