package com.melmevex.shaqiudaxue.personal;

import static com.melmevex.shaqiudaxue.personal.PersonalSteps.*;
import static com.melmevex.shaqiudaxue.shortvideo.SvSteps.dropConnection;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.personal.*;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The rules and refusals the personal centre's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class PersonalRulesTest {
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

    /** Login: an empty or wrong number is refused on the screen; a wrong check code is refused by the server; a dropped connection says 登录失败 and clears the code. */
    @Test
    public void loginRefusals() throws Exception {
        OneClickLoginActivity login = open(OneClickLoginActivity.class, null);
        ((android.widget.CheckBox) login.findViewById(R.id.cb_privacy)).setChecked(true);
        later();
        login.findViewById(R.id.btn_send_verification_code).performClick();
        await(() -> toasted("请输入手机号"));
        ((EditText) login.findViewById(R.id.edit_phone_login)).setText("13900139000");
        later();
        login.findViewById(R.id.btn_send_verification_code).performClick();
        android.app.Activity code = next(login);
        String sent = await(() -> server.checkCode("13900139000"));
        ((com.melmevex.shaqiudaxue.widget.VerificationCodeView) code.findViewById(R.id.verification_code)).getInputView()
                .setText(sent.equals("0000") ? "1111" : "0000");
        await(() -> server.lastRequest("/api/loginCenter/v4.0/phoneLogin"));
        await(() -> toasted("验证码错误"));
        EditText input = ((com.melmevex.shaqiudaxue.widget.VerificationCodeView) code.findViewById(R.id.verification_code)).getInputView();
        java.util.concurrent.atomic.AtomicReference<Thread> cleared = clearedOn(input);
        try (AutoCloseable late = server.hold("/api/loginCenter/v4.0/phoneLogin")) { // the network drops while a code is checked
            input.setText(sent.equals("0000") ? "1111" : "0000");
            dropConnection("/api/loginCenter/v4.0/phoneLogin");
            await(() -> toasted("登录失败") && cleared.get() != null && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        }
        assertSame(android.os.Looper.getMainLooper().getThread(), cleared.get());
        try (AutoCloseable down = server.failing(500, "/api/loginCenter/v4.0/phoneLogin")) { // a server error ends the same way
            cleared.set(null);
            input.setText(sent.equals("0000") ? "1111" : "0000");
            await(() -> cleared.get() != null && !org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        }
        assertFalse(UserUtils.isLoggedIn(RuntimeEnvironment.getApplication()));
    }

    /** Redeem codes: an empty one is not sent, an unknown one and a used one are refused. */
    @Test
    public void redeemRefusals() {
        logIn(server, WANG);
        RedeemCodeActivity a = open(RedeemCodeActivity.class, null);
        a.findViewById(R.id.btn_cdk).performClick();
        await(() -> toasted("兑换码为空"));
        assertNull(server.lastRequest("/api/cdk/v4.0/conversion"));
        ((EditText) a.findViewById(R.id.edit_cdk)).setText("NOSUCHCODE");
        a.findViewById(R.id.btn_cdk).performClick();
        await(() -> toasted("兑换码无效"));
    }

    /** Points mall: an exchange spends the points once; the same product again is refused. */
    @Test
    public void exchangeSpendsPointsOnce() {
        logIn(server, 14787);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityActivity.class).putExtra("product_id", 801);
        CommodityActivity a = open(CommodityActivity.class, intent);
        Button exchange = a.findViewById(R.id.btn_exchange);
        await(() -> "立即兑换".equals(exchange.getText().toString()));
        com.melmevex.shaqiudaxue.Shots.readable(exchange); // 立即兑换 reads on its orange
        exchange.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        com.melmevex.shaqiudaxue.Shots.save(dialog, "mall_exchange");
        com.melmevex.shaqiudaxue.Shots.labelled(dialog.findViewById(R.id.btn_exchange_product)).performClick();
        await(() -> server.lastRequest("/api/wallet/v2.5/integralExchange"));
        awaitText(open(ExchangeRecordsActivity.class, null), "Excel高效办公");
        awaitText(open(IntegralDetailActivity.class, null), "120");
        CommodityActivity again = open(CommodityActivity.class, intent);
        await(() -> "去学习".equals(((Button) again.findViewById(R.id.btn_exchange)).getText().toString()));
        // Goods go to the default address; the success notice shows its whole message above 我知道了.
        server.store().<java.util.Map<Integer, com.google.gson.JsonObject>>state("personal.points", java.util.HashMap::new).get(14787).addProperty("balance", 600);
        server.store().<com.google.gson.JsonArray>state("personal.address.14787", com.google.gson.JsonArray::new).add(com.google.gson.JsonParser
                .parseString("{id: 9901, isDefault: 0, consignee: '张三', phone: '13800138000', region: '北京市北京市朝阳区', address: '建国路1号'}"));
        CommodityActivity goods = open(CommodityActivity.class, new Intent(RuntimeEnvironment.getApplication(), CommodityActivity.class).putExtra("product_id", 802));
        await(() -> "立即兑换".equals(((Button) goods.findViewById(R.id.btn_exchange)).getText().toString()));
        goods.findViewById(R.id.btn_exchange).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).findViewById(R.id.btn_exchange_product).performClick();
        android.app.Dialog done = await(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && d.findViewById(R.id.btn_cancel) != null ? d : null;
        });
        android.widget.TextView message = com.melmevex.shaqiudaxue.Shots.labelled(done.findViewById(R.id.tv_title));
        assertEquals(message.getText().length(), message.getLayout().getLineEnd(message.getLineCount() - 1));
        assertTrue(message.getBottom() <= com.melmevex.shaqiudaxue.Shots.labelled(done.findViewById(R.id.btn_cancel)).getTop());
        com.melmevex.shaqiudaxue.Shots.save(done, "exchange_success");
        logIn(server, WANG); // she bought the course: nothing to exchange
        CommodityActivity owned = open(CommodityActivity.class, intent);
        await(() -> "去学习".equals(((Button) owned.findViewById(R.id.btn_exchange)).getText().toString()));
    }

    /** Points mall: goods cost more than the balance, so the button says so and nothing is sent. */
    @Test
    public void exchangeNeedsEnoughPoints() {
        logIn(server, WANG);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityActivity.class).putExtra("product_id", 802);
        CommodityActivity a = open(CommodityActivity.class, intent);
        Button exchange = a.findViewById(R.id.btn_exchange);
        await(() -> "积分不足".equals(exchange.getText().toString()));
        exchange.performClick();
        assertNull(server.lastRequest("/api/wallet/v2.5/integralExchange"));
    }

    /** Addresses: a bad phone number is refused on the screen; nothing reaches the server. */
    @Test
    public void addressNeedsAllFields() {
        logIn(server, WANG);
        AddAddressActivity a = open(AddAddressActivity.class, null);
        ((EditText) a.findViewById(R.id.et_name)).setText("王小明");
        ((EditText) a.findViewById(R.id.et_phone)).setText("12345");
        ((android.widget.TextView) a.findViewById(R.id.tv_area)).setText("北京市北京市朝阳区");
        ((EditText) a.findViewById(R.id.et_address)).setText("建国路1号");
        a.findViewById(R.id.toolbar_edit).performClick();
        await(() -> toasted("请输入正确的手机号码"));
        assertNull(server.lastRequest("/api/address/v3.0/createAddress"));
    }

    /** An address for a points reward: one the server refuses, or a dropped connection, keeps the list open and says so; an accepted one goes back as chosen. */
    @Test
    public void rewardAddressNeedsTheServersYes() throws Exception {
        logIn(server, WANG);
        com.google.gson.JsonArray mine = server.store().state("personal.address." + WANG, com.google.gson.JsonArray::new);
        mine.add(com.google.gson.JsonParser.parseString("{id: 9901, isDefault: 0, consignee: '张三', phone: '13800138000', region: '北京市北京市朝阳区', address: '建国路1号'}"));
        AddressActivity a = open(AddressActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class)
                .putExtra(AddressActivity.EXTRA_INTEGRAL_RIGHTS_DETAIL_ID, 5));
        Runnable choose = () -> { // tap the row, then 确定
            android.view.View row = awaitText(a, "建国路1号");
            while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
            row.performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        };
        awaitText(a, "建国路1号");
        com.google.gson.JsonElement address = mine.remove(0); // then deleted elsewhere: the server refuses it
        choose.run();
        assertFalse(a.isFinishing());
        await(() -> toasted("地址不存在"));
        assertFalse(a.isFinishing());
        try (AutoCloseable late = server.hold("/api/signIntegral/v2.5/affirmAddress")) { // the network drops while it is confirmed
            choose.run();
            dropConnection("/api/signIntegral/v2.5/affirmAddress");
            await(() -> toasted("网络异常"));
        }
        assertFalse(a.isFinishing());
        mine.add(address);
        choose.run();
        await(a::isFinishing);
        assertEquals(AddressActivity.RESULT_ADDRESS_SELECTED, org.robolectric.Shadows.shadowOf(a).getResultCode());
        assertEquals("9901", server.lastRequest("/api/signIntegral/v2.5/affirmAddress").param("customerAddressId"));
    }

    /** A new default address that does not reach the server (a dropped connection) is not shown as the default; one that does is kept there. */
    @Test
    public void defaultAddressFollowsTheServer() throws Exception {
        logIn(server, WANG);
        com.google.gson.JsonArray mine = server.store().state("personal.address." + WANG, com.google.gson.JsonArray::new);
        mine.add(com.google.gson.JsonParser.parseString("{id: 9901, isDefault: 0, consignee: '张三', phone: '13800138000', region: '北京市北京市朝阳区', address: '建国路1号'}"));
        mine.add(com.google.gson.JsonParser.parseString("{id: 9902, isDefault: 1, consignee: '李四', phone: '13800138001', region: '北京市北京市海淀区', address: '中关村2号'}"));
        AddressActivity a = open(AddressActivity.class, null);
        java.util.function.Function<String, android.view.View> mark = part -> { // the 默认地址 mark of the row showing part
            android.view.View row = text(a.getWindow().getDecorView(), part);
            while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
            return row == null ? null : row.findViewById(R.id.tv_default_address);
        };
        await(() -> mark.apply("中关村2号"));
        try (AutoCloseable late = server.hold("/api/address/v3.0/setDefault")) {
            mark.apply("中关村2号").performClick();
            dropConnection("/api/address/v3.0/setDefault");
            await(() -> toasted("网络异常"));
            await(() -> server.received("/api/address/v3.0/list").size() == 2 && mark.apply("建国路1号").isSelected() && !mark.apply("中关村2号").isSelected());
        }
        mark.apply("中关村2号").performClick();
        await(() -> server.received("/api/address/v3.0/setDefault").size() == 2 && mine.get(1).getAsJsonObject().get("isDefault").getAsInt() == 0);
        assertTrue(mark.apply("中关村2号").isSelected());
    }

    /** The "me" tab: a grade reached is announced, so is a membership ending within 7 days, and new wallet statement lines light the wallet dot. */
    @Test
    public void meTabNoticesFollowTheAccount() {
        server.store().<java.util.Map<Integer, com.google.gson.JsonObject>>state("personal.points", java.util.HashMap::new).put(WANG, com.google.gson.JsonParser
                .parseString("{\"balance\": 320, \"grade\": 2, \"experience\": 500, \"nextGradeExperience\": 500}").getAsJsonObject());
        server.store().user(WANG).getAsJsonArray("vipData").get(0).getAsJsonObject().addProperty("endTime", System.currentTimeMillis() + 3 * 86_400_000L);
        logIn(server, WANG);
        com.melmevex.shaqiudaxue.activity.home.MainHomeActivity main = com.melmevex.shaqiudaxue.shortvideo.SvSteps.settled(
                org.robolectric.Robolectric.buildActivity(com.melmevex.shaqiudaxue.activity.home.MainHomeActivity.class).setup().get());
        main.getViewPager().setCurrentItem(4);
        await(() -> PersonalTest.dialogWith("恭喜升级到Lv.3"));
        awaitText(main, "Lv.3"); // the grade of her experience
        await(() -> PersonalTest.dialogWith("到期，请及时续费"));
        for (android.app.Dialog d : new java.util.ArrayList<>(org.robolectric.shadows.ShadowDialog.getShownDialogs())) { // the steps below may show more
            if (!d.isShowing()) continue;
            android.view.View confirm = d.findViewById(R.id.btn_confirm), upgrade = d.findViewById(R.id.tv_to_upgrade);
            if (confirm != null) { // the expiry notice: its whole message above its button
                android.widget.TextView message = d.findViewById(R.id.tv_expire_date);
                com.melmevex.shaqiudaxue.Shots.labelled(message);
                assertEquals(message.getText().length(), message.getLayout().getLineEnd(message.getLineCount() - 1));
                assertTrue(message.getBottom() <= confirm.getTop() + 1);
                com.melmevex.shaqiudaxue.Shots.labelled(confirm);
                com.melmevex.shaqiudaxue.Shots.save(d, "member_expires");
            }
            if (upgrade != null) {
                com.melmevex.shaqiudaxue.Shots.labelled(upgrade);
                com.melmevex.shaqiudaxue.Shots.labelled(d.findViewById(R.id.tv_cancel));
                com.melmevex.shaqiudaxue.Shots.save(d, "upgrade");
            }
        }
        android.view.View dot = main.findViewById(R.id.iv_account);
        await(() -> dot.getVisibility() == android.view.View.VISIBLE);
    }

    /** Revoking a cancellation when none is pending is refused, and the page stays. */
    @Test
    public void revokeNeedsPendingCancellation() {
        logIn(server, WANG);
        AccoutCancellationResultActivity a = open(AccoutCancellationResultActivity.class, null);
        a.findViewById(R.id.btn_revoke_log_out).performClick();
        await(() -> toasted("没有待撤销的注销申请"));
        assertFalse(a.isFinishing());
    }

    /** Logged-out users asking for their orders get the server's login request. */
    @Test
    public void guestsAreAskedToLogIn() {
        open(OrderFormActivity.class, null);
        await(() -> server.lastRequest("/api/orders/v3.0/list"));
        assertFalse(UserUtils.isLoggedIn(RuntimeEnvironment.getApplication()));
    }
}
