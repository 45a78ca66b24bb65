/*
 * Plays a course's recorded videos one after another in a 16:9 player above two tabbed chat
 * fragments, and offers to share the course page when onFullscreenExit is called. onCreate binds
 * the views. readIntentData then takes the course and video list from the extras and builds the
 * fragments, and initView sets up the player and tabs and queues the first video. Each play is
 * posted one second later on playHandler. When a video completes, onAutoCompletion moves to the
 * next index and wraps to the first, so the list repeats until the activity is destroyed.
 */
package com.melmevex.shaqiudaxue.activity.livepusher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.base.BaseVideoActivity;
import com.melmevex.shaqiudaxue.fragment.livepush.BaseLivePushPlayerFragment;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.melmevex.shaqiudaxue.utils.TouchUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.ShareDialog;
import com.melmevex.shaqiudaxue.widget.player.BaseLivePushPlayer;
import com.melmevex.shaqiudaxue.widget.player.LivePushBackPlayer;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LivePushBackPlayerActivity extends BaseVideoActivity<LivePushBackPlayer>
        implements BaseLivePushPlayer.FullscreenExitListener,
        BaseLivePushPlayer.AutoCompletionListener {
    public static final String EXTRA_COURSE_DATA = "live_course_data";
    public static final String EXTRA_VIDEO_LIST = "video_list";
    @BindView(R.id.sliding_tab_layout) SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.live_push_player) LivePushBackPlayer livePushPlayer;

    /**
     * Titles for the two tabs, matched by position to the two fragments built in initTabFragments.
     */
    private String[] tabTitles = { "主讲区", "互动区" };
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private DetailsDataModel.DataBean.CourseBean course;
    private List<DetailsDataModel.DataBean.VideoListBean> videoList;
    /**
     * Position in videoList of the current video; starts at 0 and wraps by modulo.
     */
    private int currentVideoIndex;
    private int customerId;
    /**
     * Holds the delayed play requests so onDestroy can cancel any that are still pending.
     */
    private final Handler playHandler = new Handler();

    /**
     * Must run before initView, because initView hands the fragments built here to the tab layout.
     */
    private void readIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            course = (DetailsDataModel.DataBean.CourseBean) bundle
                    .getSerializable(EXTRA_COURSE_DATA);
            videoList = (List<DetailsDataModel.DataBean.VideoListBean>) bundle
                    .getSerializable(EXTRA_VIDEO_LIST);
        }
        initTabFragments();
        customerId = UserUtils.getUserId(this);
    }

    private void initView() {
        initVideoPlayer();
        // The player's parent must be a LinearLayout for this cast to succeed.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) livePushPlayer
                .getLayoutParams();
        // Sizes the player to 16:9 from the screen width with integer math: a width of 1080 gives
        // 1080*9/16 = 607.
        params.height = VC_TalkAPP.screenWidth * 9 / 16;
        livePushPlayer.setLayoutParams(params);
        slidingTabLayout.setViewPager(viewPager, tabTitles,
                LivePushBackPlayerActivity.this, fragments);
        slidingTabLayout.setCurrentTab(0);
        playCurrentVideo();
    }

    /**
     * The URL is read now but played one second later; videoList must hold an item at
     * currentVideoIndex, or get throws.
     */
    private void playCurrentVideo() {
        String videoUrl = videoList.get(currentVideoIndex).getVideoUrl();
        playHandler.postDelayed(() -> playUrl(videoUrl), 1000);
    }

    /**
     * Builds the fragments only when the course has exactly two chats; with any other count, no
     * fragments are added. Each fragment gets its own chat id first and the other chat's id
     * second. It also gets whether its own chat has type 1, and the course's isChatAdmin flag.
     */
    private void initTabFragments() {
        if (course.getLiveCourseChats() == null || course.getLiveCourseChats().size() != 2) {
            return;
        }
        List<DetailsDataModel.DataBean.LiveCourseChatsBean> chat = course
                .getLiveCourseChats();
        fragments.add(BaseLivePushPlayerFragment.newInstance(
                chat.get(0).getLiveCourseChatId(),
                chat.get(1).getLiveCourseChatId(),
                chat.get(0).getType() == 1, course.isChatAdmin()));
        fragments.add(BaseLivePushPlayerFragment.newInstance(
                chat.get(1).getLiveCourseChatId(),
                chat.get(0).getLiveCourseChatId(),
                chat.get(1).getType() == 1, course.isChatAdmin()));
    }

    /**
     * Loads the URL into the player, then clicks its start button in code, so playback starts
     * without a user tap.
     */
    private void playUrl(String url) {
        getVideoPlayer().setUp(url, false, "");
        getVideoPlayer().getStartButton().performClick();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Shares the course page with its small picture, the speaker and course name joined by a colon
     * as the title, and the subtitle. The share is recorded for the user only in onResult, so
     * cancelled or failed shares are not counted.
     */
    private void shareTo(SHARE_MEDIA media) {
        ShareUtils.shareWebPage(this, media, course.getShare(),
                course.getSmallPicUrl(), course.getSpeaker() + ":" + course.getCourseName(),
                course.getSubTitle(), new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        ShareUtils.recordShare(customerId, share_media,
                                course.getShare());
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
     * The video list is cast to Serializable, so a List implementation that is not Serializable
     * throws ClassCastException.
     */
    public static void start(Activity activity,
            DetailsDataModel.DataBean.CourseBean course,
            List<DetailsDataModel.DataBean.VideoListBean> videoList) {
        Intent intent = new Intent(activity, LivePushBackPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_COURSE_DATA, course);
        bundle.putSerializable(EXTRA_VIDEO_LIST, (Serializable) videoList);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Turns looping off and registers this activity for completion, which onAutoCompletion uses to
     * move through the list.
     */
    @Override
    protected void initVideoPlayer() {
        super.initVideoPlayer();
        getVideoPlayer().setViewClickListener(this);
        getVideoPlayer().setLooping(false);
        getVideoPlayer().getBackButton().setOnClickListener(v -> onBackClicked(v));
        getVideoPlayer().setVideoAutoCompletionListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_push_back_player);
        ButterKnife.bind(this);
        readIntentData();
        initView();
    }

    /**
     * Cancels a queued play so that playUrl never runs against the player of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        playHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public boolean shouldHideKeyboardOnTouch() {
        return true;
    }

    /**
     * Same touch handling as the push screen: TouchUtils sees each event first, then normal
     * dispatch runs.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (shouldHideKeyboardOnTouch()) {
            TouchUtils.handleTouchEvent(this, ev, null);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public LivePushBackPlayer getVideoPlayer() {
        return livePushPlayer;
    }

    /**
     * Opens a share dialog with four targets, each mapped to one SHARE_MEDIA value passed to
     * shareTo.
     */
    @Override
    public void onFullscreenExit() {
        new ShareDialog(LivePushBackPlayerActivity.this, new ShareDialog.ShareListener() {
            @Override
            public void onWeiboShare() {
                shareTo(SHARE_MEDIA.SINA);
            }

            @Override
            public void onWechatShare() {
                shareTo(SHARE_MEDIA.WEIXIN);
            }

            @Override
            public void onWechatCircleShare() {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
            }

            @Override
            public void onQqShare() {
                shareTo(SHARE_MEDIA.QQ);
            }
        }, R.layout.dialog_share).show();
    }

    @Override
    public void onAutoCompletion() {
        // Increments first, then wraps: with three videos, index 2 becomes 3 % 3 = 0, so playback
        // returns to the first video.
        currentVideoIndex = ++currentVideoIndex % videoList.size();
        playCurrentVideo();
    }

}
