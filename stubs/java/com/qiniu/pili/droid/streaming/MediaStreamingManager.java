// Stand-in for the qiniu live streaming SDK's MediaStreamingManager: the camera preview and RTMP pusher. Nothing is captured or sent here;
// it keeps the publish settings and reports its states on the main thread: PREPARING then READY on resume,
// STREAMING on startStreaming, SHUTDOWN on stopStreaming or pause while streaming.
package com.qiniu.pili.droid.streaming;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class MediaStreamingManager {
    private final Handler main = new Handler(Looper.getMainLooper());
    private CameraStreamingSetting cameraSetting;
    private StreamingProfile profile;
    private StreamingStateChangedListener stateListener;
    private boolean prepared, streaming;

    public MediaStreamingManager(Context context, View preview, AVCodecType codecType) { }
    public boolean prepare(CameraStreamingSetting camera, StreamingProfile profile) { return prepare(camera, null, profile); }

    public boolean prepare(CameraStreamingSetting camera, MicrophoneStreamingSetting microphone, StreamingProfile profile) {
        cameraSetting = camera;
        this.profile = profile;
        prepared = true;
        return true;
    }

    private void report(StreamingState state) {
        main.post(() -> {
            if (stateListener != null) stateListener.onStateChanged(state, null);
        });
    }

    public boolean resume() {
        if (!prepared) return false;
        report(StreamingState.PREPARING);
        report(StreamingState.READY);
        return true;
    }

    public void pause() { if (streaming) stopStreaming(); }

    public void destroy() {
        pause();
        prepared = false;
    }

    public boolean startStreaming() {
        if (!prepared || profile == null || profile.getPublishUrl() == null) return false;
        streaming = true;
        report(StreamingState.STREAMING);
        return true;
    }

    public boolean stopStreaming() {
        boolean was = streaming;
        streaming = false;
        if (was) report(StreamingState.SHUTDOWN);
        return was;
    }

    public boolean switchCamera(CameraStreamingSetting.CAMERA_FACING_ID id) { return prepared; }

    public void updateFaceBeautySetting(CameraStreamingSetting.FaceBeautySetting setting) {
        if (cameraSetting != null) cameraSetting.setFaceBeautySetting(setting);
    }

    public void setStreamingStateListener(StreamingStateChangedListener listener) { stateListener = listener; }
    /** Nothing is captured or sent, so these never hear anything. */
    public void setStreamingSessionListener(StreamingSessionListener listener) { }
    public void setStreamStatusCallback(StreamStatusCallback callback) { }
    public void setAudioSourceCallback(AudioSourceCallback callback) { }
}
