/*
 * Binds the activity_search_sv layout, which adds a SmartRefreshLayout to the same two FrameLayout
 * ids that ActivitySearchBinding uses. Because those ids are shared, either binding finds its
 * containers by the same names, but this one also requires refreshLayout. bind checks the three
 * ids in order and returns a binding only when all were found.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySearchSvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutNoSearch;

  @NonNull
  public final FrameLayout layoutSearchResult;

  /**
   * Its id is refreshLayout in camel case, unlike the snake_case ids of the other views, so the
   * layout must declare exactly that name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivitySearchSvBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutNoSearch, @NonNull FrameLayout layoutSearchResult,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutNoSearch = layoutNoSearch;
    this.layoutSearchResult = layoutSearchResult;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_sv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSvBinding bind(@NonNull View rootView) {
    int id;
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

      // Checked last, so a missing refresh layout is reported only when both FrameLayouts were
      // found.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivitySearchSvBinding((LinearLayout) rootView, layoutNoSearch, layoutSearchResult,
          refreshLayout);
    }
    // id still holds the value of the failed lookup, so its resource name identifies which of the
    // three views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
