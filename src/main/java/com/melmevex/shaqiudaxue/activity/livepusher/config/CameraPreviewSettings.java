package com.melmevex.shaqiudaxue.activity.livepusher.config;

import com.qiniu.pili.droid.streaming.CameraStreamingSetting;

import java.io.Serializable;

/**
 * Plain Serializable holder of preview options with public fields and no checks; every boolean,
 * including mirrorPreview, starts false.
 */
public class CameraPreviewSettings implements Serializable {
  public boolean enableFlip;
  public boolean mirrorPreview = false;
  public boolean previewEnabled;
  public CameraStreamingSetting.PREVIEW_SIZE_RATIO previewSizeRatio;
  public CameraStreamingSetting.PREVIEW_SIZE_LEVEL previewSizeLevel;
  public boolean enableFrontCamera;
  public boolean enableFocus;
  public String streamName;
  public boolean enableHardwareEncode;

}
