/*
 * Binds the home toolbar: a Toolbar root holding three ImageViews, a LinearLayout, a
 * RelativeLayout, two TextViews and a ViewFlipper, all exposed as final fields. bind looks up all
 * eight children by ID in a fixed order. Only after every one is found does it cast the root and
 * construct the binding; the first missing ID is reported in a NullPointerException. There is no
 * toolbar field, so the Toolbar is reached through getRoot().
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

public final class ToolBarHomeBinding implements ViewBinding {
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
  public final RelativeLayout searchLayout;

  @NonNull
  public final TextView tvMessageCount;

  @NonNull
  public final TextView tvSearchHome;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ToolBarHomeBinding(@NonNull Toolbar rootView, @NonNull ImageView ivMessage,
      @NonNull ImageView ivSearch, @NonNull ImageView ivWatchHistory,
      @NonNull LinearLayout llToolbarContent, @NonNull RelativeLayout searchLayout,
      @NonNull TextView tvMessageCount, @NonNull TextView tvSearchHome,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.ivSearch = ivSearch;
    this.ivWatchHistory = ivWatchHistory;
    this.llToolbarContent = llToolbarContent;
    this.searchLayout = searchLayout;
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
  public static ToolBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes are not applied. Use the
    // three-argument form when the bar goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only supplies layout params. When attachToParent is true, the
    // explicit addView below does the attaching and parent must not be null.
    View root = inflater.inflate(R.layout.tool_bar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_watch_history;
      ImageView ivWatchHistory = rootView.findViewById(id);
      if (ivWatchHistory == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_content;
      LinearLayout llToolbarContent = rootView.findViewById(id);
      if (llToolbarContent == null) {
        break missingId;
      }

      // The lookup uses search_layout_subject while the field is searchLayout, so searching for
      // the field name will not find the ID.
      id = R.id.search_layout_subject;
      RelativeLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.tv_message_count;
      TextView tvMessageCount = rootView.findViewById(id);
      if (tvMessageCount == null) {
        break missingId;
      }

      id = R.id.tv_search_home;
      TextView tvSearchHome = rootView.findViewById(id);
      if (tvSearchHome == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      // This is the last lookup; getting past it means all eight children exist.
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast happens only here, so a non-Toolbar root is reported as ClassCastException only
      // when no child is missing.
      return new ToolBarHomeBinding((Toolbar) rootView, ivMessage, ivSearch, ivWatchHistory,
          llToolbarContent, searchLayout, tvMessageCount, tvSearchHome, viewFlipper);
    }
    // For example, if the three images are present but ll_toolbar_content is absent, id holds that
    // ID and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
