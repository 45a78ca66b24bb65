/*
 * Base for screens that push a live camera stream: onCreate reads encoding settings, camera
 * settings and a publish URL from the launching intent, fills a streaming profile and camera
 * setting from them, then creates and prepares a MediaStreamingManager on the preview view and
 * registers this activity for all of its callbacks. Subclasses supply the layout, their own data
 * and view setup, and the start and stop of streaming. The manager is resumed, paused and
 * destroyed alongside the activity.
 */
package com.melmevex.shaqiudaxue.activity.livepusher;

import android.hardware.Camera;
import android.media.AudioFormat;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.livepusher.config.CameraPreviewSettings;
import com.melmevex.shaqiudaxue.activity.livepusher.config.StreamEncodeSettings;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.widget.CameraPreviewFrameView;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.MicrophoneStreamingSetting;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;

import java.net.URISyntaxException;

abstract public class BaseLivePushActivity extends BaseActivity implements AudioSourceCallback,
        StreamingStateChangedListener, StreamingSessionListener, StreamStatusCallback,
        CameraPreviewFrameView.PreviewFrameListener {
    /**
     * Intent extra keys a caller fills before launching a subclass: the two config keys carry
     * serializable settings objects and the URL key carries a string.
     */
    public static final String ENCODING_CONFIG_KEY = "encoding_config";
    public static final String CAMERA_CONFIG_KEY = "camera_config";
    public static final String PUBLISH_URL_KEY = "publish_url";

    protected StreamEncodeSettings encodingConfig;
    protected CameraPreviewSettings cameraConfig;

    protected MediaStreamingManager streamingManager;
    protected CameraStreamingSetting cameraStreamingSetting;
    /**
     * Filled by applyEncodingConfig and setupStreaming before prepare hands it to the manager.
     */
    protected StreamingProfile streamingProfile = new StreamingProfile();

    /**
     * Read only in initStreamingManager; while false, prepare receives a null microphone setting.
     */
    protected boolean audioEnabled = false;

    @BindView(R.id.cameraPreview_surfaceView)
    CameraPreviewFrameView mCameraPreviewSurfaceView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        // Binding must come before setupStreaming, which passes mCameraPreviewSurfaceView to the
        // manager.
        ButterKnife.bind(this);


        // Streaming is set up before the subclass hooks, so initData and initView can already use
        // streamingManager and the profile.
        setupStreaming();
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        streamingManager.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each lifecycle call forwards to the manager created in onCreate.
        streamingManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        streamingManager.resume();
    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView();

    protected abstract boolean startStreaming();

    protected abstract boolean stopStreaming();

    private void initCameraSetting(){
        cameraConfig = (CameraPreviewSettings)getIntent().getSerializableExtra(CAMERA_CONFIG_KEY);

        cameraStreamingSetting = new CameraStreamingSetting();
        // Chooses the front or back camera from frontFacing; the touch-focus reset delay is fixed
        // at 3000 ms, built-in beauty is on only when customFaceBeauty is false, and all three
        // beauty values are 0.6.
        cameraStreamingSetting.setCameraId(cameraConfig.frontFacing?Camera.CameraInfo.CAMERA_FACING_FRONT:Camera.CameraInfo.CAMERA_FACING_BACK)
                .setContinuousFocusModeEnabled(cameraConfig.continuousFocus)
                .setCameraPrvSizeLevel(cameraConfig.previewSizeLevel)
                .setCameraPrvSizeRatio(cameraConfig.previewSizeRatio)
                .setFocusMode(cameraConfig.focusMode)
                .setFrontCameraMirror(cameraConfig.encodingMirror)
                .setFrontCameraPreviewMirror(cameraConfig.previewMirror)
                .setRecordingHint(false)
                .setResetTouchFocusDelayInMs(3000)
                .setBuiltInFaceBeautyEnabled(!cameraConfig.customFaceBeauty)
                .setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(0.6f, 0.6f, 0.6f));
        // The beauty video filter is chosen by faceBeautyEnabled, independently of the built-in
        // beauty flag.
        if (cameraConfig.faceBeautyEnabled){
            cameraStreamingSetting.setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY);
        }else{
            cameraStreamingSetting.setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_NONE);
        }
    }

    private void setupStreaming(){
        // Encoding settings go into the profile first, then the camera setting and URL; all of it
        // must be in place before initStreamingManager calls prepare.
        applyEncodingConfig();
        initCameraSetting();

        streamingProfile.setQuicEnable(true);

        String publishUrl  = getIntent().getStringExtra(PUBLISH_URL_KEY);
        try {
            // A malformed URL only prints its stack trace, and setup continues to
            // initStreamingManager anyway.
            streamingProfile.setPublishUrl(publishUrl);
        }catch (URISyntaxException e) {
            e.printStackTrace();
        }

        initStreamingManager();
    }

    protected void initStreamingManager() {
        // Uses software codecs for both video and audio and draws the preview into the bound
        // CameraPreviewFrameView.
        streamingManager = new MediaStreamingManager(this, mCameraPreviewSurfaceView, AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);

        MicrophoneStreamingSetting microphoneStreamingSetting = null;
        if (this.audioEnabled) {
            microphoneStreamingSetting = new MicrophoneStreamingSetting();
            microphoneStreamingSetting.setChannelConfig(AudioFormat.CHANNEL_IN_STEREO);
        }
        // The four listeners are registered after prepare, each pointing back at this activity.
        streamingManager.prepare(cameraStreamingSetting, microphoneStreamingSetting, streamingProfile);

        streamingManager.setStreamingSessionListener(this);
        streamingManager.setStreamStatusCallback(this);
        streamingManager.setAudioSourceCallback(this);
        streamingManager.setStreamingStateListener(this);
    }

    /**
     * The video profile block runs only when audioOnly is false. Any profile not built stays
     * null.
     */
    public void applyEncodingConfig() {
        StreamingProfile.VideoProfile videoProfile = null;
        StreamingProfile.AudioProfile audioProfile = null;
        StreamingProfile.AVProfile avProfile = null;

        encodingConfig = (StreamEncodeSettings)getIntent().getSerializableExtra(ENCODING_CONFIG_KEY);


        if (!encodingConfig.audioOnly) {
            if (encodingConfig.isVideoQualityPreset) {
                // A preset quality is set on the profile directly and leaves videoProfile null, so
                // the AVProfile below then depends only on a custom audio profile.
                streamingProfile.setVideoQuality(encodingConfig.videoQualityPreset);
            } else {
                // Only the bitrate is scaled by 1024, for example 300 becomes 307200. The
                // other values are passed unchanged.
                videoProfile = new StreamingProfile.VideoProfile(encodingConfig.videoCustomFps, encodingConfig.videoCustomBitrate*1024, encodingConfig.videoMaxBitrate, encodingConfig.h264Profile);
            }

            if (encodingConfig.isVideoSizePreset) {
                streamingProfile.setEncodingSizeLevel(encodingConfig.videoSizePreset);
            } else {
                streamingProfile.setPreferredVideoEncodingSize(encodingConfig.videoCustomWidth, encodingConfig.videoCustomHeight);
            }

            // The portrait flag picks PORT or LAND, and the rate-control flag picks quality
            // priority over bitrate priority.
            streamingProfile.setEncodingOrientation(encodingConfig.videoOrientationPortrait?StreamingProfile.ENCODING_ORIENTATION.PORT:StreamingProfile.ENCODING_ORIENTATION.LAND);
            streamingProfile.setEncoderRCMode(encodingConfig.videoRateControlQuality? StreamingProfile.EncoderRCModes.QUALITY_PRIORITY : StreamingProfile.EncoderRCModes.BITRATE_PRIORITY);
            streamingProfile.setBitrateAdjustMode(encodingConfig.bitrateAdjustMode);
        }

        if (encodingConfig.isAudioQualityPreset) {
            streamingProfile.setAudioQuality(encodingConfig.audioQualityPreset);
        } else {
            // The sample rate passes unchanged while the bitrate is scaled by 1024, so 64 becomes
            // 65536.
            audioProfile = new StreamingProfile.AudioProfile(encodingConfig.audioCustomSampleRate, encodingConfig.audioCustomBitrate*1024);
        }

        // An AVProfile is set when either custom profile exists, with the missing side passed as
        // null; custom video with preset audio gives AVProfile(videoProfile, null).
        if (videoProfile!=null || audioProfile != null) {
            avProfile = new StreamingProfile.AVProfile(videoProfile, audioProfile);
            streamingProfile.setAVProfile(avProfile);
        }
    }
}
