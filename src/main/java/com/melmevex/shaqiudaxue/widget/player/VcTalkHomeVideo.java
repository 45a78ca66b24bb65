/*
 * Extends StandardGSYVideoPlayer into a course video view that adds several overlays on top of
 * normal playback: pause-banner ads, a countdown end ad, a try-see time limit with login and pay
 * prompts, clarity and speed switching, mute toggling and a projection panel. Clicks and playback
 * events go out through VideoViewListener and VideoStatusListener, so the hosting screen decides
 * what login, payment, replay or projection do. State changes pass through setStateAndUi, which
 * resets the overlays on play and shows banners on pause, while setProgressAndTime runs the
 * try-see check on each progress tick. Entering and leaving fullscreen uses a second instance, so
 * copyStateTo and copyStateFrom carry fields between the two. A clarity switch prepares a
 * temporary manager and swaps it in only after it has seeked to the current position.
 */
package com.melmevex.shaqiudaxue.widget.player;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.banner.BannerImageLoader;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.model.details.SwitchVideoModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.DensityUtils;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.VideoPositionStore;
import com.melmevex.shaqiudaxue.widget.VideoRightPopup;
import com.melmevex.shaqiudaxue.widget.VideoTopPopup;
import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VcTalkHomeVideo extends StandardGSYVideoPlayer implements OnBannerListener {

    /**
     * Step used by the forward and back buttons, 15000 ms; seekBy clamps a backward result at
     * zero.
     */
    private static final int SEEK_STEP_MS = 15 * 1000;

    /**
     * Static, so once the user confirms mobile-data playback in showWifiDialog, isShowNetConfirm
     * stops asking for every instance in the process, the fullscreen copy included.
     */
    private static boolean wifiPlayConfirmed;

    private RelativeLayout endAdLayout;
    private RelativeLayout stopAdLayout;
    private Banner bannerVideo;
    private ImageView endImage;
    private LinearLayout timeLayout;
    private ImageView logoImage;
    private LinearLayout loginTipsLayout;
    /**
     * Corner radius in dp; the default of zero turns off the clipping in dispatchDraw.
     */
    private float cornerRadius = 0;
    private TextView sharpnessPointText;
    /**
     * Set by hideTrySeeLayout and cleared by resetAdViews; while it is true showBannerAds does
     * nothing, so the pause banner cannot cover the try-see or end screen.
     */
    public boolean endAdHidden = false;
    private LinearLayout fullscreenTimeLayout;
    private TextView closeEndText;
    private TextView fullscreenCurrentTime;
    private TextView fullscreenTotalTime;
    private TextView currentTimeText;
    private TextView totalTimeText;
    private SeekBar seekProgress;
    private TextView deviceNameText;
    private ImageView startImage;
    private SeekBar fullscreenProgressBar;
    private ImageView fullscreenImage;
    private TextView playStatusText;
    private ImageView exitProjectionImage;
    private ImageView selectDeviceImage;
    private ImageView voiceImage;
    private VideoTopPopup speedPopup;
    private ProgressBar brightnessProgressBar;
    private VideoRightPopup fullscreenSpeedDialog;

    /**
     * buildBannerImages keeps this order, so banner positions index straight back into this list
     * in OnBannerClick and onPageSelected.
     */
    public List<DetailsDataModel.DataBean.JsonAdVideoBean> adBannerList; //暂停状态广告
    public List<DetailsDataModel.DataBean.JsonAdVideoBean> endAdList; //视频结束广告

    /**
     * Shown in trySeeText by showEndAd when playback with full access reaches its end.
     */
    public String trySeeEndText;
    public boolean collected;
    public boolean localVideo = false;//是否是本地视频
    /**
     * Name of the entry at currentIndex, used in the clarity switch hints; the literal is only the
     * value before setUpWithList runs.
     */
    private String currentClarityName = "高清";
    private List<SwitchVideoModel> switchVideoList = new ArrayList<>();
    /**
     * Index into switchVideoList of the clarity being played; setUpWithList reads it without
     * resetting it, so a chosen clarity survives a fullscreen round trip. previousIndex holds the
     * index to restore if a switch fails.
     */
    private int currentIndex = 0;
    private int previousIndex = 0;
    /**
     * Together with fullAccess, this decides whether the try-see limit applies and which prompt
     * updateTrySeeMessage shows; when both are true setTrySee returns at once.
     */
    public boolean freeWatchAllowed = true;
    public boolean fullAccess = true;
    /**
     * Temporary manager for a clarity switch, non-null only between switchQuality and
     * prepareSwitchSource; applyCacheSettings does nothing unless it is set.
     */
    private GSYVideoManager switchPlayer;
    private boolean switchPending;
    /**
     * Latch so onTrySeeLimit fires once per crossing; setTrySee clears it 1000 ms later, so the
     * limit can fire again if playback goes on past it.
     */
    private boolean trySeeTriggered;
    /**
     * Value 2 exempts playback from the time limit in setTrySee and makes onAutoCompletion show
     * the try-see prompt; other values keep the timed limit.
     */
    private int trySeeType;
    /**
     * Default of 150000 ms, that is 150 s; setTrySeeTime replaces it, taking seconds.
     */
    private int trySeeDurationMs = 150000;//试看时长
    private View musicView;
    /**
     * Passed to setVoice each time playback enters the playing state, and carried across the
     * fullscreen copies.
     */
    private boolean voiceOn = true;
    private View projectionLayout;
    private RelativeLayout trySeeLayout;
    private TextView trySeeText;
    private Button loginButton;
    private Button payVipButton;
    private Button payCourseButton;
    private Button replayButton;
    private ImageView replayTrySeeButton;
    private ImageView voiceButton;
    /**
     * Captured from the fullscreen popup's collect click so setCollectStatus can swap its icon
     * later; null until that first click.
     */
    private TextView collectButton;
    private int videoId;

    private VideoViewListener viewListener;
    private VideoStatusListener statusListener;

    /**
     * Outbound UI events; every call site in this class checks for null first, so with no listener
     * set the click is dropped.
     */
    public interface VideoViewListener {
        void onBackClick();

        void onVipPayClick();

        void onCourseBuyClick();

        void btnCollectClick(View v);

        void onSecondaryActionClick();

        void onDeviceSelectClick();

        void onMusicClick();

        void onLoginTipClick();

        void onSeekProgress(int progress);

        void onExitProjectionClick();

        void onStartClick();

        void onLoginClick();

        void onReplayClick();

        void onDialogOpened();

        void onDialogDismissed();
    }

    /**
     * Only one listener is kept; copyStateTo hands the same object to the fullscreen instance.
     */
    public void setOnVideoViewListener(VideoViewListener listener) {
        this.viewListener = listener;
    }

    /**
     * Playback callbacks for the host; each call site checks for null, and in setTrySee a missing
     * listener also skips the 1000 ms latch reset.
     */
    public interface VideoStatusListener {
        void onTrySeeLimit();

        void onVideoPause();

        void onVideoCompleted();

        void onVideoReset();

        void onAdEnded();
    }

    public void setOnVideoStatusListener(VideoStatusListener listener) {
        this.statusListener = listener;
    }

    public VcTalkHomeVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public VcTalkHomeVideo(Context context) {
        super(context);
    }

    public VcTalkHomeVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Hides the pause, try-see and end overlays, stops the banner carousel and clears endAdHidden
     * so pause banners may show again; runs on each prepare and on each change into playing.
     */
    private void resetAdViews() {
        stopAdLayout.setVisibility(INVISIBLE);
        trySeeLayout.setVisibility(INVISIBLE);
        endAdLayout.setVisibility(INVISIBLE);
        endAdHidden = false;
        bannerVideo.stopAutoPlay();
    }

    private ImageView startThumbImage;

    /**
     * Looks up the views of this player's layout and registers this player as their click
     * listener; init calls it right after super.init, once the layout is inflated. Only
     * fullscreenProgressBar and the fullscreen time views are null-checked when used later; the
     * other views must be present in the layout.
     */
    private void bindViews() {
        startThumbImage = (ImageView) findViewById(com.melmevex.shaqiudaxue.R.id.iv_start_thumb);
        startThumbImage.setOnClickListener(this);
        musicView = findViewById(com.melmevex.shaqiudaxue.R.id.iv_music);
        voiceButton = (ImageView) findViewById(com.melmevex.shaqiudaxue.R.id.iv_voice);
        voiceButton.setOnClickListener(this);
        fullscreenProgressBar = (SeekBar) findViewById(com.melmevex.shaqiudaxue.R.id.progress_fullscreen);
        timeLayout = (LinearLayout) findViewById(com.melmevex.shaqiudaxue.R.id.ll_time);
        fullscreenTimeLayout = (LinearLayout) findViewById(com.melmevex.shaqiudaxue.R.id.ll_time_fullscreen);
        fullscreenCurrentTime = (TextView) findViewById(com.melmevex.shaqiudaxue.R.id.current_fullscreen);
        fullscreenTotalTime = (TextView) findViewById(com.melmevex.shaqiudaxue.R.id.total_fullscreen);
        sharpnessPointText = (TextView) findViewById(com.melmevex.shaqiudaxue.R.id.tv_sharpnees_point);
        logoImage = (ImageView) findViewById(com.melmevex.shaqiudaxue.R.id.iv_logo);
        loginTipsLayout = (LinearLayout) findViewById(com.melmevex.shaqiudaxue.R.id.ll_login_tips);

        // These views have no field; onClick handles them by id.
        findViewById(com.melmevex.shaqiudaxue.R.id.iv_hidden).setOnClickListener(this);
        findViewById(com.melmevex.shaqiudaxue.R.id.tv_login).setOnClickListener(this);
        findViewById(com.melmevex.shaqiudaxue.R.id.iv_advance_15).setOnClickListener(this);
        findViewById(com.melmevex.shaqiudaxue.R.id.iv_retreat_15).setOnClickListener(this);

        trySeeLayout = (RelativeLayout) findViewById(com.melmevex.shaqiudaxue.R.id.video_try_see_layout);
        trySeeText = (TextView) findViewById(com.melmevex.shaqiudaxue.R.id.tv_try_see);
        loginButton = (Button) findViewById(com.melmevex.shaqiudaxue.R.id.btn_login);
        replayButton = (Button) findViewById(com.melmevex.shaqiudaxue.R.id.btn_replay);
        payVipButton = (Button) findViewById(com.melmevex.shaqiudaxue.R.id.pay_vip_button);
        payCourseButton = (Button) findViewById(com.melmevex.shaqiudaxue.R.id.pay_course_button);
        replayTrySeeButton = (ImageView) findViewById(com.melmevex.shaqiudaxue.R.id.btn_replay_try_see);

        trySeeText.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        replayButton.setOnClickListener(this);
        payVipButton.setOnClickListener(this);
        payCourseButton.setOnClickListener(this);
        replayTrySeeButton.setOnClickListener(this);

        endAdLayout = findViewById(com.melmevex.shaqiudaxue.R.id.rl_end_ad);
        endImage = findViewById(com.melmevex.shaqiudaxue.R.id.iv_end);
        closeEndText = findViewById(com.melmevex.shaqiudaxue.R.id.tv_close_end);
        stopAdLayout = findViewById(com.melmevex.shaqiudaxue.R.id.rl_stop_ad);
        bannerVideo = findViewById(com.melmevex.shaqiudaxue.R.id.banner_video);

        endImage.setOnClickListener(this);
        closeEndText.setOnClickListener(this);
        findViewById(com.melmevex.shaqiudaxue.R.id.iv_close_ad).setOnClickListener(this);
        projectionLayout = findViewById(com.melmevex.shaqiudaxue.R.id.cl_projection_layout);
        deviceNameText = (TextView) findViewById(com.melmevex.shaqiudaxue.R.id.tv_device_name);
        startImage = (ImageView) findViewById(com.melmevex.shaqiudaxue.R.id.iv_start);
        currentTimeText = (TextView) findViewById(com.melmevex.shaqiudaxue.R.id.tv_current);
        totalTimeText = (TextView) findViewById(com.melmevex.shaqiudaxue.R.id.tv_total);
        seekProgress = (SeekBar) findViewById(com.melmevex.shaqiudaxue.R.id.tv_seek_progress);
        fullscreenImage = (ImageView) findViewById(com.melmevex.shaqiudaxue.R.id.iv_fullscreen);
        selectDeviceImage = (ImageView) findViewById(com.melmevex.shaqiudaxue.R.id.iv_select_device);
        exitProjectionImage = (ImageView) findViewById(com.melmevex.shaqiudaxue.R.id.iv_exit_projection);
        playStatusText = (TextView) findViewById(com.melmevex.shaqiudaxue.R.id.tv_play_status);
        voiceImage = (ImageView) findViewById(com.melmevex.shaqiudaxue.R.id.iv_voice);

        startImage.setOnClickListener(this);
        seekProgress.setOnSeekBarChangeListener(this);
        fullscreenImage.setOnClickListener(this);
        selectDeviceImage.setOnClickListener(this);
        exitProjectionImage.setOnClickListener(this);
        findViewById(com.melmevex.shaqiudaxue.R.id.iv_back).setOnClickListener(this);
        if (fullscreenProgressBar != null) fullscreenProgressBar.setOnSeekBarChangeListener(this);
        findViewById(com.melmevex.shaqiudaxue.R.id.iv_music).setOnClickListener(this);
        // Replaces the listener set on seekProgress a few lines above, so moves of the projection
        // seek bar go only to viewListener.onSeekProgress. fromUser is not checked, so progress
        // set from code by setProjectionCurrentDuration is reported as well.
        seekProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (viewListener != null) {
                    viewListener.onSeekProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * True for playing or buffering during playback; preparing, paused, completed and error states
     * give false.
     */
    public boolean isPlayingOrBuffering() {
        return mCurrentState >= 0 && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START);  //播放中或缓冲中
    }

    /**
     * Stores the flags and assigns the ad lists by reference; copyStateTo and copyStateFrom reuse
     * it, so both instances hold the same list objects.
     */
    public void setAdFlags(boolean freeWatchAllowed, boolean fullAccess, boolean courseBuyable, List<DetailsDataModel.DataBean.JsonAdVideoBean> adBannerList, List<DetailsDataModel.DataBean.JsonAdVideoBean> endAdList) {
        this.freeWatchAllowed = freeWatchAllowed;
        this.fullAccess = fullAccess;
        this.courseBuyable = courseBuyable;
        this.adBannerList = adBannerList;
        this.endAdList = endAdList;
    }

    /**
     * Milliseconds for the seek bar maximum and whole seconds for the label: a duration of 125000
     * ms gives a maximum of 125000 and the label 02:05.
     */
    public void updateDurationDisplay() {
        int duration = getDuration();
        seekProgress.setMax(duration);
        totalTimeText.setText(DateUtils.formatElapsedTime(duration / 1000));
    }

    /**
     * Runs from setStateAndUi on a change into pause, before the base class records the new state.
     */
    private void pauseAndShowAds() {
        showBannerAds();
        if (statusListener != null) {
            statusListener.onVideoPause();
        }
    }

    /**
     * Text and buttons are set first, so even with no end ad the try-see layout comes up (through
     * hideTrySeeLayout) with the end text and both replay buttons. Only the first entry of
     * endAdList is used. With a picture the countdown starts at 5: the handler shows 5 at once,
     * then 4, 3, 2 and 1 at one-second steps, and closes the ad about five seconds after it
     * opened.
     */
    private void showEndAd() {
        trySeeText.setText(trySeeEndText);
        setButtonVisibility(VISIBLE, VISIBLE, GONE, GONE, GONE);
        if (endAdList == null || endAdList.isEmpty()) {
            hideTrySeeLayout();
            if (statusListener != null) statusListener.onAdEnded();
            return;
        }
        String picUrl = endAdList.get(0).getPicUrl();
        if (StringUtils.isEmpty(picUrl)) {
            closeEndAd();
            return;
        }
        Glide.with(getContext()).load(picUrl).into(endImage);
        endAdLayout.setVisibility(VISIBLE);
        countdownSeconds = 5;
        countdownHandler.sendEmptyMessage(0);
        AnalyticsUtil.onEventWithValue("Event036", "advert_id", endAdList.get(0).getId());
    }

    /**
     * Both popups are built on first use and reused, so their constructor arguments (speed,
     * clarity index, collect state, clarity names) are the values at first opening; the listener
     * is set again on each call. Fullscreen uses the right-hand popup, whose extra actions land in
     * dialogSpeedListener.
     */
    private void showSpeedSelector() {
        if (isIfCurrentIsFullscreen()) {
            if (fullscreenSpeedDialog == null) {
                fullscreenSpeedDialog = new VideoRightPopup(getContext(), getSpeed(), currentIndex, collected, localVideo, getSharpneesList());
            }
            fullscreenSpeedDialog.setListener(dialogSpeedListener);
            fullscreenSpeedDialog.showAtLocation(this, Gravity.RIGHT, 0, 500);
        } else {
            if (speedPopup == null) {
                speedPopup = new VideoTopPopup(getContext(), -1, getMeasuredHeight(), getSpeed(), currentIndex, getSharpneesList());
            }
            speedPopup.setListener(popupSpeedListener);
            speedPopup.showAtLocation(this, Gravity.TOP, 0, 0);
        }
    }

    private void hideSharpnessHint() {
        sharpnessPointText.setVisibility(View.GONE);
    }

    public void showTrySeeEnd() {
        // Show the layout, pause, then fill in the message and buttons.
        hideTrySeeLayout();
        // hideTrySeeLayout has to run first: it sets endAdHidden, so when the pause reaches
        // setStateAndUi, showBannerAds returns before it can cover the prompt.
        onVideoPause();
        updateTrySeeMessage();
    }

    /**
     * Without free watching, the login button is shown. With free watching but no full access, the
     * VIP button is shown when courseBuyable is true and the course button when it is false. The
     * try-see replay button is visible in both cases. With both flags true, the text and buttons
     * stay as they were.
     */
    public void updateTrySeeMessage() {
        if (!freeWatchAllowed) {
            trySeeText.setText("试看结束, 登录后即可观看全部免费课程。");
            setButtonVisibility(GONE, VISIBLE, VISIBLE, GONE, GONE);
        } else if (!fullAccess) {
            trySeeText.setText("试看已结束，观看全部内容请开通会员。");
            if (!courseBuyable) {
                setButtonVisibility(GONE, VISIBLE, GONE, GONE, VISIBLE);
            } else {
                setButtonVisibility(GONE, VISIBLE, GONE, VISIBLE, GONE);
            }
        }
    }

    //点击重播和去支付只能显示其中一个
    private void setButtonVisibility(int replay, int replayTrySee, int login, int vip, int course) {
        // Argument order is replay, try-see replay, login, VIP, course; each takes a View
        // visibility constant.
        replayButton.setVisibility(replay);
        replayTrySeeButton.setVisibility(replayTrySee);
        loginButton.setVisibility(login);
        payVipButton.setVisibility(vip);
        payCourseButton.setVisibility(course);
    }

    /**
     * Returns with no ads or while endAdHidden is set. The banner is sized 280 by 158 dp in
     * fullscreen and 178 by 100 dp otherwise. On each pause it is rebuilt from the ad pictures and
     * restarted with a 3500 ms interval, and each page change logs the id of the ad at that
     * position.
     */
    private void showBannerAds() {
        if (adBannerList == null || adBannerList.isEmpty() || endAdHidden)
            return;
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) bannerVideo.getLayoutParams();
        if (isIfCurrentIsFullscreen()) {
            params.height = DensityUtils.dp2px(getContext(), 158f);
            params.width = DensityUtils.dp2px(getContext(), 280f);
            bannerVideo.setLayoutParams(params);
        } else {
            params.height = DensityUtils.dp2px(getContext(), 100f);
            params.width = DensityUtils.dp2px(getContext(), 178f);
            bannerVideo.setLayoutParams(params);
        }
        bannerVideo.setLayoutParams(params);
        bannerVideo.setImages(buildBannerImages(adBannerList)).setDelayTime(3500).setIndicatorGravity(6)
                .setBannerStyle(1)
                .setImageLoader(new BannerImageLoader()).setOnBannerListener(this).start();
        stopAdLayout.setVisibility(VISIBLE);
        bannerVideo.startAutoPlay();
        bannerVideo.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                AnalyticsUtil.onEventWithValue("Event203", "advert_id", adBannerList.get(position).getId());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * bindViews needs super.init to have inflated getLayoutId first, so the order cannot be
     * swapped.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        bindViews();
    }

    /**
     * Reads currentIndex as it stands, so after a fullscreen return the same clarity is set up
     * again. Unlike the no-cache variant there is no empty check; the list must hold an entry at
     * currentIndex.
     */
    public boolean setUpWithList(List<SwitchVideoModel> list, boolean cacheWithPlay, File cachePath, String title) {
        switchVideoList = list;
        currentClarityName = list.get(currentIndex).getName();
        videoId = list.get(currentIndex).getVideoId();
        return setUp(list.get(currentIndex).getUrl(), cacheWithPlay, cachePath, null, title);
    }

    /**
     * Returns false for a null or empty list and leaves all state untouched; otherwise sets up the
     * entry at currentIndex with no cache directory.
     */
    public boolean setUpWithListNoCache(List<SwitchVideoModel> list, boolean cacheWithPlay, String title) {
        if (list == null || list.size() == 0) return false;
        switchVideoList = list;
        currentClarityName = list.get(currentIndex).getName();
        videoId = list.get(currentIndex).getVideoId();
        return setUp(list.get(currentIndex).getUrl(), cacheWithPlay, null, null, title);
    }

    /**
     * super.onClick runs first so the base player handles its own ids; the switch only adds this
     * layout's actions.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        switch (id) {
            case com.melmevex.shaqiudaxue.R.id.iv_music:
                // Leaves fullscreen first; the 200 ms delay gives the normal view time to come
                // back before the host reacts.
                if (isIfCurrentIsFullscreen()) getFullscreenButton().performClick();
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (viewListener != null) viewListener.onMusicClick();
                    }
                }, 200);
                break;
            case com.melmevex.shaqiudaxue.R.id.iv_voice:
                // Toggles voiceOn and its icon: when voiceOn was true the icon becomes voice_open
                // and setVoice(false) is called, and the next tap reverses both.
                if (voiceOn) {
                    voiceImage.setImageResource(com.melmevex.shaqiudaxue.R.mipmap.voice_open);
                    setVoice(false);
                    voiceOn = false;
                } else {
                    voiceImage.setImageResource(com.melmevex.shaqiudaxue.R.mipmap.voice_close);
                    setVoice(true);
                    voiceOn = true;
                }
                break;
            case com.melmevex.shaqiudaxue.R.id.btn_replay_try_see:
            case com.melmevex.shaqiudaxue.R.id.iv_start_thumb:
                // Restarts from position zero whatever the previous position was.
                setSeekOnStart(0L);
                startPlayLogic();
                break;
            case com.melmevex.shaqiudaxue.R.id.btn_replay:
                if (viewListener != null) viewListener.onReplayClick();
                break;
            case com.melmevex.shaqiudaxue.R.id.btn_login:
                if (viewListener != null) viewListener.onLoginClick();
                break;
            case com.melmevex.shaqiudaxue.R.id.pay_vip_button:
                if (viewListener != null) viewListener.onVipPayClick();
                break;
            case com.melmevex.shaqiudaxue.R.id.pay_course_button:
                if (viewListener != null) viewListener.onCourseBuyClick();
                break;
            case com.melmevex.shaqiudaxue.R.id.tv_login:
                if (viewListener != null) viewListener.onLoginTipClick();
                break;
            case com.melmevex.shaqiudaxue.R.id.iv_hidden:
                loginTipsLayout.setVisibility(INVISIBLE);
                break;
            case com.melmevex.shaqiudaxue.R.id.iv_exit_projection:
                // Resumes local playback from the projection seek bar, which
                // setProjectionCurrentDuration keeps in milliseconds.
                setSeekOnStart(seekProgress.getProgress());
                startPlayLogic();
                if (viewListener != null) viewListener.onExitProjectionClick();
                // 无 break，继续执行后退
            case com.melmevex.shaqiudaxue.R.id.iv_retreat_15:
                seekBy(-SEEK_STEP_MS);
                break;
            case com.melmevex.shaqiudaxue.R.id.iv_advance_15:
                seekBy(SEEK_STEP_MS);
                break;
            case com.melmevex.shaqiudaxue.R.id.tv_close_end:
                closeEndAd();
                break;
            case com.melmevex.shaqiudaxue.R.id.iv_end:
                // With no end ad the tap is ignored; otherwise the ad is closed before the jump,
                // which also stops the countdown.
                if (endAdList == null || endAdList.isEmpty()) return;
                closeEndAd();
                openAdLink(endAdList.get(0));
                AnalyticsUtil.onEventWithValue("Event027", "advert_id", endAdList.get(0).getId());
                break;
            case com.melmevex.shaqiudaxue.R.id.iv_close_ad:
                // Closes only the pause banner; endAdHidden is untouched, so the next pause shows
                // it again.
                bannerVideo.stopAutoPlay();
                stopAdLayout.setVisibility(INVISIBLE);
                break;
            case com.melmevex.shaqiudaxue.R.id.iv_select_device:
            case com.melmevex.shaqiudaxue.R.id.iv_tv:
                if (viewListener != null) viewListener.onDeviceSelectClick();
                break;
            case com.melmevex.shaqiudaxue.R.id.iv_fullscreen:
                getFullscreenButton().performClick();
                break;
            case com.melmevex.shaqiudaxue.R.id.switchSize:
            case R.id.speed:
                showSpeedSelector();
                break;
            case R.id.back_two:
            case R.id.iv_back:
                if (viewListener != null) viewListener.onBackClick();
                break;
            case R.id.iv_start:
                if (viewListener != null) viewListener.onStartClick();
                break;
        }
    }

    /**
     * Shows the try-see layout, hides the end ad and removes every pending countdown message, so a
     * tap close and a timeout close cannot both fire; onAdEnded follows either way.
     */
    private void closeEndAd() {
        hideTrySeeLayout();
        endAdLayout.setVisibility(INVISIBLE);
        countdownHandler.removeCallbacksAndMessages(null);
        if (statusListener != null) statusListener.onAdEnded();
    }

    /**
     * Posted 1000 ms after the limit fires in setTrySee.
     */
    private void resetTrySeeTriggered() {
        trySeeTriggered = false;
    }

    /**
     * Runs on each change into the playing state.
     */
    private void resetOnStart() {
        resetAdViews();
        if (statusListener != null) statusListener.onVideoReset();
    }

    /**
     * Asks only when all of these hold: the URL is remote (not file or android.resource), Wi-Fi is
     * not connected, the base flag mNeedShowWifiTip is set, the user has not yet confirmed in this
     * process, and the manager has no cached preview for the URL.
     */
    @Override
    protected boolean isShowNetConfirm() {
        return !this.mOriginUrl.startsWith("file") && !this.mOriginUrl.startsWith("android.resource") && !CommonUtil.isWifiConnected(this.getContext()) && this.mNeedShowWifiTip && !wifiPlayConfirmed && !this.getGSYVideoManager().cachePreview(this.mContext.getApplicationContext(), this.mCachePath, this.mOriginUrl);
    }

    public void hideTrySeeLayout() {
        // Despite its name, this shows the try-see layout (message and buttons); it hides the ads:
        // setting endAdHidden here also suppresses the pause banner until the ad views are reset.
        endAdHidden = true;
        trySeeLayout.setVisibility(View.VISIBLE);
        setViewShowState(startThumbImage, VISIBLE);
    }

    /**
     * Built once and reused. The window ignores focus and touch so gestures keep reaching the
     * player, and it is sized to this view. The layout's view is used only when it is a
     * ProgressBar; a percent of 0.42 sets progress 42.
     */
    @Override
    protected void showBrightnessDialog(float percent) {
        if (this.mBrightnessDialog == null) {
            View localView = LayoutInflater.from(this.getActivityContext()).inflate(this.getBrightnessLayoutId(), null);
            if (localView.findViewById(this.getBrightnessTextId()) instanceof ProgressBar) {
                brightnessProgressBar = (ProgressBar) localView.findViewById(this.getBrightnessTextId());
            }

            this.mBrightnessDialog = new Dialog(this.getActivityContext(), com.melmevex.shaqiudaxue.R.style.video_style_dialog_progress);
            this.mBrightnessDialog.setContentView(localView);
            this.mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            this.mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            this.mBrightnessDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            this.mBrightnessDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams localLayoutParams = this.mBrightnessDialog.getWindow().getAttributes();
            localLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            localLayoutParams.width = this.getWidth();
            localLayoutParams.height = this.getHeight();
            this.mBrightnessDialog.getWindow().setAttributes(localLayoutParams);
        }

        if (!this.mBrightnessDialog.isShowing()) {
            this.mBrightnessDialog.show();
        }
        if (brightnessProgressBar != null) {
            brightnessProgressBar.setProgress((int) (percent * 100));
        }
    }

    /**
     * Same reusable non-touchable window as the brightness dialog, anchored to the top. Progress
     * is a whole percent of the total: seeking to 30000 of 120000 ms gives 25. A zero total leaves
     * the bar unchanged.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        if (this.mProgressDialog == null) {
            View localView = LayoutInflater.from(this.getActivityContext()).inflate(this.getProgressDialogLayoutId(), null);
            this.mDialogProgressBar = localView.findViewById(this.getProgressDialogProgressId());
            this.mDialogSeekTime = localView.findViewById(this.getProgressDialogCurrentDurationTextId());
            this.mDialogTotalTime = localView.findViewById(this.getProgressDialogAllDurationTextId());
            this.mProgressDialog = new Dialog(this.getActivityContext(), com.melmevex.shaqiudaxue.R.style.video_style_dialog_progress);
            this.mProgressDialog.setContentView(localView);
            this.mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            this.mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            this.mProgressDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            this.mProgressDialog.getWindow().setLayout(this.getWidth(), this.getHeight());
            WindowManager.LayoutParams localLayoutParams = this.mProgressDialog.getWindow().getAttributes();
            localLayoutParams.gravity = Gravity.TOP;
            localLayoutParams.width = this.getWidth();
            localLayoutParams.height = this.getHeight();
            this.mProgressDialog.getWindow().setAttributes(localLayoutParams);
        }

        if (!this.mProgressDialog.isShowing()) {
            this.mProgressDialog.show();
        }

        if (this.mDialogSeekTime != null) {
            this.mDialogSeekTime.setText(seekTime);
        }

        if (this.mDialogTotalTime != null) {
            this.mDialogTotalTime.setText(" / " + totalTime);
        }

        if (totalTimeDuration > 0 && this.mDialogProgressBar != null) {
            this.mDialogProgressBar.setProgress(seekTimePosition * 100 / totalTimeDuration);
        }
    }

    /**
     * With no network available, playback starts at once without a prompt. Otherwise the dialog
     * asks: confirming sets the static wifiPlayConfirmed before starting, and cancelling only
     * dismisses.
     */
    @Override
    protected void showWifiDialog() {
        if (!NetworkUtils.isAvailable(this.mContext)) {
            this.startPlayLogic();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivityContext());
            builder.setMessage(this.getResources().getString(com.melmevex.shaqiudaxue.R.string.tips_not_wifi));
            builder.setPositiveButton(this.mContext.getResources().getString(com.melmevex.shaqiudaxue.R.string.tips_not_wifi_confirm_play), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    wifiPlayConfirmed = true;
                    dialog.dismiss();
                    startPlayLogic();
                }
            });
            builder.setNegativeButton(this.mContext.getResources().getString(com.melmevex.shaqiudaxue.R.string.tips_not_wifi_cancel_play), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    /**
     * Hides both control bars, then picks the end screen. With full access it shows the end ad;
     * otherwise, for try-see type 2, it shows the try-see prompt and sends onTrySeeLimit. Other
     * try-see types get no overlay here. onVideoCompleted is sent in every case, before the base
     * class handles completion.
     */
    @Override
    public void onAutoCompletion() {
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        if (fullAccess) {
            showEndAd();
        } else if (trySeeType == 2) {
            hideTrySeeLayout();
            updateTrySeeMessage();
            if (statusListener != null) statusListener.onTrySeeLimit();
        }
        if (statusListener != null) statusListener.onVideoCompleted();
        super.onAutoCompletion();
    }

    @Override
    public void onCompletion() {
        // The position is saved only while playing or paused, and the state is read before
        // super.onCompletion runs.
        if (this.mCurrentState == CURRENT_STATE_PLAYING || this.mCurrentState == CURRENT_STATE_PAUSE) {
            int currentPosition = getCurrentPositionWhenPlaying();
            VideoPositionStore.savePosition(mContext, videoId, currentPosition);
        }
        // Brings up the start thumbnail overlay after the position is saved.
        setViewShowState(startThumbImage, VISIBLE);
        super.onCompletion();
    }

    /**
     * These changeUiTo overrides let the base class lay out its controls and then hide the start
     * thumbnail overlay, which only setThumbImageView, onCompletion and hideTrySeeLayout show.
     */
    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(startThumbImage, INVISIBLE);
    }

    @Override
    protected void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        setViewShowState(startThumbImage, INVISIBLE);
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        setViewShowState(startThumbImage, INVISIBLE);
    }

    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
        setViewShowState(startThumbImage, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(startThumbImage, INVISIBLE);
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(startThumbImage, INVISIBLE);
    }

    /**
     * Unlike the other overrides, this one leaves the start thumbnail alone and hides the top bar
     * in the normal state.
     */
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(this.mTopContainer, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(startThumbImage, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        setViewShowState(startThumbImage, INVISIBLE);
    }

    /**
     * Same reusable non-touchable window as the brightness dialog. The volume percent goes to the
     * bar unchanged, and the bar is tinted with mVolumeProgressDrawable when one is set.
     */
    @Override
    protected void showVolumeDialog(float deltaY, int volumePercent) {
        if (this.mVolumeDialog == null) {
            View localView = LayoutInflater.from(this.getActivityContext()).inflate(this.getVolumeLayoutId(), null);
            if (localView.findViewById(this.getVolumeProgressId()) instanceof ProgressBar) {
                this.mDialogVolumeProgressBar = localView.findViewById(this.getVolumeProgressId());
                if (this.mVolumeProgressDrawable != null && this.mDialogVolumeProgressBar != null) {
                    this.mDialogVolumeProgressBar.setProgressDrawable(this.mVolumeProgressDrawable);
                }
            }

            this.mVolumeDialog = new Dialog(this.getActivityContext(), com.melmevex.shaqiudaxue.R.style.video_style_dialog_progress);
            this.mVolumeDialog.setContentView(localView);
            this.mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            this.mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            this.mVolumeDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            this.mVolumeDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams localLayoutParams = this.mVolumeDialog.getWindow().getAttributes();
            localLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            localLayoutParams.width = this.getWidth();
            localLayoutParams.height = this.getHeight();
            this.mVolumeDialog.getWindow().setAttributes(localLayoutParams);
        }

        if (!this.mVolumeDialog.isShowing()) {
            this.mVolumeDialog.show();
        }

        if (this.mDialogVolumeProgressBar != null) {
            this.mDialogVolumeProgressBar.setProgress(volumePercent);
        }
    }

    /**
     * Acts only while a switch player exists, so switchQuality must create switchPlayer before
     * calling it, and prepareSwitchSource must call it before clearing switchPlayer. Both
     * mOriginUrl and mUrl are set to the given URL.
     */
    private void applyCacheSettings(boolean cache, File cachePath, String url) {
        if (switchPlayer != null) {
            mCache = cache;
            mCachePath = cachePath;
            mOriginUrl = url;
            mUrl = url;
        }
    }

    /**
     * One picture URL per ad, in list order; a null or empty list gives an empty list.
     */
    private List<?> buildBannerImages(List<DetailsDataModel.DataBean.JsonAdVideoBean> adList) {
        List<Object> images = new ArrayList<>();
        if (adList == null || adList.isEmpty()) return images;
        for (DetailsDataModel.DataBean.JsonAdVideoBean adBean : adList) {
            images.add(adBean.getPicUrl());
        }
        return images;
    }

    /**
     * Ends a switch, whether it succeeded or failed. It reads the entry at currentIndex (onError
     * has already set it back to previousIndex), points the player's URL at it, and only then
     * drops switchPlayer.
     */
    private void prepareSwitchSource() {
        switchPending = false;
        String name = switchVideoList.get(currentIndex).getName();
        String url = switchVideoList.get(currentIndex).getUrl();
        currentClarityName = name;
        applyCacheSettings(mCache, mCachePath, url);
        switchPlayer = null;
    }

    /**
     * Follows the base flow but seeks after start: a pending mSeekOnStart above zero is applied
     * once and cleared. Exceptions from the manager are printed, and the texture, network listener
     * and resume steps still run. A pause requested before preparation is applied last and then
     * cleared.
     */
    @Override
    public void startAfterPrepared() {
        if (!mHadPrepared) {
            prepareVideo();
        }
        try {
            if (getGSYVideoManager() != null) {
                getGSYVideoManager().start();
            }
            setStateAndUi(CURRENT_STATE_PLAYING);
            if (getGSYVideoManager() != null && mSeekOnStart > 0) {
                getGSYVideoManager().seekTo(mSeekOnStart);
                mSeekOnStart = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        addTextureView();
        createNetWorkState();
        listenerNetWorkState();
        mHadPlay = true;
        if (mTextureView != null)
            mTextureView.onResume();
        if (mPauseBeforePrepared) {
            onVideoPause();
            mPauseBeforePrepared = false;
        }
    }

    /**
     * Clears every overlay when a new preparation starts.
     */
    @Override
    protected void prepareVideo() {
        super.prepareVideo();
        resetAdViews();
    }

    /**
     * Reacts only to a real change of state, and before super, so mCurrentState still holds the
     * old state inside these calls. Entering playing reapplies voiceOn and resets the ads;
     * entering pause shows the banner.
     */
    @Override
    protected void setStateAndUi(int state) {
        if (mCurrentState != state) {
            switch (state) {
                case CURRENT_STATE_PLAYING:
                    setVoice(voiceOn);
                    resetOnStart();
                    break;
                case CURRENT_STATE_PAUSE:
                    pauseAndShowAds();
                    break;
            }
        }
        super.setStateAndUi(state);
    }

    @Override
    protected void setSecondaryProgress(int secProgress) {
        super.setSecondaryProgress(secProgress);
        // Mirrors buffered progress to the fullscreen bar only when it is non-zero and the source
        // is not a cache file.
        if (fullscreenProgressBar != null && secProgress != 0 && !getGSYVideoManager().isCacheFile()) {
            fullscreenProgressBar.setSecondaryProgress(secProgress);
        }
    }

    /**
     * Runs on return from fullscreen with the fullscreen instance as gsyVideoPlayer; its state is
     * copied back and the current clarity is set up again on this view.
     */
    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        if (gsyVideoPlayer != null) {
            copyStateFrom((VcTalkHomeVideo) gsyVideoPlayer);
            setUpWithList(switchVideoList, mCache, mCachePath, mTitle);
            refreshAfterSwitch();
        }
    }

    /**
     * Copies the fullscreen instance's fields back and restores the small-screen layout: normal
     * progress bar and time row shown, fullscreen ones hidden, logo hidden, and the title copied
     * but kept invisible. Listeners are not copied here.
     */
    private void copyStateFrom(VcTalkHomeVideo src) {
        currentIndex = src.currentIndex;
        switchVideoList = src.switchVideoList;
        currentClarityName = src.currentClarityName;
        setCollectStatus(src.collected);
        fullscreenSpeedDialog = src.fullscreenSpeedDialog;
        videoId = src.videoId;
        setAdFlags(src.freeWatchAllowed, src.fullAccess, src.courseBuyable, src.adBannerList, src.endAdList);
        trySeeDurationMs = src.trySeeDurationMs;
        trySeeType = src.trySeeType;
        loginTipsLayout.setVisibility(src.loginTipsLayout.getVisibility());
        setViewShowState(mProgressBar, View.VISIBLE);
        setViewShowState(fullscreenProgressBar, View.GONE);
        setViewShowState(timeLayout, View.VISIBLE);
        setViewShowState(fullscreenTimeLayout, View.GONE);
        setViewShowState(logoImage, View.GONE);
        mTitleTextView.setText(src.mTitleTextView.getText());
        setViewShowState(mTitleTextView, INVISIBLE);
        // This view's own localVideo decides, and the buttons hidden are those of the source
        // instance.
        if (localVideo) {
            src.musicView.setVisibility(View.GONE);
            src.getFullscreenButton().setVisibility(View.GONE);
        }
        voiceOn = src.voiceOn;
        // Same icon mapping as the voice toggle in onClick: voiceOn true shows voice_close.
        if (voiceOn) {
            voiceImage.setImageResource(com.melmevex.shaqiudaxue.R.mipmap.voice_close);
        } else {
            voiceImage.setImageResource(com.melmevex.shaqiudaxue.R.mipmap.voice_open);
        }
        setVoice(voiceOn);
    }

    /**
     * The login hint is visible exactly when free watching is not allowed; onPrepared calls this
     * after each preparation.
     */
    private void updateLoginTips() {
        if (!freeWatchAllowed) {
            loginTipsLayout.setVisibility(VISIBLE);
        } else {
            loginTipsLayout.setVisibility(INVISIBLE);
        }
    }

    /**
     * Hands every field of the ad bean to JumpUtils.jumpTo, which picks the destination.
     */
    private void openAdLink(DetailsDataModel.DataBean.JsonAdVideoBean adBean) {
        JumpUtils.jumpTo(
                getContext(),
                adBean.getType(),
                adBean.getLinkId(),
                adBean.getContentType(),
                adBean.getSubjectName(),
                adBean.getTitle(),
                adBean.getSendUrl(),
                adBean.getListShowType(),
                adBean.getShareTitle(),
                adBean.getShareContent(),
                adBean.getSharePic(),
                adBean.getShareType(),
                adBean.getSharePicUrl()
        );
    }

    /**
     * The fixed prefix plus its space is seven characters, so the span over indices 7 to 9 colours
     * the first two characters of the name, which is the whole name when it has two characters.
     */
    @SuppressLint("SetTextI18n")
    private void showSwitchingHint(String name) {
        sharpnessPointText.setVisibility(VISIBLE);
        SpannableString pointSpannableString = new SpannableString("正在为您切换 " + name + " 清晰度...");
        pointSpannableString.setSpan(new ForegroundColorSpan(mContext.getColor(com.melmevex.shaqiudaxue.R.color.cl_orange_ff9)),
                7, 9, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sharpnessPointText.setText(pointSpannableString);
    }

    /**
     * Starts from the live position and clamps only at zero: at 10000 ms a back step gives -5000,
     * which becomes 0. The upper end is left to seekTo.
     */
    private void seekBy(int offsetMs) {
        long target = getCurrentPositionWhenPlaying() + offsetMs;
        if (target <= 0) {
            target = 0;
        }
        seekTo(target);
    }

    @SuppressLint("SetTextI18n")
    private void refreshAfterSwitch() {
    }

    private int unusedCounter = 0;

    /**
     * Names follow switchVideoList order, so a popup index matches currentIndex and the index
     * given to switchQuality; a null list gives an empty list.
     */
    private List<String> getSharpneesList() {
        List<String> list = new ArrayList<>();
        if (switchVideoList != null) {
            for (SwitchVideoModel video : switchVideoList) {
                list.add(video.getName());
            }
        }
        return list;
    }

    /**
     * Skipped when both access flags are true or the type is 2. When currentTime reaches
     * trySeeDurationMs, the progress timer is cancelled so ticks stop, and onTrySeeLimit is sent
     * once; with the default of 150000 ms that happens at 2:30. The latch is cleared after 1000 ms
     * only when a status listener exists.
     */
    private void setTrySee(int currentTime) {
        if (freeWatchAllowed && fullAccess || trySeeType == 2)
            return;
        if (currentTime >= trySeeDurationMs) {
            if (trySeeTriggered) return;
            trySeeTriggered = true;
            cancelProgressTimer();
            if (statusListener != null) {
                statusListener.onTrySeeLimit();
                postDelayed(VcTalkHomeVideo.this::resetTrySeeTriggered, 1000);
            }
        }
    }

    /**
     * Static, so all instances share it; showEndAd sets it to 5 before starting the countdown.
     */
    private static int countdownSeconds = 5;

    /**
     * Each message shows the remaining seconds and queues the next one a second later; at zero it
     * closes the ad. closeEndAd removes pending messages, which ends the loop early.
     */
    private Handler countdownHandler = new Handler(new Handler.Callback() {
        @SuppressLint("SetTextI18n")
        @Override
        public boolean handleMessage(Message msg) {
            if (countdownSeconds <= 0) {
                closeEndAd();
                return false;
            }
            closeEndText.setText(countdownSeconds + "s | 关闭");
            countdownSeconds--;
            countdownHandler.sendEmptyMessageDelayed(0, 1000);
            return false;
        }
    });

    /**
     * The float is compared exactly with the current speed; an equal value only shows a toast.
     */
    public void applySpeed(float speed) {
        if (speed == getSpeed()) {
            ToastUtils.showShort("当前已是" + speed + "倍速");
        } else {
            setSpeed(speed);
        }
    }

    /**
     * Acts only while playing or paused; in other states a new choice is ignored. The new index is
     * committed at once, and previousIndex is kept for a failure. A temporary manager is created
     * with playerListener and given the new URL through applyCacheSettings, which works only
     * because switchPlayer is already set. It is prepared with the current headers, looping, speed
     * and cache settings while the old manager keeps playing.
     */
    private void switchQuality(int index) {
        String name = switchVideoList.get(index).getName();
        if (currentIndex == index) {
            ToastUtils.showShort("已经是" + name);
        } else if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            String url = switchVideoList.get(index).getUrl();
            cancelProgressTimer();
            hideAllWidget();
            if (mTitle != null && mTitleTextView != null) {
                mTitleTextView.setText(mTitle);
            }
            previousIndex = currentIndex;
            switchPending = true;
            currentClarityName = name;
            currentIndex = index;
            switchPlayer = GSYVideoManager.tmpInstance(playerListener);
            switchPlayer.initContext(getContext().getApplicationContext());
            applyCacheSettings(mCache, mCachePath, url);
            switchPlayer.prepare(mUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath, null);
            showSwitchingHint(name);
        }
    }

    /**
     * Mirrors time and progress to the fullscreen views. The early return when any of them is
     * missing also skips setTrySee, so the try-see check depends on those views being in the
     * layout. A progress of zero is not copied, the bar is left alone while the user drags, and a
     * current time of zero keeps the previous label.
     */
    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        if (fullscreenTotalTime == null || fullscreenCurrentTime == null || fullscreenProgressBar == null) return;
        if (!mTouchingProgressBar) {
            if (progress != 0)
                fullscreenProgressBar.setProgress(progress);
        }
        fullscreenTotalTime.setText(CommonUtil.stringForTime(totalTime));
        if (currentTime > 0) {
            fullscreenCurrentTime.setText(CommonUtil.stringForTime(currentTime));
        }
        setTrySee(currentTime);
    }

    /**
     * Only the playing state shows the pause icon; the error state keeps whatever icon was set,
     * and any other state shows play.
     */
    @Override
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.video_pause_selector);
            } else if (mCurrentState != CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.video_play_selector);
            }
        }
    }

    /**
     * The base class builds the fullscreen instance; copyStateTo fills in its fields before it is
     * returned.
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        VcTalkHomeVideo gsyBaseVideoPlayer = (VcTalkHomeVideo) super.startWindowFullscreen(context, actionBar, statusBar);
        copyStateTo(gsyBaseVideoPlayer);
        gsyBaseVideoPlayer.refreshAfterSwitch();
        return gsyBaseVideoPlayer;
    }

    /**
     * Pushes this view's state into the fullscreen instance and switches it to the fullscreen
     * layout. The same listener objects are passed on, so fullscreen events reach the same host.
     * The speed popup object is shared as well.
     */
    private void copyStateTo(VcTalkHomeVideo dst) {
        dst.currentIndex = currentIndex;
        dst.switchVideoList = switchVideoList;
        dst.currentClarityName = currentClarityName;
        dst.setAdFlags(freeWatchAllowed, fullAccess, courseBuyable, adBannerList, endAdList);
        dst.setCollectStatus(collected);
        dst.trySeeEndText = trySeeEndText;
        dst.viewListener = viewListener;
        dst.statusListener = statusListener;
        dst.mThumbImageView = mThumbImageView;
        dst.endAdList = endAdList;
        dst.adBannerList = adBannerList;
        dst.fullscreenSpeedDialog = fullscreenSpeedDialog;
        dst.videoId = videoId;
        dst.trySeeType = trySeeType;
        dst.trySeeDurationMs = trySeeDurationMs;
        dst.loginTipsLayout.setVisibility(loginTipsLayout.getVisibility());
        dst.mProgressBar.setVisibility(INVISIBLE);
        dst.fullscreenProgressBar.setVisibility(View.VISIBLE);
        dst.timeLayout.setVisibility(INVISIBLE);
        dst.fullscreenTimeLayout.setVisibility(View.VISIBLE);
        dst.logoImage.setVisibility(View.GONE);
        dst.mTitleTextView.setText(mTitleTextView.getText());
        dst.mTitleTextView.setVisibility(View.VISIBLE);
        if (localVideo) {
            dst.musicView.setVisibility(View.GONE);
            dst.getFullscreenButton().setVisibility(View.GONE);
        }
        dst.voiceOn = voiceOn;
        if (voiceOn) {
            dst.voiceImage.setImageResource(R.mipmap.voice_close);
        } else {
            dst.voiceImage.setImageResource(R.mipmap.voice_open);
        }
        // setVoice acts on the shared manager instance, so calling it from this view also covers
        // the fullscreen playback.
        setVoice(dst.voiceOn);
    }

    /**
     * Reads mUrl through getCurrentPlayer, so while fullscreen is open it returns the fullscreen
     * instance's URL, including any clarity switch made there.
     */
    public String getCurrentUrl() {
        return ((VcTalkHomeVideo) getCurrentPlayer()).mUrl;
    }

    /**
     * Listener for the top popup in the normal view; speed and clarity choices go through the same
     * applySpeed and switchQuality as in fullscreen.
     */
    private VideoTopPopup.VideoTopListener popupSpeedListener = new VideoTopPopup.VideoTopListener() {

        @Override
        public void onSpeedSelected(float speed) {
            applySpeed(speed);
        }

        @Override
        public void onSharpnessSelected(int index) {
            switchQuality(index);
        }
    };
    /**
     * Listener for the fullscreen popup. Download, projection and share close it and leave
     * fullscreen before the host is told.
     */
    private VideoRightPopup.VideoRightListener dialogSpeedListener = new VideoRightPopup.VideoRightListener() {

        @Override
        public void onSpeedSelected(float speed) {
            applySpeed(speed);
        }

        @Override
        public void onSharpnessSelected(int index) {
            switchQuality(index);
        }

        // The host hears about it 500 ms later, once the normal view is back.
        @Override
        public void onDownloadClick() {
            if (fullscreenSpeedDialog.isShowing()) fullscreenSpeedDialog.dismiss();
            if (isIfCurrentIsFullscreen()) getFullscreenButton().performClick();
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (viewListener != null) viewListener.onDialogDismissed();
                }
            }, 500);
        }

        @Override
        public void onCourseWareClick() {
            if (viewListener != null) viewListener.onDialogOpened();
        }

        @Override
        public void onCollectClick(View v) {
            // Kept so setCollectStatus can update this view's icon after the host answers.
            collectButton = (TextView) v;
            if (viewListener != null) {
                viewListener.btnCollectClick(v);
            }
        }

        @Override
        public void onProjectionClick() {
            if (fullscreenSpeedDialog.isShowing()) fullscreenSpeedDialog.dismiss();
            if (isIfCurrentIsFullscreen()) getFullscreenButton().performClick();
            if (viewListener != null) viewListener.onDeviceSelectClick();
        }

        @Override
        public void onShareClick() {
            if (fullscreenSpeedDialog.isShowing()) fullscreenSpeedDialog.dismiss();
            if (isIfCurrentIsFullscreen()) getFullscreenButton().performClick();
            if (viewListener != null) viewListener.onSecondaryActionClick();
        }
    };

    // 切换清晰度时临时播放器的回调
    private GSYMediaPlayerListener playerListener = new GSYMediaPlayerListener() {
        // The old index is restored first, so that prepareSwitchSource, posted to the UI thread,
        // points the URL back at the old clarity. Only the temporary player is released; the main
        // manager keeps playing.
        @Override
        public void onError(int what, int extra) {
            currentIndex = previousIndex;
            if (switchPlayer != null) {
                switchPlayer.releaseMediaPlayer();
            }
            post(new Runnable() {
                @Override
                public void run() {
                    prepareSwitchSource();
                    Toast.makeText(mContext, "change Fail", Toast.LENGTH_LONG).show();
                }
            });
        }

        // Starts the new source and seeks it to the main player's live position, so the swap in
        // onSeekComplete happens at about the same point in the video.
        @Override
        public void onPrepared() {
            if (switchPlayer != null) {
                switchPlayer.start();
                switchPlayer.seekTo(getCurrentPositionWhenPlaying());
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onSeekComplete() {
            if (switchPlayer != null) {
                // Order matters here. previousManager is read from GSYVideoManager.instance() before switchPlayer
                // goes to GSYVideoManager.changeManager, and its listeners are carried over. Its display is detached
                // before mSurface is handed to switchPlayer, and it is released only after all of
                // that.
                GSYVideoBaseManager previousManager = GSYVideoManager.instance();
                GSYVideoManager.changeManager(switchPlayer);
                switchPlayer.setLastListener(previousManager.lastListener());
                switchPlayer.setListener(previousManager.listener());
                previousManager.setDisplay(null);
                switchPlayer.setDisplay(mSurface);
                changeUiToPlayingClear();
                prepareSwitchSource();
                previousManager.releaseMediaPlayer();
                // The span covers the last two characters, which is the whole name when it has two
                // characters.
                SpannableString pointSpannableString = new SpannableString("已经为您切换至 " + currentClarityName);
                pointSpannableString.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.cl_orange_ff9)),
                        pointSpannableString.length() - 2, pointSpannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                sharpnessPointText.setText(pointSpannableString);
                // The hint is hidden again 1500 ms after the swap.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideSharpnessHint();
                    }
                }, 1500);
            }
        }

        @Override
        public void onAutoCompletion() {
        }

        @Override
        public void onBackFullscreen() {
        }

        @Override
        public void onBufferingUpdate(int percent) {
        }

        @Override
        public void onCompletion() {
        }

        @Override
        public void onInfo(int what, int extra) {
        }

        @Override
        public void onVideoPause() {
        }

        @Override
        public void onVideoResume() {
        }

        @Override
        public void onVideoResume(boolean seek) {
        }

        @Override
        public void onVideoSizeChanged() {
        }
    };

    public void setProjectionLayoutVisibility(int visibility) {
        projectionLayout.setVisibility(visibility);
    }

    public void setDeviceName(String deviceName) {
        deviceNameText.setText(deviceName);
    }

    /**
     * Takes milliseconds: 65000 sets progress 65000 and shows 01:05. The progress change also
     * reaches viewListener.onSeekProgress through the seek bar listener.
     */
    public void setProjectionCurrentDuration(int currentDuration) {
        seekProgress.setProgress(currentDuration);
        currentTimeText.setText(DateUtils.formatElapsedTime(currentDuration / 1000));
    }

    /**
     * Each handled code sets the start icon, and all but 163 also set the status label. 161 also
     * refreshes the duration and shows the pause icon. Unlisted codes change nothing.
     */
    public void setDeviceStatus(int deviceStatus) {
        switch (deviceStatus) {
            case 162:
                playStatusText.setText("暂停中...");
                startImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.video_play_selector));
                break;
            case 161:
                playStatusText.setText("正在播放");
                updateDurationDisplay();
                startImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.video_pause_selector));
                break;
            case 164:
                playStatusText.setText("正在连接");
                startImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.video_play_selector));
                break;
            case 165:
                playStatusText.setText("投放失败");
                startImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.video_play_selector));
                break;
            case 163:
                startImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.video_play_selector));
                break;
        }
    }

    /**
     * Always records the flag; the icon changes only once collectButton has been captured from the
     * popup.
     */
    public void setCollectStatus(boolean collected) {
        this.collected = collected;
        if (collectButton != null) {
            Drawable drawableTop = collected ? mContext.getResources().getDrawable(R.drawable.ic_collected_) : mContext.getResources().getDrawable(R.drawable.ic_collect_white);
            collectButton.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
        }
    }

    public void setLocalVideo(boolean localVideo) {
        this.localVideo = localVideo;
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface) {
        // Detaches the display when the surface goes away and returns true.
        setDisplay(null);
        return true;
    }

    /**
     * A new thumbnail also brings up the start overlay above it.
     */
    @Override
    public void setThumbImageView(View view) {
        super.setThumbImageView(view);
        setViewShowState(startThumbImage, VISIBLE);
    }

    /**
     * Sets the global show type to full before the base prepare handling, then refreshes the login
     * hint from freeWatchAllowed.
     */
    @Override
    public void onPrepared() {
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        super.onPrepared();
        updateLoginTips();
    }

    public void setTrySeeEndText(String trySeeEndText) {
        this.trySeeEndText = trySeeEndText;
    }

    public void setTrySeeType(int trySeeType) {
        this.trySeeType = trySeeType;
    }

    /**
     * Converts seconds to milliseconds: 120 gives 120000. The new value takes effect on the next
     * progress tick.
     */
    public void setTrySeeTime(int time) {
        trySeeDurationMs = time * 1000;
    }

    /**
     * Passes the flag unchanged to setNeedMute on the shared manager instance, which also serves
     * the fullscreen copy.
     */
    public void setVoice(boolean status) {
        GSYVideoManager.instance().setNeedMute(status);
    }

    public void setRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    /**
     * Converts dp to px (8 dp at density 3 gives 24 px) and clips before the children draw, so the
     * video and controls are cut to the rounded rectangle. The path is rebuilt from the measured
     * size on every draw.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (cornerRadius > 0) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            float radius = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    cornerRadius,
                    metrics
            );

            Path path = new Path();
            path.addRoundRect(
                    new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()),
                    radius,
                    radius,
                    Path.Direction.CW
            );

            // API 26 and later use the single-argument clipPath; older versions pass
            // Region.Op.REPLACE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                canvas.clipPath(path);
            } else {
                // 兼容老版本
                canvas.clipPath(path, Region.Op.REPLACE);
            }
        }
        super.dispatchDraw(canvas);
    }

    /**
     * The position indexes adBannerList directly, because the banner images were built from it in
     * the same order.
     */
    @Override
    public void OnBannerClick(int position) {
        openAdLink(adBannerList.get(position));
        AnalyticsUtil.onEventWithValue("Event035", "advert_id", adBannerList.get(position).getId());
    }

    /**
     * Chooses between the VIP and course buttons in updateTrySeeMessage; set through setAdFlags
     * and copied across fullscreen.
     */
    public boolean courseBuyable;

    /**
     * Layout resources the base class inflates for the player and for its gesture dialogs.
     */
    @Override
    public int getLayoutId() {
        return com.melmevex.shaqiudaxue.R.layout.vc_talk_home_video;
    }

    @Override
    protected int getProgressDialogLayoutId() {
        return com.melmevex.shaqiudaxue.R.layout.video_progress_dialog_layout;
    }

    @Override
    protected int getBrightnessLayoutId() {
        return com.melmevex.shaqiudaxue.R.layout.video_brightness_layout;
    }

    @Override
    protected int getVolumeLayoutId() {
        return com.melmevex.shaqiudaxue.R.layout.video_volume_dialog_layout;
    }

    /**
     * showBrightnessDialog looks up this id and uses it only when it names a ProgressBar.
     */
    @Override
    protected int getBrightnessTextId() {
        return com.melmevex.shaqiudaxue.R.id.app_video_brightness;
    }
}
