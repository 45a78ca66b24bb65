/*
 * Robolectric tests that drive the app's start as a user would and check what it shows, stores and
 * asks the stub server. Most tests call StartSteps.launch to open the launcher activity, then
 * answer its permission request, because the start only goes on after that. They then wait on the
 * main looper through StartSteps.await for a dialog, a started intent or a received request. setUp
 * starts and resets the StubServer before each test, and tearDown clears the app's statics after
 * each test, so one test's Application state doesn't reach the next. acceptAsNewUser chains the
 * new-user steps up to the guide's intent for the tests that go on from there.
 */
package com.melmevex.shaqiudaxue;

import static com.melmevex.shaqiudaxue.StartSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.liulishuo.filedownloader.util.FileDownloadHelper;
import com.melmevex.shaqiudaxue.activity.home.GuideActivity;
import com.melmevex.shaqiudaxue.activity.home.StartActivity;
import com.melmevex.shaqiudaxue.activity.personal.AgreementAcitvity;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.model.home.AdvertisementDataModel;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubRequest;
import stubserver.StubServer;

/** Start and initialise, splash, the agreements, the first-run guide. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private StubServer server;

    /**
     * Runs once before the class and again in tearDown after every test, so each test starts with
     * this no-op as the default handler and a worker's uncaught exception never reaches the test
     * runner.
     */
    @BeforeClass
    public static void quietCrashes() {
        // The app's crash handler hands on to the default one it found, as on a device.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
    }

    @Before
    public void setUp() {
        server = StubServer.start();
        server.reset();
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, pass or fail: it closes the screens and services the shared steps
        // opened, cancels pending HTTP calls and clears the static stores before the next test
        // builds its own Application.
        forgetStores();
        quietCrashes();
    }

    /** The Application named in the manifest initialises, and a crash is reported to the server. */
    @Test
    public void applicationInitialisesAndReportsCrashes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof VC_TalkAPP);
        assertSame(app, VC_TalkAPP.appContext);
        assertTrue(VC_TalkAPP.screenWidth > 0 && VC_TalkAPP.screenHeight > 0);
        assertSame(app, FileDownloadHelper.getAppContext());

        // The message mixes spaces, '+', '%' escapes and digits, so the check on the report's
        // "idea" parameter shows the text arrives exactly as thrown.
        Thread t = new Thread(() -> { throw new IllegalStateException("boom in a worker: C++ 1+1=2 %41 %2B86"); });
        t.start();
        // join makes the uncaught exception reach the handler before the test waits; the report
        // itself goes out on another thread, hence the await that follows.
        t.join();
        // await idles the main looper and polls every 20 ms until lastRequest is non-null; it
        // fails after 20 s.
        StubRequest crash = await(() -> server.lastRequest("/api/idea/v3.0/insert"));
        // The message follows the exception's class name and colon and ends its own line, as in a
        // stack trace printed line by line.
        assertTrue(crash.param("idea").contains(":\nboom in a worker: C++ 1+1=2 %41 %2B86\n")); // as typed, line by line
        assertTrue(crash.param("idea").contains("\n\tat "));
        assertEquals("15200000000", crash.param("phone"));
    }

    /** A returning user's splash asks for the ad and the login background, shows the ad and hands it on; the main screen opens its course. */
    @Test
    public void splashShowsTheAdAndStoresTheLoginBackground() throws Exception {
        returningUser();
        Activity start = launch();
        assertTrue(start instanceof StartActivity);
        answerPermissions(start, true);

        // awaitStarted consumes the started intent, so a later getNextStartedActivity on the same
        // activity sees only what came after.
        Intent next = awaitStarted(start);
        assertEquals(MAIN_HOME, next.getComponent().getClassName());
        AdvertisementDataModel.DataBean ad = (AdvertisementDataModel.DataBean) next.getSerializableExtra("ADVERTISING");
        assertEquals(21, ad.getId());
        Shots.reach(start.findViewById(R.id.iv_ad));
        // The ad must take more than half the window's height, e.g. more than 960 px of a 1920 px
        // decor view.
        assertTrue(start.findViewById(R.id.iv_ad).getHeight() > start.getWindow().getDecorView().getHeight() / 2);
        Shots.save(start, "02-start-ad");
        assertEquals(ad.getPicOtherUrl(), SPUtils.getInstance("vc_talk").getString("ad_pic_url"));
        assertNotNull(server.lastRequest("/api/advertising/v2.5/list"));
        // The login background arrives on another thread; with a null default, await keeps polling
        // until the preference has been written.
        assertEquals("http://media-host.example/img/login_bg_spring.png",
                await(() -> SPUtils.getInstance("sp_name").getString("home_show_loge_in_url", null)));
        assertEquals(1, SPUtils.getInstance("sp_name").getInt("home_show_loge_in_type"));
        // A returning user's start never asks for sysConfig; the new-user tests below expect that
        // request.
        assertNull(server.lastRequest("/api/user/v2.6/sysConfig"));
        assertTrue(start.isFinishing());
        // Lets the downloader's bind finish inside this test, so no bind is still open when the
        // test ends.
        awaitDownloadService();
        // Only create() runs, and the main screen's onCreate already starts the course screen for
        // the ad, so the first started intent is that course.
        Activity main = org.robolectric.Robolectric.buildActivity(com.melmevex.shaqiudaxue.activity.home.MainHomeActivity.class, next).create().get();
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(com.melmevex.shaqiudaxue.activity.details.DetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(3001, course.getIntExtra("courseID", 0));
    }

    /** A new user gets the agreements dialog; its link opens the agreement; accepting is stored. */
    @Test
    public void newUserReadsAndAcceptsTheAgreements() throws Exception {
        Activity start = launch();
        answerPermissions(start, true);
        Dialog dialog = awaitDialog();
        // Moves the clock past the splash's 4 s timer; no started activity afterwards shows the
        // open dialog holds the start back.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)); // reading takes longer than the start's 4 s
        assertNull(shadowOf(start).getNextStartedActivity());
        assertTrue(dialog.findViewById(R.id.tv_assist1).getWidth() > start.getWindow().getDecorView().getWidth() / 2);
        assertEquals("android", server.lastRequest("/api/user/v2.6/sysConfig").param("source"));
        for (int id : new int[]{R.id.tv_title_two, R.id.tv_assist1, R.id.tv_service_agreement, R.id.tv_privacy_agreement, R.id.tv_finish, R.id.tv_cancel})
            Shots.labelled(dialog.findViewById(id));
        assertTrue(below(dialog.findViewById(R.id.tv_cancel), dialog.findViewById(R.id.tv_assist1)));
        Shots.save(dialog, "03-privacy-agreement");

        dialog.findViewById(R.id.tv_service_agreement).performClick();
        // open builds whatever activity class the intent's component names, so the page's type is
        // checked after it is built.
        Activity page = open(shadowOf(start).getNextStartedActivity());
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        assertTrue(page instanceof AgreementAcitvity);
        assertEquals("用户服务协议", ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
        Shots.worded(page.<android.widget.ImageView>findViewById(R.id.back));
        assertTrue(below(page.findViewById(R.id.progress_bar), page.findViewById(R.id.back)));
        Shots.save(page, "03-agreement-page");
        assertEquals("http://app.example/template/serviceAgreement.html", shadowOf(web).getLastLoadedUrl());
        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());

        // tv_cancel is the accepting button here: it stores the acceptance and starts the guide.
        // tv_finish is the refusal.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SPUtils.getInstance("sp_name").getBoolean("is_show_privacy_agreement"));
        assertEquals(GuideActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    /** The guide's five pages; only a tap on the last one goes on, to the main screen. */
    @Test
    public void firstRunGuideLeadsToTheMainScreen() throws Exception {
        Activity guide = open(acceptAsNewUser());
        ViewPager pager = guide.findViewById(R.id.guide_viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            // Jumps without animation; idling the looper lets the pager lay the page out so
            // currentPage can find it by its position.
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            currentPage(pager).performClick();
            // Pages 0 to 3 start nothing when tapped; only page 4's tap starts an activity, which
            // is read after the loop.
            if (i < 4) assertNull(shadowOf(guide).getNextStartedActivity());
        }
        assertEquals(MAIN_HOME, shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    /** Second run: the stored acceptance skips the dialog and the guide. Refusing: nothing stored, asked again. */
    @Test
    public void refusedAgreementIsAskedAgainAndGuideShowsOnce() throws Exception {
        Activity start = launch();
        answerPermissions(start, true);
        // Refusing finishes the start with nothing stored and nothing started.
        awaitDialog().findViewById(R.id.tv_finish).performClick();
        assertTrue(start.isFinishing());
        assertFalse(SPUtils.getInstance("sp_name").getBoolean("is_show_privacy_agreement"));
        assertNull(shadowOf(start).getNextStartedActivity());

        acceptAsNewUser();
        Activity again = launch();
        answerPermissions(again, true);
        assertEquals(MAIN_HOME, awaitStarted(again).getComponent().getClassName());
        // Two requests: one from the refused start and one from acceptAsNewUser's. The third
        // start, with the acceptance stored, asks none.
        assertEquals(2, server.received("/api/user/v2.6/sysConfig").size());
        awaitDownloadService();
    }

    /** Denied permissions are explained; 取消 goes on with the start. The guide's close button skips it. */
    @Test
    public void deniedPermissionsAndGuideClose() throws Exception {
        Activity start = launch();
        answerPermissions(start, false);
        AlertDialog why = (AlertDialog) awaitDialog();
        String text = ((TextView) why.findViewById(android.R.id.message)).getText().toString();
        assertTrue(text.contains("位置权限已关闭") && text.contains("获取手机号码"));
        // The negative button goes on with the start; assertNotSame shows the next dialog is the
        // privacy one, not the explanation still counted as the latest.
        why.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Dialog privacy = awaitDialog();
        assertNotSame(why, privacy);

        privacy.findViewById(R.id.tv_cancel).performClick();
        Activity guide = open(shadowOf(start).getNextStartedActivity());
        guide.findViewById(R.id.close).performClick();
        assertEquals(MAIN_HOME, shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    /** Offline: no request is made and the main screen opens at once. */
    @Test
    public void offlineStartGoesStraightToTheMainScreen() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the start skips its requests, so the main screen's intent is
        // there without any wait.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity start = launch();
        answerPermissions(start, true);
        assertEquals(MAIN_HOME, shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertNull(server.lastRequest("/api/user/v2.6/sysConfig"));
    }

    /** A new user's start up to the accepted agreement; gives the guide's intent. */
    private Intent acceptAsNewUser() throws Exception {
        // Leaves the start activity as it is and returns the guide intent its accepting button
        // started.
        Activity start = launch();
        answerPermissions(start, true);
        awaitDialog().findViewById(R.id.tv_cancel).performClick();
        return shadowOf(start).getNextStartedActivity();
    }

    /** {@code lower} starts at or below the bottom of {@code upper} on the screen. */
    public static boolean below(View lower, View upper) {
        int[] a = new int[2], b = new int[2];
        lower.getLocationOnScreen(a);
        upper.getLocationOnScreen(b);
        // Compares top edges on screen: upper at y=100 with height 50 makes lower at y=150 below,
        // but not lower at y=149.
        return a[1] >= b[1] + upper.getHeight();
    }

    /**
     * The pager's children aren't in page order. The shown page is the child whose left edge
     * equals the pager's scrollX, e.g. left 2160 for page 2 of 1080 px pages. It throws if no
     * child matches, such as before layout.
     */
    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i);
            if (v.getLeft() == pager.getScrollX()) return v;
        }
        throw new AssertionError("no page at " + pager.getCurrentItem());
    }

    /**
     * Depth-first search that checks the root itself first and returns the first view of the type,
     * or null if there is none.
     */
    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        return null;
    }
}
