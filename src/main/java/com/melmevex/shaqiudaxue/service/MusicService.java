/*
 * Runs audio playback as a media browser service and tracks course study time alongside it.
 * onCreate wires a MediaCatalog, a MediaMetadataController and a PlaybackManager to one
 * MediaSessionCompat; session commands go to the PlaybackManager, which reports back through the
 * PlaybackListener methods here. Playback states drive a one-second timer that records position
 * and elapsed seconds in PlayRecordPrefs and uploads them on pause, track change or end. A delayed
 * handler stops the service 30 seconds after playback stops or a start command arrives, unless
 * audio is still playing. Session and manager are static, so the static helpers work from other
 * classes but return defaults until onCreate has run.
 */
package com.melmevex.shaqiudaxue.service;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.MediaBrowserServiceCompat;
import androidx.media.session.MediaButtonReceiver;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melmevex.shaqiudaxue.music.MediaNotificationManager;
import com.melmevex.shaqiudaxue.music.browser.MediaCatalog;
import com.melmevex.shaqiudaxue.music.playback.MediaSessionHelper;
import com.melmevex.shaqiudaxue.music.playback.PlaybackManager;
import com.melmevex.shaqiudaxue.music.playback.MediaMetadataController;
import com.melmevex.shaqiudaxue.music.config.PlayRecordPrefs;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

/**
 * Music播放相关服务,用于处理音频的播放，下载下来的音频, 后台播放等
 */
public class MusicService extends MediaBrowserServiceCompat implements PlaybackManager.PlaybackListener {
    private static final String TAG = "MusicService";
    private static final String ROOT_ID = "_ROOT_";
    public static final String ACTION_CMD = "com.melmevex.shaqiudaxue.ACTION_CMD";
    public static final String CMD_PAUSE = "CMD_PAUSE";
    public static final String WATCH_PERMISSION = "watch_permission";
    public static final String LOCAL_CACHE = "LOCAL_CACHE";
    public static final String LOCAL_AUDIO_PATH = "LOCAL_AUDIO_PATH";
    public static final String CMD_NAME_EXTRA = "CMD_NAME";

    /**
     * Delay in milliseconds (30 s) before PlaybackStopHandler decides whether to stop the service.
     */
    private static final int STOP_DELAY_MS = 30000;
    /**
     * Static so the static helpers can reach it without an instance; it stays null until onCreate
     * assigns it.
     */
    private static MediaSessionCompat mediaSession;
    private final PlaybackStopHandler stopHandler = new PlaybackStopHandler(this);
    private MediaNotificationManager notificationManager;
    public static MediaCatalog musicLibrary;
    public static MediaMetadataController queueManager;
    private static PlaybackManager playbackManager;
    /**
     * Media id seen at the last STATE_PLAYING, cleared on pause, so a track change is only noticed
     * between two playing states with no pause in between.
     */
    private String lastMediaId = "";

    /**
     * Ticks counted since the last upload or reset; sent as "sysTime".
     */
    private int elapsedSeconds = 0;
    /**
     * Playback position in whole seconds at the last tick; sent as "seconds".
     */
    private int savedPositionSeconds = 0;
    /**
     * One thread that only schedules ticks; the tick work itself is posted to the main-thread
     * handler.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> progressFuture;
    //在主线程执行计时任务
    private Handler handler = new Handler();

    //每秒累计学习时长并保存当前进度，播放结束时上传
    private final Runnable progressTask = new Runnable() {
        // The post-increment inside the string raises elapsedSeconds by one on every tick, then
        // the position and count are saved to preferences.
        public void run() {
            String message = "MusicService++++++++++++++++++++++++++++++++ " + elapsedSeconds++;
            savedPositionSeconds = getCurrentPosition() / 1000;
            PlayRecordPrefs.saveStudyTime(String.valueOf(savedPositionSeconds), String.valueOf(elapsedSeconds));
            // Compares in whole seconds, e.g. position 184900 ms and duration 184200 ms both give
            // 184, so the timer stops and uploads; with no playback both are 0 and the same
            // happens.
            if (getCurrentPosition() / 1000 == getDuration() / 1000) {
                stopProgressTimer();
                uploadStudyTime();
            }
        }
    };

    /**
     * Reads the stored course record; with no courseId, or with no ticks counted, it only resets
     * the stored time and the counter.
     */
    private void uploadStudyTime() {
        String courseId = PlayRecordPrefs.getValueOr("courseId", "");
        String savedSeconds = PlayRecordPrefs.getValueOr("seconds", "");
        String customerId = PlayRecordPrefs.getValueOr("customerId", "");
        String linkid = PlayRecordPrefs.getValueOr("linkId", "");
        String savedStudyTime = PlayRecordPrefs.getValueOr("studyTime", "");
        String thisTime = PlayRecordPrefs.getValueOr("currentTime", "");
        String customerSeeCourseType = PlayRecordPrefs.getValueOr("customerSeeCourseType", "");

        if (StringUtils.isEmpty(courseId)) {
            PlayRecordPrefs.saveStudyTime("0", "0");
            elapsedSeconds = 0;
            return;
        }

        if(elapsedSeconds == 0) {
            PlayRecordPrefs.saveStudyTime("0", "0");
            elapsedSeconds = 0;
            return;
        }

        //当市观看课程的时候才上传时间
        Map<String, Object> params = new ConcurrentHashMap<>();
        params.put("courseId", courseId);
        //阅读时长
        params.put("seconds", String.valueOf(savedPositionSeconds));
        params.put("customerId", customerId);
        //学习路径ID
        params.put("linkId", linkid);
        //累计阅读时
        params.put("sysTime", elapsedSeconds);
        //学习类型
        params.put("customerSeeCourseType", customerSeeCourseType);
        params.put("scene", "music_service");

        String operationKey = "courseId" + courseId + "linkid" + linkid + "systime" + elapsedSeconds;
        // The callback closes the response and ignores failures, so a failed upload is not
        // retried.
        HttpClientUtils.post("/api/course/v3.0/createCustomerStudyTime", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }

            @Override
            public void onFailure(Call call, IOException exception) {
            }
        });
        // The reset runs as soon as the request is issued, not when it answers, so the counted
        // time is cleared either way.
        PlayRecordPrefs.saveStudyTime("0", "0");
        elapsedSeconds = 0;
    }

    /**
     * Position in milliseconds cast to int; 0 before onCreate or when there is no playback.
     */
    public static int getCurrentPosition() {
        if (playbackManager != null && playbackManager.getPlayback() != null) {
            return (int) playbackManager.getPlayback().getCurrentPosition();
        }
        return 0;
    }

    public static int getDuration() {
        if (playbackManager != null && playbackManager.getPlayback() != null) {
            return (int) playbackManager.getPlayback().getDuration();
        }
        return 0;
    }

    public static boolean isPlaying() {
        if (playbackManager != null && playbackManager.getPlayback() != null) {
            return playbackManager.getPlayback().isPlaying();
        }
        return false;
    }

    /**
     * Replays the current media from where it was: the position is read before stop so seekTo can
     * return to it, and a position of 0 skips the seek.
     */
    private void restorePlayback() {
        String mediaId = playbackManager.getCurrentMediaId();
        if (!TextUtils.isEmpty(mediaId)) {
            int position = getCurrentPosition();
            MediaControllerCompat.TransportControls controls = mediaSession.getController().getTransportControls();
            controls.stop();
            controls.playFromMediaId(mediaId, null);
            if (position > 0) {
                controls.seekTo(position);
            }
        }
    }

    /**
     * Does nothing unless a courseId is stored; cancels any running timer first so only one
     * exists, and skips scheduling after onDestroy has shut the executor down, which would
     * otherwise reject the task.
     */
    private void startProgressTimer() {
        if (StringUtils.isEmpty(PlayRecordPrefs.getValueOr("courseId", ""))) {
            return;
        }
        stopProgressTimer();
        if (!scheduler.isShutdown()) {
            // First tick after 100 ms, then one every 1000 ms.
            progressFuture = scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    handler.post(progressTask);
                }
            }, 100, 1000, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Static pass-through; does nothing before onCreate or without a playback.
     */
    public static void playMedia(String audioUrl) {
        if (playbackManager != null && playbackManager.getPlayback() != null) {
            playbackManager.getPlayback().play(audioUrl);
        }
    }

    public static void setSpeed(float speed) {
        if (playbackManager != null && playbackManager.getPlayback() != null) {
            playbackManager.getPlayback().setSpeed(speed);
        }
    }

    public static void pausePlayback() {
        if (playbackManager != null && playbackManager.getPlayback() != null) {
            playbackManager.getPlayback().pause();
        }
    }

    public static void startPlayback() {
        if (playbackManager != null && playbackManager.getPlayback() != null) {
            playbackManager.getPlayback().start();
        }

    }

    /**
     * The cancel call sits inside the string expression, so building it is what stops the timer; a
     * tick already posted to the handler can still run once.
     */
    private void stopProgressTimer() {
        if (progressFuture != null) {

            String message = "MusicService++++++++++++++++++++++++++++++++ STOP " + progressFuture.cancel(true);
            progressFuture = null;
        }
    }

    @Override
    public void onPlaybackReady() {
    }

    /**
     * Marks the session inactive, re-arms the delayed stop and leaves the foreground, removing the
     * notification.
     */
    @Override
    public void onPlaybackStopped() {
        mediaSession.setActive(false);
        stopHandler.removeCallbacksAndMessages(null);
        stopHandler.sendEmptyMessageDelayed(0, STOP_DELAY_MS);
        stopForeground(true);
    }

    @Override
    public void onPlaybackStateChanged(PlaybackStateCompat playbackState) {
        String message = "onPlaybackStateUpdated: " + playbackState.getState() + "position" + getCurrentMediaId();
        // When playing resumes on a different media id with ticks counted, the old time is
        // uploaded first so it is not added to the new track.
        if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            if (!lastMediaId.isEmpty()) {
                if (!getCurrentMediaId().equals(lastMediaId)) {
                    if (elapsedSeconds != 0) {
                        //上传阅读信息
                        uploadStudyTime();
                    }
                }
            }
            startProgressTimer();
            lastMediaId = getCurrentMediaId();
        } else if (playbackState.getState() == PlaybackStateCompat.STATE_PAUSED) {
            stopProgressTimer();
            uploadStudyTime();
            lastMediaId = "";
        }

        mediaSession.setPlaybackState(playbackState);
    }

    @Override
    public void onPlaybackStarted() {
        // Cancels any pending delayed stop and starts the service explicitly so it stays alive
        // after clients unbind.
        mediaSession.setActive(true);
        stopHandler.removeCallbacksAndMessages(null);
        Intent service = new Intent(getApplicationContext(), MusicService.class);
        startService(service);
    }

    @Override
    public void onPlaybackError() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The catalog must exist before the controller; the controller callbacks use mediaSession
        // and playbackManager, which are only assigned further down, so they must not fire during
        // construction.
        musicLibrary = new MediaCatalog();
        queueManager = MediaMetadataController.create(musicLibrary, new MediaMetadataController.MetadataCallback() {
            @Override
            public void onMetadataChanged(@NonNull MediaMetadataCompat metadata) {
                mediaSession.setMetadata(metadata);
            }

            @Override
            public void onQueueChanged(String queueTitle, List<MediaSessionCompat.QueueItem> newQueue) {
                mediaSession.setQueue(newQueue);
                mediaSession.setQueueTitle(queueTitle);
            }

            @Override
            public void onIndexChanged(int index) {
                playbackManager.handlePlayRequest();
            }

            @Override
            public void onError() {
                playbackManager.updatePlaybackState("元数据检索错误");
            }
        });
        MediaSessionHelper callbackHelper = new MediaSessionHelper(this, musicLibrary);
        playbackManager = new PlaybackManager(this, musicLibrary, queueManager, callbackHelper);

        // Created after playbackManager so its media session callback can be attached at once.
        mediaSession = new MediaSessionCompat(this, TAG);
        setSessionToken(mediaSession.getSessionToken());
        mediaSession.setCallback(playbackManager.getMediaSessionCallback());
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback, drops pending stop messages, cancels the timer and shuts the scheduler
        // down before releasing the session.
        playbackManager.handleStopRequest(null);
        stopHandler.removeCallbacksAndMessages(null);
        stopProgressTimer();
        scheduler.shutdownNow();
        mediaSession.release();
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        // Every client gets the same root, whatever its package or uid.
        return new BrowserRoot(ROOT_ID, null);
    }

    @Override
    public void onLoadChildren(@NonNull final String parentMediaId, @NonNull final Result<List<MediaBrowserCompat.MediaItem>> result) {
        // Detaching lets the result be sent later from the load callback; a refresh also replays
        // the current media.
        result.detach();
        musicLibrary.loadCourseDetails(parentMediaId, new MediaCatalog.LoadCallback() {
            @Override
            public void onRefreshed() {
                restorePlayback();
            }

            @Override
            public void onLoaded(boolean loaded) {
                result.sendResult(musicLibrary.getMediaItems(parentMediaId));
            }
        });
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result, @NonNull Bundle options) {
        // Only the LOCAL_CACHE flag selects the local-file load; otherwise the base class handling
        // is used, which defers to the two-argument onLoadChildren.
        boolean useLocalCached = options.getBoolean(LOCAL_CACHE, false);
        String audioFile = options.getString(LOCAL_AUDIO_PATH);
        if (useLocalCached) {
            //加载本地缓存数据
            result.detach();
            musicLibrary.loadItems(parentId, audioFile, new MediaCatalog.LoadCallback() {
                @Override
                public void onRefreshed() {
                    restorePlayback();
                }

                @Override
                public void onLoaded(boolean loaded) {
                    result.sendResult(musicLibrary.getMediaItems(parentId));
                }
            });
        } else {
            super.onLoadChildren(parentId, result, options);
        }
        // Applied on both paths; a missing WATCH_PERMISSION key gives false.
        playbackManager.setWatchPermission(options.getBoolean(WATCH_PERMISSION));
    }

    @Override
    public int onStartCommand(Intent startIntent, int flags, int startId) {
        String action;
        String command;
        if (startIntent != null) {
            action = startIntent.getAction();
            command = startIntent.getStringExtra(CMD_NAME_EXTRA);
            // An ACTION_CMD intent only acts on CMD_PAUSE; other commands are ignored, and
            // non-command intents go to the media button handler.
            if (ACTION_CMD.equals(action)) {
                if (CMD_PAUSE.equals(command)) {
                    playbackManager.handlePauseRequest();
                }
            } else {
                MediaButtonReceiver.handleIntent(mediaSession, startIntent);
            }
        }
        // Every start command re-arms the 30-second stop check.
        stopHandler.removeCallbacksAndMessages(null);
        stopHandler.sendEmptyMessageDelayed(0, STOP_DELAY_MS);
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Stops the service when the app's task is removed.
        stopSelf();
    }

    /**
     * Empty string, never null, when there is no playback, which onPlaybackStateChanged relies on
     * for equals.
     */
    public String getCurrentMediaId() {
        if (playbackManager != null && playbackManager.getPlayback() != null) {
            return playbackManager.getPlayback().getCurrentMediaId();
        }
        return "";
    }

    /**
     * Holds the service weakly so a pending delayed message does not keep a destroyed service
     * alive.
     */
    private static class PlaybackStopHandler extends Handler {
        private final WeakReference<MusicService> serviceRef;

        public PlaybackStopHandler(MusicService service) {
            serviceRef = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            MusicService service = serviceRef.get();
            // Stops the service only if it still exists, a playback exists and it is not playing.
            if (service != null && playbackManager.getPlayback() != null) {
                if (playbackManager.getPlayback().isPlaying()) {
                    LogUtils.d("忽略媒体播放器正在使用后的延迟停止.");
                    return;
                }
                LogUtils.d(TAG, "使用延迟处理程序停止服务.");
                service.stopSelf();
            }
        }
    }
}
