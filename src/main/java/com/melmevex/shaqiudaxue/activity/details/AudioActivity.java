/*
 * Plays one audio item through a media-browser connection to MusicService and shows its title,
 * speaker, cover, progress, total time and speed, while counting listening seconds to report
 * later. onCreate reads the Intent extras, builds the browser and subscribes to a media id taken
 * from the course or item id; onStart connects, and the session token from onConnected becomes a
 * MediaControllerCompat whose callbacks feed onPlaybackStateUpdated. A single-thread scheduler
 * ticks about once a second and posts to the main-thread handler, which moves the seek bar and
 * adds a study second. The play button's pause branch, a stopped or none state, and back
 * navigation all call reportStudyTime, which stores the time locally when offline or posts it to
 * the server, then resets the counter.
 */
package com.melmevex.shaqiudaxue.activity.details;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.model.StudyInfoBean;
import com.melmevex.shaqiudaxue.music.config.PlayRecordPrefs;
import com.melmevex.shaqiudaxue.service.MusicService;
import com.melmevex.shaqiudaxue.utils.DateUtils2;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.melmevex.shaqiudaxue.utils.StudySaveUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.ShareDialog;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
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
 * 音频详情
 */

public class AudioActivity extends BaseActivity {
    public String tag = "AudioActivity";
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Shown as the on-screen title as well as used as the share title.
     */
    String shareTitle;
    @BindView(R.id.iv_audio_image)
    RoundedImageView mAudioHead;
    @BindView(R.id.tv_audio_speaker)
    TextView mAudioSpeaker;
    @BindView(R.id.tv_speed)
    TextView mAudioSpeed;
    @BindView(R.id.tv_audio_title)
    TextView mAudioTitle;
    @BindView(R.id.tv_current_time)
    TextView mCurrentTime;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.iv_prev)
    ImageView mSkipPrev;
    @BindView(R.id.iv_play)
    ImageView mPlayPause;
    @BindView(R.id.iv_next)
    ImageView mSkipNext;
    @BindView(R.id.sb_progress)
    SeekBar mSeekBar;
    @BindView(R.id.tv_total_time)
    TextView mTotal;
    /**
     * Stays 0 when the launching Intent has no "id" extra, and subscribeToAudio then uses courseId
     * as the media id.
     */
    private int audioId;
    private String courseId;
    private String mediaId;
    /**
     * Last state passed to onPlaybackStateUpdated; it stays null until the controller syncs, and
     * seekRelative and cyclePlaybackSpeed do nothing while it is null.
     */
    private PlaybackStateCompat playbackState;

    String shareUrl;
    String shareImg;
    String author;

    /**
     * Raised by one on each progress tick and set back to 0 after every reportStudyTime call.
     */
    private int studySeconds;//学习时长
    private String audioPath;
    /**
     * A value of 1 makes showShareDialog return without showing anything.
     */
    private int shareSign;

    private MediaBrowserCompat mediaBrowser;
    /**
     * Any nonzero value hides the share icon in onCreate.
     */
    int isShareVisible;

    /**
     * Shut down in onDestroy; after that startProgressUpdates schedules nothing.
     */
    private final ScheduledExecutorService scheduler =
            Executors.newSingleThreadScheduledExecutor();
    /**
     * Built during field setup with no Looper argument, so it uses the thread that creates the
     * activity, and posted ticks can touch views.
     */
    private final Handler handler = new Handler();
    /**
     * At most one tick task is active, because startProgressUpdates cancels the previous one
     * before it schedules a new one.
     */
    private ScheduledFuture<?> progressTask;
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateSeekBarProgress();
        }
    };

    private static final long UPDATE_PERIOD_MS = 1000L;
    private static final long INITIAL_DELAY_MS = 100L;
    /**
     * Jump size for the retreat and advance buttons, in milliseconds (15 seconds).
     */
    private static final long ADVANCE_STEP_MS = 15_000L;

    /**
     * The isShare argument is stored under the "shareSign" key, which onCreate reads back into
     * shareSign.
     */
    public static void startWithIdAndShare(Activity context, int id, String courseId, String path, String shareTitle,
                                      String shareUrl, String shareImg, String shareSubTitle, int isShare){
        Intent mIntent = new Intent(context, AudioActivity.class);
        mIntent.putExtra("id", id);
        mIntent.putExtra("courseId", courseId);
        mIntent.putExtra("path",path);
        mIntent.putExtra("shareTitle", shareTitle);
        mIntent.putExtra("shareUrl", shareUrl);
        mIntent.putExtra("shareImg", shareImg);
        mIntent.putExtra("author", shareSubTitle);
        mIntent.putExtra("shareSign",isShare);
        context.startActivity(mIntent);
    }

    /**
     * No "id" extra is put here, so the activity reads audioId as 0 and subscribes by courseId.
     */
    public static void startWithoutId(Activity context, String courseId, String path, String shareTitle,
                                      String shareUrl, String shareImg, String shareSubTitle,int sharesign){
        Intent mIntent = new Intent(context, AudioActivity.class);
        mIntent.putExtra("courseId", courseId);
        mIntent.putExtra("path",path);
        mIntent.putExtra("shareTitle", shareTitle);
        mIntent.putExtra("shareUrl", shareUrl);
        mIntent.putExtra("shareImg", shareImg);
        mIntent.putExtra("author", shareSubTitle);
        mIntent.putExtra("shareSign",sharesign);
        context.startActivity(mIntent);
    }

    public static void startWithIdAndShareCopy(Activity context, int id, String courseId, String path, String shareTitle,
                                      String shareUrl, String shareImg, String shareSubTitle, int isShare){
        Intent mIntent = new Intent(context, AudioActivity.class);
        mIntent.putExtra("id", id);
        mIntent.putExtra("courseId", courseId);
        mIntent.putExtra("path",path);
        mIntent.putExtra("shareTitle", shareTitle);
        mIntent.putExtra("shareUrl", shareUrl);
        mIntent.putExtra("shareImg", shareImg);
        mIntent.putExtra("author", shareSubTitle);
        mIntent.putExtra("shareSign",isShare);
        context.startActivity(mIntent);
    }
    /**
     * The visibility flag goes under "isShareVisable"; onCreate reads the same spelling, so both
     * keys must change together.
     */
    public static void startWithShareVisibility(Activity context, int id, String courseId, String path, String shareTitle,
                                      String shareUrl, String shareImg, String shareSubTitle, int isShare, int isShareVisible ){
        Intent mIntent = new Intent(context, AudioActivity.class);
        mIntent.putExtra("id", id);
        mIntent.putExtra("courseId", courseId);
        mIntent.putExtra("path",path);
        mIntent.putExtra("shareTitle", shareTitle);
        mIntent.putExtra("shareUrl", shareUrl);
        mIntent.putExtra("shareImg", shareImg);
        mIntent.putExtra("author", shareSubTitle);
        mIntent.putExtra("shareSign",isShare);
        mIntent.putExtra("isShareVisable",isShareVisible);
        context.startActivity(mIntent);
    }


    /**
     * Passes the session token to onSessionTokenReady once connected; a RemoteException there is
     * dropped, which leaves no controller attached and no state shown.
     */
    protected final MediaBrowserCompat.ConnectionCallback connectionCallback =
            new MediaBrowserCompat.ConnectionCallback() {
                @Override
                public void onConnected() {
                    super.onConnected();
                    try {
                        onSessionTokenReady(mediaBrowser.getSessionToken());
                    } catch (RemoteException unused) {

                    }
                }
            };

    /**
     * Registered in onSessionTokenReady; it ignores metadata and sends each state change to
     * onPlaybackStateUpdated.
     */
    private final MediaControllerCompat.Callback controllerCallback =
            new MediaControllerCompat.Callback() {
                @Override
                public void onMetadataChanged(MediaMetadataCompat metadata) {
                    super.onMetadataChanged(metadata);
                }

                @Override
                public void onPlaybackStateChanged(PlaybackStateCompat state) {
                    super.onPlaybackStateChanged(state);
                    onPlaybackStateUpdated(state);
                }
            };

    /**
     * Both onChildrenLoaded overloads start the first returned item, and subscription errors are
     * ignored.
     */
    private final MediaBrowserCompat.SubscriptionCallback subscriptionCallback =
            new MediaBrowserCompat.SubscriptionCallback() {
                @Override
                public void onChildrenLoaded(
                        @NonNull String parentId,
                        @NonNull List<MediaBrowserCompat.MediaItem> children) {
                    //加载播放列表数据
                    playFirstMediaItem(children);

                }

                @Override
                public void onChildrenLoaded(
                        @NonNull String parentId,
                        @NonNull List<MediaBrowserCompat.MediaItem> children,
                        @NonNull Bundle options) {
                    super.onChildrenLoaded(parentId, children, options);
                    //加载播放列表数据
                    playFirstMediaItem(children);
                }

                @Override
                public void onError(@NonNull String parentId) {

                }
            };

    /**
     * Plays the first child by media id through the activity's controller; an empty list does
     * nothing, and any Throwable, such as a missing controller, is only logged.
     */
    private void playFirstMediaItem(List<MediaBrowserCompat.MediaItem> children) {
        try {
            if (children.isEmpty()) {
                return;
            }
            if (children.size() > 0) {
                MediaControllerCompat mediaController =
                        MediaControllerCompat.getMediaController(AudioActivity.this);
                String id = children.get(0).getMediaId();
                mediaController.getTransportControls().playFromMediaId(id, null);
            }
        } catch (Throwable t) {
            LogUtils.e("Error on childrenloaded", t);
        }
    }

    /**
     * Registered in syncPlaybackState, so once the activity is synced, state changes reach
     * onPlaybackStateUpdated through this callback and controllerCallback alike; onStop
     * unregisters both.
     */
    private MediaControllerCompat.Callback metadataCallback = new MediaControllerCompat.Callback() {

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            super.onMetadataChanged(metadata);
            if (metadata != null) {
                updateDuration(metadata);
            }
        }

        @Override
        public void onPlaybackStateChanged(final PlaybackStateCompat state) {
            super.onPlaybackStateChanged(state);
            onPlaybackStateUpdated(state);
        }
    };

    /**
     * ButterKnife.bind must run before the views are used, and initMediaBrowser must run before
     * subscribeToAudio, which calls unsubscribe and subscribe on mediaBrowser.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);
        ButterKnife.bind(this);
        //初始化界面

        audioId = getIntent().getIntExtra("id", 0);
        courseId = getIntent().getStringExtra("courseId");
        audioPath = getIntent().getStringExtra("path");
        shareTitle = getIntent().getStringExtra("shareTitle");
        shareUrl = getIntent().getStringExtra("shareUrl");
        shareImg = getIntent().getStringExtra("shareImg");
        author = getIntent().getStringExtra("author");
        shareSign = getIntent().getIntExtra("shareSign", 0);
        isShareVisible=getIntent().getIntExtra("isShareVisable",0);
        if(isShareVisible!=0)
        {
            ivShare.setVisibility(View.GONE);
        }else{
            ivShare.setVisibility(View.VISIBLE);
        }

        mAudioSpeaker.setText(author);
        mAudioTitle.setText(shareTitle);
        ImageLoader.loadImageSimple(this, shareImg, mAudioHead);

        initMediaBrowser();
        initSeekBar();
        //订阅数据
        subscribeToAudio();
    }

    /**
     * Cancels the current tick before shutting the scheduler down, so no task keeps firing after
     * the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelProgressUpdates();
        scheduler.shutdown();
    }

    /**
     * Connecting here starts the chain onConnected, onSessionTokenReady, syncPlaybackState, which
     * gives the screen its controller.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //连接
        if (mediaBrowser != null)
            mediaBrowser.connect();
    }

    /**
     * Leaving the foreground pauses playback and detaches both controller callbacks before the
     * browser disconnects.
     */
    @Override
    protected void onStop() {
        super.onStop();
        //停止播放
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(
                this);
        if (mediaController != null) {
            mediaController.getTransportControls().pause();
            mediaController.unregisterCallback(controllerCallback);
            mediaController.unregisterCallback(metadataCallback);
        }

        if (mediaBrowser != null)
            mediaBrowser.disconnect();
        if (mediaBrowser != null && mediaBrowser.isConnected() && mediaId != null) {
            mediaBrowser.unsubscribe(mediaId);
        }
    }

    /**
     * Routes each bound view to its action; retreat and advance reuse seekRelative with opposite
     * signs.
     */
    @OnClick({R.id.tv_speed, R.id.iv_next, R.id.iv_play, R.id.iv_prev, R.id.back, R.id.iv_retreat,R.id.iv_advance, R.id.iv_share})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_speed:
                cyclePlaybackSpeed();
                break;
            case R.id.iv_prev:
                skipToPreviousTrack();
                break;
            case R.id.iv_play:
                togglePlayPause();
                break;
            case R.id.iv_next:
                skipToNextTrack();
                break;
            case R.id.iv_retreat:
                seekRelative(-ADVANCE_STEP_MS);
                break;
            case R.id.iv_advance:
                seekRelative(ADVANCE_STEP_MS);
                break;
            case R.id.back:
                onBackPressed();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Adds deltaMs to the last reported position, not to the extrapolated one, e.g. 60,000 ms
     * minus 15,000 ms seeks to 45,000 ms; the sum goes to seekTo as it is, so 5,000 minus 15,000
     * passes −10,000. Ticks are then restarted.
     */
    private void seekRelative(long deltaMs) {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (controller == null || playbackState == null) {
            return;
        }

        long current = playbackState.getPosition() + deltaMs;
        controller.getTransportControls().seekTo(current);
        startProgressUpdates();
    }

    /**
     * Reads the current speed from the last state, shows the next one, and applies it through
     * MusicService.setSpeed; the label is set again by updateDurationAndSpeed on the next state
     * change.
     */
    @SuppressLint("SetTextI18n")
    private void cyclePlaybackSpeed() {
        if (playbackState == null) {
            return;
        }
        float current = playbackState.getPlaybackSpeed();
        float next = nextPlaybackSpeed(current);
        mAudioSpeed.setText(next + "X");
        MusicService.setSpeed(next);
    }

    /**
     * Steps by 0.25 and wraps past 2.0: 1.0 → 1.25 → 1.5 → 1.75 → 2.0 → 1.0, because 2.25 is
     * greater than 2.0; a speed below 1, such as 0.5, rises to 0.75.
     */
    private float nextPlaybackSpeed(float current) {
        float next = current + 0.25f;
        if (next > 2.0f) {
            next = 1.0f;
        }
        return next;
    }

    /**
     * Each dialog button maps to one SHARE_MEDIA target and shares the same url, image, title and
     * author through shareTo.
     */
    private void showShareDialog() {
        if(shareSign==1){
            //shareSign 为 1 时不弹出分享框
            return;
        }
        ShareDialog sd = new ShareDialog(this, new ShareDialog.ShareListener() {
            @Override
            public void onWeiboShare() {
                shareTo(SHARE_MEDIA.SINA);
                //分享到微博
            }

            @Override
            public void onQqShare() {
                //分享到QQ
                shareTo(SHARE_MEDIA.QQ);
            }

            @Override
            public void onWechatCircleShare() {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                //分享到朋友圈
            }

            @Override
            public void onWechatShare() {
                shareTo(SHARE_MEDIA.WEIXIN);
                //分享到微信好友
            }
        }, R.layout.dialog_share);
        sd.show();
    }

    /**
     * Points the browser at MusicService with no root hints; connection happens later in onStart.
     */
    private void initMediaBrowser() {
        mediaBrowser = new MediaBrowserCompat(this, new ComponentName(this,
                MusicService.class), connectionCallback, null);
    }

    /**
     * Progress is in milliseconds, and the label shows whole seconds, e.g. 75,000 gives
     * formatElapsedTime(75), "01:15". The listener also fires for the setProgress calls made on
     * each tick, not only for drags.
     */
    private void initSeekBar() {
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mCurrentTime.setText(DateUtils.formatElapsedTime(progress / 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the drag ends, to the dropped position, and restarts ticks so
                // the bar follows from there.
                MediaControllerCompat.getMediaController(AudioActivity.this)
                        .getTransportControls()
                        .seekTo(seekBar.getProgress());
                startProgressUpdates();
            }
        });
    }

    private void skipToNextTrack() {
        MediaControllerCompat.getMediaController(AudioActivity.this)
                .getTransportControls()
                .skipToNext();
    }

    /**
     * Playing or buffering leads to pause, stopping ticks and reporting study time; every other
     * state, STATE_NONE included, leads to play and starting ticks. With no controller or no
     * state, nothing happens.
     */
    private void togglePlayPause() {
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(this);
        if (controller == null) {
            return;
        }
        PlaybackStateCompat pbState = controller.getPlaybackState();
        if (pbState != null) {
            MediaControllerCompat.TransportControls controls =
                    controller.getTransportControls();
            switch (pbState.getState()) {
                case PlaybackStateCompat.STATE_PLAYING: // fall through
                case PlaybackStateCompat.STATE_BUFFERING:
                    controls.pause();
                    cancelProgressUpdates();
                    reportStudyTime();
                    break;
                case PlaybackStateCompat.STATE_NONE:
                    controls.play();
                    startProgressUpdates();
                    break;
                default:
                    controls.play();
                    startProgressUpdates();
            }
        }
    }

    private void skipToPreviousTrack() {
        MediaControllerCompat.getMediaController(AudioActivity.this)
                .getTransportControls()
                .skipToPrevious();
    }

    private void checkPlaybackError() {
        playbackState.getErrorCode();
    }

    /**
     * Converts the service position from milliseconds to seconds. With no counted seconds, it only
     * clears the saved record and returns, so nothing is sent.
     */
    private void reportStudyTime() {
        int currentPosition = MusicService.getCurrentPosition()/1000;
        if (studySeconds<= 0){
            PlayRecordPrefs.saveStudyTime("0","0");
            studySeconds=0;
            return;
        }
        // Offline, the same fields are saved as a StudyInfoBean through StudySaveUtils instead of
        // being sent.
        if (!NetworkUtils.isConnected(this)){
            //保存本地
            StudyInfoBean info = new StudyInfoBean();
            info.setCustomerId(String.valueOf(UserUtils.getUserId(this)));
            info.setSeconds(String.valueOf(currentPosition));
            info.setCourseId(courseId);
            info.setLindId(String.valueOf(StudySaveUtils.getLindIdById(String.valueOf(audioId))));
            info.setSysTime(String.valueOf(studySeconds));
            info.setCustomerSeeCourseType(String.valueOf(2));
            info.setCreateTime(DateUtils2.nowDateTime());
            StudySaveUtils.saveStudyInfo(info);
        }else {
            //请求网络
            Map<String,Object> params = new ConcurrentHashMap<>();
            params.put("courseId",courseId);
            params.put("seconds",currentPosition);
            params.put("customerId",UserUtils.getUserId(this));
            params.put("linkId",StudySaveUtils.getLindIdById(String.valueOf(audioId)));
            params.put("sysTime",studySeconds);
            params.put("customerSeeCourseType",2);
            params.put("scene","audio");
            // The failure is ignored and a response is only closed, so the outcome does not change
            // local state.
            HttpClientUtils.request("/api/course/v3.0/createCustomerStudyTime", params, this, new Callback() {
                @Override
                public void onFailure(Call call, IOException exception) {

                }

                @Override
                public void onResponse(Call call, Response response
                ) throws IOException {
                    response.close();
                }
            });
        }
        // Runs right after the request is queued, not after it completes, so the counter and saved
        // record are cleared whatever the server replies.
        PlayRecordPrefs.saveStudyTime("0","0");
        studySeconds = 0;
    }

    /**
     * Cancelling first keeps repeated calls, such as a PLAYING state followed by a seek, from
     * stacking ticks. The first tick comes after 100 ms and then one every 1000 ms, and each tick
     * posts progressRunnable to the main handler because it updates views.
     */
    private void startProgressUpdates() {
        cancelProgressUpdates();
        if (!scheduler.isShutdown()) {
            progressTask = scheduler.scheduleAtFixedRate(
                    new Runnable() {
                        @Override
                        public void run() {
                            handler.post(progressRunnable);
                        }
                    },
                    INITIAL_DELAY_MS, UPDATE_PERIOD_MS, TimeUnit.MILLISECONDS);
        }
    }


    private void shareTo(SHARE_MEDIA shareType)
    {
        ShareUtils.shareWebPage(this, shareType, shareUrl, shareImg, shareTitle, author,null);
    }



    /**
     * cancel(false) lets a tick that is already running finish, so an already posted
     * progressRunnable may still run once.
     */
    private void cancelProgressUpdates() {
        if (progressTask != null) {
            progressTask.cancel(false);
        }
    }

    /**
     * The media id is courseId when audioId is 0, otherwise the link id looked up for audioId; the
     * bundle passes the local path and cache flags to the service.
     */
    private void subscribeToAudio() {
        if (audioId == 0 ){
            mediaId = String.valueOf(courseId);
        }else {
            mediaId = String.valueOf(StudySaveUtils.getLindIdById(String.valueOf(audioId)));
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("watch_permission", true);
        bundle.putBoolean("LOCAL_CACHE", true);
        bundle.putString("LOCAL_AUDIO_PATH", audioPath);

        // Unsubscribing first means a repeated subscribe replaces the old subscription instead of
        // adding another.
        mediaBrowser.unsubscribe(mediaId);
        mediaBrowser.subscribe(mediaId,bundle, subscriptionCallback);
    }

    /**
     * Reads the duration in milliseconds from MusicService, uses it as the seek bar maximum and
     * shows it in seconds, e.g. 185,000 gives "03:05"; the speed label reads like "1.5X".
     */
    @SuppressLint("SetTextI18n")
    private void updateDurationAndSpeed(float playbackSpeed) {
        int duration = MusicService.getDuration();
        mSeekBar.setMax(duration);
        mTotal.setText(DateUtils.formatElapsedTime(duration / 1000));
        mAudioSpeed.setText(playbackSpeed + "X");
    }

    /**
     * Same duration update as updateDurationAndSpeed, but without the speed label; a null metadata
     * value does nothing.
     */
    private void updateDuration(MediaMetadataCompat metadata) {
        if (metadata == null) {
            return;
        }

        int duration = MusicService.getDuration();
        mSeekBar.setMax(duration);
        mTotal.setText(DateUtils.formatElapsedTime(duration / 1000));
    }

    /**
     * Stores the state, then updates the play icon and ticks: PLAYING selects the icon and starts
     * ticks, PAUSED deselects it and stops them, BUFFERING stops ticks and leaves the icon,
     * STOPPED and NONE deselect it, stop ticks and report time. Any non-null state ends with a
     * refresh of duration and speed.
     */
    private void onPlaybackStateUpdated(PlaybackStateCompat state) {
        if (state == null) {
            return;
        }

        playbackState = state;
        //状态更新
        switch (state.getState()) {
            case PlaybackStateCompat.STATE_PLAYING:
                mPlayPause.setSelected(true);
                startProgressUpdates();
                break;
            case PlaybackStateCompat.STATE_PAUSED:
                mPlayPause.setSelected(false);
                cancelProgressUpdates();
                break;
            case PlaybackStateCompat.STATE_BUFFERING:
                cancelProgressUpdates();
                break;
            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_NONE:
                mPlayPause.setSelected(false);
                cancelProgressUpdates();
                //播放完成
                checkPlaybackError();
                reportStudyTime();
                break;
            default:
                LogUtils.d("Unhandled state ", state.getState());
        }
        updateDurationAndSpeed(playbackState.getPlaybackSpeed());
    }

    /**
     * Every call counts one study second and saves the position and the count to PlayRecordPrefs
     * before the null check, so syncPlaybackState's direct call adds a second as well.
     */
    private void updateSeekBarProgress() {
        studySeconds++;
        PlayRecordPrefs.saveStudyTime(String.valueOf(MusicService.getCurrentPosition()/1000),String.valueOf(studySeconds));
        if (playbackState == null) {
            return;
        }
        long currentPosition = playbackState.getPosition();
        if (playbackState.getState() == PlaybackStateCompat.STATE_PLAYING) {
            // Calculate the elapsed time between the last position update and now and unless
            // paused, we can assume (delta * speed) + current position is approximately the
            // latest position. This ensure that we do not repeatedly call the getPlaybackState()
            // on MediaControllerCompat.
            long timeDelta = SystemClock.elapsedRealtime() -
                    playbackState.getLastPositionUpdateTime();
            // timeDelta is cast to int and then multiplied by the speed, e.g. a stored position of
            // 30,000 ms, 2,000 ms since the last update and speed 1.5 give 33,000 ms.
            currentPosition += (int) timeDelta * playbackState.getPlaybackSpeed();
        }

        if (mSeekBar == null){
            return;
        }
        mSeekBar.setProgress((int) currentPosition);
    }

    /**
     * Attaching the controller to the activity is what lets the getMediaController(this) calls
     * elsewhere find it; controllerCallback is registered before the first sync.
     */
    public void onSessionTokenReady(MediaSessionCompat.Token token) throws RemoteException {
        // Save the controller
        MediaControllerCompat mediaController = new MediaControllerCompat(this, token);
        MediaControllerCompat.setMediaController(this, mediaController);
        mediaController.registerCallback(controllerCallback);
        onControllerReady(mediaController);
    }

    /**
     * Registers metadataCallback, applies the current state and metadata right away, moves the bar
     * once, and starts ticks only for playing or buffering, since PLAYING already starts them
     * through onPlaybackStateUpdated.
     */
    public void syncPlaybackState() {
        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(
                this);
        if (mediaController != null) {
            // Register a Callback to stay in sync
            mediaController.registerCallback(metadataCallback);
            PlaybackStateCompat pb = mediaController.getPlaybackState();
            onPlaybackStateUpdated(pb);
            MediaMetadataCompat metadata = mediaController.getMetadata();
            if (metadata != null) {
                updateDuration(metadata);
            }
            updateSeekBarProgress();
            if ((pb != null)
                    && ((pb.getState() == PlaybackStateCompat.STATE_PLAYING) ||
                    (pb.getState() == PlaybackStateCompat.STATE_BUFFERING))) {
                startProgressUpdates();
            }
        }
    }

    public void onControllerReady(MediaControllerCompat mediaController) {
        syncPlaybackState();
    }

    /**
     * Pauses if playing or buffering, then reports study time in every case before finishing, so
     * time is recorded even when no controller exists.
     */
    @Override
    public void onBackPressed() {
        //停止播放和后台退出

        MediaControllerCompat mediaController = MediaControllerCompat.getMediaController(
                this);
        PlaybackStateCompat pbState = mediaController != null ? mediaController.getPlaybackState() : null;
        if (pbState != null) {
            MediaControllerCompat.TransportControls controls =
                    mediaController.getTransportControls();
            switch (pbState.getState()) {
                case PlaybackStateCompat.STATE_PLAYING: // fall through
                case PlaybackStateCompat.STATE_BUFFERING:
                    //暂停
                    controls.pause();
                    cancelProgressUpdates();
                    break;
            }
        }
        reportStudyTime();
        finish();
    }
}
