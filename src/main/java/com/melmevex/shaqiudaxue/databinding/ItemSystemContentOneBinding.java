/*
 * Binds the item_system_content_one layout: a RelativeLayout root holding a RoundedImageView, a
 * plain ImageView, a CardView and three TextViews. inflate builds the tree from the layout, adds
 * it to a parent if asked, and hands it to bind. bind resolves the six children by ID in
 * constructor order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class ItemSystemContentOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView courseImage;

  @NonNull
  public final ImageView shadowImage;

  @NonNull
  public final CardView roundCard;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView speakerText;

  @NonNull
  public final TextView titleText;

  /**
   * Private. bind is its only caller, and it passes the children in this parameter order.
   */
  private ItemSystemContentOneBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView courseImage, @NonNull ImageView shadowImage,
      @NonNull CardView roundCard, @NonNull TextView progressText, @NonNull TextView speakerText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.courseImage = courseImage;
    this.shadowImage = shadowImage;
    this.roundCard = roundCard;
    this.progressText = progressText;
    this.speakerText = speakerText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemContentOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemContentOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_system_content_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemContentOneBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the ID to report.
    int id;
    missingId: {
      // IDs are checked in order. For a layout lacking both round and tv_course_speaker, the block
      // breaks at round, and only that resource is reported.
      id = R.id.ic_course_one;
      RoundedImageView courseImage = rootView.findViewById(id);
      if (courseImage == null) {
        break missingId;
      }

      id = R.id.ic_shadow;
      ImageView shadowImage = rootView.findViewById(id);
      if (shadowImage == null) {
        break missingId;
      }

      id = R.id.round;
      CardView roundCard = rootView.findViewById(id);
      if (roundCard == null) {
        break missingId;
      }

      id = R.id.tv_course_progress;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.tv_course_speaker;
      TextView speakerText = rootView.findViewById(id);
      if (speakerText == null) {
        break missingId;
      }

      // ItemSpecialColumnCourseBinding also reads tv_course_title, into courseTitle. Each lookup
      // is confined to its own root, so the two do not interfere.
      id = R.id.tv_course_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to RelativeLayout ties this binding to that root type. If the layout's root
      // became another ViewGroup, this line would throw ClassCastException, even after all six
      // lookups succeed.
      return new ItemSystemContentOneBinding((RelativeLayout) rootView, courseImage, shadowImage,
          roundCard, progressText, speakerText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
