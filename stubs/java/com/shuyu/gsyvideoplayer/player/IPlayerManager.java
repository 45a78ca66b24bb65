// Stand-in for GSYVideoPlayer's IPlayerManager: makes the android.media.MediaPlayer that GSYVideoBaseManager drives.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.Map;

public interface IPlayerManager {
    /** A new player with its source set, not yet prepared. */
    MediaPlayer initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping) throws IOException;

    MediaPlayer getMediaPlayer();

    void release();
}
