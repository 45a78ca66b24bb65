/*
 * Binds the activity_rank layout, exposing a Banner, back and share icons, a PagerSlidingTabStrip
 * and a ViewPager as final fields beside the LinearLayout root. Banner and PagerSlidingTabStrip
 * are the app's own widget classes, so the layout must declare those classes or subclasses of them
 * under their IDs. inflate builds the tree and defers to bind, which throws NullPointerException
 * naming the first absent ID.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.banner.Banner;
import com.melmevex.shaqiudaxue.widget.slidingtab.PagerSlidingTabStrip;

public final class ActivityRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  /**
   * bind only finds this strip and the pager; nothing in this class links the strip to viewPager.
   */
  @NonNull
  public final PagerSlidingTabStrip slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRankBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull PagerSlidingTabStrip slidingTabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      // The order here, banner first and view_pager last, decides which ID is reported when
      // several are absent; for example, a layout missing both iv_share and view_pager reports
      // iv_share.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      PagerSlidingTabStrip slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All five children were found, so the cast to LinearLayout is the last check and fails with
      // ClassCastException for any other root type.
      return new ActivityRankBinding((LinearLayout) rootView, banner, ivBack, ivShare,
          slidingTabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
