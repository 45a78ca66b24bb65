package com.melmevex.shaqiudaxue.personal;

import static com.melmevex.shaqiudaxue.personal.PersonalSteps.*;
import static com.melmevex.shaqiudaxue.shortvideo.SvSteps.dropConnection;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.Shots;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.activity.personal.*;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The "me" tab and the screens it opens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalTest {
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

    /** The fifth tab shows the user's name and points grade, and the check-in box its word. */
    @Test
    public void meTabShowsUserAndGrade() {
        server.store().user(WANG).addProperty("email", ""); // the profile form has no e-mail: her company completes it
        logIn(server, WANG);
        MainHomeActivity main = meTab();
        awaitText(main, "沙丘学员小王");
        awaitText(main, "Lv.2");
        assertNotNull(server.lastRequest("/api/notification/v3.0/state"));
        for (int id : new int[] {R.id.tv_customer_name, R.id.tv_customer_type}) Shots.labelled(main.findViewById(id));
        Shots.readable((android.widget.TextView) main.findViewById(R.id.tv_integral_grade)); // a VIP's badge
        Shots.save(main, "me_tab");
        for (int id : new int[] {R.id.vip_type_button, R.id.rl_study, R.id.rl_certificate, R.id.rl_collection, R.id.rl_message,
                R.id.rl_account, R.id.rl_opinion, R.id.rl_about, R.id.iv_setting}) Shots.labelled(main.findViewById(id));
        Shots.save(main, "me_tab_scrolled");
        await(() -> server.lastRequest("/api/customer/v3.0/myTip") != null && com.melmevex.shaqiudaxue.utils.HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(text(main.getWindow().getDecorView(), "完善个人资料"));

        logIn(server, 14787); // who has not signed in today: the check-in box reads 签到
        MainHomeActivity li = meTab();
        awaitText(li, "李老师");
        assertEquals("签到", ((android.widget.TextView) Shots.labelled(li.findViewById(R.id.tv_check_in))).getText().toString());
        Shots.save(li, "me_tab_check_in");
    }

    /** A member of two tiers sees on the card the name and expiry of the tier the card shows, not of the first. */
    @Test
    public void meTabCardShowsItsTier() {
        com.google.gson.JsonObject tier = new com.google.gson.JsonObject();
        tier.addProperty("vipClassifyId", 2);
        tier.addProperty("name", "证书会员");
        tier.addProperty("beginTime", 1704038400000L);
        tier.addProperty("endTime", 1893499200000L); // 2030-01-01 12:00 UTC
        server.store().user(WANG).getAsJsonArray("vipData").add(tier); // after 年度会员
        logIn(server, WANG);
        MainHomeActivity main = meTab();
        awaitText(main, "沙丘学员小王");
        assertEquals("证书会员", ((android.widget.TextView) main.findViewById(R.id.tv_vip_name)).getText().toString());
        assertEquals("2030年01月01日到期", ((android.widget.TextView) main.findViewById(R.id.vip_type_about)).getText().toString());
    }

    /** One-key login is not available, so the "me" tab of a guest opens the phone login screen. */
    @Test
    public void oneKeyLoginFallsBackToPhoneLogin() throws Exception {
        MainHomeActivity main = meTab();
        Intent started = await(() -> {
            Intent i = shadowOf(main).getNextStartedActivity();
            while (i != null && !i.getComponent().getClassName().endsWith("OneClickLoginActivity")) i = shadowOf(main).getNextStartedActivity();
            return i;
        });
        assertNotNull(started);
        Shots.labelled(main.findViewById(R.id.rl_login)); // a guest's header offers the login
        Shots.save(main, "me_tab_guest");
        Activity login = open(OneClickLoginActivity.class, started);
        for (int id : new int[] {R.id.finish_login, R.id.tv_area_code_select, R.id.edit_phone_login, R.id.btn_send_verification_code, R.id.cb_privacy,
                R.id.tv_user_agreement, R.id.tv_privacy_policy, R.id.iv_wechat_login, R.id.iv_qq_login}) Shots.reach(login.findViewById(id));
        assertEquals("+86", ((android.widget.TextView) Shots.labelled(login.findViewById(R.id.tv_area_code_select))).getText().toString());
        assertEquals("微信", ((android.widget.TextView) ((android.view.ViewGroup) login.findViewById(R.id.iv_wechat_login).getParent()).getChildAt(2)).getText().toString());
        Shots.worded(login.<android.widget.ImageView>findViewById(R.id.finish_login));
        Shots.save(login, "login");
        await(() -> server.lastRequest("/api/sysConfig/v3.0/sysConfig"));
        assertFalse(toasted("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。")); // UMConfigure.init finds the asms library
        // once a process, Umeng's common shows from a thread of its own a toast that the served push is older than it takes; the share stand-in raises none
        assertEquals(1, Thread.getAllStackTraces().keySet().stream().filter(t -> t.getClass().getName().startsWith("com.umeng.commonsdk.UMConfigure$")).count());
    }

    /** A new number, check code from the stand-in, then the session is stored and the account settings show the number; back on 我的, the guide shows by the tabs it names, clear of the header, and taps step through it. */
    @Test
    public void phoneAndCodeLogIn() throws Exception {
        org.robolectric.android.controller.ActivityController<MainHomeActivity> screen = Robolectric.buildActivity(MainHomeActivity.class).setup();
        MainHomeActivity main = com.melmevex.shaqiudaxue.shortvideo.SvSteps.settled(screen.get());
        main.getViewPager().setCurrentItem(4, false); // a guest's 我的 asks for the login
        Intent asked = await(() -> {
            Intent i = shadowOf(main).getNextStartedActivity();
            while (i != null && !i.getComponent().getClassName().endsWith("OneClickLoginActivity")) i = shadowOf(main).getNextStartedActivity();
            return i;
        });
        screen.pause(); // under the login screen
        OneClickLoginActivity login = open(OneClickLoginActivity.class, asked);
        ((EditText) login.findViewById(R.id.edit_phone_login)).setText("13700137000");
        ((android.widget.CheckBox) login.findViewById(R.id.cb_privacy)).setChecked(true);
        later();
        login.findViewById(R.id.btn_send_verification_code).performClick();
        Activity code = next(login);
        String sent = await(() -> server.checkCode("13700137000"));
        ((com.melmevex.shaqiudaxue.widget.VerificationCodeView) code.findViewById(R.id.verification_code)).getInputView().setText(sent);
        await(() -> UserUtils.isLoggedIn(RuntimeEnvironment.getApplication()));
        assertEquals(server.store().userByPhone("13700137000").get("id").getAsInt(), UserUtils.getUserId(RuntimeEnvironment.getApplication()));
        awaitText(open(AccountSettingsActivity.class, null), "13700137000");
        assertEquals("+86", server.lastRequest("/api/loginCenter/v4.0/phoneLogin").param("areaParam"));
        shadowOf(main).receiveResult(asked, 1, new Intent());
        screen.resume();
        await(() -> text(main.getWindow().getDecorView(), "未登录") == null);
        android.graphics.Rect header = new android.graphics.Rect(), tip = new android.graphics.Rect(), nav = new android.graphics.Rect();
        Shots.reach(main.findViewById(R.id.cl_customer_imfo)).getGlobalVisibleRect(header);
        main.findViewById(R.id.bottom_nav).getGlobalVisibleRect(nav);
        for (int id : new int[] {R.id.rl_tip_system, R.id.rl_tip_school, R.id.rl_tip_mine}) {
            Shots.labelled(main.findViewById(id)).getGlobalVisibleRect(tip);
            assertTrue(!android.graphics.Rect.intersects(tip, header) && tip.bottom <= nav.top);
            if (id != R.id.rl_tip_school) Shots.save(main, id == R.id.rl_tip_system ? "login_guide" : "login_guide_mine");
            main.findViewById(R.id.rl_guide_tip).performClick();
        }
        assertFalse(main.findViewById(R.id.rl_guide_tip).isShown());
    }

    /** WeChat login stops where the social stand-in says WeChat is not installed; an unbound WeChat account binds a phone by its check code (a dropped connection says so and clears the code) and is logged in. */
    @Test
    public void weChatLoginNotInstalled() throws Exception {
        OneClickLoginActivity login = open(OneClickLoginActivity.class, null);
        ((android.widget.CheckBox) login.findViewById(R.id.cb_privacy)).setChecked(true);
        login.findViewById(R.id.iv_wechat_login).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());
        assertNull(server.lastRequest("/api/loginCenter/v4.0/thirdLogin"));
        assertFalse(UserUtils.isLoggedIn(login));
        java.util.HashMap<String, String> wx = new java.util.HashMap<>();
        wx.put("uid", "wx-union-1");
        wx.put("type", "1");
        wx.put("name", "Chen+Li");
        OneClickLoginBindingActivity.start(login, 0, wx, 1); // as ThirdLoginTempActivity does for a thirdLogin answer with binding 0
        Activity bind = next(login);
        ((EditText) bind.findViewById(R.id.edit_phone_login)).setText("13700137000");
        later();
        bind.findViewById(R.id.btn_send_verification_code).performClick();
        Activity code = next(bind);
        EditText input = ((com.melmevex.shaqiudaxue.widget.VerificationCodeView) code.findViewById(R.id.verification_code)).getInputView();
        String sent = await(() -> server.checkCode("13700137000"));
        java.util.concurrent.atomic.AtomicReference<Thread> cleared = clearedOn(input);
        try (AutoCloseable late = server.hold("/api/loginCenter/v4.0/bindingPhone")) { // the network drops while a code is checked
            input.setText(sent.equals("0000") ? "1111" : "0000");
            dropConnection("/api/loginCenter/v4.0/bindingPhone");
            await(() -> toasted("绑定失败，请检查网络") && cleared.get() != null && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        }
        assertSame(android.os.Looper.getMainLooper().getThread(), cleared.get());
        input.setText(sent);
        await(() -> UserUtils.isLoggedIn(RuntimeEnvironment.getApplication()));
        assertEquals("wx-union-1", server.lastRequest("/api/loginCenter/v4.0/bindingPhone").param("uid"));
        assertEquals("Chen+Li", server.store().userByPhone("13700137000").get("wxName").getAsString());
        assertTrue(code.isFinishing());
    }

    /** About us shows the contacts from the server; a newer version there offers 发现新版本, its word readable. */
    @Test
    public void aboutUs() throws Exception {
        logIn(server, WANG);
        try (AutoCloseable late = server.hold("/api/about/v3.0/msg")) { // the user agreement tapped before the about answer has come
            AnenstActivity early = open(AnenstActivity.class, null);
            early.findViewById(R.id.agreement_layout_anenst).performClick();
            assertFalse(early.isFinishing());
        }
        AnenstActivity a = (AnenstActivity) fromMeTab(R.id.rl_about);
        awaitText(a, "service@mail.example");
        await(() -> server.lastRequest("/api/sysConfig/v3.0/sysConfig"));
        assertEquals(android.view.View.GONE, a.findViewById(R.id.update_anenst).getVisibility()); // the server's version is this one
        server.store().obj("start").getAsJsonObject("sysConfig").getAsJsonObject("android").addProperty("versionNumber", "80");
        server.store().obj("start").getAsJsonObject("sysConfig").getAsJsonObject("android").addProperty("versionName", "2.8.0");
        AnenstActivity newer = open(AnenstActivity.class, null);
        await(() -> newer.findViewById(R.id.update_anenst).isShown());
        Shots.readable((android.widget.TextView) newer.findViewById(R.id.update_anenst));
        Shots.save(newer, "about_update");
    }

    /** The message centre lists the user's system notices. */
    @Test
    public void messages() {
        logIn(server, WANG);
        Activity messages = fromMeTab(R.id.rl_message);
        assertTrue(messages instanceof MessageActivity);
        awaitText(messages, "会员到期提醒");
        android.view.ViewGroup tabs = (android.view.ViewGroup) ((android.view.ViewGroup) messages.findViewById(R.id.sliding_tab_layout)).getChildAt(0);
        android.view.View dot = ((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(1); // the system notices' unread dot
        await(dot::isShown);
        assertTrue("the unread dot is cut by the top edge", Shots.labelled(dot).getTop() > 0);
        android.widget.TextView readAll = text((android.view.View) Shots.labelled(messages.findViewById(R.id.iv_cancel_msg)).getParent(), "全部已读");
        Shots.save(messages, "messages");
        Shots.tap(readAll); // a finger on the word reaches the control
        assertTrue(dialogWith("确定将所有内容改为已读吗？"));
        for (com.google.gson.JsonElement n : server.store().arr("notifications")) // all deleted elsewhere: a new pull shows none
            stubserver.StartRoutes.deletedMessages(server.store(), WANG).add(n.getAsJsonObject().get("notificationId").getAsInt());
        for (androidx.fragment.app.Fragment f : ((MessageActivity) messages).getSupportFragmentManager().getFragments())
            if (f instanceof com.melmevex.shaqiudaxue.fragment.personal.message.SystemMessageFragment) ((com.melmevex.shaqiudaxue.fragment.personal.message.SystemMessageFragment) f).onRefresh();
        awaitText(messages, "您还没有任何系统通知");
        assertNull(text(messages.getWindow().getDecorView(), "会员到期提醒"));
    }

    /** A course collected on the server shows in my collections. */
    @Test
    public void collections() {
        logIn(server, WANG);
        server.store().<java.util.Set<String>>state("collect." + WANG, java.util.HashSet::new).add("0:1001");
        server.store().<java.util.Set<String>>state("collect." + WANG, java.util.HashSet::new).add("0:3001"); // collected on its detail
        Activity collections = fromMeTab(R.id.rl_collection);
        awaitText(collections, "Excel高效办公");
        awaitText(collections, "商业思维入门");
        noLoginBlock(collections);
        Shots.worded(collections.<android.widget.ImageView>findViewById(R.id.back));
        Shots.save(collections, "collections");
        android.view.View row = awaitText(collections, "Excel高效办公");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        row.findViewById(R.id.rl_collect).performClick(); // its course page (notice 503 and the orders link it too)
        com.melmevex.shaqiudaxue.shortvideo.SvSteps.bindCastService();
        awaitText(open(com.melmevex.shaqiudaxue.activity.details.DetailActivity.class, await(() -> shadowOf(collections).getNextStartedActivity())), "第1讲 Excel界面与快捷键");
    }

    /** Two collections deleted one after the other, the first answer not yet handled, are the two that go. */
    @Test
    public void collectionsDeleteTwo() {
        logIn(server, WANG);
        for (String key : new String[] {"0:1001", "0:3001", "0:3002"}) server.store().<java.util.Set<String>>state("collect." + WANG, java.util.HashSet::new).add(key);
        Activity collections = fromMeTab(R.id.rl_collection);
        awaitText(collections, "财务报表速读");
        for (String name : new String[] {"Excel高效办公", "商业思维入门"}) {
            android.view.View row = text(collections.getWindow().getDecorView(), name);
            while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
            int sent = server.received("/api/collect/v3.0/update").size();
            row.findViewById(R.id.deteleBtn).performClick();
            long end = System.currentTimeMillis() + 10_000; // the answer is in, its message queued: the main thread does not run
            while (server.received("/api/collect/v3.0/update").size() == sent
                    || com.melmevex.shaqiudaxue.utils.HttpClientUtils.getClient().dispatcher().runningCallsCount() > 0) {
                assertTrue("no answer to the delete", System.currentTimeMillis() < end);
                try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
            }
        }
        await(() -> text(collections.getWindow().getDecorView(), "Excel高效办公") == null);
        later();
        assertNull("the second row deleted stays", text(collections.getWindow().getDecorView(), "商业思维入门"));
        assertNotNull("a row not deleted is gone", text(collections.getWindow().getDecorView(), "财务报表速读"));
    }

    /** Available coupons. */
    @Test
    public void coupons() {
        logIn(server, WANG);
        CouponActivity c = open(CouponActivity.class, null);
        Shots.reach(awaitText(c, "新人立减券"));
        com.flyco.tablayout.SlidingTabLayout tabs = c.findViewById(R.id.sliding_tab_layout);
        for (int t = 0; t < 3; t++) assertNotEquals(android.graphics.Color.WHITE, Shots.labelled(tabs.getTitleView(t)).getCurrentTextColor());
        Shots.labelled(awaitText(c, "去使用"));
        Shots.save(c, "coupons");
        Shots.worded(c.<android.widget.ImageView>findViewById(R.id.iv_meun)).performClick();
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        Shots.reach(text(menu.getContentView(), "优惠券使用说明"));
        Shots.save(menu.getContentView().getRootView(), "coupon_explanation");
        android.view.View row = awaitText(c, "新人体验券");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        row.performClick(); // the coupon's course
        assertEquals(3102, await(() -> shadowOf(c).getNextStartedActivity()).getIntExtra("courseID", 0));
    }

    /** Opening the points page signs in once a day and shows the new balance and the growth tasks. */
    @Test
    public void dailySignIn() {
        logIn(server, WANG);
        IntegralActivity a = open(IntegralActivity.class, null);
        awaitText(a, "325");
        android.widget.TextView name = Shots.reach(awaitText(a, "完善个人资料")); // the point tasks below the ring
        com.flyco.tablayout.CommonTabLayout tabs = a.findViewById(R.id.common_tab_layout);
        for (int t = 0; t < 2; t++) assertNotEquals(android.graphics.Color.WHITE, Shots.labelled(tabs.getTitleView(t)).getCurrentTextColor());
        android.view.View row = name;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        android.view.View claim = Shots.labelled(row.findViewById(R.id.iv_task_situation));
        int[] n = new int[2], k = new int[2];
        name.getLocationOnScreen(n);
        claim.getLocationOnScreen(k);
        assertTrue("the claim control sits beside its task", k[1] < n[1] + name.getHeight() && n[1] < k[1] + claim.getHeight() && k[0] > n[0]);
        android.widget.TextView explain = text((android.view.View) Shots.labelled(a.findViewById(R.id.iv_integral_explanation)).getParent(), "积分说明"); // beside the points, not pushed out by the grades
        Shots.readable(awaitText(a, "+5")); // today's points read on its tile
        Shots.save(a, "integral");
        Shots.tap(explain); // a finger on the word opens the explanation
        assertEquals("积分说明", await(() -> shadowOf(a).getNextStartedActivity()).getStringExtra("title"));
        androidx.recyclerview.widget.RecyclerView tasks = a.findViewById(R.id.view_pager).findViewById(R.id.recycler_view);
        assertTrue(await(() -> { // a growth task, further down the list
            tasks.scrollBy(0, 300);
            return text(tasks, "每日学习30分钟");
        }).getHeight() > 0);
        awaitText(open(IntegralActivity.class, null), "325");
        assertEquals(2, server.received("/api/signIntegral/v2.5/sign").size());
    }

    /** The history shows the balance and its two entries with their words; the ranking lists the users by their points now (325 after today's sign-in), in columns. */
    @Test
    public void ranking() {
        logIn(server, WANG);
        IntegralActivity points = open(IntegralActivity.class, null);
        awaitText(points, "325");
        Shots.labelled(points.findViewById(R.id.tv_mine_integral)).performClick(); // the history
        Activity detail = nextUnchecked(points);
        android.widget.TextView balance = Shots.labelled(await(() -> {
            android.widget.TextView t = detail.findViewById(R.id.tv_integral_count);
            return t != null && "325".contentEquals(t.getText()) ? t : null;
        }));
        assertNotNull(text((android.view.View) balance.getParent(), "当前积分"));
        for (int id : new int[] {R.id.tv_get_integral, R.id.tv_integral_mall}) Shots.labelled(detail.findViewById(id));
        assertNotNull(text((android.view.View) detail.findViewById(R.id.tv_get_integral).getParent(), "赚积分"));
        assertNotNull(text((android.view.View) detail.findViewById(R.id.tv_integral_mall).getParent(), "积分商城"));
        Shots.save(detail, "integral_detail");
        Shots.labelled(points.findViewById(R.id.tv_integral_ranking)).performClick();
        IntegralRankActivity rank = (IntegralRankActivity) nextUnchecked(points);
        android.widget.TextView name = awaitText(rank, "学霸小林");
        awaitText(rank, "325");
        android.view.View row = name; // rank, name and points on one line, under the column words
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        android.widget.TextView score = Shots.labelled((android.widget.TextView) row.findViewById(R.id.tv_integral));
        int[] n = new int[2], p = new int[2];
        Shots.reach(name).getLocationOnScreen(n);
        score.getLocationOnScreen(p);
        assertTrue(p[1] < n[1] + name.getHeight() && n[1] < p[1] + score.getHeight() && p[0] > n[0]);
        android.view.View columns = ((android.view.ViewGroup) row.getParent()).getChildAt(0);
        assertEquals("排名", Shots.labelled((android.widget.TextView) columns.findViewById(R.id.tv_rank)).getText().toString());
        assertEquals("积分", Shots.labelled((android.widget.TextView) columns.findViewById(R.id.tv_integral)).getText().toString());
        for (int i = 2; i <= 4; i++) Shots.worded((android.widget.ImageView) ((android.view.ViewGroup) row.getParent()).getChildAt(i).findViewById(R.id.iv_rank)); // the medals of places 1-3
        Shots.save(rank, "integral_rank");
    }

    /** A guest who logs in from the mall has the balance asked for as the new user; the mall lists the products, and the exchange records start empty; scrolled to its end, a full page asks for the next, and one the server fails is asked for again from the footer. */
    @Test
    public void mall() throws Exception {
        String balance = "/api/signIntegral/v2.5/customerIntegral", productList = "/api/storeProduct/v3.0/storeProductList";
        MallActivity guest = open(MallActivity.class, null);
        android.view.View product = awaitText(guest, "Excel高效办公");
        while (!(product.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) product = (android.view.View) product.getParent();
        product.performClick(); // a guest's tap asks for the login
        Intent asked = await(() -> shadowOf(guest).getNextStartedActivity());
        await(() -> server.lastRequest(balance)); // the guest's own
        server.clearReceived();
        logIn(server, WANG);
        shadowOf(guest).receiveResult(asked, 1, new Intent()); // the login screen's result
        assertEquals(WANG, server.store().customerId(await(() -> server.lastRequest(balance))));
        MallActivity mall = (MallActivity) fromMeTab(R.id.rl_mall);
        awaitText(mall, "热门课程");
        awaitText(mall, "Excel高效办公");
        Shots.labelled(mall.findViewById(R.id.tv_exchange_records));
        android.widget.TextView tag = Shots.labelled(awaitText(mall, "兑换后永久学习"));
        Shots.readable(tag); // the orange tag reads on its fill
        android.view.View card = tag;
        while (!(card instanceof androidx.cardview.widget.CardView)) card = (android.view.View) card.getParent();
        android.graphics.Rect inCard = new android.graphics.Rect(0, 0, tag.getWidth(), tag.getHeight());
        ((android.view.ViewGroup) card).offsetDescendantRectToMyCoords(tag, inCard);
        assertTrue(inCard.right <= card.getWidth() && tag.getLayout().getEllipsisCount(0) == 0); // the tag shows whole inside its card
        Shots.save(mall, "mall");
        mall.findViewById(R.id.tv_exchange_records).performClick();
        Activity records = next(mall);
        await(() -> records.findViewById(R.id.tv_empty) != null && records.findViewById(R.id.tv_empty).isShown());
        noLoginBlock(records);
        Shots.save(records, "exchange_records_empty");
        com.google.gson.JsonArray products = server.store().obj("personal").getAsJsonArray("products"); // ten groups fill the first page
        for (int i = 1; i <= 8; i++) {
            com.google.gson.JsonObject p = products.get(0).getAsJsonObject().deepCopy();
            p.addProperty("productId", 810 + i);
            p.addProperty("group", "好物" + i);
            products.add(p);
        }
        androidx.recyclerview.widget.RecyclerView list = open(MallActivity.class, null).findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() > 20);
        android.widget.TextView fail;
        try (AutoCloseable down = server.failing(500, productList)) { // to the end of the first page: the second is asked for, and the server fails it
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            fail = await(() -> text(list, "加载失败，点击重试"));
        }
        server.clearReceived();
        ((android.view.View) fail.getParent()).performClick(); // the footer's retry asks for the same page
        assertEquals("2", await(() -> server.lastRequest(productList)).param("page"));
    }

    /** Invite records show the friend invited. */
    @Test
    public void inviteRecords() {
        logIn(server, WANG);
        InviteRecordActivity records = open(InviteRecordActivity.class, null);
        awaitText(records, "小张");
        noLoginBlock(records);
        assertTrue(Shots.labelled(records.findViewById(R.id.toolbar_title)).getBottom() <= records.findViewById(R.id.swipe_refresh).getTop()); // the title bar on top
        Shots.labelled(records.findViewById(R.id.btn_invite));
        Shots.save(records, "invite_records");
        assertNull(text(records.getWindow().getDecorView(), "小李")); // she became a member: the other list
        InviteRecordActivity bought = open(InviteRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(), InviteRecordActivity.class).putExtra("invite_type", 2));
        awaitText(bought, "小李");
        assertNull(text(bought.getWindow().getDecorView(), "小张"));
    }

    /** A new address is saved at the server. */
    @Test
    public void addAddress() throws Exception {
        logIn(server, WANG);
        SettingActivity settings = (SettingActivity) fromMeTab(R.id.iv_setting);
        ((android.view.View) awaitText(settings, "收货地址").getParent()).performClick(); // the settings' address row
        Activity list = next(settings);
        assertTrue(list instanceof AddressActivity);
        await(() -> list.findViewById(R.id.tv_empty) != null && list.findViewById(R.id.tv_empty).isShown());
        noLoginBlock(list);
        AddAddressActivity a = open(AddAddressActivity.class, null);
        android.widget.TextView area = Shots.reach(a.findViewById(R.id.tv_area));
        assertTrue(area.getHint().length() > 0); // the new form shows what the area row wants
        Shots.save(a, "add_address");
        ((EditText) a.findViewById(R.id.et_name)).setText("王小明");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800138000");
        a.findViewById(R.id.tv_area).performClick(); // the area tree comes from the app's assets: province, city, district, street
        com.melmevex.shaqiudaxue.widget.AddressSelector picker = ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()).findViewById(R.id.address_selelctor);
        for (int level = 0; level < 4; level++) picker.onItemClick(null, null, 0);
        assertEquals("北京市北京市朝阳区建外街道", ((android.widget.TextView) a.findViewById(R.id.tv_area)).getText().toString());
        ((EditText) a.findViewById(R.id.et_address)).setText("建国路1号");
        shadowOf(android.os.Looper.getMainLooper()).idle(); // one tap at a time: the click guard lets the next through after the frame
        a.findViewById(R.id.toolbar_edit).performClick();
        assertEquals("110000,110100,110105,110105001,", await(() -> server.lastRequest("/api/address/v3.0/createAddress")).param("regionCode"));
        AddressActivity addresses = open(AddressActivity.class, null);
        awaitText(addresses, "建国路1号");
        noLoginBlock(addresses);
        Shots.labelled(addresses.findViewById(R.id.tv_default_address));
        Shots.labelled(addresses.findViewById(R.id.tv_edit_address));
        Shots.readable((android.widget.TextView) addresses.findViewById(R.id.tv_default_address)); // 默认地址 reads on white
        Shots.save(addresses, "addresses");
    }

    /** My orders; a trial-class order opens the courses of its own trial class. */
    @Test
    public void orders() throws Exception {
        logIn(server, WANG);
        OrderFormActivity orders = (OrderFormActivity) fromMeTab(R.id.rl_order_form);
        awaitText(orders, "SQ202403010001");
        noLoginBlock(orders);
        Shots.save(orders, "orders");
        android.view.View row = awaitText(orders, "SQ202403050002");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        Shots.labelled(row.findViewById(R.id.see_pack_order)).performClick(); // the trial order's 查看
        Activity trial = next(orders);
        awaitText(trial, "搭建最小团队");
        Shots.save(trial, "trial_class");
        assertNull(text(trial.getWindow().getDecorView(), "Excel高效办公"));
    }

    /** A valid code is redeemed and its result shown; the membership it gives shows on the "me" tab. */
    @Test
    public void redeemCode() throws Exception {
        logIn(server, 14787);
        RedeemCodeActivity a = (RedeemCodeActivity) fromMeTab(R.id.rl_cdk);
        Shots.labelled(a.findViewById(R.id.tv_cdk));
        Shots.worded(a.<android.widget.ImageView>findViewById(R.id.finish_cache));
        Shots.save(a, "redeem_code");
        ((EditText) Shots.reach(a.findViewById(R.id.edit_cdk))).setText("SQ2024VIP");
        Shots.labelled(a.findViewById(R.id.btn_cdk));
        a.findViewById(R.id.btn_cdk).performClick();
        await(() -> server.lastRequest("/api/cdk/v4.0/conversion"));
        android.app.Dialog done = await(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream() // the me tab may pop its own
                .filter(d -> d.isShowing() && text(d.getWindow().getDecorView(), "兑换成功，已获得7天会员") != null).findFirst().orElse(null));
        Shots.labelled(done.findViewById(R.id.tv_cancel));
        Shots.labelled(done.findViewById(R.id.tv_goto));
        Shots.save(done, "redeem_done");
        MainHomeActivity main = meTab();
        awaitText(main, "年度会员");
        RedeemCodeActivity course = open(RedeemCodeActivity.class, null);
        ((EditText) course.findViewById(R.id.edit_cdk)).setText("SQ2024EXCEL");
        course.findViewById(R.id.btn_cdk).performClick();
        android.app.Dialog courseDone = await(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream() // the me tab may pop its own
                .filter(d -> d.isShowing() && text(d.getWindow().getDecorView(), "已获得课程《Excel高效办公》") != null).findFirst().orElse(null));
        courseDone.findViewById(R.id.tv_goto).performClick(); // 去使用 opens the course
        assertEquals(1001, await(() -> shadowOf(course).getNextStartedActivity()).getIntExtra("courseID", 0));
    }

    /** A rules page opens with the user's id on its address. */
    @Test
    public void webPage() throws Exception {
        logIn(server, WANG);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .putExtra("title", "积分说明").putExtra("sendUrl", "http://app.example/template/integralRule.html");
        H5Activity a = open(H5Activity.class, intent);
        awaitText(a, "积分说明");
        String url = shadowOf((android.webkit.WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals("http://app.example/template/integralRule.html?customerId=" + WANG, url);

        // the page's course tap opens that video course
        android.webkit.WebView web = a.findViewById(R.id.web_view);
        ((com.melmevex.shaqiudaxue.contract.webview.H5JsBridge) shadowOf(web).getJavascriptInterface("androidPayWebView")).onCourseClicked(1, 1001);
        Intent course = await(() -> shadowOf(a).getNextStartedActivity());
        assertEquals(com.melmevex.shaqiudaxue.activity.details.DetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals(1001, course.getIntExtra("courseID", 0));

        // the page's bonus share: the picture shared holds the poster and the QR code
        ((com.melmevex.shaqiudaxue.contract.webview.H5JsBridge) shadowOf(web).getJavascriptInterface("androidPayWebView"))
                .getBonus("{\"picUrl\":\"http://media-host.example/img/invite_left.png\",\"url\":\"http://app.example/invite?customerId=" + WANG + "\"}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.View picture = share.findViewById(R.id.share_img_rl);
        holds(picture, share.findViewById(R.id.share_iv_invite));
        holds(picture, share.findViewById(R.id.share_iv_qr_code));
        assertNotNull(((android.widget.ImageView) share.findViewById(R.id.share_iv_qr_code)).getDrawable());
        for (int id : new int[] {R.id.tv_wechat_share, R.id.tv_wechat_circle_share, R.id.tv_qq_share, R.id.tv_weibo_share, R.id.share_btn_dismiss}) Shots.labelled(share.findViewById(id));
        Shots.save(share, "share_dialog");
        Shots.save(picture, "share_picture");
        share.findViewById(R.id.tv_wechat_share).performClick(); // the picture goes out through the manifest's FileProvider
        Intent chooser = await(() -> shadowOf(a).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertNotNull(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));

        // the page's share button, called on the WebView's bridge thread, opens the share sheet
        Thread bridge = new Thread(() -> ((com.melmevex.shaqiudaxue.contract.webview.H5JsBridge) shadowOf(web).getJavascriptInterface("androidPayWebView"))
                .androidShare("{\"type\":\"3\",\"title\":\"积分说明\",\"urlbox\":\"http://app.example/template/integralRule.html\"}"));
        bridge.start();
        bridge.join();
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_tip));

        // the page's buy button opens the pay centre: its ways, 确认支付 and 关闭 in the window
        ((com.melmevex.shaqiudaxue.contract.webview.H5JsBridge) shadowOf(web).getJavascriptInterface("androidPayWebView"))
                .displayPurchaseView("{\"price\":199,\"linkId\":1,\"productType\":3,\"title\":\"年度会员\"}");
        androidx.fragment.app.DialogFragment pay = await(() -> (androidx.fragment.app.DialogFragment) a.getSupportFragmentManager().findFragmentByTag("pay_dialog"));
        android.view.View payRoot = await(() -> pay.getDialog() == null ? null : pay.getDialog().getWindow().getDecorView());
        for (int id : new int[] {R.id.rl_balance, R.id.rl_wechat_pay, R.id.rl_ali_pay, R.id.confirm_pay}) Shots.labelled(payRoot.findViewById(id));
        Shots.worded(payRoot.<android.widget.ImageView>findViewById(R.id.close));
        Shots.save(payRoot, "pay_centre");

        // the page reads the login token; a course list it opens on another site reads none
        com.melmevex.shaqiudaxue.contract.webview.H5JsBridge page = (com.melmevex.shaqiudaxue.contract.webview.H5JsBridge) shadowOf(web).getJavascriptInterface("androidPayWebView");
        assertEquals(com.blankj.utilcode.util.SPUtils.getInstance("sp_name").getString("authorization_vctalk"), page.authorization());
        page.gotoCourseList("http://other.example/list.html", "课程");
        H5Activity list = open(H5Activity.class, await(() -> shadowOf(a).getNextStartedActivity()));
        com.melmevex.shaqiudaxue.contract.webview.H5JsBridge listBridge = (com.melmevex.shaqiudaxue.contract.webview.H5JsBridge)
                shadowOf((android.webkit.WebView) list.findViewById(R.id.web_view)).getJavascriptInterface("androidPayWebView");
        assertEquals("", listBridge.authorization());
        assertNull(shadowOf((android.webkit.WebView) list.findViewById(R.id.web_view)).getLastAdditionalHttpHeaders().get("Authorization"));

        // its bonus share, the screen turned: the share picture shows again on the new screen
        listBridge.getBonus("{\"picUrl\":\"http://media-host.example/img/invite_left.png\",\"url\":\"http://app.example/invite?customerId=" + WANG + "\"}");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.content.Context shareHost = org.robolectric.shadows.ShadowDialog.getLatestDialog().getContext();
        while (!(shareHost instanceof Activity)) shareHost = ((android.content.ContextWrapper) shareHost).getBaseContext();
        assertNotSame(list, shareHost);
        assertFalse(((Activity) shareHost).isDestroyed());
    }

    /** A new nickname and company, saved with a new avatar, are kept at the server and show in the reopened form. */
    @Test
    public void editProfile() throws Exception {
        logIn(server, WANG);
        PersonalDataActivity a = (PersonalDataActivity) fromMeTab(R.id.cl_customer_imfo);
        for (int id : new int[] {R.id.button_saveData, R.id.imageView_headPortrait_personalData, R.id.textView_ChangeAvatar}) Shots.labelled(a.findViewById(id));
        Shots.reach(a.findViewById(R.id.textView_Birthday_personalData));
        Shots.save(a, "personal_data");
        ((EditText) Shots.reach(a.findViewById(R.id.editText_name_personalData))).setText("王同学");
        ((EditText) a.findViewById(R.id.editText_corporateName_personalData)).setText("C++学习社");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        a.findViewById(R.id.layout_ChangeAvatar_personal_data).performClick(); // a new avatar from the gallery, saved with the form
        org.robolectric.shadows.ShadowAlertDialog.getLatestDialog().findViewById(R.id.selectPicture_photographDialog).performClick();
        java.io.File picture = new java.io.File(a.getCacheDir(), "avatar.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        a.findViewById(R.id.button_saveData).performClick();
        android.app.AlertDialog ask = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        Shots.labelled(ask.findViewById(R.id.noSaveData_dialog));
        Shots.save(ask, "personal_data_save");
        try (AutoCloseable late = server.hold("/api/customer/v3.0/editCustomer")) { // the parallel edit arrives after the upload's answer
            Shots.labelled(ask.findViewById(R.id.savedata_dialog)).performClick();
            await(a::isFinishing); // the profile asked for after the upload came back
        }
        await(() -> server.lastRequest("/api/customer/v3.0/editCustomer"));
        assertEquals("王同学", server.store().user(WANG).get("customerName").getAsString());
        assertEquals("C++学习社", server.store().user(WANG).get("companyName").getAsString());
        PersonalDataActivity again = open(PersonalDataActivity.class, null);
        assertEquals("王同学", ((EditText) again.findViewById(R.id.editText_name_personalData)).getText().toString());
        assertEquals("C++学习社", ((EditText) again.findViewById(R.id.editText_corporateName_personalData)).getText().toString());
        assertTrue(server.store().user(WANG).get("headIcon").getAsString().contains("avatar_" + WANG + "_")); // the uploaded one
    }

    /** Logging out in the settings ends the session here and at the server. */
    @Test
    public void logOut() {
        logIn(server, WANG);
        SettingActivity a = open(SettingActivity.class, null);
        Shots.readable((android.widget.TextView) a.findViewById(R.id.sign_out_setting));
        Shots.save(a, "settings");
        a.findViewById(R.id.sign_out_setting).performClick();
        android.app.AlertDialog ask = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        Shots.labelled(ask.findViewById(R.id.noSignout_dialog));
        assertEquals(1, ((android.widget.TextView) Shots.labelled(ask.findViewById(R.id.signout_dialog))).getLineCount()); // 退出登录 whole
        Shots.save(ask, "sign_out");
        Shots.labelled(ask.findViewById(R.id.signout_dialog)).performClick();
        await(() -> server.lastRequest("/api/loginCenter/v3.0/logout"));
        await(() -> !UserUtils.isLoggedIn(RuntimeEnvironment.getApplication()));
    }

    /** The account is cancelled after the confirmation, and the server knows it. */
    @Test
    public void cancelAccount() {
        logIn(server, WANG);
        assertFalse(open(AccountCancellationActivity.class, null).isFinishing()); // opened before its text has come: the screen still shows
        AccountSettingsActivity settings = open(AccountSettingsActivity.class, null);
        await(() -> server.lastRequest("/api/loginCenter/v3.0/getCustomerLogoutInfo"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        try { Thread.sleep(500); } catch (InterruptedException e) { throw new AssertionError(e); }
        later(); // the cancellation text arrives before the tap
        settings.findViewById(R.id.tv_cancellation_account).performClick();
        Intent next = await(() -> shadowOf(settings).getNextStartedActivity());
        AccountCancellationActivity a = open(AccountCancellationActivity.class, next);
        awaitText(a, "注销后无法恢复");
        assertTrue(Shots.labelled(a.findViewById(R.id.toolbar_title)).getBottom() <= a.findViewById(R.id.recycler_view).getTop()); // the title bar on top
        Shots.labelled(a.findViewById(R.id.btn_cancellation_account));
        Shots.save(a, "account_cancellation");
        a.requestLogout();
        await(() -> server.lastRequest("/api/loginCenter/v3.0/customerLogoutNew"));
        assertTrue(server.store().<java.util.Set<Integer>>state("personal.cancelled", java.util.HashSet::new).contains(WANG));
    }

    /** The invite page asks the server for the posters of its kind; a poster goes to the share chooser as an image. */
    @Test
    public void invite() {
        logIn(server, WANG);
        InviteActivity a = (InviteActivity) fromMeTab(R.id.invite_to_join);
        assertEquals("2", await(() -> server.lastRequest("/api/invite/v3.0/inviteData")).param("type"));
        awaitText(a, "30示例币");
        androidx.viewpager.widget.ViewPager posters = a.findViewById(R.id.view_pager);
        await(() -> posters.getAdapter() != null && posters.getAdapter().getCount() > 0 && posters.getChildCount() > 0);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.melmevex.shaqiudaxue.fragment.personal.InvitePagerFragment page = (com.melmevex.shaqiudaxue.fragment.personal.InvitePagerFragment)
                ((androidx.fragment.app.FragmentPagerAdapter) posters.getAdapter()).getItem(posters.getCurrentItem());
        for (int id : new int[] {R.id.iv_invite, R.id.iv_qr_code, R.id.tv_name}) holds(page.getView(), page.getView().findViewById(id)); // the captured picture holds poster, QR code and name
        assertEquals("沙丘学员小王", ((android.widget.TextView) page.getView().findViewById(R.id.tv_name)).getText().toString());
        assertNotNull(page.captureShareImage());
        Shots.worded(a.<android.widget.ImageView>findViewById(R.id.toolbar_tip)); // 规则
        Shots.save(a, "invite");
        Shots.save(page.getView(), "invite_picture");
        Shots.labelled(a.findViewById(R.id.tv_wechat_share)).performClick();
        Intent chooser = await(() -> shadowOf(a).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getType().startsWith("image/"));
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        InviteActivity give = open(InviteActivity.class, new Intent(RuntimeEnvironment.getApplication(), InviteActivity.class).putExtra("invite_type", 1));
        awaitText(give, "5示例币");
        Shots.labelled(give.findViewById(R.id.toolbar_right_text)).performClick(); // 赠送记录: the status on its own line, apart from the date
        Activity given = nextUnchecked(give);
        android.widget.TextView status = Shots.reach(awaitText(given, "待激活"));
        android.view.View record = status;
        while (!(record.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) record = (android.view.View) record.getParent();
        assertTrue(status.getLineCount() == 1 && status.getBottom() <= record.findViewById(R.id.tv_time).getTop());
        Shots.worded(record.<android.widget.ImageView>findViewById(R.id.iv_status)); // 规则: the give rules page
        Shots.save(given, "give_records");
    }

    static boolean dialogWith(String part) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (d.isShowing() && text(d.getWindow().getDecorView(), part) != null) return true;
        return false;
    }
}
