/*
 * Collects the views of the activity_column layout under a FrameLayout root. They are a sign-in
 * image, a content RelativeLayout, a tab strip from the flyco library, a VcTalkVideo player and a
 * ViewPager. inflate creates the tree and delegates to bind. bind resolves the five children by ID
 * in order and stops at the first gap with a NullPointerException naming it. Otherwise it
 * constructs the binding, and callers then reach each view through its final field.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.player.VcTalkVideo;

public final class ActivityColumnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * An app-specific player view. The lookup in bind assigns to VcTalkVideo, so a view of any other
   * class under video_player fails there with ClassCastException.
   */
  @NonNull
  public final VcTalkVideo videoPlayer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind, with every view already checked for null.
   */
  private ActivityColumnBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivSignIn,
      @NonNull RelativeLayout rlContent, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull VcTalkVideo videoPlayer, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivSignIn = ivSignIn;
    this.rlContent = rlContent;
    this.slidingTabLayout = slidingTabLayout;
    this.videoPlayer = videoPlayer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; it does not show until the caller adds getRoot() to a window or
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_column, parent, false);
    // Attaching happens here rather than during inflation, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColumnBinding bind(@NonNull View rootView) {
    // Breaks out to report the ID of the first required view that is missing.
    int id;
    missingId: {
      // iv_sign_in is checked first and view_pager last; when several are missing, the earliest in
      // this sequence is the one named.
      id = R.id.iv_sign_in;
      ImageView ivSignIn = rootView.findViewById(id);
      if (ivSignIn == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = rootView.findViewById(id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.video_player;
      VcTalkVideo videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout, or this cast throws.
      return new ActivityColumnBinding((FrameLayout) rootView, ivSignIn, rlContent, slidingTabLayout,
          videoPlayer, viewPager);
    }
    // id holds the last ID tried, which is the missing one, because each successful lookup moves
    // on before reassigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
