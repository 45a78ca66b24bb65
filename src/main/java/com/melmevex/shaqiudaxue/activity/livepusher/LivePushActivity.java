/*
 * Runs the broadcaster's side of a live course. It shows a camera preview with an audience chat
 * panel and counts down after the start button. It then pushes the stream and reports the
 * orientation to the server, and on ending reports the live status. One main-thread Handler drives
 * the countdown, a debounced camera switch and two-second retries after stream errors, and
 * onDestroy clears it. Pushing starts only through startLive, which needs the isCountingDown flag
 * that the button sets, so a READY state alone starts nothing. Once pushing succeeds, isStreaming
 * turns on and back opens a dialog that ends the live only after the user types the confirm word.
 */
package com.melmevex.shaqiudaxue.activity.livepusher;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Camera;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.livepusher.config.CameraPreviewSettings;
import com.melmevex.shaqiudaxue.activity.livepusher.config.StreamEncodeSettings;
import com.melmevex.shaqiudaxue.fragment.livepush.LiveAudienceFragment;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.TouchUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingState;

import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class LivePushActivity extends BaseLivePushActivity {

    public static final String COURSE_ID_KEY = "live_course_id";
    public static final String LIVE_COURSE_CHATS_KEY = "live_course_chats";
    private static final String PLACEHOLDER_TAG = "vvvv";
    /**
     * Fragment tag used both to reuse an attached audience fragment and to find it again when the
     * end dialog opens.
     */
    private static final String AUDIENCE_TAG = "live_audience";
    @BindView(R.id.tv_push_speed) TextView tvPushSpeed;
    @BindView(R.id.iv_end_live) ImageView ivStopLivePush;
    @BindView(R.id.iv_facebeauty) ImageView ivFaceBeauty;
    @BindView(R.id.btn_start_live) Button btnStartLive;
    @BindView(R.id.tv_push_count_down) TextView tvPushCountDown;
    @BindView(R.id.fl_container) FrameLayout flContainer;

    /**
     * Seconds left on the countdown; it ticks from 3 down to 0 and is set back to 3 when the
     * countdown ends, so a later countdown starts from 3 again.
     */
    private int countDown = 3;
    /**
     * Index of the active camera, advanced modulo the camera count by CameraSwitchTask and matched
     * against the facing ordinals.
     */
    private int cameraId;
    private int courseId;
    /**
     * Set once the push has started and the controls are shown; while true, back opens the end
     * dialog instead of leaving the screen.
     */
    private boolean isStreaming;
    /**
     * Created with the activity on the main thread, so every runnable posted here runs on the UI
     * thread.
     */
    private Handler handler = new Handler();
    private boolean portrait = true;
    private boolean isFaceBeautyEnabled = false;
    private boolean isPreviewMirror = false;
    private boolean isEncodingMirror = false;
    private String publishUrl;
    private LiveAudienceFragment audienceFragment;
    private List<DetailsDataModel.DataBean.LiveCourseChatsBean> liveCourseChats;
    private boolean isCountingDown = false; //是否已开始倒计时

    /**
     * Moves to the next camera index, wrapping to 0 after the last one, and maps the index to a
     * facing by ordinal. A match with the back ordinal picks back, a match with front picks front,
     * and anything else picks the third facing. With two cameras, index 1 becomes (1+1)%2 = 0, and
     * 0 becomes 1. A camera count of zero makes the modulo throw ArithmeticException.
     */
    private class CameraSwitchTask implements Runnable {
        @Override
        public void run() {
            cameraId = (cameraId + 1) % CameraStreamingSetting.getNumberOfCameras();
            CameraStreamingSetting.CAMERA_FACING_ID id = null;
            if (cameraId == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK
                            .ordinal()) {
                id = CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
            } else {
                id = (cameraId == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT
                                .ordinal())
                        ? CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT
                        : CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_3RD;
            }
            streamingManager.switchCamera(id);
            // After each switch these flags are reset from the config. Preview mirroring is kept on
            // only for the front camera.
            isEncodingMirror = cameraConfig.encodingMirror;
            isPreviewMirror =
                    id == CameraStreamingSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT
                            ? cameraConfig.previewMirror
                            : false;
        }
    }

    private CameraSwitchTask switchCameraTask = new CameraSwitchTask();

    /**
     * One click handler for the five bound views, routed by view id.
     */
    @OnClick({R.id.back, R.id.iv_end_live, R.id.iv_facebeauty, R.id.btn_start_live,
            R.id.iv_camera}) void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.iv_end_live:
                showEndLiveDialog();
                break;
            case R.id.iv_camera:
                switchCamera();
                break;
            case R.id.iv_facebeauty:
                toggleFaceBeauty();
                break;
            case R.id.btn_start_live:
                startCountDown();
                break;
        }
    }

    /**
     * Reads the selection before flipping it: a selected icon applies 0.3 and an unselected one
     * 0.6, the same value for beauty, whiten and redden. initView selects the icon first, so the
     * first tap sets 0.3 and deselects it, and the second tap sets 0.6 and selects it again.
     */
    private void toggleFaceBeauty() {
        float beautyLevel = ivFaceBeauty.isSelected() ? 0.3f : 0.6f;
        CameraStreamingSetting.FaceBeautySetting fbSetting = cameraStreamingSetting
                .getFaceBeautySetting();
        fbSetting.beautyLevel = beautyLevel;
        fbSetting.whiten = beautyLevel;
        fbSetting.redden = beautyLevel;
        streamingManager.updateFaceBeautySetting(fbSetting);
        ivFaceBeauty.setSelected(!ivFaceBeauty.isSelected());
    }

    /**
     * Debounces taps: any pending switch is dropped and a new one is posted 300 ms later, so three
     * taps within 300 ms switch the camera once.
     */
    private void switchCamera() {
        handler.removeCallbacks(switchCameraTask);
        handler.postDelayed(switchCameraTask, 300);
    }

    /**
     * Swaps the start button for the countdown text and sets isCountingDown, which startLive
     * requires before it does anything.
     */
    private void startCountDown() {
        btnStartLive.setVisibility(View.GONE);
        tvPushCountDown.setVisibility(View.VISIBLE);
        isCountingDown = true;
        // Ticks every 1000 ms. With countDown at 3 the text shows 2, 1 and 0 after one, two and
        // three seconds. On the fourth tick the text hides, countDown goes back to 3 and startLive
        // runs, about four seconds after the tap.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (countDown > 0) {
                    countDown--;
                    tvPushCountDown.setText(String.valueOf(countDown));
                    handler.postDelayed(this, 1000);
                } else {
                    handler.removeCallbacks(this);
                    tvPushCountDown.setVisibility(View.GONE);
                    countDown = 3;
                    startLive();
                }
            }
        }, 1000);
    }

    /**
     * Reports the end of the live to the server with the user id and course id; failures are
     * dropped, and a response is only closed.
     */
    private void updateLiveStatus() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", UserUtils.getUserId(this));
        params.put("courseId", courseId);
        HttpClientUtils.request("/api/course/v2.7/updateLiveStatus", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    /**
     * Reuses a fragment already attached under AUDIENCE_TAG, for example after the activity is
     * recreated, and builds a new one from the intent's chats only when none is found.
     */
    private void showAudienceFragment() {
        audienceFragment = (LiveAudienceFragment) getSupportFragmentManager()
                .findFragmentByTag(AUDIENCE_TAG);
        if (audienceFragment == null) {
            audienceFragment = LiveAudienceFragment.newInstance(liveCourseChats, true);
        }
        // commitNowAllowingStateLoss applies the replace at once and does not throw if the
        // activity state has already been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, audienceFragment, AUDIENCE_TAG)
                .commitNowAllowingStateLoss();
    }

    /**
     * Posted two seconds after an IOERROR state; the result is ignored, and another retry follows
     * only if the engine reports IOERROR again.
     */
    private void retryStreaming() {
        streamingManager.startStreaming();
    }

    /**
     * Posted two seconds after onRestartStreamingHandled; like retryStreaming, it calls the
     * manager directly and ignores the result.
     */
    private void restartStreaming() {
        streamingManager.startStreaming();
    }

    /**
     * Reveals the stop button, speed label and chat container, and marks the push as live, which
     * sends back presses to the end dialog.
     */
    private void showLiveControls() {
        ivStopLivePush.setVisibility(View.VISIBLE);
        tvPushSpeed.setVisibility(View.VISIBLE);
        flContainer.setVisibility(View.VISIBLE);
        isStreaming = true;
    }

    /**
     * startStreaming() starts the stream and returns its result. The controls appear only when it
     * returns true.
     */
    private void startPushing() {
        if (startStreaming()) {
            showControlsOnUiThread();
        }
    }

    /**
     * startPushing runs on a worker thread started by startLive, so the views are changed through
     * runOnUiThread.
     */
    private void showControlsOnUiThread() {
        runOnUiThread(() -> showLiveControls());
    }

    /**
     * Disables the soft key in the audience fragment, then opens a dialog that outside taps do not
     * dismiss. Cancel only dismisses it. Confirm needs the trimmed text to equal the word the
     * toast asks for; it then dismisses the dialog, reports the live status and finishes the
     * activity.
     */
    private void showEndLiveDialog() {
        LiveAudienceFragment audienceFragment =
                (LiveAudienceFragment) getSupportFragmentManager().findFragmentByTag(AUDIENCE_TAG);
        if (audienceFragment != null) {
            audienceFragment.setSoftKeyEnabled(false);
        }
        View mView = getLayoutInflater().inflate(R.layout.dialog_end_live_push, null);
        final AlertDialog dialog =
                new AlertDialog.Builder(this, R.style.mDialog).setView(mView).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        final EditText text = (EditText) mView.findViewById(R.id.et_end_live);
        mView.findViewById(R.id.btn_negative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mView.findViewById(R.id.btn_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.equals("结束", text.getText().toString().trim())) {
                    dialog.dismiss();
                    updateLiveStatus();
                    finish();
                } else {
                    ToastUtils.showShort("请输入 结束");
                }
            }
        });
    }

    /**
     * Called both when the countdown ends and when the engine reports READY, and returns early
     * until the button has set isCountingDown. The flag stays set once the button is tapped, so a
     * later READY also starts pushing again. Pushing runs on a new thread, while the play setting
     * request goes out at once without waiting for the stream result.
     */
    public void startLive() {
        if (!this.isCountingDown) {
            return;
        }
        new Thread(() -> startPushing()).start();
        updatePlaySetting();
    }

    @Override
    protected boolean startStreaming() {
        return streamingManager.startStreaming();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_push;
    }

    /**
     * Counterpart of startStreaming for stopping; returns the manager's result unchanged.
     */
    @Override
    protected boolean stopStreaming() {
        return streamingManager.stopStreaming();
    }

    public boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    /**
     * While shouldHideKeyboardOnTouch() is true, which it always is here, TouchUtils sees each
     * touch first; normal dispatch then runs and its result is returned.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (shouldHideKeyboardOnTouch()) {
            TouchUtils.handleTouchEvent(this, ev, null);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void initData() {
        // A missing course id becomes 0, and a missing chat list stays null and is passed to the
        // audience fragment as it is.
        courseId = getIntent().getIntExtra(COURSE_ID_KEY, 0);
        liveCourseChats = (List<DetailsDataModel.DataBean.LiveCourseChatsBean>) getIntent()
                .getSerializableExtra(LIVE_COURSE_CHATS_KEY);
    }

    @Override
    protected void initView() {
        portrait = encodingConfig.videoOrientationPortrait;
        isFaceBeautyEnabled = cameraConfig.faceBeautyEnabled;
        isPreviewMirror = cameraConfig.previewMirror;
        isEncodingMirror = cameraConfig.encodingMirror;
        // cameraId starts at 1 when frontFacing is set, else 0.
        cameraId = cameraConfig.frontFacing ? 1 : 0;
        // Keeps the screen from sleeping while this activity is shown, and locks the orientation
        // to portrait or landscape from the encoding settings.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setRequestedOrientation(portrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        ivFaceBeauty.setSelected(true);
        showAudienceFragment();
    }

    /**
     * Sends the stream layout to the server: playSetting is 2 when portrait and 1 when landscape.
     * Failures are ignored, and a response is only closed.
     */
    public void updatePlaySetting() {
        int playSetting = portrait ? 2 : 1;
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", UserUtils.getUserId(this));
        params.put("courseId", courseId);
        params.put("playSetting", playSetting);
        HttpClientUtils.request("/api/course/v2.7/playSetting", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {}

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    /**
     * Packs everything the push screen needs into the intent; the course id and chats use the
     * public keys that initData reads. The chat list is cast to Serializable, so a List
     * implementation that is not Serializable throws ClassCastException here.
     */
    public static void launch(Activity mActivity, String pubUrl, int courseId,
            StreamEncodeSettings mEncodingConfig, CameraPreviewSettings mCameraConfig,
            List<DetailsDataModel.DataBean.LiveCourseChatsBean> liveCourseChats) {
        Intent mIntent = new Intent(mActivity, LivePushActivity.class);
        mIntent.putExtra(COURSE_ID_KEY, courseId);
        mIntent.putExtra("encoding_config", mEncodingConfig);
        mIntent.putExtra("camera_config", mCameraConfig);
        mIntent.putExtra("publish_url", pubUrl);
        mIntent.putExtra(LIVE_COURSE_CHATS_KEY, (Serializable) liveCourseChats);
        mActivity.startActivity(mIntent);
    }

    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        return null;
    }

    @Override
    public int onPreviewFpsSelected(List<int[]> list) {
        return 0;
    }

    @Override
    public void onAudioSourceAvailable(ByteBuffer buffer, int size, long timestamp, boolean isEof) {
    }

    @Override
    public boolean onZoomChanged(float zoomValue) {
        return false;
    }

    /**
     * Converts the total bitrate to kilobytes per second by dividing by 1024 and then by 8, and
     * switches to megabytes above 1024; each division truncates. For 2,000,000 the label shows
     * 244kb/s, and for 16,777,216 it shows 2mb/s. The update is posted to the UI thread because it
     * sets a view.
     */
    @Override
    public void notifyStreamStatusChanged(final StreamingProfile.StreamStatus status) {
        runOnUiThread(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                if (status.totalAVBitrate / 1024 / 8 > 1024) {
                    tvPushSpeed.setText(status.totalAVBitrate / 1024 / 8 / 1024 + "mb/s");
                } else {
                    tvPushSpeed.setText((status.totalAVBitrate / 1024 / 8) + "kb/s");
                }
            }
        });
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (isStreaming) {
            showEndLiveDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onStateChanged(StreamingState streamingState, Object extra) {
        switch (streamingState) {
            case PREPARING:
                break;
            case READY:
                // start streaming when READY
                startLive();
                break;
            case CONNECTING:
                break;
            case STREAMING:
                break;
            case SHUTDOWN:
                break;
            case UNKNOWN:
                break;
            // An I/O error schedules one retry two seconds later through the shared handler, which
            // onDestroy clears.
            case IOERROR:
                handler.postDelayed(() -> retryStreaming(), 2 * 1000);
                break;
        }
    }

    /**
     * Schedules restartStreaming two seconds later and returns true.
     */
    @Override
    public boolean onRestartStreamingHandled(int code) {
        handler.postDelayed(() -> restartStreaming(), 2 * 1000);
        return true;
    }

    @Override
    public boolean onRecordAudioFailedHandled(int code) {
        return false;
    }

    /**
     * Drops every pending countdown tick, camera switch and retry, so none of them touches views
     * or the manager after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void reserved() {
    }
}
