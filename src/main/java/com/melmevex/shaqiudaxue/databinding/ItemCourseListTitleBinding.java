/*
 * Gives typed access to the arrow image and the course-name text of one course-list title item.
 * Inflation follows the same steps as the other bindings: inflate the title layout, add it to the
 * parent if asked, then let bind find both views and construct the holder. bind is the only caller
 * of the private constructor, so a holder exists only when both views were found.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemCourseListTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCourseName;

  private ItemCourseListTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_course_list_title, parent, false);
    // A true value needs a non-null parent. The one-argument overload passes null with false, so
    // it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListTitleBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first view that was not found.
    int id;
    missingId: {
      // The arrow is checked first, so when both views are absent the message names iv_arrow.
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      return new ItemCourseListTitleBinding((RelativeLayout) rootView, ivArrow, tvCourseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
