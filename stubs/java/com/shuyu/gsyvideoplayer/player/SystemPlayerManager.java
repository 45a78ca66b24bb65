// Stand-in for GSYVideoPlayer's SystemPlayerManager: the platform's android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;
import java.util.Map;

public class SystemPlayerManager implements IPlayerManager {
    private MediaPlayer mediaPlayer;

    @Override
    public MediaPlayer initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping) throws IOException {
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build());
        mediaPlayer.setLooping(looping);
        mediaPlayer.setDataSource(context, Uri.parse(url), headers);
        return mediaPlayer;
    }

    @Override
    public MediaPlayer getMediaPlayer() { return mediaPlayer; }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
