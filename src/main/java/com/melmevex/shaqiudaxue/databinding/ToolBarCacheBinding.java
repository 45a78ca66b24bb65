/*
 * Binds a cache-screen toolbar with a Toolbar root, an edit Button, two ImageViews, a
 * PagerSlidingTabStrip and the root again as toolbar. bind resolves edit_button_cache,
 * finish_cache, iv_recharge and sliding_tab_layout in order, then casts the root. It throws naming
 * the first ID that is absent.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.slidingtab.PagerSlidingTabStrip;

public final class ToolBarCacheBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Button editButton;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final ImageView recharge;

  /**
   * Typed as PagerSlidingTabStrip, so a view with this ID of another type fails the implicit cast
   * in bind with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final PagerSlidingTabStrip slidingTabLayout;

  /**
   * Same object as getRoot().
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolBarCacheBinding(@NonNull Toolbar rootView, @NonNull Button editButton,
      @NonNull ImageView finish, @NonNull ImageView recharge,
      @NonNull PagerSlidingTabStrip slidingTabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.finish = finish;
    this.recharge = recharge;
    this.slidingTabLayout = slidingTabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolBarCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolBarCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is done explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tool_bar_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolBarCacheBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.edit_button_cache;
      Button editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.finish_cache;
      ImageView finish = rootView.findViewById(id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView recharge = rootView.findViewById(id);
      if (recharge == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      PagerSlidingTabStrip slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // The toolbar is the root, not a looked-up child, so it is cast only after every child
      // lookup has passed.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolBarCacheBinding((Toolbar) rootView, editButton, finish, recharge,
          slidingTabLayout, toolbar);
    }
    // For example, with the edit button and finish image present but iv_recharge missing, id holds
    // iv_recharge's ID and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
