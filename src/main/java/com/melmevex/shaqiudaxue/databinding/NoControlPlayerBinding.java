/*
 * Binds the no_control_player layout, holding twenty-nine child views found by ID under a
 * RelativeLayout root as final public fields, so player code reaches them without its own lookups.
 * The inflate overloads build the tree and delegate to bind. bind checks each required ID in turn
 * and either builds the binding from all of them or throws, naming the first ID it could not find.
 * Nothing is stored until every lookup succeeds, so a binding never holds a partial set of views.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmevex.shaqiudaxue.R;

public final class NoControlPlayerBinding implements ViewBinding {
  /**
   * Kept as the declared RelativeLayout type, so getRoot returns it without a cast; it is the same
   * object bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  /**
   * Filled from R.id.layout_bottom: field name and ID name differ, so trace this view by its ID in
   * the layout.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Filled from R.id.bottom_progressbar, not an ID matching the field name.
   */
  @NonNull
  public final ProgressBar bottomProgress;

  /**
   * current and currentFullscreen are distinct views under separate IDs, as are total, progress
   * and llTime with their Fullscreen counterparts, so updating one of a pair leaves the other
   * unchanged.
   */
  @NonNull
  public final TextView current;

  @NonNull
  public final TextView currentFullscreen;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final ProgressBar loading;

  /**
   * Filled from R.id.iv_logo, not an ID matching the field name.
   */
  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimeFullscreen;

  @NonNull
  public final ImageView ivAdvance15;

  @NonNull
  public final ImageView ivRetreat15;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final SeekBar progressFullscreen;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final TextView speed;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView switchSize;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalFullscreen;

  @NonNull
  public final TextView tvSharpneesPoint;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; each
   * field therefore holds a real view for every binding.
   */
  private NoControlPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull LinearLayout bottomLayout,
      @NonNull ProgressBar bottomProgress, @NonNull TextView current,
      @NonNull TextView currentFullscreen, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutTop, @NonNull ImageView lockScreen,
      @NonNull ProgressBar loading, @NonNull ImageView logo, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTimeFullscreen, @NonNull ImageView ivAdvance15,
      @NonNull ImageView ivRetreat15, @NonNull RelativeLayout previewLayout,
      @NonNull SeekBar progress, @NonNull SeekBar progressFullscreen, @NonNull ImageView icShare,
      @NonNull ImageView smallClose, @NonNull TextView speed, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView switchSize,
      @NonNull RelativeLayout thumb, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView totalFullscreen, @NonNull TextView tvSharpneesPoint) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomLayout = bottomLayout;
    this.bottomProgress = bottomProgress;
    this.current = current;
    this.currentFullscreen = currentFullscreen;
    this.fullscreen = fullscreen;
    this.layoutTop = layoutTop;
    this.lockScreen = lockScreen;
    this.loading = loading;
    this.logo = logo;
    this.llTime = llTime;
    this.llTimeFullscreen = llTimeFullscreen;
    this.ivAdvance15 = ivAdvance15;
    this.ivRetreat15 = ivRetreat15;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.progressFullscreen = progressFullscreen;
    this.icShare = icShare;
    this.smallClose = smallClose;
    this.speed = speed;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.switchSize = switchSize;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.totalFullscreen = totalFullscreen;
    this.tvSharpneesPoint = tvSharpneesPoint;
  }

  /**
   * Returns the view passed to bind; for the inflate paths that is the freshly inflated top view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoControlPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout_ attributes have no container to build layout params
    // from until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoControlPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, because attaching there
    // would make inflate return the parent instead of the layout's RelativeLayout root, which bind
    // casts.
    View root = inflater.inflate(R.layout.no_control_player, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoControlPlayerBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its ID still set for the error below.
    int id;
    missingId: {
      // Lookups run in ID-name order, not field order, so when several views are missing the error
      // names the first in this sequence; a layout lacking both back_tiny and title reports
      // back_tiny.
      id = R.id.back;
      // findViewById also matches the root itself and takes its return type from this assignment,
      // so a view with this ID but another class throws ClassCastException here instead of
      // reaching the null check.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = rootView.findViewById(id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.current_fullscreen;
      TextView currentFullscreen = rootView.findViewById(id);
      if (currentFullscreen == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.ic_share;
      ImageView icShare = rootView.findViewById(id);
      if (icShare == null) {
        break missingId;
      }

      id = R.id.iv_advance_15;
      ImageView ivAdvance15 = rootView.findViewById(id);
      if (ivAdvance15 == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.iv_retreat_15;
      ImageView ivRetreat15 = rootView.findViewById(id);
      if (ivRetreat15 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_time_fullscreen;
      LinearLayout llTimeFullscreen = rootView.findViewById(id);
      if (llTimeFullscreen == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = rootView.findViewById(id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_fullscreen;
      SeekBar progressFullscreen = rootView.findViewById(id);
      if (progressFullscreen == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = rootView.findViewById(id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.switchSize;
      TextView switchSize = rootView.findViewById(id);
      if (switchSize == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_fullscreen;
      TextView totalFullscreen = rootView.findViewById(id);
      if (totalFullscreen == null) {
        break missingId;
      }

      // This is the last of the twenty-nine lookups; getting past it means every required ID
      // resolved.
      id = R.id.tv_sharpnees_point;
      TextView tvSharpneesPoint = rootView.findViewById(id);
      if (tvSharpneesPoint == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a layout whose root is not a
      // RelativeLayout passes all lookups and then fails with ClassCastException rather than the
      // missing-ID error.
      return new NoControlPlayerBinding((RelativeLayout) rootView, back, backTiny, bottomLayout,
          bottomProgress, current, currentFullscreen, fullscreen, layoutTop, lockScreen, loading,
          logo, llTime, llTimeFullscreen, ivAdvance15, ivRetreat15, previewLayout, progress,
          progressFullscreen, icShare, smallClose, speed, start, surfaceContainer, switchSize,
          thumb, title, total, totalFullscreen, tvSharpneesPoint);
    }
    // getResourceName turns the integer ID back into its package:type/entry form, so the message
    // reads like Missing required view with ID: <package>:id/back_tiny.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches whoever called bind or either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
