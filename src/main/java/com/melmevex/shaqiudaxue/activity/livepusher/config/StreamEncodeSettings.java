/*
 * Serializable bag of encoder options for the streaming library: video and audio presets or custom
 * values, codec and H.264 profile, bitrate adjustment, YUV filtering, and watermark placement. The
 * fields are public and unchecked, so readers must validate them. Every field starts at its Java
 * default (false, 0 or null) except watermarkX and watermarkY.
 */
package com.melmevex.shaqiudaxue.activity.livepusher.config;

import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.WatermarkSetting;

import java.io.Serializable;

public class StreamEncodeSettings implements Serializable {
  public boolean isVideoQualityPreset;
  public boolean audioOnly;
  public boolean enableAudioEncode;
  public boolean isAudioQualityPreset;
  public AVCodecType videoCodecType;
  public int audioQualityPreset;
  public int audioCustomSampleRate;
  public int videoQualityPreset;
  public int audioCustomBitrate;
  public int videoCustomFps;
  public int videoCustomBitrate;
  public int videoMaxBitrate;
  public StreamingProfile.H264Profile h264Profile;
  public boolean isVideoSizePreset;
  public int videoSizePreset;
  public int videoCustomWidth;
  public int videoCustomHeight;
  public boolean videoOrientationPortrait;
  public boolean videoRateControlQuality;
  public StreamingProfile.BitrateAdjustMode bitrateAdjustMode;
  public StreamingProfile.YuvFilterMode yuvFilterMode;
  public String audioCodecName;
  public boolean enableWatermark;
  /**
   * Both watermark coordinates start at -1 rather than 0, so an untouched instance differs from
   * one placed at the origin.
   */
  public int watermarkX = -1;
  public int watermarkY = -1;
  public int watermarkWidth;
  public int watermarkHeight;
  public float watermarkScale;
  public int watermarkRotation;
  public float watermarkAlpha;
  public WatermarkSetting.WATERMARK_SIZE watermarkSize;
  public WatermarkSetting.WATERMARK_LOCATION watermarkLocation;
  public boolean enableWatermarkFlip;
  public boolean enableAntiAlias;

}
