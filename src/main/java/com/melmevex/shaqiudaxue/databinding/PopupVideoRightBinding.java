/*
 * Wraps the view tree of the popup_video_right layout in one object holding direct references to
 * its twelve named child views and its ConstraintLayout root, so callers read fields instead of
 * searching the tree. Callers get an instance from inflate, which builds the tree and hands it to
 * bind, or by calling bind on a tree that already exists. bind looks up every child by id and
 * either returns a fully populated binding or throws, so no instance exists with a missing view.
 * The fields are final and set once.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class PopupVideoRightBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, typed as
   * ConstraintLayout because bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRightUp;

  @NonNull
  public final ConstraintLayout clUpper;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerViewSharpness;

  @NonNull
  public final RecyclerView recyclerViewSpeed;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCourseWare;

  @NonNull
  public final TextView tvDownlaodCourse;

  @NonNull
  public final TextView tvProjection;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSharpness;

  @NonNull
  public final TextView tvSpeed;

  /**
   * Private, so bind is the only way to get an instance; it only stores references that bind has
   * already checked for null.
   */
  private PopupVideoRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRightUp, @NonNull ConstraintLayout clUpper, @NonNull View line,
      @NonNull RecyclerView recyclerViewSharpness, @NonNull RecyclerView recyclerViewSpeed,
      @NonNull TextView tvCollect, @NonNull TextView tvCourseWare,
      @NonNull TextView tvDownlaodCourse, @NonNull TextView tvProjection,
      @NonNull TextView tvShare, @NonNull TextView tvSharpness, @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.clRightUp = clRightUp;
    this.clUpper = clUpper;
    this.line = line;
    this.recyclerViewSharpness = recyclerViewSharpness;
    this.recyclerViewSpeed = recyclerViewSpeed;
    this.tvCollect = tvCollect;
    this.tvCourseWare = tvCourseWare;
    this.tvDownlaodCourse = tvDownlaodCourse;
    this.tvProjection = tvProjection;
    this.tvShare = tvShare;
    this.tvSharpness = tvSharpness;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static PopupVideoRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, even when a parent is given, so the parent only supplies
    // layout params for the root. Any attaching is done by the explicit addView below, which keeps
    // the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.popup_video_right, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoRightBinding bind(@NonNull View rootView) {
    // Each lookup below writes its id here before searching, so after a failed lookup this still
    // holds the id of the view that was not found.
    int id;
    // A null lookup breaks out of this labeled block, skips the constructor and lands on the error
    // path. The checks run in field order, so with both tv_collect and tv_share absent, the
    // reported id is tv_collect.
    missingId: {
      id = R.id.cl_right_up;
      ConstraintLayout clRightUp = rootView.findViewById(id);
      if (clRightUp == null) {
        break missingId;
      }

      id = R.id.cl_upper;
      ConstraintLayout clUpper = rootView.findViewById(id);
      if (clUpper == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view_sharpness;
      RecyclerView recyclerViewSharpness = rootView.findViewById(id);
      if (recyclerViewSharpness == null) {
        break missingId;
      }

      id = R.id.recycler_view_speed;
      RecyclerView recyclerViewSpeed = rootView.findViewById(id);
      if (recyclerViewSpeed == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_course_ware;
      TextView tvCourseWare = rootView.findViewById(id);
      if (tvCourseWare == null) {
        break missingId;
      }

      id = R.id.tv_downlaod_course;
      TextView tvDownlaodCourse = rootView.findViewById(id);
      if (tvDownlaodCourse == null) {
        break missingId;
      }

      id = R.id.tv_projection;
      TextView tvProjection = rootView.findViewById(id);
      if (tvProjection == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_sharpness;
      TextView tvSharpness = rootView.findViewById(id);
      if (tvSharpness == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = rootView.findViewById(id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The root itself is cast, so a tree whose root is not a ConstraintLayout fails with
      // ClassCastException even when every child is present.
      return new PopupVideoRightBinding((ConstraintLayout) rootView, clRightUp, clUpper, line,
          recyclerViewSharpness, recyclerViewSpeed, tvCollect, tvCourseWare, tvDownlaodCourse,
          tvProjection, tvShare, tvSharpness, tvSpeed);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
