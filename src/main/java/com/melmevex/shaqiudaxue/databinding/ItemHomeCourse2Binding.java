/*
 * Binds the item_home_course_2 layout, a RelativeLayout root with two RoundedImageViews, a plain
 * ImageView and three TextViews for time, title and speaker info. inflate creates the tree and
 * bind casts the root, looks up six children in order, and builds the binding only when all exist.
 * The first absent child ends binding with a NullPointerException carrying its resource name.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public final class ItemHomeCourse2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RoundedImageView courseImage;

  /**
   * If the view with iv_horizontal_label is not a RoundedImageView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView horizontalLabel;

  @NonNull
  public final ImageView label;

  @NonNull
  public final TextView courseTime;

  @NonNull
  public final TextView courseTitle;

  @NonNull
  public final TextView speakerInfo;

  private ItemHomeCourse2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull RoundedImageView courseImage,
      @NonNull RoundedImageView horizontalLabel, @NonNull ImageView label,
      @NonNull TextView courseTime, @NonNull TextView courseTitle, @NonNull TextView speakerInfo) {
    this.rootView = rootView;
    this.container = container;
    this.courseImage = courseImage;
    this.horizontalLabel = horizontalLabel;
    this.label = label;
    this.courseTime = courseTime;
    this.courseTitle = courseTitle;
    this.speakerInfo = speakerInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCourse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_home_course_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCourse2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type fails with ClassCastException first.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.iv_course;
      RoundedImageView courseImage = rootView.findViewById(id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.iv_horizontal_label;
      RoundedImageView horizontalLabel = rootView.findViewById(id);
      if (horizontalLabel == null) {
        break missingId;
      }

      // Six lookups run in the order iv_course, iv_horizontal_label, iv_label, tv_course_time,
      // tv_course_title, tv_speaker_info; e.g. if tv_course_time is the only one missing, three
      // lookups pass and id holds R.id.tv_course_time at the break.
      id = R.id.iv_label;
      ImageView label = rootView.findViewById(id);
      if (label == null) {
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

      id = R.id.tv_speaker_info;
      TextView speakerInfo = rootView.findViewById(id);
      if (speakerInfo == null) {
        break missingId;
      }

      return new ItemHomeCourse2Binding((RelativeLayout) rootView, container, courseImage,
          horizontalLabel, label, courseTime, courseTitle, speakerInfo);
    }
    // getResourceName gives the package-prefixed type/name form, so the message ends in something
    // like id/tv_course_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
