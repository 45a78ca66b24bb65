// Stand-in for GSYVideoPlayer's control view: the layout's controls (start, title, back, fullscreen, progress,
// times, top and bottom bars, thumb, loading), shown per play state, the progress timer, and the touches on
// the video (tap: controls, double tap: play or pause, drag sideways: seek).
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.io.File;
import java.util.Map;

public abstract class GSYVideoControlView extends GSYVideoView implements View.OnClickListener, View.OnTouchListener,
        SeekBar.OnSeekBarChangeListener {
    protected View mStartButton, mThumbImageView, mLoadingProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected SeekBar mProgressBar;
    protected ImageView mFullscreenButton, mBackButton, mLockScreen;
    protected TextView mTitleTextView, mCurrentTimeTextView, mTotalTimeTextView;
    protected ViewGroup mTopContainer, mBottomContainer;
    protected RelativeLayout mThumbImageViewLayout;
    protected GestureDetector mGestureDetector;
    protected boolean mTouchingProgressBar, mThumbPlay, mChangePosition;
    protected int mDismissControlTime = 2500, mShrinkImageRes = -1, mEnlargeImageRes = -1, mSeekTimePosition, mDownPosition;
    protected float mSeekRatio = 1, mDownX;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                setTextAndProgress(0);
                postDelayed(this, 300);
            }
        }
    };
    private final Runnable dismissTask = () -> {
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) hideAllWidget();
    };

    public GSYVideoControlView(Context context) { super(context); }
    public GSYVideoControlView(Context context, AttributeSet attrs) { super(context, attrs); }
    public GSYVideoControlView(Context context, Boolean fullFlag) { super(context, fullFlag); }

    @Override
    protected void init(Context context) {
        super.init(context);
        // A control missing from the layout gets a fresh view that is never attached, so these
        // fields are never null in this stub; the library fills them with findViewById, so they
        // stay null when the layout lacks the id.
        mStartButton = find("start", new ImageView(context), false);
        mTitleTextView = find("title", new TextView(context), false);
        mBackButton = find("back", new ImageView(context), false);
        mFullscreenButton = find("fullscreen", new ImageView(context), false);
        mProgressBar = find("progress", new SeekBar(context), false);
        mCurrentTimeTextView = find("current", new TextView(context), false);
        mTotalTimeTextView = find("total", new TextView(context), false);
        mTopContainer = find("layout_top", new LinearLayout(context), false);
        mBottomContainer = find("layout_bottom", new LinearLayout(context), false);
        mThumbImageViewLayout = find("thumb", new RelativeLayout(context), false);
        mLockScreen = find("lock_screen", new ImageView(context), false);
        mLoadingProgressBar = find("loading", new ProgressBar(context), false);
        mBottomProgressBar = find("bottom_progressbar", new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal), false);
        mStartButton.setOnClickListener(this);
        mThumbImageViewLayout.setOnClickListener(this);
        mProgressBar.setOnSeekBarChangeListener(this);
        mTextureViewContainer.setOnClickListener(this);
        mTextureViewContainer.setOnTouchListener(this);
        // The lock button stays hidden for good in this stub, while the library shows it in
        // fullscreen when screen locking is turned on.
        mLockScreen.setVisibility(GONE);
        mGestureDetector = new GestureDetector(context.getApplicationContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (!mChangePosition) onClickUiToggle();
                return true;
            }
        });
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        if (!super.setUp(url, cacheWithPlay, cachePath, mapHeadData, title)) return false;
        mTitleTextView.setText(title);
        return true;
    }

    /** Whether the app's VideoAllCallBack hears about this view now. */
    protected boolean reportable() { return mVideoAllCallBack != null && isCurrentMediaListener(); }

    @Override
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        boolean current = isCurrentMediaListener();
        if ((state == CURRENT_STATE_NORMAL && current) || state == CURRENT_STATE_AUTO_COMPLETE || state == CURRENT_STATE_ERROR) mHadPrepared = false;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                if (current) {
                    cancelProgressTimer();
                    getGSYVideoManager().releaseMediaPlayer();
                    mSaveChangeViewTIme = 0;
                }
                cancelDismissControlViewTimer();
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                resetProgressAndTime();
                changeUiToPreparingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING:
                if (current) startProgressTimer();
                changeUiToPlayingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PAUSE:
                startProgressTimer();
                cancelDismissControlViewTimer();
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_ERROR:
                if (current) getGSYVideoManager().releaseMediaPlayer();
                changeUiToError();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                cancelProgressTimer();
                cancelDismissControlViewTimer();
                mProgressBar.setProgress(100);
                mBottomProgressBar.setProgress(100);
                mCurrentTimeTextView.setText(mTotalTimeTextView.getText());
                changeUiToCompleteShow();
                break;
        }
        updateStartImage();
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mTextureViewContainer) {
            if (mCurrentState == CURRENT_STATE_ERROR) {
                if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
                prepareVideo();
                return;
            }
            if (reportable() && mIfCurrentIsFullscreen) mVideoAllCallBack.onClickBlankFullscreen(mOriginUrl, mTitle, this);
            else if (reportable()) mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
            startDismissControlViewTimer();
        } else if (v == mThumbImageViewLayout) {
            if (mThumbPlay && mCurrentState == CURRENT_STATE_NORMAL && !TextUtils.isEmpty(mUrl)) {
                if (isShowNetConfirm()) showWifiDialog();
                else startPlayLogic();
            } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                onClickUiToggle();
            }
        }
    }

    /** The start button: play, pause or resume by the state. */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            Debuger.printfError("********no url");
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (isShowNetConfirm()) showWifiDialog();
            else startButtonLogic();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            setStateAndUi(CURRENT_STATE_PAUSE);
            if (reportable() && mIfCurrentIsFullscreen) mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
            else if (reportable()) mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (reportable() && mIfCurrentIsFullscreen) mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
            else if (reportable()) mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
            if (!mHadPlay && !mStartAfterPrepared) startAfterPrepared();
            getGSYVideoManager().start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            startButtonLogic();
        }
    }

    protected void startButtonLogic() {
        if (mVideoAllCallBack != null && mCurrentState == CURRENT_STATE_NORMAL) mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
        else if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
        prepareVideo();
    }

    /** Double tap on the video: play or pause. */
    protected void touchDoubleUp() { if (mHadPlay) clickStartIcon(); }

    /** Single tap on the video: shows or hides the controls. */
    protected void onClickUiToggle() {
        boolean shown = mBottomContainer.getVisibility() == VISIBLE;
        switch (mCurrentState) {
            case CURRENT_STATE_PREPAREING:
                if (shown) changeUiToPrepareingClear(); else changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                if (shown) changeUiToPlayingClear(); else changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                if (shown) changeUiToPauseClear(); else changeUiToPauseShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                if (shown) changeUiToPlayingBufferingClear(); else changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                if (shown) changeUiToCompleteClear(); else changeUiToCompleteShow();
                break;
        }
        if (!shown) startDismissControlViewTimer();
    }

    protected void setViewShowState(View view, int visibility) { if (view != null) view.setVisibility(visibility); }

    /** Visibility of the top bar, bottom bar, start button, loading, thumb and bottom progress line. */
    private void showControls(int top, int bottom, int start, int loading, int thumb, int bottomProgress) {
        setViewShowState(mTopContainer, top);
        setViewShowState(mBottomContainer, bottom);
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomProgressBar, bottomProgress);
    }

    protected void changeUiToNormal() { showControls(VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE); }
    protected void changeUiToPreparingShow() { showControls(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE); }
    protected void changeUiToPrepareingClear() { showControls(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE); }
    protected void changeUiToPlayingShow() { showControls(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE); }
    protected void changeUiToPlayingClear() { showControls(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE); }
    protected void changeUiToPauseShow() { showControls(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE); }
    protected void changeUiToPauseClear() { showControls(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE); }
    protected void changeUiToPlayingBufferingShow() { showControls(VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE); }
    protected void changeUiToPlayingBufferingClear() { showControls(INVISIBLE, INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE); }
    protected void changeUiToCompleteShow() { showControls(VISIBLE, VISIBLE, VISIBLE, INVISIBLE, VISIBLE, INVISIBLE); }
    protected void changeUiToCompleteClear() { showControls(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, VISIBLE, VISIBLE); }
    protected void changeUiToError() { showControls(INVISIBLE, INVISIBLE, VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE); }
    protected void changeUiToClear() { showControls(INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, INVISIBLE); }

    protected void hideAllWidget() {
        showControls(INVISIBLE, INVISIBLE, INVISIBLE, mLoadingProgressBar.getVisibility(), mThumbImageViewLayout.getVisibility(), VISIBLE);
    }

    protected abstract void updateStartImage();

    protected void startProgressTimer() {
        cancelProgressTimer();
        postDelayed(progressTask, 300);
    }

    protected void cancelProgressTimer() { removeCallbacks(progressTask); }

    protected void startDismissControlViewTimer() {
        cancelDismissControlViewTimer();
        postDelayed(dismissTask, mDismissControlTime);
    }

    protected void cancelDismissControlViewTimer() { removeCallbacks(dismissTask); }

    protected void setTextAndProgress(int secProgress) {
        int position = getCurrentPositionWhenPlaying(), duration = getDuration();
        setProgressAndTime(duration > 0 ? (int) (position * 100L / duration) : 0, secProgress, position, duration, false);
    }

    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime, boolean forceChange) {
        boolean move = !mTouchingProgressBar && (progress != 0 || forceChange);
        if (move) mProgressBar.setProgress(progress);
        if (getGSYVideoManager().getBufferedPercentage() > 0) secProgress = getGSYVideoManager().getBufferedPercentage();
        setSecondaryProgress(secProgress > 94 ? 100 : secProgress);
        mTotalTimeTextView.setText(CommonUtil.stringForTime(totalTime));
        if (currentTime > 0) mCurrentTimeTextView.setText(CommonUtil.stringForTime(currentTime));
        if (move) mBottomProgressBar.setProgress(progress);
    }

    protected void setSecondaryProgress(int secProgress) {
        if (secProgress == 0) return;
        mProgressBar.setSecondaryProgress(secProgress);
        mBottomProgressBar.setSecondaryProgress(secProgress);
    }

    protected void resetProgressAndTime() {
        mProgressBar.setProgress(0);
        mProgressBar.setSecondaryProgress(0);
        mBottomProgressBar.setProgress(0);
        mBottomProgressBar.setSecondaryProgress(0);
        mCurrentTimeTextView.setText(CommonUtil.stringForTime(0));
        mTotalTimeTextView.setText(CommonUtil.stringForTime(0));
    }

    @Override
    public void onBufferingUpdate(int percent) {
        if (mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_PREPAREING && percent != 0) setTextAndProgress(percent);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE))
            mCurrentTimeTextView.setText(CommonUtil.stringForTime((int) ((long) progress * getDuration() / 100)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
        cancelProgressTimer();
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (reportable() && mIfCurrentIsFullscreen) mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
        else if (reportable()) mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
        if (mHadPlay) seekTo((long) seekBar.getProgress() * getDuration() / 100);
        mTouchingProgressBar = false;
        startProgressTimer();
        startDismissControlViewTimer();
    }

    /** Dragging sideways on the video seeks (shown by the progress dialog); taps go to the gesture detector. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float dx = event.getX() - mDownX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mChangePosition = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only sideways drags are handled here: one of at least 80 pixels starts a seek,
                // and vertical drags do nothing, so showVolumeDialog and showBrightnessDialog are
                // never called; the library changes the volume or the brightness with vertical
                // drags, by which side of the video the drag starts on.
                if (!mChangePosition && Math.abs(dx) >= 80 && mHadPlay && mCurrentState != CURRENT_STATE_ERROR) {
                    mChangePosition = true;
                    mDownPosition = getCurrentPositionWhenPlaying();
                }
                if (mChangePosition) {
                    int total = getDuration();
                    mSeekTimePosition = (int) Math.max(0, Math.min(total, mDownPosition + dx * total / Math.max(1, getWidth()) / mSeekRatio));
                    showProgressDialog(dx, CommonUtil.stringForTime(mSeekTimePosition), mSeekTimePosition, CommonUtil.stringForTime(total), total);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dismissProgressDialog();
                if (mChangePosition) {
                    seekTo(mSeekTimePosition);
                    if (reportable()) mVideoAllCallBack.onTouchScreenSeekPosition(mOriginUrl, mTitle, this);
                }
                startProgressTimer();
                startDismissControlViewTimer();
                break;
        }
        mGestureDetector.onTouchEvent(event);
        return false;
    }

    protected abstract void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration);
    protected abstract void dismissProgressDialog();
    protected abstract void showVolumeDialog(float deltaY, int volumePercent);
    protected abstract void showBrightnessDialog(float percent);

    public void setThumbImageView(View view) {
        mThumbImageView = view;
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(-1, -1));
    }

    /** The fullscreen button shows the shrink image in fullscreen and the enlarge image otherwise. */
    protected void updateFullscreenImage() {
        int res = mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes();
        if (res != 0) mFullscreenButton.setImageResource(res);
    }

    /** The picture set by the app, else the library's own (video_shrink, merged into the app's resources). */
    public int getShrinkImageRes() { return mShrinkImageRes != -1 ? mShrinkImageRes : resId("video_shrink", "drawable"); }
    public int getEnlargeImageRes() { return mEnlargeImageRes != -1 ? mEnlargeImageRes : resId("video_enlarge", "drawable"); }

    public View getStartButton() { return mStartButton; }
    public ImageView getBackButton() { return mBackButton; }
    public ImageView getFullscreenButton() { return mFullscreenButton; }
    public TextView getTitleTextView() { return mTitleTextView; }
    public void setThumbPlay(boolean thumbPlay) { mThumbPlay = thumbPlay; }
    public void setDismissControlTime(int dismissControlTime) { mDismissControlTime = dismissControlTime; }
    /** Above 1 slows the seek by dragging on the video. */
    public void setSeekRatio(float seekRatio) { if (seekRatio > 0) mSeekRatio = seekRatio; }
    public void setShrinkImageRes(int shrinkImageRes) { mShrinkImageRes = shrinkImageRes; updateFullscreenImage(); }
    public void setEnlargeImageRes(int enlargeImageRes) { mEnlargeImageRes = enlargeImageRes; updateFullscreenImage(); }
}
