/*
 * Binds the item_main_try layout: a RelativeLayout root, an inner RelativeLayout itemRl, a rounded
 * course image and two text views for title and time. inflate builds and optionally attaches the
 * tree, then bind collects the four views by id and throws on the first one that is absent.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class ItemMainTryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final RoundedImageView ivCourse;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvCourseTitle;

  private ItemMainTryBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemRl,
      @NonNull RoundedImageView ivCourse, @NonNull TextView tvCourseTime,
      @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.itemRl = itemRl;
    this.ivCourse = ivCourse;
    this.tvCourseTime = tvCourseTime;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given LayoutParams from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is left to the branch below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_try, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_rl;
      // findViewById checks rootView itself before its children, so this search covers the whole
      // item tree.
      RelativeLayout itemRl = rootView.findViewById(id);
      if (itemRl == null) {
        break missingId;
      }

      id = R.id.iv_course;
      RoundedImageView ivCourse = rootView.findViewById(id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = rootView.findViewById(id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // Both root and itemRl are RelativeLayouts, but the root arrives as a plain View and must be
      // cast, while itemRl is typed by its assignment from findViewById.
      return new ItemMainTryBinding((RelativeLayout) rootView, itemRl, ivCourse, tvCourseTime,
          tvCourseTitle);
    }
    // id names the lookup that failed, for example tv_course_time when item_rl and iv_course were
    // both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
