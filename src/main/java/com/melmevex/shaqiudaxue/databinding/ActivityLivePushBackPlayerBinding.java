/*
 * Binds the activity_live_push_back_player layout, rooted at a LinearLayout, to a
 * LivePushBackPlayer, a SlidingTabLayout and a ViewPager. inflate turns the layout into views and
 * bind resolves the three children by ID in order. It returns a holder only when all are found and
 * otherwise throws with the ID of the first one missing.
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
import com.melmevex.shaqiudaxue.widget.player.LivePushBackPlayer;

public final class ActivityLivePushBackPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at live_push_player must be a LivePushBackPlayer here, while the portrait binding
   * casts the same ID to LivePushBackPortraitPlayer, so each layout has to declare the matching
   * class.
   */
  @NonNull
  public final LivePushBackPlayer livePushPlayer;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLivePushBackPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull LivePushBackPlayer livePushPlayer, @NonNull SlidingTabLayout slidingTabLayout,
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
  public static ActivityLivePushBackPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivePushBackPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent-derived layout params come from the inflater. Attachment is done below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_push_back_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivePushBackPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // A layout lacking both sliding_tab_layout and view_pager reports sliding_tab_layout, since
    // the search breaks at the first gap and view_pager is never reached.
    missingId: {
      id = R.id.live_push_player;
      LivePushBackPlayer livePushPlayer = (LivePushBackPlayer) rootView.findViewById(id);
      if (livePushPlayer == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLivePushBackPlayerBinding((LinearLayout) rootView, livePushPlayer,
          slidingTabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
