// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: the player view with its start icon, the Wi-Fi
// question and the seek dialog (layouts and ids found by name in the app).
package com.shuyu.gsyvideoplayer.video;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Unlike the library, which links its layouts and ids at build time, this stub finds every layout,
 * id and start-button picture by resource name while running, so when the app has no
 * progress-dialog layout the seek dialog is never shown, and a missing play or pause picture falls
 * back to Android's media symbols.
 */
public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    protected Dialog mProgressDialog, mVolumeDialog, mBrightnessDialog;
    protected ProgressBar mDialogProgressBar, mDialogVolumeProgressBar;
    protected TextView mDialogSeekTime, mDialogTotalTime, mBrightnessDialogTv;
    protected Drawable mVolumeProgressDrawable;
    protected int mDialogProgressHighLightColor = -11, mDialogProgressNormalColor = -11;

    public StandardGSYVideoPlayer(Context context) { super(context); }
    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }
    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) { super(context, fullFlag); }

    @Override
    public int getLayoutId() { return resId("video_layout_standard", "layout"); }

    @Override
    public void startPlayLogic() {
        if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
        prepareVideo();
        startDismissControlViewTimer();
    }

    @Override
    protected void updateStartImage() {
        if (!(mStartButton instanceof ImageView)) return;
        // The library's own pictures (merged into the app's resources), else Android's symbols.
        boolean playing = mCurrentState == CURRENT_STATE_PLAYING;
        int id = getResources().getIdentifier(playing ? "video_click_pause_selector" : "video_click_play_selector",
                "drawable", getContext().getPackageName());
        ((ImageView) mStartButton).setImageResource(id != 0 ? id
                : playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    @Override
    protected void showWifiDialog() {
        new AlertDialog.Builder(getActivityContext()).setMessage("当前为非WiFi网络，是否继续播放？")
                .setPositiveButton("继续播放", (dialog, which) -> startPlayLogic())
                .setNegativeButton("取消", null).show();
    }

    /** Colours of the seek dialog's current time (highlighted) and total time. */
    public void setDialogProgressColor(int highLightColor, int normalColor) {
        mDialogProgressHighLightColor = highLightColor;
        mDialogProgressNormalColor = normalColor;
    }

    /** A dialog over the player that takes no touches, showing the layout; null if the app has no such layout. */
    private Dialog overlay(int layoutId) {
        if (layoutId == 0) return null;
        Dialog dialog = new Dialog(getActivityContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(View.inflate(getActivityContext(), layoutId, null));
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        return dialog;
    }

    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        if (mProgressDialog == null) {
            mProgressDialog = overlay(getProgressDialogLayoutId());
            if (mProgressDialog == null) return;
            mDialogProgressBar = mProgressDialog.findViewById(getProgressDialogProgressId());
            mDialogSeekTime = mProgressDialog.findViewById(getProgressDialogCurrentDurationTextId());
            mDialogTotalTime = mProgressDialog.findViewById(getProgressDialogAllDurationTextId());
            if (mDialogSeekTime != null && mDialogProgressHighLightColor != -11) mDialogSeekTime.setTextColor(mDialogProgressHighLightColor);
            if (mDialogTotalTime != null && mDialogProgressNormalColor != -11) mDialogTotalTime.setTextColor(mDialogProgressNormalColor);
        }
        if (!mProgressDialog.isShowing()) mProgressDialog.show();
        if (mDialogSeekTime != null) mDialogSeekTime.setText(seekTime);
        if (mDialogTotalTime != null) mDialogTotalTime.setText(" / " + totalTime);
        if (totalTimeDuration > 0 && mDialogProgressBar != null) mDialogProgressBar.setProgress((int) (seekTimePosition * 100L / totalTimeDuration));
    }

    /** The volume and brightness dialogs are not shown by this stand-in: dragging up and down changes nothing. */
    protected void showVolumeDialog(float deltaY, int volumePercent) { }
    protected void showBrightnessDialog(float percent) { }

    @Override
    protected void dismissProgressDialog() { if (mProgressDialog != null) mProgressDialog.dismiss(); }
    protected int getProgressDialogLayoutId() { return resId("video_progress_dialog", "layout"); }
    protected int getProgressDialogProgressId() { return resId("duration_progressbar", "id"); }
    protected int getProgressDialogCurrentDurationTextId() { return resId("tv_current", "id"); }
    protected int getProgressDialogAllDurationTextId() { return resId("tv_duration", "id"); }
    protected int getVolumeLayoutId() { return resId("video_volume_dialog", "layout"); }
    protected int getVolumeProgressId() { return resId("volume_progressbar", "id"); }
    protected int getBrightnessLayoutId() { return resId("video_brightness", "layout"); }
    protected int getBrightnessTextId() { return resId("app_video_brightness", "id"); }
}
