package com.melmevex.shaqiudaxue.details;

import static com.melmevex.shaqiudaxue.shortvideo.SvSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.Shots;
import com.melmevex.shaqiudaxue.activity.details.CommentActivity;
import com.melmevex.shaqiudaxue.activity.details.CourseLeaveAMessageActivity;
import com.melmevex.shaqiudaxue.activity.details.DetailActivity;
import com.melmevex.shaqiudaxue.activity.details.ObtainMaterialActivity;
import com.melmevex.shaqiudaxue.activity.pay.MemberActivity;
import com.melmevex.shaqiudaxue.activity.personal.CacheNewActivity;
import com.melmevex.shaqiudaxue.activity.personal.CacheOverDueActivity;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.download.TasksManager;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserDataStore;
import com.melmevex.shaqiudaxue.service.MusicService;
import com.melmevex.shaqiudaxue.widget.CourseSendDialogFragment;
import com.melmevex.shaqiudaxue.widget.player.VcTalkVideo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;


import java.time.Duration;

import stubserver.CourseRoutes;
import stubserver.Store;
import stubserver.StubRequest;
import stubserver.StubServer;

/** Course detail, playback, comments, collecting, materials and messages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CourseDetailTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        server.reset();
        bindCastService();
    }

    @After
    public void tearDown() throws Exception {
        com.melmevex.shaqiudaxue.StaticStores.forget();
    }

    /** Logged in as a seed user, stored the way the app's login stores it (membership comes from the server). */
    private void login(int customerId) {
        user(0);
        SPUtils.getInstance("sp_name").put("authorization_vctalk", server.store().issueToken(customerId));
        com.google.gson.JsonObject u = server.store().user(customerId).deepCopy();
        u.remove("vipData");
        UserDataStore.storeUserData(RuntimeEnvironment.getApplication(),
                new com.google.gson.Gson().fromJson("{\"code\":200,\"data\":" + u + "}", UserDataModel.class));
    }

    /** The detail screen as a course row opens it (DetailActivity.launch from the row's activity). */
    private DetailActivity openDetail(int courseId) {
        Activity row = Robolectric.buildActivity(Activity.class).setup().get();
        DetailActivity.launch(row, courseId);
        DetailActivity detail = open(started(row));
        await(() -> ((TextView) detail.findViewById(R.id.textView_title_detail)).getText().length() > 0);
        return detail;
    }

    private static void media(String url, int durationMs) {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(durationMs, 0));
    }

    /** Starts the player the way a user does off Wi-Fi: the start button, then yes to the Wi-Fi question. */
    private static void play(VcTalkVideo player) {
        player.getStartButton().performClick();
        playsOffWifi(player);
    }

    /** Yes to the player's Wi-Fi question, which it asks as it starts an episode; then it plays. */
    private static void playsOffWifi(VcTalkVideo player) {
        AlertDialog wifi = (AlertDialog) ShadowDialog.getLatestDialog();
        if (wifi != null && wifi.isShowing()) wifi.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> player.isVideoPlaying());
    }

    /** A member opens a member course; it shows and its first episode plays. */
    @Test
    public void memberPlaysCourse() {
        login(14786);
        media("http://media-host.example/video/3001_1.mp4", 600_000);
        media("http://media-host.example/video/3001_2.mp4", 720_000);
        DetailActivity detail = openDetail(3001);
        assertEquals("商业思维入门", ((TextView) detail.findViewById(R.id.textView_title_detail)).getText().toString());
        assertEquals("3001", server.lastRequest("/api/course/v3.0/courseDetail").param("courseId"));
        VcTalkVideo player = (VcTalkVideo) detail.getVideoPlayer().getCurrentPlayer();
        assertEquals("http://media-host.example/video/3001_1.mp4", player.getCurrentUrl());
        play(player);
        // At phone size the player (with its cast button), the tabs and the 目录 tab's episodes lie in the window.
        Shots.labelled(player.findViewById(R.id.iv_tv));
        for (int id : new int[]{R.id.tv_collect, R.id.tv_share, R.id.tv_download, R.id.tv_course_ware, R.id.tv_course_common})
            Shots.labelled(detail.findViewById(id));
        // The ±15 s controls show their own pictures, and the floating 加群 and 赠送课程 leave the episodes' durations uncovered.
        assertNotSame(((android.widget.ImageView) player.findViewById(R.id.iv_retreat_15)).getDrawable().getConstantState(),
                ((android.widget.ImageView) player.findViewById(R.id.iv_advance_15)).getDrawable().getConstantState());
        chaptersUncovered(detail);
        Shots.save(detail, "detail_video_chapters");
        // Full screen: the button reads 退出全屏, no login tip for a logged-in user; the ±15 s controls hide with the others.
        player.getFullscreenButton().performClick();
        VcTalkVideo full = (VcTalkVideo) detail.getVideoPlayer().getCurrentPlayer();
        assertNotSame(player, full);
        assertNotSame(player.getFullscreenButton().getDrawable().getConstantState(), Shots.worded(full.getFullscreenButton()).getDrawable().getConstantState());
        assertFalse(full.findViewById(R.id.ll_login_tips).isShown());
        Shots.labelled(full.findViewById(R.id.iv_advance_15));
        Shots.save(detail, "detail_video_fullscreen");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(full.findViewById(R.id.iv_retreat_15).isShown() || full.findViewById(R.id.iv_advance_15).isShown());
        Shots.save(detail, "detail_video_fullscreen_clear");
        full.getFullscreenButton().performClick();
        assertSame(player, detail.getVideoPlayer().getCurrentPlayer());
        // Switching to the next episode reports the one left, with the seconds played.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> SPUtils.getInstance("sp_name").getString("studyTime").matches("[1-9]\\d*"));
        ((View) findText(detail.getWindow().getDecorView(), "目录").getParent()).performClick();
        View next = await(() -> findText(detail.getWindow().getDecorView(), "02.第2讲 找到价值"));
        while (!(next.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) next = (View) next.getParent();
        next.performClick();
        StubRequest left = await(() -> server.lastRequest("/api/course/v3.0/createCustomerStudyTime"));
        assertEquals("30011", left.param("linkId"));
        assertTrue(Integer.parseInt(left.param("seconds")) >= 4);
        // Home while the next episode plays reports it, with the seconds played.
        playsOffWifi(player);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> SPUtils.getInstance("sp_name").getString("studyTime").matches("[1-9]\\d*")); // the counter ticks in real time
        pressHome(detail);
        StubRequest home = await(() -> lastWith("/api/course/v3.0/createCustomerStudyTime", "linkId", "30012"));
        assertTrue(Integer.parseInt(home.param("seconds")) >= 4);
    }

    /** From a column: the course list holds the column's courses; another episode of the course picked there reports the one left. */
    @Test
    public void columnCourseListSwitchesEpisode() {
        login(14786);
        server.store().obj("course").getAsJsonObject("columns").getAsJsonArray("4001").add(3001); // the column's newest course
        media("http://media-host.example/video/3001_1.mp4", 600_000);
        BaseMusicActivity column = Robolectric.buildActivity(BaseMusicActivity.class).setup().get();
        column.dispatchOpen(3001, 1, 4, 4001, "创业实战专栏", 4, 0, "desc", 0); // as the column's first row opens its course
        DetailActivity detail = open(started(column));
        VcTalkVideo player = (VcTalkVideo) detail.getVideoPlayer().getCurrentPlayer();
        await(() -> player.getCurrentUrl() != null);
        play(player);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> SPUtils.getInstance("sp_name").getString("studyTime").matches("[1-9]\\d*"));
        Shots.labelled(detail.findViewById(R.id.rl_course_list)).performClick();
        androidx.fragment.app.DialogFragment list = await(() -> (androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("courseListFragment"));
        androidx.recyclerview.widget.RecyclerView courses = await(() -> list.getView() == null ? null : list.getView().findViewById(R.id.recycler_view));
        View third = await(() -> { // scrolled to as a user would
            View row = findText(courses, "第3讲 定价");
            if (row == null) courses.scrollBy(0, courses.getHeight() / 2);
            return row;
        });
        assertEquals("4001", server.lastRequest("/api/course/v3.0/getCourseList").param("sourceId"));
        while (!(third.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) third = (View) third.getParent();
        Shots.reach(third);
        assertNotEquals("0 B", ((TextView) third.findViewById(R.id.tv_size)).getText().toString()); // the episode's audio size
        TextView title = Shots.reach(list.getView().findViewById(R.id.tv_title));
        assertEquals("创业实战专栏", title.getText().toString());
        int[] t = new int[2], c = new int[2];
        title.getLocationOnScreen(t);
        courses.getLocationOnScreen(c);
        assertTrue(t[1] + title.getHeight() <= c[1]); // the title above the list
        Shots.labelled(list.getView().findViewById(R.id.iv_close));
        Shots.save(list.getDialog(), "detail_column_course_list");
        third.performClick();
        StubRequest left = await(() -> server.lastRequest("/api/course/v3.0/createCustomerStudyTime"));
        assertEquals("30011", left.param("linkId"));
        assertTrue(Integer.parseInt(left.param("seconds")) >= 4);
    }

    /** The column's course list is open as the screen is made anew (a configuration change, a restored process): it closes rather than show an empty list whose rows pick nothing. */
    @Test
    public void courseListClosesWhenRecreated() {
        login(14786);
        server.store().obj("course").getAsJsonObject("columns").getAsJsonArray("4001").add(3001);
        BaseMusicActivity column = Robolectric.buildActivity(BaseMusicActivity.class).setup().get();
        column.dispatchOpen(3001, 1, 4, 4001, "创业实战专栏", 4, 0, "desc", 0); // as the column's first row opens its course
        ActivityController<DetailActivity> screen = Robolectric.buildActivity(DetailActivity.class, started(column));
        DetailActivity detail = com.melmevex.shaqiudaxue.StaticStores.opened(screen.setup());
        await(() -> server.lastRequest("/api/course/v3.0/getCourseList") != null && HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        detail.findViewById(R.id.rl_course_list).performClick();
        androidx.fragment.app.DialogFragment list = await(() -> (androidx.fragment.app.DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("courseListFragment"));
        await(() -> list.getView() == null ? null : findText(list.getView(), "创业实战专栏"));
        screen.recreate();
        DetailActivity again = screen.get();
        assertNotSame(detail, again);
        await(() -> again.getSupportFragmentManager().findFragmentByTag("courseListFragment") == null);
    }

    /** The 目录 tab chosen: the episodes show, and the floating 加群 and 赠送课程 leave their durations uncovered. */
    private static void chaptersUncovered(DetailActivity detail) {
        com.flyco.tablayout.SlidingTabLayout tabs = Shots.reach(detail.findViewById(R.id.sliding_tab_layout));
        assertNotEquals(android.graphics.Color.WHITE, tabs.getTitleView(1).getCurrentTextColor());
        ((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick(); // the tab that holds the title takes the tap
        View episode = await(() -> findText(detail.findViewById(R.id.view_pager), "01.第1讲 什么是商业思维"));
        View pager = detail.findViewById(R.id.view_pager);
        await(() -> drawnInWindow(detail, episode) && pager.getScrollX() == pager.getWidth()); // the pager scrolls to the tab as frames draw
        Shots.reach(episode);
        for (int id : new int[]{R.id.iv_add_wechat_group, R.id.tv_course_presentation}) {
            android.graphics.Rect button = new android.graphics.Rect();
            Shots.labelled(detail.findViewById(id)).getGlobalVisibleRect(button);
            for (String time : new String[]{"00:10:00", "00:12:00", "00:08:00"}) {
                android.graphics.Rect at = new android.graphics.Rect();
                boolean shown = findText(detail.findViewById(R.id.view_pager), time).getGlobalVisibleRect(at);
                assertFalse(time + " lies under a floating button", shown && android.graphics.Rect.intersects(button, at));
            }
        }
    }

    /** For a non-member: the buy bar names its coupon's figure; the trial rule: a user without the right to watch stops at the episode's try-see time. */
    @Test
    public void trialStopsAtTrySeeTime() {
        login(14787);
        // On a member course the buy bar names the largest coupon's figure; 加群 and 赠送课程 leave the episodes' durations uncovered.
        DetailActivity course = openDetail(3001);
        TextView max = await(() -> course.findViewById(R.id.tv_available_coupon_max).isShown() ? course.findViewById(R.id.tv_available_coupon_max) : null);
        assertEquals("20", Shots.reach(max).getText().toString());
        android.view.ViewGroup row = (android.view.ViewGroup) max.getParent(); // the figure stands between its words
        assertEquals("可用优惠券，最高抵扣", ((TextView) row.getChildAt(row.indexOfChild(max) - 1)).getText().toString());
        assertEquals("元", ((TextView) row.getChildAt(row.indexOfChild(max) + 1)).getText().toString());
        chaptersUncovered(course);
        View locked = findText(course.findViewById(R.id.view_pager), "03.第3讲 定价");
        Shots.worded(((View) locked.getParent()).<android.widget.ImageView>findViewById(R.id.iv_lock)); // 未解锁
        Shots.readable((TextView) course.findViewById(R.id.tv_original_price)); // the struck original price reads on the buy bar
        Shots.save(course, "detail_non_member");
        media("http://media-host.example/video/3102_1.mp4", 420_000);
        DetailActivity detail = openDetail(3102);
        assertFalse(detail.findViewById(R.id.tv_course_presentation).isShown()); // no 赠送课程 without showGiveButton
        VcTalkVideo player = (VcTalkVideo) detail.getVideoPlayer().getCurrentPlayer();
        play(player);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        await(player::isTrySeeEnded);
        assertFalse(player.isVideoPlaying());
        assertTrue(player.findViewById(R.id.tv_try_see).isShown());
        Shots.labelled(player.findViewById(R.id.tv_try_see));
        ((androidx.viewpager.widget.ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(1, false); // 目录
        View episode = await(() -> findText(detail.findViewById(R.id.view_pager), "01.最小团队"));
        Shots.worded(((View) episode.getParent()).<android.widget.ImageView>findViewById(R.id.iv_try_see)); // the episode's 试看 tag
        Shots.save(detail, "detail_trial_end");
    }

    /** The trial rule: a listener without the course stops at the episode's try-listen time and is offered the purchase. */
    @Test
    public void audioTrialEndsWithPrompt() {
        login(14786);
        media("http://media-host.example/audio/3002_1.mp3", 900_000);
        bindMusicService();
        BaseMusicActivity row = Robolectric.buildActivity(BaseMusicActivity.class).setup().get();
        row.dispatchOpen(3002, 2, 0, 0, "", 0, 0, "", 0);
        await(() -> findText(row.getWindow().getDecorView(), "资产负债表")); // the episode that plays
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(row);
        await(() -> controller.getPlaybackState() != null && controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING);
        View root = row.getAudioDetailFragment().getView();
        Shots.labelled(root.findViewById(R.id.iv_play));
        assertNotSame(((android.widget.ImageView) Shots.labelled(root.findViewById(R.id.iv_retreat))).getDrawable().getConstantState(),
                ((android.widget.ImageView) Shots.labelled(root.findViewById(R.id.iv_advance))).getDrawable().getConstantState());
        com.flyco.tablayout.SlidingTabLayout tabs = Shots.reach(root.findViewById(R.id.sliding_tab_layout));
        assertNotEquals(android.graphics.Color.WHITE, tabs.getTitleView(1).getCurrentTextColor());
        ((androidx.viewpager.widget.ViewPager) root.findViewById(R.id.view_pager)).setCurrentItem(1, false); // 目录
        View track = await(() -> findText(root.findViewById(R.id.view_pager), "01.资产负债表"));
        Shots.worded(((View) track.getParent()).<android.widget.ImageView>findViewById(R.id.iv_try_see)); // the track's 试看 tag
        View locked = findText(root.findViewById(R.id.view_pager), "02.利润表");
        Shots.worded(((View) locked.getParent()).<android.widget.ImageView>findViewById(R.id.iv_lock)); // 未解锁
        TextView collect = Shots.wordedPicture(root.<TextView>findViewById(R.id.tv_collect), 1); // 收藏
        assertFalse(root.findViewById(R.id.rating_bar_).isShown()); // no empty stars beside the audio's figure
        Shots.save(row, "audio_detail");
        Object uncollected = collect.getCompoundDrawables()[1].getConstantState();
        collect.performClick();
        await(() -> "已收藏".contentEquals(collect.getText()));
        assertNotSame(uncollected, Shots.wordedPicture(collect, 1).getCompoundDrawables()[1].getConstantState());
        Shots.save(row, "audio_detail_collected");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65));
        android.app.Dialog prompt = await(() -> ShadowDialog.getLatestDialog() instanceof com.melmevex.shaqiudaxue.widget.PromptDialog
                && ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        assertEquals(PlaybackStateCompat.STATE_PAUSED, controller.getPlaybackState().getState());
        TextView message = Shots.reach(prompt.findViewById(R.id.tv_title));
        assertTrue(message.getText().toString().startsWith("试听已结束"));
        View buy = Shots.labelled(prompt.findViewById(R.id.btn_positive));
        int[] m = new int[2], b = new int[2];
        message.getLocationOnScreen(m);
        buy.getLocationOnScreen(b);
        assertTrue(m[1] + message.getHeight() <= b[1]); // the message above its buttons
        Shots.labelled(prompt.findViewById(R.id.btn_negative));
        Shots.save(prompt, "audio_trial_prompt");
    }

    /** An audio course opened from a row shows in the audio overlay, bound to MusicService, with its price for a non-buyer. */
    @Test
    public void audioCourseOpens() {
        login(14786);
        UserDataStore.storeUserData(RuntimeEnvironment.getApplication(), new com.google.gson.Gson().fromJson( // the home screen's me tab
                "{\"code\":200,\"data\":" + server.store().user(14786) + "}", UserDataModel.class));     // shows the membership kept at login
        media("http://media-host.example/audio/3002_1.mp3", 900_000);
        bindMusicService();
        ActivityController<com.melmevex.shaqiudaxue.activity.home.MainHomeActivity> screen =
                Robolectric.buildActivity(com.melmevex.shaqiudaxue.activity.home.MainHomeActivity.class).setup();
        BaseMusicActivity row = screen.get();
        row.dispatchOpen(3002, 2, 0, 0, "", 0, 0, "", 0);
        await(() -> row.getAudioDetailFragment().getView() == null ? null : findText(row.getAudioDetailFragment().getView(), "资产负债表"));
        assertEquals("3002", server.lastRequest("/api/course/v3.0/courseDetail").param("courseId"));
        assertTrue(findText(row.getWindow().getDecorView(), "49元购买").isShown());
        assertTrue(row.getAudioDetailFragment().getView().findViewById(R.id.view_pager).getHeight() > 0);
        // The server's autoplay setting starts the first episode's audio (the only source the player knows); play toggles it.
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(row);
        await(() -> controller.getPlaybackState() != null && controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING);
        await(() -> SPUtils.getInstance("sp_name").getString("studyTime").matches("[1-9]\\d*")); // the service counts the first stretch
        View play = row.getAudioDetailFragment().getView().findViewById(R.id.iv_play);
        play.performClick();
        await(() -> controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PAUSED);
        StubRequest studied = await(() -> server.lastRequest("/api/course/v3.0/createCustomerStudyTime"));
        assertEquals("3002", studied.param("courseId"));
        assertEquals("30021", studied.param("linkId"));
        play.performClick();
        await(() -> controller.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING);
        row.getAudioDetailFragment().getView().findViewById(R.id.back).performClick(); // closed: the mini player bar shows
        androidx.fragment.app.Fragment bar = row.getSupportFragmentManager().findFragmentById(R.id.fragment_playback_controls);
        await(() -> !row.getAudioDetailFragment().isVisible() && !bar.isHidden());
        assertEquals("资产负债表", ((TextView) bar.getView().findViewById(R.id.tv_play_bar_title)).getText().toString()); // what plays
        assertEquals("李老师  注册会计师", ((TextView) bar.getView().findViewById(R.id.tv_play_bar_speaker)).getText().toString());
        com.melmevex.shaqiudaxue.Shots.reach(bar.getView());
        Shots.worded(bar.getView().<android.widget.ImageView>findViewById(R.id.iv_play_pause)); // 暂停 while it plays
        com.melmevex.shaqiudaxue.Shots.save(row, "audio-closed-mini-player");
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(MusicService.isPlaying());
    }

    /** Collecting from the detail screen reaches the server; a second tap takes it back. */
    @Test
    public void collectToggles() {
        login(14786);
        DetailActivity detail = openDetail(3001);
        detail.findViewById(R.id.tv_collect).performClick();
        assertEquals("3001", await(() -> server.lastRequest("/api/collect/v3.0/update")).param("courseId"));
        assertTrue(CourseRoutesState.collected(server, 14786, 3001));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a collect is followed by the give-a-course popup
        android.app.Dialog give = await(ShadowDialog::getLatestDialog);
        Shots.worded(give.<android.widget.ImageView>findViewById(R.id.iv_close));
        Shots.readable(give.<TextView>findViewById(R.id.course_send_btn));
        for (int id : new int[] {R.id.iv_qr_code, R.id.course_send_img, R.id.course_send_name, R.id.share_iv_qr_code}) // the picture 立即赠送 sends holds them
            assertSame(give.findViewById(R.id.cl_content), Shots.reach(give.findViewById(id)).getParent());
        Shots.save(give, "course_send_popup");
        Shots.tap(give.findViewById(R.id.course_send_btn)); // 立即赠送 offers the targets, each with its own worded picture
        android.app.Dialog share = await(() -> ShadowDialog.getLatestDialog() != give ? ShadowDialog.getLatestDialog() : null);
        assertEquals(4, java.util.stream.IntStream.of(R.id.tv_wechat_share, R.id.tv_wechat_circle_share, R.id.tv_qq_share, R.id.tv_weibo_share)
                .mapToObj(id -> Shots.wordedPicture((TextView) share.findViewById(id), 1).getCompoundDrawables()[1].getConstantState()).distinct().count());
        Shots.save(share, "course_give_share");
        share.dismiss();
        detail.findViewById(R.id.tv_collect).performClick();
        await(() -> !CourseRoutesState.collected(server, 14786, 3001));
    }

    /** Sharing a course hands its link to Android's share chooser and records the share at the server; the give-a-course poster shows. */
    @Test
    public void shareCourse() {
        login(14786);
        DetailActivity detail = openDetail(3001);
        detail.findViewById(R.id.tv_share).performClick();
        android.app.Dialog share = await(ShadowDialog::getLatestDialog);
        share.findViewById(R.id.tv_wechat_share).performClick();
        assertEquals("未安装微信，分享失败", ShadowToast.getTextOfLatestToast());
        share.findViewById(R.id.tv_qq_share).performClick();
        Intent chooser = started(detail);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("http://app.example/share/course3001.html"));
        StubRequest record = await(() -> server.lastRequest("/api/customerShareRecord/v2.5/insertCustomerShare"));
        assertEquals("4", record.param("shareType"));

        assertTrue(detail.findViewById(R.id.content_course_presentation).isShown());
        detail.findViewById(R.id.tv_course_presentation).performClick();
        CourseSendDialogFragment poster = await(() -> (CourseSendDialogFragment) detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CourseSendDialogFragment).findFirst().orElse(null));
        assertNotNull(await(() -> findText(poster.getView(), "沙丘学员小王")));
        // the captured box holds the picture, the user and the QR code
        assertNotNull(poster.getView().findViewById(R.id.share_img_rl).findViewById(R.id.share_iv_qr_code));
        assertNotNull(poster.getShareBitmap());
    }

    /** A comment written from the detail screen is stored; an empty one is refused. */
    @Test
    public void commentFromDetail() {
        login(14786);
        DetailActivity detail = openDetail(3001);
        Shots.labelled(detail.findViewById(R.id.tv_course_common)).performClick();
        CommentActivity comment = open(started(detail));
        Shots.labelled(comment.findViewById(R.id.textView_send_comment));
        ((EditText) comment.findViewById(R.id.editText_comment)).setText("学到了定价的方法");
        comment.findViewById(R.id.textView_send_comment).performClick();
        assertEquals("学到了定价的方法", await(() -> server.lastRequest("/api/comment/v3.0/addComment")).param("comment"));
        await(comment::isFinishing);

        Intent again = new Intent(detail, CommentActivity.class).putExtra("courseID", 3001);
        CommentActivity empty = open(again);
        empty.findViewById(R.id.textView_send_comment).performClick();
        await(() -> lastWith("/api/comment/v3.0/addComment", "comment", ""));
        assertEquals(2, CourseRoutes.comments(server.store(), 3001).size());
    }

    /** Materials are e-mailed to the address given; a malformed address is not sent. */
    @Test
    public void materialByMail() {
        login(14786);
        ObtainMaterialActivity obtain = open(new Intent(RuntimeEnvironment.getApplication(), ObtainMaterialActivity.class)
                .putExtra("courseId", 3001));
        ((EditText) obtain.findViewById(R.id.et_email)).setText("not-an-address");
        obtain.findViewById(R.id.tv_obtain_material).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(server.lastRequest("/api/course/sendMailDataStation"));
        ((EditText) obtain.findViewById(R.id.et_email)).setText("xiaowang@mail.example");
        obtain.findViewById(R.id.tv_obtain_material).performClick();
        await(() -> CourseRoutes.mails(server.store()).size() == 1);
        assertTrue(CourseRoutes.mails(server.store()).get(0).getAsString().startsWith("xiaowang@mail.example"));
    }

    /** 加群 and 课件 show the course team's WeChat from the server's config; a message for the team is sent with the WeChat id; without text nothing is sent. */
    @Test
    public void leaveMessage() {
        login(14786);
        DetailActivity detail = openDetail(3001);
        await(() -> server.lastRequest("/api/sysConfig/v3.0/sysConfig") != null && HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        Shots.labelled(detail.findViewById(R.id.iv_add_wechat_group)).performClick();
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "课程顾问"));
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "扫码加入课程学习群"));
        Shots.labelled(ShadowDialog.getLatestDialog().findViewById(R.id.iv_qr_code));
        Shots.save(ShadowDialog.getLatestDialog(), "wechat_group_dialog");
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle(); // the screen takes one tap at a time
        Shots.labelled(detail.findViewById(R.id.btn_get_course_ware)).performClick();
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "微信号：shaqiu_bzr"));
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "扫码添加班主任领取课件"));
        shadowOf(Looper.getMainLooper()).idle(); // the screen takes one tap at a time
        ShadowDialog.getLatestDialog().dismiss();
        Shots.labelled(detail.findViewById(R.id.btn_put_question)).performClick();
        CourseLeaveAMessageActivity message = open(started(detail));
        Shots.labelled(message.findViewById(R.id.tv_submit));
        message.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        StubRequest none = server.lastRequest("/api/idea/v3.0/insert");
        assertTrue(none == null || none.param("wx") == null);
        ((EditText) message.findViewById(R.id.et_opinion)).setText("第三讲能否加案例");
        ((EditText) message.findViewById(R.id.et_we_chat_number)).setText("wx_xiaowang");
        message.findViewById(R.id.tv_submit).performClick();
        StubRequest sent = await(() -> lastWith("/api/idea/v3.0/insert", "wx", "wx_xiaowang"));
        assertEquals("wx_xiaowang", sent.param("wx"));
        assertEquals("第三讲能否加案例", sent.param("idea"));
    }

    /** Finished downloads are listed under 我的下载, checked with the server; an expired one opens its notice, which offers the membership. */
    @Test
    public void downloadsAndExpired() {
        login(14787);
        bindDownloadService();
        for (int id : new int[]{3102, 3001}) {
            com.google.gson.JsonObject c = Store.find(server.store().obj("course").getAsJsonArray("courses"), "id", id);
            com.google.gson.JsonObject v = c.getAsJsonArray("videoList").get(0).getAsJsonObject().deepCopy();
            v.addProperty("courseId", id);
            TasksManager.getImpl().addDownloaded(new com.google.gson.Gson().fromJson(v, DetailsDataModel.DataBean.VideoListBean.class),
                    c.get("vipType").getAsString(), "1", c.get("courseName").getAsString(), 0);
        }
        CacheNewActivity cache = open(new Intent(RuntimeEnvironment.getApplication(), CacheNewActivity.class));
        assertTrue(await(() -> server.lastRequest("/api/course/v3.0/coursePermission")).param("courseId").contains("3001"));
        await(() -> TasksManager.getImpl().getDownloadModelList().stream().anyMatch(m -> m.getCourseid() == 3001 && !m.getSee()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        clickRow(await(() -> findText(cache.getWindow().getDecorView(), "商业思维入门")));
        Shots.save(cache, "downloads");
        Intent overdue = started(cache);
        assertEquals(CacheOverDueActivity.class.getName(), overdue.getComponent().getClassName());
        CacheOverDueActivity notice = open(overdue);
        Shots.save(notice, "download_expired");
        Shots.labelled(notice.findViewById(R.id.iv_open)).performClick();
        assertEquals(MemberActivity.class.getName(), started(notice).getComponent().getClassName());
        // 编辑 shows the bar of 全选 and 删除 under the list.
        cache.findViewById(R.id.edit_button_cache).performClick();
        View list = findText(cache.getWindow().getDecorView(), "搭建最小团队");
        while (list.findViewById(R.id.button_select_cache) == null) list = (View) list.getParent();
        assertEquals("全选", ((TextView) Shots.labelled(list.findViewById(R.id.button_select_cache))).getText().toString());
        assertEquals("删除", ((TextView) Shots.labelled(list.findViewById(R.id.button_delete_cache))).getText().toString());
        Shots.save(cache, "downloads_edit");
    }

    /** The Home key: the app goes to the background, and the screen pauses and stops. */
    private static void pressHome(Activity screen) {
        android.app.ActivityManager.RunningAppProcessInfo app = new android.app.ActivityManager.RunningAppProcessInfo(
                screen.getPackageName(), android.os.Process.myPid(), null);
        app.importance = android.app.ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(screen.getSystemService(android.app.ActivityManager.class)).setProcesses(java.util.List.of(app));
        android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(screen);
        instrumentation.callActivityOnStop(screen);
    }

    /** The last request to the path if it carries the parameter with that value, else null. */
    private StubRequest lastWith(String path, String param, String value) {
        StubRequest r = server.lastRequest(path);
        return r != null && value.equals(r.param(param)) ? r : null;
    }

    /** Clicks the content area of the downloaded-course row that shows the view. */
    private static void clickRow(android.view.View v) {
        android.view.View title = v;
        while (v.findViewById(R.id.content_swipeMenuLayout_downloaded_item) == null) v = (android.view.View) v.getParent();
        android.view.View row = Shots.labelled(v.findViewById(R.id.content_swipeMenuLayout_downloaded_item));
        assertTrue(title.getParent() != null && isInside(title, row)); // the row's tappable area holds its name
        row.performClick();
    }


    /** Draws a frame of the screen (a pager's scroll moves as it draws) and tells whether the view lies across the window. */
    private static boolean drawnInWindow(Activity a, View v) {
        View root = a.getWindow().getDecorView();
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[0] >= 0 && at[0] < root.getWidth();
    }

    private static boolean isInside(android.view.View v, android.view.View container) {
        for (android.view.ViewParent p = v.getParent(); p != null; p = p.getParent()) if (p == container) return true;
        return false;
    }

    /** Reads the collect state the server keeps. */
    static final class CourseRoutesState {
        static boolean collected(StubServer server, int customerId, int courseId) {
            return server.store().<java.util.Set<String>>state("collect." + customerId, java.util.HashSet::new).contains("0:" + courseId);
        }
    }
}
