/*
 * Robolectric tests that drive the app's course and VIP payment, wallet, top-up, member centre,
 * help and feedback screens against a local StubServer, then check both what the screens show and
 * what requests and orders the server recorded. setUp resets the server and logs in user 14786 by
 * saving a copy of that user plus a newly issued token in UserDataStore and in SPUtils, so every
 * screen opens as that user. The static helpers open activities through StaticStores.opened,
 * follow started intents, and search view trees for text, edit boxes and web views. await advances
 * the main looper and polls until a condition holds. Before acting on a server answer, several
 * tests wait until the HTTP client's dispatcher reports no running calls and then idle the looper.
 */
package com.melmevex.shaqiudaxue.pay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.Shots;
import com.melmevex.shaqiudaxue.activity.helpback.activity.*;
import com.melmevex.shaqiudaxue.activity.pay.*;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserDataStore;
import com.melmevex.shaqiudaxue.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Supplier;

import stubserver.PayRoutes;
import stubserver.StubServer;

/** Paying for courses and VIP, the wallet, help and feedback, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayTest {
    /**
     * Shared by every test. Tests read its recorded requests through lastRequest and received, and
     * its users and orders through store(). They also use hold or failing to delay or break one
     * route for the length of a try block.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Swallows uncaught exceptions from any thread, so an exception on one of the app's
        // background threads does not end the run. Assertions on the test thread still fail the
        // test.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> { });
        server = StubServer.start();
        // Reset before every test, because tests count from an empty record: one order after a
        // purchase, three upload requests, one order query.
        server.reset();
        // Robolectric makes bindService to this component fail instead of binding, so screens that
        // try to bind the music service open without it.
        shadowOf(RuntimeEnvironment.getApplication()).declareComponentUnbindable(
                new android.content.ComponentName(RuntimeEnvironment.getApplication(), "com.melmevex.shaqiudaxue.service.MusicService"));
        // The token is added to the result of store().copy, not to the user record the server
        // keeps.
        JsonObject u = server.store().copy(server.store().user(14786));
        // The same token value goes to both stores below, so either lookup the app makes finds it.
        u.addProperty("authorization", server.store().issueToken(14786));
        // Gson parses an envelope with code 200 and the user under "data" into UserDataModel,
        // which storeUserData keeps for the app.
        UserDataStore.storeUserData(RuntimeEnvironment.getApplication(),
                new Gson().fromJson("{\"code\":200,\"msg\":\"success\",\"data\":" + u + "}", UserDataModel.class));
        // The token is written to the SPUtils file "sp_name" under the key "authorization_vctalk".
        SPUtils.getInstance("sp_name").put("authorization_vctalk", u.get("authorization").getAsString());
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, including one that failed, so state that StaticStores keeps does
        // not reach the next test.
        com.melmevex.shaqiudaxue.StaticStores.forget();
    }

    /**
     * Polls until the supplier gives a value that is neither null nor Boolean.FALSE, then returns
     * that value, so callers can chain on a found view or dialog. Each round runs 50 ms of the
     * looper's virtual clock and then sleeps 20 ms of real time so network threads can progress.
     * It fails after 10 s of wall-clock time.
     */
    static <T> T await(Supplier<T> value) {
        // Wall-clock deadline. It is checked only after a poll, so the supplier always gets at
        // least one try.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Runs main-looper tasks due within the next 50 virtual milliseconds, which delivers
            // posted callbacks and delayed runnables.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T v = value.get();
            // Any other value counts as ready, including Boolean.TRUE, 0 and an empty string.
            // Boolean suppliers such as trial::isFinishing therefore work here.
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    /**
     * setup() takes the activity through create, start and resume and makes it visible. A null
     * intent becomes an explicit intent to the class itself. The controller passes through
     * StaticStores.opened, and its result is what callers get.
     */
    static <A extends Activity> A open(Class<A> type, Intent intent) {
        return com.melmevex.shaqiudaxue.StaticStores.opened(Robolectric.buildActivity(type, intent == null ? new Intent(RuntimeEnvironment.getApplication(), type) : intent).setup());
    }

    /**
     * Opens whatever activity `from` started, with that same intent, so its extras reach the new
     * screen. The intent must name its component.
     */
    static Activity next(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent from Robolectric's queue, so a second call
        // would give the next start or null.
        Intent intent = await(() -> shadowOf(from).getNextStartedActivity());
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /**
     * Depth-first search for the first shown TextView whose text contains `part` as a substring;
     * subclasses such as EditText and Button also match. isShown requires the view and all its
     * ancestors to be visible and attached, so hidden rows are skipped. It returns null when
     * nothing matches, which keeps await polling.
     */
    static TextView text(View root, String part) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(part)) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = text(((ViewGroup) root).getChildAt(i), part);
                if (t != null) return t;
            }
        return null;
    }

    /**
     * Searches only the activity's own window. Dialogs have their own windows, so tests pass a
     * dialog's views to text directly.
     */
    static TextView awaitText(Activity a, String part) { return await(() -> text(a.getWindow().getDecorView(), part)); }

    /**
     * Matches toasts made with plain text through ShadowToast. It also matches toasts with a
     * custom view, through holds. Both checks need the exact text, unlike text(), which matches a
     * substring.
     */
    static boolean toasted(String s) {
        if (ShadowToast.showedToast(s)) return true;
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts())
            if (holds(t.getView(), s)) return true;
        return false;
    }

    /**
     * Depth-first search for a TextView whose whole text equals s. A null view fails both
     * instanceof checks and returns false, so toasts without a view are simply skipped.
     */
    static boolean holds(View v, String s) {
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (holds(((ViewGroup) v).getChildAt(i), s)) return true;
        return false;
    }

    /** Taps row i of a list once it is laid out. */
    static void tapRow(Activity a, int listId, int i) {
        // Looked up once; only its layout is repeated below.
        RecyclerView rv = a.findViewById(listId);
        await(() -> {
            // The list is measured and laid out at a fixed 1080x1920 on each poll. Its view
            // holders exist only after layout, so findViewHolderForAdapterPosition returns null
            // until row i is placed and its data has arrived.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            return rv.findViewHolderForAdapterPosition(i);
        }).itemView.performClick();
    }

    /** The help centre lists the user's feedback; its FAQ lists questions and opens one. */
    @Test
    public void helpCentreAndFaq() throws Exception {
        // A null intent opens the help centre with its default intent.
        HelpBackActivity help = open(HelpBackActivity.class, null);
        // This text comes from the server's feedback list for this user, so finding it shows that
        // the list loaded.
        awaitText(help, "视频偶尔卡顿");
        Shots.labelled(help.findViewById(R.id.ll_back_ques));
        Shots.worded(help.<android.widget.ImageView>findViewById(R.id.back));
        Shots.save(help, "help_centre");
        Shots.labelled(help.findViewById(R.id.ll_common_ques)).performClick();
        // The FAQ screen is the one the tap started, opened with that intent.
        Activity faq = next(help);
        awaitText(faq, "学习币如何充值？");
        // Index 1 is the second row. The assertion below shows it carries id "2" to the detail
        // request.
        tapRow(faq, R.id.common_ques_rcv, 1);
        // Waits until the detail request arrives before reading its parameter.
        await(() -> server.lastRequest("/api/helpCenter/v3.0/detail"));
        assertEquals("2", server.lastRequest("/api/helpCenter/v3.0/detail").param("id"));
        View answer = Shots.reach(awaitText(faq, "在我的 › 余额中选择充值金额。"));
        View question = Shots.reach(faq.findViewById(R.id.common_ques_detail_title));
        int[] q = new int[2], a = new int[2];
        question.getLocationOnScreen(q);
        answer.getLocationOnScreen(a);
        // The top of the answer must lie at or below the bottom of the question. For example, a
        // question at y=200 with a height of 60 needs the answer to start at y 260 or lower.
        assertTrue("the answer is drawn below its question", q[1] + question.getHeight() <= a[1]);
        Shots.save(faq, "faq_answer");
    }

    /** An answer with a picture downloads it once, not again on every redraw. */
    @Test
    public void faqAnswerPictureIsDownloadedOnce() throws Exception {
        // Edits the server's own second helpCenter entry, the row tapped below, so the detail
        // answer served afterwards contains an image.
        JsonObject q = server.store().obj("pay").getAsJsonArray("helpCenter").get(1).getAsJsonObject();
        q.addProperty("content", q.get("content").getAsString() + "<p><img src=\"http://media-host.example/img/faq_recharge.png\"></p>");
        CommonQuesActivity faq = open(CommonQuesActivity.class, null);
        tapRow(faq, R.id.common_ques_rcv, 1);
        // The first download of the picture.
        await(() -> server.lastRequest("/img/faq_recharge.png"));
        // Runs the looper for 2 s of wall-clock time so redraws get their chance to fetch the
        // picture again, before the count is checked.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(1, server.received("/img/faq_recharge.png").size());
    }

    /** The feedback picker's engine, asked for a long network picture as the selector's preview asks: it goes into the long-picture view, with the loading shown and hidden. */
    @Test
    public void longPictureLoads() {
        // A bare Activity is enough as the context for the engine.
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        android.widget.ImageView plain = new android.widget.ImageView(a);
        com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView longView = new com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView(a);
        plain.setVisibility(View.GONE); // as the preview sets them for a long picture
        longView.setVisibility(View.VISIBLE);
        java.util.List<String> calls = new java.util.ArrayList<>();
        // The engine gets both views and a callback that records "show" and "hide" in the order
        // they are called.
        com.melmevex.shaqiudaxue.activity.helpback.weight.PictureSelectorConfig.createEngine().loadImage(a, "http://media-host.example/img/feedback_long.png",
                plain, longView, new com.luck.picture.lib.listener.OnImageCompleteCallback() {
                    @Override public void onShowLoading() { calls.add("show"); }
                    @Override public void onHideLoading() { calls.add("hide"); }
                });
        await(() -> calls.contains("hide"));
        // Exactly one show followed by one hide. A second show or hide would make the list longer
        // and fail here.
        assertEquals(java.util.List.of("show", "hide"), calls);
        assertTrue(longView.hasImage());
        // The picture went only into the long view; the plain ImageView got no drawable.
        assertNull(plain.getDrawable());
    }

    /** A new feedback reaches the server and is listed; an entry shows its replies. */
    @Test
    public void feedbackSentAndFollowedUp() throws Exception {
        FeedBackActivity fb = open(FeedBackActivity.class, null);
        // This text on the form shows that the screen has finished loading.
        awaitText(fb, "400-000-0000");
        View box = fb.findViewById(R.id.et_qestions_and_comments);
        // The id may name the EditText itself or a container around it; firstEdit finds the first
        // EditText inside.
        EditText content = (EditText) (box instanceof EditText ? box : firstEdit((ViewGroup) box));
        content.setText("下载的课程无法播放");
        ((EditText) fb.findViewById(R.id.et_mobile)).setText("13800138000");
        Shots.reach(fb.findViewById(R.id.et_mobile));
        Shots.worded(fb.<android.widget.ImageView>findViewById(R.id.fiv)); // 添加图片
        Shots.save(fb, "feedback_form");
        java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>(); // three pictures: submit waits for their uploads
        for (String name : new String[] {"shot.png", "gone1.png", "gone2.png"}) {
            java.io.File f = new java.io.File(fb.getCacheDir(), name);
            // Each file is a real 8x8 PNG, so the upload requests carry actual image data.
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) { android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out); }
            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
            media.setPath(f.getPath()); media.setRealPath(f.getPath()); media.setMimeType("image/png");
            picked.add(media);
        }
        // The add-picture tap starts the picker for a result. Its intent is taken below and
        // answered with the three files, as if the picker returned them.
        fb.findViewById(R.id.fiv).performClick();
        // While `late` is open, responses from the upload route are held back. Closing it at the
        // end of the block lets them through.
        try (AutoCloseable late = server.hold("/api/common/v3.0/upload")) {
            shadowOf(fb).receiveResult(shadowOf(fb).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(com.luck.picture.lib.config.PictureConfig.EXTRA_RESULT_SELECTION, picked));
            fb.findViewById(R.id.txt_submit).performClick(); // tapped before the uploads are back
            // The submit tapped while the uploads are still pending is refused with a toast
            // instead of being sent.
            assertTrue(toasted("提交失败，请稍后重试"));
        }
        // All three uploads must arrive and every call must end before pictures are removed, so no
        // late response lands on a changed grid.
        await(() -> server.received("/api/common/v3.0/upload").size() == 3 && HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = fb.findViewById(R.id.rv_pic);
        // Deleting position 1 removes the second picture, and the third slides into position 1.
        // Deleting position 1 again removes that one too, leaving only shot.png. AT_MOST lets the
        // grid take its natural height.
        for (int n = 0; n < 2; n++) // the second picture taken out, then the one that took its place
            await(() -> { grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST)); grid.layout(0, 0, 1080, 1920); return grid.findViewHolderForAdapterPosition(1); }).itemView.findViewById(R.id.ll_del).performClick();
        Shots.labelled(fb.findViewById(R.id.txt_submit)).performClick();
        await(() -> toasted("反馈已提交"));
        assertEquals("下载的课程无法播放", server.lastRequest("/api/ideaNew/v3.0/save").param("content"));
        // shot.png, the one picture left, goes out as pic1.
        assertTrue(server.lastRequest("/api/ideaNew/v3.0/save").param("pic1").endsWith("shot.png"));
        assertNull(server.lastRequest("/api/ideaNew/v3.0/save").param("pic2")); // the taken-out ones are not sent
        // A freshly opened help centre lists the new feedback by its content.
        awaitText(open(HelpBackActivity.class, null), "下载的课程无法播放");
        // The feedback id travels as a String extra.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), HelpBackDetailActivity.class).putExtra("id", "501");
        HelpBackDetailActivity detail = open(HelpBackDetailActivity.class, i);
        awaitText(detail, "已修复，请更新版本");
        Shots.labelled(detail.findViewById(R.id.help_back_detail_btn)); // 回复
        Shots.save(detail, "help_detail");
    }

    /**
     * Depth-first search for the first EditText among the descendants of g, not counting g itself.
     * It returns null when there is none.
     */
    static EditText firstEdit(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof EditText) return (EditText) c;
            if (c instanceof ViewGroup && firstEdit((ViewGroup) c) != null) return firstEdit((ViewGroup) c);
        }
        return null;
    }

    /**
     * Builds an explicit purchase intent for a course. It sets the price, the course as linkId, a
     * fixed course name and product type, and a preset coupon id and type. buyCourseStaysUnpaid
     * passes 0 and 0 and then picks a coupon; the trial purchases pass 904 and 6.
     */
    static Intent buy(int courseId, double price, int couponId, int couponType) {
        return new Intent(RuntimeEnvironment.getApplication(), PaymentCourseActivity.class).putExtra("price", price)
                .putExtra("linkId", courseId).putExtra("courseName", "商业思维入门").putExtra("productType", 0)
                .putExtra("couponId", couponId).putExtra("couponType", couponType);
    }

    /**
     * The user's coupon 901 (满99减20) is offered and its id sent; paying by WeChat leaves an unpaid order at 79
     * its query reports unpaid (a server error on it ends the spinner too); the newcomer coupon buys its course at 0 from the empty wallet.
     */
    @Test
    public void buyCourseStaysUnpaid() throws Exception {
        // Course 3001 at 99.
        PaymentCourseActivity pay = open(PaymentCourseActivity.class, buy(3001, 99, 0, 0));
        // Waits for the coupon line, which appears only after the server's coupon answer.
        awaitText(pay, "有可用优惠券");
        assertNotNull(text(Shots.labelled(pay.findViewById(R.id.layout_wechat_paymentCourse)), "微信"));
        assertNotNull(text(Shots.labelled(pay.findViewById(R.id.layout_alipay_paymentCourse)), "支付宝"));
        assertNotNull(text(Shots.labelled(pay.findViewById(R.id.rl_balance)), "余额"));
        Shots.labelled(pay.findViewById(R.id.rl_coupon_select)).performClick();
        Intent pick = shadowOf(pay).getNextStartedActivity();
        // The picker opens with the intent the pay screen started, so it receives the same extras.
        CouponSelectActivity picker = open(CouponSelectActivity.class, pick);
        Shots.reach(awaitText(picker, "新人立减券"));
        Shots.labelled(picker.findViewById(R.id.rl_not_select_coupon));
        for (int id : new int[] {R.id.back, R.id.iv_meun}) Shots.worded(picker.<android.widget.ImageView>findViewById(id));
        Shots.save(picker, "coupon_select");
        // The picker's reply is delivered to the pay screen with request code 1001, as if the
        // picker had returned it.
        shadowOf(pay).receiveResult(pick, 1001, new Intent().putExtra("coupon_position", 0)); // the picker's first coupon
        Shots.reach(awaitText(pay, "-¥20"));
        Shots.save(pay, "pay_course");
        Shots.labelled(pay.findViewById(R.id.buttonPay_paymentCourse)).performClick();
        // The WeChat order request carries the chosen coupon's id.
        assertEquals("901", await(() -> server.lastRequest("/api/order/wx/v2.2/pay")).param("couponIds"));
        // Polls until the server stores exactly one order, then returns them all.
        JsonObject orders = await(() -> PayRoutes.orders(server.store()).size() == 1 ? PayRoutes.orders(server.store()) : null);
        String id = orders.keySet().iterator().next();
        assertEquals("unpaid", orders.get(id).getAsJsonObject().get("state").getAsString());
        // 99 minus the 20 off from coupon 901 gives 79.
        assertEquals(79.0, orders.get(id).getAsJsonObject().get("price").getAsDouble(), 0);
        // The app must have handled the pay response, and so know the order id, before a result
        // arrives that makes it query that order.
        await(() -> HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0); // the app has the order id
        shadowOf(Looper.getMainLooper()).idle();
        wechatPayResult(pay);
        // The query asks about the order the server just created.
        assertEquals(id, await(() -> server.lastRequest("/api/order/wx/v2.2/query")).param("orderId"));
        await(() -> toasted("订单查询失败,请联系客服"));
        // An unpaid order leaves the pay screen open.
        assertFalse(pay.isFinishing());
        // While `down` is open, the query route answers 500.
        try (AutoCloseable down = server.failing(500, "/api/order/wx/v2.2/query")) { // the query meets a server error
            wechatPayResult(pay);
            await(() -> toasted("支付失败"));
        }
        // Every dialog that was shown is closed again after both query outcomes.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) assertFalse(d.isShowing()); // the spinner is gone
        assertFalse(pay.isFinishing());

        // Course 3102 at 29 with coupon 904 of type 6 preset.
        PaymentCourseActivity trial = open(PaymentCourseActivity.class, buy(3102, 29, 904, 6));
        Shots.labelled(trial.findViewById(R.id.buttonPay_paymentCourse)).performClick(); // its word comes from the layout here
        // This purchase goes to the wallet route, not the WeChat one, with coupon 904 attached.
        assertEquals("904", await(() -> server.lastRequest("/api/wallet/v2.2/buy")).param("couponIds"));
        await(trial::isFinishing); // bought at 0: the coupon covers it
        com.melmevex.shaqiudaxue.shortvideo.SvSteps.bindCastService();
        Activity row = org.robolectric.Robolectric.buildActivity(Activity.class).setup().get();
        com.melmevex.shaqiudaxue.activity.details.DetailActivity.launch(row, 3102);
        // DetailActivity.launch is called from a bare activity, and the intent it starts is opened
        // as the detail screen.
        Activity detail = open(com.melmevex.shaqiudaxue.activity.details.DetailActivity.class, shadowOf(row).getNextStartedActivity());
        // An empty title means the course detail has not loaded yet.
        await(() -> ((android.widget.TextView) detail.findViewById(R.id.textView_title_detail)).getText().length() > 0);
        assertFalse(detail.findViewById(R.id.ll_pay_course).isShown()); // hers now: no buy bar
    }

    /** WeChat opens the app's pay-result screen with the result intent its SDK builds. */
    static void wechatPayResult(Activity from) {
        // PayResp.toBundle writes the response fields into the bundle. The token pair is added
        // alongside them.
        android.os.Bundle result = new android.os.Bundle();
        new com.tencent.mm.opensdk.modelpay.PayResp().toBundle(result);
        result.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        MMessageActV2.Args args = new MMessageActV2.Args();
        // The target package and class point the intent at the app's WXPayEntryActivity.
        args.targetPkgName = from.getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = result;
        // send starts an activity through `from`, which Robolectric records instead of launching.
        MMessageActV2.send(from, args);
        // The pay-result screen handles the intent during setup and finishes itself.
        assertTrue(open(WXPayEntryActivity.class, shadowOf(from).getNextStartedActivity()).isFinishing());
    }

    /** The wallet statement lists the user's top-ups and purchases. */
    @Test
    public void walletStatement() {
        RechargeDetailsActivity a = open(RechargeDetailsActivity.class, null);
        // A purchase entry from the server's wallet data; finding it shows that the statement
        // loaded.
        Shots.reach(awaitText(a, "购买课程《职场沟通》"));
        View login = a.findViewById(R.id.btn_login);
        // Passes when the layout has no such view, or when it has one that is not shown.
        assertTrue("no login block for a logged-in user", login == null || !login.isShown());
        Shots.save(a, "wallet_statement");
        // The statement loads from page 1.
        assertEquals("1", server.lastRequest("/api/wallet/v2.5/myWallet").param("page"));
    }

    /** The top-up screen lists the server's amounts with their bonus coins. */
    @Test
    public void rechargeAmounts() {
        RechargeActivity a = open(RechargeActivity.class, null);
        View root = a.getWindow().getDecorView();
        // The whole window is measured and laid out at 1080x1920 on every poll, so the amount list
        // gets placed and its rows become visible to text().
        await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return text(root, "赠送10");
        });
        // The amounts request tells the server the client source.
        assertEquals("android", server.lastRequest("/api/applepay/v2.5/getIosPayMsg").param("source"));
        root.requestLayout(); // back to the window's size
        Shots.reach(text(root, "赠送10"));
        Shots.worded(a.<android.widget.ImageView>findViewById(R.id.back));
        Shots.save(a, "recharge");
        Shots.labelled(a.findViewById(R.id.btn_recharge)).performClick();
        // getLatestDialog is null until the pay-way dialog appears, which keeps await polling.
        android.app.Dialog ways = await(org.robolectric.shadows.ShadowDialog::getLatestDialog);
        assertNotNull(text(Shots.labelled(ways.findViewById(R.id.rl_wechat_pay)), "微信"));
        assertNotNull(text(Shots.labelled(ways.findViewById(R.id.rl_ali_pay)), "支付宝"));
        Shots.labelled(ways.findViewById(R.id.tv_cancel));
        Shots.labelled(ways.findViewById(R.id.tv_pay));
        Shots.save(ways, "recharge_pay_ways");
    }

    /** The VIP page builds its tabs from the server's VIP configs; a VIP its page picks reaches the pay dialog, and the order takes that VIP's renewal price. */
    @Test
    public void vipPageLoads() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PaymentVIPActivity.start(host);
        // PaymentVIPActivity.start runs from a bare host, and next opens the screen it started.
        Activity vip = next(host);
        // Both tab titles come from the server's VIP configs.
        awaitText(vip, "年度会员");
        awaitText(vip, "证书会员");
        com.flyco.tablayout.SlidingTabLayout tabs = vip.findViewById(R.id.sliding_tab_layout);
        // Neither tab title is drawn in white.
        for (int t = 0; t < 2; t++) assertNotEquals(android.graphics.Color.WHITE, Shots.labelled(tabs.getTitleView(t)).getCurrentTextColor());
        for (int id : new int[] {R.id.back, R.id.iv_share}) Shots.worded(vip.<android.widget.ImageView>findViewById(id));
        // Waits for the PayVipFragment whose view exists; fragments without a view are skipped.
        androidx.fragment.app.Fragment tab = await(() -> ((androidx.fragment.app.FragmentActivity) vip).getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof com.melmevex.shaqiudaxue.fragment.pay.PayVipFragment && f.getView() != null).findFirst().orElse(null));
        // The page's bridge is the object registered on the fragment's first WebView as
        // "androidPayWebView". The test calls its methods directly, as the page's script would.
        com.melmevex.shaqiudaxue.contract.webview.H5JsBridge page = (com.melmevex.shaqiudaxue.contract.webview.H5JsBridge)
                shadowOf(firstWeb(tab.getView())).getJavascriptInterface("androidPayWebView");
        TextView toPay = tab.getView().findViewById(R.id.tv_to_pay);
        assertEquals("开通会员", Shots.labelled(toPay).getText().toString()); // its word before the page picks a tab
        page.updateLatestTab(1); // the page's second VIP, 创业学院会员
        // The price fills in once the chosen tab's data has arrived.
        await(() -> ((TextView) tab.getView().findViewById(R.id.tv_current_price)).length() > 0);
        Shots.readable(toPay); // 立即续费 is a button beside the price, the price's lines to its start
        android.graphics.Rect button = new android.graphics.Rect(), price = new android.graphics.Rect();
        toPay.getGlobalVisibleRect(button);
        Shots.labelled(tab.getView().findViewById(R.id.tv_current_price)).getGlobalVisibleRect(price);
        // The button starts at or right of the price's right edge. Its height is also more than
        // half the renewal row's height.
        assertTrue(button.left >= price.right && button.height() * 2 > tab.getView().findViewById(R.id.rl_renewal_fee).getHeight());
        page.toPayImmediately();
        // Waits for the pay dialog itself, the latest dialog holding a next-step view, not some
        // other dialog.
        android.app.Dialog dialog = await(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.findViewById(R.id.tv_next_step) != null ? d : null;
        });
        Shots.reach(dialog.findViewById(R.id.tv_pirce));
        TextView coupon = dialog.findViewById(R.id.tv_coupon);
        await(() -> coupon.getText().length() > 0); // the coupon line, once the server answered
        Shots.labelled(coupon);
        Shots.labelled(dialog.findViewById(R.id.tv_next_step));
        Shots.save(vip, "pay_vip_tabs");
        Shots.save(dialog, "pay_vip_sheet");
        dialog.findViewById(R.id.tv_next_step).performClick();
        // The VIP chosen through the bridge is ordered as linkId 5.
        assertEquals("5", await(() -> server.lastRequest("/api/order/wx/v2.2/pay")).param("linkId"));
        JsonObject order = await(() -> PayRoutes.orders(server.store()).size() == 1 ? PayRoutes.orders(server.store()) : null);
        // Its stored order takes the renewal price, 88.
        assertEquals(88.0, order.entrySet().iterator().next().getValue().getAsJsonObject().get("price").getAsDouble(), 0);
    }

    /** The member centre loads the server's pay centre page for the logged-in user. */
    @Test
    public void memberCentreLoads() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MemberActivity.startByTitle(host, "会员");
        Activity member = next(host);
        awaitText(member, "会员中心");
        android.webkit.WebView web = firstWeb(member.getWindow().getDecorView());
        String url = await(() -> shadowOf(web).getLastLoadedUrl());
        // The page URL is the pay centre template, carrying the id of the user logged in by setUp.
        assertTrue(url, url.startsWith("http://school.example/template/payCenter.html") && url.contains("customerId=14786"));
    }

    /** The member page's web buy button opens the pay sheet; paying by WeChat leaves an unpaid order. */
    @Test
    public void paySheetFromMemberPage() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MemberActivity.startByTitle(host, "会员");
        MemberActivity member = (MemberActivity) next(host);
        // The JSON the web page passes to request a purchase view: price, linkId, productType,
        // title and upgradeFlag.
        member.onPurchaseViewRequested("{\"price\":199,\"linkId\":1,\"productType\":3,\"title\":\"年度会员\",\"upgradeFlag\":0}");
        // The sheet is looked up by its fragment tag "pay_dialog".
        androidx.fragment.app.DialogFragment sheet = await(() -> (androidx.fragment.app.DialogFragment)
                member.getSupportFragmentManager().findFragmentByTag("pay_dialog"));
        // getDialog stays null until the fragment creates its dialog.
        View root = await(() -> sheet.getDialog() == null ? null : sheet.getDialog().getWindow().getDecorView());
        assertNotNull(text(Shots.labelled(root.findViewById(R.id.rl_wechat_pay)), "微信"));
        Shots.labelled(root.findViewById(R.id.close));
        Shots.reach(root.findViewById(R.id.tv_price));
        Shots.save(root, "pay_sheet_member");
        root.findViewById(R.id.rl_wechat_pay).performClick();
        // Moves the virtual clock 2 s forward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // past the sheet's double-tap guards
        Shots.labelled(root.findViewById(R.id.confirm_pay)).performClick();
        assertEquals("1", await(() -> server.lastRequest("/api/order/wx/v2.2/pay")).param("linkId"));
        JsonObject order = await(() -> PayRoutes.orders(server.store()).size() == 1 ? PayRoutes.orders(server.store()) : null);
        // No payment result has arrived yet, so the order is still unpaid.
        assertEquals("unpaid", order.entrySet().iterator().next().getValue().getAsJsonObject().get("state").getAsString());
        await(() -> HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        Thread.sleep(1100); // past the sheet's double-tap guard, which reads the wall clock
        root.findViewById(R.id.confirm_pay).performClick(); // she pays again from the same sheet
        // The second tap sends a second order request.
        await(() -> server.received("/api/order/wx/v2.2/pay").size() == 2);
        await(() -> HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        wechatPayResult(member);
        await(() -> server.lastRequest("/api/order/wx/v2.2/query"));
        await(() -> HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        // Two orders were requested but only one result was delivered, and exactly one query
        // follows it.
        assertEquals(1, server.received("/api/order/wx/v2.2/query").size()); // one result, one order query
    }

    /** The VIP web page prices the member's renewal from the server's config; the coupon query carries it; the page is the config's VIP pay page. */
    @Test
    public void payWebPagePricesTheRenewal() {
        PayWebViewActivity a = open(PayWebViewActivity.class, null);
        // The coupon query asks with the renewal price, 268.0.
        assertEquals("268.0", await(() -> server.lastRequest("/api/coupon/v2.5/getUsableCoupon")).param("price"));
        android.webkit.WebView web = firstWeb(a.getWindow().getDecorView());
        // The page loads the VIP pay template for vipClassifyId 1.
        assertEquals("http://school.example/template/vipPay.html?vipClassifyId=1", await(() -> shadowOf(web).getLastLoadedUrl()));
    }

    /** On the VIP web page a WeChat result for an order the server reports unpaid says so and opens no benefits screen; a server error on the query ends the spinner too. */
    @Test
    public void payWebPageUnpaidOrderIsNoSuccess() throws Exception {
        PayWebViewActivity a = open(PayWebViewActivity.class, null);
        await(() -> server.lastRequest("/api/coupon/v2.5/getUsableCoupon"));
        // The coupon answer must be handled before the renewal button is tapped.
        await(() -> HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.tv_renewal_fee).performClick();
        android.app.Dialog dialog = await(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // Only a dialog that is showing and holds a next-step view counts.
            return d != null && d.isShowing() && d.findViewById(R.id.tv_next_step) != null ? d : null;
        });
        dialog.findViewById(R.id.rl_wechat_pay).performClick();
        dialog.findViewById(R.id.tv_next_step).performClick();
        // Exactly one order is stored.
        await(() -> PayRoutes.orders(server.store()).size() == 1);
        await(() -> HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0); // the app has the order id
        shadowOf(Looper.getMainLooper()).idle();
        wechatPayResult(a);
        await(() -> toasted("支付失败")); // the server has not seen it paid
        await(() -> HttpClientUtils.getClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // No further activity was started.
        assertNull(shadowOf(a).getNextStartedActivity()); // no benefits screen
        // The user's data is never reloaded.
        assertTrue(server.received("/api/customer/v4.0/getCustomerInfo").isEmpty());
        // The pay dialog may stay open; every other shown dialog, such as a loading spinner, must
        // be closed.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) assertFalse(d.isShowing() && d != dialog); // the spinner is gone
        try (AutoCloseable down = server.failing(500, "/api/order/wx/v2.2/query")) { // the query meets a server error
            wechatPayResult(a);
            // A 500 on the query ends in its own toast.
            await(() -> toasted("查询失败"));
        }
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) assertFalse(d.isShowing() && d != dialog);
    }

    /** A course bought at 0 ends as paid even when reloading the user's data afterwards meets a server error. */
    @Test
    public void paidCourseEndsAsPaidThoughTheUserReloadFails() throws Exception {
        // The user reload answers 500 for the whole purchase.
        try (AutoCloseable down = server.failing(500, "/api/customer/v4.0/getCustomerInfo")) {
            PaymentCourseActivity trial = open(PaymentCourseActivity.class, buy(3102, 29, 904, 6));
            trial.findViewById(R.id.buttonPay_paymentCourse).performClick();
            // The reload is attempted, and it fails.
            await(() -> server.lastRequest("/api/customer/v4.0/getCustomerInfo"));
            await(trial::isFinishing);
            // The screen still finishes with the success result code and shows the success toast.
            assertEquals(PaymentCourseActivity.RESULT_PAY_SUCCESS, shadowOf(trial).getResultCode());
            assertTrue(toasted("支付成功"));
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) assertFalse(d.isShowing()); // the spinner is gone
        }
    }

    /**
     * Depth-first search for the first WebView in the tree; returns null when there is none.
     */
    static android.webkit.WebView firstWeb(View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            android.webkit.WebView w = firstWeb(((ViewGroup) v).getChildAt(i));
            if (w != null) return w;
        }
        return null;
    }
}
