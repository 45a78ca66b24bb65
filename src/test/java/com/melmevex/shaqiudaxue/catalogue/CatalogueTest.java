package com.melmevex.shaqiudaxue.catalogue;

import static com.melmevex.shaqiudaxue.shortvideo.SvSteps.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.Shots;
import com.melmevex.shaqiudaxue.activity.details.RankActivity;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.activity.home.certificate.AcademyDetailsActivity;
import com.melmevex.shaqiudaxue.activity.home.certificate.CertificateClassActivity;
import com.melmevex.shaqiudaxue.activity.home.certificate.ExamActivity;
import com.melmevex.shaqiudaxue.activity.home.certificate.ExamPromptActivity;
import com.melmevex.shaqiudaxue.activity.home.certificate.ExamResultActivity;
import com.melmevex.shaqiudaxue.activity.personal.CertificateActivity;
import com.melmevex.shaqiudaxue.activity.personal.CertificateDetailActivity;
import com.melmevex.shaqiudaxue.activity.personal.LearnActivity;
import com.melmevex.shaqiudaxue.activity.personal.Recordctivity;
import com.melmevex.shaqiudaxue.activity.personal.SendByPostInfoActivity;
import com.melmevex.shaqiudaxue.activity.subject.GovernmentActivity;
import com.melmevex.shaqiudaxue.activity.subject.SubjectActivity;
import com.melmevex.shaqiudaxue.activity.subject.SubjectCollectedActivity;
import com.melmevex.shaqiudaxue.fragment.System.SystemRootFragment;
import com.melmevex.shaqiudaxue.model.home.certificate.ExamResultModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/** The catalogue tab, album and column lists, learning records, rank, certificates, exams. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatalogueTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        server.reset();
        server.clearReceived();
        // No music service answers here.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), "com.melmevex.shaqiudaxue.service.MusicService"));
    }

    @After
    public void tearDown() throws Exception {
        com.melmevex.shaqiudaxue.StaticStores.forget();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Clicks the list row that holds the view. */
    private static void clickRow(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        v.performClick();
    }

    private static android.app.Dialog awaitDialog() {
        return await(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d : null;
        });
    }

    private static View shows(Activity a, String text) {
        return await(() -> findText(a.getWindow().getDecorView(), text));
    }

    /** The catalogue tab lists the visible menu groups, shows the first classify's courses and another's on a tap. */
    @Test
    public void catalogueTabShowsMenuAndContent() {
        user(14786);
        MainHomeActivity main = settled(open(intent(MainHomeActivity.class))); // the user taps 课程体系 once the screen has loaded
        View system = Shots.labelled(((com.melmevex.shaqiudaxue.widget.MainBottomNav) main.findViewById(R.id.bottom_nav)).getTabView(1));
        ((View) system.getParent()).performClick(); // the tab's frame takes the tap
        View tab = await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                if (f instanceof SystemRootFragment && f.getView() != null) return f.getView();
            return null;
        });
        View menuGroup = await(() -> findText(tab, "投资\n学院"));
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        Shots.save(main, "catalogue_tab"); // the pager's scroll to the tab advances as it draws
        View group = Shots.reach(menuGroup);
        assertNotNull(findText(tab, "创业学院"));
        assertNull(findText(tab, "内部分组"));
        // The content of the first classify: its ad, its section title and three courses.
        await(() -> content(tab) != null && content(tab).getAdapter().getItemCount() == 5);
        assertEquals("101", server.lastRequest("/api/classify/v3.0/detail").param("classifyId"));
        // The menu is a side column; the content stands beside it, in the window.
        int[] menuAt = new int[2], contentAt = new int[2];
        group.getLocationOnScreen(menuAt);
        Shots.reach(content(tab)).getLocationOnScreen(contentAt);
        assertTrue(contentAt[0] >= menuAt[0] + group.getWidth() && contentAt[1] < menuAt[1] + group.getHeight());
        Shots.save(main, "catalogue_tab_content");

        clickRow(findText(tab, "基金定投"));
        await(() -> server.lastRequest("/api/classify/v3.0/detail").param("classifyId").equals("102")
                && content(tab) != null && content(tab).getAdapter().getItemCount() == 4);
    }

    /** An album lists its courses ten at a time and asks for the next page at the end of the list. */
    @Test
    public void albumListsCoursesByPage() {
        Intent i = intent(SubjectActivity.class).putExtra("id", 7001).putExtra("title", "股票专辑").putExtra("showType", 1);
        SubjectActivity a = open(i);
        shows(a, "股票专辑");
        shows(a, "李老师: 股票专辑第1课");
        RecyclerView list = await(() -> firstList(a.getWindow().getDecorView()));
        int firstPage = list.getAdapter().getItemCount();
        list.scrollToPosition(firstPage - 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        await(() -> list.getAdapter().getItemCount() > firstPage);
        assertEquals("2", server.lastRequest("/api/subject/v3.0/courseList").param("page"));
    }

    /** A topic collection lists its albums; a tap opens the album; a server error stops its spinner. */
    @Test
    public void topicCollectionOpensAlbum() throws Exception {
        SubjectCollectedActivity a = open(intent(SubjectCollectedActivity.class).putExtra("title", "精选专题").putExtra("mainInfoId", 9));
        RecyclerView list = await(() -> {
            RecyclerView r = firstList(a.getWindow().getDecorView());
            return r != null && r.getChildCount() >= 2 ? r : null;
        });
        list.getChildAt(0).performClick();
        Intent next = started(a);
        assertEquals(SubjectActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7001, next.getIntExtra("id", 0));
        assertEquals("股票专辑", next.getStringExtra("title"));
        try (AutoCloseable down = server.failing(500, "/api/subject/v3.0/subjectList")) { // the list meets a server error: the spinner stops
            SubjectCollectedActivity failed = open(intent(SubjectCollectedActivity.class).putExtra("title", "精选专题").putExtra("mainInfoId", 9));
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout spinner = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) firstList(failed.getWindow().getDecorView()).getParent();
            await(() -> !spinner.isRefreshing());
        }
    }

    /** A government or college column lists its courses; an unknown column shows none; a server error stops its spinner, and an album's. */
    @Test
    public void governmentColumnListsCourses() throws Exception {
        Bundle b = new Bundle();
        b.putInt("id", 7002);
        b.putString("title", "政策与就业");
        GovernmentActivity a = open(intent(GovernmentActivity.class).putExtras(b));
        View name = shows(a, "政策解读：小微企业补贴"), row = name;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        int[] cover = new int[2], title = new int[2], speaker = new int[2]; // the cover, then the title with its speaker right under it
        Shots.reach(row.findViewById(R.id.iamgeView_subject_item)).getLocationOnScreen(cover);
        Shots.reach(name).getLocationOnScreen(title);
        Shots.reach(row.findViewById(R.id.speaker_subject_item)).getLocationOnScreen(speaker);
        assertTrue(cover[1] + row.findViewById(R.id.iamgeView_subject_item).getHeight() <= title[1]);
        assertTrue(speaker[1] - title[1] - name.getHeight() < 10 * a.getResources().getDisplayMetrics().density);
        Shots.save(a, "government");

        b.putInt("id", 9999);
        GovernmentActivity unknown = open(intent(GovernmentActivity.class).putExtras(b));
        await(() -> {
            stubserver.StubRequest r = server.lastRequest("/api/subject/v3.0/courseList");
            return r != null && "9999".equals(r.param("id"));
        });
        shadowIdle();
        assertNull(findText(unknown.getWindow().getDecorView(), "政策解读：小微企业补贴"));
        try (AutoCloseable down = server.failing(500, "/api/subject/v3.0/courseList")) { // the list meets a server error
            for (Intent i : new Intent[] {intent(GovernmentActivity.class).putExtras(b), intent(SubjectActivity.class).putExtra("id", 7001)}) {
                Activity failed = open(i);
                androidx.swiperefreshlayout.widget.SwipeRefreshLayout spinner = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) firstList(failed.getWindow().getDecorView()).getParent();
                await(() -> !spinner.isRefreshing());
            }
        }
    }

    /**
     * A logged-in user sees the study index, the days studied in a row, today's minutes and the college's share
     * studied, from the study times reported; the day chart's data is asked for; a guest is asked to log in.
     */
    @Test
    public void learnRecordShowsStatistics() {
        com.melmevex.shaqiudaxue.utils.UserDataStore.storeUserData(RuntimeEnvironment.getApplication(), new com.melmevex.shaqiudaxue.model.personal.UserDataModel());
        LearnActivity guest = open(intent(LearnActivity.class));
        assertEquals(View.VISIBLE, guest.findViewById(R.id.ll_no_login).getVisibility());
        assertNull(server.lastRequest("/api/customer/v4.0/getCustomerStudyDate"));

        user(14786);
        com.google.gson.JsonArray times = stubserver.MainRoutes.studyTimes(server.store());
        times.add(com.google.gson.JsonParser.parseString("{customerId:'14786',courseId:'3001',sysTime:'600',createTime:'" + java.time.LocalDate.now().minusDays(1) + " 20:00:00'}"));
        times.add(com.google.gson.JsonParser.parseString("{customerId:'14786',courseId:'3011',sysTime:'1200',createTime:'" + java.time.LocalDate.now() + " 08:00:00'}"));
        times.add(com.google.gson.JsonParser.parseString("{customerId:'14787',courseId:'3001',sysTime:'3600',createTime:'" + java.time.LocalDate.now() + " 09:00:00'}"));
        LearnActivity a = open(intent(LearnActivity.class));
        await(() -> "20".contentEquals(a.<TextView>findViewById(R.id.tv_learning_index_value).getText())); // 30 of the 150 minutes in 7 days that make 100
        assertEquals(20, a.<com.melmevex.shaqiudaxue.widget.RippleProgressBar>findViewById(R.id.learning_index_progress).getProgress()); // the ring shows that index too
        assertTrue(a.findViewById(R.id.recycler_view).getHeight() > 0); // the statistics list below the index
        for (int id : new int[] {R.id.iv_back, R.id.iv_download, R.id.iv_show_instruction}) Shots.worded(a.<android.widget.ImageView>findViewById(id));
        Shots.save(a, "35-learn");
        shows(a, "超过了0%的学员"); // this week 学霸阿明 (seed) and 李老师 studied more
        RecyclerView list = a.findViewById(R.id.recycler_view);
        java.util.function.IntFunction<String> row = id -> await(() -> { // scrolls down to the row that holds the view
            TextView t = list.findViewById(id);
            if (t == null) list.scrollBy(0, 200);
            return t;
        }).getText().toString();
        assertEquals("2", row.apply(R.id.tv_study_days));
        assertEquals("20", row.apply(R.id.tv_study_today));
        assertEquals("0.5", row.apply(R.id.tv_hour));
        assertEquals("第3名", row.apply(R.id.tv_rank));
        assertEquals("40%", row.apply(R.id.progress_data));
        assertEquals("投资学院", row.apply(R.id.learn_gress_title));
        com.melmevex.shaqiudaxue.widget.MyCircleProgressView ring = list.findViewById(R.id.cirView); // the ring writes the share in its middle
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(7)); // once it has counted up
        java.util.List<String> written = new java.util.ArrayList<>();
        ring.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(ring.getWidth(), ring.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) { written.add(text); }
        });
        assertEquals(java.util.List.of("40.00"), written);
        assertEquals("李老师  证券分析师", row.apply(R.id.tv_course_speaker)); // 最近学习
        assertEquals("1", server.lastRequest("/api/customer/v4.0/getCustomerStudyDate").param("type"));
    }

    /** The first day of a month some months away: from 15 April 2024, two back is 1 February, one on is 1 May (DateUtils3.getMonthStart). */
    @Test
    public void monthStartIsFirstDay() {
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA);
        java.util.Calendar april15 = java.util.Calendar.getInstance();
        april15.set(2024, java.util.Calendar.APRIL, 15, 12, 0, 0);
        assertEquals("2024-02-01", com.melmevex.shaqiudaxue.utils.DateUtils3.getMonthStart(april15.getTime(), -2, fmt));
        assertEquals("2024-05-01", com.melmevex.shaqiudaxue.utils.DateUtils3.getMonthStart(april15.getTime(), 1, fmt));
        assertEquals("本月", com.melmevex.shaqiudaxue.utils.DateUtils3.getMonthStart(april15.getTime(), 0, fmt));
    }

    /** The watch history lists the courses watched; deleting one removes it here and at the server. */
    @Test
    public void historyListsAndDeletes() {
        user(14786);
        Recordctivity a = open(intent(Recordctivity.class));
        TextView first = (TextView) shows(a, "K线的四种形态");
        RecyclerView list = await(() -> firstList(a.getWindow().getDecorView()));
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertEquals(2, list.getChildCount()); // both rows drawn, in a list that fills the screen
        assertTrue(list.getHeight() > a.getWindow().getDecorView().getHeight() / 2);
        assertNull(a.findViewById(R.id.btn_login));
        View row = first;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Shots.worded(a.<android.widget.ImageView>findViewById(R.id.back));
        Shots.save(a, "history");
        Shots.labelled(row.findViewById(R.id.deteleBtn)).performClick();
        await(() -> server.lastRequest("/api/customerTrcak/v2.6/deleteCustomerTrack"));
        assertEquals("3001", server.lastRequest("/api/customerTrcak/v2.6/deleteCustomerTrack").param("courseId"));
        await(() -> findText(a.getWindow().getDecorView(), "K线的四种形态") == null);
    }

    /** This week's minutes and place come from the study time reported; the ready reward is claimed from the reward tab, once. */
    @Test
    public void weeklyRewardIsClaimedOnce() {
        user(14786);
        com.google.gson.JsonArray times = stubserver.MainRoutes.studyTimes(server.store());
        times.add(com.google.gson.JsonParser.parseString("{customerId:'14786',courseId:'3001',sysTime:'77',createTime:'" + java.time.LocalDate.now() + " 08:00:00'}"));
        times.add(com.google.gson.JsonParser.parseString("{customerId:'14787',courseId:'3001',sysTime:'3600',createTime:'" + java.time.LocalDate.now() + " 09:00:00'}"));
        RankActivity a = open(intent(RankActivity.class).putExtra("source", "reward"));
        View mine = shows(a, "第3名"); // the user's row: 学霸阿明 (seed) and 李老师 studied more this week
        while (!(mine.getParent() instanceof RecyclerView)) mine = (View) mine.getParent();
        assertEquals("1分钟", mine.<TextView>findViewById(R.id.tv_time).getText().toString());
        assertNotNull(findText(a.findViewById(R.id.banner), "1分钟")); // today's minutes above
        TextView ready = Shots.readable((TextView) shows(a, "领取")); // white on its teal
        View reward = ready; // one row: what it takes and gives, the button on the right
        while (!(reward.getParent() instanceof RecyclerView)) reward = (View) reward.getParent();
        TextView need = Shots.labelled((TextView) reward.findViewById(R.id.tv_title));
        int[] g = new int[2], w = new int[2];
        ready.getLocationOnScreen(g);
        need.getLocationOnScreen(w);
        assertTrue(g[0] >= w[0] + need.getWidth() && g[1] < w[1] + need.getHeight() && w[1] < g[1] + ready.getHeight());
        Shots.labelled(reward.findViewById(R.id.tv_reward));
        for (com.melmevex.shaqiudaxue.model.WeekView d : ((com.melmevex.shaqiudaxue.widget.RankWeek) ((View) findText(a.findViewById(R.id.banner), "1分钟").getParent()).findViewById(R.id.weekView)).weekViews) if (d.getTitleTv().getCurrentTextColor() == android.graphics.Color.WHITE) { Shots.readable(d.getTitleTv()); Shots.readable(d.getDateTv()); } // the selected day: white weekday and orange date read on its tile
        Shots.save(a, "rank_reward");
        ready.performClick();
        await(() -> server.lastRequest("/api/classWatchingReward/v4.0/save"));
        assertEquals("31", server.lastRequest("/api/classWatchingReward/v4.0/save").param("classWatchingRewardIdDetailId"));
        await(() -> "学习币+5".equals(toast()));
        shows(a, "已领取");
        Shots.save(a, "rank");
        ((androidx.viewpager.widget.ViewPager) a.findViewById(R.id.view_pager)).setCurrentItem(0, false); // the week's ranking: rank, name and minutes on one line
        View rank = shows(a, "第3名"), row = rank; // the user's own row first
        shows(a, "李老师"); // and the other user who studied more this week, as the place counts him
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        int[] r = new int[2], n = new int[2], m = new int[2];
        Shots.reach(rank).getLocationOnScreen(r);
        Shots.labelled(row.findViewById(R.id.tv_name)).getLocationOnScreen(n);
        Shots.labelled(row.findViewById(R.id.tv_time)).getLocationOnScreen(m);
        assertTrue(n[1] < r[1] + rank.getHeight() && m[1] < r[1] + rank.getHeight() && r[1] < m[1] + row.findViewById(R.id.tv_time).getHeight() && r[0] < n[0] && n[0] < m[0]);
        for (int i = 1; i <= 3; i++) Shots.worded((android.widget.ImageView) ((RecyclerView) row.getParent()).getChildAt(i).findViewById(R.id.iv_rank)); // the medals of places 1-3
        Shots.save(a, "rank_week");

        // The week's poster: the captured container has a size, so sharing it gets as far as the WeChat check.
        a.findViewById(R.id.iv_share).performClick();
        Activity share = open(started(a));
        assertNotNull(share.findViewById(R.id.container).findViewById(R.id.tv_name));
        share.findViewById(R.id.tv_share_wx).performClick();
        assertEquals("未安装微信，分享失败", toast());
    }

    /** A week whose rewards are all plain ones (type 1) lists them, with no special reward. */
    @Test
    public void rewardsWithoutASpecialOneShow() {
        user(14786);
        for (com.google.gson.JsonElement w : server.store().obj("catalogue").getAsJsonArray("rankWeeks"))
            for (com.google.gson.JsonElement r : w.getAsJsonObject().getAsJsonArray("rewards")) r.getAsJsonObject().addProperty("type", 1);
        shows(open(intent(RankActivity.class).putExtra("source", "reward")), "50学习币大奖");
    }

    /** An earned certificate opens its detail; one not earned yet says so and opens nothing; mailing details lost on the way come back. */
    @Test
    public void certificatesOpenAndMailingNeedsAName() throws Exception {
        user(14786);
        CertificateActivity a = open(intent(CertificateActivity.class));
        RecyclerView list = await(() -> {
            RecyclerView r = firstList(a.getWindow().getDecorView());
            return r != null && r.getChildCount() >= 2 ? r : null;
        });
        list.getChildAt(1).performClick();
        await(() -> "未获取证书".equals(toast()));
        list.getChildAt(0).performClick();
        Intent next = started(a);
        assertEquals(CertificateDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(501, ((com.melmevex.shaqiudaxue.model.personal.CertificateListModel.DataBean)
                next.getExtras().getSerializable("certificate_data")).getCredentialId());
        // No name on it yet: the detail asks for one, refuses a blank one and sends the name given.
        CertificateDetailActivity detail = open(next);
        android.app.Dialog ask = awaitDialog();
        Shots.save(ask, "certificate_name_dialog");
        Shots.labelled(ask.findViewById(R.id.btn_generate_certificate)).performClick();
        await(() -> "请输入您的真实姓名！".equals(toast()));
        ((TextView) ask.findViewById(R.id.edit_name)).setText("王小明");
        ask.findViewById(R.id.btn_generate_certificate).performClick();
        assertEquals("王小明", await(() -> server.lastRequest("/api/appExam/v3.0/addCustomerName")).param("customerName"));
        // Mailing details on a dropped connection: it says so and the form comes back as typed.
        detail.findViewById(R.id.tv_fill_info).performClick();
        android.app.Dialog mail = awaitDialog();
        ((TextView) mail.findViewById(R.id.et_name)).setText("王小明");
        ((TextView) mail.findViewById(R.id.et_address)).setText("上海市浦东新区世纪大道1号");
        ((TextView) mail.findViewById(R.id.et_phone)).setText("13800138000");
        try (AutoCloseable late = server.hold("/api/appExam/v3.0/upDateCredential")) {
            mail.findViewById(R.id.btn_send_certificate).performClick();
            dropConnection("/api/appExam/v3.0/upDateCredential");
            await(() -> "网络异常，请稍后重试".equals(toast()) && mail.isShowing());
        }
        assertEquals("上海市浦东新区世纪大道1号", ((TextView) mail.findViewById(R.id.et_address)).getText().toString());
    }

    /** A certificate class shows its tabs and courses, and ends its loading when the server refuses it; its exam prompt shows the paper and starts the exam. */
    @Test
    public void certificateClassAndExamPrompt() throws Exception {
        user(0); // a guest sees the class too; no welfare is offered him
        try (AutoCloseable down = server.failing(500, "/api/sysConfig/v3.0/sysConfig")) { // without the config the class still loads
            shows(open(intent(CertificateClassActivity.class).putExtra(CertificateClassActivity.EXTRA_LINK_ID, 8001)), "基金从业资格");
        }
        try (AutoCloseable down = server.failing(500, "/api/prefecture/v3.0/detail")) { // without the class the loading ends and says so
            CertificateClassActivity failed = open(intent(CertificateClassActivity.class).putExtra(CertificateClassActivity.EXTRA_LINK_ID, 8001));
            await(() -> "网络异常".equals(toast()) && !failed.findViewById(R.id.loading).isShown());
        }
        CertificateClassActivity guest = open(intent(CertificateClassActivity.class).putExtra(CertificateClassActivity.EXTRA_LINK_ID, 8001));
        shows(guest, "基金从业资格");
        await(() -> server.lastRequest("/api/customer/v1.6/vipWelfareRecord"));
        settled(guest);
        assertTrue(guest.findViewById(R.id.tv_to_pay).isShown());
        user(14786);
        CertificateClassActivity c = open(intent(CertificateClassActivity.class).putExtra(CertificateClassActivity.EXTRA_LINK_ID, 8001));
        shows(c, "基金从业资格");
        for (int id : new int[] {R.id.back, R.id.iv_collect, R.id.iv_share}) Shots.worded(c.<android.widget.ImageView>findViewById(id));
        Shots.save(c, "39-certificate-class");
        assertNotNull(findText(c.getWindow().getDecorView(), "真题"));
        assertFalse(c.findViewById(R.id.tv_to_pay).isShown()); // a VIP of the class gets no pay button
        await(() -> server.received("/api/prefecture/v3.0/list").stream().anyMatch(r -> "1".equals(r.param("type"))));
        titleOnTop(c, "基金基础知识");
        Shots.save(c, "certificate_class");

        Bundle b = new Bundle();
        b.putInt("link_id", 8001);
        b.putInt("exam_type", 1);
        ExamPromptActivity p = open(intent(ExamPromptActivity.class).putExtras(b));
        shows(p, "沙丘学员小王");
        await(() -> "2题".equals(((TextView) p.findViewById(R.id.tv_count)).getText().toString()));
        p.findViewById(R.id.btn_start_exam).performClick();
        Intent exam = started(p);
        assertEquals(ExamActivity.class.getName(), exam.getComponent().getClassName());
        assertTrue(exam.getStringExtra(ExamActivity.EXTRA_TOKEN_NUMBER).startsWith("T"));

        // One right answer of two, handed in: the server scores it and the result screen opens.
        ExamActivity e = open(exam);
        View answer = shows(e, "长期投资者");
        assertTrue(Shots.reach(e.findViewById(R.id.tv_exam_problem)).getBottom() <= e.findViewById(R.id.answer_recyclerview).getTop()); // the question above its answers
        Shots.save(e, "exam");
        clickRow(answer);
        Shots.labelled(e.findViewById(R.id.tv_finish_up_job)).performClick();
        android.app.Dialog finish = awaitDialog();
        Shots.labelled(finish.findViewById(R.id.tv_continue_exam));
        Shots.save(finish, "exam_finish_dialog");
        Shots.labelled(finish.findViewById(R.id.tv_determine)).performClick();
        stubserver.StubRequest record = await(() -> server.lastRequest("/api/appExam/v3.0/createRecord"));
        assertTrue(record.param("testList").contains("\"testDetailList\":\"11\""));
        Intent result = started(e);
        assertEquals(ExamResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(50, ((ExamResultModel) result.getExtras().getSerializable(ExamResultActivity.EXTRA_RESULT_MODEL)).getData().getGetScore());

        // The result reads the paper's total score and question count; the analysis marks the right answer right.
        ExamResultActivity r = open(result);
        assertEquals("总分 100", Shots.reach((TextView) r.findViewById(R.id.tv_total_fraction)).getText().toString());
        assertEquals("2题", ((TextView) r.findViewById(R.id.tv_questions_total)).getText().toString());
        Shots.labelled(r.findViewById(R.id.tv_test_name));
        Shots.save(r, "exam_result");
        Shots.labelled(r.findViewById(R.id.btn_answer_analysis)).performClick();
        Activity analysis = open(started(r));
        shows(analysis, "答案正确 您的答案：A");
        Shots.save(analysis, "answer_analysis");
        assertNotNull(findText(analysis.getWindow().getDecorView(), "单选题"));
        for (String w : new String[] {"共", "答对", "答错"}) Shots.reach(findText(analysis.getWindow().getDecorView(), w)); // each count with its word
        Shots.readable((TextView) analysis.findViewById(R.id.tv_problem_count)).performClick();
        android.app.Dialog sheet = awaitDialog();
        RecyclerView cards = sheet.findViewById(R.id.recyclerview);
        View square = Shots.reach(cards.getChildAt(1).findViewById(R.id.item_problem_dialog)); // the wrong answer, not the one shown
        TextView number = Shots.readable((TextView) cards.getChildAt(1).findViewById(R.id.tv_problem));
        int[] s = new int[2], t = new int[2];
        square.getLocationOnScreen(s);
        number.getLocationOnScreen(t); // the number in its square
        assertTrue("2".contentEquals(number.getText()) && t[0] >= s[0] && t[1] >= s[1] && t[1] < s[1] + square.getHeight());
        Shots.save(sheet, "answer_sheet");
    }

    /** A certificate class whose VIP price has a fraction: its pay sheet asks for that price, not the whole units below it. */
    @Test
    public void certificateClassPaySheetKeepsAFractionalPrice() throws Exception {
        synchronized (server.store()) {
            stubserver.Store.find(server.store().obj("start").getAsJsonObject("sysConfig").getAsJsonArray("vipConfig"), "id", 2).addProperty("androidVip", 199.9);
        }
        user(14787); // no member of the class: he is offered the full price
        CertificateClassActivity c = open(intent(CertificateClassActivity.class).putExtra(CertificateClassActivity.EXTRA_LINK_ID, 8001));
        shows(c, "基金从业资格");
        settled(c);
        assertEquals("现价：¥199.9", ((TextView) c.findViewById(R.id.tv_price)).getText().toString());
        c.findViewById(R.id.tv_to_pay).performClick();
        android.app.Dialog pay = awaitDialog();
        assertEquals("199.9", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
    }

    /** A certificate class's course list whose first load is refused (a server error, a class the server doesn't know) stops its spinner. */
    @Test
    public void certificateCourseListStopsSpinningWhenRefused() throws Exception {
        MainHomeActivity main = open(intent(MainHomeActivity.class));
        com.melmevex.shaqiudaxue.fragment.certificate.CertificateCourseFragment[] lists = {
                com.melmevex.shaqiudaxue.fragment.certificate.CertificateCourseFragment.newInstance(8001, 1, "基金基础知识"),
                com.melmevex.shaqiudaxue.fragment.certificate.CertificateCourseFragment.newInstance(1, 1, "未知的班")};
        for (com.melmevex.shaqiudaxue.fragment.certificate.CertificateCourseFragment list : lists) {
            try (AutoCloseable down = list == lists[1] ? () -> { } : server.failing(500, "/api/prefecture/v3.0/list")) {
                server.clearReceived();
                main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, list).commitNow();
                await(() -> !server.received("/api/prefecture/v3.0/list").isEmpty());
                settled(main);
            }
            assertFalse("the course list still spins after its load was refused", list.mSwipeRefreshLayout.isRefreshing());
        }
    }

    /** An academy lists the courses of its class; a course's video downloads. */
    @Test
    public void academyListsCourses() {
        user(14786);
        Bundle b = new Bundle();
        b.putInt(AcademyDetailsActivity.EXTRA_LINK_ID, 8001);
        AcademyDetailsActivity a = open(intent(AcademyDetailsActivity.class).putExtras(b));
        titleOnTop(a, "基金基础知识");
        assertEquals("8001", server.lastRequest("/api/prefecture/v3.0/list").param("linkId"));
        Shots.save(a, "academy");
        // The download rows show their state once the downloader's service (the manifest's) is bound, as Android binds it.
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent downloads = new Intent(app, com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class);
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(downloads, downloads.getComponent(),
                org.robolectric.Robolectric.buildService(com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class).create().get().onBind(downloads));
        Shots.reach(a.findViewById(R.id.toolbar_title));
        Shots.labelled(a.findViewById(R.id.tv_download)).performClick();
        android.app.Dialog download = awaitDialog();
        TextView action = await(() -> (TextView) download.findViewById(R.id.tv_download_action));
        await(() -> "开始".contentEquals(action.getText()));
        Shots.worded(download.<android.widget.ImageView>findViewById(R.id.iv_download));
        Shots.worded(download.<android.widget.ImageView>findViewById(R.id.iv_close));
        Shots.save(download, "academy_download_dialog");
        // Off Wi-Fi, starting a download asks first, with its message and both answers; 继续下载 fetches the video.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(CertificateClassActivity.PERMISSIONS_STORAGE);
        org.robolectric.shadows.ShadowStatFs.registerStats(app.getFilesDir(), 100_000, 50_000, 50_000); // room for the video
        download.findViewById(R.id.iv_download).performClick();
        android.app.Dialog wifi = awaitDialog();
        assertNotSame(download, wifi);
        Shots.reach(findText(wifi.getWindow().getDecorView(), "当前不是WiFi网络，继续下载会消耗流量"));
        Shots.labelled(wifi.findViewById(R.id.tv_cancel));
        Shots.save(wifi, "wifi_tip");
        Shots.labelled(wifi.findViewById(R.id.tv_confirm)).performClick();
        await(() -> "删除".contentEquals(action.getText())); // the whole video came
        assertNotNull(server.lastRequest("/video/c3201.mp4"));
        download.dismiss();
        a.findViewById(R.id.tv_collect).performClick();
        await(() -> server.lastRequest("/api/collect/v3.0/update"));
        TextView collect = open(intent(AcademyDetailsActivity.class).putExtras(b)).findViewById(R.id.tv_collect); // reopened, it shows collected
        await(() -> collect.getCompoundDrawables()[1] != null && org.robolectric.Shadows.shadowOf(collect.getCompoundDrawables()[1]).getCreatedFromResId() == R.drawable.ic_collected_);
    }

    /** The paper certificate form needs a name before it is sent; a full form reaches the server, whose answer keeps the user; a refusal, a server error or a dropped connection says so and keeps the form. */
    @Test
    public void mailingFormNeedsAName() throws Exception {
        user(14786);
        SendByPostInfoActivity early = open(intent(SendByPostInfoActivity.class)); // the stored user has no certificate yet
        ((TextView) early.findViewById(R.id.et_name)).setText("王小明");
        ((TextView) early.findViewById(R.id.et_address)).setText("上海市浦东新区世纪大道1号");
        ((TextView) early.findViewById(R.id.et_phone)).setText("13800138000");
        early.findViewById(R.id.btn_submit).performClick();
        await(() -> "证书不存在".equals(toast()));
        assertFalse(early.isFinishing());
        assertEquals(14786, com.melmevex.shaqiudaxue.utils.UserUtils.getUserData(early).getId());
        server.clearReceived();
        MainHomeActivity main = open(intent(MainHomeActivity.class)); // refreshes the stored user, with the certificates earned
        await(() -> com.melmevex.shaqiudaxue.utils.UserUtils.getUserData(main).getCredential() != null);
        SendByPostInfoActivity a = open(intent(SendByPostInfoActivity.class));
        Shots.reach(a.findViewById(R.id.tv_title));
        View send = Shots.labelled(a.findViewById(R.id.btn_submit));
        Shots.worded(a.<android.widget.ImageView>findViewById(R.id.iv_finish));
        Shots.save(a, "mailing_form");
        send.performClick();
        await(() -> "姓名不可为空".equals(toast()));
        assertNull(server.lastRequest("/v1.2/api/exam/updateData"));
        ((TextView) a.findViewById(R.id.et_name)).setText("王小明");
        ((TextView) a.findViewById(R.id.et_address)).setText("上海市浦东新区世纪大道1号");
        ((TextView) a.findViewById(R.id.et_phone)).setText("13800138000");
        try (AutoCloseable down = server.failing(500, "/v1.2/api/exam/updateData")) { // a server error says so too
            send.performClick();
            await(() -> "网络异常，请稍后重试".equals(toast()));
        }
        org.robolectric.shadows.ShadowToast.reset();
        try (AutoCloseable late = server.hold("/v1.2/api/exam/updateData")) {
            send.performClick();
            dropConnection("/v1.2/api/exam/updateData"); // the connection drops
            await(() -> "网络异常，请稍后重试".equals(toast()));
        }
        assertFalse(a.isFinishing());
        send.performClick();
        assertEquals("501", await(() -> server.lastRequest("/v1.2/api/exam/updateData")).param("credentialId"));
        await(() -> "领取成功".equals(toast()));
        assertTrue(a.isFinishing());
        assertEquals(14786, com.melmevex.shaqiudaxue.utils.UserUtils.getUserData(a).getId());
        SendByPostInfoActivity again = open(intent(SendByPostInfoActivity.class)); // a changed address, sent again
        ((TextView) again.findViewById(R.id.et_name)).setText("王小明");
        ((TextView) again.findViewById(R.id.et_address)).setText("上海市浦东新区世纪大道2号");
        ((TextView) again.findViewById(R.id.et_phone)).setText("13800138000");
        again.findViewById(R.id.btn_submit).performClick();
        await(again::isFinishing);
        assertEquals(14786, com.melmevex.shaqiudaxue.utils.UserUtils.getUserData(a).getId());
    }

    /**
     * The older catalogue tab shows its tabs; a tab's album opens the album. Nothing of the app's start holds
     * this tab (SubjectRootFragment is referenced nowhere), so the test puts it on the main screen.
     */
    @Test
    public void oldCatalogueTabOpensAnAlbum() {
        MainHomeActivity main = open(intent(MainHomeActivity.class));
        com.melmevex.shaqiudaxue.fragment.subject.SubjectRootFragment tab = new com.melmevex.shaqiudaxue.fragment.subject.SubjectRootFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        await(() -> findText(tab.getView(), "就业服务"));
        assertEquals("3", server.lastRequest("/api/home/v3.0/topTag").param("type"));
        com.flyco.tablayout.SlidingTabLayout tabs = Shots.reach(tab.getView().findViewById(R.id.sliding_tab_layout));
        assertNotEquals(android.graphics.Color.WHITE, tabs.getTitleView(tabs.getCurrentTab() == 0 ? 1 : 0).getCurrentTextColor() | 0xFF000000);
        RecyclerView albums = await(() -> {
            RecyclerView r = firstList(tab.getView().findViewById(R.id.view_pager));
            return r != null && r.getChildCount() > 0 ? r : null;
        });
        assertEquals("1", server.lastRequest("/api/columnTitle/v2.5/list").param("separateType"));
        Shots.save(main, "old_catalogue_tab");
        albums.getChildAt(0).performClick();
        Intent album = started(main);
        assertEquals(SubjectActivity.class.getName(), album.getComponent().getClassName());
        assertEquals(7001, album.getIntExtra("id", 0));
        assertEquals("股票专辑", album.getStringExtra("title"));
    }

    /** An album list whose load fails (the connection drops) stops its refresh spinner. */
    @Test
    public void oldCatalogueTabStopsSpinningWhenTheListFails() throws Exception {
        MainHomeActivity main = open(intent(MainHomeActivity.class));
        com.melmevex.shaqiudaxue.fragment.subject.SubjectRootFragment tab = new com.melmevex.shaqiudaxue.fragment.subject.SubjectRootFragment();
        try (AutoCloseable late = server.hold("/api/columnTitle/v2.5/list")) {
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            dropConnection("/api/columnTitle/v2.5/list"); // the connection drops
            await(() -> "网络链接异常".equals(toast()));
        }
        shadowIdle();
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout spinner = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout)
                ((ViewGroup) tab.getView().findViewById(R.id.recyclerView_subject)).getChildAt(0);
        assertFalse("the album list still spins after its load failed", spinner.isRefreshing());
    }

    /** A course row of the screen shows its title at its top. */
    private static void titleOnTop(Activity a, String title) {
        TextView t = await(() -> containing(a.getWindow().getDecorView(), title));
        View row = t;
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        int[] at = new int[2], rowAt = new int[2];
        Shots.reach(t).getLocationOnScreen(at);
        row.getLocationOnScreen(rowAt);
        assertTrue(title + " lies " + (at[1] - rowAt[1]) + " px under its row's top", at[1] - rowAt[1] < 16 * a.getResources().getDisplayMetrics().density);
    }

    /** The first text view under root whose text contains the given one, or null. */
    private static TextView containing(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = containing(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The list of the catalogue's content pane (the second list of the tab). */
    private static RecyclerView content(View tab) {
        View pane = tab.findViewById(R.id.fl_content_container);
        return pane == null ? null : firstList(pane);
    }

    private static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstList(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static void shadowIdle() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A subject's progress (a screen nothing opens yet) shows a fractional schedule as a percent. */
    @Test
    public void subjectProgressShowsFractions() {
        java.util.ArrayList<com.melmevex.shaqiudaxue.model.LearnModel.DataBean.InfoListBean.ClassifyJsonListBean.ClassifyListBean> subjects = new java.util.ArrayList<>(java.util.Arrays.asList(
                com.melmevex.shaqiudaxue.utils.GsonUtil.fromJson("[{\"schedule\":0.45,\"name\":\"股票\"},{\"schedule\":0.8,\"name\":\"基金\"}]",
                        com.melmevex.shaqiudaxue.model.LearnModel.DataBean.InfoListBean.ClassifyJsonListBean.ClassifyListBean[].class)));
        androidx.fragment.app.FragmentActivity host = org.robolectric.Robolectric.setupActivity(androidx.fragment.app.FragmentActivity.class);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                com.melmevex.shaqiudaxue.fragment.LearnRecords.child.SubjectLearnProgressFragment.newInstance(subjects, 0)).commitNow();
        shows(host, "45%");
        shows(host, "80%");
    }
}
