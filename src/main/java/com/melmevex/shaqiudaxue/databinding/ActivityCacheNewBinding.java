/*
 * Gives typed access to the activity_cache_new layout: a ViewPager and a toolbar held as a nested
 * ToolBarCacheBinding. inflate loads the layout and delegates to bind, which throws a
 * NullPointerException naming the first required id it cannot find.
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

import com.melmevex.shaqiudaxue.R;

public final class ActivityCacheNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * A nested binding built from the view with id toolbar, not the view itself.
   */
  @NonNull
  public final ToolBarCacheBinding toolbarBinding;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCacheNewBinding(@NonNull LinearLayout root,
      @NonNull ToolBarCacheBinding toolbarBinding, @NonNull ViewPager viewPager) {
    this.root = root;
    this.toolbarBinding = toolbarBinding;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCacheNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCacheNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cache_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCacheNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is created as soon as the toolbar view is found and before view_pager
      // is checked, so it is built even if that later lookup fails.
      ToolBarCacheBinding toolbarBinding = ToolBarCacheBinding.bind(toolbar);

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityCacheNewBinding((LinearLayout) rootView, toolbarBinding, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
