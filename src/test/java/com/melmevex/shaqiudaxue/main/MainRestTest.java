package com.melmevex.shaqiudaxue.main;

import static com.melmevex.shaqiudaxue.main.MainSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.MainTryActivity;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.activity.home.SplashActivity;
import com.melmevex.shaqiudaxue.service.ProcessService;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import com.melmevex.shaqiudaxue.Shots;

import java.time.Duration;

import stubserver.StubRequest;
import stubserver.StubServer;

/** The secret-code splash, minimal mode, clipboard codes, push, token keep-alive, process keeper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainRestTest {
    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void quietCrashes() {
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
    }

    @Before
    public void setUp() {
        server = StubServer.start();
        server.reset();
        returningUser();
        bindMusicService();
    }

    @After
    public void tearDown() throws Exception {
        forgetStores();
    }

    static <V> V find(android.view.View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                V f = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        return null;
    }

    private void copy(String text) {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("t", text));
    }

    private MainHomeActivity openHomeAndWaitASecond() {
        SPUtils.getInstance("sp_name").put("show_push", true);
        MainHomeActivity a = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return a;
    }

    /** A code copied to the clipboard opens a course prompt once the user allows reading the clipboard; 查看详情 opens the course. */
    @Test
    public void clipboardCodeOpensCoursePrompt() {
        login(server, 14787);
        copy("打开App看课：§SQ8K2M€");
        MainHomeActivity main = openHomeAndWaitASecond();
        Dialog ask = awaitDialogWith(R.id.tv_msg1);
        for (int id : new int[]{R.id.tv_msg1, R.id.tv_cancel, R.id.tv_finish}) Shots.labelled(ask.findViewById(id));
        assertTrue(com.melmevex.shaqiudaxue.StartTest.below(ask.findViewById(R.id.tv_finish), ask.findViewById(R.id.tv_msg1)));
        Shots.save(ask, "07-clipboard-permission");
        ask.findViewById(R.id.tv_finish).performClick();
        Dialog prompt = awaitDialogWith(R.id.btn_detail);
        assertEquals("商业思维入门", ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("SQ8K2M", server.lastRequest("/api/courseSkipCode/v2.7.1/courseSkipCode").param("code"));
        assertEquals(1L, SPUtils.getInstance("sp_name").getLong("clipboard_agree"));
        for (int id : new int[]{R.id.iv_dismiss, R.id.tv_content, R.id.btn_detail}) Shots.labelled(prompt.findViewById(id));
        Shots.worded(prompt.<android.widget.ImageView>findViewById(R.id.iv_dismiss));
        Shots.reach(prompt.findViewById(R.id.iv_course));
        assertTrue(com.melmevex.shaqiudaxue.StartTest.below(prompt.findViewById(R.id.btn_detail), prompt.findViewById(R.id.tv_content)));
        Shots.save(prompt, "07-jump-code");
        prompt.findViewById(R.id.btn_detail).performClick();
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(com.melmevex.shaqiudaxue.activity.details.DetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(3001, course.getIntExtra("courseID", 0));
    }

    /** Clipboard code rules: an expired code shows nothing; a code already seen is not asked again; a refusal stops reading. */
    @Test
    public void clipboardCodeRules() {
        login(server, 14787);
        SPUtils.getInstance("sp_name").put("clipboard_agree", 1L);
        copy("§OLD001€");
        openHomeAndWaitASecond();
        await(() -> server.lastRequest("/api/courseSkipCode/v2.7.1/courseSkipCode"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            assertFalse(d.isShowing() && d.findViewById(R.id.btn_detail) != null);
        server.clearReceived();
        openHomeAndWaitASecond();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNull(server.lastRequest("/api/courseSkipCode/v2.7.1/courseSkipCode"));

        SPUtils.getInstance("sp_name").put("clipboard_agree", 0L);
        copy("§SQ8K2M€");
        openHomeAndWaitASecond();
        awaitDialogWith(R.id.tv_msg1).findViewById(R.id.tv_cancel).performClick();
        assertTrue(SPUtils.getInstance("sp_name").getLong("clipboard_agree") > 1000);
        assertNull(server.lastRequest("/api/courseSkipCode/v2.7.1/courseSkipCode"));
    }

    /** A screen left within a second of showing asks nothing; it asks once it shows again. */
    @Test
    public void clipboardCheckWaitsForTheScreenShown() {
        login(server, 14787);
        copy("§SQ8K2M€");
        SPUtils.getInstance("sp_name").put("show_push", true);
        org.robolectric.android.controller.ActivityController<MainHomeActivity> home = Robolectric.buildActivity(MainHomeActivity.class).setup();
        home.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) assertFalse(d.isShowing() && d.findViewById(R.id.tv_msg1) != null);
        home.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        awaitDialogWith(R.id.tv_msg1);
    }

    /** The dialer's secret code switches the environment flag and opens the splash, which asks for the agreement. */
    @Test
    public void secretCodeOpensSplash() throws Exception {
        // The dialer's broadcast (android_secret_code://2580); Robolectric matches manifest receivers by action only.
        login(server, 14787);
        Intent code = new Intent("android.provider.Telephony.SECRET_CODE").setPackage(app.getPackageName());
        app.sendBroadcast(code);
        await(() -> SPUtils.getInstance("sp_name").getBoolean("change_envionment"));
        Intent started = await(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(SPUtils.getInstance("sp_name").getBoolean("change_envionment"));
        assertFalse(UserUtils.isLoggedIn(app));
        SPUtils.getInstance("sp_name").put("privacy_version", 0);
        Activity splash = Robolectric.buildActivity(SplashActivity.class, started).setup().get();
        Dialog privacy = awaitDialogWith(R.id.tv_title_two);
        await(() -> privacy.findViewById(R.id.tv_assist1).getWidth() > splash.getWindow().getDecorView().getWidth() / 2);
        assertFalse(splash.findViewById(R.id.fl_ad_container).isShown()); // no ad area to tap before an ad comes
        assertEquals("星河书院隐私政策提示", ((TextView) privacy.findViewById(R.id.tv_title_two)).getText().toString());
        Shots.labelled(privacy.findViewById(R.id.tv_cancel));
        Shots.save(privacy, "05-splash-privacy");
        assertNotNull(server.lastRequest("/api/privacyAgreement/v3.0/privacyAgreement"));
    }

    /** A server error on the privacy version, the agreement links or the ads goes on to the main screen, as a network failure does. */
    @Test
    public void splashServerErrorGoesHome() throws Exception {
        com.melmevex.shaqiudaxue.shortvideo.SvSteps.bindDownloadService(); // the login background is fetched before the ads
        for (String path : new String[] {"/api/privacyAgreement/v3.0/privacyAgreement", "/api/sysConfig/v3.0/sysConfig", "/api/advertising/v3.0/list"}) {
            SPUtils.getInstance("sp_name").put("privacy_version", path.contains("advertising") ? 3 : 0);
            try (AutoCloseable down = server.failing(500, path)) {
                SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
                Intent next = await(() -> shadowOf(splash).getNextStartedActivity());
                assertEquals(path, MainHomeActivity.class.getName(), next.getComponent().getClassName());
                assertNotNull(server.lastRequest(path));
            }
        }
    }

    /** Back during the ad's countdown leaves the app: the countdown's end opens no main screen afterwards. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY) // the ad picture is read without the file handles Robolectric's native graphics cannot close here
    public void splashBackDuringTheAdOpensNothing() {
        com.melmevex.shaqiudaxue.shortvideo.SvSteps.bindDownloadService(); // the login background is fetched before the ads
        SPUtils.getInstance("vc_talk").put("ad_pic_url", "http://media-host.example/img/launch_ad_21.png"); // downloaded on an earlier launch
        SPUtils.getInstance("vc_talk").put("ad_download_complete", 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(() -> splash.findViewById(R.id.fl_ad_container).isShown());
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // past the 3 s countdown
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** Back before the agreement's version or links come leaves the app: the answer opens neither the trial list (refused before) nor the agreement dialog (first run). */
    @Test
    public void splashBackBeforeTheAgreementAnswerOpensNothing() throws Exception {
        for (int stored : new int[] {-1, 0}) {
            SPUtils.getInstance("sp_name").put("privacy_version", stored);
            server.clearReceived();
            String path = stored == -1 ? "/api/privacyAgreement/v3.0/privacyAgreement" : "/api/sysConfig/v3.0/sysConfig"; // the request back comes during
            SplashActivity splash;
            try (AutoCloseable held = server.hold(path)) {
                splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
                await(() -> server.lastRequest(path));
                splash.onBackPressed();
            }
            long end = System.currentTimeMillis() + 2000; // the held answer comes meanwhile
            while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            assertNull(shadowOf(splash).getNextStartedActivity());
            for (Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) assertNull(d.findViewById(R.id.tv_title_two));
        }
    }

    /** Refusing the agreement opens the trial reading list; an article opens without login, at its address with its query. */
    @Test
    public void refusedAgreementOpensTrialArticles() {
        SPUtils.getInstance("sp_name").put("privacy_version", 0);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        awaitDialogWith(R.id.tv_title_two).findViewById(R.id.tv_finish).performClick();
        assertEquals(-1, SPUtils.getInstance("sp_name").getInt("privacy_version"));
        Intent trial = await(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(com.melmevex.shaqiudaxue.activity.trial.MainTrialActivity.class.getName(), trial.getComponent().getClassName());
        android.app.Activity list = Robolectric.buildActivity(com.melmevex.shaqiudaxue.activity.trial.MainTrialActivity.class, trial).setup().get();
        androidx.recyclerview.widget.RecyclerView rv = find(list.findViewById(R.id.recyclerView), androidx.recyclerview.widget.RecyclerView.class);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        Shots.labelled(list.findViewById(R.id.begin_all));
        Shots.save(list, "90-trial-list");
        rv.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(0).performClick();
        Intent detail = await(() -> shadowOf(list).getNextStartedActivity());
        assertEquals(com.melmevex.shaqiudaxue.activity.trial.ArticleDetailTrialActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(detail.getIntExtra("articleId", 0) > 0);
        android.app.Activity article = Robolectric.buildActivity(com.melmevex.shaqiudaxue.activity.trial.ArticleDetailTrialActivity.class, detail).setup().get();
        TextView title = article.findViewById(R.id.toolbar_title);
        await(() -> title.getText().length() > 0);
        Shots.labelled(title);
        Shots.worded(article.<android.widget.ImageView>findViewById(R.id.back));
        String url = shadowOf((android.webkit.WebView) article.findViewById(R.id.web_view)).getLastLoadedUrl(); // the article's address keeps its query
        assertTrue(url, url.contains("?id=" + detail.getIntExtra("articleId", 0) + "&anonymous=1&v="));
        assertTrue(com.melmevex.shaqiudaxue.StartTest.below(article.findViewById(R.id.progress_bar), title));
        Shots.save(article, "90-trial-article");
    }

    /** Minimal mode lists the free videos from the server under its title; a refresh the server refuses ends its spinner. */
    @Test
    public void minimalModeListsVideos() throws Exception {
        SPUtils.getInstance("sp_name").put("privacy_version", 3);
        Intent i = new Intent(app, MainTryActivity.class).putExtra("verson", 3);
        MainTryActivity a = Robolectric.buildActivity(MainTryActivity.class, i).setup().get();
        TextView title = a.findViewById(R.id.toolbar_title);
        await(() -> "精选免费课".contentEquals(title.getText()));
        androidx.recyclerview.widget.RecyclerView list = a.findViewById(R.id.main_try_rcv);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the next frame lays the rows out
        Shots.labelled(a.findViewById(R.id.begin_all));
        Shots.labelled(Shots.reach(list).getChildAt(0).findViewById(R.id.tv_course_title));
        Shots.save(a, "06-minimal-mode");
        try (AutoCloseable down = server.failing(500, "/api/minModeVideo/v4.0/list")) { // a pull meeting a server error ends its spinner
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swip = a.findViewById(R.id.main_try_swip);
            swip.setRefreshing(true);
            a.onRefresh();
            await(() -> !swip.isRefreshing());
        }
    }

    /** A returning user who has agreed taps 开始 in minimal mode and goes home, on a server error too; a new user's consent keeps the version the screen was started with. */
    @Test
    public void minimalModeStartGoesHome() throws Exception {
        com.melmevex.shaqiudaxue.shortvideo.SvSteps.bindDownloadService(); // the login background is downloaded
        SPUtils.getInstance("sp_name").put("privacy_version", 3);
        MainTryActivity a = Robolectric.buildActivity(MainTryActivity.class, new Intent(app, MainTryActivity.class).putExtra("verson", 3)).setup().get();
        a.findViewById(R.id.begin_all).performClick();
        Intent home = await(() -> shadowOf(a).getNextStartedActivity());
        assertEquals(MainHomeActivity.class.getName(), home.getComponent().getClassName());
        try (AutoCloseable down = server.failing(500, "/api/privacyAgreement/v3.0/privacyAgreement")) { // a server error goes home too
            MainTryActivity b = Robolectric.buildActivity(MainTryActivity.class, new Intent(app, MainTryActivity.class).putExtra("verson", 3)).setup().get();
            b.findViewById(R.id.begin_all).performClick();
            assertEquals(MainHomeActivity.class.getName(), await(() -> shadowOf(b).getNextStartedActivity()).getComponent().getClassName());
        }
        SPUtils.getInstance("sp_name").put("privacy_version", 0); // a new user, the screen started with the version, agrees to it
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        MainTryActivity.start(host, 3);
        MainTryActivity c = Robolectric.buildActivity(MainTryActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        c.findViewById(R.id.begin_all).performClick();
        awaitDialogWith(R.id.tv_title_two).findViewById(R.id.tv_cancel).performClick();
        assertEquals(3, SPUtils.getInstance("sp_name").getInt("privacy_version"));
    }

    /** The keep-alive alarm finds the token signed out elsewhere: the user is logged out and told so. */
    @Test
    public void keepAliveLogsOutAStaleToken() {
        String token = login(server, 14787);
        MainHomeActivity a = openHomeAndWaitASecond();
        app.sendBroadcast(new Intent("com.melmevex.shaqiudaxue.TIMER_ACTION_REPEATING").setPackage(app.getPackageName()));
        StubRequest r = await(() -> server.lastRequest("/api/loginCenter/v3.0/getToken"));
        assertEquals(token, r.param("token"));
        assertTrue(UserUtils.isLoggedIn(a));

        server.store().revokeToken(token);
        app.sendBroadcast(new Intent("com.melmevex.shaqiudaxue.TIMER_ACTION_REPEATING").setPackage(app.getPackageName()));
        Dialog told = awaitDialogWith(R.id.btn_college_dialog);
        Shots.labelled(told.findViewById(R.id.tv_college_dialog));
        Shots.labelled(told.findViewById(R.id.btn_college_dialog));
        Shots.save(told, "92-signed-out");
        assertFalse(UserUtils.isLoggedIn(a));
    }

    /** The process keeper runs in the foreground with its "in class" notification. */
    @Test
    public void processKeeperShowsOngoingNotification() {
        ProcessService s = Robolectric.buildService(ProcessService.class).create().startCommand(0, 1).get();
        Notification n = shadowOf(s).getLastForegroundNotification();
        assertEquals("正在上课-点击前往", n.extras.getString(Notification.EXTRA_TEXT));
        assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
    }
}
