/*
 * Gives typed access to the item_packing_course_list layout: a ConstraintLayout root, one
 * ImageView and four TextViews. Both inflate methods end in bind, which looks up each child by id
 * in order and constructs the binding only once all five are found. Otherwise it throws a
 * NullPointerException naming the missing id. Callers then read the public final fields instead of
 * calling findViewById themselves.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ItemPackingCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPackList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvPackPrice;

  @NonNull
  public final TextView tvSubtitle;

  private ItemPackingCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPackList, @NonNull TextView tvContent, @NonNull TextView tvCourseCount,
      @NonNull TextView tvPackPrice, @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.ivPackList = ivPackList;
    this.tvContent = tvContent;
    this.tvCourseCount = tvCourseCount;
    this.tvPackPrice = tvPackPrice;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackingCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackingCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only drives LayoutParams creation; the manual addView below attaches
    // the view, so the returned binding still wraps the item root.
    View root = inflater.inflate(R.layout.item_packing_course_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackingCourseListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, which names its id.
    int id;
    // Example: if tv_content is absent, id is left at R.id.tv_content when the break fires, and
    // tv_course_count and the later ids are never looked up.
    missingId: {
      id = R.id.iv_pack_list;
      ImageView ivPackList = rootView.findViewById(id);
      if (ivPackList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = rootView.findViewById(id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_pack_price;
      TextView tvPackPrice = rootView.findViewById(id);
      if (tvPackPrice == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it needs no id; a root of another class throws
      // ClassCastException here.
      return new ItemPackingCourseListBinding((ConstraintLayout) rootView, ivPackList, tvContent,
          tvCourseCount, tvPackPrice, tvSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
