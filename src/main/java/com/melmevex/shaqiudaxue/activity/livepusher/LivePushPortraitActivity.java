/*
 * Plays a live course stream in a portrait player with an audience fragment, and lets the user
 * share the course. onCreate binds the player and reads the course from the intent. It then
 * configures the player, starts playback and attaches the fragment. courseBean and customerId are
 * set once and read by playback, the fragment and the share flow. When the player reports a
 * fullscreen exit, a share dialog opens, and a successful share is recorded against the user.
 */
package com.melmevex.shaqiudaxue.activity.livepusher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseVideoActivity;
import com.melmevex.shaqiudaxue.fragment.livepush.LiveAudienceFragment;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.player.BaseLivePushPlayer;
import com.melmevex.shaqiudaxue.widget.player.LivePushPortraitPlayer;
import com.melmevex.shaqiudaxue.widget.ShareDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class LivePushPortraitActivity extends BaseVideoActivity<LivePushPortraitPlayer>
        implements BaseLivePushPlayer.FullscreenExitListener {
    /**
     * Same key string as the landscape activity. start writes the course under it and
     * readIntentData reads it back.
     */
    public static final String EXTRA_LIVE_COURSE_DATA = "live_course_data";
    /**
     * Tag for the audience fragment, so an existing instance can be found and reused.
     */
    private static final String TAG_AUDIENCE_FRAGMENT = "live_audience_player";
    @BindView(R.id.live_push_player) LivePushPortraitPlayer livePushPlayer;
    private DetailsDataModel.DataBean.CourseBean courseBean;
    private int customerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_push_portrait);
        ButterKnife.bind(this);
        readIntentData();
        initView();
    }

    private void readIntentData(){
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            courseBean = (DetailsDataModel.DataBean.CourseBean) bundle.getSerializable(EXTRA_LIVE_COURSE_DATA);
        }
        // customerId only reaches recordShare.
        customerId = UserUtils.getUserId(this);
    }

    private void showAudienceFragment(){
        // Looking up by tag reuses a fragment the FragmentManager already holds, such as one
        // restored after the activity is recreated, instead of building a second one.
        LiveAudienceFragment audienceFragment = (LiveAudienceFragment) getSupportFragmentManager().findFragmentByTag(TAG_AUDIENCE_FRAGMENT);
        if (audienceFragment == null){
            // A new fragment receives the full chat list and the admin flag.
            audienceFragment = LiveAudienceFragment.newInstance(courseBean.getLiveCourseChats(), courseBean.isChatAdmin());
        }
        // replace removes whatever fragments fl_container holds first, so repeated calls leave
        // only this one there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, audienceFragment, TAG_AUDIENCE_FRAGMENT)
                .commit();
    }

    /**
     * The player is configured and started before the fragment is attached.
     */
    private void initView(){
        initVideoPlayer();
        startPlayback();

        showAudienceFragment();
    }

    /**
     * Only the first live URL is used, so the course must carry at least one.
     */
    private void startPlayback(){
        String playUrl = courseBean.getLiveCourseUrls().get(0).getPlayUrl();
        getVideoPlayer().setUp(playUrl, false, "");
        getVideoPlayer().startPlayLogic();
    }

    @Override
    protected void initVideoPlayer() {
        super.initVideoPlayer();
        getVideoPlayer().getBackButton().setOnClickListener(this::onBackClick);
        getVideoPlayer().getLiveEndBackButton().setOnClickListener(this::onLiveEndBackClick);
        getVideoPlayer().setViewClickListener(this);
        // INVISIBLE hides the fullscreen button but keeps its layout space, so the other controls
        // stay where they are.
        getVideoPlayer().getFullscreenButton().setVisibility(View.INVISIBLE);
        // Tapping the live-end overlay retries playback with the URL already set.
        getVideoPlayer().getLiveEndView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getVideoPlayer().startPlayLogic();
            }
        });
    }

    @Override
    public LivePushPortraitPlayer getVideoPlayer() {
        return livePushPlayer;
    }

    private void onBackClick(View view){
        onBackPressed();
    }

    private void onLiveEndBackClick(View view){
        onBackPressed();
    }

    @Override
    public void onFullscreenExit() {
        // Each dialog choice maps to one platform and goes through shareTo.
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
        // The title is the speaker and course name joined by a colon; for example, "Host" and
        // "Basics" give "Host:Basics".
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
                        // A share is recorded only on success; the other callbacks are empty.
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

    /**
     * Launches this activity from the caller, with the course in the extras under
     * EXTRA_LIVE_COURSE_DATA.
     */
    public static void start(Activity activity, DetailsDataModel.DataBean.CourseBean data){
        Intent intent = new Intent(activity, LivePushPortraitActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_LIVE_COURSE_DATA, data);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
