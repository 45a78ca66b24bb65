/*
 * Connects the media session to the queue (MediaMetadataController) and the player
 * (MediaSessionHelper). It receives the session's transport calls in MediaSessionCallback and
 * receives the player's events as its Callback. Every player state change is rebuilt here into a
 * PlaybackStateCompat, which carries the actions allowed at that moment, and is handed to the
 * listener. watchPermission decides whether previous/next are offered and whether a finished track
 * moves on to the next one.
 */
package com.melmevex.shaqiudaxue.music.playback;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.melmevex.shaqiudaxue.music.browser.MediaCatalog;

/**
 * Joins the media session's transport controls, the play queue and the playback, and reports the
 * playback state to MusicService.
 */
public class PlaybackManager implements MediaSessionHelper.Callback {
    private final PlaybackListener listener;
    private final MediaCatalog catalog;
    private final MediaMetadataController queue;
    private final MediaSessionHelper playback;
    private final MediaSessionCallback sessionCallback = new MediaSessionCallback();
    /**
     * False until set, so by default no skip actions are offered and a finished track stops
     * playback.
     */
    private boolean watchPermission;

    public interface PlaybackListener {
        void onPlaybackReady();

        void onPlaybackStopped();

        void onPlaybackStateChanged(PlaybackStateCompat playbackState);

        void onPlaybackStarted();

        void onPlaybackError();
    }

    public PlaybackManager(PlaybackListener listener, MediaCatalog catalog, MediaMetadataController queue, MediaSessionHelper playback) {
        this.listener = listener;
        this.catalog = catalog;
        this.queue = queue;
        this.playback = playback;
        // Registers itself, so every player state change comes back to updatePlaybackState.
        playback.setCallback(this);
    }

    public MediaSessionHelper getPlayback() {
        return playback;
    }

    public MediaSessionCompat.Callback getMediaSessionCallback() {
        return sessionCallback;
    }

    /**
     * Without watch permission (course not bought) the session offers no skipping through the queue.
     */
    public void setWatchPermission(boolean watchPermission) {
        this.watchPermission = watchPermission;
    }

    public String getCurrentMediaId() {
        MediaSessionCompat.QueueItem item = queue.getCurrentMusic();
        return item == null ? null : item.getDescription().getMediaId();
    }

    public void handlePlayRequest() {
        MediaSessionCompat.QueueItem item = queue.getCurrentMusic();
        // With an empty queue nothing happens, and the listener is not told.
        if (item == null) return;
        listener.onPlaybackStarted();
        playback.play(item, true);
    }

    private void handlePrepareRequest() {
        MediaSessionCompat.QueueItem item = queue.getCurrentMusic();
        if (item != null) playback.play(item, false);
    }

    public void handlePauseRequest() {
        playback.pause();
        listener.onPlaybackStopped();
    }

    public void handleStopRequest(String error) {
        playback.stop();
        listener.onPlaybackStopped();
        // playback.stop has already reported STOPPED; this call adds the error message when one is
        // given.
        updatePlaybackState(error);
    }

    public void updatePlaybackState(String error) {
        int state = playback.getState();
        PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder().setActions(getAvailableActions());
        if (error != null) {
            builder.setErrorMessage(PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, error);
            // An error overrides the player's own state.
            state = PlaybackStateCompat.STATE_ERROR;
        }
        // The speed is always reported as 1.0, whatever was passed to setSpeed.
        builder.setState(state, playback.getCurrentPosition(), 1.0f, SystemClock.elapsedRealtime());
        MediaSessionCompat.QueueItem item = queue.getCurrentMusic();
        if (item != null) builder.setActiveQueueItemId(item.getQueueId());
        listener.onPlaybackStateChanged(builder.build());
        // A paused state without error counts as ready. A prepare request (play with start false)
        // reaches here through onPrepared, setState(PAUSED) and onPlaybackStatusChanged.
        if (state == PlaybackStateCompat.STATE_PAUSED && error == null) listener.onPlaybackReady();
    }

    private long getAvailableActions() {
        // These four actions are always offered. Play or pause is added according to isPlaying.
        long actions = PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID
                | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_SKIP_TO_QUEUE_ITEM;
        actions |= playback.isPlaying() ? PlaybackStateCompat.ACTION_PAUSE : PlaybackStateCompat.ACTION_PLAY;
        if (watchPermission) {
            actions |= PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_SKIP_TO_NEXT;
        }
        return actions;
    }

    @Override
    public void onCompletion() {
        // With 3 tracks, finishing the last one makes skipQueuePosition(1) reach index 3 and
        // return false, so playback stops. Without permission it always stops.
        if (watchPermission && queue.skipQueuePosition(1)) {
            handlePlayRequest();
            queue.updateMetadata();
        } else {
            handleStopRequest(null);
        }
    }

    @Override
    public void onPlaybackStatusChanged(int state) {
        // The state passed in is ignored; playback.getState holds the same value because setState
        // stores it before calling back.
        updatePlaybackState(null);
    }

    @Override
    public void onError(String error) {
        updatePlaybackState(error);
        // The error state is published before the listener hears of the error.
        listener.onPlaybackError();
    }

    private class MediaSessionCallback extends MediaSessionCompat.Callback {
        @Override
        public void onPlay() {
            handlePlayRequest();
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            queue.setQueueFromMediaId(mediaId);
            handlePlayRequest();
        }

        @Override
        public void onPrepareFromMediaId(String mediaId, Bundle extras) {
            queue.setQueueFromMediaId(mediaId);
            handlePrepareRequest();
        }

        @Override
        public void onPause() {
            handlePauseRequest();
        }

        @Override
        public void onStop() {
            handleStopRequest(null);
        }

        @Override
        public void onSeekTo(long position) {
            playback.seekTo(position);
        }

        @Override
        public void onSkipToQueueItem(long queueId) {
            // The queue moves and reports through its own callback; this handler starts no
            // playback itself.
            queue.setCurrentQueueItem(queueId);
        }

        @Override
        public void onSkipToNext() {
            // Only the queue bounds are checked here. The move has no callback, so the item is
            // played first and the metadata is then reported explicitly.
            if (queue.skipQueuePosition(1)) {
                handlePlayRequest();
                queue.updateMetadata();
            }
        }

        @Override
        public void onSkipToPrevious() {
            if (queue.skipQueuePosition(-1)) {
                handlePlayRequest();
                queue.updateMetadata();
            }
        }
    }
}
