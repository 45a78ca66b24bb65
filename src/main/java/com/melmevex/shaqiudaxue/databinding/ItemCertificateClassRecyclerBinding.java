/*
 * Keeps typed references to the status image and four text views of an inflated
 * R.layout.item_certificate_class_recycler row, next to its RelativeLayout root. Both inflate
 * overloads inflate the layout and finish in bind. bind resolves the five ids in order and returns
 * an object only when every one is found; on the first missing id it throws a NullPointerException
 * that names it.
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

public final class ItemCertificateClassRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIsSee;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRecentlyStudied;

  @NonNull
  public final TextView tvTitle;

  private ItemCertificateClassRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIsSee, @NonNull TextView tvContent, @NonNull TextView tvProgress,
      @NonNull TextView tvRecentlyStudied, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIsSee = ivIsSee;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvRecentlyStudied = tvRecentlyStudied;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateClassRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateClassRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added by addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_certificate_class_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateClassRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, so if iv_isSee and tv_title are both absent, the break at
    // iv_isSee means only that id is reported.
    missingId: {
      // This id differs in case style from the snake_case ids below, and it must match the layout
      // exactly for the lookup to succeed.
      id = R.id.iv_isSee;
      ImageView ivIsSee = rootView.findViewById(id);
      if (ivIsSee == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_recently_studied;
      TextView tvRecentlyStudied = rootView.findViewById(id);
      if (tvRecentlyStudied == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other type raises ClassCastException here
      // instead of the missing-view error.
      return new ItemCertificateClassRecyclerBinding((RelativeLayout) rootView, ivIsSee, tvContent,
          tvProgress, tvRecentlyStudied, tvTitle);
    }
    // id still holds the lookup that failed, and getResourceName gives its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
