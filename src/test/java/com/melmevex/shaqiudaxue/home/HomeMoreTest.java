/*
 * Covers home screens reached from the feed: the big topic, the article-style course, the material
 * and live courses, and the job-post history and collections. Screens that nothing in the app
 * opens are shown in Host, a bare activity that adds one fragment. The fragment reaches Host
 * through a static field that host() sets just before building the activity. The job test logs in,
 * seeds an applied post, then follows it from the history through its page to the collections. At
 * the end it revokes the session to check that the collection lists stop refreshing when the
 * server refuses.
 */
package com.melmevex.shaqiudaxue.home;

import static com.melmevex.shaqiudaxue.home.HomeSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.SpecialActivity;
import com.melmevex.shaqiudaxue.activity.details.MaterialActivity;
import com.melmevex.shaqiudaxue.activity.home.ArticleColumnActivity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentActivity;
import com.melmevex.shaqiudaxue.activity.home.employment.JobDescriptionActivity;
import com.melmevex.shaqiudaxue.activity.livepusher.LivePushDetailActivity;
import com.melmevex.shaqiudaxue.fragment.personal.collection.JobCollectFragment;
import com.melmevex.shaqiudaxue.fragment.personal.historyRecord.JobPostRecordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.HomeRoutes;
import stubserver.StubRequest;
import stubserver.StubServer;

/** The big topic, the column-type course, the feed's material and live courses, the CV-sending history. */
@RunWith(RobolectricTestRunner.class)
public class HomeMoreTest {
    private StubServer server;

    /** A plain screen holding one fragment, for the screens nothing in the app opens. */
    public static class Host extends AppCompatActivity {
        /**
         * Robolectric creates Host itself, so the fragment to show is handed over through this
         * static, which host() sets before building.
         */
        static Fragment shown;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout box = new FrameLayout(this);
            // The container gets the id that the fragment transaction adds into.
            box.setId(R.id.container);
            setContentView(box);
            // commitNow attaches the fragment during onCreate, so its views exist by the time
            // setup() returns.
            getSupportFragmentManager().beginTransaction().add(R.id.container, shown).commitNow();
        }
    }

    @Before
    public void setUp() {
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
        server = StubServer.start();
        server.reset();
        returningUser();
    }

    @After
    public void tearDown() throws Exception {
        forgetStores();
    }

    /**
     * Sets the fragment before building, then runs the full lifecycle through setup() so the
     * fragment's views are laid out.
     */
    private static Activity host(Fragment f) {
        Host.shown = f;
        return Robolectric.buildActivity(Host.class).setup().get();
    }

    /** The list row (of the nearest list) that holds v. */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // Returns the view whose parent is the RecyclerView, which is the row itself.
        return v;
    }

    /** The big topic section's "more" opens the topic with its columns; a column opens its page. */
    @Test
    public void bigTopicListsItsColumns() throws Exception {
        Activity main = home();
        // The section's own "more" button is clicked, not the row, so only the row is looked up
        // here.
        row(inFeed(main, "精选专题")).findViewById(R.id.tv_more).performClick();
        Activity topic = next(main);
        assertTrue(topic instanceof SpecialActivity);
        assertNotNull(await(() -> text(root(topic), "年度精选专题")));
        // The topic request carries id 901, the topic listed in the seeded feed.
        assertEquals("901", server.lastRequest("/api/bigSpecialColumn/v4.0/findById").param("id"));
        assertNotNull(await(() -> text(root(topic), "创业实战专栏")));

        tapRow(await(() -> text(root(topic), "财务自由专栏")));
        Activity column = next(topic);
        assertTrue(column instanceof SpecialColumnGovernmentActivity);
        // The tapped column is 4002; its detail request is awaited because it arrives after the
        // screen opens.
        assertEquals("4002", await(() -> server.lastRequest("/api/specialColumn/v3.0/specialColumnDetail")).param("specialColumnId"));
    }

    /** A column-type course (contentType 3) in the feed opens the article course with its page and, below it, its entries; a tap opens one. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void columnTypeCourseOpensTheArticleCourse() throws Exception {
        Activity main = home();
        // A video course in the same row opens the course detail with courseID 3102, not the
        // article course.
        tapRow(inFeed(main, "搭建最小团队")); // a video course of the same row opens its detail
        assertEquals(3102, await(() -> shadowOf(main).getNextStartedActivity()).getIntExtra("courseID", 0));
        tapRow(inFeed(main, "创业者的一天"));
        Activity course = next(main);
        assertTrue(course instanceof ArticleColumnActivity);
        StubRequest sent = await(() -> server.lastRequest("/api/course/v3.0/courseDetail"));
        assertEquals("3104", sent.param("courseId"));
        assertNotNull(server.lastRequest("/api/sysConfig/v3.0/sysConfig"));
        assertNotNull(await(() -> text(root(course), "创业者的一天")));
        // The scroll view must take more than half the window's height.
        assertTrue(course.findViewById(R.id.scroll_view).getHeight() > root(course).getHeight() / 2);
        WebView page = course.findViewById(R.id.web_view);
        assertEquals("http://app.example/template/course3104.html", shadowOf(page).getLastLoadedUrl());
        View entry = com.melmevex.shaqiudaxue.Shots.labelled(await(() -> text(root(course), "找到你的第一个客户")));
        assertNotNull(text(root(course), "创业实战专栏"));
        // The column's course entries must sit below the web page.
        assertTrue(com.melmevex.shaqiudaxue.StartTest.below(entry, page));
        View title = course.findViewById(R.id.tv_title), back = course.findViewById(R.id.iv_back); // folded, the title sits after 返回
        // With the header folded, the title's text starts no earlier than the back button's right
        // edge, read in the parent's coordinates.
        assertTrue(title.getLeft() + title.getPaddingLeft() >= back.getRight() + ((View) back.getParent()).getLeft());
        // Waits for the entry's cover to load before the screenshot.
        await(() -> ((android.widget.ImageView) ((View) entry.getParent()).findViewById(R.id.iv_course)).getDrawable());
        // The first screenshot's draw starts the covers' fade-in; after 500 ms of looper time the
        // second one shows them fully drawn.
        com.melmevex.shaqiudaxue.Shots.save(course, "26-article-course"); // the first draw starts the covers' fade-in
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        com.melmevex.shaqiudaxue.Shots.save(course, "26-article-course");
        tapRow(entry);
        // Tapping the entry opens course 3101 through the courseID extra.
        assertEquals(3101, await(() -> shadowOf(course).getNextStartedActivity()).getIntExtra("courseID", 0));
    }

    /** From the start: the feed's material course opens the material page, its live row the live course. */
    @Test
    public void feedOpensMaterialAndLiveCourses() throws Exception {
        Activity main = home();
        tapRow(inFeed(main, "创业融资十问"));
        assertTrue(next(main) instanceof MaterialActivity);
        assertEquals("3003", await(() -> server.lastRequest("/api/course/v3.0/courseDetail")).param("courseId"));

        tapRow(inFeed(main, "职场沟通直播课"));
        assertTrue(next(main) instanceof LivePushDetailActivity);
        // The live row's detail request carries courseId 4001; await polls until the latest
        // request is that one.
        await(() -> "4001".equals(server.lastRequest("/api/course/v3.0/courseDetail").param("courseId")));
    }

    /** The CV-sending history lists the sent post, which opens and is collected; the job collections list it. */
    @Test
    public void sentCvsOpenThePostAndCollectedPostsAreListed() throws Exception {
        logIn(server, 14787);
        // Post 9001 is marked as applied for customer 14787, so the history has one row to list.
        HomeRoutes.applied(server.store(), 14787).add(9001);
        Activity history = host(JobPostRecordFragment.newInstance());
        View title = await(() -> text(root(history), "运营专员"));
        StubRequest sent = server.lastRequest("/api/position/v3.0/historyList");
        // The history asks for its first page of 10 rows.
        assertEquals("10", sent.param("rows"));
        assertEquals("1", sent.param("page"));

        // The record's card inside the row is clicked, not the row itself.
        row(title).findViewById(R.id.cl_job_record).performClick();
        Activity post = next(history);
        assertTrue(post instanceof JobDescriptionActivity);
        assertNotNull(await(() -> text(root(post), "8-12K")));
        post.findViewById(R.id.iv_collect).performClick();
        await(() -> post.findViewById(R.id.iv_collect).isSelected());
        StubRequest collect = server.lastRequest("/api/collect/v3.0/update");
        // courseType 5 marks a job post in the collect request, with the post's id as courseId.
        assertEquals("5", collect.param("courseType"));
        assertEquals("9001", collect.param("courseId"));

        Activity collected = host(JobCollectFragment.newInstance());
        assertNotNull(await(() -> text(root(collected), "运营专员")));
        assertNotNull(await(() -> text(root(collected), "沙丘科技")));
        assertEquals("5", server.lastRequest("/api/collect/v3.0/list").param("courseType"));
        // The token is read from the same preference logIn wrote and revoked in the store, so
        // later list requests are refused.
        server.store().revokeToken(com.blankj.utilcode.util.SPUtils.getInstance("sp_name").getString("authorization_vctalk")); // the session ends: the server refuses the list
        // Cleared so the counts below start from zero.
        server.clearReceived();
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout spinner = host(JobCollectFragment.newInstance()).findViewById(R.id.swipe_refresh);
        // At least two list requests are awaited before the spinner is checked, meaning a retry
        // also took place, and the spinner must then have stopped.
        await(() -> server.received("/api/collect/v3.0/list").size() >= 2 && !spinner.isRefreshing()); // its spinner stops
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout courses = host(com.melmevex.shaqiudaxue.fragment.personal.collection.CourseColltctFragment.newInstance()).findViewById(R.id.swipe_refresh);
        // A third list request, from the course collections, must also end with its spinner
        // stopped.
        await(() -> server.received("/api/collect/v3.0/list").size() >= 3 && !courses.isRefreshing()); // and the collected courses' too
    }
}
