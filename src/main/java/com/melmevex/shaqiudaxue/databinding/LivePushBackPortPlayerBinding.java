/*
 * Holds typed, non-null references to the views of the live_push_back_port_player layout, so
 * callers can reach 29 child views of a RelativeLayout root without repeated lookups. Control
 * flows one way: either inflate overload builds the view tree and hands its root to bind, and bind
 * is the only path to the private constructor. bind looks up each required ID in a fixed order and
 * stops at the first missing one, so any instance it returns has every field set. The object keeps
 * no other state; it only wraps views that the view hierarchy owns.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class LivePushBackPortPlayerBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it and it is never reassigned, so it stays the same
   * view that bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final Button btnComment;

  @NonNull
  public final TextView current;

  @NonNull
  public final TextView currentFullscreen;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView ivAdvance15;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRetreat15;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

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

  /**
   * Private so that bind, after its null checks, is the only caller. The parameter order must
   * match the argument list in bind; because many parameters share a type such as ImageView or
   * TextView, swapping two would still compile but bind the wrong views.
   */
  private LivePushBackPortPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull Button btnComment, @NonNull TextView current, @NonNull TextView currentFullscreen,
      @NonNull ImageView fullscreen, @NonNull ImageView icShare, @NonNull ImageView ivAdvance15,
      @NonNull ImageView ivLogo, @NonNull ImageView ivRetreat15, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTimeFullscreen, @NonNull ProgressBar loading,
      @NonNull ImageView lockScreen, @NonNull RelativeLayout previewLayout,
      @NonNull SeekBar progress, @NonNull SeekBar progressFullscreen,
      @NonNull ImageView smallClose, @NonNull TextView speed, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView switchSize,
      @NonNull RelativeLayout thumb, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView totalFullscreen) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.btnComment = btnComment;
    this.current = current;
    this.currentFullscreen = currentFullscreen;
    this.fullscreen = fullscreen;
    this.icShare = icShare;
    this.ivAdvance15 = ivAdvance15;
    this.ivLogo = ivLogo;
    this.ivRetreat15 = ivRetreat15;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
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
  }

  /**
   * Satisfies ViewBinding with a covariant RelativeLayout return, so callers can use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached tree: with no parent, the root element's layout_ attributes
   * have no container to build LayoutParams from and are dropped.
   */
  @NonNull
  public static LivePushBackPortPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePushBackPortPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the root gets LayoutParams
    // generated by that parent. With true, LayoutInflater would return the parent instead, and
    // bind, which must cast the inflated root to RelativeLayout, would receive the wrong view;
    // attaching is therefore done separately below.
    View root = inflater.inflate(R.layout.live_push_back_port_player, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree whose root is a RelativeLayout. findViewById searches
   * rootView and all its descendants, so the IDs may be nested at any depth. A root of another
   * type makes the cast at the end throw ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static LivePushBackPortPlayerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; because it is set before each findViewById, it still
    // names the failed ID after a break leaves the block.
    int id;
    // Labeled block used as a single failure exit: any null lookup breaks out past the return and
    // skips the remaining checks, so only the first missing ID in this order is reported.
    missingId: {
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

      id = R.id.btn_comment;
      Button btnComment = rootView.findViewById(id);
      if (btnComment == null) {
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

      // Reached only when all 29 lookups returned non-null; the argument order mirrors the
      // constructor parameter list.
      return new LivePushBackPortPlayerBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, btnComment, current, currentFullscreen, fullscreen, icShare,
          ivAdvance15, ivLogo, ivRetreat15, layoutBottom, layoutTop, llTime, llTimeFullscreen,
          loading, lockScreen, previewLayout, progress, progressFullscreen, smallClose, speed,
          start, surfaceContainer, switchSize, thumb, title, total, totalFullscreen);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. For
    // example, if every earlier view is found but start is absent, the message ends with id/start.
    // The local String may share the label's name because labels live in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partially bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
