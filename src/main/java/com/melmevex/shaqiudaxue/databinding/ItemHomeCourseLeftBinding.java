/*
 * Binds the item_home_course_left layout, a RelativeLayout root with an image and four text views,
 * to typed fields. Both inflate overloads route the new root through bind. bind looks up the five
 * children by ID in order and builds the instance only when every one is found; a missing child
 * ends in a NullPointerException naming its resource.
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

public final class ItemHomeCourseLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RoundedImageView courseImage;

  /**
   * Not a child view: bind sets it to the root itself, so it and getRoot return one object.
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

  private ItemHomeCourseLeftBinding(@NonNull RelativeLayout rootLayout,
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
  public static ItemHomeCourseLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourseLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout's own root instead of the parent,
    // which is the view bind must receive; attaching, if asked, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.item_home_course_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourseLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // iv_course is checked before the root is cast, so a root holding no iv_course reports that
    // missing ID even if it is not a RelativeLayout; only after that check does a wrong root type
    // throw ClassCastException.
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

      return new ItemHomeCourseLeftBinding((RelativeLayout) rootView, courseImage, container,
          courseTime, courseTitle, speakerName, speakerInfo);
    }
    // getResourceName yields the full package:type/entry form, e.g.
    // com.melmevex.shaqiudaxue:id/tv_speaker when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
