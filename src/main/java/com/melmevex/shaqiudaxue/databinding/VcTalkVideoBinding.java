/*
 * Gives typed, non-null access to the views of the vc_talk_video layout. Either inflate overload
 * inflates that layout and passes the result to bind. bind looks up forty-three views by id in a
 * fixed order and throws a NullPointerException that names the first id it cannot find. Once
 * built, the binding only holds references: the fields are final, the private constructor sets
 * each one once, and getRoot returns the RelativeLayout that bind received.
 */
package com.melmevex.shaqiudaxue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Implementing ViewBinding lets code that only knows the interface still reach the root through
 * getRoot.
 */
public final class VcTalkVideoBinding implements ViewBinding {
  /**
   * The view that bind received, kept private and exposed only through getRoot, whose return type
   * narrows the interface's View to RelativeLayout.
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
  public final TextView btnDanmuSendFs;

  @NonNull
  public final TextView current;

  /**
   * Looked up under its own id, separately from current, so the layout must contain both views,
   * and bind fails if either one is absent; the same holds for the other normal and fullscreen
   * pairs.
   */
  @NonNull
  public final TextView currentFullscreen;

  /**
   * Typed as the library's DanmakuView, so the view found at danmaku_view must be of that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DanmakuView danmakuView;

  @NonNull
  public final EditText editDanmuFs;

  @NonNull
  public final LinearLayout fullScreenDanmu;

  /**
   * The only field typed as plain View, so bind accepts any view class at full_screen_danmu_1,
   * while every other field needs a view of its own widget class.
   */
  @NonNull
  public final View fullScreenDanmu1;

  @NonNull
  public final ImageView fullScreenDanmuImg;

  @NonNull
  public final TextView fullScreenDanmuTv;

  @NonNull
  public final LinearLayout fullScreenEdit;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivAdvance15;

  @NonNull
  public final ImageView ivHidden;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivRetreat15;

  @NonNull
  public final ImageView ivStartThumb;

  @NonNull
  public final ImageView ivTv;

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
   * Only bind calls this private constructor, and bind has already rejected every null lookup, so
   * the constructor stores the references without checking them. The parameter order must match
   * the argument list in bind. Many parameters share a type such as ImageView or TextView, so
   * swapping two of them would still compile and wire the wrong view to a field.
   */
  private VcTalkVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull TextView btnDanmuSendFs, @NonNull TextView current, @NonNull TextView currentFullscreen,
      @NonNull DanmakuView danmakuView, @NonNull EditText editDanmuFs,
      @NonNull LinearLayout fullScreenDanmu, @NonNull View fullScreenDanmu1,
      @NonNull ImageView fullScreenDanmuImg, @NonNull TextView fullScreenDanmuTv,
      @NonNull LinearLayout fullScreenEdit, @NonNull ImageView fullscreen,
      @NonNull ImageView ivAdvance15, @NonNull ImageView ivHidden, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMenu, @NonNull ImageView ivMusic, @NonNull ImageView ivRetreat15,
      @NonNull ImageView ivStartThumb, @NonNull ImageView ivTv, @NonNull LinearLayout layoutBottom,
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
    this.btnDanmuSendFs = btnDanmuSendFs;
    this.current = current;
    this.currentFullscreen = currentFullscreen;
    this.danmakuView = danmakuView;
    this.editDanmuFs = editDanmuFs;
    this.fullScreenDanmu = fullScreenDanmu;
    this.fullScreenDanmu1 = fullScreenDanmu1;
    this.fullScreenDanmuImg = fullScreenDanmuImg;
    this.fullScreenDanmuTv = fullScreenDanmuTv;
    this.fullScreenEdit = fullScreenEdit;
    this.fullscreen = fullscreen;
    this.ivAdvance15 = ivAdvance15;
    this.ivHidden = ivHidden;
    this.ivLogo = ivLogo;
    this.ivMenu = ivMenu;
    this.ivMusic = ivMusic;
    this.ivRetreat15 = ivRetreat15;
    this.ivStartThumb = ivStartThumb;
    this.ivTv = ivTv;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored reference itself, so changes made through it act on the live layout.
    return rootView;
  }

  @NonNull
  public static VcTalkVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container, and the caller
    // must add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VcTalkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never asks LayoutInflater to attach. LayoutInflater can then use parent to
    // build layout params for the root and still return the inflated root itself, which is the
    // view bind needs, instead of parent.
    View root = inflater.inflate(R.layout.vc_talk_video, parent, false);
    // When attachToParent is true, parent must be non-null, or addView on null throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when a required view is missing, the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Also works on a view that was inflated elsewhere. findViewById searches rootView and its
   * descendants, and the final cast needs rootView itself to be a RelativeLayout, or it throws
   * ClassCastException.
   */
  @NonNull
  public static VcTalkVideoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // The labelled block takes the place of separate error returns: each successful lookup falls
    // through to the next, and a null breaks past the return to the shared error path. Lookups run
    // in field order, so if both back_tiny and loading are absent, only back_tiny is reported, and
    // loading shows up on the next run.
    missingId: {
      // id is assigned before each lookup so that the error path can name the view. A lookup added
      // without its own assignment would report the previous view's id when it fails.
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

      id = R.id.btn_danmu_send_fs;
      TextView btnDanmuSendFs = rootView.findViewById(id);
      if (btnDanmuSendFs == null) {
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

      id = R.id.danmaku_view;
      // findViewById is generic, so the cast to DanmakuView happens at this assignment. A view of
      // another class at this id throws ClassCastException here rather than reaching the null
      // check.
      DanmakuView danmakuView = rootView.findViewById(id);
      if (danmakuView == null) {
        break missingId;
      }

      id = R.id.edit_danmu_fs;
      EditText editDanmuFs = rootView.findViewById(id);
      if (editDanmuFs == null) {
        break missingId;
      }

      id = R.id.full_screen_danmu;
      LinearLayout fullScreenDanmu = rootView.findViewById(id);
      if (fullScreenDanmu == null) {
        break missingId;
      }

      id = R.id.full_screen_danmu_1;
      View fullScreenDanmu1 = rootView.findViewById(id);
      if (fullScreenDanmu1 == null) {
        break missingId;
      }

      id = R.id.full_screen_danmu_img;
      ImageView fullScreenDanmuImg = rootView.findViewById(id);
      if (fullScreenDanmuImg == null) {
        break missingId;
      }

      id = R.id.full_screen_danmu_tv;
      TextView fullScreenDanmuTv = rootView.findViewById(id);
      if (fullScreenDanmuTv == null) {
        break missingId;
      }

      id = R.id.full_screen_edit;
      LinearLayout fullScreenEdit = rootView.findViewById(id);
      if (fullScreenEdit == null) {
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

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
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

      // Reached only after all forty-three lookups have returned non-null. The cast assumes that
      // the root element of the layout is a RelativeLayout.
      return new VcTalkVideoBinding((RelativeLayout) rootView, back, backTiny, bottomProgressbar,
          btnDanmuSendFs, current, currentFullscreen, danmakuView, editDanmuFs, fullScreenDanmu,
          fullScreenDanmu1, fullScreenDanmuImg, fullScreenDanmuTv, fullScreenEdit, fullscreen,
          ivAdvance15, ivHidden, ivLogo, ivMenu, ivMusic, ivRetreat15, ivStartThumb, ivTv,
          layoutBottom, layoutTop, llLoginTips, llTime, llTimeFullscreen, loading, lockScreen,
          previewLayout, progress, progressFullscreen, smallClose, speed, start, surfaceContainer,
          switchSize, thumb, title, total, totalFullscreen, tvLogin, tvSharpneesPoint);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, when back_tiny is absent it gives a name ending in id/back_tiny. An id unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Here a NullPointerException means the layout does not match this class, not that an argument
    // was null. The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
