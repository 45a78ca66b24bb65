// Stand-in for the qiniu live streaming SDK's StreamingProfile: keeps the publish URL (nothing is encoded here).
package com.qiniu.pili.droid.streaming;

import java.net.URI;
import java.net.URISyntaxException;

public class StreamingProfile {
    public enum H264Profile { BASELINE, MAIN, HIGH }
    public enum BitrateAdjustMode { Auto, Manual, Disable }
    public enum YuvFilterMode { None, Linear, Bilinear, Box }
    public enum EncoderRCModes { QUALITY_PRIORITY, BITRATE_PRIORITY }
    public enum ENCODING_ORIENTATION { PORT, LAND }

    public static class VideoProfile {
        public VideoProfile(int fps, int bitrate, int maxKeyFrameInterval, H264Profile h264Profile) { }
    }

    public static class AudioProfile {
        public AudioProfile(int sampleRate, int bitrate) { }
    }

    public static class AVProfile {
        public AVProfile(VideoProfile videoProfile, AudioProfile audioProfile) { }
    }

    /** Bitrates in bit/s and frame rates of the stream (all 0: nothing is sent here). */
    public static class StreamStatus {
        public int totalAVBitrate, audioBitrate, videoBitrate, audioFps, videoFps;
    }

    private String publishUrl;

    public StreamingProfile setPublishUrl(String url) throws URISyntaxException {
        if (url != null) new URI(url);
        publishUrl = url;
        return this;
    }

    public String getPublishUrl() { return publishUrl; }
    /**
     * The encoding setters ignore their argument in this stub, unlike the SDK's profile, which
     * passes them to the encoder; only the publish URL is kept.
     */
    public StreamingProfile setVideoQuality(int quality) { return this; }
    public StreamingProfile setAudioQuality(int quality) { return this; }
    public StreamingProfile setEncodingSizeLevel(int level) { return this; }
    public StreamingProfile setPreferredVideoEncodingSize(int width, int height) { return this; }
    public StreamingProfile setEncoderRCMode(EncoderRCModes mode) { return this; }
    public StreamingProfile setEncodingOrientation(ENCODING_ORIENTATION orientation) { return this; }
    public StreamingProfile setBitrateAdjustMode(BitrateAdjustMode mode) { return this; }
    public StreamingProfile setQuicEnable(boolean enable) { return this; }
    public StreamingProfile setAVProfile(AVProfile profile) { return this; }
}
