/*
 * Holds the views of the item_watch_record layout: a SwipeMenuLayout root containing a Button, a
 * RoundedImageView, a ProgressBar, a RelativeLayout and two TextViews. inflate builds the layout
 * and hands its root to bind, which searches the tree for the six children by id. getRoot returns
 * the SwipeMenuLayout so callers can place or attach the item, while the fields give direct access
 * to its children.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.SwipeMenuLayout;

public final class ItemWatchRecordBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button deteleBtn;

  @NonNull
  public final RoundedImageView ivCourse;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlCourseRecord;

  @NonNull
  public final TextView tvCourseInfo;

  @NonNull
  public final TextView tvCourseTitle;

  private ItemWatchRecordBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button deteleBtn,
      @NonNull RoundedImageView ivCourse, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlCourseRecord, @NonNull TextView tvCourseInfo,
      @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.deteleBtn = deteleBtn;
    this.ivCourse = ivCourse;
    this.progressBar = progressBar;
    this.rlCourseRecord = rlCourseRecord;
    this.tvCourseInfo = tvCourseInfo;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root's XML layout attributes are not applied until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the SwipeMenuLayout root instead of parent; attaching is
    // handled by the next step.
    View root = inflater.inflate(R.layout.item_watch_record, parent, false);
    if (attachToParent) {
      // Dereferences parent, so parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Six lookups run in the order deteleBtn, iv_course, progress_bar, rl_course_record,
    // tv_course_info, tv_course_title; the first null ends the block with id on that view, so only
    // one missing view is reported per call.
    missingId: {
      id = R.id.deteleBtn;
      Button deteleBtn = rootView.findViewById(id);
      if (deteleBtn == null) {
        break missingId;
      }

      id = R.id.iv_course;
      RoundedImageView ivCourse = rootView.findViewById(id);
      if (ivCourse == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_course_record;
      // findViewById searches the whole subtree under rootView, so a view is found however deeply
      // it is nested.
      RelativeLayout rlCourseRecord = rootView.findViewById(id);
      if (rlCourseRecord == null) {
        break missingId;
      }

      id = R.id.tv_course_info;
      TextView tvCourseInfo = rootView.findViewById(id);
      if (tvCourseInfo == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // The root must be a SwipeMenuLayout or this cast throws ClassCastException.
      return new ItemWatchRecordBinding((SwipeMenuLayout) rootView, deteleBtn, ivCourse, progressBar,
          rlCourseRecord, tvCourseInfo, tvCourseTitle);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
