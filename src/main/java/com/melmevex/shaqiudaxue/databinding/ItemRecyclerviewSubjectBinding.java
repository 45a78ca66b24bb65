/*
 * Holds typed references to the views of a subject-list item whose root is a LinearLayout. The
 * inflate overloads load item_recyclerview_subject and delegate to bind, which checks five
 * children in a fixed order and only then calls the private constructor. The first absent id ends
 * the lookup and is reported by resource name in a NullPointerException, so every field of a
 * returned binding is non-null.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemRecyclerviewSubjectBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseNameSubjectItem;

  @NonNull
  public final ImageView iamgeViewSubjectItem;

  @NonNull
  public final ImageView imgSmallSubjectItem;

  /**
   * A RelativeLayout found by the layout_subject id, unlike the choice binding's relative field,
   * which is the root itself.
   */
  @NonNull
  public final RelativeLayout layoutSubject;

  @NonNull
  public final TextView speakerSubjectItem;

  private ItemRecyclerviewSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseNameSubjectItem, @NonNull ImageView iamgeViewSubjectItem,
      @NonNull ImageView imgSmallSubjectItem, @NonNull RelativeLayout layoutSubject,
      @NonNull TextView speakerSubjectItem) {
    this.rootView = rootView;
    this.courseNameSubjectItem = courseNameSubjectItem;
    this.iamgeViewSubjectItem = iamgeViewSubjectItem;
    this.imgSmallSubjectItem = imgSmallSubjectItem;
    this.layoutSubject = layoutSubject;
    this.speakerSubjectItem = speakerSubjectItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is detached, and the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params are built from it. Adding happens below, which needs
    // parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_recyclerview_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewSubjectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. The lookups run in this order, so an
      // earlier missing id is the one reported.
      id = R.id.courseName_subject_item;
      TextView courseNameSubjectItem = rootView.findViewById(id);
      if (courseNameSubjectItem == null) {
        break missingId;
      }

      id = R.id.iamgeView_subject_item;
      ImageView iamgeViewSubjectItem = rootView.findViewById(id);
      if (iamgeViewSubjectItem == null) {
        break missingId;
      }

      id = R.id.img_small_subject_item;
      ImageView imgSmallSubjectItem = rootView.findViewById(id);
      if (imgSmallSubjectItem == null) {
        break missingId;
      }

      id = R.id.layout_subject;
      RelativeLayout layoutSubject = rootView.findViewById(id);
      if (layoutSubject == null) {
        break missingId;
      }

      id = R.id.speaker_subject_item;
      TextView speakerSubjectItem = rootView.findViewById(id);
      if (speakerSubjectItem == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown after all lookups succeed.
      return new ItemRecyclerviewSubjectBinding((LinearLayout) rootView, courseNameSubjectItem,
          iamgeViewSubjectItem, imgSmallSubjectItem, layoutSubject, speakerSubjectItem);
    }
    // If img_small_subject_item is absent, the two earlier lookups succeeded, id was last set to
    // R.id.img_small_subject_item, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
