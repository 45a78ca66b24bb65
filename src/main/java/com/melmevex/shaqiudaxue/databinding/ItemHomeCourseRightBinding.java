/*
 * Binds the item_home_course_right layout to typed fields; its fields, lookup order and error
 * handling match ItemHomeCourseLeftBinding, and only the inflated layout differs. A caller
 * inflates through either overload or binds an existing view. bind returns an instance only when
 * iv_course, tv_course_time, tv_course_title, tv_speaker and tv_speaker_info are all found under
 * the root.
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

public final class ItemHomeCourseRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RoundedImageView courseImage;

  /**
   * Filled by casting the root view, so it is the same RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView courseTime;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView speakerName;

  @NonNull
  public final TextView speakerInfo;

  private ItemHomeCourseRightBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RoundedImageView courseImage, @NonNull RelativeLayout container,
      @NonNull TextView courseTime, @NonNull TextView courseTitle, @NonNull TextView speakerName,
      @NonNull TextView speakerInfo) {
    this.rootLayout = rootLayout;
    this.courseImage = courseImage;
    this.container = container;
    this.courseTime = courseTime;
    this.courseTitle = courseTitle;
    this.speakerName = speakerName;
    this.speakerInfo = speakerInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomeCourseRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params, so the root's layout_ attributes
    // from the XML are dropped; the three-argument form keeps them when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourseRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_course_right, parent, false);
    // attachToParent true with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourseRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // bind reports failure through this label rather than by returning null: any failed lookup
    // jumps past the return, leaving id at the resource that was not found.
    missingId: {
      id = R.id.iv_course;
      RoundedImageView courseImage = rootView.findViewById(id);
      if (courseImage == null) {
        break missingId;
      }

      RelativeLayout container = (RelativeLayout) rootView;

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

      id = R.id.tv_speaker;
      TextView speakerName = rootView.findViewById(id);
      if (speakerName == null) {
        break missingId;
      }

      id = R.id.tv_speaker_info;
      TextView speakerInfo = rootView.findViewById(id);
      if (speakerInfo == null) {
        break missingId;
      }

      return new ItemHomeCourseRightBinding((RelativeLayout) rootView, courseImage, container,
          courseTime, courseTitle, speakerName, speakerInfo);
    }
    // Turns the numeric ID into a readable name for the message, e.g.
    // com.melmevex.shaqiudaxue:id/iv_course when the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
