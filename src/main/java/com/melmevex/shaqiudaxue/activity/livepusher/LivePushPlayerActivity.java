/*
 * Plays a live course stream in a landscape player with two chat tabs, and lets the user share the
 * course. start puts the course into the intent. onCreate binds views, reads the course, builds
 * the chat fragments, sets up the player, attaches the tabs and starts playback. The tabs need the
 * fragments, so the course has to be read before the tabs are attached. courseBean and customerId
 * are set once at creation and shared by playback, the fragments and sharing. When the player
 * reports a fullscreen exit, a share dialog opens, and a successful share is recorded.
 */
package com.melmevex.shaqiudaxue.activity.livepusher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseVideoActivity;
import com.melmevex.shaqiudaxue.fragment.livepush.BaseLivePushPlayerFragment;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.melmevex.shaqiudaxue.utils.TouchUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.player.BaseLivePushPlayer;
import com.melmevex.shaqiudaxue.widget.player.LivePushLandscapePlayer;
import com.melmevex.shaqiudaxue.widget.ShareDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class LivePushPlayerActivity extends BaseVideoActivity<LivePushLandscapePlayer>
        implements BaseLivePushPlayer.FullscreenExitListener {
    /**
     * Key for the serialized course. start writes it and readIntentData reads it back, so both
     * must use this constant.
     */
    public static final String EXTRA_LIVE_COURSE_DATA = "live_course_data";
    @BindView(R.id.sliding_tab_layout) SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.live_push_player) LivePushLandscapePlayer livePushPlayer;
    /**
     * Titles pair with fragments by position: the first title heads the fragment built for the
     * first chat.
     */
    private String[] tabTitles = new String[]{"主讲区", "互动区"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private DetailsDataModel.DataBean.CourseBean courseBean;
    private int customerId;

    /**
     * Stores the course in the intent extras under EXTRA_LIVE_COURSE_DATA and launches this
     * activity from the caller.
     */
    public static void start(Activity activity, DetailsDataModel.DataBean.CourseBean data){
        Intent intent = new Intent(activity, LivePushPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_LIVE_COURSE_DATA, data);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_push_player);
        ButterKnife.bind(this);
        // Reading the intent must come before initView, which uses courseBean and the fragments it
        // fills.
        readIntentData();
        initView();
    }

    private void readIntentData(){
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            courseBean = (DetailsDataModel.DataBean.CourseBean) bundle.getSerializable(EXTRA_LIVE_COURSE_DATA);
        }
        // Runs after the course is read, because building the fragments reads the course's chats.
        addChatFragments();

        // customerId is only passed to recordShare after a share succeeds.
        customerId = UserUtils.getUserId(this);
    }

    private void initView(){
        initVideoPlayer();
        // The titles and the already-filled fragment list are passed together, so both must hold
        // their entries by now.
        slidingTabLayout.setViewPager(viewPager, tabTitles, this, fragments);
        slidingTabLayout.setCurrentTab(0);

        startPlayback();
    }

    /**
     * Only the first URL in the list is played, so the course must carry at least one live URL.
     */
    private void startPlayback(){
        String playUrl = courseBean.getLiveCourseUrls().get(0).getPlayUrl();
        getVideoPlayer().setUp(playUrl, false, "");
        getVideoPlayer().startPlayLogic();
    }

    private void addChatFragments(){
        // Fragments are built only when exactly two chats exist. Each fragment gets its own chat
        // id, the other chat's id, whether its own type is 1, and the shared admin flag. For chats
        // [A type 1, B type 2], the first tab gets (A, B, true, admin) and the second gets (B, A,
        // false, admin).
        if (courseBean.getLiveCourseChats() != null && courseBean.getLiveCourseChats().size() == 2){
            List<DetailsDataModel.DataBean.LiveCourseChatsBean> chats = courseBean.getLiveCourseChats();
            fragments.add(BaseLivePushPlayerFragment.newInstance(chats.get(0).getLiveCourseChatId(),
                    chats.get(1).getLiveCourseChatId(),
                    chats.get(0).getType() == 1 ? true : false,
                    courseBean.isChatAdmin()));
            fragments.add(BaseLivePushPlayerFragment.newInstance(chats.get(1).getLiveCourseChatId(),
                    chats.get(0).getLiveCourseChatId(),
                    chats.get(1).getType() == 1 ? true : false,
                    courseBean.isChatAdmin()));
        }
    }

    @Override
    protected void initVideoPlayer() {
        super.initVideoPlayer();
        // Both back buttons defer to onBackPressed.
        getVideoPlayer().getBackButton().setOnClickListener(this::onBackClick);
        getVideoPlayer().getLiveEndBackButton().setOnClickListener(this::onLiveEndBackClick);
        // Hands this activity to the player. FullscreenExitListener is the only interface this
        // class's declaration adds.
        getVideoPlayer().setViewClickListener(this);
        // Tapping the live-end overlay retries playback with the URL set in startPlayback.
        getVideoPlayer().getLiveEndView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVideoPlayer().startPlayLogic();
            }
        });
    }

    @Override
    public LivePushLandscapePlayer getVideoPlayer() {
        return livePushPlayer;
    }

    private void onBackClick(View view){
        onBackPressed();
    }

    private void onLiveEndBackClick(View view){
        onBackPressed();
    }

    /**
     * Always true here, so every touch goes through TouchUtils before normal dispatch.
     */
    public boolean shouldHandleTouch() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // TouchUtils sees the event first, with a null third argument. The event is then passed to
        // super either way, so views keep receiving touches.
        if (shouldHandleTouch()) {
            TouchUtils.handleTouchEvent(this, ev, null);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onFullscreenExit() {
        // Each of the four dialog choices maps to one SHARE_MEDIA platform and goes through
        // shareTo.
        ShareDialog dialog = new ShareDialog(this, new ShareDialog.ShareListener() {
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
        }, R.layout.dialog_share);
        dialog.show();
    }

    private void shareTo(SHARE_MEDIA share_media){
        // The title joins speaker and course name with a colon; for example, speaker "Host" and
        // course "Basics" give "Host:Basics".
        ShareUtils.shareWebPage(this,
                share_media,
                courseBean.getShare(),
                courseBean.getSmallPicUrl(),
                courseBean.getSpeaker() + ":" + courseBean.getCourseName(),
                courseBean.getSubTitle(),
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // A share is recorded only on success, with the user id, the platform and
                        // the course's share link. The start, error and cancel callbacks do
                        // nothing.
                        ShareUtils.recordShare(customerId, share_media, courseBean.getShare());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                });
    }

}
