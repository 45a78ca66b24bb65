/*
 * A video player view built on StandardGSYVideoPlayer that starts the first entry of a
 * SwitchVideoModel list, sending the app's file base URL as the Referer header. It copies progress
 * onto an extra fullscreen seek bar and tells a listener each time the state changes into playing.
 * It can also clip itself to rounded corners. Entering fullscreen copies the list, selected id and
 * thumbnail into the new SvPlayer; returning copies the list and id back and runs setup again with
 * the current cache settings. A single tap toggles fullscreen and a double tap toggles pause and
 * resume; when a video completes, the player rewinds, plays again and leaves fullscreen.
 */
package com.melmevex.shaqiudaxue.widget.player;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.details.SwitchVideoModel;
import com.melmevex.shaqiudaxue.utils.AppConfig;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 简约视频播放器
 */
public class SvPlayer extends StandardGSYVideoPlayer
{
    /**
     * Corner radius in dp; a value of zero or less turns off clipping in dispatchDraw.
     */
    private float radius = 0;
    /**
     * Assigned by reference, so after copying, the normal and fullscreen players hold the same
     * list object.
     */
    private List<SwitchVideoModel> switchVideoList = new ArrayList<>();
    /**
     * Id of the first list entry; set during setup and carried across fullscreen switches.
     */
    private int currentVideoId;
    /**
     * May be null; setStateAndUi checks it before calling.
     */
    private VideoStatusListener statusListener;

    /**
     * Looked up by id after the layout is built; stays null if the layout has no such view, and
     * then all progress copying is skipped.
     */
    private SeekBar fullscreenSeekBar; // 全屏进度条

    public interface VideoStatusListener
    {
        /**
         * 播放开始执行
         */
        void onPlayStarted();
    }

    /**
     * 检测播放器是否处于播放中或缓冲中状态
     * @return
     */
    public boolean isInPlayingState()
    {
        // Any negative state counts as not playing before the two comparisons.
        if (mCurrentState < 0)
        {
            return false;
        }
        // The buffering-start state also counts as playing, so a stall mid-playback still returns
        // true.
        return mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START;
    }

    /**
     * 设置播放状态
     * @param videoStatusListener
     */
    public void setOnVideoStatusListener(VideoStatusListener videoStatusListener)
    {
        statusListener = videoStatusListener;
    }

    public SvPlayer(Context context)
    {
        super(context);
    }

    public SvPlayer(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void setSecondaryProgress(int secondProgress)
    {
        super.setSecondaryProgress(secondProgress);
        // A secondary progress of zero is not passed on, so the fullscreen bar keeps its last
        // buffered mark.
        if (fullscreenSeekBar == null || secondProgress == 0)
        {
            return;
        }

        // The buffered mark is shown only when the manager reports a cache file.
        if (getGSYVideoManager().isCacheFile())
        {
            fullscreenSeekBar.setSecondaryProgress(secondProgress);
        }
    }
    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange)
    {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime, forceChange);
        if (fullscreenSeekBar == null)
        {
            return;
        }
        // Skipped while the user drags a progress bar, so the fullscreen thumb does not jump under
        // the finger; a progress of zero is also ignored.
        if (!mTouchingProgressBar && progress != 0)
        {
            fullscreenSeekBar.setProgress(progress);
        }
    }

    @Override
    protected int getBrightnessLayoutId()
    {
        return R.layout.video_brightness_layout;
    }

    @Override
    protected int getBrightnessTextId()
    {
        return R.id.app_video_brightness;
    }

    /**
     * 布局创建后执行，初始化其他组件
     * @param context
     */
    @Override
    protected void init(Context context)
    {
        super.init(context);
        // Must follow super.init, because the seek bar lookup needs the views created there.
        bindFullscreenSeekBar();
    }

    /**
     * 绑定全屏进度条控件
     */
    private void bindFullscreenSeekBar()
    {
        fullscreenSeekBar = findViewById(R.id.progress_fullscreen);
        if (fullscreenSeekBar != null)
        {
            // The player itself handles this bar's seek events, so drags on it use the same seek
            // handling as the standard bar.
            fullscreenSeekBar.setOnSeekBarChangeListener(this);
        }
        bringToFront();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_sv_player;
    }

    @Override
    protected int getProgressDialogLayoutId() {
        return R.layout.video_progress_dialog_layout;
    }

    @Override
    protected int getVolumeLayoutId() {
        return R.layout.video_volume_dialog_layout;
    }

    /**
     * 设置播放显示状态
     *
     * @param state      状态
     */
    @Override
    protected void setStateAndUi(int state)
    {
        // Fires only when the state changes into playing. It runs before super updates
        // mCurrentState, so the comparison still sees the old state.
        if (mCurrentState != state && state == CURRENT_STATE_PLAYING && null != statusListener)
        {
            statusListener.onPlayStarted();
        }
        super.setStateAndUi(state);
    }

    /**
     * 视频列表播放
     * @param list              视频列表
     * @param cache             是否需要缓存
     * @param title             视频标题
     * @return
     */
    public boolean setUpVideoList(List<SwitchVideoModel> list, boolean cache, String title)
    {
        // Returns false and leaves the current list and id unchanged.
        if (null == list || list.size() == 0)
        {
            return false;
        }
        switchVideoList = list;
        // 选中默认第一个
        currentVideoId = list.get(0).getVideoId();
        Map<String, String> header = new HashMap<>();
        header.put("Referer", AppConfig.getFileBaseUrl());
        // No cache path is given; the result of setUp is returned to the caller.
        return setUp(list.get(0).getUrl(), cache, null, header, title);
    }

    /**
     * 视频列表播放
     * @param list              视频列表
     * @param cache             是否需要缓存
     * @param cachePath         需要缓存的路径
     * @param title             视频标题
     * @return
     */
    public boolean setUpVideoListWithCache(List<SwitchVideoModel> list, boolean cache, File cachePath, String title)
    {
        // Unlike setUpVideoList, this reads the list without a null or size check, so callers must
        // pass a non-empty list.
        switchVideoList = list;
        currentVideoId = list.get(0).getVideoId();
        Map<String, String> header = new HashMap<>();
        header.put("Referer", AppConfig.getFileBaseUrl());
        return setUp(list.get(0).getUrl(), cache, cachePath, header, title);
    }

    @Override
    protected void onClickUiToggle()
    {
        // In fullscreen a tap returns to the normal window; in the normal window it enters
        // fullscreen only while playing, and does nothing in other states.
        if (mIfCurrentIsFullscreen)
        {
            GSYVideoManager.backFromWindowFull(mContext);
        }
        else
        {
            if (mCurrentState == CURRENT_STATE_PLAYING)
            {
                // Resets the show type to default before going fullscreen; onPrepared later
                // switches it to full.
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                startWindowFullscreen(mContext, false, false);
            }
        }
    }

    @Override
    protected void touchDoubleUp()
    {
        // Without a URL, the tap only logs an error.
        if (TextUtils.isEmpty(mUrl))
        {
            Debuger.printfError("********" + getResources().getString(R.string.no_url));
            return;
        }
        // NORMAL and ERROR states go to the else branch, which starts playback from scratch.
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR)
        {
            if (mCurrentState == CURRENT_STATE_PLAYING)
            {
                try
                {
                    // Exceptions from pausing are caught so the UI still moves to the pause state.
                    onVideoPause();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                setStateAndUi(CURRENT_STATE_PAUSE);
                // Callbacks fire only when this player is the manager's current listener.
                if (mVideoAllCallBack != null && isCurrentMediaListener())
                {
                    if (mIfCurrentIsFullscreen)
                    {
                        Debuger.printfLog("onClickStopFullscreen");
                        mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                    }
                    else
                    {
                        Debuger.printfLog("onClickStop");
                        mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                    }
                }
            }
            else if (mCurrentState == CURRENT_STATE_PAUSE)
            {
                if (mVideoAllCallBack != null && isCurrentMediaListener())
                {
                    if (mIfCurrentIsFullscreen)
                    {
                        Debuger.printfLog("onClickResumeFullscreen");
                        mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                    }
                    else
                    {
                        Debuger.printfLog("onClickResume");
                        mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                    }
                }
                // If the video has never played and is not waiting to start after preparing, it
                // starts now.
                if (!mHadPlay && !mStartAfterPrepared)
                {
                    startAfterPrepared();
                }
                try
                {
                    getGSYVideoManager().start();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                // Goes through setStateAndUi, so resuming here redraws the UI and notifies the
                // status listener.
                setStateAndUi(CURRENT_STATE_PLAYING);
            }
            else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE)
            {
                // After completion, a double tap restarts through the normal start logic.
                startButtonLogic();
            }
        }
        else
        {
            // isShowNetConfirm always returns false here, so this dialog branch is never taken.
            if (isShowNetConfirm())
            {
                showWifiDialog();
                return;
            }
            startButtonLogic();
        }
    }

    @Override
    protected boolean isShowNetConfirm()
    {
        return false;
    }

    @Override
    protected void showWifiDialog()
    {

    }

    /**
     * 获取当前播放的视频地址
     * @return
     */
    public String getCurrentUrl()
    {
        // The current player may be the fullscreen instance; null is returned if it is not an
        // SvPlayer.
        if (!(getCurrentPlayer() instanceof SvPlayer))
        {
            return null;
        }
        SvPlayer player = (SvPlayer)getCurrentPlayer();
        return player.mUrl;
    }

    /**
     * 完成后执行
     */
    @Override
    public void onAutoCompletion()
    {
        // Hides both control bars before the parent's completion handling.
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        super.onAutoCompletion();
        // Rewinds and plays again, so playback loops; afterwards any fullscreen window is closed.
        seekTo(0);
        startPlayLogic();

        if (mIfCurrentIsFullscreen)
        {
            GSYVideoManager.backFromWindowFull(mContext);
        }
    }

    @Override
    public boolean onSurfaceDestroyed(Surface surface)
    {
        // Detaches the display and returns true.
        setDisplay(null);
        return true;
    }

    @Override
    public void onPrepared()
    {
        // Sets the fill-screen show type before super runs, so the prepared video uses it.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        super.onPrepared();
    }

    @Override
    public void startAfterPrepared()
    {
        if (!mHadPrepared)
        {
            prepareVideo();
        }

        try
        {
            if (getGSYVideoManager() != null)
            {
                getGSYVideoManager().start();
            }
            // Goes through setStateAndUi, so the status listener is told that playback started.
            setStateAndUi(CURRENT_STATE_PLAYING);

            // A pending start position is applied once and then cleared, so it does not apply to a
            // later start.
            if (getGSYVideoManager() != null && mSeekOnStart > 0)
            {
                getGSYVideoManager().seekTo(mSeekOnStart);
                mSeekOnStart = 0;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        addTextureView();

        createNetWorkState();

        this.listenerNetWorkState();

        mHadPlay = true;

        if (mTextureView != null)
        {
            mTextureView.onResume();
        }

        // A pause requested before preparation finished takes effect now, and the flag is reset.
        if (mPauseBeforePrepared)
        {
            onVideoPause();
            mPauseBeforePrepared = false;
        }
    }

    @Override
    protected void updateStartImage()
    {
        // Only an ImageView start button gets its icon swapped; other kinds are left alone.
        if (mStartButton instanceof ImageView)
        {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING)
            {
                imageView.setImageResource(R.drawable.video_pause_selector);
            }
            else
            {
                imageView.setImageResource(R.drawable.video_play_selector);
            }
        }
    }

    @Override
    protected void changeUiToNormal()
    {
        super.changeUiToNormal();
        setViewShowState(mTopContainer, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingShow()
    {
        super.changeUiToPlayingShow();
        // 不显示播放按钮图标
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToPauseShow()
    {
        // The parent first shows the pause UI, then clear hides the controls again.
        super.changeUiToPauseShow();
        // 不显示进度条
        super.changeUiToClear();
    }

    @Override
    protected void changeUiToCompleteShow()
    {
        super.changeUiToCompleteShow();

        // 不显示顶部菜单栏
        super.changeUiToClear();

        // Clearing also hides the start button, so it is shown again afterwards to allow a replay.
        setViewShowState(mStartButton, View.VISIBLE);
    }

    /**
     * 全屏切换生命周期判断函数
     */
    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar)
    {
        // Assumes the parent returns an SvPlayer; the list, id and thumbnail view are then copied
        // into it.
        SvPlayer player = (SvPlayer)super.startWindowFullscreen(context, actionBar, statusBar);
        // 拷贝状态
        copyStateTo(player);
        return player;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer)
    {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        // Without a fullscreen player to copy from, the list state is left unchanged.
        if (null == gsyVideoPlayer)
        {
            return;
        }

        // 拷贝播放列表信息
        copyStateFrom((SvPlayer)gsyVideoPlayer);
        // Runs setup again with the copied list, so the normal player loads the first entry with
        // its current cache flag and path.
        setUpVideoListWithCache(switchVideoList, mCache, mCachePath, mTitle);
    }

    /**
     * 拷贝状态信息
     * @param from
     */
    private void copyStateFrom(SvPlayer from)
    {
        switchVideoList = from.switchVideoList;
        currentVideoId = from.currentVideoId;
    }

    /**
     * 拷贝状态信息到
     * @param to
     */
    private void copyStateTo(SvPlayer to)
    {
        to.switchVideoList = switchVideoList;
        // The thumbnail view object itself is shared, not duplicated.
        to.mThumbImageView = mThumbImageView;
        to.currentVideoId = currentVideoId;
    }

    public void setRadius(float radius)
    {
        this.radius = radius;
    }

    @Override
    protected void dispatchDraw(Canvas canvas)
    {
        if (radius > 0)
        {
            // 设置播放器圆角
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // Converts dp to pixels: for example, a radius of 8 at density 2.0 gives 16 px.
            float corner = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, metrics);
            Path path = new Path();
            path.addRoundRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), corner, corner, Path.Direction.CW);
            // From Android O the single-argument clipPath is used; older versions use the overload
            // with Region.Op.REPLACE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            {
                canvas.clipPath(path);
            }
            else
            {
                canvas.clipPath(path, Region.Op.REPLACE);
            }
        }
        // Children draw after the clip is set, so the controls are clipped to the rounded shape
        // too.
        super.dispatchDraw(canvas);
    }
}
