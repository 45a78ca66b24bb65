/*
 * Binds the item_home_course_3 layout to typed fields so callers reach its image and text views
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind finds five required children by ID and builds the instance only when all are present;
 * otherwise it throws, naming the first missing ID.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class ItemHomeCourse3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Holds the same object as the root, because bind fills it by casting the root view itself
   * rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView courseImage;

  @NonNull
  public final RoundedImageView horizontalLabelImage;

  @NonNull
  public final ImageView labelImage;

  @NonNull
  public final TextView courseTime;

  @NonNull
  public final TextView courseTitle;

  private ItemHomeCourse3Binding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout container,
      @NonNull RoundedImageView courseImage, @NonNull RoundedImageView horizontalLabelImage,
      @NonNull ImageView labelImage, @NonNull TextView courseTime,
      @NonNull TextView courseTitle) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.courseImage = courseImage;
    this.horizontalLabelImage = horizontalLabelImage;
    this.labelImage = labelImage;
    this.courseTime = courseTime;
    this.courseTitle = courseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomeCourse3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourse3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true LayoutInflater returns the parent
    // instead of the new layout, and bind needs the layout's own root; passing parent still lets
    // the inflater build layout params.
    View root = inflater.inflate(R.layout.item_home_course_3, parent, false);
    // A true attachToParent requires a non-null parent, since parent.addView would otherwise
    // throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourse3Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Throws ClassCastException when the view is not a LinearLayout; a null rootView passes this
      // cast and fails at the next findViewById call.
      LinearLayout container = (LinearLayout) rootView;

      // Checks run in this fixed order, so when several views are absent the first one checked is
      // named: if iv_label and tv_course_time are both gone, the message names iv_label.
      id = R.id.iv_course;
      RoundedImageView courseImage = rootView.findViewById(id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.iv_horizontal_label;
      RoundedImageView horizontalLabelImage = rootView.findViewById(id);
      if (horizontalLabelImage == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView labelImage = rootView.findViewById(id);
      if (labelImage == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView courseTime = rootView.findViewById(id);
      if (courseTime == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView courseTitle = rootView.findViewById(id);
      if (courseTitle == null) {
        break missingId;
      }

      return new ItemHomeCourse3Binding((LinearLayout) rootView, container, courseImage,
          horizontalLabelImage, labelImage, courseTime, courseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
