/*
 * Binds the activity_collection layout: a LinearLayout root holding a back image, a
 * PagerSlidingTabStrip and a NoSlidViewPager. inflate builds the tree and calls bind. bind finds
 * the three children by ID and throws on the first one absent. Otherwise it wraps them, together
 * with the root, in a new instance.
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

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.NoSlidViewPager;
import com.melmevex.shaqiudaxue.widget.slidingtab.PagerSlidingTabStrip;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PagerSlidingTabStrip slidingTabLayout;

  /**
   * Typed as NoSlidViewPager; the lookup in bind assigns the found view to this type, so a
   * view_pager of another class fails with ClassCastException there.
   */
  @NonNull
  public final NoSlidViewPager viewPager;

  private ActivityCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull PagerSlidingTabStrip slidingTabLayout, @NonNull NoSlidViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    // Passing attachToParent as true with a null parent ends in a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Breaks out to report the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error message. back is checked first, so if both back and
      // view_pager are missing, only back is named.
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      PagerSlidingTabStrip slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoSlidViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; otherwise the cast throws.
      return new ActivityCollectionBinding((LinearLayout) rootView, back, slidingTabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
