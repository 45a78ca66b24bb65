/*
 * Stores playback positions per video in the private VIDEO_POSITION preferences, keyed by the
 * video id as a string. Both methods check VcTalkVideo.savePositionEnabled first: when it is off
 * nothing is written and every read returns 0, the same value an unsaved video reads as.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.melmevex.shaqiudaxue.widget.player.VcTalkVideo;

public class VideoPositionStore {

    public static int getSavedPosition(Context context, int videoId) {
        if (!VcTalkVideo.savePositionEnabled) return 0;
        SharedPreferences preferences = context.getSharedPreferences("VIDEO_POSITION", Context.MODE_PRIVATE);
        return preferences.getInt(String.valueOf(videoId), 0);
    }

    public static void savePosition(Context context, int videoId, int position) {
        if (!VcTalkVideo.savePositionEnabled) return;
        SharedPreferences preferences = context.getSharedPreferences("VIDEO_POSITION", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(String.valueOf(videoId), position);
        edit.apply();
    }

}
