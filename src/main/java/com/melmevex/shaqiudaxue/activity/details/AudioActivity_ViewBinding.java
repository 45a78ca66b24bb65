/*
 * Looks up the audio player screen's views under a root view and stores them into AudioActivity's
 * fields. It attaches debounced click listeners to eight controls, and every one of them forwards
 * to AudioActivity.onViewClicked. Each clicked view is also kept here so that unbind can detach
 * its listener. unbind clears the activity's fields and listeners and can run only once. The
 * constructors must run on the UI thread after the activity's content view exists.
 */
package com.melmevex.shaqiudaxue.activity.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;

public class AudioActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private AudioActivity target;

  /**
   * Each of the eight View fields keeps a clicked view so unbind can remove its listener; back,
   * retreat and advance are held only here because the activity has no field for them.
   */
  private View playView;

  private View prevView;

  private View nextView;

  private View speedView;

  private View shareView;

  private View backView;

  private View retreatView;

  private View advanceView;

  @UiThread
  public AudioActivity_ViewBinding(AudioActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioActivity_ViewBinding(final AudioActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not under source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.mAudioHead = Utils.findRequiredViewAsType(source, R.id.iv_audio_image, "field 'mAudioHead'", RoundedImageView.class);
    target.mAudioTitle = Utils.findRequiredViewAsType(source, R.id.tv_audio_title, "field 'mAudioTitle'", TextView.class);
    target.mAudioSpeaker = Utils.findRequiredViewAsType(source, R.id.tv_audio_speaker, "field 'mAudioSpeaker'", TextView.class);
    target.mCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'mCurrentTime'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'mTotal'", TextView.class);
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'mSeekBar'", SeekBar.class);
    // A view that is both a field and a click target is looked up once, cast for the field and
    // reused for the listener, so the error text names both uses.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'mPlayPause' and method 'onViewClicked'");
    target.mPlayPause = Utils.castView(view, R.id.iv_play, "field 'mPlayPause'", ImageView.class);
    playView = view;
    // Routes through DebouncingOnClickListener, so a second click delivered before clicks are
    // re-enabled on the main thread is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onViewClicked with the clicked view, so the activity
        // has to tell the controls apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_prev, "field 'mSkipPrev' and method 'onViewClicked'");
    target.mSkipPrev = Utils.castView(view, R.id.iv_prev, "field 'mSkipPrev'", ImageView.class);
    prevView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'mSkipNext' and method 'onViewClicked'");
    target.mSkipNext = Utils.castView(view, R.id.iv_next, "field 'mSkipNext'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar gets no listener, so it needs no stored view and no cleanup in unbind.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_speed, "field 'mAudioSpeed' and method 'onViewClicked'");
    target.mAudioSpeed = Utils.castView(view, R.id.tv_speed, "field 'mAudioSpeed'", TextView.class);
    speedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is bound here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_retreat, "method 'onViewClicked'");
    retreatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_advance, "method 'onViewClicked'");
    advanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioActivity target = this.target;
    // The target is copied to a local and the field is nulled before any clearing, so a repeated
    // call fails fast instead of working on already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's references are cleared; the views themselves stay in the hierarchy.
    target.mAudioHead = null;
    target.mAudioTitle = null;
    target.mAudioSpeaker = null;
    target.mCurrentTime = null;
    target.mTotal = null;
    target.mSeekBar = null;
    target.mPlayPause = null;
    target.mSkipPrev = null;
    target.mSkipNext = null;
    target.mToolbar = null;
    target.mAudioSpeed = null;
    target.ivShare = null;

    // Removing each listener drops the anonymous class's reference to the activity, and then the
    // stored view is released.
    playView.setOnClickListener(null);
    playView = null;
    prevView.setOnClickListener(null);
    prevView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    speedView.setOnClickListener(null);
    speedView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
    retreatView.setOnClickListener(null);
    retreatView = null;
    advanceView.setOnClickListener(null);
    advanceView = null;
  }
}
