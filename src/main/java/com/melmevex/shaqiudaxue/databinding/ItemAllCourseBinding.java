/*
 * Holds the root of an inflated R.layout.item_all_course tree and direct references to five child
 * views, so callers can fill a course row without repeated lookups. Both inflate overloads inflate
 * the layout and then pass the root to bind. A caller can also pass an existing view straight to
 * bind. bind looks up each child by id in a fixed order and builds the object only when all of
 * them are found; otherwise it throws and names the first id it could not find.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class ItemAllCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView courseinfoAllCourseItem;

  @NonNull
  public final RoundedImageView imageAllCourseItem;

  /**
   * Same object as rootView: bind takes it by casting the root, not by an id lookup, so it can
   * never be missing on its own.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView priceAllCourseItem;

  @NonNull
  public final TextView speakerAllCourseItem;

  @NonNull
  public final TextView textviewTimeCourseAll;

  private ItemAllCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView courseinfoAllCourseItem, @NonNull RoundedImageView imageAllCourseItem,
      @NonNull ConstraintLayout main, @NonNull TextView priceAllCourseItem,
      @NonNull TextView speakerAllCourseItem, @NonNull TextView textviewTimeCourseAll) {
    this.rootView = rootView;
    this.courseinfoAllCourseItem = courseinfoAllCourseItem;
    this.imageAllCourseItem = imageAllCourseItem;
    this.main = main;
    this.priceAllCourseItem = priceAllCourseItem;
    this.speakerAllCourseItem = speakerAllCourseItem;
    this.textviewTimeCourseAll = textviewTimeCourseAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // stays false here and is done by hand below. If attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_all_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCourseBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the missing
    // view; for example, if the image is absent, id is still R.id.image_all_course_item when
    // control leaves the block.
    int id;
    missingId: {
      id = R.id.courseinfo_all_course_item;
      TextView courseinfoAllCourseItem = rootView.findViewById(id);
      if (courseinfoAllCourseItem == null) {
        break missingId;
      }

      id = R.id.image_all_course_item;
      RoundedImageView imageAllCourseItem = rootView.findViewById(id);
      if (imageAllCourseItem == null) {
        break missingId;
      }

      // The cast runs only after the first two lookups succeed; if the root is not a
      // ConstraintLayout, a ClassCastException is raised here instead of the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.price_all_course_item;
      TextView priceAllCourseItem = rootView.findViewById(id);
      if (priceAllCourseItem == null) {
        break missingId;
      }

      id = R.id.speaker_all_course_item;
      TextView speakerAllCourseItem = rootView.findViewById(id);
      if (speakerAllCourseItem == null) {
        break missingId;
      }

      id = R.id.textview_time_course_all;
      TextView textviewTimeCourseAll = rootView.findViewById(id);
      if (textviewTimeCourseAll == null) {
        break missingId;
      }

      return new ItemAllCourseBinding((ConstraintLayout) rootView, courseinfoAllCourseItem,
          imageAllCourseItem, main, priceAllCourseItem, speakerAllCourseItem,
          textviewTimeCourseAll);
    }
    // Reached only through a break; turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
