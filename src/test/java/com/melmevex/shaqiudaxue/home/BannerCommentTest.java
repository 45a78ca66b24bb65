package com.melmevex.shaqiudaxue.home;

import static com.melmevex.shaqiudaxue.home.HomeSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.Shots;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentActivity;
import com.melmevex.shaqiudaxue.activity.home.pack.PackingCourseDetailActivity;
import com.melmevex.shaqiudaxue.widget.HomeBannerNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubRequest;
import stubserver.StubServer;

/** The home tab's banners and feed ads, a column's comments. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BannerCommentTest {
    private static final String BROWSE = "/api/dataCollection/v3.0/dataCustomerBrowsePageRecordList";
    private static final String LIST = "/api/comment/v3.0/list";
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

    /** The second header banner opens its column, the feed ad its pack; each tap is recorded with its id. */
    @Test
    public void bannerAndFeedAdOpenTheirScreensAndAreRecorded() throws Exception {
        Activity main = home();
        HomeBannerNew banner = main.findViewById(R.id.banner_home);
        ViewPager pager = find(banner, ViewPager.class, v -> true);
        await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        banner.stopAutoPlay(); // a finger on the banner holds it on the page it turns to
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        ImageView page = await(() -> find(pager, ImageView.class, v -> v.getWidth() > 0 && v.getLeft() == pager.getScrollX()));
        page.performClick();
        Activity column = next(main);
        assertTrue(column instanceof SpecialColumnGovernmentActivity);
        TextView title = column.findViewById(R.id.toolbar_title);
        await(() -> "创业实战专栏".equals(title.getText().toString()));
        assertEquals("4001", server.lastRequest("/api/specialColumn/v3.0/specialColumnDetail").param("specialColumnId"));
        assertEquals("投资-轮播图", recorded("12").param("pageName"));

        View ad = inFeed(main, R.id.iv_ad_home_item);
        tapRow(ad);
        Activity pack = next(main);
        assertTrue(pack instanceof PackingCourseDetailActivity);
        assertNotNull(scrolled(root(pack), () -> text(root(pack), "债券基础")));
        assertEquals("601", server.lastRequest("/api/packCourse/v3.0/packCourseDetail").param("packCourseId"));
        assertEquals("投资-信息流banner广告", recorded("31").param("pageName"));
    }

    /** The column's comments tab lists the seed's comments, newest first; a like goes to the server and counts at once. */
    @Test
    public void columnCommentsListAndTakeALike() throws Exception {
        logIn(server, 14786);
        Activity main = home();
        tapRow(inFeed(main, "创业实战专栏"));
        Activity column = next(main);
        assertTrue(column instanceof SpecialColumnGovernmentActivity);
        View tab = await(() -> text(root(column), "评论"));
        while (!tab.hasOnClickListeners()) tab = (View) tab.getParent();
        tab.performClick();

        TextView older = await(() -> text(root(column), "第2期的团队搭建很实用"));
        View row = rowOf(older);
        RecyclerView list = (RecyclerView) row.getParent();
        assertTrue(list.getChildAdapterPosition(rowOf(text(root(column), "期待下一期"))) < list.getChildAdapterPosition(row));
        StubRequest sent = server.lastRequest(LIST);
        assertEquals("4001", sent.param("courseId"));
        assertEquals("4", sent.param("courseType"));
        assertEquals(0, stubserver.CourseRoutes.comments(server.store(), 4001).size()); // not the live course 4001's
        TextView count = row.findViewById(R.id.textView_dianzan_listView);
        int[] avatar = new int[2], name = new int[2], praise = new int[2], content = new int[2]; // the avatar beside the name, the like on its line, the text under them
        await(() -> { // the pager has come to the tab (its scroll advances as it draws)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            column.findViewById(R.id.view_pager).computeScroll();
            row.getLocationOnScreen(avatar);
            return avatar[0] >= 0 && avatar[0] + row.getWidth() <= row.getRootView().getWidth();
        });
        Shots.reach(row.findViewById(R.id.cardView)).getLocationOnScreen(avatar);
        Shots.labelled(row.findViewById(R.id.textVeiw_name_listView)).getLocationOnScreen(name);
        Shots.labelled(row.findViewById(R.id.layout_dianzan_listView)).getLocationOnScreen(praise);
        Shots.reach(older).getLocationOnScreen(content);
        assertTrue(name[0] >= avatar[0] + row.findViewById(R.id.cardView).getWidth() && Math.abs(praise[1] - name[1]) < row.findViewById(R.id.layout_dianzan_listView).getHeight()
                && praise[0] > name[0] && content[1] > name[1] && content[0] == name[0]);
        assertEquals("2", count.getText().toString());
        assertFalse(count.isSelected());

        row.findViewById(R.id.layout_dianzan_listView).performClick();
        StubRequest like = await(() -> server.lastRequest("/api/comment/v3.0/praise"));
        assertEquals("9101", like.param("commentId"));
        assertEquals(14786, server.store().customerId(like));
        TextView shown = await(() -> {
            TextView t = text(root(column), "第2期的团队搭建很实用");
            TextView c = t == null ? null : rowOf(t).findViewById(R.id.textView_dianzan_listView);
            return c != null && "3".equals(c.getText().toString()) ? c : null;
        });
        assertTrue(shown.isSelected());
        assertNull(find(root(column), View.class, v -> v.getId() == R.id.btn_login)); // a member is not asked to log in
        Shots.save(column, "19-column-comments");

        // The write-comment entry opens the comment page, its send button and the adviser's WeChat under the text box.
        Shots.labelled(column.findViewById(R.id.tv_comment)).performClick();
        Activity write = next(column);
        assertTrue(write instanceof com.melmevex.shaqiudaxue.activity.details.CommentActivity);
        Shots.labelled(write.findViewById(R.id.textView_send_comment));
        TextView wechat = await(() -> write.<TextView>findViewById(R.id.tv_wechat_number).length() > 0 ? write.<TextView>findViewById(R.id.tv_wechat_number) : null);
        assertEquals("shaqiu_vip", wechat.getText().toString()); // sysConfig's adviser
        Shots.save(write, "19-write-comment");
        Shots.labelled(write.findViewById(R.id.tv_copy_wechat_number));

        // Ten comments, a full first page, then a next page the server fails: the footer offers a retry, which asks for the same page again.
        com.google.gson.JsonArray stored = server.store().state("comments", null);
        for (int id = 9201; id <= 9208; id++) { com.google.gson.JsonObject c = stored.get(stored.size() - 1).getAsJsonObject().deepCopy(); c.addProperty("id", id); stored.add(c); }
        tapRow(text(root(main), "创业实战专栏"));
        Activity again = next(main);
        server.clearReceived();
        try (AutoCloseable late = server.hold(LIST)) { await(() -> text(root(again), "暂无任何评论")); } // the first page asked for, then let through
        for (int i = 0; i < 500 && server.lastRequest(LIST) == null; i++) Thread.sleep(10); // answered: the screen takes it when it next runs
        TextView fail;
        try (AutoCloseable down = server.failing(500, LIST)) { fail = await(() -> text(root(again), "加载失败，点击重试")); }
        tapRow(fail);
        assertEquals("2", await(() -> server.received(LIST).size() == 3 ? server.lastRequest(LIST) : null).param("page"));
    }

    /** The page-browse record the server received for the banner or ad id. */
    private StubRequest recorded(String linkId) {
        return await(() -> server.received(BROWSE).stream().filter(r -> linkId.equals(r.param("linkId"))).findFirst().orElse(null));
    }

    private static View rowOf(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
