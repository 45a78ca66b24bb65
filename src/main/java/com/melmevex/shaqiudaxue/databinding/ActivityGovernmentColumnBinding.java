/*
 * Gives typed access to the activity_government_column layout: an app bar, a sliding tab strip, a
 * view pager and two included layouts, each wrapped in its own binding. bind looks up each id
 * under the root in a fixed order. For the two includes it finds the included root view and hands
 * it to SubGovernmentColumnHeaderBinding.bind or ToolBarSpecialColumnBinding.bind. Any id that
 * cannot be found ends bind with a NullPointerException naming it.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.melmevex.shaqiudaxue.R;

public final class ActivityGovernmentColumnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * Nested binding for the included header; views inside that layout are reached through this
   * object, not as fields here.
   */
  @NonNull
  public final SubGovernmentColumnHeaderBinding subHeader;

  @NonNull
  public final ToolBarSpecialColumnBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGovernmentColumnBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull SubGovernmentColumnHeaderBinding subHeader,
      @NonNull ToolBarSpecialColumnBinding toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.slidingTabLayout = slidingTabLayout;
    this.subHeader = subHeader;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGovernmentColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGovernmentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView does that when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_government_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGovernmentColumnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.sub_header;
      View subHeader = rootView.findViewById(id);
      if (subHeader == null) {
        break missingId;
      }
      // Runs the header's own bind immediately, so a view missing inside the header throws from
      // that call before toolbar and view_pager are checked.
      SubGovernmentColumnHeaderBinding binding_subHeader = SubGovernmentColumnHeaderBinding.bind(subHeader);

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarSpecialColumnBinding binding_toolbar = ToolBarSpecialColumnBinding.bind(toolbar);

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only after all five lookups succeed; the root must be a LinearLayout for the cast.
      return new ActivityGovernmentColumnBinding((LinearLayout) rootView, appBar, slidingTabLayout,
          binding_subHeader, binding_toolbar, viewPager);
    }
    // id holds the first id not found, for example sliding_tab_layout when app_bar was found but
    // the tab strip was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
