package com.melmevex.shaqiudaxue.home;

import static com.melmevex.shaqiudaxue.home.HomeSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.Shots;
import com.melmevex.shaqiudaxue.music.config.CoursePrefs;
import com.melmevex.shaqiudaxue.activity.home.AllChannelActivity;
import com.melmevex.shaqiudaxue.activity.home.ArticleDetailActivity;
import com.melmevex.shaqiudaxue.activity.home.ArticleListActivity;
import com.melmevex.shaqiudaxue.activity.home.CollegeActivity;
import com.melmevex.shaqiudaxue.activity.home.SearchActivity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentActivity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentH5Activity;
import com.melmevex.shaqiudaxue.activity.home.employment.EmailResumeActivity;
import com.melmevex.shaqiudaxue.activity.home.employment.JobDescriptionActivity;
import com.melmevex.shaqiudaxue.activity.home.pack.PackingCourseDetailActivity;
import com.melmevex.shaqiudaxue.activity.home.pack.PackingCourseListActivity;
import com.melmevex.shaqiudaxue.utils.LocalDbHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.database.Cursor;

import stubserver.StubRequest;
import stubserver.StubServer;

/** The screens reached from the home tab the way a user reaches them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    private StubServer server;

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

    /** The home tab shows the feed, the hot words in the search bar, the coupon entry and the bar of the course played last. */
    @Test
    public void homeTabShowsFeedHotWordsAndCoupon() throws Exception {
        CoursePrefs.setCourseType("TYPE_VIDEO"); // what the video page stored when this user last played a course
        CoursePrefs.setCourseId(3001);
        CoursePrefs.setCourseTitle("商业思维入门");
        CoursePrefs.setCourseSpeaker("王老师");
        CoursePrefs.setShowHomeController(true);
        org.robolectric.android.controller.ActivityController<com.melmevex.shaqiudaxue.activity.home.MainHomeActivity> screen =
                org.robolectric.Robolectric.buildActivity(com.melmevex.shaqiudaxue.activity.home.MainHomeActivity.class).setup();
        Activity main = screen.get();
        await(() -> text(root(main), "精选好课"));
        // The coupon entry floats over the feed without hiding the first section's titles.
        android.graphics.Rect coupon = new android.graphics.Rect(), title = new android.graphics.Rect();
        await(() -> main.findViewById(R.id.ll_coupon).getVisibility() == View.VISIBLE && ((android.widget.ImageView) main.findViewById(R.id.iv_coupon_entrance)).getDrawable() != null);
        main.findViewById(R.id.ll_coupon).getGlobalVisibleRect(coupon);
        Shots.reach(text(root(main), "创业融资十问")).getGlobalVisibleRect(title);
        assertFalse(android.graphics.Rect.intersects(coupon, title));
        for (int id : new int[] {R.id.iv_watch_history, R.id.iv_message, R.id.iv_close_coupon}) Shots.worded(main.<android.widget.ImageView>findViewById(id));
        Shots.save(main, "13-home");
        androidx.viewpager.widget.ViewPager banner = find(main.findViewById(R.id.banner_home), androidx.viewpager.widget.ViewPager.class, v -> true);
        await(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 4);
        screen.pause(); // a screen over home: the banner holds still, and turns again back on home
        int held = banner.getCurrentItem();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertEquals(held, banner.getCurrentItem());
        screen.resume(); // back on home from a screen over it: the bar of the course played last
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        assertNotEquals(held, banner.getCurrentItem());
        await(() -> main.findViewById(R.id.fragment_playback_controls).isShown());
        View player = Shots.labelled(main.findViewById(R.id.fragment_playback_controls));
        assertNotNull(text(player, "商业思维入门"));
        assertTrue(main.findViewById(R.id.iv_play_bar_cover).getHeight() < player.getHeight());
        Shots.save(main, "13-home-bar");
        touch(text(player, "商业思维入门")); // a finger on the bar's title opens the course
        android.content.Intent course = await(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(com.melmevex.shaqiudaxue.activity.details.DetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(3001, course.getIntExtra("courseID", 0));
        View home = root(main), bar = main.findViewById(R.id.search_layout_subject);
        int[] at = new int[2];
        bar.getLocationOnScreen(at);
        assertTrue(bar.getWidth() > 0 && at[0] + bar.getWidth() <= home.getWidth()); // the search entry is on screen
        assertTrue(main.findViewById(R.id.fragment_home_view).getHeight() > home.getHeight() / 2);
        assertNotNull(inFeed(main, "热招职位"));
        ViewFlipper words = main.findViewById(R.id.view_flipper);
        await(() -> words.getChildCount() == 3);
        assertEquals("商业思维", ((TextView) words.getChildAt(0)).getText().toString());
        await(() -> main.findViewById(R.id.ll_coupon).getVisibility() == View.VISIBLE);
        StubRequest feed = server.received("/api/home/v4.0/mainPage").get(0);
        assertEquals("1", feed.param("page"));
        assertNotNull(server.lastRequest("/api/coupon/v2.7/homeCoupon"));
        com.blankj.utilcode.util.SPUtils.getInstance("okhttp_cache").clear(); // a first start (no feed kept) meets a server error: the feed's spinner stops
        try (AutoCloseable down = server.failing(500, "/api/home/v4.0/mainPage")) {
            int asked = server.received("/api/home/v4.0/mainPage").size();
            View again = org.robolectric.Robolectric.buildActivity(com.melmevex.shaqiudaxue.activity.home.MainHomeActivity.class).setup().get().findViewById(R.id.fragment_home_view);
            await(() -> server.received("/api/home/v4.0/mainPage").size() > asked && again.findViewById(R.id.swipe_refresh) != null && !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) again.findViewById(R.id.swipe_refresh)).isRefreshing());
        }
    }

    /** A finger's tap on the middle of the view, sent to its window as the screen sends it. */
    private static void touch(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The search bar opens the search with the hot word shown; results come back and the word is kept. */
    @Test
    public void searchFromTheHomeBarFindsCoursesAndKeepsTheWord() throws Exception {
        Activity main = home();
        ViewFlipper words = main.findViewById(R.id.view_flipper);
        await(() -> words.getChildCount() == 3);
        main.findViewById(R.id.search_layout_subject).performClick();
        Activity search = next(main);
        assertTrue(search instanceof SearchActivity);
        EditText input = search.findViewById(R.id.et_search);
        assertEquals("商业思维", input.getHint().toString());

        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StubRequest sent = await(() -> server.lastRequest("/api/home/v3.0/list"));
        assertEquals("商业思维", sent.param("keyWords"));
        assertNotNull(await(() -> text(root(search), "共找到1结果:")));
        try (Cursor c = LocalDbHelper.getInstance(search).query("searchHistory", null, "searchKey=?", new String[] {"商业思维"}, null, null, null)) {
            assertEquals(1, c.getCount());
        }

        // A word nothing matches: the no-result view, with hot courses offered instead.
        input.setText("量子物理");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> text(root(search), "为您推荐一下课程:"));
        assertTrue(search.findViewById(R.id.layout_search_no_result).isShown());
        assertEquals("量子物理", server.lastRequest("/api/home/v3.0/list").param("keyWords"));
        Shots.worded(search.<android.widget.ImageView>findViewById(R.id.iv_delete_search_text)); // 清除
        Shots.save(search, "29-search");

        // No hot word: an empty search is refused and sends nothing.
        com.google.gson.JsonArray hot = server.store().obj("home").getAsJsonArray("hotWords");
        while (hot.size() > 0) hot.remove(0);
        Activity bare = home();
        bare.findViewById(R.id.search_layout_subject).performClick();
        Activity empty = next(bare);
        int searches = server.received("/api/home/v3.0/list").size();
        ((EditText) empty.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容为空", ShadowToast.getTextOfLatestToast());
        assertEquals(searches, server.received("/api/home/v3.0/list").size());

        // Opened with no word at all (as the course and subject pages open it): refused the same way.
        Activity plain = org.robolectric.Robolectric.buildActivity(SearchActivity.class).setup().get();
        ShadowToast.reset();
        ((EditText) plain.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容为空", ShadowToast.getTextOfLatestToast());
    }

    /** The article row opens the list; an article opens its page; collected, it shows so when reopened. */
    @Test
    public void articleRowOpensTheListAndAnArticle() throws Exception {
        logIn(server, 14787);
        Activity main = home();
        View row = inFeed(main, R.id.iv_article);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        androidx.recyclerview.widget.RecyclerView feed = (androidx.recyclerview.widget.RecyclerView) row.getParent();
        ViewFlipper pages = row.findViewById(R.id.view_flipper);
        int shown = pages.getChildCount();
        feed.getAdapter().onBindViewHolder(feed.getChildViewHolder(row), feed.getChildAdapterPosition(row)); // bound again, as a refresh does
        assertEquals(shown, pages.getChildCount());
        inFeed(main, R.id.iv_article).performClick();
        Activity list = next(main);
        assertTrue(list instanceof ArticleListActivity);
        TextView second = await(() -> text(root(list), "如何写一份打动投资人的商业计划书"));
        tapRow(second);
        Activity page = next(list);
        assertTrue(page instanceof ArticleDetailActivity);
        assertEquals("7002", await(() -> server.lastRequest("/api/article/v3.0/detail")).param("articleId"));
        assertNotNull(await(() -> text(root(page), "如何写一份打动投资人的商业计划书")));
        for (int id : new int[] {R.id.back, R.id.iv_collect, R.id.iv_share}) Shots.worded(page.<android.widget.ImageView>findViewById(id));
        Shots.save(page, "25-article");
        page.findViewById(R.id.iv_share).performClick(); // the share targets with their words, and 取消
        android.app.Dialog share = await(org.robolectric.shadows.ShadowDialog::getLatestDialog);
        for (int id : new int[] {R.id.wechat_share_popupWindow, R.id.friendsCircle_share_popupWindow, R.id.iv_share_wb}) Shots.worded(share.<android.widget.ImageView>findViewById(id));
        Shots.labelled(share.findViewById(R.id.cancel_share_popupWindow));
        Shots.save(share, "25-article-share");
        share.findViewById(R.id.cancel_share_popupWindow).performClick();
        page.findViewById(R.id.iv_collect).performClick();
        assertEquals("6", await(() -> server.lastRequest("/api/collect/v3.0/update")).param("courseType"));
        tapRow(second);
        Activity again = next(list);
        await(() -> server.received("/api/article/v3.0/detail").size() == 2 && again.findViewById(R.id.iv_collect).isSelected());
    }

    /** A job post from the feed; a logged-in user e-mails a CV; a wrong address is refused at once; a collected post reopens collected. */
    @Test
    public void jobPostSendsTheCvByEmail() throws Exception {
        logIn(server, 14787);
        Activity main = home();
        tapRow(inFeed(main, "运营专员"));
        Activity post = next(main);
        assertTrue(post instanceof JobDescriptionActivity);
        assertNotNull(await(() -> text(root(post), "8-12K")));
        assertEquals("9001", server.lastRequest("/api/position/v3.0/detail").param("positionId"));
        for (int id : new int[] {R.id.back, R.id.iv_collect, R.id.iv_share}) Shots.worded(post.<android.widget.ImageView>findViewById(id));
        Shots.save(post, "27-post");

        post.findViewById(R.id.btn_apply_job).performClick();
        Activity cv = next(post);
        assertTrue(cv instanceof EmailResumeActivity);
        EditText email = Shots.reach(cv.findViewById(R.id.et_email));
        int[] top = new int[2], field = new int[2];
        Shots.reach(cv.findViewById(R.id.toolbar)).getLocationOnScreen(top);
        email.getLocationOnScreen(field);
        assertTrue(top[1] < field[1]); // the toolbar sits above the form
        Shots.labelled(cv.findViewById(R.id.btn_send_email));
        Shots.save(cv, "27-cv-form");
        email.setText("not-an-address");
        cv.findViewById(R.id.btn_send_email).performClick();
        await(() -> "请输入正确的邮箱".equals(com.melmevex.shaqiudaxue.shortvideo.SvSteps.toast()));
        assertEquals(View.VISIBLE, cv.findViewById(R.id.rl_send_email).getVisibility());

        email.setText("me@example.com");
        cv.findViewById(R.id.btn_send_email).performClick();
        await(() -> cv.findViewById(R.id.rl_applying_position).getVisibility() == View.VISIBLE);
        // Only the good address was sent, the wrong one not even late.
        assertEquals(1, server.received("/api/position/v3.0/sendEmail").size());
        StubRequest sent = server.lastRequest("/api/position/v3.0/sendEmail");
        assertEquals("me@example.com", sent.param("email"));
        assertEquals("9001", sent.param("positionId"));
        assertNotNull(text(root(cv), "投递成功"));
        Shots.save(cv, "27-cv-sent");
        Shots.labelled(cv.findViewById(R.id.btn_back)).performClick(); // the way back to the post
        assertTrue(cv.isFinishing());
        assertEquals(EmailResumeActivity.RESULT_BACK, shadowOf(cv).getResultCode());

        Shots.reach(post.findViewById(R.id.tv_company_name)).performClick();
        Activity company = next(post);
        assertNotNull(await(() -> text(root(company), "沙丘科技")));
        Shots.labelled(company.findViewById(R.id.tv_detail_assist));
        Shots.save(company, "27-company");

        post.findViewById(R.id.iv_collect).performClick();
        await(() -> post.findViewById(R.id.iv_collect).isSelected());
        tapRow(text(root(main), "运营专员"));
        Activity again = next(main);
        await(() -> server.received("/api/position/v3.0/detail").size() == 2 && again.findViewById(R.id.iv_collect).isSelected());
    }

    /** The header's navigation opens all channels and a college's own home page, whose sections' 更多 list their albums. */
    @Test
    public void headerOpensAllChannelsAndACollege() throws Exception {
        Activity main = home();
        tapRow(inFeed(main, "全部频道"));
        Activity channels = next(main);
        assertTrue(channels instanceof AllChannelActivity);
        assertNotNull(await(() -> text(root(channels), "财富学院")));
        assertEquals("1", server.lastRequest("/api/mainNavigation/v3.0/list").param("tagId"));
        tapRow(text(root(channels), "投资学院")); // the channel's album (linkId 6) lists its courses
        Activity album = next(channels);
        assertNotNull(await(() -> text(root(album), "李老师: 财务报表速读")));

        tapRow(text(root(main), "投资学院"));
        Activity college = next(main);
        assertTrue(college instanceof CollegeActivity);
        assertNotNull(await(() -> text(root(college), "投资入门")));
        View row = (View) Shots.reach(await(() -> text(root(college), "财务报表速读"))).getParent().getParent().getParent(); // 名师讲堂, a left-right row
        assertTrue(Shots.reach(row.findViewById(R.id.iv_course)).getHeight() > 0 && row.getHeight() < root(college).getHeight() / 5); // cover beside title, speaker and time
        Shots.save(college, "17-college");
        assertEquals("21", server.lastRequest("/api/home/v4.0/twoMainPage").param("mainNavigationId"));
        View section = text(root(college), "投资入门");
        while (section.findViewById(R.id.tv_more) == null) section = (View) section.getParent();
        section.findViewById(R.id.tv_more).performClick(); // the section's 更多 lists its album (columnId 511)
        Activity more = next(college);
        View albumRow = await(() -> text(root(more), "王老师: 股票入门"));
        while (!(albumRow.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) albumRow = (View) albumRow.getParent();
        assertTrue(Shots.reach(albumRow.findViewById(R.id.image_all_course_item)).getHeight() > 0 && albumRow.getHeight() < root(more).getHeight() / 5); // a compact row: cover beside its texts
        Shots.save(more, "17-college-more");
    }

    /** From home: each 专区 entry shows its picture under its title and opens the page its prefecture type names; an album row of three leaves its fourth slot idle. */
    @Test
    public void homeZonesShowTheirPicturesAndOpenTheirPages() throws Exception {
        stubserver.Store.find(server.store().obj("home").getAsJsonObject("mainPage").getAsJsonArray("homePage"), "id", 111).getAsJsonArray("dataList").remove(3); // 热门专辑 with three albums
        Activity main = home();
        View retry; // the feed's next page meets a server error: its footer says so, and a tap on it asks the same page again
        try (AutoCloseable down = server.failing(500, "/api/home/v4.0/mainPage")) { retry = inFeed(main, "加载失败"); }
        int asked = server.received("/api/home/v4.0/mainPage").size();
        tapRow(retry);
        assertEquals("2", await(() -> server.received("/api/home/v4.0/mainPage").size() > asked ? server.lastRequest("/api/home/v4.0/mainPage") : null).param("page"));
        inFeed(main, R.id.iv_subject_3).performClick(); // the empty slot opens nothing
        assertNull(shadowOf(main).getNextStartedActivity());
        inFeed(main, R.id.iv_subject_2).performClick();
        assertEquals(7001, await(() -> shadowOf(main).getNextStartedActivity()).getIntExtra("id", 0));
        String[][] zones = {{"基金从业考证班", "/img/pref_8001.png", "certificate.CertificateClassActivity"},
                {"政务与高校专区", "/img/zone_7002.png", "subject.GovernmentActivity"}, {"基金学院", "/img/academy_8001.png", "certificate.AcademyDetailsActivity"}};
        for (String[] zone : zones) {
            View row = inFeed(main, zone[0]);
            while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
            android.widget.ImageView picture = row.findViewById(R.id.iv_home_college);
            await(() -> !server.received(zone[1]).isEmpty() && picture.getDrawable() != null);
            android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            Shots.reach(picture).draw(new android.graphics.Canvas(drawn)); // drawn, the picture starts to fade in
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            picture.draw(new android.graphics.Canvas(drawn));
            int c = drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
            assertTrue(zone[0] + Integer.toHexString(c), android.graphics.Color.alpha(c) == 255 && android.graphics.Color.red(c) + android.graphics.Color.green(c) + android.graphics.Color.blue(c) < 3 * 0xF0); // seen on the white feed
            if (zone == zones[1]) Shots.save(main, "33-home-zones");
            row.performClick();
            assertTrue(await(() -> shadowOf(main).getNextStartedActivity()).getComponent().getClassName().endsWith(zone[2]));
        }
        // The government tab and a certificate list (nothing of the app holds them: put on the main screen) meet a server error, or an unknown prefecture: their spinners stop.
        com.melmevex.shaqiudaxue.base.BaseRecyclerFragment<?>[] tabs = {com.melmevex.shaqiudaxue.fragment.home.child.GovernmentFragment.newInstance(1),
                com.melmevex.shaqiudaxue.fragment.home.child.CertificateCourseFragment.newInstance(8001, 1), com.melmevex.shaqiudaxue.fragment.home.child.CertificateCourseFragment.newInstance(1, 1)};
        for (com.melmevex.shaqiudaxue.base.BaseRecyclerFragment<?> tab : tabs) {
            try (AutoCloseable down = tab == tabs[2] ? () -> { } : server.failing(500, "/api/home/v3.0/mainPage", "/api/prefecture/v3.0/list")) {
                ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
                await(() -> !tab.mSwipeRefreshLayout.isRefreshing());
            }
        }
        stubserver.Store.find(server.store().obj("home").getAsJsonObject("mainPage").getAsJsonArray("homePage"), "id", 111).remove("dataList"); // 热门专辑 without a list: drawn empty
        assertNotNull(inFeed(home(), "热门专辑"));
    }

    /** The header's pack entry lists the packs; a pack shows its courses with their speakers; collected, it reopens collected. */
    @Test
    public void packsListAndDetail() throws Exception {
        logIn(server, 14787);
        Activity main = home();
        tapRow(inFeed(main, "课程组合"));
        Activity packs = next(main);
        assertTrue(packs instanceof PackingCourseListActivity);
        tapRow(await(() -> text(root(packs), "投资新手礼包")));
        Activity pack = next(packs);
        assertTrue(pack instanceof PackingCourseDetailActivity);
        View list = pack.findViewById(R.id.easyrecyclerview_packing_course_activity);
        assertNotNull(await(() -> text(list, "债券基础")));
        assertTrue(list.getHeight() > root(pack).getHeight() / 2);
        assertNotNull(text(root(pack), "李老师 | 资深讲师"));
        TextView count = Shots.labelled(text(root(pack), "99元  |  共3课"));
        assertEquals(android.graphics.Color.WHITE, count.getCurrentTextColor()); // readable on the darkened picture
        for (int id : new int[] {R.id.back_iamgeview, R.id.collection_iamge_packing_course, R.id.share_iamge_packing_course}) Shots.worded(pack.<android.widget.ImageView>findViewById(id));
        Shots.readable((TextView) pack.findViewById(R.id.textview_toolbar_title)); // the title reads on its bar
        Shots.save(pack, "24-pack");
        assertEquals("601", server.lastRequest("/api/packCourse/v3.0/packCourseDetail").param("packCourseId"));
        pack.findViewById(R.id.collection_iamge_packing_course).performClick();
        assertEquals("1", await(() -> server.lastRequest("/api/collect/v3.0/update")).param("courseType"));
        tapRow(text(root(packs), "投资新手礼包"));
        View again = next(packs).findViewById(R.id.collection_iamge_packing_course);
        await(() -> Integer.valueOf(R.drawable.ic_collected_).equals(again.getTag()));
        View section = scrolled(main.findViewById(R.id.fragment_home_view), () -> find(root(main), TextView.class, v -> v.getId() == R.id.tv_title && "课程组合".equals(v.getText().toString())));
        while (!(section.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) section = (View) section.getParent();
        section.findViewById(R.id.tv_more).performClick(); // the feed section's packs only
        Activity listed = next(main);
        await(() -> text(root(listed), "投资新手礼包"));
        assertNull(text(root(listed), "理财进阶礼包"));
        listed.findViewById(R.id.back_imageview).performClick();
        assertTrue(listed.isFinishing());
    }

    /** The column row opens the column with its courses, newest issue first; collected, it reopens collected. */
    @Test
    public void columnRowOpensTheColumn() throws Exception {
        logIn(server, 14787);
        Activity main = home();
        tapRow(inFeed(main, "创业实战专栏"));
        Activity column = next(main);
        assertTrue(column instanceof SpecialColumnGovernmentActivity);
        assertEquals("4001", await(() -> server.lastRequest("/api/specialColumn/v3.0/specialColumnDetail")).param("specialColumnId"));
        assertNotNull(await(() -> server.lastRequest("/api/specialColumn/v3.0/specialColumnDetailCourseList")));
        assertNotNull(await(() -> find(column.findViewById(R.id.view_pager), TextView.class, t -> t.getText().toString().endsWith("找到你的第一个客户"))));
        com.flyco.tablayout.SlidingTabLayout tabs = Shots.reach(column.findViewById(R.id.sliding_tab_layout));
        for (int i = 0; i < tabs.getTabCount(); i++) // titles read on the strip's white
            assertNotEquals(android.graphics.Color.WHITE, Shots.labelled(tabs.getTitleView(i)).getCurrentTextColor());
        await(() -> column.findViewById(R.id.iv_collect).isShown());
        for (int id : new int[] {R.id.back, R.id.iv_collect, R.id.iv_share}) Shots.worded(column.<android.widget.ImageView>findViewById(id));
        Shots.readable((TextView) column.findViewById(R.id.tv_original_price2)); // the struck original price reads on the buy bar
        Shots.save(column, "18-column");
        await(() -> column.findViewById(R.id.layout_coupon_view).isShown() && "20".contentEquals(((TextView) column.findViewById(R.id.tv_available_coupon_max)).getText())); // her 满99减20 coupon
        column.findViewById(R.id.iv_collect).performClick();
        assertEquals("4", await(() -> server.lastRequest("/api/collect/v3.0/update")).param("courseType"));
        tapRow(text(root(main), "创业实战专栏"));
        android.widget.ImageView again = next(main).findViewById(R.id.iv_collect);
        await(() -> server.received("/api/specialColumn/v3.0/specialColumnDetail").size() == 2 && again.isShown());
        int icon = shadowOf(again.getDrawable()).getCreatedFromResId();
        assertTrue(icon == R.drawable.icon_details_collection_pressed || icon == R.drawable.ic_column_collectopen_up_select);
        Shots.worded(again); // 已收藏
        Activity two = open(new android.content.Intent(app(), com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentTwoActivity.class)
                .putExtra("special_column_id", 4001)); // the column's second layout: an issue's row opens its course
        tapRow(scrolled(root(two), () -> text(root(two), "找到你的第一个客户")));
        assertEquals(3101, await(() -> shadowOf(two).getNextStartedActivity()).getIntExtra("courseID", 0));
    }

}
