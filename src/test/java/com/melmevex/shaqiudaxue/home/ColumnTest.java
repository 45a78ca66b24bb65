/*
 * Drives the home tab's special-column screens under Robolectric against a local stub server,
 * checking both what the screens show and which requests they send. Every test starts from a reset
 * server and a returning user, and clears the app's statics afterwards. The HomeSteps helpers
 * advance the main looper until a condition holds and open whatever activity the previous screen
 * started. Some tests change the server's store while running, by duplicating courses and sign
 * records or removing a column, to force paging and error footers. They then check that a retry
 * asks for the same page again. Native graphics mode gives views real sizes, so widths can be
 * compared.
 */
package com.melmevex.shaqiudaxue.home;

import static com.melmevex.shaqiudaxue.home.HomeSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.Shots;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnAllActivity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnCourseListActivity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentActivity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentH5Activity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentTwoActivity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnLearnRecordActivity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnListActivity;
import com.melmevex.shaqiudaxue.widget.AddWechatDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubRequest;
import stubserver.StubServer;

/** The H5 column's access check, the learning record, the "more" lists. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColumnTest {
    /**
     * STUDY serves the learning record's per-course progress and SIGNS its sign-in list; the
     * paging checks count the requests received on each path.
     */
    private static final String STUDY = "/api/specialColumn/v3.0/specialColumnDetailStydyRecord", SIGNS = "/api/specialColumn/v4.0/getSignRecords";
    private StubServer server;

    @Before
    public void setUp() {
        // A no-op default handler drops exceptions thrown on threads that have no handler of their
        // own, such as the threads delivering server answers, instead of letting them surface in
        // the run.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
        server = StubServer.start();
        // The tests change the store (adding courses, logging in, collecting), so the server is
        // reset before each one.
        server.reset();
        // The agreement is marked accepted and the guide seen, so home() lands straight on the
        // feed.
        returningUser();
    }

    @After
    public void tearDown() throws Exception {
        // The app's statics outlive each test's Application, so a session or cached data must not
        // reach the next test.
        forgetStores();
    }

    /** The H5 column asks the server first: a guest gets the adviser's WeChat QR code, a member the H5 page. */
    @Test
    public void h5ColumnChecksAccessFirst() throws Exception {
        Activity main = home();
        tapRow(inFeed(main, "政务学习专栏"));
        // Robolectric records every dialog ever shown, so the filter keeps only an AddWechatDialog
        // that is still showing.
        Dialog qr = await(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AddWechatDialog && d.isShowing()).findFirst().orElse(null));
        assertEquals("微信号：shaqiu_helper", ((TextView) qr.findViewById(R.id.tv_wechat_number)).getText().toString());
        // This width check depends on native graphics mode giving the dialog's content a real
        // layout.
        assertTrue(qr.findViewById(R.id.cl_content).getWidth() > root(main).getWidth() / 2);
        // The guest's access check carries no user, which the store reads back as customer id 0.
        assertEquals(0, server.store().customerId(server.lastRequest("/api/specialColumn/v3.0.6/checkAuth")));
        assertNull(shadowOf(main).getNextStartedActivity());
        // Dismissed here so the later steps work on the feed and not on this dialog.
        qr.dismiss();

        // The login only writes the token and user data to preferences; the same main screen is
        // reused, so the next tap must pick them up.
        logIn(server, 14786);
        // The feed is already scrolled to this row, so the text is looked up without scrolling
        // again.
        tapRow(text(root(main), "政务学习专栏"));
        Activity h5 = next(main);
        assertTrue(h5 instanceof SpecialColumnGovernmentH5Activity);
        StubRequest check = server.lastRequest("/api/specialColumn/v3.0.6/checkAuth");
        assertEquals("4001", check.param("specialColumnId"));
        assertEquals(14786, server.store().customerId(check));
        assertEquals("创业实战专栏", ((TextView) h5.findViewById(R.id.toolbar_title)).getText().toString());
        WebView page = h5.findViewById(R.id.web_view);
        assertEquals("http://app.example/template/column4001_h5.html", shadowOf(page).getLastLoadedUrl());
        Shots.save(h5, "20-column-h5");
        // Its study button opens the column's study page, with the learning record and practice entries.
        Shots.labelled(h5.findViewById(R.id.tv_government_study)).performClick();
        Activity study = next(h5);
        assertTrue(study instanceof SpecialColumnGovernmentTwoActivity);
        // A tap before the column detail has arrived starts nothing, which the next assertion
        // confirms.
        study.findViewById(R.id.tv_practice).performClick(); // tapped before the detail arrives: nothing opens yet
        assertNull(shadowOf(study).getNextStartedActivity());
        // The learning record entry becomes visible only once the detail is applied, so waiting
        // for it waits for the answer.
        await(() -> study.findViewById(R.id.tv_learn_record).isShown());
        // The supplier returns null while the title is still empty, so await keeps polling until
        // it has text.
        assertEquals("创业实战专栏", await(() -> study.<TextView>findViewById(R.id.toolbar_title).length() > 0 ? study.<TextView>findViewById(R.id.toolbar_title) : null).getText().toString());
        Shots.labelled(study.findViewById(R.id.tv_learn_record));
        Shots.save(study, "20-column-study");
        // The AutoCloseable ends the 500 answers when the block exits, so the course list requests
        // made later succeed again.
        try (AutoCloseable down = server.failing(500, "/api/specialColumn/v3.0/specialColumnDetailCourseList")) { // its course list meets a server error: the spinner stops
            h5.findViewById(R.id.tv_government_study).performClick();
            Activity failed = next(h5);
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout spinner = await(() -> failed.findViewById(R.id.swipe_refresh));
            await(() -> !spinner.isRefreshing());
        }
        // A full first page; the next one meets an error code (the column gone meanwhile): its footer offers a retry, which asks for the same page again.
        com.google.gson.JsonArray columns = server.store().obj("home").getAsJsonArray("columns");
        com.google.gson.JsonObject column = stubserver.Store.find(columns, "id", 4001);
        // Adding 18 copies of the first course makes the first page full, so the list asks for a
        // next page when scrolled.
        for (int i = 0; i < 18; i++) column.getAsJsonArray("courses").add(column.getAsJsonArray("courses").get(0));
        h5.findViewById(R.id.tv_government_study).performClick();
        // The first page must be served before the column is removed, so the new screen is settled
        // first.
        Activity longer = com.melmevex.shaqiudaxue.shortvideo.SvSteps.settled(next(h5));
        // With the column gone, the next page's request gets an error code, and scrolling brings
        // up the retry footer.
        columns.remove(column);
        TextView fail = scrolled(root(longer), () -> text(root(longer), "加载失败，点击重试"));
        // The column goes back into the store so the retried request finds it again.
        columns.add(column);
        String courses = "/api/specialColumn/v3.0/specialColumnDetailCourseList";
        // The count and page are read before the tap, so the await can tell the retry from earlier
        // requests. If page 2 failed, the retry must ask for page 2 again.
        int asked = server.received(courses).size();
        String failedPage = server.lastRequest(courses).param("page");
        tapRow(fail);
        assertEquals(failedPage, await(() -> server.received(courses).size() > asked ? server.lastRequest(courses) : null).param("page"));
    }

    /** A member's learning record of a column: progress by course, the sign-in days, the learning voucher and its share; a guest's, as one who studied nothing. */
    @Test
    public void learnRecordShowsProgressAndSignIns() throws Exception {
        // A guest with no login opens the record too; it must load without showing a network
        // error.
        Activity guestHome = home(); // a guest opens the record too (no login first): each course at 0%, no sign-ins, no network error
        tapRow(inFeed(guestHome, "创业实战专栏"));
        Activity guestColumn = next(guestHome);
        await(() -> "创业实战专栏".equals(((TextView) guestColumn.findViewById(R.id.toolbar_title)).getText().toString()));
        guestColumn.findViewById(R.id.tv_learn_record).performClick();
        Activity guest = next(guestColumn);
        TextView none = await(() -> text(root(guest), "0%"));
        // The course title sits next to its progress, which shows the percentage belongs to that
        // course's row.
        assertNotNull(text((View) none.getParent(), "找到你的第一个客户"));
        com.melmevex.shaqiudaxue.shortvideo.SvSteps.settled(guest); // the sign-ins' answer came and was applied
        assertNotEquals("网络异常", com.melmevex.shaqiudaxue.shortvideo.SvSteps.toast());
        Shots.save(guest, "21-learn-record-guest");
        logIn(server, 14786);
        Activity main = home();
        tapRow(inFeed(main, "创业实战专栏"));
        Activity column = next(main);
        assertTrue(column instanceof SpecialColumnGovernmentActivity);
        TextView title = column.findViewById(R.id.toolbar_title);
        await(() -> "创业实战专栏".equals(title.getText().toString()));
        // Collecting from the first column screen is checked on a second instance opened from the
        // feed, whose button must come up selected.
        column.findViewById(R.id.tv_collect).performClick(); // a member collects from the tab; reopened, it shows collected
        await(() -> server.lastRequest("/api/collect/v3.0/update"));
        tapRow(text(root(main), "创业实战专栏"));
        Activity again = next(main);
        await(() -> again.findViewById(R.id.tv_collect).isShown() && again.findViewById(R.id.tv_collect).isSelected());
        // The record is opened from the first column screen, not from the second instance.
        column.findViewById(R.id.tv_learn_record).performClick();
        Activity record = next(column);
        assertTrue(record instanceof SpecialColumnLearnRecordActivity);
        TextView done = await(() -> text(root(record), "100%"));
        assertNotNull(text((View) done.getParent(), "找到你的第一个客户"));
        // The 40% course lies further down the list, so the record is scrolled until it shows.
        assertNotNull(scrolled(root(record), () -> text(root(record), "40%")));
        assertNotNull(await(() -> text(root(record), "2026-12-02 21:10")));
        StubRequest sent = server.lastRequest(STUDY);
        assertEquals("4001", sent.param("specialColumnId"));
        assertEquals(14786, server.store().customerId(sent));
        com.flyco.tablayout.SlidingTabLayout tabs = Shots.reach(record.findViewById(R.id.sliding_tab_layout));
        // Each tab title's text colour must differ from white, the strip's background.
        for (int i = 0; i < tabs.getTabCount(); i++) // titles read on the strip's white
            assertNotEquals(android.graphics.Color.WHITE, Shots.labelled(tabs.getTitleView(i)).getCurrentTextColor());
        Shots.save(record, "21-learn-record");
        // Full pages, then next pages the server fails: each footer offers a retry, which asks for the same page again.
        com.google.gson.JsonArray courses = stubserver.Store.find(server.store().obj("home").getAsJsonArray("columns"), "id", 4001).getAsJsonArray("courses"), signs = server.store().obj("home").getAsJsonArray("signRecords");
        // Eighteen extra copies fill a whole first page in both the course list and the sign-in
        // list.
        for (int i = 0; i < 18; i++) { courses.add(courses.get(0)); signs.add(signs.get(0)); }
        // Cleared so the request counts below start from this screen's own requests.
        server.clearReceived();
        column.findViewById(R.id.tv_learn_record).performClick();
        Activity more = next(column);
        // The sign-ins' first page leaves their footer in view, so page 2 is requested at once,
        // making 2 SIGNS requests before any failure.
        await(() -> text(root(more), "100%") != null && server.received(SIGNS).size() == 2); // the sign-ins' first page left its footer in view: their second came at once
        TextView[] fails = new TextView[2];
        // While both paths fail, scrolling makes the study list's page 2 and the sign-ins' page 3
        // fail, and each shows a retry footer.
        try (AutoCloseable down = server.failing(500, STUDY, SIGNS)) {
            fails[0] = scrolled(root(more), () -> text(root(more), "加载失败，点击重试"));
            // The second footer is any retry text other than the first one found.
            fails[1] = scrolled(root(more), () -> find(root(more), TextView.class, t -> t != fails[0] && "加载失败，点击重试".equals(t.getText().toString())));
        }
        // The retries are tapped after the block has closed, so they get normal answers.
        for (View f : fails) tapRow(f);
        // Study requests run page 1, failed page 2, then retried page 2, so the third asks for
        // "2". Sign-in requests run 1, 2, failed 3, then retried 3, so the fourth asks for "3".
        assertEquals("2", await(() -> server.received(STUDY).size() == 3 ? server.lastRequest(STUDY) : null).param("page"));
        assertEquals("3", await(() -> server.received(SIGNS).size() == 4 ? server.lastRequest(SIGNS) : null).param("page"));

        ((androidx.viewpager.widget.ViewPager) record.findViewById(R.id.view_pager)).setCurrentItem(2); // the 学习凭证 tab
        await(() -> server.lastRequest("/img/column_1_voucher.png"));
        // Storage permissions are granted before sharing, so the share step does not stop at a
        // permission request.
        shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        record.findViewById(R.id.iv_share_wx).performClick();
        // The started activity is a chooser; the share intent itself travels in its EXTRA_INTENT
        // extra.
        android.content.Intent share = shadowOf(record).getNextStartedActivity().getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals("http://media-host.example/img/column_1_voucher_share.png", share.getStringExtra(android.content.Intent.EXTRA_TEXT));
    }

    /** The feed's column list opens all columns of the class; a column row's "more" and the older list show them too. */
    @Test
    public void moreListsShowTheColumnsOfAClass() throws Exception {
        Activity main = home();
        tapRow(inFeed(main, "全部专栏"));
        Activity all = next(main);
        assertTrue(all instanceof SpecialColumnAllActivity);
        assertEquals("全部专栏", Shots.labelled((TextView) all.findViewById(R.id.toolbar_title)).getText().toString());
        assertNotNull(await(() -> text(root(all), "财务自由专栏")));
        assertNotNull(text(root(all), "创业实战专栏"));
        Shots.save(all, "22-all-columns");
        // linkId 1 is the column class whose columns the list shows.
        assertEquals("1", server.lastRequest("/api/specialColumn/v3.0/specialColumnList").param("linkId"));

        // The "more" button sits in the same row as the section title, so it is found through the
        // title's parent.
        View more = ((View) text(root(main), "专栏精选").getParent()).findViewById(R.id.tv_more);
        more.performClick();
        Activity courses = next(main);
        assertTrue(courses instanceof SpecialColumnCourseListActivity);
        assertNotNull(await(() -> text(root(courses), "财务自由专栏")));
        assertEquals("1", server.lastRequest("/api/home/v3.0/list").param("mainInfoId"));

        // The older list is started directly through its static starter with class id 1.
        SpecialColumnListActivity.startSpecialColumnListActivity(main, 1, "专栏");
        Activity older = next(main);
        tapRow(await(() -> text(root(older), "创业实战专栏")));
        assertEquals("1", server.lastRequest("/api/columnAndCourse/v2.8/list").param("mainInfoId"));
        assertTrue(next(older) instanceof SpecialColumnGovernmentActivity);
    }
}
