/*
 * Binds the live_push_back_player layout, a RelativeLayout tree of 32 required child views, to
 * typed fields. These include images, texts, progress bars, seek bars, linear layouts and frame
 * containers. inflate turns the resource into views and hands the root to bind. bind finds each
 * child by id and creates the binding only when every lookup succeeds, otherwise it throws with
 * the name of the first missing id. Instances hold the found views in final fields and have no
 * other state, so one binding stays tied to one inflated tree.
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

/**
 * Every field is filled once by the private constructor, which only bind calls, and is never
 * reassigned.
 */
public final class LivePushBackPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * back and backTiny are separate views bound from the ids back and back_tiny.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  /**
   * current and currentFullscreen are separate texts, and each must be present. The same holds for
   * total and totalFullscreen, and for the progress and progressFullscreen seek bars.
   */
  @NonNull
  public final TextView current;

  @NonNull
  public final TextView currentFullscreen;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView icShare;

  /**
   * The field names keep the 15 from the ids iv_advance_15 and iv_retreat_15.
   */
  @NonNull
  public final ImageView ivAdvance15;

  @NonNull
  public final ImageView ivHidden;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRetreat15;

  /**
   * layoutBottom, layoutTop, llLoginTips, llTime and llTimeFullscreen are all bound as
   * LinearLayout. A view of another class under one of these ids would fail the implicit cast in
   * bind.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llLoginTips;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimeFullscreen;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final SeekBar progressFullscreen;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final TextView speed;

  @NonNull
  public final ImageView start;

  /**
   * The only FrameLayout field, bound from surface_container.
   */
  @NonNull
  public final FrameLayout surfaceContainer;

  /**
   * Bound from the id switchSize, which is written in camel case in the resource, unlike the other
   * ids.
   */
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
  public final TextView tvLogin;

  /**
   * The field name follows the id tv_sharpnees_point as it is spelled.
   */
  @NonNull
  public final TextView tvSharpneesPoint;

  /**
   * Private, so instances exist only through bind, and all 32 arguments have already been checked
   * for null there.
   */
  private LivePushBackPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull TextView currentFullscreen, @NonNull ImageView fullscreen,
      @NonNull ImageView icShare, @NonNull ImageView ivAdvance15, @NonNull ImageView ivHidden,
      @NonNull ImageView ivLogo, @NonNull ImageView ivRetreat15, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llLoginTips,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTimeFullscreen,
      @NonNull ProgressBar loading, @NonNull ImageView lockScreen,
      @NonNull RelativeLayout previewLayout, @NonNull SeekBar progress,
      @NonNull SeekBar progressFullscreen, @NonNull ImageView smallClose, @NonNull TextView speed,
      @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
      @NonNull TextView switchSize, @NonNull RelativeLayout thumb, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView totalFullscreen, @NonNull TextView tvLogin,
      @NonNull TextView tvSharpneesPoint) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.currentFullscreen = currentFullscreen;
    this.fullscreen = fullscreen;
    this.icShare = icShare;
    this.ivAdvance15 = ivAdvance15;
    this.ivHidden = ivHidden;
    this.ivLogo = ivLogo;
    this.ivRetreat15 = ivRetreat15;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llLoginTips = llLoginTips;
    this.llTime = llTime;
    this.llTimeFullscreen = llTimeFullscreen;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.progressFullscreen = progressFullscreen;
    this.smallClose = smallClose;
    this.speed = speed;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.switchSize = switchSize;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.totalFullscreen = totalFullscreen;
    this.tvLogin = tvLogin;
    this.tvSharpneesPoint = tvSharpneesPoint;
  }

  /**
   * Returns the RelativeLayout root that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static LivePushBackPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePushBackPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for it. The root it
    // returns is still the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.live_push_back_player, parent, false);
    // A null parent with attachToParent set to true throws here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePushBackPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this block with id left on the id that failed. The return
    // inside the block is reached only if all 32 lookups return non-null.
    missingId: {
      // Lookups run in alphabetical order of field name. This order decides which id is reported
      // when several are absent. If tv_login alone is missing, the first 30 lookups succeed and id
      // is R.id.tv_login at the break.
      id = R.id.back;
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
      ProgressBar bottomProgressbar = rootView.findViewById(id);
      if (bottomProgressbar == null) {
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

      id = R.id.iv_hidden;
      ImageView ivHidden = rootView.findViewById(id);
      if (ivHidden == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_retreat_15;
      ImageView ivRetreat15 = rootView.findViewById(id);
      if (ivRetreat15 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_login_tips;
      LinearLayout llLoginTips = rootView.findViewById(id);
      if (llLoginTips == null) {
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
      // findViewById returns the declared type through a generic cast. A view under this id that
      // is not a SeekBar throws ClassCastException, not the missing-view error.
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

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_sharpnees_point;
      TextView tvSharpneesPoint = rootView.findViewById(id);
      if (tvSharpneesPoint == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException after all
      // the lookups have succeeded.
      return new LivePushBackPlayerBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, current, currentFullscreen, fullscreen, icShare, ivAdvance15,
          ivHidden, ivLogo, ivRetreat15, layoutBottom, layoutTop, llLoginTips, llTime,
          llTimeFullscreen, loading, lockScreen, previewLayout, progress, progressFullscreen,
          smallClose, speed, start, surfaceContainer, switchSize, thumb, title, total,
          totalFullscreen, tvLogin, tvSharpneesPoint);
    }
    // Converts the integer held in id into its resource name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // One exception type covers all 32 required ids. The message alone tells which one was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
