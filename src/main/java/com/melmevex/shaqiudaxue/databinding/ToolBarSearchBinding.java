/*
 * Binds the tool_bar_search layout, with its Toolbar root and eight children, to typed final
 * fields. These are three images, a content LinearLayout, a search RelativeLayout, a message count
 * and search text, and a ViewFlipper. Both inflate overloads inflate the layout and then call
 * bind. bind finds each child by id in a fixed order, returns a binding only when all eight exist,
 * and otherwise throws a NullPointerException that names the first missing resource.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ToolBarSearchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivWatchHistory;

  @NonNull
  public final LinearLayout llToolbarContent;

  @NonNull
  public final RelativeLayout searchLayoutSubject;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvSearchHome;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private, so only bind builds instances, and it passes only views it has already checked.
   */
  private ToolBarSearchBinding(@NonNull Toolbar rootView, @NonNull ImageView ivMessage,
      @NonNull ImageView ivSearch, @NonNull ImageView ivWatchHistory,
      @NonNull LinearLayout llToolbarContent, @NonNull RelativeLayout searchLayoutSubject,
      @NonNull TextView tvMessageCount, @NonNull TextView tvSearchHome,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.ivSearch = ivSearch;
    this.ivWatchHistory = ivWatchHistory;
    this.llToolbarContent = llToolbarContent;
    this.searchLayoutSubject = searchLayoutSubject;
    this.tvMessageCount = tvMessageCount;
    this.tvSearchHome = tvSearchHome;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached and without
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToParent false, so it only supplies LayoutParams for the root.
    // Attaching is done separately below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.tool_bar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Each lookup sets id before searching. That way a break leaves id holding the resource id
      // of the view that was not found.
      id = R.id.iv_message;
      ImageView ivMessage = (ImageView) rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_watch_history;
      ImageView ivWatchHistory = (ImageView) rootView.findViewById(id);
      if (ivWatchHistory == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_content;
      LinearLayout llToolbarContent = (LinearLayout) rootView.findViewById(id);
      if (llToolbarContent == null) {
        break missingId;
      }

      id = R.id.search_layout_subject;
      RelativeLayout searchLayoutSubject = (RelativeLayout) rootView.findViewById(id);
      if (searchLayoutSubject == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = (TextView) rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_search_home;
      TextView tvSearchHome = (TextView) rootView.findViewById(id);
      if (tvSearchHome == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      // The last of the eight checks. If it fails after the others pass, the message names
      // view_flipper.
      ViewFlipper viewFlipper = (ViewFlipper) rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast to Toolbar only after every child is found, so a root of another type
      // throws ClassCastException here.
      return new ToolBarSearchBinding((Toolbar) rootView, ivMessage, ivSearch, ivWatchHistory,
          llToolbarContent, searchLayoutSubject, tvMessageCount, tvSearchHome, viewFlipper);
    }
    // The resource name comes from the root's Resources, so the message reads as the full resource
    // name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
