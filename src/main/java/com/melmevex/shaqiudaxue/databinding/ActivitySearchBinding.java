/*
 * Binds the search layout's two FrameLayout containers, layout_no_search and layout_search_result,
 * under a LinearLayout root. Both inflate overloads delegate to bind. bind finds the two
 * containers in order and throws a NullPointerException naming the first missing id.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutNoSearch;

  @NonNull
  public final FrameLayout layoutSearchResult;

  private ActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutNoSearch, @NonNull FrameLayout layoutSearchResult) {
    this.rootView = rootView;
    this.layoutNoSearch = layoutNoSearch;
    this.layoutSearchResult = layoutSearchResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root is returned and can be cast in
    // bind; attaching to parent happens only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // If layout_no_search is missing, the block exits before layout_search_result is looked up, so
    // the message names layout_no_search even when both are absent.
    missingId: {
      id = R.id.layout_no_search;
      FrameLayout layoutNoSearch = (FrameLayout) rootView.findViewById(id);
      if (layoutNoSearch == null) {
        break missingId;
      }

      id = R.id.layout_search_result;
      FrameLayout layoutSearchResult = (FrameLayout) rootView.findViewById(id);
      if (layoutSearchResult == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayout for this cast.
      return new ActivitySearchBinding((LinearLayout) rootView, layoutNoSearch, layoutSearchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
