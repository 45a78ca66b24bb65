/*
 * Holds typed references to the RelativeLayout root of R.layout.layout_palyer_collect and the
 * twenty views inside it that carry ids. Both inflate overloads end in bind, which looks up each
 * view in a fixed order. bind then either builds the binding through the private constructor or
 * throws, naming the first id it could not find. Every field is final and set only there, so any
 * binding that exists holds all twenty views non-null.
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
 * Instances come only from bind, because the constructor is private.
 */
public final class LayoutPalyerCollectBinding implements ViewBinding {
  /**
   * The view passed to bind, kept after its RelativeLayout cast; getRoot hands it back so callers
   * can attach or show the whole layout through it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain ProgressBar, separate from the two SeekBar fields below; only the SeekBars accept user
   * drags.
   */
  @NonNull
  public final ProgressBar bottomProgressbar;

  /**
   * current and total, like progress and llTime, each have a separate Fullscreen view. bind
   * requires both views of every pair, so the layout must hold the two sets at once.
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
  public final ImageView ivRetreat15;

  @NonNull
  public final ImageView ivStartThumb;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTimeFullscreen;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final SeekBar progressFullscreen;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalFullscreen;

  private LayoutPalyerCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
      @NonNull TextView currentFullscreen, @NonNull ImageView fullscreen,
      @NonNull ImageView ivAdvance15, @NonNull ImageView ivRetreat15,
      @NonNull ImageView ivStartThumb, @NonNull ImageView ivVoice,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTimeFullscreen,
      @NonNull SeekBar progress, @NonNull SeekBar progressFullscreen, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView title, @NonNull TextView total, @NonNull TextView totalFullscreen) {
    this.rootView = rootView;
    this.bottomProgressbar = bottomProgressbar;
    this.current = current;
    this.currentFullscreen = currentFullscreen;
    this.fullscreen = fullscreen;
    this.ivAdvance15 = ivAdvance15;
    this.ivRetreat15 = ivRetreat15;
    this.ivStartThumb = ivStartThumb;
    this.ivVoice = ivVoice;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llTime = llTime;
    this.llTimeFullscreen = llTimeFullscreen;
    this.progress = progress;
    this.progressFullscreen = progressFullscreen;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.totalFullscreen = totalFullscreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPalyerCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // own layout_ attributes are dropped. Use the three-argument form with a parent to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPalyerCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams from
    // parent and still return the inflated root, not parent. Attaching is then done separately.
    View root = inflater.inflate(R.layout.layout_palyer_collect, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPalyerCollectBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its id kept for the error message.
    int id;
    // The lookup order decides which id is reported when several views are missing. With both
    // progress and title absent, the message names progress because it is checked first.
    missingId: {
      id = R.id.bottom_progressbar;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type on assignment. A view with this id but of another class therefore throws
      // ClassCastException instead of breaking out.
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

      // Reached only when all twenty lookups succeeded. The root cast still throws
      // ClassCastException if the view passed in is not a RelativeLayout, even though every child
      // was found.
      return new LayoutPalyerCollectBinding((RelativeLayout) rootView, bottomProgressbar, current,
          currentFullscreen, fullscreen, ivAdvance15, ivRetreat15, ivStartThumb, ivVoice,
          layoutBottom, layoutTop, llTime, llTimeFullscreen, progress, progressFullscreen, start,
          surfaceContainer, thumb, title, total, totalFullscreen);
    }
    // getResourceName turns the int id into a package:type/entry string. A missing current view is
    // therefore reported with a name ending in :id/current rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
