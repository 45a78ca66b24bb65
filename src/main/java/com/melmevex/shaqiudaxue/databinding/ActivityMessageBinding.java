/*
 * Binds activity_message: a ConstraintLayout root with an included toolbar, wrapped as
 * ToolBarMessageBinding, and a ViewPager. bind looks up the toolbar first and binds its contents
 * before checking the pager. So a toolbar whose inner views are incomplete fails inside
 * ToolBarMessageBinding.bind, even if the pager is also missing.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.melmevex.shaqiudaxue.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the view found under R.id.toolbar; the toolbar's own views are reached
   * through it, not through this class.
   */
  @NonNull
  public final ToolBarMessageBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolBarMessageBinding toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so the exception after the block names exactly the view that
    // came back null. With both views missing, R.id.toolbar is reported.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarMessageBinding binding_toolbar = ToolBarMessageBinding.bind(toolbar);

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ActivityMessageBinding((ConstraintLayout) rootView, binding_toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
