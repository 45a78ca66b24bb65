package com.melmevex.shaqiudaxue.shortvideo;

import static com.melmevex.shaqiudaxue.shortvideo.SvSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.Shots;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.activity.livepusher.LivePushActivity;
import com.melmevex.shaqiudaxue.activity.livepusher.MyLivePushListActivity;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.UserDataStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import stubserver.LiveRoutes;
import stubserver.StubServer;

/**
 * Lecturing a live, reached from the personal tab's 我的直播.
 * The stand-in records a request before its route runs, so what the route stores is awaited, not read once the
 * request is seen (reading it at once gave the removed LiveTest.lectureLive its intermittent "expected:<2> but was:<1>").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LivePushTest {
    private static final int LECTURER = 14787, COURSE = 4001;
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        server.reset();
    }

    /** The screens close within their test, while their windows' queued layout passes still exist. */
    @After
    public void tearDown() throws Exception {
        com.melmevex.shaqiudaxue.StaticStores.forget();
    }

    /** A field of the seed live course, read under the stand-in's lock once its value is the expected one. */
    private boolean course(String field, int expected) {
        synchronized (server.store()) { return LiveRoutes.liveCourse(server.store(), COURSE).get(field).getAsInt() == expected; }
    }

    /** The next screen the activity started whose class is the given one (others, e.g. the tab's own, are skipped). */
    private static Intent startedOf(Activity from, Class<? extends Activity> type) {
        return await(() -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; )
                if (i.getComponent().getClassName().equals(type.getName())) return i;
            return null;
        });
    }

    /** A live's detail whose request fails on the network says so, as a refused one does; its share has no course to share. */
    @Test
    public void liveDetailNetworkFailureSaysSo() throws Exception {
        user(0);
        Activity detail = open(new Intent(RuntimeEnvironment.getApplication(), com.melmevex.shaqiudaxue.activity.livepusher.LivePushDetailActivity.class)
                .putExtra(com.melmevex.shaqiudaxue.activity.livepusher.LivePushDetailActivity.EXTRA_LIVE_COURSE_ID, COURSE));
        try (AutoCloseable held = server.hold("/api/course/v3.0/courseDetail")) { // open's own hold is over; the detail follows the coupons
            dropConnection("/api/course/v3.0/courseDetail");
            await(() -> "网络异常...".equals(toast()));
        }
        detail.findViewById(R.id.iv_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        if (share != null && share.isShowing()) share.findViewById(R.id.tv_wechat_share).performClick(); // was a crash: no course
        assertFalse(detail.isFinishing());
    }

    @Test
    public void lectureLiveFromPersonalTab() {
        user(0);
        JsonObject u;
        synchronized (server.store()) {
            u = server.store().copy(server.store().user(LECTURER));
            u.addProperty("authorization", server.store().issueToken(LECTURER));
        }
        UserDataStore.storeUserData(RuntimeEnvironment.getApplication(),
                new Gson().fromJson("{\"code\":200,\"msg\":\"success\",\"data\":" + u + "}", UserDataModel.class));
        SPUtils.getInstance("sp_name").put("authorization_vctalk", u.get("authorization").getAsString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The personal tab shows 我的直播 to a lecturer; it opens the lecturer's list.
        MainHomeActivity main = settled(Robolectric.buildActivity(MainHomeActivity.class).setup().get());
        main.getViewPager().setCurrentItem(4);
        View entry = await(() -> {
            View v = main.getWindow().getDecorView().findViewById(R.id.rl_live_push);
            return v != null && v.isShown() ? v : null;
        });
        entry.performClick();
        MyLivePushListActivity list = open(startedOf(main, MyLivePushListActivity.class));
        View page = await(() -> {
            View t = findText(list.getWindow().getDecorView(), "职场沟通直播课");
            while (t != null && t.findViewById(R.id.btn_start_live) == null) t = (View) t.getParent();
            return t;
        });
        await(() -> server.lastRequest("/api/course/v2.7/registerCustomer"));
        // Only the lecturer's courses show: no empty text, no login block.
        assertFalse(list.findViewById(R.id.empty_view).isShown());
        View none = findText(list.getWindow().getDecorView(), "您还没有任何直播项目");
        assertTrue(none == null || !none.isShown());
        Shots.labelled(page.findViewById(R.id.btn_start_live));
        Shots.save(list, "my_live_list");

        // Start: portrait, then the push screen with the course's push address.
        page.findViewById(R.id.btn_start_live).performClick();
        Dialog orientation = ShadowDialog.getLatestDialog(); // shown by the tap itself
        orientation.findViewById(R.id.tv_vertical).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Intent push = startedOf(list, LivePushActivity.class);
        assertEquals("rtmp://media-host.example/push/4001", push.getStringExtra("publish_url"));
        assertEquals(COURSE, push.getIntExtra(LivePushActivity.COURSE_ID_KEY, 0));

        // After the 3 s countdown the audience's screen becomes portrait (2; the seed has 1).
        LivePushActivity lecture = open(push);
        lecture.findViewById(R.id.btn_start_live).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> course("playSetting", 2));
        assertEquals("2", server.lastRequest("/api/course/v2.7/playSetting").param("playSetting"));
        // The lecturer's tools each show their own picture (美颜, 翻转, 结束).
        java.util.Set<Object> tools = new java.util.HashSet<>();
        for (int id : new int[]{R.id.iv_facebeauty, R.id.iv_camera, R.id.iv_end_live})
            tools.add(((android.widget.ImageView) Shots.labelled(lecture.findViewById(id))).getDrawable().getConstantState());
        assertEquals(3, tools.size());
        Shots.save(lecture, "live_push_lecture");

        // Ending asks for the word 结束; anything else is refused and the live goes on.
        lecture.findViewById(R.id.iv_end_live).performClick();
        Dialog end = ShadowDialog.getLatestDialog();
        assertNotSame(orientation, end);
        assertTrue(end.isShowing());
        assertEquals("取消", Shots.labelled((android.widget.TextView) end.findViewById(R.id.btn_negative)).getText().toString());
        assertEquals("确定", Shots.labelled((android.widget.TextView) end.findViewById(R.id.btn_positive)).getText().toString());
        Shots.save(end, "live_end_dialog");
        ((EditText) end.findViewById(R.id.et_end_live)).setText("下课");
        end.findViewById(R.id.btn_positive).performClick();
        await(() -> "请输入 结束".equals(toast()));
        assertNull(server.lastRequest("/api/course/v2.7/updateLiveStatus"));
        assertTrue(course("liveStatus", 1));
        ((EditText) end.findViewById(R.id.et_end_live)).setText("结束");
        end.findViewById(R.id.btn_positive).performClick();
        await(() -> course("liveStatus", 2));
        assertTrue(lecture.isFinishing());
    }
}
