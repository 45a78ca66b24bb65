// Stand-in for GSYVideoPlayer's GSYBaseVideoPlayer: fullscreen by a copy of the player laid over the
// activity's content view, which takes over the playing source and hands it back when it closes.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public abstract class GSYBaseVideoPlayer extends GSYVideoPlayer {
    protected boolean mRotateViewAuto = true, mRotateWithSystem = true, mAutoFullWithSize, mShowFullAnimation = true,
            mActionBar, mStatusBar;
    private int mOrientationBefore = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public GSYBaseVideoPlayer(Context context) { super(context); }
    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }
    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) { super(context, fullFlag); }
    public int getFullId() { return GSYVideoManager.FULLSCREEN_ID; }

    private ViewGroup contentView(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        return activity == null ? null : (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
    }

    /** The fullscreen copy while it is shown, else this player. */
    public GSYVideoPlayer getCurrentPlayer() {
        ViewGroup content = contentView(getContext());
        View full = content == null ? null : content.findViewById(getFullId());
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : this;
    }

    /**
     * Shows a copy of this player (made with its (Context, Boolean) or (Context) constructor) over the
     * activity, in landscape unless setAutoFullWithSize is on and the video is upright; the copy plays on.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup content = contentView(context);
        if (activity == null || content == null) return null;
        View old = content.findViewById(getFullId());
        if (old != null) content.removeView(old);
        mActionBar = actionBar;
        mStatusBar = statusBar;
        CommonUtil.hideSupportActionBar(context, actionBar, statusBar);
        boolean playing = isCurrentMediaListener();
        mTextureViewContainer.removeAllViews();
        GSYBaseVideoPlayer full;
        try {
            try {
                full = getClass().getConstructor(Context.class, Boolean.class).newInstance(getActivityContext(), true);
            } catch (NoSuchMethodException e) {
                full = getClass().getConstructor(Context.class).newInstance(getActivityContext());
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        full.setId(getFullId());
        full.mIfCurrentIsFullscreen = true;
        full.setBackgroundColor(Color.BLACK);
        cloneParams(this, full);
        content.addView(full, new ViewGroup.LayoutParams(-1, -1));
        mOrientationBefore = activity.getRequestedOrientation();
        GSYVideoBaseManager manager = getGSYVideoManager();
        boolean upright = manager.getCurrentVideoHeight() > manager.getCurrentVideoWidth();
        if (!(mAutoFullWithSize && upright)) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        manager.setLastListener(this);
        if (playing) manager.setListener(full);
        full.setStateAndUi(mCurrentState);
        full.addTextureView();
        full.updateFullscreenImage();
        View.OnClickListener back = v -> clearFullscreenLayout();
        full.getFullscreenButton().setOnClickListener(back);
        full.getBackButton().setOnClickListener(back);
        full.getBackButton().setVisibility(VISIBLE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        return full;
    }

    /** Copies source and settings from one player to another. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mMapHeadData.clear();
        to.mMapHeadData.putAll(from.mMapHeadData);
        to.mLooping = from.mLooping;
        to.mSpeed = from.mSpeed;
        to.mHadPlay = from.mHadPlay;
        to.mHadPrepared = from.mHadPrepared;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mStartAfterPrepared = from.mStartAfterPrepared;
        to.mNeedShowWifiTip = from.mNeedShowWifiTip;
        to.mPlayPosition = from.mPlayPosition;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mShowPauseCover = from.mShowPauseCover;
        to.mThumbPlay = from.mThumbPlay;
        to.mDismissControlTime = from.mDismissControlTime;
        to.mSeekRatio = from.mSeekRatio;
        to.mShrinkImageRes = from.mShrinkImageRes;
        to.mEnlargeImageRes = from.mEnlargeImageRes;
        to.mAutoFullWithSize = from.mAutoFullWithSize;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mRotateWithSystem = from.mRotateWithSystem;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mTitleTextView.setText(from.mTitleTextView.getText());
        to.mProgressBar.setProgress(from.mProgressBar.getProgress());
        to.mCurrentTimeTextView.setText(from.mCurrentTimeTextView.getText());
        to.mTotalTimeTextView.setText(from.mTotalTimeTextView.getText());
    }

    /** Closes the fullscreen copy shown for this player; this player plays on. */
    protected void clearFullscreenLayout() {
        ViewGroup content = contentView(getContext());
        View old = content == null ? null : content.findViewById(getFullId());
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity != null) activity.setRequestedOrientation(mOrientationBefore);
        CommonUtil.showSupportActionBar(getContext(), mActionBar, mStatusBar);
        resolveNormalVideoShow(old, content, old instanceof GSYVideoPlayer ? (GSYVideoPlayer) old : null);
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && oldF.getParent() instanceof ViewGroup) ((ViewGroup) oldF.getParent()).removeView(oldF);
        GSYVideoBaseManager manager = getGSYVideoManager();
        if (gsyVideoPlayer != null) {
            if (gsyVideoPlayer instanceof GSYBaseVideoPlayer) cloneParams((GSYBaseVideoPlayer) gsyVideoPlayer, this);
            mCurrentState = gsyVideoPlayer.getCurrentState();
            if (manager.listener() == gsyVideoPlayer) manager.setListener(this);
        }
        if (manager.lastListener() == this) manager.setLastListener(null);
        mSaveChangeViewTIme = System.currentTimeMillis();
        mIfCurrentIsFullscreen = false;
        setStateAndUi(mCurrentState);
        addTextureView();
        updateFullscreenImage();
        if (mVideoAllCallBack != null) mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
    }

    @Override
    public void onBackFullscreen() { clearFullscreenLayout(); }
    /**
     * This stub only stores this flag and the rotate-with-system flag and copies them to the
     * fullscreen copy; nothing here reads them. GSYVideoPlayer uses them in fullscreen to let the
     * screen turn with the device.
     */
    public void setRotateViewAuto(boolean rotateViewAuto) { mRotateViewAuto = rotateViewAuto; }
    public void setRotateWithSystem(boolean rotateWithSystem) { mRotateWithSystem = rotateWithSystem; }

    /** When on, an upright video keeps the portrait screen in fullscreen. */
    public void setAutoFullWithSize(boolean autoFullWithSize) { mAutoFullWithSize = autoFullWithSize; }
    /**
     * This stub only stores the flag and copies it to the fullscreen copy, so entering and leaving
     * fullscreen are never animated. GSYVideoPlayer animates the switch when the flag is on.
     */
    public void setShowFullAnimation(boolean showFullAnimation) { mShowFullAnimation = showFullAnimation; }
}
