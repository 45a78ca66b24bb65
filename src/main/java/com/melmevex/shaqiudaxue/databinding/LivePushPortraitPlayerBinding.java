/*
 * Turns the live_push_portrait_player layout into one object of typed, final view fields, so
 * callers reach its controls without their own findViewById calls. Both inflate overloads lead to
 * bind: the layout is inflated unattached, optionally added to a parent, and then bind resolves
 * thirty-five child ids in a fixed order. When all of them are found, the private constructor gets
 * the root cast to RelativeLayout plus every child. The first id that resolves to null ends
 * binding with a NullPointerException naming it. The binding only keeps references and changes no
 * view.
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
 * Instances come only from bind, so every public field points at a view that existed under the
 * root when bind ran; removing a view from the tree later does not clear its field.
 */
public final class LivePushPortraitPlayerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; kept private and handed out through getRoot
   * as ViewBinding requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backEnd;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  /**
   * current and currentFullscreen, like total with totalFullscreen, llTime with llTimeFullscreen
   * and progress with progressFullscreen, come from distinct ids and are separate views, so
   * setting text or progress on one leaves its counterpart unchanged.
   */
  @NonNull
  public final TextView current;

  @NonNull
  public final TextView currentFullscreen;

  @NonNull
  public final FrameLayout flLiveEnd;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView icShareEnd;

  @NonNull
  public final ImageView ivAdvance15;

  @NonNull
  public final ImageView ivHidden;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRetreat15;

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
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSharpneesPoint;

  /**
   * Private, so bind is the single path to an instance; each argument is stored as given with no
   * check, because bind has already rejected every null.
   */
  private LivePushPortraitPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backEnd, @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView current, @NonNull TextView currentFullscreen,
      @NonNull FrameLayout flLiveEnd, @NonNull ImageView fullscreen, @NonNull ImageView icShare,
      @NonNull ImageView icShareEnd, @NonNull ImageView ivAdvance15, @NonNull ImageView ivHidden,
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
    this.backEnd = backEnd;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.currentFullscreen = currentFullscreen;
    this.flLiveEnd = flLiveEnd;
    this.fullscreen = fullscreen;
    this.icShare = icShare;
    this.icShareEnd = icShareEnd;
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
   * Returns the root that bind received; after inflate with attachToParent true, this is the child
   * now inside the parent, not the parent itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached;
   * the caller must add getRoot() to a view group before it can be displayed.
   */
  @NonNull
  public static LivePushPortraitPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePushPortraitPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root; attaching is left
    // to addView below, so root is always the layout's own root, whereas inflating with attach set
    // to true would return the parent.
    View root = inflater.inflate(R.layout.live_push_portrait_player, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById checks the given view and its whole subtree, so each id is found at any depth; if
   * an id appears more than once, the first match of that search is bound and the others are
   * ignored.
   */
  @NonNull
  public static LivePushPortraitPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A successful lookup falls through to the next, and the return inside the block is the only
    // normal exit, so the code after the block runs only after a break. Because the order is
    // fixed, if both back and tv_sharpnees_point are absent, only R.id.back is reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_end;
      ImageView backEnd = rootView.findViewById(id);
      if (backEnd == null) {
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

      id = R.id.fl_live_end;
      FrameLayout flLiveEnd = rootView.findViewById(id);
      if (flLiveEnd == null) {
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

      id = R.id.ic_share_end;
      ImageView icShareEnd = rootView.findViewById(id);
      if (icShareEnd == null) {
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
      // findViewById is generic, so assigning to SeekBar inserts a cast: a view of another class
      // under R.id.progress throws ClassCastException here rather than reaching the null check.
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

      // The root cast runs only after all thirty-five children were found; a root that is not a
      // RelativeLayout then throws ClassCastException instead of the missing-view exception.
      return new LivePushPortraitPlayerBinding((RelativeLayout) rootView, back, backEnd, backTiny,
          bottomProgressbar, current, currentFullscreen, flLiveEnd, fullscreen, icShare, icShareEnd,
          ivAdvance15, ivHidden, ivLogo, ivRetreat15, layoutBottom, layoutTop, llLoginTips, llTime,
          llTimeFullscreen, loading, lockScreen, previewLayout, progress, progressFullscreen,
          smallClose, speed, start, surfaceContainer, switchSize, thumb, title, total,
          totalFullscreen, tvLogin, tvSharpneesPoint);
    }
    // id still holds the lookup that failed; getResourceName turns it into the full
    // package:type/entry name, so an absent back_end view yields a message ending in id/back_end.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning null means callers never see a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
