/*
 * Binds the article_column_player layout, a video-player control overlay, to typed fields for each
 * of its 33 child views under a RelativeLayout root. bind looks the children up one at a time in a
 * fixed order and stops at the first missing one, throwing with that ID's resource name. Only when
 * all are found does it call the private constructor, passing every view by position. Several
 * field names differ from their IDs, so renaming an ID in the layout means changing the matching
 * lookup here as well.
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

public final class ArticleColumnPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under R.id.back; the field name adds Button, and the ID does not.
   */
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backTinyButton;

  /**
   * A plain ProgressBar found under R.id.bottom_progressbar, separate from the SeekBar under
   * R.id.progress.
   */
  @NonNull
  public final ProgressBar bottomProgress;

  /**
   * Found under R.id.current and paired with totalText; the fullscreen pair below shows the same
   * two values in a separate set of views.
   */
  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView currentTextFullscreen;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final ImageView icShare;

  @NonNull
  public final ImageView ivAdvance15;

  @NonNull
  public final ImageView ivHidden;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRetreat15;

  @NonNull
  public final ImageView ivStartThumb;

  /**
   * Found under R.id.layout_bottom, and llTopBar below under R.id.layout_top, so the ll prefix in
   * these two field names does not come from their IDs.
   */
  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final LinearLayout llLoginTips;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimeFullscreen;

  /**
   * A ProgressBar, unlike speed under R.id.speed, which is a TextView despite sitting beside it.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final RelativeLayout previewLayout;

  /**
   * A SeekBar under R.id.progress; declaring that ID with a plain ProgressBar in the layout makes
   * the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SeekBar progressBar;

  /**
   * The fullscreen SeekBar, with its own current and total text views, so seeking updates may need
   * to reach both bars.
   */
  @NonNull
  public final SeekBar progressBarFullscreen;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final TextView speed;

  @NonNull
  public final ImageView startButton;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView switchSize;

  /**
   * Found under R.id.thumb and typed as a RelativeLayout, while ivStartThumb is a separate
   * ImageView.
   */
  @NonNull
  public final RelativeLayout thumbLayout;

  /**
   * Found under R.id.title, with no TextView suffix in the ID.
   */
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalTextFullscreen;

  @NonNull
  public final TextView tvLogin;

  /**
   * The field name keeps the spelling of its ID, tv_sharpnees_point; renaming one without the
   * other breaks the lookup.
   */
  @NonNull
  public final TextView tvSharpneesPoint;

  /**
   * Many parameters share a type, so an argument swapped in the call from bind still compiles but
   * puts the wrong view in a field; the order here must match that call exactly.
   */
  private ArticleColumnPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView backTinyButton,
      @NonNull ProgressBar bottomProgress, @NonNull TextView currentText,
      @NonNull TextView currentTextFullscreen, @NonNull ImageView fullscreenButton,
      @NonNull ImageView icShare, @NonNull ImageView ivAdvance15, @NonNull ImageView ivHidden,
      @NonNull ImageView ivLogo, @NonNull ImageView ivRetreat15, @NonNull ImageView ivStartThumb,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llTopBar,
      @NonNull LinearLayout llLoginTips, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTimeFullscreen, @NonNull ProgressBar loading,
      @NonNull ImageView lockScreen, @NonNull RelativeLayout previewLayout,
      @NonNull SeekBar progressBar, @NonNull SeekBar progressBarFullscreen,
      @NonNull ImageView smallClose, @NonNull TextView speed, @NonNull ImageView startButton,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView switchSize,
      @NonNull RelativeLayout thumbLayout, @NonNull TextView titleTextView,
      @NonNull TextView totalText, @NonNull TextView totalTextFullscreen,
      @NonNull TextView tvLogin, @NonNull TextView tvSharpneesPoint) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.backTinyButton = backTinyButton;
    this.bottomProgress = bottomProgress;
    this.currentText = currentText;
    this.currentTextFullscreen = currentTextFullscreen;
    this.fullscreenButton = fullscreenButton;
    this.icShare = icShare;
    this.ivAdvance15 = ivAdvance15;
    this.ivHidden = ivHidden;
    this.ivLogo = ivLogo;
    this.ivRetreat15 = ivRetreat15;
    this.ivStartThumb = ivStartThumb;
    this.llBottomBar = llBottomBar;
    this.llTopBar = llTopBar;
    this.llLoginTips = llLoginTips;
    this.llTime = llTime;
    this.llTimeFullscreen = llTimeFullscreen;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.previewLayout = previewLayout;
    this.progressBar = progressBar;
    this.progressBarFullscreen = progressBarFullscreen;
    this.smallClose = smallClose;
    this.speed = speed;
    this.startButton = startButton;
    this.surfaceContainer = surfaceContainer;
    this.switchSize = switchSize;
    this.thumbLayout = thumbLayout;
    this.titleTextView = titleTextView;
    this.totalText = totalText;
    this.totalTextFullscreen = totalTextFullscreen;
    this.tvLogin = tvLogin;
    this.tvSharpneesPoint = tvSharpneesPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleColumnPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleColumnPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached afterwards only on request, the same as with
    // the single-argument overload followed by a manual addView.
    View root = inflater.inflate(R.layout.article_column_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleColumnPlayerBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out and has its ID reported.
    int id;
    // The 33 lookups run in the order below; when several views are missing, only the first one in
    // this order is named.
    missingId: {
      id = R.id.back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTinyButton = rootView.findViewById(id);
      if (backTinyButton == null) {
        break missingId;
      }

      // The ID and field names differ here (bottom_progressbar becomes bottomProgress), so they
      // cannot be searched for under one name.
      id = R.id.bottom_progressbar;
      ProgressBar bottomProgress = rootView.findViewById(id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.current;
      TextView currentText = rootView.findViewById(id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.current_fullscreen;
      TextView currentTextFullscreen = rootView.findViewById(id);
      if (currentTextFullscreen == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreenButton = rootView.findViewById(id);
      if (fullscreenButton == null) {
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

      id = R.id.iv_start_thumb;
      ImageView ivStartThumb = rootView.findViewById(id);
      if (ivStartThumb == null) {
        break missingId;
      }

      // Top and bottom bars are looked up by their layout_ IDs, not by names beginning with ll.
      id = R.id.layout_bottom;
      LinearLayout llBottomBar = rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout llTopBar = rootView.findViewById(id);
      if (llTopBar == null) {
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

      // Both progress IDs resolve to SeekBar, so the typed lookup enforces that type for each.
      id = R.id.progress;
      SeekBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_fullscreen;
      SeekBar progressBarFullscreen = rootView.findViewById(id);
      if (progressBarFullscreen == null) {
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

      // The play button is under R.id.start, which is short for its field name startButton.
      id = R.id.start;
      ImageView startButton = rootView.findViewById(id);
      if (startButton == null) {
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

      // Fetched as a RelativeLayout; the view under R.id.thumb must be of that type or the
      // assignment fails.
      id = R.id.thumb;
      RelativeLayout thumbLayout = rootView.findViewById(id);
      if (thumbLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.total;
      TextView totalText = rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.total_fullscreen;
      TextView totalTextFullscreen = rootView.findViewById(id);
      if (totalTextFullscreen == null) {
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

      // The root is cast, not looked up, so it must be a RelativeLayout; the arguments follow the
      // constructor's parameter order one for one.
      return new ArticleColumnPlayerBinding((RelativeLayout) rootView, backButton, backTinyButton,
          bottomProgress, currentText, currentTextFullscreen, fullscreenButton, icShare,
          ivAdvance15, ivHidden, ivLogo, ivRetreat15, ivStartThumb, llBottomBar, llTopBar,
          llLoginTips, llTime, llTimeFullscreen, loading, lockScreen, previewLayout, progressBar,
          progressBarFullscreen, smallClose, speed, startButton, surfaceContainer, switchSize,
          thumbLayout, titleTextView, totalText, totalTextFullscreen, tvLogin, tvSharpneesPoint);
    }
    // For a missing tv_login, for example, this message ends with the name id/tv_login under the
    // app's package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
