/*
 * Binds the tool_bar_sliding_tab layout, whose root is a Toolbar, to a back image and a
 * SlidingTabLayout. Both inflate overloads inflate the layout and hand the root to bind. bind
 * returns a binding only when both children are found by id, and otherwise throws a
 * NullPointerException naming the missing one.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;

public final class ToolBarSlidingTabBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * Private, so instances exist only through bind, with both views non-null.
   */
  private ToolBarSlidingTabBinding(@NonNull Toolbar rootView, @NonNull ImageView back,
      @NonNull SlidingTabLayout slidingTabLayout) {
    this.rootView = rootView;
    this.back = back;
    this.slidingTabLayout = slidingTabLayout;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarSlidingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarSlidingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only lends LayoutParams. The addView below
    // runs only when attachToParent is true, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.tool_bar_sliding_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarSlidingTabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // back is checked first, so if both views are missing the message names back.
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a non-Toolbar root throws ClassCastException
      // instead of the missing-view exception.
      return new ToolBarSlidingTabBinding((Toolbar) rootView, back, slidingTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
