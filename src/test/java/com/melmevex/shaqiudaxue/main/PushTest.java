package com.melmevex.shaqiudaxue.main;

import static com.melmevex.shaqiudaxue.main.MainSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.activity.home.employment.JobDescriptionActivity;
import com.melmevex.shaqiudaxue.utils.PushManager;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import com.melmevex.shaqiudaxue.Shots;

import stubserver.StubServer;

/**
 * A tapped push notification opens its target; the notice-tip rule.
 * Run by name: the push click last, as the push library it registers with keeps its threads running after a test.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushTest {
    private StubServer server;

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
        server.reset();
        forgetStores();
    }

    /** The push library hands the device token and a tapped notification to what the app registered; the token
     *  reaches the server, the notification's jump opens the job post. */
    @Test
    public void pushClickOpensItsTarget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        login(server, 14786);
        PushManager.getInstance().registerPush(app);
        PushAgent.getInstance(app).getRegisterCallback().onSuccess("device-token-1");
        assertEquals("device-token-1", await(() -> server.lastRequest("/api/sysConfig/v3.0/getUmengPushDeviceToken")).param("deviceToken"));
        UMessage msg = new UMessage(new JSONObject("{\"msg_id\":\"m1\",\"display_type\":\"notification\","
                + "\"body\":{\"title\":\"新职位\",\"text\":\"运营专员\",\"after_open\":\"go_app\"},"
                + "\"extra\":{\"jumpType\":\"职位详情\",\"linkId\":\"9001\"}}"));
        msg.clickOrDismiss = true; // as the library's notification receiver marks a click
        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, msg);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(JobDescriptionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        JobDescriptionActivity post = Robolectric.buildActivity(JobDescriptionActivity.class, next).setup().get();
        TextView name = post.findViewById(R.id.tv_position_name), salary = post.findViewById(R.id.tv_salary);
        await(() -> "运营专员".equals(name.getText().toString()));
        assertEquals("8-12K", salary.getText().toString());
        assertEquals("9001", server.lastRequest("/api/position/v3.0/detail").param("positionId"));
        // An empty jumpType gives way to type; a course jump without a link id opens the app instead of crashing.
        msg = new UMessage(new JSONObject("{\"msg_id\":\"m2\",\"display_type\":\"notification\",\"body\":{\"after_open\":\"go_app\"},"
                + "\"extra\":{\"jumpType\":\"\",\"type\":\"职位详情\",\"linkId\":\"9001\"}}"));
        msg.clickOrDismiss = true;
        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, msg);
        assertEquals(JobDescriptionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        msg = new UMessage(new JSONObject("{\"msg_id\":\"m3\",\"display_type\":\"notification\",\"body\":{\"after_open\":\"go_app\"},"
                + "\"extra\":{\"jumpType\":\"课程\"}}"));
        msg.clickOrDismiss = true;
        PushAgent.getInstance(app).getNotificationClickHandler().handleMessage(app, msg);
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                shadowOf(app).getNextStartedActivity().getComponent());
    }

    /** The notice tip comes first while notifications were never asked for, and only once a day. */
    @Test
    public void noticeTipComesBeforeCoupon() {
        Robolectric.buildActivity(MainHomeActivity.class).setup();
        Dialog tip = awaitDialogWith(R.id.tv_confirm);
        assertEquals("立即开启", ((TextView) Shots.labelled(tip.findViewById(R.id.tv_confirm))).getText().toString());
        Shots.labelled(tip.findViewById(R.id.tv_cancel));
        Shots.save(tip, "10-notice-tip");
        assertNull(server.lastRequest("/api/coupon/v2.7/homeBigCoupon"));
        assertEquals(1, SPUtils.getInstance("sp_name").getInt("home_notification_permission_tips_count"));
    }
}
