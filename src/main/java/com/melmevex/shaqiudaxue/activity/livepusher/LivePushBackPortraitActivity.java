/*
 * Portrait replay screen for a recorded live course. start packs the course and its video list
 * into the intent. onCreate binds the views, readIntentExtras restores the course and list, and
 * initView wires the player's back and comment buttons before scheduling the first video to start
 * one second later. The activity listens for the player leaving fullscreen and answers with a
 * share dialog; shareTo records each completed share against the current user id. onDestroy drops
 * any pending delayed start.
 */
package com.melmevex.shaqiudaxue.activity.livepusher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseVideoActivity;
import com.melmevex.shaqiudaxue.fragment.livepush.RecordMessageDialog;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.ShareDialog;
import com.melmevex.shaqiudaxue.widget.player.BaseLivePushPlayer;
import com.melmevex.shaqiudaxue.widget.player.LivePushBackPortraitPlayer;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.List;

/**
 * 竖屏回放页面
 */
public class LivePushBackPortraitActivity extends BaseVideoActivity<LivePushBackPortraitPlayer>
        implements BaseLivePushPlayer.FullscreenExitListener {

    /**
     * Intent extra keys; EXTRA_RECORD_MESSAGE is also used as the fragment tag of the chat dialog.
     */
    public static final String EXTRA_LIVE_COURSE_DATA = "live_course_data";
    public static final String EXTRA_VIDEO_LIST = "video_list";
    public static final String EXTRA_RECORD_MESSAGE = "record_message";
    @BindView(R.id.live_push_player)
    LivePushBackPortraitPlayer livePushBackPortraitPlayer;

    private DetailsDataModel.DataBean.CourseBean course;
    private List<DetailsDataModel.DataBean.VideoListBean> videoList;
    private int customerId;
    /**
     * Created on the main thread, so the delayed playback start runs there; onDestroy clears its
     * queue.
     */
    private final Handler handler = new Handler();

    /**
     * With a null bundle, course and videoList stay null; customerId is read on every call
     * whatever the bundle holds.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            course = (DetailsDataModel.DataBean.CourseBean) bundle.getSerializable(EXTRA_LIVE_COURSE_DATA);
            videoList = (List<DetailsDataModel.DataBean.VideoListBean>) bundle.getSerializable(EXTRA_VIDEO_LIST);
        }
        customerId = UserUtils.getUserId(this);
    }

    private void initView() {
        initVideoPlayer();
        playFirstVideo();
    }

    private void playFirstVideo() {
        // Requires a non-empty list, and only the first video is ever played here;
        // LivePushDetailActivity opens this screen only after checking that the list has entries.
        final String videoUrl = videoList.get(0).getVideoUrl();
        // The start waits 1000 ms after the player is set up; if the activity is destroyed first,
        // onDestroy removes this pending runnable.
        handler.postDelayed(() -> startPlayback(videoUrl), 1000);
    }

    private void startPlayback(String url) {
        // The player is prepared with the URL first, then a simulated tap on its start button
        // begins playback.
        getVideoPlayer().setUp(url, false, "");
        getVideoPlayer().getStartButton().performClick();
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Shares the course page with the small picture as thumbnail and speaker and course name
     * joined by a colon as the title, e.g. "A:B". Only a successful result is reported through
     * recordShare; start, error and cancel do nothing.
     */
    private void shareTo(SHARE_MEDIA medium) {
        ShareUtils.shareWebPage(this,
                medium,
                course.getShare(),
                course.getSmallPicUrl(),
                course.getSpeaker() + ":" + course.getCourseName(),
                course.getSubTitle(),
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ShareUtils.recordShare(customerId, share_media, course.getShare());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                });
    }

    /**
     * 聊天消息弹窗
     */
    private void showCommentDialog() {
        RecordMessageDialog instance;
        // Looks up an existing chat dialog by tag so repeated taps reuse one fragment; a new one
        // is built from the course's chat list only when none is found.
        DialogFragment dialogFragment = (RecordMessageDialog) getSupportFragmentManager().findFragmentByTag(EXTRA_RECORD_MESSAGE);
        if (dialogFragment == null) {
            instance = RecordMessageDialog.newInstance(course.getLiveCourseChats());
        } else {
            instance = (RecordMessageDialog) dialogFragment;
        }
        instance.show(getSupportFragmentManager(), EXTRA_RECORD_MESSAGE);
    }

    public static void start(Activity activity, DetailsDataModel.DataBean.CourseBean course, List<DetailsDataModel.DataBean.VideoListBean> videoList) {
        Intent intent = new Intent(activity, LivePushBackPortraitActivity.class);

        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_LIVE_COURSE_DATA, course);
        // The cast needs the runtime list to be Serializable, otherwise it throws
        // ClassCastException before the activity starts.
        bundle.putSerializable(EXTRA_VIDEO_LIST, (Serializable) videoList);
        intent.putExtras(bundle);

        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_push_back_portrait);
        // Views must be bound before readIntentExtras and initView, since initView uses the player
        // field.
        ButterKnife.bind(this);
        readIntentExtras();
        initView();
    }

    @Override
    protected void initVideoPlayer() {
        super.initVideoPlayer();
        // Registers this activity as the player's listener, which is how onFullscreenExit gets
        // called.
        getVideoPlayer().setViewClickListener(this);
        getVideoPlayer().getBackButton().setOnClickListener(v -> onBackClick(v));
        getVideoPlayer().getCommentButton().setOnClickListener(v -> showCommentDialog());
    }

    @Override
    public void onFullscreenExit() {
        // Leaving fullscreen opens the share dialog; each of its four choices maps to one
        // SHARE_MEDIA target.
        new ShareDialog(this, new ShareDialog.ShareListener() {
            @Override
            public void onQqShare() {
                shareTo(SHARE_MEDIA.QQ);
            }

            @Override
            public void onWechatCircleShare() {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            public void onWeiboShare() {
                shareTo(SHARE_MEDIA.SINA);
            }

            @Override
            public void onWechatShare() {
                shareTo(SHARE_MEDIA.WEIXIN);
            }
        }, R.layout.dialog_share)
                .show();
    }

    @Override
    public LivePushBackPortraitPlayer getVideoPlayer() {
        return livePushBackPortraitPlayer;
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback, including the delayed first-video start, so
        // that start cannot reach the player after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
