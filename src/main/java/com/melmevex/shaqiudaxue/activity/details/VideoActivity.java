/*
 * Plays one video path full screen in a loop and records study time for a course lesson. onCreate
 * reads the link id, course id, trial flag and path from the intent, gives the player a single
 * source, then enters full screen; if the activity has been exited before in this process, it
 * first waits one second. A playback start records course progress and starts a one-second timer,
 * whose ticks run on the main thread and store the position and the elapsed count. Pause, progress
 * and onPause flush this data as an upload, or as a local record when offline, and then reset it.
 * Trial playback skips the timer and the record.
 */
package com.melmevex.shaqiudaxue.activity.details;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseVideoActivity;
import com.melmevex.shaqiudaxue.model.StudyInfoBean;
import com.melmevex.shaqiudaxue.model.details.SwitchVideoModel;
import com.melmevex.shaqiudaxue.music.config.PlayRecordPrefs;
import com.melmevex.shaqiudaxue.utils.DateUtils2;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.StudySaveUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.VideoPositionStore;
import com.melmevex.shaqiudaxue.widget.player.VcTalkVideo;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class VideoActivity extends BaseVideoActivity<VcTalkVideo> implements VcTalkVideo.OnVideoStatusListener {

    /**
     * Raw link id from the intent; every use passes it through StudySaveUtils.getLindIdById first.
     */
    private int linkId;
    @BindView(R.id.videoPlayer)
    VcTalkVideo videoPlayer;
    private String courseId;
    private Handler handler = new Handler();
    /**
     * Seconds counted by timer ticks since the last save; every saveStudyProgress call resets it
     * to 0.
     */
    private int elapsedSeconds;
    /**
     * Whether this is a trial preview video.
     */
    private boolean isTry;
    /**
     * A single background thread that only fires ticks; the tick work itself is posted to handler.
     */
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> timerFuture;
    /**
     * Static, so it outlives the activity instance: after any back press in this process, later
     * launches wait before playing.
     */
    private static volatile long lastExitTime;
    private OrientationUtils orientationUtils;
    private static final long ONE_SECOND_MS = 1000L;
    private VcTalkVideo fullscreenPlayer;

    /**
     * Runs on the main thread. Each tick overwrites the stored position, converted from ms to
     * whole seconds (65400 ms gives 65), and the tick count.
     */
    private final Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            elapsedSeconds++;
            PlayRecordPrefs.saveStudyTime(String.valueOf(fullscreenPlayer.getCurrentPositionWhenPlaying() / 1000), String.valueOf(elapsedSeconds));
        }
    };

    @Override
    public VcTalkVideo getVideoPlayer() {
        return videoPlayer;
    }


    /**
     * 启动全屏视频播放逻辑：
     * 1. 设置主播放器循环播放与本地资源并开始播放；
     * 2. 使用主播放器进入全屏；
     * 3. 初始化全屏播放器；
     * 4. 绑定返回按钮和状态监听器。
     */
    private void startFullscreenPlayer() {
        // The embedded player must start before startWindowFullscreen, which returns the separate
        // full-screen instance that later position reads use.
        videoPlayer.setLooping(true);
        videoPlayer.setLocalVideo(true);
        videoPlayer.startPlayLogic();
        // 将主播放器切换为全屏，返回全屏播放器
        fullscreenPlayer = (VcTalkVideo) videoPlayer.startWindowFullscreen(VideoActivity.this, true, true);
        fullscreenPlayer.setLocalVideo(true);
        fullscreenPlayer.prepareFullscreen();
        //设置全屏播放器的返回按钮
        fullscreenPlayer.getCurrentPlayer().getBackButton().setOnClickListener(v -> onBackClick(v));
        // Status events from the full-screen player also reach this activity.
        fullscreenPlayer.setOnVideoStatusListener(this);
    }

    /**
     * 退出播放及Activity
     */
    private void onBackClick(View view) {
        videoPlayer.onVideoPause();
        onBackPressed();
    }

    /**
     * 阻塞等待 1 秒后重新开始全屏播放。
     */
    private void resumePlayerAfterDelay() {
        SystemClock.sleep(ONE_SECOND_MS);
        startFullscreenPlayer();
    }

    /**
     * 保存学习进度：
     * 1. 试看课程不记录时间；
     * 2. 联网时调用接口上传，断网时本地保存；
     * 3. 重置本地记录和计时。
     */
    private void saveStudyProgress() {
        // Trial playback only clears the stored time and the counter; nothing is uploaded or
        // queued.
        if (isTry) {
            PlayRecordPrefs.saveStudyTime("0", "0");
            elapsedSeconds = 0;
            return;
        }
        // The position comes from the full-screen player, in whole seconds.
        int currentPosition = fullscreenPlayer.getCurrentPositionWhenPlaying() / 1000;
        // When offline, a StudyInfoBean with the same fields as the upload is saved through
        // StudySaveUtils and stamped with the current time.
        if (!NetworkUtils.isConnected(this)) {
            StudyInfoBean studyInfo = new StudyInfoBean();
            studyInfo.setCustomerId(String.valueOf(UserUtils.getUserId(VideoActivity.this)));
            studyInfo.setSeconds(String.valueOf(currentPosition));
            studyInfo.setCourseId(courseId);
            studyInfo.setLindId(String.valueOf(StudySaveUtils.getLindIdById(String.valueOf(linkId))));
            studyInfo.setSysTime(String.valueOf(elapsedSeconds));
            studyInfo.setCustomerSeeCourseType(String.valueOf(1));
            studyInfo.setCreateTime(DateUtils2.nowDateTime());
            StudySaveUtils.saveStudyInfo(studyInfo);
        } else {
            Map<String, Object> params = new ConcurrentHashMap<>();
            params.put("courseId", courseId);
            params.put("seconds", currentPosition);
            params.put("customerId", UserUtils.getUserId(VideoActivity.this));
            params.put("linkId", StudySaveUtils.getLindIdById(String.valueOf(linkId)));
            params.put("sysTime", elapsedSeconds);
            params.put("customerSeeCourseType", 1);
            params.put("scene", "video_offline");
            // The upload result is ignored: failure does nothing, success only closes the
            // response, and the reset below runs before any response arrives.
            HttpClientUtils.request("/api/course/v3.0/createCustomerStudyTime", params, this, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    response.close();
                }
            });
        }
        PlayRecordPrefs.saveStudyTime("0", "0");
        elapsedSeconds = 0;
    }

    /**
     * 启动学习计时器：
     * 1. 试看课程不启动计时；
     * 2. 清除旧任务，创建新任务；
     * 3. 延迟 100ms 后每秒执行一次。
     */
    private void startTimer() {
        if (isTry) {
            return;
        }
        // Cancelling first keeps at most one repeating task, so repeated start events never double
        // the count.
        stopTimer();
        if (!scheduler.isShutdown()) {
            // The first tick comes after 100 ms, then one every 1000 ms. A tick only posts
            // timerTask, so the counting runs on the main thread, in order with saveStudyProgress.
            timerFuture = scheduler.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    handler.post(timerTask);
                }
            }, 100, ONE_SECOND_MS, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Sets the extras onCreate reads: "id" for linkId, "courseId" and "videoPath".
     */
    public static void startWithCourse(Activity activity, int linkId, String courseId, String videoPath) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("id", linkId);
        intent.putExtra("courseId", courseId);
        intent.putExtra("videoPath", videoPath);
        activity.startActivity(intent);
    }

    public static void startWithVideoPath(Activity activity, String videoPath) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("videoPath", videoPath);
        activity.startActivity(intent);
    }

    /**
     * 试看方式启动
     */
    public static void startWithTry(Activity activity, String videoPath, boolean isTry) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("videoPath", videoPath);
        // The key "istry" is the one onCreate reads, with false as its default.
        intent.putExtra("istry", isTry);
        activity.startActivity(intent);
    }

    /**
     * 停止学习计时器：若已有任务，则取消并置空。
     */
    private void stopTimer() {
        ScheduledFuture<?> future = timerFuture;
        if (future != null) {
            // cancel(true) stops later ticks, but a tick already posted to handler still runs
            // once.
            future.cancel(true);
            timerFuture = null;
        }
    }


    @Override
    public void onVideoStart() {
        startTimer();
        String time = DateUtils2.nowDateTime();
        if (!isTry) {
            // A non-trial start stores the course, the user, the mapped link id, type 1 and the
            // current time; both ids must parse as integers.
            PlayRecordPrefs.saveCourseProgress(Integer.parseInt(courseId),
                    UserUtils.getUserId(VideoActivity.this),
                    Integer.parseInt(StudySaveUtils.getLindIdById(String.valueOf(linkId))),
                    1, time
            );
        }
    }

    @Override
    public void onVideoBufferStart() {
    }

    @Override
    public void onVideoBufferEnd() {
    }

    @Override
    protected void initVideoPlayer() {
        super.initVideoPlayer();
        getVideoPlayer().setDialogProgressColor(getResources().getColor(R.color.cl_orange_ff9), getResources().getColor(R.color.tv_white));

    }


    @Override
    public void onVideoPause() {
        // Saving before stopping the timer flushes the ticks counted so far.
        saveStudyProgress();
        stopTimer();

    }

    @Override
    public void onVideoProgress() {
        // Each progress event flushes and resets the counters, so each upload carries only the
        // seconds since the previous save.
        saveStudyProgress();
    }

    @Override
    public void onBackPressed() {
        // Releases every player before finishing; the static stamp then makes the next launch wait
        // one second.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        lastExitTime = SystemClock.elapsedRealtime();
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);

        initVideoPlayer();

        final Intent intent = getIntent();
        linkId = intent.getIntExtra("id", 0);
        courseId = intent.getStringExtra("courseId");
        isTry = intent.getBooleanExtra("istry", false);
        final String videoPath = intent.getStringExtra("videoPath");

        // 包装为 SwitchVideoModel 列表
        List<SwitchVideoModel> urls = new ArrayList<>();
        // The player gets a single source built from the intent's path.
        urls.add(new SwitchVideoModel("高清", videoPath, 0, 0));
        VideoPositionStore.savePosition(this,0,0);
        // 设置视频源
        videoPlayer.setVideoSources(urls, true, "");


        // 之前退出过播放页时延迟后再播放，否则直接播放
        if (lastExitTime > 0L) {
            // Posting lets onCreate return before the one-second wait and the fullscreen start run
            // on the main thread.
            delayHandler.post(() -> resumePlayerAfterDelay());
        } else {
            startFullscreenPlayer();
        }

    }

    Handler delayHandler = new Handler();

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The timer stops first, so no tick lands between pausing the player and saving.
        stopTimer();
        videoPlayer.onVideoPause();
        saveStudyProgress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }
}
