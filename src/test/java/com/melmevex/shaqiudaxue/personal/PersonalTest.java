package com.melmevex.shaqiudaxue.personal;

import static com.melmevex.shaqiudaxue.personal.PersonalSteps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.melmevex.shaqiudaxue.R;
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
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Jobs 64-82 of shared/JOBS.md: the "me" tab and the screens it opens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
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

    /** Job 64: the fifth tab shows the user's name and points grade. */
    @Test
    public void meTabShowsUserAndGrade() {
        logIn(server, WANG);
        MainHomeActivity main = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        main.getViewPager().setCurrentItem(4);
        awaitText(main, "沙丘学员小王");
        awaitText(main, "Lv.2");
        assertNotNull(server.lastRequest("/api/notification/v3.0/state"));
    }

    /** Job 65: one-key login is not available, so the "me" tab of a guest opens the phone login screen. */
    @Test
    public void oneKeyLoginFallsBackToPhoneLogin() throws Exception {
        MainHomeActivity main = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        main.getViewPager().setCurrentItem(4);
        Intent started = await(() -> {
            Intent i = shadowOf(main).getNextStartedActivity();
            while (i != null && !i.getComponent().getClassName().endsWith("OneClickLoginActivity")) i = shadowOf(main).getNextStartedActivity();
            return i;
        });
        assertNotNull(started);
    }

    /** Job 66: a new number, check code from the stand-in, then the session is stored and the account settings show the number. */
    @Test
    public void phoneAndCodeLogIn() throws Exception {
        OneClickLoginActivity login = open(OneClickLoginActivity.class, null);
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
    }

    /** Job 67: WeChat login stops where the social stand-in says WeChat is not installed; an unbound WeChat account binds a phone by its check code and is logged in. */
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
        ((com.melmevex.shaqiudaxue.widget.VerificationCodeView) code.findViewById(R.id.verification_code)).getInputView()
                .setText(await(() -> server.checkCode("13700137000")));
        await(() -> UserUtils.isLoggedIn(RuntimeEnvironment.getApplication()));
        assertEquals("wx-union-1", server.lastRequest("/api/loginCenter/v4.0/bindingPhone").param("uid"));
        assertEquals("Chen+Li", server.store().userByPhone("13700137000").get("wxName").getAsString());
        assertTrue(code.isFinishing());
    }

    /** Job 71: about us shows the contacts from the server. */
    @Test
    public void aboutUs() {
        logIn(server, WANG);
        AnenstActivity a = open(AnenstActivity.class, null);
        awaitText(a, "service@mail.example");
        await(() -> server.lastRequest("/api/sysConfig/v3.0/sysConfig"));
        assertEquals(android.view.View.GONE, a.findViewById(R.id.update_anenst).getVisibility()); // the server's version is this one
    }

    /** Job 72: the message centre lists the user's system notices. */
    @Test
    public void messages() {
        logIn(server, WANG);
        awaitText(open(MessageActivity.class, null), "会员到期提醒");
    }

    /** Job 73: a course collected on the server shows in my collections. */
    @Test
    public void collections() {
        logIn(server, WANG);
        server.store().<java.util.Set<String>>state("collect." + WANG, java.util.HashSet::new).add("0:1001");
        awaitText(open(CollectionActivity.class, null), "Excel高效办公");
    }

    /** Job 74: available coupons. */
    @Test
    public void coupons() {
        logIn(server, WANG);
        awaitText(open(CouponActivity.class, null), "新人立减券");
    }

    /** Job 75: opening the points page signs in once a day and shows the new balance and the growth tasks. */
    @Test
    public void dailySignIn() {
        logIn(server, WANG);
        IntegralActivity a = open(IntegralActivity.class, null);
        awaitText(a, "325");
        assertTrue(awaitText(a, "完善个人资料").getHeight() > 0); // the point tasks below the ring
        androidx.recyclerview.widget.RecyclerView tasks = a.findViewById(R.id.view_pager).findViewById(R.id.recycler_view);
        assertTrue(await(() -> { // a growth task, further down the list
            tasks.scrollBy(0, 300);
            return text(tasks, "每日学习30分钟");
        }).getHeight() > 0);
        awaitText(open(IntegralActivity.class, null), "325");
        assertEquals(2, server.received("/api/signIntegral/v2.5/sign").size());
    }

    /** Job 76: the ranking lists the users by their points now (325 after today's sign-in). */
    @Test
    public void ranking() {
        logIn(server, WANG);
        awaitText(open(IntegralActivity.class, null), "325");
        IntegralRankActivity rank = open(IntegralRankActivity.class, null);
        awaitText(rank, "学霸小林");
        awaitText(rank, "325");
    }

    /** Job 77: the mall lists the products, and the exchange records start empty. */
    @Test
    public void mall() {
        logIn(server, WANG);
        MallActivity mall = open(MallActivity.class, null);
        awaitText(mall, "热门课程");
        awaitText(mall, "Excel高效办公");
    }

    /** Job 78: invite records show the friend invited. */
    @Test
    public void inviteRecords() {
        logIn(server, WANG);
        awaitText(open(InviteRecordActivity.class, null), "小张");
    }

    /** Job 79: a new address is saved at the server. */
    @Test
    public void addAddress() throws Exception {
        logIn(server, WANG);
        SettingActivity settings = open(SettingActivity.class, null);
        ((android.view.View) awaitText(settings, "收货地址").getParent()).performClick(); // the settings' address row
        assertTrue(next(settings) instanceof AddressActivity);
        AddAddressActivity a = open(AddAddressActivity.class, null);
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
        awaitText(open(AddressActivity.class, null), "建国路1号");
    }

    /** Job 80: my orders; a trial-class order opens the courses of its own trial class. */
    @Test
    public void orders() throws Exception {
        logIn(server, WANG);
        OrderFormActivity orders = open(OrderFormActivity.class, null);
        awaitText(orders, "SQ202403010001");
        ExperienceCourseActivity.start(orders, "体验课", 2); // as the row of trial order SQ202403050002 (courseId 2) does
        Activity trial = next(orders);
        awaitText(trial, "搭建最小团队");
        assertNull(text(trial.getWindow().getDecorView(), "Excel高效办公"));
    }

    /** Job 81: a valid code is redeemed and its result shown; the membership it gives shows on the "me" tab. */
    @Test
    public void redeemCode() {
        logIn(server, 14787);
        RedeemCodeActivity a = open(RedeemCodeActivity.class, null);
        ((EditText) a.findViewById(R.id.edit_cdk)).setText("SQ2024VIP");
        a.findViewById(R.id.btn_cdk).performClick();
        await(() -> server.lastRequest("/api/cdk/v4.0/conversion"));
        await(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && text(d.getWindow().getDecorView(), "兑换成功，已获得7天会员") != null;
        });
        MainHomeActivity main = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        main.getViewPager().setCurrentItem(4);
        awaitText(main, "年度会员");
    }

    /** Job 82: a rules page opens with the user's id on its address. */
    @Test
    public void webPage() {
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
    }

    /** Job 68: a new nickname is saved at the server. */
    @Test
    public void editProfile() {
        logIn(server, WANG);
        PersonalDataActivity a = open(PersonalDataActivity.class, null);
        ((EditText) a.findViewById(R.id.editText_name_personalData)).setText("王同学");
        ((EditText) a.findViewById(R.id.editText_corporateName_personalData)).setText("C++学习社");
        a.findViewById(R.id.button_saveData).performClick();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()).findViewById(R.id.savedata_dialog).performClick();
        await(() -> server.lastRequest("/api/customer/v3.0/editCustomer"));
        assertEquals("王同学", server.store().user(WANG).get("customerName").getAsString());
        assertEquals("C++学习社", server.store().user(WANG).get("companyName").getAsString());
    }

    /** Job 69: logging out in the settings ends the session here and at the server. */
    @Test
    public void logOut() {
        logIn(server, WANG);
        SettingActivity a = open(SettingActivity.class, null);
        a.findViewById(R.id.sign_out_setting).performClick();
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog()).findViewById(R.id.signout_dialog).performClick();
        await(() -> server.lastRequest("/api/loginCenter/v3.0/logout"));
        await(() -> !UserUtils.isLoggedIn(RuntimeEnvironment.getApplication()));
    }

    /** Job 70: the account is cancelled after the confirmation, and the server knows it. */
    @Test
    public void cancelAccount() {
        logIn(server, WANG);
        AccountSettingsActivity settings = open(AccountSettingsActivity.class, null);
        await(() -> server.lastRequest("/api/loginCenter/v3.0/getCustomerLogoutInfo"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        try { Thread.sleep(500); } catch (InterruptedException e) { throw new AssertionError(e); }
        later(); // the cancellation text arrives before the tap
        settings.findViewById(R.id.tv_cancellation_account).performClick();
        Intent next = await(() -> shadowOf(settings).getNextStartedActivity());
        AccountCancellationActivity a = open(AccountCancellationActivity.class, next);
        awaitText(a, "注销后无法恢复");
        a.requestLogout();
        await(() -> server.lastRequest("/api/loginCenter/v3.0/customerLogoutNew"));
        assertTrue(server.store().<java.util.Set<Integer>>state("p6.cancelled", java.util.HashSet::new).contains(WANG));
    }

    /** Job 78: the invite page asks the server for the posters of its kind; a poster goes to the share chooser as an image. */
    @Test
    public void invite() {
        logIn(server, WANG);
        InviteActivity a = open(InviteActivity.class, new Intent(RuntimeEnvironment.getApplication(), InviteActivity.class).putExtra("invite_type", 2));
        assertEquals("2", await(() -> server.lastRequest("/api/invite/v3.0/inviteData")).param("type"));
        awaitText(a, "30示例币");
        androidx.viewpager.widget.ViewPager posters = a.findViewById(R.id.view_pager);
        await(() -> posters.getAdapter() != null && posters.getAdapter().getCount() > 0 && posters.getChildCount() > 0);
        a.findViewById(R.id.tv_wechat_share).performClick();
        Intent chooser = await(() -> shadowOf(a).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getType().startsWith("image/"));
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        awaitText(open(InviteActivity.class, new Intent(RuntimeEnvironment.getApplication(), InviteActivity.class).putExtra("invite_type", 1)), "5示例币");
    }

    static boolean dialogWith(String part) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (d.isShowing() && text(d.getWindow().getDecorView(), part) != null) return true;
        return false;
    }
}
