/*
 * Turns an inflated tree with a RelativeLayout root into a holder with one ImageView and four
 * TextViews. inflate creates the tree and hands it to bind. bind looks up the five children in a
 * fixed order and stops at the first one that is absent. It then throws with that child's resource
 * name. Only when every lookup succeeds is the holder built, and getRoot returns the top
 * RelativeLayout.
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

public final class ItemItemHomeCourseScroll1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final TextView companyView;

  @NonNull
  public final TextView speakerView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  private ItemItemHomeCourseScroll1Binding(@NonNull RelativeLayout root,
      @NonNull ImageView courseImage, @NonNull TextView companyView,
      @NonNull TextView speakerView, @NonNull TextView timeView, @NonNull TextView titleView) {
    this.root = root;
    this.courseImage = courseImage;
    this.companyView = companyView;
    this.speakerView = speakerView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemItemHomeCourseScroll1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemHomeCourseScroll1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the inflated root itself, but parent's layout
    // params still apply to it. Adding it to parent is a separate step and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_item_home_course_scroll_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemHomeCourseScroll1Binding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it identifies the view that was
    // missing.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants. The first null ends the block, so if
      // tv_company is absent, tv_speaker, tv_time and tv_title are never queried.
      id = R.id.iv_course;
      ImageView courseImage = rootView.findViewById(id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView companyView = rootView.findViewById(id);
      if (companyView == null) {
        break missingId;
      }

      id = R.id.tv_speaker;
      TextView speakerView = rootView.findViewById(id);
      if (speakerView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found. A root of the wrong type
      // therefore surfaces here as ClassCastException, after the ID checks have passed.
      return new ItemItemHomeCourseScroll1Binding((RelativeLayout) rootView, courseImage,
          companyView, speakerView, timeView, titleView);
    }
    // getResourceName converts the integer id left by the break into a readable resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
