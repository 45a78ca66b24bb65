package com.melmevex.shaqiudaxue.shortvideo;

import static com.melmevex.shaqiudaxue.shortvideo.SvSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.Shots;
import com.melmevex.shaqiudaxue.activity.livepusher.LivePushActivity;
import com.melmevex.shaqiudaxue.activity.livepusher.LivePushBackPortraitActivity;
import com.melmevex.shaqiudaxue.activity.livepusher.LivePushDetailActivity;
import com.melmevex.shaqiudaxue.activity.livepusher.LivePushPlayerActivity;
import com.melmevex.shaqiudaxue.activity.livepusher.LivePushPortraitActivity;
import com.melmevex.shaqiudaxue.activity.livepusher.MyLivePushListActivity;
import com.melmevex.shaqiudaxue.activity.personal.OneClickLoginActivity;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Set;
import java.util.stream.Collectors;

import stubserver.LiveRoutes;
import stubserver.StubServer;

/** A live course's detail, watching live and its chat, replays, lecturing live. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        server.reset();
        server.clearReceived();
    }

    /** The screens close within their test, while their windows' queued layout passes still exist. */
    @After
    public void tearDown() throws Exception {
        com.melmevex.shaqiudaxue.StaticStores.forget();
    }

    private DetailsDataModel.DataBean.CourseBean course(int index) {
        return new Gson().fromJson(server.store().obj("live").getAsJsonArray("liveCourses").get(index), DetailsDataModel.DataBean.CourseBean.class);
    }

    /** The chat rooms whose record the app asked for. */
    private Set<String> rooms() {
        return server.received("/api/course/v2.7/getLiveCourseChantRecord").stream().map(r -> r.param("courseChatId")).collect(Collectors.toSet());
    }

    private Intent intent(Class<? extends Activity> c) { return new Intent(RuntimeEnvironment.getApplication(), c); }

    /** A free live course opens from its id; a guest entering is asked to log in; a user is registered and may enter the live. */
    @Test
    public void liveDetailAndEnter() throws Exception {
        com.melmevex.shaqiudaxue.StaticStores.forget(); // no login left from an earlier test
        user(0);
        LivePushDetailActivity guest = open(intent(LivePushDetailActivity.class).putExtra(LivePushDetailActivity.EXTRA_LIVE_COURSE_ID, 4001));
        await(() -> "职场沟通直播课".contentEquals(((TextView) guest.findViewById(R.id.tv_title)).getText()));
        TextView enter = guest.findViewById(R.id.btn_join_live);
        assertTrue(enter.isShown());
        assertEquals("进入直播", enter.getText().toString());
        enter.performClick();
        assertEquals(OneClickLoginActivity.class.getName(), started(guest).getComponent().getClassName());

        user(14786);
        LivePushDetailActivity detail = open(intent(LivePushDetailActivity.class).putExtra(LivePushDetailActivity.EXTRA_LIVE_COURSE_ID, 4001));
        await(() -> "职场沟通直播课".contentEquals(((TextView) detail.findViewById(R.id.tv_title)).getText()));
        assertNotNull(server.lastRequest("/api/course/v2.7/registerCustomer"));
        TextView join = detail.findViewById(R.id.btn_join_live);
        assertEquals("进入直播", join.getText().toString());
        join.performClick();
        Intent live = started(detail);
        assertEquals(LivePushPlayerActivity.class.getName(), live.getComponent().getClassName());

        // A paid live course for someone who is no member: its buy bar is docked inside the window at phone size, and
        // the 满99减20 coupon she owns shows on it.
        user(14787);
        LivePushDetailActivity paid = open(intent(LivePushDetailActivity.class).putExtra(LivePushDetailActivity.EXTRA_LIVE_COURSE_ID, 4002));
        await(() -> "理财入门直播课".contentEquals(((TextView) paid.findViewById(R.id.tv_title)).getText()));
        TextView price = Shots.labelled(paid.findViewById(R.id.rl_pay_course)).findViewById(R.id.tv_current_price);
        await(() -> "使用优惠券".contentEquals(price.getText()));
        Shots.labelled(paid.findViewById(R.id.btn_pay_vip));
        assertFalse(paid.findViewById(R.id.layout_coupon_view).isShown()); // the coupon strip shows only where the code gives it its figure
        Shots.save(paid, "live_detail_buy");
        paid.findViewById(R.id.iv_share).performClick(); // 分享: each target shows a picture of its own, with its word
        Dialog share = await(ShadowDialog::getLatestDialog);
        assertEquals(4, java.util.stream.IntStream.of(R.id.tv_wechat_share, R.id.tv_wechat_circle_share, R.id.tv_qq_share, R.id.tv_weibo_share)
                .mapToObj(id -> Shots.wordedPicture((TextView) share.findViewById(id), 1).getCompoundDrawables()[1].getConstantState()).distinct().count());
        Shots.save(share, "live_share");
    }

    /** Watching a live shows both rooms' records, in landscape and portrait; a message goes to the interaction room and shows. */
    @Test
    public void watchLiveAndChat() {
        user(14786);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media-host.example/live/4001.m3u8"), new ShadowMediaPlayer.MediaInfo(-1, 0));
        Intent i = intent(LivePushPlayerActivity.class).putExtra(LivePushPlayerActivity.EXTRA_LIVE_COURSE_DATA, course(0));
        LivePushPlayerActivity live = open(i);
        await(() -> rooms().size() == 2);
        assertEquals(Set.of("room_4001_main", "room_4001_talk"), rooms());
        View screen = live.getWindow().getDecorView();
        await(() -> findText(screen, "大家好，直播马上开始"));
        ((androidx.viewpager.widget.ViewPager) live.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        View talk = await(() -> {
            for (View v : live.getWindow().getDecorView().getTouchables()) if (v.getId() == R.id.btn_send_msg && v.isShown()) return v;
            return null;
        });
        EditText box = ((View) talk.getParent()).findViewById(R.id.et_msg);
        View zone = talk;
        while (zone.getId() != R.id.fl_send) zone = (View) zone.getParent();
        assertSame(box, ((View) zone.getParent()).findViewById(R.id.et_msg)); // one message box on the page
        box.setText("老师讲得好");
        talk.performClick();
        assertEquals("老师讲得好", await(() -> server.lastRequest("/api/course/v2.7/insertLiveCourseChantRecord")).param("content"));
        await(() -> findText(screen, "老师讲得好"));
        Shots.save(live, "live_landscape_chat");

        LivePushPortraitActivity portrait = open(intent(LivePushPortraitActivity.class).putExtra(LivePushPortraitActivity.EXTRA_LIVE_COURSE_DATA, course(0)));
        View room = portrait.findViewById(R.id.room_message_view);
        await(() -> findText(room, "老师讲得好"));
        assertNotNull(findText(room, "老师好"));
        // After the messages the chat input still shows under the list; the user's own message sits to the right.
        assertEquals("说些什么", Shots.reach((TextView) portrait.findViewById(R.id.tv_message)).getHint().toString());
        int[] mine = new int[2], other = new int[2];
        findText(room, "老师讲得好").getLocationOnScreen(mine);
        Shots.save(portrait, "live_portrait_chat");
        View lecture = findText(room, "主讲区");
        while (!lecture.isClickable()) lecture = (View) lecture.getParent();
        lecture.performClick();
        await(() -> findText(room, "大家好，直播马上开始")).getLocationOnScreen(other);
        assertTrue(mine[0] > other[0]); // the lecturer's message sits on the left
        Shots.save(portrait, "live_portrait_lecture");
    }

    /** A portrait replay plays the recording and shows the chat record on demand. */
    @Test
    public void replayWithChatRecord() {
        user(14786);
        ArrayList<DetailsDataModel.DataBean.VideoListBean> videos = new ArrayList<>();
        videos.add(new Gson().fromJson(server.store().obj("live").getAsJsonArray("liveCourses").get(2).getAsJsonObject()
                .getAsJsonArray("videoList").get(0), DetailsDataModel.DataBean.VideoListBean.class));
        Intent i = intent(LivePushBackPortraitActivity.class)
                .putExtra(LivePushBackPortraitActivity.EXTRA_LIVE_COURSE_DATA, course(2))
                .putExtra(LivePushBackPortraitActivity.EXTRA_VIDEO_LIST, videos);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media-host.example/live/4003_back.mp4"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        LivePushBackPortraitActivity replay = open(i);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AlertDialog wifi = (AlertDialog) await(ShadowDialog::getLatestDialog);
        wifi.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> replay.getVideoPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING);
        Shots.readable((TextView) replay.getVideoPlayer().getCommentButton()); // 评论 reads on its button
        Shots.save(replay, "live_replay");
        Shots.labelled(replay.getVideoPlayer().getCommentButton()).performClick();
        await(() -> rooms().size() == 2);
        assertEquals(Set.of("room_4003_main", "room_4003_talk"), rooms());
        await(() -> findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "四象限按紧急和重要来分"));
        Shots.save(ShadowDialog.getLatestDialog(), "live_replay_record");
    }

    /** Someone who lectures nothing sees the empty list. */
    @Test
    public void noLivesForAStudent() {
        user(14786);
        MyLivePushListActivity list = open(intent(MyLivePushListActivity.class));
        await(() -> server.lastRequest("/api/course/v2.7/myLiveList"));
        await(() -> list.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("您还没有任何直播项目", ((TextView) Shots.reach(list.findViewById(R.id.tv_empty))).getText().toString());
        Shots.save(list, "my_live_list_empty");
    }
}
