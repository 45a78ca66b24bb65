/*
 * Stores and reads a per-video playback position in the "VIDEO_POSITION" preferences file, keyed
 * by the video id as text. It does nothing while VcTalkVideo.savePositionEnabled is false.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melmevex.shaqiudaxue.widget.player.VcTalkVideo;

/**
 * 视频播放
 */

public class VideoUtils {

    //保存播放位置
    public static void saveProgress(Context context, int videoId, int position) {
        if (!VcTalkVideo.savePositionEnabled) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("VIDEO_POSITION", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putInt(String.valueOf(videoId), position);
        // apply writes to disk asynchronously, but the in-memory preferences update at once, so
        // getSavedProgress in the same process sees the new value.
        edit.apply();
    }

    /**
     * 取出视频播放位置
     */
    public static int getSavedProgress(Context context, int videoId) {
        if (!VcTalkVideo.savePositionEnabled) {
            // Returns 0 both when saving is disabled and when no entry exists, so callers in
            // either case start from the beginning.
            return 0;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("VIDEO_POSITION", Context.MODE_PRIVATE);
        return sharedPreferences.getInt(String.valueOf(videoId), 0);
    }
}
