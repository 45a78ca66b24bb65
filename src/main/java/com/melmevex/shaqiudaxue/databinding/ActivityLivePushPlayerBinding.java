/*
 * Wraps the activity_live_push_player layout so callers get typed, non-null references to its
 * landscape player, sliding tab strip and view pager instead of repeated findViewById calls.
 * Either inflate overload builds the view tree and hands it to bind. bind looks up each required
 * child in a fixed order and stops at the first one that is absent. The private constructor runs
 * only once all three are found, and getRoot returns the LinearLayout that the caller should
 * install as content.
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
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.player.LivePushLandscapePlayer;

public final class ActivityLivePushPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LivePushLandscapePlayer livePushPlayer;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLivePushPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull LivePushLandscapePlayer livePushPlayer, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.livePushPlayer = livePushPlayer;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivePushPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root comes back detached and the layout params declared
    // on its XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePushPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root; attachment, when requested, happens through
    // addView afterwards. A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_push_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePushPlayerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.live_push_player;
      LivePushLandscapePlayer livePushPlayer = rootView.findViewById(id);
      if (livePushPlayer == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityLivePushPlayerBinding((LinearLayout) rootView, livePushPlayer,
          slidingTabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
