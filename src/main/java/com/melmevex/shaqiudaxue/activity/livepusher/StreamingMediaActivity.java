/*
 * Runs a standalone camera push. On create it builds a streaming profile with a fixed publish URL
 * and a back-camera setting, prepares a MediaStreamingManager over the preview view and registers
 * the activity for all four callbacks. Streaming starts on a background thread when the manager
 * reports READY, and again whenever a restart is requested. The activity lifecycle pauses, resumes
 * and destroys the manager.
 */
package com.melmevex.shaqiudaxue.activity.livepusher;

import android.hardware.Camera;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.widget.CameraPreviewFrameView;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.AudioSourceCallback;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;

import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.util.List;

public class StreamingMediaActivity extends AppCompatActivity implements StreamingStateChangedListener,
        StreamStatusCallback,AudioSourceCallback,StreamingSessionListener {

    CameraPreviewFrameView previewView;
    private MediaStreamingManager streamingManager;
    private StreamingProfile streamingProfile;
    private String tag = "vvvv";


    private void init(){
        // Must follow setContentView in onCreate; otherwise the preview view cannot be found.
        previewView = (CameraPreviewFrameView) findViewById(R.id.cameraPreview_surfaceView);

        try {
            streamingProfile = new StreamingProfile();
            // The profile and the camera setting are both passed to prepare below, so each must be
            // fully configured before that call.
            streamingProfile.setVideoQuality(20)
                    .setAudioQuality(11)
                    .setEncodingSizeLevel(1)
                    .setEncoderRCMode(StreamingProfile.EncoderRCModes.QUALITY_PRIORITY)
                    .setPublishUrl("rtmp://push-demo-rtmp.aliyunlive.com/test/stream1449?&auth_key=YOUR_AUTH_KEY");


            CameraStreamingSetting cameraStreamingSetting = new CameraStreamingSetting();
            cameraStreamingSetting.setCameraId(Camera.CameraInfo.CAMERA_FACING_BACK)
                    .setContinuousFocusModeEnabled(true)
                    .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                    .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9);

            // The manager draws into previewView and encodes both audio and video with software
            // codecs.
            streamingManager = new MediaStreamingManager(this, previewView,AVCodecType.SW_VIDEO_WITH_SW_AUDIO_CODEC);
            streamingManager.prepare(cameraStreamingSetting, streamingProfile);
            streamingManager.setStreamingStateListener(this);
            streamingManager.setStreamingSessionListener(this);
            streamingManager.setStreamStatusCallback(this);
            streamingManager.setAudioSourceCallback(this);

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_streaming_media);
        init();
    }
    @Override
    protected void onPause() {
        super.onPause();
        streamingManager.pause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (streamingManager != null) {
            streamingManager.destroy();
        }
    }
    /**
     * Starts streaming again off the calling thread, the same way the READY state is handled. The
     * null check covers a manager that was never created.
     */
    @Override
    public boolean onRestartStreamingHandled(int code) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (streamingManager != null) {
                    streamingManager.startStreaming();
                }
            }
        }).start();
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        streamingManager.resume();
    }

    @Override
    public void onStateChanged(@NonNull StreamingState streamingState, Object extra) {
        switch (streamingState){
            case READY:
                // start pushing once the manager is prepared
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (streamingManager != null) {
                            streamingManager.startStreaming();
                        }
                    }
                }).start();
                break;
            // Every state other than READY is ignored.
            default:
                break;
    }

    }

    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        return null;
    }
    @Override
    public int onPreviewFpsSelected(List<int[]> list) {
        return -1;

    }
    /**
     * Takes no action on an audio recording failure and returns false.
     */
    @Override
    public boolean onRecordAudioFailedHandled(int code) {
        return false;
    }
    @Override
    public void onAudioSourceAvailable(ByteBuffer byteBuffer, int size, long timestamp, boolean isEof) {

    }

}
