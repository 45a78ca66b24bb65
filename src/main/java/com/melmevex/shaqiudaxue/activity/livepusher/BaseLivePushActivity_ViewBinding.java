/*
 * Finds the camera preview frame view in a BaseLivePushActivity's layout, stores it in
 * mCameraPreviewSurfaceView, and clears that field again on unbind.
 */
package com.melmevex.shaqiudaxue.activity.livepusher;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.CameraPreviewFrameView;

public class BaseLivePushActivity_ViewBinding implements Unbinder {
  private BaseLivePushActivity target;

  @UiThread
  public BaseLivePushActivity_ViewBinding(BaseLivePushActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseLivePushActivity_ViewBinding(BaseLivePushActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a
    // CameraPreviewFrameView, so every subclass layout must include this view.
    target.mCameraPreviewSurfaceView = Utils.findRequiredViewAsType(source, R.id.cameraPreview_surfaceView, "field 'mCameraPreviewSurfaceView'", CameraPreviewFrameView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLivePushActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraPreviewSurfaceView = null;
  }
}
