// Stand-in for GSYVideoPlayer's GSYVideoBaseManager: one android.media.MediaPlayer (made through PlayerFactory),
// driven for the player view that listens, to which it passes the player's events on the main thread.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;

public class GSYVideoBaseManager implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {
    protected Context context;
    protected IPlayerManager playerManager;
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WeakReference<GSYMediaPlayerListener> listener, lastListener;
    private Surface surface;
    private String url;
    private boolean prepared, needMute;
    private float speed = 1f;
    private int bufferPercent, videoWidth, videoHeight, playPosition = -22;

    public void initContext(Context context) { this.context = context.getApplicationContext(); }

    /**
     * The cache, cachePath and overrideExtension arguments are ignored in this stub, so every
     * source is read directly. GSYVideoPlayer passes them on to its managers, and when cache is
     * set it plays a remote source through a local caching proxy.
     */
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath, String overrideExtension) {
        releasePlayer();
        this.url = url;
        this.speed = speed;
        try {
            playerManager = PlayerFactory.getPlayManager();
            MediaPlayer mp = playerManager.initVideoPlayer(context, url, mapHeadData, loop);
            mp.setOnPreparedListener(this);
            mp.setOnCompletionListener(this);
            mp.setOnBufferingUpdateListener(this);
            mp.setOnSeekCompleteListener(this);
            mp.setOnErrorListener(this);
            mp.setOnInfoListener(this);
            mp.setOnVideoSizeChangedListener(this);
            if (surface != null) mp.setSurface(surface);
            mp.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // Reported after the caller has moved its view to the preparing state.
            mainHandler.post(() -> onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO));
        }
    }

    private MediaPlayer player() { return playerManager == null ? null : playerManager.getMediaPlayer(); }
    private MediaPlayer preparedPlayer() { return prepared ? player() : null; }

    public void start() {
        MediaPlayer mp = preparedPlayer();
        if (mp == null) return;
        mp.start();
        applySpeed(mp);
    }

    public void pause() { MediaPlayer mp = preparedPlayer(); if (mp != null && mp.isPlaying()) mp.pause(); }
    public void seekTo(long time) { MediaPlayer mp = preparedPlayer(); if (mp != null) mp.seekTo((int) time); }
    public long getCurrentPosition() { MediaPlayer mp = preparedPlayer(); return mp == null ? 0 : mp.getCurrentPosition(); }
    public long getDuration() { MediaPlayer mp = preparedPlayer(); return mp == null ? 0 : mp.getDuration(); }
    public boolean isPlaying() { MediaPlayer mp = preparedPlayer(); return mp != null && mp.isPlaying(); }

    public void setSpeed(float speed, boolean soundTouch) {
        this.speed = speed;
        MediaPlayer mp = preparedPlayer();
        if (mp != null && mp.isPlaying()) applySpeed(mp);
    }

    private void applySpeed(MediaPlayer mp) {
        if (speed == 1f) return;
        try {
            mp.setPlaybackParams(mp.getPlaybackParams().setSpeed(speed));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        MediaPlayer mp = player();
        if (mp != null) mp.setVolume(needMute ? 0f : 1f, needMute ? 0f : 1f);
    }

    public void setDisplay(Surface surface) {
        this.surface = surface;
        MediaPlayer mp = player();
        if (mp != null) mp.setSurface(surface);
    }

    private void releasePlayer() {
        if (playerManager != null) playerManager.release();
        playerManager = null;
        prepared = false;
        bufferPercent = videoWidth = videoHeight = 0;
    }

    public void releaseMediaPlayer() {
        releasePlayer();
        playPosition = -22;
    }

    /** The source is a local file; no caching proxy stands behind remote sources here. */
    public boolean isCacheFile() { return url != null && url.startsWith("file"); }

    /** Whether a cached copy of url exists: none is ever made here. */
    public boolean cachePreview(Context context, File cacheDir, String url) { return false; }
    public int getBufferedPercentage() { return bufferPercent; }
    public int getCurrentVideoWidth() { return videoWidth; }
    public int getCurrentVideoHeight() { return videoHeight; }
    public GSYMediaPlayerListener listener() { return listener == null ? null : listener.get(); }
    public GSYMediaPlayerListener lastListener() { return lastListener == null ? null : lastListener.get(); }
    public void setListener(GSYMediaPlayerListener listener) { this.listener = listener == null ? null : new WeakReference<>(listener); }
    public void setLastListener(GSYMediaPlayerListener lastListener) { this.lastListener = lastListener == null ? null : new WeakReference<>(lastListener); }
    public int getPlayPosition() { return playPosition; }
    public void setPlayPosition(int playPosition) { this.playPosition = playPosition; }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        setNeedMute(needMute);
        if (listener() != null) listener().onPrepared();
    }

    @Override
    public void onCompletion(MediaPlayer mp) { if (listener() != null) listener().onAutoCompletion(); }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        bufferPercent = percent;
        if (listener() != null) listener().onBufferingUpdate(percent);
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) { if (listener() != null) listener().onSeekComplete(); }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        prepared = false;
        if (listener() != null) listener().onError(what, extra);
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (listener() != null) listener().onInfo(what, extra);
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        videoWidth = width;
        videoHeight = height;
        if (listener() != null) listener().onVideoSizeChanged();
    }
}
