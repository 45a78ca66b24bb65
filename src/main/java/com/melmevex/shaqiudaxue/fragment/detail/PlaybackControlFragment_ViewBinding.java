/*
 * Connects the play bar layout to PlaybackControlFragment and sends clicks on
 * ll_playback_controls, iv_play_pause and iv_cancel to its onViewClicked. The constructor finds
 * and casts each view, and keeps each clickable view in a private field. unbind clears the five
 * fragment fields and removes the three listeners, and it throws if called a second time.
 */
package com.melmevex.shaqiudaxue.fragment.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class PlaybackControlFragment_ViewBinding implements Unbinder {
  private PlaybackControlFragment target;

  private View playbackControlsButton;

  private View playPauseButton;

  private View cancelButton;

  @UiThread
  public PlaybackControlFragment_ViewBinding(final PlaybackControlFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so the layout must contain all four ids bound
    // here.
    view = Utils.findRequiredView(source, R.id.ll_playback_controls, "field 'llPlayback' and method 'onViewClicked'");
    target.llPlayback = Utils.castView(view, R.id.ll_playback_controls, "field 'llPlayback'", LinearLayoutCompat.class);
    playbackControlsButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play_pause, "field 'mPlayPause' and method 'onViewClicked'");
    target.mPlayPause = Utils.castView(view, R.id.iv_play_pause, "field 'mPlayPause'", ImageView.class);
    playPauseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_play_bar_cover, "field 'ivCover'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_play_bar_title, "field 'tvTitle'", TextView.class);
    target.tvSpeaker = Utils.findRequiredViewAsType(source, R.id.tv_play_bar_speaker, "field 'tvSpeaker'", TextView.class);
    // iv_cancel gives the fragment no field and is reachable only through cancelButton, so unbind
    // is the only place its listener is removed.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onViewClicked'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onViewClicked(source);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind fail with IllegalStateException instead of
    // calling into views that are already released.
    PlaybackControlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPlayback = null;
    target.mPlayPause = null;
    target.ivCover = null;
    target.tvTitle = null;
    target.tvSpeaker = null;

    // Each listener captures target, so removing it stops the views from keeping the fragment
    // reachable after unbind.
    playbackControlsButton.setOnClickListener(null);
    playbackControlsButton = null;
    playPauseButton.setOnClickListener(null);
    playPauseButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
