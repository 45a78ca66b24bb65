/*
 * Robolectric tests drive the app's short-video screens against a stub server and check both what
 * the screens show and the parameters of the requests the app sent. Each test starts with a reset
 * store and an emptied request log, then picks a user with user(...). openTab opens the main
 * screen on its short-video tab and hands the main activity back through a one-element array, so a
 * test can later read which screens that activity started. rowChild finds a feed row by its title
 * and returns one of that row's views. StaticStores.forget runs after every test, and screenshots
 * are saved along the way with Shots.
 */
package com.melmevex.shaqiudaxue.shortvideo;

import static com.melmevex.shaqiudaxue.shortvideo.SvSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.Shots;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.activity.personal.CollectionActivity;
import com.melmevex.shaqiudaxue.fragment.shortvideo.ShortVideoFragment;
import com.melmevex.shaqiudaxue.fragment.shortvideo.SvCommentActivity;
import com.melmevex.shaqiudaxue.fragment.shortvideo.SvDetailActivity;
import com.melmevex.shaqiudaxue.fragment.shortvideo.SvSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import stubserver.Store;
import stubserver.StubRequest;
import stubserver.StubServer;

/** The short-video tab, like / favourite / share, comments, search, favourites. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShortVideoTest {
    /**
     * One stub server per test instance; the tests read both its store (seed data such as counts)
     * and the requests it received.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        // reset comes before clearReceived and before any screen opens, so the store starts from
        // its seed and the assertNull checks on lastRequest only see requests made in this test.
        server.reset();
        server.clearReceived();
    }

    /** The screens close within their test, while their windows' queued layout passes still exist. */
    @After
    public void tearDown() throws Exception {
        com.melmevex.shaqiudaxue.StaticStores.forget();
    }

    /** Opens the main screen and its short-video tab; returns the tab once the first channel's feed shows. */
    private View openTab(Activity[] main) {
        // Index 3 of tab_container is the 短视频 tab, and the pager is awaited at item 3 before the
        // fragment is looked up.
        MainHomeActivity home = settled(open(new Intent(RuntimeEnvironment.getApplication(), MainHomeActivity.class)));
        ((android.view.ViewGroup) home.findViewById(R.id.tab_container)).getChildAt(3).performClick(); // the 短视频 tab
        await(() -> home.getViewPager().getCurrentItem() == 3);
        // main[0] is filled before the fragment search because the lambda reads it from there; the
        // array is how the caller gets the activity back while the method returns the tab's view.
        main[0] = home;
        // Returns null until a ShortVideoFragment has a view, so the lookup is retried until the
        // fragment is created.
        View tab = await(() -> {
            for (Fragment f : ((FragmentActivity) main[0]).getSupportFragmentManager().getFragments())
                if (f instanceof ShortVideoFragment && f.getView() != null) return f.getView();
            return null;
        });
        // The tab is returned only once the first seeded row of the first channel has appeared.
        await(() -> findText(tab, "三分钟学会高效开会"));
        return tab;
    }

    /** The view of a feed row's child (by id) on the row that shows the title. */
    private TextView rowChild(View tab, String title, int id) {
        // Climbs from the title's text view to the child of the RecyclerView, which is the row,
        // and searches only that row, so a view with the same id in another row is never picked.
        View row = findText(tab, title);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row.findViewById(id);
    }

    /** The tab shows the channels and the first channel's videos, six to a page; back from 个人资料 the channels stay three. */
    @Test
    public void tabShowsChannelsAndFeed() {
        user(14786);
        Activity[] main = new Activity[1];
        View tab = openTab(main);
        // The channel titles keep apart.
        int[] work = new int[2], money = new int[2];
        findText(tab, "职场").getLocationOnScreen(work);
        findText(tab, "理财").getLocationOnScreen(money);
        // The 职场 label's left x, plus its width, plus a 10 px gap must still be left of 理财's left
        // x; if the titles overlap, this fails.
        assertTrue(work[0] + findText(tab, "职场").getWidth() + 10 < money[0]);
        assertNotNull(findText(tab, "健康"));
        Shots.save(main[0], "sv_tab");
        View row = findText(tab, "三分钟学会高效开会");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // Six rows in the adapter match the pageSize of "6" that the first channel's request
        // (categoryId 1) is checked to have sent.
        assertEquals(6, ((RecyclerView) row.getParent()).getAdapter().getItemCount());
        StubRequest feed = server.received("/api/svvideo/v4.0/channel").stream()
                .filter(r -> "1".equals(r.param("categoryId"))).findFirst().get();
        assertEquals("6", feed.param("pageSize"));

        ViewPager channels = tab.findViewById(R.id.view_pager);
        // The current adapter instance is kept so that its replacement after returning from the
        // profile can be detected by identity.
        Object shown = channels.getAdapter();
        ((MainHomeActivity) main[0]).getViewPager().setCurrentItem(4, false);
        // Switches to the personal tab, taps the profile entry, then delivers RESULT_OK for the
        // intent it started, as if 个人资料 had closed.
        await(() -> main[0].<View>findViewById(R.id.cl_customer_imfo)).performClick();
        Intent profile = await(() -> shadowOf(main[0]).getNextStartedActivityForResult()).intent;
        shadowOf(main[0]).receiveResult(profile, Activity.RESULT_OK, null);
        await(() -> channels.getAdapter() != shown);
        assertEquals(3, channels.getAdapter().getCount());
        // The first page of the new adapter must be added, not a page left over from the old
        // adapter.
        await(((androidx.fragment.app.FragmentPagerAdapter) channels.getAdapter()).getItem(0)::isAdded); // the page shown (and played) is the new one
    }

    /** Like, favourite and share a video of the feed; the counts follow the server. */
    @Test
    public void likeFavouriteAndShare() {
        user(14786);
        View tab = openTab(new Activity[1]);
        String title = "三分钟学会高效开会";
        Shots.labelled(rowChild(tab, title, R.id.tv_comment));
        Shots.labelled(rowChild(tab, title, R.id.tv_prise)).performClick();
        Shots.save(tab.getRootView(), "sv_feed");
        // The seed like count is 10 (the guest test sees it stay 10); after the like it reads 11,
        // and the request names video 101, the first row.
        await(() -> "11".contentEquals(rowChild(tab, title, R.id.tv_prise).getText()));
        assertEquals("101", server.lastRequest("/api/svvideo/v4.0/like").param("videoId"));

        rowChild(tab, title, R.id.tv_collect).performClick();
        // The favourite count on this row goes to 4 once the server has taken it.
        await(() -> "4".contentEquals(rowChild(tab, title, R.id.tv_collect).getText()));

        rowChild(tab, title, R.id.tv_share).performClick();
        Dialog share = await(ShadowDialog::getLatestDialog);
        Shots.readable((TextView) share.findViewById(R.id.share_btn_dismiss)); // 取消 reads like the app's buttons
        Shots.save(share, "sv_share");
        share.findViewById(R.id.tv_share_wx).performClick();
        // Choosing WeChat counts one share on the row and closes the sheet.
        await(() -> "1".contentEquals(rowChild(tab, title, R.id.tv_share).getText()));
        assertFalse(share.isShowing());
    }

    /** A guest's like is refused by the server and the count stays. */
    @Test
    public void guestLikeIsRefused() {
        user(0);
        View tab = openTab(new Activity[1]);
        rowChild(tab, "三分钟学会高效开会", R.id.tv_prise).performClick();
        // user(0) is a guest, so the like is refused with 操作失败 and the row keeps its seed count of
        // 10.
        await(() -> "操作失败".equals(toast()));
        assertEquals("10", rowChild(tab, "三分钟学会高效开会", R.id.tv_prise).getText().toString());
    }

    /** From the feed, read a video's comments with their replies, write one and like it; an empty one is not sent; the feed row shows it. */
    @Test
    public void commentsFromTheFeed() {
        user(14786);
        Activity[] main = new Activity[1];
        View tab = openTab(main);
        // Here the climb goes up to the RecyclerView itself, not its child, so that the list can
        // be scrolled to position 2, the row of 如何写一封好邮件.
        View list = rowChild(tab, "三分钟学会高效开会", R.id.tv_comment);
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        ((RecyclerView) list).scrollToPosition(2);
        String title = "如何写一封好邮件";
        await(() -> findText(tab, title));
        rowChild(tab, title, R.id.tv_comment).performClick();
        Intent intent = started(main[0]);
        // The comment screen is started with the row's video id, 103, as a string extra.
        assertEquals("103", intent.getStringExtra("videoId"));
        SvCommentActivity comments = open(intent);
        TextView count = comments.findViewById(R.id.tv_num_comment);
        // The seed has one comment for video 103, whose reply (先写结论再写细节) must also show.
        await(() -> "1条评论".contentEquals(count.getText()));
        assertNotNull(findText(comments.getWindow().getDecorView(), "邮件开头很重要"));
        assertNotNull(findText(comments.getWindow().getDecorView(), "先写结论再写细节"));

        comments.findViewById(R.id.tv_send).performClick();
        await(() -> "请输入评论内容".equals(toast()));
        // An empty comment gives a toast and sends no comment/save request.
        assertNull(server.lastRequest("/api/svvideo/v4.0/comment/save"));

        // The fake input is focused before text goes into et_content, the box whose text is sent.
        comments.findViewById(R.id.et_content_fake).requestFocus();
        ((EditText) comments.findViewById(R.id.et_content)).setText("很有收获");
        comments.findViewById(R.id.tv_send).performClick();
        // The count goes from 1 to 2, and the new comment is sent with no commentId.
        await(() -> "2条评论".contentEquals(count.getText()));
        assertEquals("很有收获", server.lastRequest("/api/svvideo/v4.0/comment/save").param("content"));
        assertNull(server.lastRequest("/api/svvideo/v4.0/comment/save").param("commentId"));

        View row = findText(comments.getWindow().getDecorView(), "很有收获");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The left drawable's constant state is kept before the tap; a different one afterwards
        // shows that the picture changed from 点赞 to 已赞.
        TextView praise = Shots.wordedPicture(row.findViewById(R.id.tv_prise), 0); // 点赞
        Object unliked = praise.getCompoundDrawables()[0].getConstantState();
        praise.performClick();
        await(() -> "1".contentEquals(praise.getText()));
        assertNotSame(unliked, Shots.wordedPicture(praise, 0).getCompoundDrawables()[0].getConstantState()); // 已赞
        // The stored comment is found by its content; its id must be the commentId sent to
        // comment/like, and its likeCount must now be 1.
        JsonObject mine = Store.find(server.store().obj("live").getAsJsonArray("svComments"), "content", "很有收获");
        assertEquals(mine.get("id").getAsString(), server.lastRequest("/api/svvideo/v4.0/comment/like").param("commentId"));
        assertEquals(1, mine.get("likeCount").getAsInt());
        Shots.save(comments, "sv_comments");
        // The feed row behind the comment screen shows the newest comment.
        assertEquals("很有收获", rowChild(tab, title, R.id.tv_content_comment).getText().toString());

        View feedRow = rowChild(tab, title, R.id.tv_comment);
        while (!(feedRow.getParent() instanceof RecyclerView)) feedRow = (View) feedRow.getParent();
        RecyclerView feed = (RecyclerView) feedRow.getParent();
        // Position 1 is 面试自我介绍的三个要点, which has no comments yet, so its comment line is hidden.
        feed.scrollToPosition(1);
        String first = "面试自我介绍的三个要点"; // no comments yet: no comment box; the first one shows on its row after the next load
        await(() -> findText(tab, first));
        assertFalse(rowChild(tab, first, R.id.tv_content_comment).isShown());
        rowChild(tab, first, R.id.tv_comment).performClick();
        SvCommentActivity none = open(started(main[0]));
        none.findViewById(R.id.et_content_fake).requestFocus();
        ((EditText) none.findViewById(R.id.et_content)).setText("第一条评论");
        none.findViewById(R.id.tv_send).performClick();
        await(() -> "第一条评论".equals(server.lastRequest("/api/svvideo/v4.0/comment/save").param("content")));
        // A second openTab opens a new main screen and replaces main[0]; only that fresh feed load
        // shows the new first comment.
        View again = openTab(main); // the feed's next load
        View top = rowChild(again, "三分钟学会高效开会", R.id.tv_comment);
        while (!(top instanceof RecyclerView)) top = (View) top.getParent();
        ((RecyclerView) top).scrollToPosition(1);
        await(() -> "第一条评论".contentEquals(rowChild(again, first, R.id.tv_content_comment).getText()));
    }

    /** Search from the tab's search icon; a blank keyword sends nothing. */
    @Test
    public void searchShortVideos() {
        user(0);
        Activity[] main = new Activity[1];
        View tab = openTab(main);
        tab.findViewById(R.id.iv_search).performClick();
        SvSearchActivity search = open(started(main[0]));
        EditText box = search.findViewById(R.id.et_search);
        // A keyword of spaces only sends no search request.
        box.setText("   ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(server.lastRequest("/api/svvideo/v4.0/search"));

        box.setText("面试");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> findText(search.findViewById(R.id.layout_search_result), "面试自我介绍的三个要点"));
        // The results hold only titles that match the keyword: the email video must be absent.
        assertNull(findText(search.findViewById(R.id.layout_search_result), "如何写一封好邮件"));
        assertEquals("面试", server.lastRequest("/api/svvideo/v4.0/search").param("keyword"));
        Shots.save(search, "sv_search");
    }

    /** A favourited video shows under 我的收藏 › 短视频 and opens again; un-favouriting removes it. */
    @Test
    public void reopenFavourite() {
        user(14786);
        // The detail's video URL is registered with a 60 000 ms duration so that the shadow media
        // player can prepare it.
        org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource("http://media-host.example/sv/103.mp4"),
                new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60_000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SvDetailActivity.class).putExtra("videoId", "103");
        SvDetailActivity first = open(intent);
        // This like is tapped before the detail has loaded; the favourite count below must still
        // come out right.
        first.findViewById(R.id.tv_prise).performClick(); // 赞 before the video's detail has come: nothing to like yet
        TextView collect = first.findViewById(R.id.tv_collect);
        // The seed favourite count for video 103 is 5.
        await(() -> "5".contentEquals(collect.getText()));
        android.widget.ImageView full = ((com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) first.findViewById(R.id.video)).getFullscreenButton();
        await(full::isShown); // it plays, with its controls
        Shots.worded(full);
        Shots.save(first, "sv_detail");
        first.findViewById(R.id.tv_share).performClick(); // 分享's sheet: 取消 reads like the app's buttons and closes it at a tap
        Dialog share = await(ShadowDialog::getLatestDialog);
        Shots.save(share, "sv_detail_share");
        Shots.tap(Shots.readable((TextView) share.findViewById(R.id.share_btn_dismiss)));
        assertFalse(share.isShowing());
        collect.performClick();
        // Favouriting raises the count from 5 to 6.
        await(() -> "6".contentEquals(collect.getText()));

        CollectionActivity mine = open(new Intent(RuntimeEnvironment.getApplication(), CollectionActivity.class));
        ((ViewPager) mine.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        View row = await(() -> findText(mine.getWindow().getDecorView(), "如何写一封好邮件"));
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        Intent again = started(mine);
        // Tapping the favourite row starts the detail again with the same video id, 103.
        assertEquals("103", again.getStringExtra("videoId"));

        SvDetailActivity detail = open(again);
        TextView collect2 = detail.findViewById(R.id.tv_collect);
        await(() -> "6".contentEquals(collect2.getText()));
        collect2.performClick();
        // Un-favouriting brings the count back from 6 to 5 and sends the video id to unfavorite.
        await(() -> "5".contentEquals(collect2.getText()));
        assertEquals("103", server.lastRequest("/api/svvideo/v4.0/unfavorite").param("videoId"));
        // The collection screen is still open, and its list must drop the row once the video is no
        // longer a favourite.
        await(() -> findText(mine.getWindow().getDecorView(), "如何写一封好邮件") == null);
    }
}
