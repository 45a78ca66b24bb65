/*
 * Binds the item_column_course_list layout, a ConstraintLayout row, to six typed fields: an image,
 * a RelativeLayout and four text views for content, course count, price and subtitle. inflate
 * creates the row and always finishes in bind, which looks up the six views in a set order. A
 * successful bind means all six fields are non-null, while the first absent view stops the process
 * with a NullPointerException naming its ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemColumnCourseListBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, stored with its ConstraintLayout type for getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView packListImage;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView courseCount;

  @NonNull
  public final TextView packPrice;

  @NonNull
  public final TextView subtitle;

  /**
   * Only bind calls this, after every one of the six views has been found.
   */
  private ItemColumnCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView packListImage, @NonNull RelativeLayout contentLayout,
      @NonNull TextView content, @NonNull TextView courseCount, @NonNull TextView packPrice,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.packListImage = packListImage;
    this.contentLayout = contentLayout;
    this.content = content;
    this.courseCount = courseCount;
    this.packPrice = packPrice;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false in this call and done below instead, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_column_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnCourseListBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in this order; if several views are absent, only the first one in the order
    // is reported, because the first break ends the block.
    missingId: {
      id = R.id.iv_pack_list;
      ImageView packListImage = rootView.findViewById(R.id.iv_pack_list);
      if (packListImage == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // bind checks only that a view with this ID exists and has the declared type, not what it
      // contains.
      RelativeLayout contentLayout = rootView.findViewById(R.id.rl_content);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = rootView.findViewById(R.id.tv_content);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView courseCount = rootView.findViewById(R.id.tv_course_count);
      if (courseCount == null) {
        break missingId;
      }

      id = R.id.tv_pack_price;
      TextView packPrice = rootView.findViewById(R.id.tv_pack_price);
      if (packPrice == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView subtitle = rootView.findViewById(R.id.tv_subtitle);
      if (subtitle == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a ConstraintLayout, even though all six
      // children were found.
      return new ItemColumnCourseListBinding((ConstraintLayout) rootView, packListImage,
          contentLayout, content, courseCount, packPrice, subtitle);
    }
    // getResourceName returns the full name, for example com.melmevex.shaqiudaxue:id/tv_pack_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
