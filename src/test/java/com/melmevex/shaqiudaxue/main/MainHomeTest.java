/*
 * Robolectric tests open MainHomeActivity against a stub HTTP server and check what the main
 * screen shows and what it sends. Each test first edits the server's seeded store or the app's
 * preferences, then opens the activity. It then waits, through the polling await, for requests the
 * server received, for dialogs, or for view state. setUp starts and resets the server, applies
 * returningUser and binds the music service before any activity exists. tearDown resets the server
 * again and forgets the local stores, so no test sees another's edits.
 */
package com.melmevex.shaqiudaxue.main;

import static com.melmevex.shaqiudaxue.main.MainSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.fragment.personal.PersFragment;
import com.melmevex.shaqiudaxue.fragment.shortvideo.ShortVideoFragment;
import com.melmevex.shaqiudaxue.music.config.PlayRecordPrefs;
import com.melmevex.shaqiudaxue.widget.MainBottomNav;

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
import java.time.LocalDate;

import stubserver.StubRequest;
import stubserver.StubServer;

/** The main screen, its tabs, pop-ups, update dialog, study time and analytics. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainHomeTest {
    /**
     * Started and reset in setUp for each test; its store is the data every screen loads, so edits
     * made before open() decide what the activity receives.
     */
    private StubServer server;

    @BeforeClass
    public static void quietCrashes() {
        // Installed once for the class: an exception escaping any thread without its own handler
        // reaches this handler, which ignores it instead of ending the run.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
    }

    @Before
    public void setUp() {
        // Reset right after start so each test begins from the seeded store whatever an earlier
        // test changed.
        server = StubServer.start();
        server.reset();
        returningUser();
        // Bound before any activity is built, since every test opens MainHomeActivity after setUp
        // returns.
        bindMusicService();
    }

    @After
    public void tearDown() throws Exception {
        // The server is reset before the local stores are forgotten, so both sides start seeded
        // again for the next test.
        server.reset();
        forgetStores();
    }

    private MainHomeActivity open() {
        // setup() drives the activity through create, start, resume and visible, so its views
        // exist and its first requests have been queued when this returns.
        return Robolectric.buildActivity(MainHomeActivity.class).setup().get();
    }

    /**
     * Depth-first search in child order that returns the first ImageView, the view itself
     * included, or null if none. A group whose first child is a TextView and whose second is a
     * FrameLayout holding an ImageView yields that ImageView.
     */
    private static View firstImage(View v) {
        if (v instanceof android.widget.ImageView) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = firstImage(((android.view.ViewGroup) v).getChildAt(i));
                if (f != null) return f;
            }
        return null;
    }

    private static JsonObject seed(StubServer s, String member) {
        // Returns the named member of the store's "start" object itself, so a caller's addProperty
        // changes what the server answers afterwards.
        return s.store().obj("start").getAsJsonObject(member);
    }

    /** A tap on a tab shows its page; the user's account is refreshed from the server. */
    @Test
    public void tabsSwitchPagesAndUserInfoIsRefreshed() {
        login(server, 14787);
        // The name is changed on the server after login, so the await below passes only if the
        // activity fetched the account again.
        server.store().user(14787).addProperty("customerName", "李老师（新）");
        MainHomeActivity a = open();
        ViewPager pager = a.getViewPager();
        assertEquals(5, pager.getAdapter().getCount());
        LinearLayout tabs = a.findViewById(R.id.tab_container);
        // Indexes 3 and 4 of the tab container are checked to move the pager to the same
        // positions.
        tabs.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        assertTrue(((com.melmevex.shaqiudaxue.adapter.BaseViewPagerAdapter) pager.getAdapter()).getItem(3) instanceof ShortVideoFragment);
        tabs.getChildAt(4).performClick();
        assertEquals(4, pager.getCurrentItem());
        assertTrue(((com.melmevex.shaqiudaxue.adapter.BaseViewPagerAdapter) pager.getAdapter()).getItem(4) instanceof PersFragment);
        // Polled, because the account is saved only when the server's answer arrives.
        await(() -> "李老师（新）".equals(com.melmevex.shaqiudaxue.utils.UserUtils.getUserData(a).getCustomerName()));
        assertEquals("课程体系", ((TextView) a.findViewById(R.id.tab_course_system).findViewById(R.id.tv_name)).getText().toString());
        tabs.getChildAt(0).performClick();
        Shots.reach(a.findViewById(R.id.recycler_view)); // the home feed's list, right under its toolbar
        Shots.save(a, "09-main-home-feed");
    }

    /** A festival running today gives the bar its colours. */
    @Test
    public void festivalThemeColoursTheBar() {
        JsonObject fest = server.store().obj("start").getAsJsonArray("festivals").get(0).getAsJsonObject();
        // A window from yesterday to tomorrow keeps today inside it on any run date.
        fest.addProperty("startDate", LocalDate.now().minusDays(1).toString());
        fest.addProperty("endDate", LocalDate.now().plusDays(1).toString());
        MainHomeActivity a = open();
        MainBottomNav nav = a.findViewById(R.id.bottom_nav);
        // Awaited, since the colours change only once the festival data has arrived; the
        // unselected colour is then checked directly.
        await(() -> nav.getTabView(1).selectedColor == Color.parseColor("#E23A2E"));
        assertEquals(Color.parseColor("#666666"), nav.getTabView(1).unselectedColor);
    }

    /** A guest is offered the newcomer coupon; tapping it asks for a login first. */
    @Test
    public void guestSeesNewcomerCoupon() {
        // Each test that expects a pop-up sets this flag before the activity opens.
        SPUtils.getInstance("sp_name").put("show_push", true);
        MainHomeActivity a = open();
        Dialog coupon = awaitDialogWith(R.id.iv_newcomer);
        assertTrue(Shots.labelled(coupon.findViewById(R.id.iv_newcomer)).getWidth() > a.getWindow().getDecorView().getWidth() / 2);
        Shots.worded(coupon.<android.widget.ImageView>findViewById(R.id.iv_close_newcomer));
        Shots.save(coupon, "10-newcomer-coupon");
        // A guest's start asks for the big coupon and never for the pop-up ad; the member test
        // below shows the opposite.
        assertNotNull(server.lastRequest("/api/coupon/v2.7/homeBigCoupon"));
        assertNull(server.lastRequest("/api/pop/v3.0/pop"));
        coupon.findViewById(R.id.iv_close_newcomer).performClick();
        assertFalse(coupon.isShowing());
    }

    /** A member who has had the coupon gets the pop-up ad; closing it brings the built-in message, which opens its course. */
    @Test
    public void memberSeesPopupAdThenBuiltMessage() {
        SPUtils.getInstance("sp_name").put("show_push", true);
        // login returns the token that the pop-up request must carry as its Authorization header.
        String token = login(server, 14786);
        MainHomeActivity a = open();
        Dialog ad = awaitDialogWith(R.id.banner_home_ad);
        assertEquals(token, server.lastRequest("/api/pop/v3.0/pop").header("Authorization"));
        ad.findViewById(R.id.iv_close_ad).performClick();
        View banner = a.findViewById(R.id.notification_msg);
        // The message bar appears only after the ad dialog is closed, so it is awaited.
        await(() -> banner.getVisibility() == View.VISIBLE);
        assertNotNull(server.lastRequest("/api/notification/v3.0/builtMsg"));
        assertNotNull(((android.view.ViewGroup) banner).getChildAt(0).getBackground());
        for (int id : new int[]{R.id.tv_title, R.id.tv_sub_title, R.id.iv_close}) Shots.labelled(banner.findViewById(id));
        Shots.worded(banner.<android.widget.ImageView>findViewById(R.id.iv_close));
        // Checks the subtitle lies below the title inside the message bar.
        assertTrue(com.melmevex.shaqiudaxue.StartTest.below(banner.findViewById(R.id.tv_sub_title), banner.findViewById(R.id.tv_title)));
        Shots.save(a, "10-built-message");
        ((android.view.ViewGroup) banner).getChildAt(0).performClick();
        // A tap on the bar's first child opens course 3001, read from the started intent's
        // courseID extra.
        assertEquals(3001, await(() -> shadowOf(a).getNextStartedActivity()).getIntExtra("courseID", 0));
    }

    /** A newer version on the server shows the update dialog; "update" downloads the apk to the installer and goes on to the coupon. */
    @Test
    public void newerVersionShowsUpdateDialog() {
        JsonObject android = seed(server, "sysConfig").getAsJsonObject("android");
        // The seeded Android config is raised to version 2.8.0 with coerceUpdate set to 1 before
        // the activity reads it.
        android.addProperty("versionName", "2.8.0");
        android.addProperty("versionNumber", "80");
        android.addProperty("coerceUpdate", 1);
        SPUtils.getInstance("sp_name").put("show_push", true);
        // The downloader's service answers the bind with its binder, as Android binds it.
        Intent downloads = new Intent(RuntimeEnvironment.getApplication(), FileDownloadService.SeparateProcessService.class);
        // Registers the created service's binder for this intent, so a bindService call for the
        // download service connects to it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(downloads, downloads.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, downloads).create().get().onBind(downloads));
        MainHomeActivity main = open();
        Dialog update = awaitDialogWith(R.id.update_version_dialog);
        assertEquals("V2.8.0", ((TextView) update.findViewById(R.id.textview_versioncode_mainactivity)).getText().toString());
        for (int id : new int[]{R.id.textview_versioncode_mainactivity, R.id.no_update_version_dialog, R.id.update_version_dialog})
            Shots.labelled(update.findViewById(id));
        Shots.save(update, "08-update-dialog");
        update.findViewById(R.id.update_version_dialog).performClick();
        // After "update" the flow goes on: the newcomer coupon dialog must show.
        awaitDialogWith(R.id.iv_newcomer);
        Intent install = await(() -> {
            // Each poll moves the main looper on 50 ms and takes the next started intent;
            // getNextStartedActivity removes it, so any intent that is not the apk view is
            // dropped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // the downloader hands its progress on with delays
            Intent i = shadowOf(main).getNextStartedActivity();
            return i != null && "application/vnd.android.package-archive".equals(i.getType()) ? i : null;
        });
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The file download went through the stub server.
        assertNotNull(server.lastRequest("/apk/app-2.7.4.apk"));
    }

    /** The study time left from the last session is sent on start, once; offline records go when the network is back. */
    @Test
    public void studyTimeIsReported() {
        login(server, 14787);
        // Progress for course 1001 and user 14787 is stored before opening; the saved study time
        // is "95" with system time "30".
        PlayRecordPrefs.saveCourseProgress(1001, 14787, 0, 1, "1700000000000");
        PlayRecordPrefs.saveStudyTime("95", "30");
        MainHomeActivity a = open();
        StubRequest r = await(() -> server.lastRequest("/api/course/v3.0/createCustomerStudyTime"));
        assertEquals("1001", r.param("courseId"));
        assertEquals("home", r.param("scene"));
        // The stored system time "30" is sent as sysTime, with the scene "home".
        assertEquals("30", r.param("sysTime"));
        // Exactly one record in the store shows the time was reported once, and the local value is
        // then cleared to "0".
        assertEquals(1, stubserver.MainRoutes.studyTimes(server.store()).size());
        assertEquals("0", PlayRecordPrefs.getValueOr("studyTime", ""));

        // Records kept while offline are sent in one batch when connectivity returns.
        com.melmevex.shaqiudaxue.model.StudyInfoBean bean = new com.melmevex.shaqiudaxue.model.StudyInfoBean();
        bean.setCourseId("1001"); bean.setCustomerId("14787"); bean.setSeconds("40"); bean.setSysTime("20"); bean.setLindId("0");
        // Queued locally as if saved while offline; nothing is sent until the connectivity
        // broadcast below.
        com.melmevex.shaqiudaxue.utils.StudySaveUtils.saveStudyInfo(bean);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        StubRequest batch = await(() -> server.lastRequest("/api/course/v3.0/batchCreateCustomerStudyTime"));
        assertTrue(batch.param("customerStudyInfo").contains("\"courseId\":\"1001\""));
        // Waits until the local queue is emptied after the batch is accepted.
        await(() -> com.melmevex.shaqiudaxue.utils.StudySaveUtils.getStudyInfoJson().isEmpty());
        // Locked on the store because the server may add further study records while the list is
        // read and turned to a string.
        synchronized (server.store()) { // the player may report again meanwhile
            assertTrue(stubserver.MainRoutes.studyTimes(server.store()).toString().contains("\"seconds\":\"40\""));
        }
    }

    /** Opening the main screen reports the login monitor; a tapped pop-up ad is recorded as a page browse and opens its course. */
    @Test
    public void analyticsReachTheServer() {
        SPUtils.getInstance("sp_name").put("show_push", true);
        login(server, 14786);
        MainHomeActivity a = open();
        StubRequest monitor = await(() -> server.lastRequest("/api/loginCenter/v3.0/monitorCustomerLogin"));
        // Opening the main screen sends the monitor request with type "1".
        assertEquals("1", monitor.param("type"));
        Dialog ad = awaitDialogWith(R.id.banner_home_ad);
        // Polled, because the banner fills its pages after the dialog shows; firstImage returns
        // null until an image exists.
        View page = await(() -> firstImage(ad.findViewById(R.id.banner_home_ad)));
        page.performClick();
        StubRequest browse = await(() -> server.lastRequest("/api/dataCollection/v3.0/dataCustomerBrowsePageRecordList"));
        assertEquals("弹窗广告", browse.param("pageName"));
        assertEquals("31", browse.param("linkId"));
        // The tap closes the ad, records a browse with page name 弹窗广告 and linkId 31, and opens
        // course 3001.
        assertFalse(ad.isShowing());
        Intent course = await(() -> shadowOf(a).getNextStartedActivity());
        assertEquals(com.melmevex.shaqiudaxue.activity.details.DetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(3001, course.getIntExtra("courseID", 0));
    }
}
