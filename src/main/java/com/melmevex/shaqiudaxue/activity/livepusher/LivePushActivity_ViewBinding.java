/*
 * Binds LivePushActivity's views on top of the base class bindings. The constructor looks up each
 * view by id in the source view and stores it in the activity's field. For the five clickable
 * views it installs a debouncing listener that forwards to onViewClick, and it keeps those views
 * here so unbind can detach their listeners. unbind clears the activity's fields and listeners
 * before calling the base unbind, and a second call throws IllegalStateException.
 */
package com.melmevex.shaqiudaxue.activity.livepusher;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;

public class LivePushActivity_ViewBinding extends BaseLivePushActivity_ViewBinding {
  private LivePushActivity target;

  private View endLiveView;

  private View backView;

  private View faceBeautyView;

  private View startLiveView;

  private View cameraView;

  /**
   * Binds against the window's decor view, so the content view must already be set for the lookups
   * to find anything.
   */
  @UiThread
  public LivePushActivity_ViewBinding(LivePushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePushActivity_ViewBinding(final LivePushActivity target, View source) {
    // Base class views are bound first, so the base fields are ready before this class sets its
    // own.
    super(target, source);

    this.target = target;

    target.tvPushSpeed = Utils.findRequiredViewAsType(source, R.id.tv_push_speed, "field 'tvPushSpeed'", TextView.class);
    View view;
    // A missing view or one of the wrong type fails here with an exception that names the field
    // and method it was needed for.
    view = Utils.findRequiredView(source, R.id.iv_end_live, "field 'ivStopLivePush' and method 'onViewClick'");
    target.ivStopLivePush = Utils.castView(view, R.id.iv_end_live, "field 'ivStopLivePush'", ImageView.class);
    endLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_facebeauty, "field 'ivFaceBeauty' and method 'onViewClick'");
    target.ivFaceBeauty = Utils.castView(view, R.id.iv_facebeauty, "field 'ivFaceBeauty'", ImageView.class);
    faceBeautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start_live, "field 'btnStartLive' and method 'onViewClick'");
    target.btnStartLive = Utils.castView(view, R.id.btn_start_live, "field 'btnStartLive'", Button.class);
    startLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvPushCountDown = Utils.findRequiredViewAsType(source, R.id.tv_push_count_down, "field 'tvPushCountDown'", TextView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    // The back and camera views have no field in the activity; only this binding keeps them, so
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera, "method 'onViewClick'");
    cameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LivePushActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPushSpeed = null;
    target.ivStopLivePush = null;
    target.ivFaceBeauty = null;
    target.btnStartLive = null;
    target.tvPushCountDown = null;
    target.flContainer = null;

    endLiveView.setOnClickListener(null);
    endLiveView = null;
    faceBeautyView.setOnClickListener(null);
    faceBeautyView = null;
    startLiveView.setOnClickListener(null);
    startLiveView = null;
    backView.setOnClickListener(null);
    backView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;

    // Base bindings are released last, the reverse of the constructor's order.
    super.unbind();
  }
}
