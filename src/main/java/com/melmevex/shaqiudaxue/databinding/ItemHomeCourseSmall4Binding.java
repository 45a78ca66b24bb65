/*
 * Binds the item_home_course_small_4 layout, whose RelativeLayout root holds a plain ImageView and
 * three text views, to typed fields. Inflation hands the root to bind. bind casts the root first,
 * then requires iv_course, tv_course_time, tv_course_title and tv_speaker in that order, throwing
 * for the first one that is absent.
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

public final class ItemHomeCourseSmall4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout container;

  /**
   * Typed as a plain ImageView here, whereas the other course bindings type iv_course as
   * RoundedImageView.
   */
  @NonNull
  public final ImageView courseImage;

  @NonNull
  public final TextView courseTime;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView speakerName;

  private ItemHomeCourseSmall4Binding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout container, @NonNull ImageView courseImage,
      @NonNull TextView courseTime, @NonNull TextView courseTitle, @NonNull TextView speakerName) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.courseImage = courseImage;
    this.courseTime = courseTime;
    this.courseTitle = courseTitle;
    this.speakerName = speakerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomeCourseSmall4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourseSmall4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root rather than the parent, which bind
    // depends on.
    View root = inflater.inflate(R.layout.item_home_course_small_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourseSmall4Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any missing ID can be reported.
      RelativeLayout container = (RelativeLayout) rootView;

      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth inside the layout.
      id = R.id.iv_course;
      ImageView courseImage = rootView.findViewById(id);
      if (courseImage == null) {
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

      id = R.id.tv_speaker;
      TextView speakerName = rootView.findViewById(id);
      if (speakerName == null) {
        break missingId;
      }

      return new ItemHomeCourseSmall4Binding((RelativeLayout) rootView, container, courseImage,
          courseTime, courseTitle, speakerName);
    }
    // If tv_course_title and tv_speaker were both missing, id still holds tv_course_title here,
    // since its check breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
