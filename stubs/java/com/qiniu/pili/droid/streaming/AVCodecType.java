// Stand-in for the qiniu live streaming SDK's AVCodecType.
package com.qiniu.pili.droid.streaming;

public enum AVCodecType { SW_VIDEO_WITH_SW_AUDIO_CODEC, SW_VIDEO_WITH_HW_AUDIO_CODEC, HW_VIDEO_WITH_HW_AUDIO_CODEC, SW_AUDIO_CODEC, HW_AUDIO_CODEC }
