/*
 * Holds typed references to the views of the item_system_content_three layout: a RelativeLayout
 * root with a rounded image, a shadow image, a CardView and two text views. The inflate overloads
 * build the view tree from the layout resource and hand it to bind. bind looks up each child by id
 * in a fixed order and constructs the holder only when all five are found. Callers then read the
 * public final fields instead of calling findViewById themselves, and the references never change
 * after construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class ItemSystemContentThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView icCourseThree;

  @NonNull
  public final ImageView icShadow;

  @NonNull
  public final CardView round;

  @NonNull
  public final TextView tvCourseProgress;

  @NonNull
  public final TextView tvCourseTitle;

  private ItemSystemContentThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView icCourseThree, @NonNull ImageView icShadow,
      @NonNull CardView round, @NonNull TextView tvCourseProgress,
      @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.icCourseThree = icCourseThree;
    this.icShadow = icShadow;
    this.round = round;
    this.tvCourseProgress = tvCourseProgress;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemContentThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its XML layout attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemContentThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so inflate returns the new root rather than parent, and that
    // root is what bind receives; parent only supplies matching LayoutParams, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.item_system_content_three, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemContentThreeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so on a break id still names the view that was not
    // found; for example, if round is absent, id holds R.id.round and the message names that
    // resource.
    missingId: {
      id = R.id.ic_course_three;
      RoundedImageView icCourseThree = rootView.findViewById(id);
      if (icCourseThree == null) {
        break missingId;
      }

      id = R.id.ic_shadow;
      ImageView icShadow = rootView.findViewById(id);
      if (icShadow == null) {
        break missingId;
      }

      id = R.id.round;
      CardView round = rootView.findViewById(id);
      if (round == null) {
        break missingId;
      }

      id = R.id.tv_course_progress;
      TextView tvCourseProgress = rootView.findViewById(id);
      if (tvCourseProgress == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of another type throws
      // ClassCastException.
      return new ItemSystemContentThreeBinding((RelativeLayout) rootView, icCourseThree, icShadow,
          round, tvCourseProgress, tvCourseTitle);
    }
    // getResourceName turns the int id into its full resource name for the message, so a missing
    // child is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
