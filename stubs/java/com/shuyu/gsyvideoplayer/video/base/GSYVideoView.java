// Stand-in for GSYVideoPlayer's video view base: the source, the play state and the calls into the shared
// GSYVideoManager; the video is drawn on a GSYRenderView put in the layout's surface_container.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.render.GSYRenderView;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class GSYVideoView extends FrameLayout implements GSYMediaPlayerListener, TextureView.SurfaceTextureListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    /** Within this time after leaving fullscreen, setUp leaves the playing source alone. */
    protected static final int CHANGE_DELAY_TIME = 2000;

    protected int mCurrentState = -1, mPlayPosition = -22, mBackUpPlayingBufferState = -1;
    protected long mSeekOnStart = -1, mCurrentPosition, mSaveChangeViewTIme;
    protected float mSpeed = 1;
    protected boolean mCache, mLooping, mHadPlay, mHadPrepared, mPauseBeforePrepared, mStartAfterPrepared = true,
            mReleaseWhenLossAudio = true, mIfCurrentIsFullscreen, mNeedShowWifiTip = true, mShowPauseCover;
    protected Context mContext;
    protected String mUrl, mOriginUrl, mTitle;
    protected File mCachePath;
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected VideoAllCallBack mVideoAllCallBack;
    protected Surface mSurface;
    protected GSYRenderView mTextureView;
    protected ViewGroup mTextureViewContainer;

    public GSYVideoView(Context context) { this(context, false); }
    public GSYVideoView(Context context, AttributeSet attrs) { super(context, attrs); init(context); }
    /** fullFlag: this is the fullscreen copy of a player. */
    public GSYVideoView(Context context, Boolean fullFlag) { super(context); mIfCurrentIsFullscreen = fullFlag; init(context); }

    protected void init(Context context) {
        mContext = context;
        if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this);
        // Without a surface_container in the layout, this stub adds a full-size FrameLayout as the
        // bottom child, while the library takes the container from the layout by id.
        mTextureViewContainer = find("surface_container", new FrameLayout(context), true);
    }

    /** The layout's view of that id name; else the fallback, added under the others if attach, else kept out of sight. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T find(String idName, T fallback, boolean attach) {
        int id = resId(idName, "id");
        View view = id == 0 ? null : findViewById(id);
        if (view == null) {
            view = fallback;
            if (attach) addView(view, 0, new LayoutParams(-1, -1));
        }
        return (T) view;
    }

    /** A resource of the app by name, 0 when there is none. */
    protected int resId(String name, String type) { return getResources().getIdentifier(name, type, getContext().getPackageName()); }

    public abstract int getLayoutId();

    public abstract void startPlayLogic();

    protected abstract void setStateAndUi(int state);

    protected abstract void showWifiDialog();

    public GSYVideoBaseManager getGSYVideoManager() { return GSYVideoManager.instance(); }

    public Context getActivityContext() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity != null ? activity : getContext();
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) { return setUp(url, cacheWithPlay, null, null, title); }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        if (isCurrentMediaListener() && System.currentTimeMillis() - mSaveChangeViewTIme < CHANGE_DELAY_TIME) return false;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mOriginUrl = url;
        mUrl = url;
        mTitle = title;
        if (mapHeadData != null) {
            mMapHeadData.clear();
            mMapHeadData.putAll(mapHeadData);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    protected void prepareVideo() { startPrepare(); }

    protected void startPrepare() {
        GSYVideoBaseManager manager = getGSYVideoManager();
        // The view that played before is stopped and reset.
        if (manager.listener() != null) manager.listener().onCompletion();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        // Unlike the library, preparing here neither requests audio focus nor keeps the screen on,
        // so mReleaseWhenLossAudio has no effect in this stub.
        manager.setListener(this);
        manager.setPlayPosition(mPlayPosition);
        manager.initContext(getContext());
        mBackUpPlayingBufferState = -1;
        mHadPrepared = false;
        manager.prepare(mUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath, null);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    public void startAfterPrepared() {
        if (!mHadPrepared) prepareVideo();
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mSeekOnStart > 0) {
            getGSYVideoManager().seekTo(mSeekOnStart);
            mSeekOnStart = 0;
        }
        addTextureView();
        createNetWorkState();
        listenerNetWorkState();
        mHadPlay = true;
        if (mTextureView != null) mTextureView.onResume();
        if (mPauseBeforePrepared) {
            onVideoPause();
            mPauseBeforePrepared = false;
        }
    }

    /** Network changes are not watched here. */
    protected void createNetWorkState() { }
    protected void listenerNetWorkState() { }

    protected void addTextureView() {
        mTextureViewContainer.removeAllViews();
        mTextureView = new GSYRenderView(getContext());
        mTextureView.setVideoSize(getGSYVideoManager().getCurrentVideoWidth(), getGSYVideoManager().getCurrentVideoHeight());
        mTextureView.setSurfaceTextureListener(this);
        mTextureViewContainer.addView(mTextureView, new LayoutParams(-1, -1, Gravity.CENTER));
    }

    protected void setDisplay(Surface surface) { if (isCurrentMediaListener()) getGSYVideoManager().setDisplay(surface); }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) { setDisplay(mSurface = new Surface(surfaceTexture)); }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) { }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) { return onSurfaceDestroyed(mSurface); }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) { }

    public boolean onSurfaceDestroyed(Surface surface) {
        setDisplay(null);
        if (surface != null) surface.release();
        return true;
    }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) return;
        mHadPrepared = true;
        if (mVideoAllCallBack != null && isCurrentMediaListener()) mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        if (mStartAfterPrepared) startAfterPrepared();
        else setStateAndUi(CURRENT_STATE_PAUSE);
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mSaveChangeViewTIme = 0;
        mCurrentPosition = 0;
        mTextureViewContainer.removeAllViews();
        if (!mIfCurrentIsFullscreen) getGSYVideoManager().setLastListener(null);
        if (mVideoAllCallBack != null && isCurrentMediaListener()) mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        mHadPlay = false;
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mSaveChangeViewTIme = 0;
        mCurrentPosition = 0;
        mTextureViewContainer.removeAllViews();
        if (!mIfCurrentIsFullscreen) getGSYVideoManager().setListener(null);
        if (!mIfCurrentIsFullscreen) getGSYVideoManager().setLastListener(null);
        mHadPlay = false;
    }

    @Override
    public void onError(int what, int extra) {
        // -38 is the platform player's complaint about a call in the wrong state, not a failed source.
        if (what == -38 || extra == -38) return;
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null && isCurrentMediaListener()) mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
    }

    @Override
    public void onInfo(int what, int extra) {
        boolean running = mHadPlay && mCurrentState != CURRENT_STATE_PREPAREING && mCurrentState > 0;
        // Only buffering start and end are handled; the library also rotates the render view when
        // the player reports a rotation change, which this stub ignores.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            mBackUpPlayingBufferState = mCurrentState;
            if (running) setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mBackUpPlayingBufferState != -1) {
            if (mBackUpPlayingBufferState == CURRENT_STATE_PLAYING_BUFFERING_START) mBackUpPlayingBufferState = CURRENT_STATE_PLAYING;
            if (running) setStateAndUi(mBackUpPlayingBufferState);
            mBackUpPlayingBufferState = -1;
        }
    }

    @Override
    public void onBufferingUpdate(int percent) { }

    @Override
    public void onSeekComplete() { }

    @Override
    public void onVideoSizeChanged() {
        if (mTextureView != null)
            mTextureView.setVideoSize(getGSYVideoManager().getCurrentVideoWidth(), getGSYVideoManager().getCurrentVideoHeight());
    }

    @Override
    public void onBackFullscreen() { }

    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) mPauseBeforePrepared = true;
        if (getGSYVideoManager().isPlaying()) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
            getGSYVideoManager().pause();
        }
    }

    @Override
    public void onVideoResume() { onVideoResume(true); }

    @Override
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        if (mCurrentState != CURRENT_STATE_PAUSE) return;
        if (mCurrentPosition > 0 && seek) getGSYVideoManager().seekTo(mCurrentPosition);
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        mCurrentPosition = 0;
    }

    /** Stops and releases the source when this view plays it. */
    public void release() {
        if (isCurrentMediaListener()) GSYVideoManager.releaseAllVideos();
        mHadPlay = false;
    }

    public boolean isCurrentMediaListener() { return getGSYVideoManager().listener() == this; }

    public int getCurrentPositionWhenPlaying() {
        int position = 0;
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)
            position = (int) getGSYVideoManager().getCurrentPosition();
        return position == 0 && mCurrentPosition > 0 ? (int) mCurrentPosition : position;
    }

    public int getDuration() { return (int) getGSYVideoManager().getDuration(); }
    public void seekTo(long position) { if (position >= 0) getGSYVideoManager().seekTo(position); }
    public int getCurrentState() { return mCurrentState; }
    public float getSpeed() { return mSpeed; }
    public void setSpeed(float speed) { setSpeed(speed, false); }

    public void setSpeed(float speed, boolean soundTouch) {
        mSpeed = speed;
        if (isCurrentMediaListener()) getGSYVideoManager().setSpeed(speed, soundTouch);
    }

    public void setSeekOnStart(long seekOnStart) { mSeekOnStart = seekOnStart; }
    public void setLooping(boolean looping) { mLooping = looping; }
    public void setPlayPosition(int playPosition) { mPlayPosition = playPosition; }
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) { mReleaseWhenLossAudio = releaseWhenLossAudio; }
    /**
     * Stored only: this stub never draws a cover of the paused frame, which the library shows when
     * the surface is recreated while paused.
     */
    public void setShowPauseCover(boolean showPauseCover) { mShowPauseCover = showPauseCover; }
    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) { mVideoAllCallBack = videoAllCallBack; }
    public boolean isIfCurrentIsFullscreen() { return mIfCurrentIsFullscreen; }

    /** Whether to ask before playing a remote source off Wi-Fi. */
    protected boolean isShowNetConfirm() {
        return mOriginUrl != null && !mOriginUrl.startsWith("file") && !mOriginUrl.startsWith("android.resource")
                && !CommonUtil.isWifiConnected(getContext()) && mNeedShowWifiTip
                && !getGSYVideoManager().cachePreview(mContext.getApplicationContext(), mCachePath, mOriginUrl);
    }
}
