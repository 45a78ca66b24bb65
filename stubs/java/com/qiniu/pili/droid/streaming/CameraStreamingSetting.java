// Stand-in for the qiniu live streaming SDK's CameraStreamingSetting: no camera is opened here, so only the
// face beauty setting (read back by the app) is kept.
package com.qiniu.pili.droid.streaming;

import android.hardware.Camera;

public class CameraStreamingSetting {
    public enum PREVIEW_SIZE_LEVEL { SMALL, MEDIUM, LARGE }
    public enum PREVIEW_SIZE_RATIO { RATIO_4_3, RATIO_16_9 }
    public enum CAMERA_FACING_ID { CAMERA_FACING_BACK, CAMERA_FACING_FRONT, CAMERA_FACING_3RD }
    public enum VIDEO_FILTER_TYPE { VIDEO_FILTER_NONE, VIDEO_FILTER_BEAUTY }

    public static class FaceBeautySetting {
        public float beautyLevel, whiten, redden;

        public FaceBeautySetting(float beautyLevel, float whiten, float redden) {
            this.beautyLevel = beautyLevel;
            this.whiten = whiten;
            this.redden = redden;
        }
    }

    private FaceBeautySetting faceBeautySetting;

    public static int getNumberOfCameras() { return Camera.getNumberOfCameras(); }
    /**
     * These setters drop their argument and only return this, so camera id, focus, preview size,
     * mirroring and filter are never read in this stub; the SDK keeps them to open and drive the
     * camera.
     */
    public CameraStreamingSetting setCameraId(int cameraId) { return this; }
    public CameraStreamingSetting setContinuousFocusModeEnabled(boolean enabled) { return this; }
    public CameraStreamingSetting setCameraPrvSizeLevel(PREVIEW_SIZE_LEVEL level) { return this; }
    public CameraStreamingSetting setCameraPrvSizeRatio(PREVIEW_SIZE_RATIO ratio) { return this; }
    public CameraStreamingSetting setFocusMode(String focusMode) { return this; }
    public CameraStreamingSetting setFrontCameraMirror(boolean mirror) { return this; }
    public CameraStreamingSetting setFrontCameraPreviewMirror(boolean mirror) { return this; }
    public CameraStreamingSetting setRecordingHint(boolean hint) { return this; }
    public CameraStreamingSetting setResetTouchFocusDelayInMs(int delay) { return this; }
    public CameraStreamingSetting setBuiltInFaceBeautyEnabled(boolean enabled) { return this; }
    public CameraStreamingSetting setFaceBeautySetting(FaceBeautySetting setting) { faceBeautySetting = setting; return this; }
    public CameraStreamingSetting setVideoFilter(VIDEO_FILTER_TYPE filter) { return this; }
    public FaceBeautySetting getFaceBeautySetting() { return faceBeautySetting; }
}
