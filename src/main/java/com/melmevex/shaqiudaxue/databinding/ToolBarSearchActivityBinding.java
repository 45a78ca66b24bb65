/*
 * Binds the tool_bar_search_activity layout to typed fields: a search EditText, clear and search
 * images, the LinearLayout around them and a cancel text, all held by a Toolbar root. Both inflate
 * overloads route through bind. bind checks each child by id in the order the fields are declared,
 * and fails with a NullPointerException that names the first one missing. Unlike the other toolbar
 * bindings, it exposes no field that aliases the root, so the root is reachable only through
 * getRoot.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ToolBarSearchActivityBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDeleteSearchText;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextView tvCancelSearch;

  /**
   * Private, so every instance comes from bind with non-null views.
   */
  private ToolBarSearchActivityBinding(@NonNull Toolbar rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivDeleteSearchText, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutSearch, @NonNull TextView tvCancelSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDeleteSearchText = ivDeleteSearchText;
    this.ivSearch = ivSearch;
    this.layoutSearch = layoutSearch;
    this.tvCancelSearch = tvCancelSearch;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent LayoutParams, and returns the binding.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the root manually afterwards. A true flag with a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.tool_bar_search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarSearchActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so a layout that lacks both
      // et_search and tv_cancel_search reports only et_search.
      id = R.id.et_search;
      EditText etSearch = (EditText) rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete_search_text;
      ImageView ivDeleteSearchText = (ImageView) rootView.findViewById(id);
      if (ivDeleteSearchText == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = (LinearLayout) rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.tv_cancel_search;
      TextView tvCancelSearch = (TextView) rootView.findViewById(id);
      if (tvCancelSearch == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed, so a non-Toolbar root throws
      // ClassCastException rather than the missing-view error.
      return new ToolBarSearchActivityBinding((Toolbar) rootView, etSearch, ivDeleteSearchText,
          ivSearch, layoutSearch, tvCancelSearch);
    }
    // Reached only through a break, when id still holds the resource id of the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
