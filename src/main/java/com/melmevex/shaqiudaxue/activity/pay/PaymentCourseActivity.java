/*
 * Runs the checkout screen for buying one course. The caller passes price, course and an optional
 * coupon as intent extras; on top of that the screen loads usable coupons and the VIP offer, then
 * lets the user pay by Alipay, WeChat or wallet balance. Each OkHttp callback runs on a worker
 * thread and forwards its JSON body to the main-thread Handler, whose message code picks the
 * handle method. Alipay goes order, SDK, order query, customer info, finish. WeChat goes prepay,
 * SDK, a WX_RESULT broadcast, query, then the same ending. Balance and zero-price orders go wallet
 * buy, customer info, finish.
 */
package com.melmevex.shaqiudaxue.activity.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ToastUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.alipay.AlipayResult;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.pay.AlipayInfo;
import com.melmevex.shaqiudaxue.model.pay.AlipayOrderId;
import com.melmevex.shaqiudaxue.model.personal.CouponDataModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.model.search.WeChatPayPreModel;
import com.melmevex.shaqiudaxue.utils.AppInfoUtils;
import com.melmevex.shaqiudaxue.utils.AppLog;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.PaymentUtil;
import com.melmevex.shaqiudaxue.utils.ThrottledAction;
import com.melmevex.shaqiudaxue.utils.UserDataStore;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PaymentCourseActivity extends CompatStatusBarActivity implements View.OnClickListener {

    private static final String TAG = "PaymentCourseActivity";
    /** 优惠券选择页面回调 */
    public static final int REQUEST_COUPON_SELECT = 3;
    /** 支付完成 */
    public static final int RESULT_PAY_SUCCESS = 4;

    /**
     * Message codes sent to the handler below; each must stay distinct, since the switch routes
     * only on msg.what.
     */
    private static final int MSG_ALIPAY_ORDER = 0x00000000;
    private static final int MSG_ALIPAY_RESULT = 0x00000001;
    private static final int MSG_WECHAT_PREPAY = 0x00000002;
    private static final int MSG_ALIPAY_QUERY = 0x00000003;
    private static final int MSG_QUERY_ERROR = 0x00000004;
    private static final int MSG_COUPON_LIST = 0x00000005;
    private static final int MSG_SYS_CONFIG = 0x00000006;
    private static final int MSG_WECHAT_QUERY = 0x00000007;
    private static final int MSG_BALANCE_BUY = 0X00000009;
    private static final int MSG_USER_INFO = 0X00000008;

    /**
     * The Alipay and WeChat rows are hidden whenever the balance covers finalPrice or a coupon
     * makes the order free.
     */
    private RelativeLayout alipayLayout;
    private RelativeLayout wechatLayout, balanceLayout;
    private WxResultReceiver wxResultReceiver;
    /**
     * The selected state of the three check images is the payment choice that onPayClick reads;
     * clearPaySelection runs before each selection so that at most one is set.
     */
    private ImageView wechatCheck, alipayCheck;
    private Button payButton;
    private TextView couponText, vipPriceText, vipInfoText;
    private TextView coursePriceText;

    private ImageView couponArrow;
    /**
     * Stays null until the coupon list reply arrives; openCouponSelect refuses to open while it is
     * null, and handleCouponResult indexes into its data list.
     */
    private CouponDataModel couponModel;

    private ImageView balanceCheck;
    private TextView balanceText;
    private Button rechargeButton;
    private KProgressHUD progressHud;
    /**
     * Set once in readIntentData and never changed; it is sent as cashnum and as the coupon query
     * price.
     */
    private double originalPrice; //订单原价

    private int linkId; //课程ID
    private int customerId;
    private String courseName;
    private int productType;
    /**
     * Filled from the order-creation reply and read by both order queries and the analytics
     * report, so it must be set before any query runs.
     */
    private String payOrderId;
    /**
     * 0 means no coupon; the value is sent as couponIds in every order request.
     */
    private int couponId; //优惠券ID
    private int couponType; //优惠券类型
    /**
     * -1 means none chosen; it is handed to the selector and read back from its result.
     */
    private int couponPosition = -1;
    /**
     * Server-reported price of the created order, used only for the analytics report.
     */
    private double paidPrice; //实付价格
    /**
     * originalPrice minus the coupon's payMoney, floored at 0; for example 99 - 20 = 79, and 10 -
     * 20 gives 0.
     */
    private double finalPrice; // 优惠券抵扣后的价格
    /**
     * Whole-unit wallet balance; it stays 0 when the user is not logged in.
     */
    private int balance; //用户余额

    /**
     * Keyed by view id in onClick, so each clickable view is throttled on its own.
     */
    ThrottledAction.ThrottleManager clickThrottle = new ThrottledAction.ThrottleManager();

    /**
     * Built in a field initializer, so it binds to the looper of the thread that creates the
     * activity, which is the main thread; every network reply is turned into a message here before
     * it touches views.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_ALIPAY_ORDER: {
                    handleAlipayOrder((String) msg.obj);
                    break;
                }
                case MSG_ALIPAY_RESULT: {
                    // The payload is whatever PaymentUtil.payAsync posts under MSG_ALIPAY_RESULT,
                    // cast to a string map.
                    handleAlipayResult((Map<String, String>) msg.obj);
                    break;
                }
                case MSG_WECHAT_PREPAY:
                    handleWechatPrepay((String) msg.obj);
                    break;
                case MSG_ALIPAY_QUERY:
                // Both order queries return the same result shape, so one handler serves both
                // payment methods.
                case MSG_WECHAT_QUERY: {
                    handleOrderQuery((String) msg.obj);
                    break;
                }
                // Shared failure path for network errors and non-200 replies of the wallet buy and
                // both queries; it closes the spinner and shows a generic payment-failed toast.
                case MSG_QUERY_ERROR: {
                    String error = "QUERY_ALIPAY_ERROR: " + (String) msg.obj;
                    if (progressHud != null) {
                        progressHud.dismiss();
                    }
                    showToast("支付失败");
                    break;
                }
                case MSG_COUPON_LIST: {
                    handleCouponList((String) msg.obj);
                    break;
                }
                case MSG_SYS_CONFIG: {
                    handleVipConfig((String) msg.obj);
                    break;
                }
                case MSG_USER_INFO:{
                    handleUserInfo((String) msg.obj);
                    break;
                }

                case MSG_BALANCE_BUY:{
                    handleBalanceBuyResult((String) msg.obj);
                    break;

                }
            }
            // Returning false also lets the Handler's own handleMessage run, which for a plain
            // Handler does nothing.
            return false;
        }
    });

    /**
     * This is the last step of every successful path. The spinner is dismissed before the code
     * check, so it also closes on a failed lookup. The refreshed user data, including balance, is
     * saved before the activity closes with RESULT_PAY_SUCCESS. A failed lookup (object null when
     * the request itself failed) saves nothing, but the payment went through, so it closes with
     * RESULT_PAY_SUCCESS too.
     */
    private void handleUserInfo(String object) {
        dismissProgress();
        UserDataModel userDataModel = GsonUtil.fromJson(object, UserDataModel.class);
        if(userDataModel != null && userDataModel.getCode() == 200){
            UserDataStore.save(this,userDataModel);
        }
        finishPaySuccess();
    }

    /**
     * Serves both a wallet payment and any zero-price order (coupon type 6 or finalPrice <= 0),
     * through the same endpoint; the reply comes back as MSG_BALANCE_BUY.
     */
    private void buyWithBalance(){
        showProgress();
        Map<String,Object> params = new HashMap<>();
        // This endpoint takes the course id as courseId, while the order endpoints take it as
        // linkId.
        params.put("courseId",linkId);
        params.put("productType",productType);
        params.put("couponIds",couponId);
        params.put("customerId",customerId);
        params.put("source","android");
        HttpClientUtils.post("/api/wallet/v2.2/buy",params,this,
                new Callback(){
                    @Override
                    public void onFailure(Call call, IOException e) {
                        handler.sendEmptyMessage(MSG_QUERY_ERROR);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read here on the OkHttp thread, because string() does I/O; a
                        // non-200 response is closed so its connection is released.
                        if(response.code() == 200){
                            handler.obtainMessage(MSG_BALANCE_BUY,response.body().string()).sendToTarget();
                        } else {
                            response.close();
                            handler.sendEmptyMessage(MSG_QUERY_ERROR);
                        }
                    }
                });
    }

    private void selectWechatPay(){
        clearPaySelection();
        wechatCheck.setSelected(true);
    }

    /**
     * Parses the order-creation reply, keeps the order id and price, then starts the Alipay SDK
     * with the signed order string. When the code is not 200 or the order string is empty, no
     * payment starts.
     */
    private void handleAlipayOrder(String result) {
        AlipayInfo alipayInfo = GsonUtil.fromJson(result, AlipayInfo.class);
        if (alipayInfo.getCode() == 200 && alipayInfo.getResponse() != null) {
            // Expects at least one entry in the list; only the first one is used.
            AlipayOrderId orderId = GsonUtil.fromJson(alipayInfo.getResponse().getList().get(0).toString(),
                    AlipayOrderId.class);
            // handleAlipayResult checks this id before it queries, so it must be stored before the
            // SDK call below.
            payOrderId = orderId.getOrderId();
            paidPrice = orderId.getPrice();
            String orderParam = alipayInfo.getResponse().getCont().getOrderStr();
            if (!TextUtils.isEmpty(orderParam)) {
                //开始支付
                PaymentUtil.payAsync(this, orderParam, handler, MSG_ALIPAY_RESULT);
            }
        }
    }

    private void selectAlipay(){
        clearPaySelection();
        alipayCheck.setSelected(true);
    }

    private void handleAlipayResult(Map<String, String> resultMap) {
        // 支付宝回调通知页面
        AlipayResult payResult = new AlipayResult(resultMap);
        payResult.parse();
        String resultStatus = payResult.resultStatus();
        // 判断resultStatus 为"9000"则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            // Without an order id no query is sent, so the success path is not reached.
            if (!TextUtils.isEmpty(payOrderId)) {
                queryAlipayOrder();
            }
        } else {
            showToast("支付失败");
        }
    }

    /**
     * Takes effect only when the balance covers finalPrice; with a balance of 50 and a price of
     * 79, a tap leaves the current choice unchanged.
     */
    private void selectBalance(){
        if(balance >= finalPrice){
            clearPaySelection();
            balanceCheck.setSelected(true);
        }
    }

    /**
     * Passes the current position so the selector can reopen with the earlier choice; the result
     * comes back through onActivityResult.
     */
    private void openCouponSelect() {
        if (couponModel == null) {
            ToastUtils.showShort("暂无优惠卷");
            return;
        }
        Intent intent = new Intent(this, CouponSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("couponData", couponModel);
        bundle.putInt("coupon_position", couponPosition);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_COUPON_SELECT);
    }

    /**
     * Any WX_RESULT broadcast starts the server order query, whatever outcome it carries, so the
     * server decides success. The receiver is registered in onCreate and unregistered in
     * onDestroy.
     */
    private class WxResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("WX_RESULT".equals(intent.getAction())) {
                queryWechatOrder();
            }
        }
    }

    /**
     * 跳转至会员中心
     */
    private void openVipMembership() {
        MemberActivity.startMemberCentre(this, 8, 0);
    }

    private void openRecharge(){
        RechargeActivity.start(this);
    }

    /**
     * Shows the spinner, which stays up until handleOrderQuery fails, handleUserInfo runs, or the
     * error message closes it.
     */
    private void queryAlipayOrder() {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", payOrderId);
        params.put("customerId", customerId);
        HttpClientUtils.post("/api/order/v2.2/query", params, this,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        handler.sendEmptyMessage(MSG_QUERY_ERROR);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.code() == 200) {
                            handler.obtainMessage(MSG_ALIPAY_QUERY, response.body().string()).sendToTarget();
                        } else {
                            response.close();
                            handler.sendEmptyMessage(MSG_QUERY_ERROR);
                        }
                    }
                });
    }

    /**
     * On code 200 it starts the customer-info refresh and reports analytics at once, without
     * waiting for that refresh; on failure it closes the spinner and asks the user to contact
     * support.
     */
    private void handleOrderQuery(String result) {
        SendDataModel resultModel = GsonUtil.fromJson(result, SendDataModel.class);
        if (resultModel.getCode() != 200) {
            dismissProgress();
            ToastUtils.showLong("订单查询失败,请联系客服");
        } else {
            //更新用户信息
            fetchCustomerInfo();
            reportPaymentFinish();
        }
    }

    /**
     * Same flow as the Alipay query but on the WeChat endpoint; the order id comes from
     * handleWechatPrepay.
     */
    private void queryWechatOrder() {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", payOrderId);
        params.put("customerId", customerId);
        HttpClientUtils.post("/api/order/wx/v2.2/query", params, this,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        handler.sendEmptyMessage(MSG_QUERY_ERROR);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.code() == 200) {
                            handler.obtainMessage(MSG_WECHAT_QUERY, response.body().string()).sendToTarget();
                        } else {
                            response.close();
                            handler.sendEmptyMessage(MSG_QUERY_ERROR);
                        }
                    }
                });
    }

    /**
     * The HUD is created lazily by showProgress, so it may still be null here.
     */
    private void dismissProgress() {
        if (progressHud != null) {
            progressHud.dismiss();
        }
    }

    /**
     * Sends the original price, not finalPrice, together with the coupon id. No spinner is shown,
     * and a non-200 reply posts nothing.
     */
    private void payByAlipay() {
        Map<String, Object> params = new HashMap<>();
        params.put("linkId", linkId);
        params.put("cashnum", originalPrice);
        params.put("customerId", customerId);
        params.put("productType", productType);
        params.put("couponIds", couponId);
        //设置渠道号
        params.put("spreadChannel", AppInfoUtils.getChannel(this));
        HttpClientUtils.post("/api/order/v2.2/pay", params, this,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        handler.sendEmptyMessage(MSG_QUERY_ERROR);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.code() == 200) {
                            handler.obtainMessage(MSG_ALIPAY_ORDER, response.body().string()).sendToTarget();
                        } else {
                            response.close();
                        }
                    }
                });
    }

    /**
     * Sends no price. PaymentUtil.requestWechatPay gets the handler and uses MSG_WECHAT_PREPAY as
     * the code for the reply.
     */
    private void payByWechat() {
        Map<String, Object> params = new HashMap<>();
        params.put("linkId", linkId);
        params.put("customerId", customerId);
        params.put("productType", productType);
        params.put("couponIds", couponId);

        //设置渠道号
        params.put("spreadChannel", AppInfoUtils.getChannel(this));
        PaymentUtil.requestWechatPay(handler, params,MSG_WECHAT_PREPAY);
    }

    /**
     * Shows the balance and the recharge button by three cases: balance covers the price, balance
     * is positive but short, or balance is zero or less. If the balance covers the price, it
     * selects balance and hides the other rows. Otherwise, if balance had been selected, it
     * switches back to WeChat and shows the rows again. The button text states the deduction as
     * the smaller of balance and finalPrice.
     */
    @SuppressLint("SetTextI18n")
    private void refreshPriceView(){
        int balancePay = 0;
        if(balance >= finalPrice){
            balancePay = 1;
            balanceText.setText("¥" + balance);
            balanceCheck.setVisibility(View.VISIBLE);
            rechargeButton.setVisibility(View.INVISIBLE);
        }else if(balance > 0) {
            balanceText.setText("¥" + balance);
            balanceCheck.setVisibility(View.INVISIBLE);
            rechargeButton.setVisibility(View.VISIBLE);
        }else{
            balanceText.setText("¥" + balance + "(不足支付)");
            balanceCheck.setVisibility(View.INVISIBLE);
            rechargeButton.setVisibility(View.VISIBLE);
        }
        if(balancePay != 0){
            selectBalance();
            alipayLayout.setVisibility(View.GONE);
            wechatLayout.setVisibility(View.GONE);
        }else if(balanceCheck.isSelected()){
            selectWechatPay();
            alipayLayout.setVisibility(View.VISIBLE);
            wechatLayout.setVisibility(View.VISIBLE);
        }
        if(balance <=0 ){
            payButton.setText("确认支付");
        }else{
            // The int cast truncates: a balance of 100 with a price of 79.5 gives 79, and a
            // balance of 30 with a price of 79 gives 30.
            int pay = (int) (balance > finalPrice ? finalPrice : balance);
            String buttonPre = "确认支付（余额抵扣" + pay + "元）";
            SpannableString spannableString = new SpannableString(buttonPre);
            // Index 4 is the length of "确认支付", so only the bracketed deduction text is shrunk to
            // 75%.
            spannableString.setSpan(new RelativeSizeSpan(0.75f), 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            payButton.setText(spannableString);
        }
    }

    /**
     * Both prices start at the intent price, and missing extras leave zeros; this must run before
     * initView, which reads the course name, price and coupon type.
     */
    private void readIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            finalPrice = originalPrice = extras.getDouble("price", 0);
            linkId = extras.getInt("linkId", 0);
            courseName = extras.getString("courseName");
            productType = extras.getInt("productType", 0);
            couponId = extras.getInt("couponId"); // 优惠券Id
            couponType = extras.getInt("couponType"); //优惠券类型
        }
        customerId = UserUtils.getUserId(this);
        if(UserUtils.isLoggedIn(this)){
            balance = UserUtils.getUserData(this).getAndroidBalance();
        }
    }

    /**
     * Binds views and click listeners, then sets up the screen either for coupon type 6 or for a
     * normal priced order.
     */
    @SuppressLint("SetTextI18n")
    private void initView() {
        ((TextView) findViewById(R.id.toolbar_title)).setText("支付");
        couponText = findViewById(R.id.tv_coupon);
        findViewById(R.id.rl_pay_vip).setOnClickListener(this);
        findViewById(R.id.rl_coupon_select).setOnClickListener(this);
        vipPriceText = findViewById(R.id.tv_vip_price);
        vipInfoText = findViewById(R.id.tv_vip_info);
        couponArrow = findViewById(R.id.iv_coupon_right);
        alipayLayout = findViewById(R.id.layout_alipay_paymentCourse);
        wechatLayout = findViewById(R.id.layout_wechat_paymentCourse);
        balanceLayout = findViewById(R.id.rl_balance);
        wechatCheck = findViewById(R.id.imageView_wechat_paymentCourse);
        alipayCheck = findViewById(R.id.imageView_alipay_paymentCourse);
        payButton = findViewById(R.id.buttonPay_paymentCourse);
        coursePriceText = findViewById(R.id.coursePrice_paymentCourse);
        TextView tvCourseName = findViewById(R.id.courseName_paymentCourse);
        balanceCheck = findViewById(R.id.iv_balance_pay);
        rechargeButton = findViewById(R.id.btn_recharge_balance);
        balanceText = findViewById(R.id.tv_balance);
        findViewById(R.id.back).setOnClickListener(this);
        payButton.setOnClickListener(this);
        alipayLayout.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);
        balanceLayout.setOnClickListener(this);
        rechargeButton.setOnClickListener(this);
        tvCourseName.setText("《" + courseName + "》");

        //新人体验卷：无需选择支付方式
        if (couponType == 6) {
            alipayLayout.setVisibility(View.GONE);
            wechatLayout.setVisibility(View.GONE);
            balanceLayout.setVisibility(View.GONE);
            //订单金额为0
            coursePriceText.setText("0");
            couponText.setText("新人体验卷");
            couponText.setTextColor(getResources().getColor(R.color.red_f15));
        } else {
            coursePriceText.setText(String.valueOf(originalPrice));
            //余额支付
            balanceLayout.setVisibility(View.VISIBLE);
            // WeChat is the default choice; refreshPriceView may then replace it with balance if
            // the balance covers the price.
            selectWechatPay();
            refreshPriceView();
        }
    }

    /**
     * Failures are ignored, so the VIP row keeps its layout text.
     */
    private void fetchSysConfig() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        HttpClientUtils.post("/api/sysConfig/v3.0/sysConfig", params, this,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        String error = "onFailure: " + e.toString();
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.code() == 200) {
                            handler.obtainMessage(MSG_SYS_CONFIG, response.body().string()).sendToTarget();
                        } else {
                            response.close();
                        }
                    }
                });
    }

    /**
     * Sends the original price; failures are only logged, so the coupon row keeps its initial
     * text.
     */
    private void fetchUsableCoupons() {
        Map<String, Object> params = new HashMap<>();
        params.put("linkId", linkId);
        params.put("customerId", customerId);
        params.put("productType", productType);
        params.put("price", originalPrice);
        HttpClientUtils.post("/api/coupon/v2.5/getUsableCoupon", params, this,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        AppLog.logError(PaymentCourseActivity.this, e.toString());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if (response.code() == 200) {
                            handler.obtainMessage(MSG_COUPON_LIST, response.body().string()).sendToTarget();
                        } else {
                            response.close();
                        }
                    }
                });
    }

    /**
     * A non-200 reply returns with no message to the user. Otherwise the first order is kept and
     * the WeChat request is sent, and the outcome comes back later as the WX_RESULT broadcast.
     */
    private void handleWechatPrepay(String result) {
        WeChatPayPreModel bean = GsonUtil.fromJson(result, WeChatPayPreModel.class);
        if (bean.getCode() != 200) {
            return;
        }
        payOrderId = bean.getResponse().getList().get(0).getOrderId();
        paidPrice = bean.getResponse().getList().get(0).getPrice();
        PaymentUtil.sendWechatPayRequest(this, bean, customerId, courseName);
    }

    /**
     * Taps on a view that ClickThrottle reports as throttled for its id are dropped before any
     * dispatch.
     */
    @Override
    public void onClick(View v) {
        if (clickThrottle.isThrottled(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.buttonPay_paymentCourse:
                onPayClick();
                break;

            case R.id.layout_alipay_paymentCourse: //选择支付宝支付
                selectAlipay();
                break;

            case R.id.layout_wechat_paymentCourse: //选择微信支付
                selectWechatPay();
                break;

            case R.id.rl_pay_vip: //跳转至会员中心
                openVipMembership();
                break;

            case R.id.rl_coupon_select: //选择优惠券
                openCouponSelect();
                break;

            case R.id.rl_balance:
                selectBalance();
                break;

            case R.id.btn_recharge_balance:
                openRecharge();
                break;

            default:
                break;
        }

    }

    /**
     * A free order is checked first and skips the method check entirely. Otherwise the first
     * selected method wins, though only one can be set.
     */
    private void onPayClick(){
        if (couponType == 6 || finalPrice <=0) {
            buyWithBalance();
        } else {
            if(!alipayCheck.isSelected() && !wechatCheck.isSelected() && !balanceCheck.isSelected()){
                showToast("请选择支付方式");
            }else if(alipayCheck.isSelected()){
                payByAlipay();
            }else if(wechatCheck.isSelected()){
                payByWechat();
            }else if(balanceCheck.isSelected()){ //余额购买
                buyWithBalance();
            }
        }
    }

    /**
     * Same outcome as an order query, but the success path here sends no analytics report.
     */
    private void handleBalanceBuyResult(String s){
        SendDataModel resultModel = GsonUtil.fromJson(s, SendDataModel.class);
        if (resultModel.getCode() != 200) {
            dismissProgress();
            ToastUtils.showLong("订单查询失败,请联系客服");
        } else {
            //更新用户信息
            fetchCustomerInfo();
        }
    }

    /**
     * The flag overload exists from Android 13; RECEIVER_NOT_EXPORTED stops other apps from
     * delivering WX_RESULT to this receiver.
     */
    private void registerWxReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("WX_RESULT");
        wxResultReceiver = new WxResultReceiver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(wxResultReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(wxResultReceiver, intentFilter);
        }
    }

    /**
     * The receiver is registered first so no WeChat result is missed, and the fetches start only
     * after the views exist, since their handlers write to them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_course);
        registerWxReceiver();
        readIntentData();
        initView();
        fetchUsableCoupons();
        fetchSysConfig();
    }

    private void clearPaySelection(){
        alipayCheck.setSelected(false);
        wechatCheck.setSelected(false);
        balanceCheck.setSelected(false);
    }

    /**
     * Pairs with the registration in onCreate; without it the receiver would outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(wxResultReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Shows the first VIP config entry's Android price per year and the page info text; a null or
     * non-200 model leaves the row unchanged.
     */
    @SuppressLint("SetTextI18n")
    private void handleVipConfig(String result) {
        VipPriceTime model = GsonUtil.fromJson(result, VipPriceTime.class);
        if (model != null) {
            if (model.getCode() == 200) {
                VipPriceTime.DataBean data = model.getData();
                double vipPrice = data.getVipConfig().get(0).getAndroidVip();
                vipPriceText.setText("¥" + vipPrice + "/年");
                vipInfoText.setText(data.getPayPageInfo());
            }
        }
    }

    /**
     * Creates one HUD on first use and shows the same instance again later.
     */
    private void showProgress() {
        if (progressHud == null) {
            progressHud = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDimAmount(0.5f)
                    .show();
        } else {
            progressHud.show();
        }
    }

    private void showToast(final String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts checkout with no coupon, passing 0 for both couponId and couponType.
     */
    public static void start(Activity context, int linkId, double price,
                             int productType, String courseName, int requestCode) {
        startWithCoupon(context, linkId, price, productType, courseName, 0, 0, requestCode);
    }

    /**
     * The extras keys here must match those read in readIntentData; on success the caller receives
     * RESULT_PAY_SUCCESS under its requestCode.
     */
    public static void startWithCoupon(Activity context, int linkId, double price,
                                       int productType, String courseName, int couponId,
                                       int couponType, int requestCode) {
        Intent intent = new Intent(context, PaymentCourseActivity.class);
        Bundle extras = new Bundle();
        extras.putInt("linkId", linkId);
        extras.putDouble("price", price);
        extras.putInt("productType", productType);
        extras.putString("courseName", courseName);
        extras.putInt("couponId", couponId);
        extras.putInt("couponType", couponType);
        intent.putExtras(extras);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Runs only after a payment has gone through, whether or not the user refresh succeeded.
     */
    public void finishPaySuccess(){
        showToast("支付成功");
        setResult(RESULT_PAY_SUCCESS, getIntent());
        finish();
    }

    /**
     * Runs only on the Alipay and WeChat query paths, and reports the server price stored at order
     * creation.
     */
    private void reportPaymentFinish() {
        //友盟支付统计
        UMGameAgent.pay(paidPrice, 1.0, 2);
        Map<String, Object> params = new HashMap<>();
        params.put("userid", customerId);
        params.put("orderid", payOrderId);
        params.put("item", courseName);
        params.put("amount", paidPrice);
        //友盟自定事件统计
        MobclickAgent.onEventObject(this, "__finish_payment", params);
    }

    /**
     * 处理优惠券列表请求结果
     */
    private void handleCouponList(String result) {
        //解析优惠券数据
        couponModel = GsonUtil.fromJson(result, CouponDataModel.class);
        // A non-200 code, null data or an empty list shows that no coupon is available and hides
        // the arrow. A coupon passed in by the caller keeps its label.
        if (couponModel.getCode() == 200 && couponModel.getData() != null && !couponModel.getData().isEmpty()) {
            couponArrow.setVisibility(View.VISIBLE);
            if (couponId == 0) {
                couponText.setText("有可用优惠券");
            }
        } else {
            couponText.setText("暂无可用优惠券");
            couponArrow.setVisibility(View.GONE);
            couponText.setClickable(false);
        }
    }

    /**
     * A negative position clears the coupon and restores the original price and all rows.
     * Otherwise the chosen coupon's type, id and payMoney set finalPrice, and refreshPriceView
     * re-runs the balance check against it.
     */
    @SuppressLint("SetTextI18n")
    private void handleCouponResult(Intent data) {
        couponPosition = data.getIntExtra("coupon_position", -1);
        if (couponPosition < 0) {
            couponId = 0;
            //未选择优惠券时，直接使用原价
            finalPrice = originalPrice;
            coursePriceText.setText("" + originalPrice);
            couponText.setText("有可用优惠卷");
            couponText.setTextColor(Color.parseColor("#999999"));
            alipayLayout.setVisibility(View.VISIBLE);
            wechatLayout.setVisibility(View.VISIBLE);
            balanceLayout.setVisibility(View.VISIBLE);
            refreshPriceView();
            return;
        }
        // The position indexes the same list that was given to the selector.
        CouponDataModel.DataBean couponData = couponModel.getData().get(couponPosition);
        couponType = couponData.getType();
        couponId = couponData.getSkuId();  // 切換優惠券
        int money = couponData.getPayMoney();
        couponText.setTextColor(Color.parseColor("#F15B5A"));
        //选择优惠券时
        finalPrice = originalPrice - money < 0 ? 0 : originalPrice - money;  // 切換優惠券

        // Type 6 and a coupon that covers the whole price both take the free path and share the
        // same label.
        if (couponType == 6 || (finalPrice <= 0)) {  // 切換優惠券
            alipayLayout.setVisibility(View.GONE);
            wechatLayout.setVisibility(View.GONE);
            balanceLayout.setVisibility(View.GONE);
            coursePriceText.setText(String.valueOf(0));
            couponText.setText("新人体验卷");
        } else {
            alipayLayout.setVisibility(View.VISIBLE);
            wechatLayout.setVisibility(View.VISIBLE);
            balanceLayout.setVisibility(View.VISIBLE);
            coursePriceText.setText(String.valueOf(finalPrice));  // 切換優惠券
            couponText.setText("-¥" + money);
        }
        refreshPriceView();
    }

    /**
     * Every outcome, whether failure, non-200 or success, posts MSG_USER_INFO, so the flow always
     * reaches handleUserInfo and closes the screen.
     */
    public void fetchCustomerInfo(){
        Map<String,Object> params = new HashMap<>();
        params.put("customerId",customerId);
        HttpClientUtils.post("/api/customer/v4.0/getCustomerInfo",params,this,
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        handler.sendEmptyMessage(MSG_USER_INFO);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        if(response.code() == 200){
                            handler.obtainMessage(MSG_USER_INFO,response.body().string()).sendToTarget();
                        } else {
                            response.close();
                            handler.sendEmptyMessage(MSG_USER_INFO);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //优惠券选择页面回调
        if (requestCode == REQUEST_COUPON_SELECT && resultCode == CouponSelectActivity.REQUEST_COUPON_SELECT) {
            handleCouponResult(data);
        }
    }
}
