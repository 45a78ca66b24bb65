/*
 * Binds the two child views of an inflated R.layout.item_aritcle_column_detail row, an image and a
 * title text, to final fields next to its ConstraintLayout root. The inflate overloads inflate the
 * layout and pass the root to bind. bind resolves each view by id and either returns a fully
 * populated object or throws, naming the first missing id.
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

public final class ItemAritcleColumnDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCourse;

  @NonNull
  public final TextView tvTitle;

  private ItemAritcleColumnDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCourse, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCourse = ivCourse;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAritcleColumnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAritcleColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching is done separately, and
    // calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_aritcle_column_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAritcleColumnDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, image first, so when both views are missing the message names
    // R.id.iv_course.
    missingId: {
      id = R.id.iv_course;
      ImageView ivCourse = rootView.findViewById(id);
      if (ivCourse == null) {
        break missingId;
      }

      // findViewById searches only this root's subtree, so R.id.tv_title being used in other row
      // layouts causes no clash.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a different root type throws
      // ClassCastException rather than the missing-view exception.
      return new ItemAritcleColumnDetailBinding((ConstraintLayout) rootView, ivCourse, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
