/*
 * Course player built on GSY's standard player, adding try-see and projection overlays in init
 * over the library layout. Clicks go through onClick to OnVideoViewListener, and state changes
 * become OnVideoStatusListener events in setStateAndUi. Each progress tick runs checkTrySee, which
 * sets the trySeeEnded latch, pauses playback and shows the try-see overlay once the limit passes.
 * While that latch is set, startPlayLogic refuses to start, so the replay buttons and
 * setUpSwitchList clear it first. releasePlayer and resumePlayer form a pair, and cloneParams
 * carries the course state into the fullscreen copy.
 */
package com.melmevex.shaqiudaxue.widget.player;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.model.details.SwitchVideoModel;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * The course player of the detail screens: a list of clarities of one episode, the try-see limit
 * of a course not bought, the cast (projection) controls and the danmu switch. Its fullscreen copy
 * gets the same settings and listeners.
 */
public class VcTalkVideo extends StandardGSYVideoPlayer {

    /**
     * Whether the course bound last may be watched in full (bought or free).
     */
    public static boolean hasSeePermission;
    /**
     * Whether playing positions are stored (VideoPositionStore).
     */
    public static boolean savePositionEnabled = true;

    /**
     * Step of the ±15 s buttons, in milliseconds, passed to seekBy as +15000 or -15000.
     */
    private static final int SEEK_STEP_MS = 15 * 1000;

    /**
     * Cleared in setStateAndUi when playback enters the playing state from any state other than
     * buffering.
     */
    public boolean switchingVideo;
    /**
     * When true, checkTrySee returns at once, so local files never hit the try-see limit.
     */
    private boolean localVideo;
    private boolean collected;
    /**
     * Both start true, so until initCourseState runs, checkTrySee returns immediately and nothing
     * is limited.
     */
    private boolean loggedIn = true;
    private boolean fullAccess = true;
    private boolean courseBuyable;
    private List<DetailsDataModel.DataBean.JsonAdVideoBean> stopAdList;
    private List<DetailsDataModel.DataBean.JsonAdVideoBean> endAdList;
    /**
     * Never null: setUpSwitchList and refreshSwitchList only replace it with a non-empty list.
     */
    private List<SwitchVideoModel> switchVideoList = new ArrayList<>();
    /**
     * Index into switchVideoList; setUpSwitchList resets it to 0 when it is past the end of the
     * new list.
     */
    private int currentIndex;
    private int trySeeType;
    /**
     * Defaults to 150000 ms (150 s) until setTrySeeTime converts a value given in seconds.
     */
    private int trySeeDurationMs = 150000;
    private String trySeeEndText;
    /**
     * Latch that makes checkTrySee fire once per source; it also blocks startPlayLogic until
     * setUpSwitchList or a replay button clears it.
     */
    private boolean trySeeEnded;
    /**
     * The danmu view shows only when danmuSwitch is 1 and danmuShow is true (see updateDanmuView).
     */
    private int danmuSwitch;
    private boolean danmuShow = true;
    /**
     * Set together by releasePlayer; resumePlayer reads both and clears released.
     */
    private boolean released;
    private int releasedPosition;

    /**
     * trySeeLayout and projectionLayout are inflated and added in init; the other views come from
     * the player layout or those overlays.
     */
    private View trySeeLayout, projectionLayout, danmakuView, loginTipsLayout;
    private TextView trySeeText, deviceNameText, playStatusText, projectionCurrent, projectionTotal;
    private SeekBar projectionProgress;
    private ImageView projectionStart;

    /**
     * Either listener may be null; every call site checks before calling.
     */
    private OnVideoViewListener viewListener;
    private OnVideoStatusListener statusListener;

    /**
     * Clicks on the player's controls.
     */
    public interface OnVideoViewListener {
        /**
         * Every method has an empty default, so a screen overrides only the clicks it handles.
         */
        default void btnCollectClick(View v) { }
        default void onBackClick() { }
        default void onLoginClick() { }
        default void onLoginRequired() { }
        default void onBuyCourseClick() { }
        default void onBuyVipClick() { }
        default void onAudioSwitchClick() { }
        default void onShareClick() { }
        default void onProjectionClick() { }
        default void onCourseWareClick() { }
        default void onDownloadRequest() { }
        default void onPlayFirstEpisode() { }
        default void onNextEpisodeClick() { }
        default void onProjectionPlayPause() { }
        default void onProjectionExit() { }
        default void onProjectionSeek(int progress) { }
    }

    /**
     * Playback events.
     */
    public interface OnVideoStatusListener {
        /**
         * Empty defaults; this class fires these from setStateAndUi, onPrepared,
         * setProgressAndTime, seekTo and releasePlayer.
         */
        default void onVideoStart() { }
        default void onPlayStarted() { }
        default void onVideoPrepared() { }
        default void onVideoPause() { }
        default void onVideoResume() { }
        default void onVideoProgress() { }
        default void onVideoProgressUpdate(int progress) { }
        default void onVideoBufferStart() { }
        default void onVideoBufferEnd() { }
        default void onVideoSeek() { }
        default void onVideoSeekComplete() { }
        default void onVideoSpeedChange() { }
        default void onVideoSwitch() { }
        default void onVideoAutoComplete() { }
        default void onVideoComplete() { }
        default void onPlayFinished() { }
        default void onAutoPlayNext() { }
        default void onVideoError() { }
        default void onVideoRelease() { }
        default void onVideoClickBack() { }
        default void onFullscreenEnter() { }
        default void onFullscreenExit() { }
    }

    public VcTalkVideo(Context context) {
        super(context);
    }

    public VcTalkVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * GSY uses the constructor with the Boolean flag to build the fullscreen copy, which then
     * receives this player's state through cloneParams.
     */
    public VcTalkVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.vc_talk_video;
    }

    @Override
    protected void init(Context context) {
        // super.init inflates the getLayoutId layout, so the lookups below depend on it running
        // first.
        super.init(context);
        // Inflated without a parent and then added with MATCH_PARENT, so each overlay covers the
        // whole player and sits above the library's views.
        trySeeLayout = View.inflate(context, R.layout.video_try_see_layout, null);
        projectionLayout = View.inflate(context, R.layout.video_projection_layout, null);
        addView(trySeeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(projectionLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        trySeeLayout.setVisibility(GONE);
        projectionLayout.setVisibility(GONE);
        // These lookups come after addView because some of these ids live in the two inflated
        // overlays.
        trySeeText = findViewById(R.id.tv_try_see);
        deviceNameText = findViewById(R.id.tv_device_name);
        playStatusText = findViewById(R.id.tv_play_status);
        projectionCurrent = findViewById(R.id.tv_current);
        projectionTotal = findViewById(R.id.tv_total);
        projectionProgress = findViewById(R.id.tv_seek_progress);
        projectionStart = findViewById(R.id.iv_start);
        danmakuView = findViewById(R.id.danmaku_view);
        loginTipsLayout = findViewById(R.id.ll_login_tips);
        // Ids missing from a given layout are skipped by the null check; every one found routes to
        // onClick below.
        int[] clickable = {R.id.iv_music, R.id.iv_tv, R.id.tv_login, R.id.iv_hidden, R.id.iv_advance_15, R.id.iv_retreat_15,
                R.id.iv_start_thumb, R.id.btn_login, R.id.btn_replay, R.id.btn_replay_try_see, R.id.pay_vip_button,
                R.id.pay_course_button, R.id.back_two, R.id.iv_back, R.id.iv_start, R.id.iv_exit_projection,
                R.id.iv_select_device, R.id.iv_fullscreen};
        for (int id : clickable) {
            View view = findViewById(id);
            if (view != null) view.setOnClickListener(this);
        }
        // The seek is reported only when the thumb is released, so a drag sends one projection
        // seek instead of one per progress step.
        projectionProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (viewListener != null) viewListener.onProjectionSeek(seekBar.getProgress());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first so the library still handles its own controls before the ids
        // below.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_music) {
            // Leaves fullscreen first, by clicking the fullscreen toggle, before the screen
            // switches to audio.
            if (isIfCurrentIsFullscreen()) getFullscreenButton().performClick();
            if (viewListener != null) viewListener.onAudioSwitchClick();
        } else if (id == R.id.iv_tv || id == R.id.iv_select_device) {
            if (viewListener != null) viewListener.onProjectionClick();
        } else if (id == R.id.tv_login) {
            if (viewListener != null) viewListener.onLoginRequired();
        } else if (id == R.id.btn_login) {
            if (viewListener != null) viewListener.onLoginClick();
        } else if (id == R.id.iv_hidden) {
            loginTipsLayout.setVisibility(INVISIBLE);
        } else if (id == R.id.iv_advance_15) {
            seekBy(SEEK_STEP_MS);
        } else if (id == R.id.iv_retreat_15) {
            seekBy(-SEEK_STEP_MS);
        } else if (id == R.id.iv_start_thumb || id == R.id.btn_replay_try_see) {
            // Both replay the episode from its start.
            trySeeLayout.setVisibility(GONE);
            // The latch must be cleared before startPlayLogic, which returns early while
            // trySeeEnded is set.
            trySeeEnded = false;
            setSeekOnStart(0);
            startPlayLogic();
        } else if (id == R.id.btn_replay) {
            // Only hides the overlay; restarting is left to the listener's onPlayFirstEpisode.
            trySeeLayout.setVisibility(GONE);
            if (viewListener != null) viewListener.onPlayFirstEpisode();
        } else if (id == R.id.pay_vip_button) {
            if (viewListener != null) viewListener.onBuyVipClick();
        } else if (id == R.id.pay_course_button) {
            if (viewListener != null) viewListener.onBuyCourseClick();
        } else if (id == R.id.back_two || id == R.id.iv_back) {
            if (viewListener != null) viewListener.onBackClick();
        } else if (id == R.id.iv_start) {
            if (viewListener != null) viewListener.onProjectionPlayPause();
        } else if (id == R.id.iv_exit_projection) {
            // Local playback resumes at the projection bar's position, which holds milliseconds
            // (see setProjectionCurrentDuration).
            setSeekOnStart(projectionProgress.getProgress());
            startPlayLogic();
            if (viewListener != null) viewListener.onProjectionExit();
        } else if (id == R.id.iv_fullscreen) {
            // Forwards to the library's fullscreen button, so both controls toggle fullscreen the
            // same way.
            getFullscreenButton().performClick();
        }
    }

    /**
     * Acts only while playing or paused, and clamps the target to [0, duration]. Example: at 10000
     * ms, retreating gives max(0, -5000) = 0. It seeks through the overridden seekTo, so the
     * progress event still fires.
     */
    private void seekBy(int deltaMs) {
        if (mCurrentState != CURRENT_STATE_PLAYING && mCurrentState != CURRENT_STATE_PAUSE) return;
        int position = Math.max(0, Math.min(getDuration(), getCurrentPositionWhenPlaying() + deltaMs));
        seekTo(position);
    }

    public void setOnVideoViewListener(OnVideoViewListener listener) {
        viewListener = listener;
    }

    public void setOnVideoStatusListener(OnVideoStatusListener listener) {
        statusListener = listener;
    }

    /**
     * The course's state: logged in, bought (full access), offered for sale, and its pause and end
     * ads.
     */
    public void initCourseState(boolean loggedIn, boolean fullAccess, boolean courseBuyable,
                                List<DetailsDataModel.DataBean.JsonAdVideoBean> stopAdList,
                                List<DetailsDataModel.DataBean.JsonAdVideoBean> endAdList) {
        // These values decide in checkTrySee whether the limit applies and which purchase button
        // shows.
        this.loggedIn = loggedIn;
        this.fullAccess = fullAccess;
        this.courseBuyable = courseBuyable;
        this.stopAdList = stopAdList;
        this.endAdList = endAdList;
        // The login tips show only for a guest; INVISIBLE keeps their space in the layout.
        loginTipsLayout.setVisibility(loggedIn ? INVISIBLE : VISIBLE);
    }

    /**
     * Sets up the first clarity of the list (the current one, when the list has it).
     */
    public boolean setUpSwitchList(List<SwitchVideoModel> list, boolean cacheWithPlay, String title) {
        // A null or empty list returns false and keeps the previous list and source.
        if (list == null || list.isEmpty()) return false;
        switchVideoList = list;
        // Example: if the index was 2 and the new list has 2 items, playback starts from index 0.
        if (currentIndex >= list.size()) currentIndex = 0;
        // A new source clears the try-see latch and overlay, so startPlayLogic can play it.
        trySeeEnded = false;
        trySeeLayout.setVisibility(GONE);
        return setUp(list.get(currentIndex).getUrl(), cacheWithPlay, title);
    }

    public boolean setVideoSources(List<SwitchVideoModel> list, boolean cacheWithPlay, String title) {
        return setUpSwitchList(list, cacheWithPlay, title);
    }

    public void refreshSwitchList(List<SwitchVideoModel> list) {
        // Replaces the list without calling setUp, so the current source keeps playing;
        // currentIndex is checked against the new list only in setUpSwitchList.
        if (list != null && !list.isEmpty()) switchVideoList = list;
    }

    public String getCurrentUrl() {
        // mUrl is the library's field holding the URL passed to the last setUp.
        return mUrl;
    }

    public void setLocalVideo(boolean localVideo) {
        this.localVideo = localVideo;
    }

    /**
     * Readies a fullscreen copy: the fullscreen time and progress replace the small ones.
     */
    public void prepareFullscreen() {
        // Null-checked, so a layout without these ids is left as it is.
        View small = findViewById(R.id.ll_time);
        View full = findViewById(R.id.ll_time_fullscreen);
        if (small != null) small.setVisibility(GONE);
        if (full != null) full.setVisibility(VISIBLE);
    }

    public void setTrySeeType(int trySeeType) {
        this.trySeeType = trySeeType;
    }

    public void setTrySeeTime(int seconds) {
        // Converts seconds to milliseconds, the unit checkTrySee compares against; for example, 90
        // becomes 90000.
        trySeeDurationMs = seconds * 1000;
    }

    public void setTrySeeEndText(String trySeeEndText) {
        this.trySeeEndText = trySeeEndText;
    }

    public boolean isVideoPlaying() {
        // Buffering during playback still counts as playing.
        return mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START;
    }

    /**
     * Stops the source and remembers where it was, for resumePlayer.
     */
    public void releasePlayer() {
        // A player that never started has nothing to release; released stays false, so
        // resumePlayer then does nothing.
        if (mCurrentState == CURRENT_STATE_NORMAL) return;
        // The position must be read before the release, while the source still reports it.
        releasedPosition = getCurrentPositionWhenPlaying();
        released = true;
        if (statusListener != null) statusListener.onVideoRelease();
        // Releases through the shared GSYVideoManager rather than through this view alone.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Plays again from where releasePlayer stopped; does nothing when it was not released.
     */
    public void resumePlayer() {
        // One-shot: clearing the flag makes a second call do nothing. If trySeeEnded is set,
        // startPlayLogic returns and the saved position goes unused.
        if (!released) return;
        released = false;
        setSeekOnStart(releasedPosition);
        startPlayLogic();
    }

    // ---- projection (cast) controls

    public void setProjectionLayoutVisibility(int visibility) {
        projectionLayout.setVisibility(visibility);
    }

    public void setDeviceName(String deviceName) {
        deviceNameText.setText(deviceName);
    }

    public void setProjectionCurrentDuration(int currentDuration) {
        // The value is in milliseconds: the bar takes it as is, while the text gets seconds, so
        // 75000 shows as 01:15.
        projectionProgress.setProgress(currentDuration);
        projectionCurrent.setText(DateUtils.formatElapsedTime(currentDuration / 1000));
    }

    public void setDeviceStatus(int deviceStatus) {
        // Only the first handled value sizes the bar and shows the pause icon; the other handled
        // values show the play icon, all but one also set the status text, and any other value
        // changes nothing.
        switch (deviceStatus) {
            case 0xa1:
                playStatusText.setText("正在播放");
                // The bar's maximum is the local duration in milliseconds, matching the units of
                // setProjectionCurrentDuration.
                projectionProgress.setMax(getDuration());
                projectionTotal.setText(DateUtils.formatElapsedTime(getDuration() / 1000));
                projectionStart.setImageResource(R.drawable.video_pause_selector);
                break;
            case 0xa2:
                playStatusText.setText("暂停中...");
                projectionStart.setImageResource(R.drawable.video_play_selector);
                break;
            case 0xa3:
                projectionStart.setImageResource(R.drawable.video_play_selector);
                break;
            case 0xa4:
                playStatusText.setText("正在连接");
                projectionStart.setImageResource(R.drawable.video_play_selector);
                break;
            case 0xa5:
                playStatusText.setText("投放失败");
                projectionStart.setImageResource(R.drawable.video_play_selector);
                break;
            default:
                break;
        }
    }

    // ---- danmu

    public void setDanmuSwitch(int danmuSwitch) {
        this.danmuSwitch = danmuSwitch;
        // Refreshes the view right away; toggleDanmuShow does not, so its callers must call
        // updateDanmuView.
        updateDanmuView();
    }

    public boolean getDanmuShow() {
        return danmuShow;
    }

    public void toggleDanmuShow() {
        danmuShow = !danmuShow;
    }

    public void updateDanmuView() {
        if (danmakuView != null) danmakuView.setVisibility(danmuSwitch == 1 && danmuShow ? VISIBLE : GONE);
    }

    /**
     * The danmu socket: this player opens none, so no danmu is sent.
     */
    public boolean getDanmuSocketConnect() {
        return false;
    }

    public void sendDanmu(String type, String text) {
    }

    // ---- state and the try-see limit

    @Override
    protected void setStateAndUi(int state) {
        // The old state must be read before super replaces mCurrentState.
        int old = mCurrentState;
        super.setStateAndUi(state);
        // No events fire for a repeated state, for a player that had no state yet (-1), or when no
        // listener is set.
        if (old == state || old == -1 || statusListener == null) return;
        switch (state) {
            case CURRENT_STATE_PLAYING:
                // Returning from buffering reports only the buffer end, not a new start.
                if (old == CURRENT_STATE_PLAYING_BUFFERING_START) {
                    statusListener.onVideoBufferEnd();
                } else {
                    switchingVideo = false;
                    // From pause, onVideoResume fires before onVideoStart and onPlayStarted.
                    if (old == CURRENT_STATE_PAUSE) statusListener.onVideoResume();
                    statusListener.onVideoStart();
                    statusListener.onPlayStarted();
                }
                break;
            case CURRENT_STATE_PAUSE:
                statusListener.onVideoPause();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                statusListener.onVideoBufferStart();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                // An auto-complete fires all four completion events, in this order.
                statusListener.onVideoAutoComplete();
                statusListener.onVideoComplete();
                statusListener.onPlayFinished();
                statusListener.onAutoPlayNext();
                break;
            case CURRENT_STATE_ERROR:
                statusListener.onVideoError();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        // Fired after super, once the library has handled the prepared source.
        if (statusListener != null) statusListener.onVideoPrepared();
    }

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        // Progress events go out only while playing, but the try-see check runs on every tick.
        if (statusListener != null && mCurrentState == CURRENT_STATE_PLAYING) {
            statusListener.onVideoProgressUpdate(progress);
        }
        checkTrySee(currentTime);
    }

    /** A jump (progress bar, drag on the video, ±15 s) ends the stretch watched so far. */
    @Override
    public void seekTo(long position) {
        // While playing, the stretch watched so far is reported before the position jumps.
        if (statusListener != null && mCurrentState == CURRENT_STATE_PLAYING) statusListener.onVideoProgress();
        super.seekTo(position);
    }

    /**
     * A course not bought (or a guest) plays each episode up to its try-see time, unless the episode
     * is free (type 2); then playback pauses and the try-see end shows its choices.
     */
    private void checkTrySee(int currentTime) {
        // No limit applies for a logged-in user with full access or hasSeePermission, for type 2,
        // or for local video. A guest is limited even with fullAccess.
        if ((loggedIn && (fullAccess || hasSeePermission)) || trySeeType == 2 || localVideo) return;
        // Example: with the 150000 ms default, a tick at 150200 ms sets the latch, pauses and
        // shows the overlay; later ticks return here.
        if (currentTime < trySeeDurationMs || trySeeEnded) return;
        trySeeEnded = true;
        onVideoPause();
        boolean login = !loggedIn;
        // A guest gets the login text; otherwise the custom end text is used if it is non-empty,
        // or else the default text.
        trySeeText.setText(login ? "试看结束, 登录后即可观看全部免费课程。"
                : !TextUtils.isEmpty(trySeeEndText) ? trySeeEndText : "试看已结束，观看全部内容请开通会员。");
        // A guest sees only the login button. A logged-in user sees the course button when the
        // course is buyable, or else the VIP button. Replay is always hidden.
        findViewById(R.id.btn_login).setVisibility(login ? VISIBLE : GONE);
        findViewById(R.id.btn_replay).setVisibility(GONE);
        findViewById(R.id.pay_vip_button).setVisibility(!login && !courseBuyable ? VISIBLE : GONE);
        findViewById(R.id.pay_course_button).setVisibility(!login && courseBuyable ? VISIBLE : GONE);
        trySeeLayout.setVisibility(VISIBLE);
    }

    /** The ±15 s controls show and hide with the bottom bar. */
    @Override
    protected void setViewShowState(View view, int visibility) {
        super.setViewShowState(view, visibility);
        // The ±15 s buttons follow the bottom container's visibility; calling super directly keeps
        // this override from running for them.
        if (view == mBottomContainer) for (int id : new int[]{R.id.iv_retreat_15, R.id.iv_advance_15}) super.setViewShowState(findViewById(id), visibility);
    }

    public void setCollectStatus(boolean collected) {
        this.collected = collected;
    }

    /**
     * The last episode that may be watched has ended: the player stays in its complete state.
     */
    public void onPlayListEnd() {
        // Leaves the player showing the library's complete-state UI.
        changeUiToCompleteShow();
    }

    public boolean isTrySeeEnded() {
        return trySeeEnded;
    }

    @Override
    public void startPlayLogic() {
        // While the latch is set, this also blocks resumePlayer and exiting projection.
        if (trySeeEnded) return;
        super.startPlayLogic();
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        // super copies the library's own state; the fields below are copied only when both players
        // are VcTalkVideo.
        super.cloneParams(from, to);
        if (!(from instanceof VcTalkVideo) || !(to instanceof VcTalkVideo)) return;
        VcTalkVideo f = (VcTalkVideo) from, t = (VcTalkVideo) to;
        // Listeners and the list are shared references, so the fullscreen copy reports to the same
        // listeners and reads the same list.
        t.viewListener = f.viewListener;
        t.statusListener = f.statusListener;
        t.switchVideoList = f.switchVideoList;
        t.currentIndex = f.currentIndex;
        t.localVideo = f.localVideo;
        t.collected = f.collected;
        t.loggedIn = f.loggedIn;
        t.fullAccess = f.fullAccess;
        t.courseBuyable = f.courseBuyable;
        t.stopAdList = f.stopAdList;
        t.endAdList = f.endAdList;
        t.trySeeType = f.trySeeType;
        t.trySeeDurationMs = f.trySeeDurationMs;
        t.trySeeEndText = f.trySeeEndText;
        t.trySeeEnded = f.trySeeEnded;
        t.danmuSwitch = f.danmuSwitch;
        t.danmuShow = f.danmuShow;
        // Overlay visibility is copied so the fullscreen copy shows the same try-see and
        // login-tips state.
        t.trySeeLayout.setVisibility(f.trySeeLayout.getVisibility());
        t.loginTipsLayout.setVisibility(f.loginTipsLayout.getVisibility());
        // The danmu view is recomputed from the copied switch and show flags.
        t.updateDanmuView();
    }
}
