/*
 * Holds typed references to the views of the vc_talk_home_video layout, so callers reach them
 * through fields instead of repeated ID lookups. Both inflate methods build the layout and pass
 * its root to bind. bind fetches 34 child views by ID in a fixed order and throws at the first one
 * that is absent; otherwise it hands them, with the root, to the private constructor. The finished
 * object only stores those references in final fields and exposes the root through getRoot. bind
 * casts the root to RelativeLayout, so the layout's top view must be one.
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
 * Instances come only from bind, because the constructor is private; every view field is final and
 * set exactly once there.
 */
public final class VcTalkHomeVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  /**
   * current and currentFullscreen are bound from distinct IDs, as are progress and
   * progressFullscreen and total and totalFullscreen, so each pair is two separate views and code
   * updating one of a pair does not touch the other.
   */
  @NonNull
  public final TextView current;

  @NonNull
  public final TextView currentFullscreen;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivAdvance15;

  @NonNull
  public final ImageView ivHidden;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivRetreat15;

  @NonNull
  public final ImageView ivStartThumb;

  @NonNull
  public final ImageView ivTv;

  @NonNull
  public final ImageView ivVoice;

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
   * Looked up as a FrameLayout, so the layout must declare surface_container with that type or a
   * subclass of it, or bind fails on the cast.
   */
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
   * Copies each argument into its field without checks; bind is the only caller and has already
   * confirmed that every view is non-null.
   */
  private VcTalkHomeVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backTiny,
      @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
      @NonNull TextView currentFullscreen, @NonNull ImageView fullscreen,
      @NonNull ImageView ivAdvance15, @NonNull ImageView ivHidden, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMusic, @NonNull ImageView ivRetreat15, @NonNull ImageView ivStartThumb,
      @NonNull ImageView ivTv, @NonNull ImageView ivVoice, @NonNull LinearLayout layoutBottom,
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
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.currentFullscreen = currentFullscreen;
    this.fullscreen = fullscreen;
    this.ivAdvance15 = ivAdvance15;
    this.ivHidden = ivHidden;
    this.ivLogo = ivLogo;
    this.ivMusic = ivMusic;
    this.ivRetreat15 = ivRetreat15;
    this.ivStartThumb = ivStartThumb;
    this.ivTv = ivTv;
    this.ivVoice = ivVoice;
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
   * Returns the view passed to bind, not any parent it was added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and attachToParent false: the root gets no layout parameters
   * from a parent, so the caller must supply them when adding it to a hierarchy.
   */
  @NonNull
  public static VcTalkHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VcTalkHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the parent only supplies layout parameters and
    // the inflater returns the layout root itself; passing true would make it return the parent,
    // which bind would then try to cast.
    View root = inflater.inflate(R.layout.vc_talk_home_video, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as its subtree holds every ID below; the
   * lookups ignore the root's own type, which is checked only by the cast once all of them
   * succeed.
   */
  @NonNull
  public static VcTalkHomeVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block and skips the return, so control falls
    // through to the throw with id still holding the ID that was not found.
    missingId: {
      // findViewById searches rootView and all its descendants, so a matching view at any depth
      // satisfies the lookup.
      id = R.id.back_tiny;
      // findViewById is generic, so the assignment to ImageView casts the result; a view with this
      // ID but an unrelated class throws ClassCastException here instead of taking the null
      // branch.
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

      id = R.id.iv_music;
      ImageView ivMusic = rootView.findViewById(id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.iv_retreat_15;
      ImageView ivRetreat15 = rootView.findViewById(id);
      if (ivRetreat15 == null) {
        break missingId;
      }

      id = R.id.iv_start_thumb;
      ImageView ivStartThumb = rootView.findViewById(id);
      if (ivStartThumb == null) {
        break missingId;
      }

      id = R.id.iv_tv;
      ImageView ivTv = rootView.findViewById(id);
      if (ivTv == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = rootView.findViewById(id);
      if (ivVoice == null) {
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

      // Unlike the snake_case IDs around it, this one is written switchSize, so renaming it in the
      // layout means changing this reference too.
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

      // This is the last lookup; reaching the return below means all 34 views were found.
      id = R.id.tv_sharpnees_point;
      TextView tvSharpneesPoint = rootView.findViewById(id);
      if (tvSharpneesPoint == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many share a type, so a swapped
      // pair would still compile and bind the wrong views.
      return new VcTalkHomeVideoBinding((RelativeLayout) rootView, backTiny, bottomProgressbar,
          current, currentFullscreen, fullscreen, ivAdvance15, ivHidden, ivLogo, ivMusic,
          ivRetreat15, ivStartThumb, ivTv, ivVoice, layoutBottom, layoutTop, llLoginTips, llTime,
          llTimeFullscreen, loading, lockScreen, previewLayout, progress, progressFullscreen,
          smallClose, speed, start, surfaceContainer, switchSize, thumb, title, total,
          totalFullscreen, tvLogin, tvSharpneesPoint);
    }
    // getResourceName yields the full package:type/entry name, so if the first lookup failed the
    // message ends in id/back_tiny.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; views found before the failure are dropped with the local
    // variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
