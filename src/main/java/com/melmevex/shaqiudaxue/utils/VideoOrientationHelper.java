package com.melmevex.shaqiudaxue.utils;

import android.app.Activity;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/** Turns the screen for a feed player (landscape in full screen, portrait after). */
public class VideoOrientationHelper extends OrientationUtils {
    public VideoOrientationHelper(Activity activity, GSYBaseVideoPlayer videoPlayer) {
        super(activity, videoPlayer);
    }
}
