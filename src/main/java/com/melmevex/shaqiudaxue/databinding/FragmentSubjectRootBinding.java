/*
 * Binds the fragment_subject_root layout, a RelativeLayout holding a sliding tab strip, an
 * included search toolbar and a ViewPager. bind resolves these three in order and wraps the
 * toolbar's view in its own ToolBarSearchBinding, so its children are reached through the toolbar
 * field. If any of the three ids cannot be found, bind throws naming the first one missing. Both
 * inflate overloads end in bind.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;

public final class FragmentSubjectRootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * A nested binding rather than a view, built from the view with id toolbar.
   */
  @NonNull
  public final ToolBarSearchBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSubjectRootBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ToolBarSearchBinding toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubjectRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubjectRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subject_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubjectRootBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and handed to ToolBarSearchBinding.bind; the null check comes first
      // so a missing toolbar is reported under its own id.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolBarSearchBinding binding_toolbar = ToolBarSearchBinding.bind(toolbar);

      // Checked last: if the tab layout and the pager are both missing, the message names
      // sliding_tab_layout and the toolbar is never bound.
      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentSubjectRootBinding((RelativeLayout) rootView, slidingTabLayout,
          binding_toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
