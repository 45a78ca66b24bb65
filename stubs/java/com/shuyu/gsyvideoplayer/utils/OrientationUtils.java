// Stand-in for GSYVideoPlayer's OrientationUtils: turns the activity between portrait and landscape for a
// player on request (no sensor following here; setEnable only records the wish).
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    protected final Activity activity;
    protected final GSYBaseVideoPlayer videoPlayer;
    private boolean enable = true, rotateWithSystem = true;
    private int isLand;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        this.activity = activity;
        this.videoPlayer = videoPlayer;
    }

    /** Landscape if portrait, else portrait. */
    public void resolveByClick() {
        isLand = isLand == 0 ? 1 : 0;
        activity.setRequestedOrientation(isLand == 1 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Back to portrait; the delay (ms) to wait before leaving fullscreen, 0 if it was portrait. */
    public int backToProtVideo() {
        if (isLand == 0) return 0;
        isLand = 0;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    public int getIsLand() { return isLand; }
    public boolean isEnable() { return enable; }
    public void setEnable(boolean enable) { this.enable = enable; }
    public void setRotateWithSystem(boolean rotateWithSystem) { this.rotateWithSystem = rotateWithSystem; }
    public void releaseListener() { }
}
