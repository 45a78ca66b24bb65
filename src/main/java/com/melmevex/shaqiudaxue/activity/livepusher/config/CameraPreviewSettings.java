package com.melmevex.shaqiudaxue.activity.livepusher.config;

import com.qiniu.pili.droid.streaming.CameraStreamingSetting;

import java.io.Serializable;

/**
 * Plain Serializable holder of preview options with public fields and no checks; every boolean,
 * including customFaceBeauty, starts false.
 */
public class CameraPreviewSettings implements Serializable {
  public boolean previewMirror;
  public boolean customFaceBeauty = false;
  public boolean frontFacing;
  public CameraStreamingSetting.PREVIEW_SIZE_RATIO previewSizeRatio;
  public CameraStreamingSetting.PREVIEW_SIZE_LEVEL previewSizeLevel;
  public boolean faceBeautyEnabled;
  public boolean encodingMirror;
  public String focusMode;
  public boolean continuousFocus;

}
