// Stand-in for GSYVideoPlayer's Debuger: the player's log lines.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static final String TAG = "GSYVideoPlayer";

    public static void printfLog(String log) { Log.d(TAG, log); }
    public static void printfError(String log) { Log.e(TAG, log); }
}
