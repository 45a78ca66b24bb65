/*
 * Binds fragment_shortvideo, a LinearLayout root containing a RelativeLayout, a search icon, a
 * PagerSlidingTabStrip and a ViewPager. inflate creates the views, and bind resolves the four
 * children in declaration order and packs them into one holder. The tab strip and pager are only
 * stored side by side here; any link between them is made by callers. A missing id stops binding
 * and is reported by its resource name.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.slidingtab.PagerSlidingTabStrip;

public final class FragmentShortvideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Typed as PagerSlidingTabStrip, so the view at sliding_tab_layout must be that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final PagerSlidingTabStrip slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentShortvideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView ivSearch,
      @NonNull PagerSlidingTabStrip slidingTabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.ivSearch = ivSearch;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShortvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShortvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when asked, is a separate addView, so the view
    // passed to bind is the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_shortvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShortvideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout container = (RelativeLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = (ImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      PagerSlidingTabStrip slidingTabLayout = (PagerSlidingTabStrip) rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentShortvideoBinding((LinearLayout) rootView, container, ivSearch,
          slidingTabLayout, viewPager);
    }
    // getResourceName turns the int id into its package:type/entry form; for example, a missing
    // view_pager gives a name ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
