/*
 * Binds LivePushListFragment's image and two text fields and routes start-button clicks to
 * onViewClick. unbind nulls the fields and removes the click listener, so the button no longer
 * holds a reference to the fragment.
 */
package com.melmevex.shaqiudaxue.fragment.livepush;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

/**
 * Binds three views and the start button. Clicks go through DebouncingOnClickListener, so quick
 * repeated taps are dropped.
 */
public class LivePushListFragment_ViewBinding implements Unbinder {
  private LivePushListFragment target;

  /**
   * Kept so that unbind can clear the listener it set.
   */
  private View startLiveButton;

  @UiThread
  public LivePushListFragment_ViewBinding(final LivePushListFragment target, View source) {
    this.target = target;

    target.ivLivePush = Utils.findRequiredViewAsType(source, R.id.iv_live_push, "field 'ivLivePush'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLivePushTime = Utils.findRequiredViewAsType(source, R.id.tv_live_push_time, "field 'tvLivePushTime'", TextView.class);
    View view;
    // The lookup's description names onViewClick, so a missing btn_start_live is reported against
    // that method.
    view = Utils.findRequiredView(source, R.id.btn_start_live, "method 'onViewClick'");
    startLiveButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePushListFragment target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLivePush = null;
    target.tvTitle = null;
    target.tvLivePushTime = null;

    startLiveButton.setOnClickListener(null);
    startLiveButton = null;
  }
}
