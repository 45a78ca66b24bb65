/*
 * Plays one source at a time on a fresh platform MediaPlayer and mirrors its life in a
 * PlaybackStateCompat state: BUFFERING while preparing, then PLAYING, PAUSED, STOPPED or ERROR.
 * Each setState is reported through the callback. Requests that arrive before preparation ends are
 * stored as playWhenReady and seekWhenPrepared, and onPrepared applies them. Speed is kept in a
 * field and applied whenever playback starts.
 */
package com.melmevex.shaqiudaxue.music.playback;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.melmevex.shaqiudaxue.music.browser.DefaultMediaDataSource;
import com.melmevex.shaqiudaxue.music.browser.MediaCatalog;
import com.melmevex.shaqiudaxue.music.config.CategoryCodec;

/**
 * The audio playback of MusicService on the platform MediaPlayer: it plays the source of a queue
 * item (or a plain url, local path or http) and reports its state to the callback.
 */
public class MediaSessionHelper implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener {
    private final Context context;
    private final MediaCatalog catalog;
    private MediaPlayer player;
    private Callback callback;
    private int state = PlaybackStateCompat.STATE_NONE;
    /**
     * Compared by play to decide between resuming and reloading; stop clears it so even the same
     * item is loaded again.
     */
    private String currentMediaId = "";
    private boolean prepared;
    private boolean playWhenReady;
    private long seekWhenPrepared;
    private float speed = 1f;

    public interface Callback {
        void onCompletion();

        void onPlaybackStatusChanged(int state);

        void onError(String error);
    }

    public MediaSessionHelper(Context context, MediaCatalog catalog) {
        this.context = context.getApplicationContext();
        this.catalog = catalog;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Plays the queue item; the item already loaded resumes where it is.
     */
    public void play(MediaSessionCompat.QueueItem item, boolean start) {
        String mediaId = item.getDescription().getMediaId();
        // The same item resumes only while a player exists and the last state is not ERROR; after
        // an error it is loaded from scratch.
        if (mediaId.equals(currentMediaId) && player != null && state != PlaybackStateCompat.STATE_ERROR) {
            if (start) start();
            return;
        }
        String trackId = CategoryCodec.getAfterSeparator(mediaId);
        // An id with no track part is looked up as it stands.
        MediaMetadataCompat metadata = catalog.getMediaMetadata(trackId == null ? mediaId : trackId);
        if (metadata == null) {
            setState(PlaybackStateCompat.STATE_ERROR);
            if (callback != null) callback.onError("无法播放");
            return;
        }
        currentMediaId = mediaId;
        load(metadata.getString(DefaultMediaDataSource.SOURCE_KEY), start);
    }

    public void play(String url) {
        currentMediaId = url;
        load(url, true);
    }

    private void load(String url, boolean start) {
        // Any previous player is released first, so only one exists at a time.
        release();
        prepared = false;
        playWhenReady = start;
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        try {
            player.setDataSource(url);
            // Preparation is asynchronous, and onPrepared continues from here. A throw from
            // setDataSource (for example a bad url) goes through onError and sets state ERROR.
            player.prepareAsync();
            setState(PlaybackStateCompat.STATE_BUFFERING);
        } catch (Exception e) {
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        prepared = true;
        // A pending seek of 0 counts as none.
        if (seekWhenPrepared > 0) {
            mp.seekTo((int) seekWhenPrepared);
            seekWhenPrepared = 0;
        }
        // With no pending start (load with start false, or pause during preparation) the track
        // waits in PAUSED.
        if (playWhenReady) start();
        else setState(PlaybackStateCompat.STATE_PAUSED);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (callback != null) callback.onCompletion();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        setState(PlaybackStateCompat.STATE_ERROR);
        if (callback != null) callback.onError("播放出错 " + what);
        // Returning true marks the error as handled, so MediaPlayer does not follow it with
        // onCompletion.
        return true;
    }

    public void start() {
        if (player == null) return;
        // Before preparation ends, only the wish to play is recorded; onPrepared acts on it.
        if (!prepared) {
            playWhenReady = true;
            return;
        }
        // The stored speed is applied before each start, so a speed set while paused takes effect
        // here.
        applySpeed();
        player.start();
        setState(PlaybackStateCompat.STATE_PLAYING);
    }

    public void pause() {
        // Clearing the flag keeps a player still preparing from starting. The state becomes PAUSED
        // whenever a player exists.
        playWhenReady = false;
        if (player != null && prepared && player.isPlaying()) player.pause();
        if (player != null) setState(PlaybackStateCompat.STATE_PAUSED);
    }

    public void stop() {
        release();
        currentMediaId = "";
        setState(PlaybackStateCompat.STATE_STOPPED);
    }

    public void seekTo(long position) {
        if (player != null && prepared) player.seekTo((int) position);
        else seekWhenPrepared = position;
        // The unchanged state is reported again so listeners pick up the new position.
        if (callback != null) callback.onPlaybackStatusChanged(state);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (player != null && prepared && player.isPlaying()) applySpeed();
    }

    private void applySpeed() {
        // Any exception from the playback params is swallowed, and playback goes on at the speed
        // it had.
        try {
            PlaybackParams params = player.getPlaybackParams();
            player.setPlaybackParams(params.setSpeed(speed));
        } catch (Exception ignored) {
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    private void setState(int state) {
        this.state = state;
        if (callback != null) callback.onPlaybackStatusChanged(state);
    }

    public int getState() {
        return state;
    }

    public boolean isPlaying() {
        // All of these must hold; state PLAYING alone is not enough.
        return player != null && prepared && (playWhenReady || player.isPlaying()) && state == PlaybackStateCompat.STATE_PLAYING;
    }

    public long getCurrentPosition() {
        // Before preparation this is the pending seek position, so a seek made early is shown at
        // once.
        return player != null && prepared ? player.getCurrentPosition() : seekWhenPrepared;
    }

    public long getDuration() {
        return player != null && prepared ? player.getDuration() : 0;
    }

    public String getCurrentMediaId() {
        return currentMediaId;
    }
}
