/*
 * Shows a membership purchase web page with a slide-in pay bar and a bottom dialog for picking
 * Alipay or WeChat Pay and a coupon, then runs the order through the server and refreshes the
 * stored user. Network replies from HttpClientUtils arrive on background threads and are forwarded
 * as Message codes to messageHandler, whose handleMessage dispatches each reply on the main
 * thread. The price, page URL and rights URL come from the sysConfig reply, which must arrive
 * before coupons are loaded because the coupon request sends the price. Both payment routes store
 * orderId before the order query, converge on MSG_CUSTOMER_INFO, fetch customer info, then open
 * the rights page. Login, coupon selection and the rights page all return through onActivityResult
 * under one request code and are told apart by result code.
 */
package com.melmevex.shaqiudaxue.activity.pay;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.DetailActivity;
import com.melmevex.shaqiudaxue.activity.personal.H5Activity;
import com.melmevex.shaqiudaxue.activity.personal.LoginActivity;
import com.melmevex.shaqiudaxue.alipay.AlipayResult;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.pay.AlipayInfo;
import com.melmevex.shaqiudaxue.model.pay.AlipayOrderId;
import com.melmevex.shaqiudaxue.model.personal.CouponDataModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.model.search.WeChatPayPreModel;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ToastUtil;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.PaymentUtil;
import com.melmevex.shaqiudaxue.utils.AppInfoUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.UserDataStore;
import com.melmevex.shaqiudaxue.utils.WebAuthUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Callback;

@Deprecated
public class PayWebViewActivity extends CompatStatusBarActivity implements View.OnScrollChangeListener {

    /**
     * Result code this activity returns to its caller when the rights page reports
     * RESULT_COUPON_PAY; it shares the value 3 with MSG_VIP_PRICE, but one is an activity result
     * and the other a Handler message code.
     */
    public static final int RESULT_VIP_UPDATED = 3;
    /**
     * The MSG_ constants are the what codes read by handleMessage; each network or payment
     * callback tags its reply with one so the main thread knows which method parses the JSON.
     */
    private static final int MSG_ALIPAY_RESULT = 2;
    private static final int MSG_ALIPAY_INFO = 1;
    private static final int MSG_WECHAT_PREPAY = 4;
    private static final int MSG_CUSTOMER_INFO = 5;   //查询用户信息
    private static final String TAG = "PaymentVIPActivity";
    private static final int MSG_USABLE_COUPON = 6;    // 可用优惠券数据
    @BindView(R.id.ll_join)
    RelativeLayout llJoin;
    @BindView(R.id.ll_renewal_fee)
    RelativeLayout llRenewalFee;
    @BindView(R.id.progress_webview)
    ProgressBar mProBar;
    @BindView(R.id.pay_webview)
    WebView mWebView;
    @BindView(R.id.toolbar_title)
    TextView mToolTitle;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_join)
    TextView tvJoin;
    /**
     * Index into couponData's list of the chosen coupon, or -1 for none; passed to
     * CouponSelectActivity so it can show the current choice, and read back from its result.
     */
    private int couponPosition = -1;

    @BindView(R.id.ll_join_vip)
    LinearLayout mPayLinearLayout;
    /**
     * Last usable-coupon reply; replaced each time loadUsableCoupons answers and handed whole to
     * the coupon picker.
     */
    private CouponDataModel couponData;

    private String webUrl;
    /**
     * customerId and vipStatus are copied from UserUtils by refreshVipState and read by every
     * request and by the join-or-renew price choice.
     */
    private int customerId;
    private int vipStatus;
    /**
     * Undiscounted price from the sysConfig reply; stays 0.0 until that reply arrives, so the
     * dialog first reads 0.0元.
     */
    private double price;
    private AlertDialog payDialog;
    private RelativeLayout couponLayout;

    @BindView(R.id.tv_price_join)
    TextView tvPriceJoin;
    @BindView(R.id.tv_price_rebate)
    TextView tvPriceRebate;
    private TextView priceText;
    private TextView couponText;
    private ImageView aliPayIcon;
    private ImageView wechatPayIcon;
    private WxResultReceiver wxResultReceiver;
    private ImageView couponArrow;
    /**
     * Order id from the latest pay or prepay reply; the order query methods send it, so it must be
     * set before the Alipay result or the WX_RESULT broadcast is handled.
     */
    private String orderId;
    private KProgressHUD progressDialog;
    /**
     * Whether the pay bar was last animated into view; starts false, so hidePayPanel does nothing
     * until showPayPanel has run once.
     */
    private boolean payPanelShown;
    private static final int MSG_VIP_PRICE = 3;
    private static final int MSG_USER_INFO = 8;
    /**
     * Single request code shared by the login, coupon picker and rights page launches;
     * onActivityResult tells them apart only by result code.
     */
    private static final int REQUEST_CODE = 10001;
    private static final int RESULT_COUPON_PAY = 2;
    private int payType;
    /**
     * Sku id of the chosen coupon as text, or empty; both pay routes send it as couponIds only
     * when non-empty.
     */
    private String couponIds;

    /**
     * 处理支付宝支付返回结果
     */
    private void handleAlipayInfo(String json) {
        String msg = "handleMessage: " + json;

        // Only a code of 200 continues; any other code ends the flow with no toast.
        AlipayInfo alipay = GsonUtil.fromJson(json, AlipayInfo.class);
        if (alipay.getCode() == 200) {
            // The first list entry is turned back into text with toString and parsed again as
            // AlipayOrderId to pull the order id, while the order string comes from the separate
            // cont object.
            orderId = GsonUtil.fromJson(
                    alipay.getResponse().getList().get(0).toString(),
                    AlipayOrderId.class).getOrderId();
            String orderStr = alipay.getResponse().getCont().getOrderStr();

            // An empty order string stops here; otherwise PaymentUtil runs the payment and posts
            // its result map back as MSG_ALIPAY_RESULT.
            if (!TextUtils.isEmpty(orderStr)) {
                PaymentUtil.payAsync(this, orderStr, messageHandler, MSG_ALIPAY_RESULT);
            }
        }
    }

    /**
     * WebView JS 接口
     */
    public class PayJsInterface {
        private Context context;

        public PayJsInterface(Context context) {
            this.context = context;
        }

        /**
         * 跳转课程详情
         */
        @JavascriptInterface
        public void gotoCourseDetail(int courseId) {
            // Opens DetailActivity with the course id under the courseID extra.
            Intent mIntent = new Intent(context, DetailActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putInt("courseID", courseId);
            mIntent.putExtras(mBundle);
            context.startActivity(mIntent);
        }

        /**
         * 跳转课程列表
         */
        @JavascriptInterface
        public void gotoCourseList(String sendUrl, String title) {
            // Forwards the page's URL and title to H5Activity as the sendUrl and title extras.
            Intent intent = new Intent(context, H5Activity.class);
            intent.putExtra("sendUrl", sendUrl);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }

        /**
         * 立即支付
         */
        @JavascriptInterface
        public void toPayImmediately() {
            // Posting to messageHandler moves the login check and dialog display onto the main
            // thread, where view work must happen.
            messageHandler.post(() -> payNow());
        }

        private void payNow() {
            checkLoginThenPay();
        }
    }

    /**
     * Created during activity construction, so it is tied to the main thread's looper; background
     * callbacks send to it to reach the main thread before touching views.
     */
    private Handler messageHandler = new Handler(this::handleMessage);

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "SetTextI18n"})
    private void initView() {
        mToolTitle.setText("星河书院VIP会员");

        // Turns off saved passwords and every kind of file access for pages in this WebView.
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);

        //设置支持缩放
        mWebView.getSettings().setSupportZoom(false);
        //updateUA
        String userAgent = mWebView.getSettings().getUserAgentString() + "/VCTalk";
        mWebView.getSettings().setUserAgentString(userAgent);
        //自动打开窗口
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //支持javascript
        mWebView.getSettings().setJavaScriptEnabled(true);
        // 设置可以支持缩放
        mWebView.getSettings().setSupportZoom(true);
        // 设置出现缩放工具
        mWebView.getSettings().setBuiltInZoomControls(true);
        //扩大比例的缩放
        mWebView.getSettings().setUseWideViewPort(true);
        //自适应屏幕
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setBlockNetworkImage(false);
        // Compatibility mode lets an HTTPS page load some plain HTTP subresources, such as images,
        // by WebView's own rules.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.setWebViewClient(new WebViewClient() {

            // SSL 证书校验
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancels the load on any certificate error instead of proceeding, so that page is
                // not shown.
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page finishes, the view and its URL are handed to
                // WebAuthUtils.injectAuthHeader.
                WebAuthUtils.injectAuthHeader(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads in this same WebView and returning true marks the navigation as
                // handled, so no external browser opens.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // 本地 file:// 页面禁用 JavaScript
                WebSettings webSettings = view.getSettings();
                if (url != null && url.toLowerCase().startsWith("file://")) {
                    webSettings.setJavaScriptEnabled(false);
                } else {
                    webSettings.setJavaScriptEnabled(true);
                }
                super.onPageStarted(view, url, favicon);
            }
        });

        // Registered before any page loads, since the first loadUrl only happens in
        // handleVipPrice, so every page can reach the bridge.
        mWebView.addJavascriptInterface(new PayJsInterface(this), "androidPayWebView");

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; nothing in this class makes it visible again.
                if (newProgress == 100) {
                    mProBar.setVisibility(View.GONE);
                } else {
                    mProBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        // Page scrolls drive onScrollChange, which slides the pay bar in or out.
        mWebView.setOnScrollChangeListener(this);

        // 弹出支付宝微信选择window
        setupPayDialog();
    }

    private void setupPayDialog() {
        // 弹出支付宝微信选择window
        View view = View.inflate(this, R.layout.dialog_pay_bottom, null);
        // The dialog is built once and its views kept in fields; handleVipPrice, handleCouponData
        // and onCouponSelected write into them later, so this must run before any reply arrives.
        payDialog = new AlertDialog.Builder(this, R.style.mAnimDailog)
                .setView(view).create();
        RelativeLayout aliLayout = view.findViewById(R.id.rl_ali_pay);
        RelativeLayout wechatLayout = view.findViewById(R.id.rl_wechat_pay);
        aliPayIcon = view.findViewById(R.id.iv_ali_pay);
        wechatPayIcon = view.findViewById(R.id.iv_wechat_pay);
        priceText = view.findViewById(R.id.tv_pirce);
        TextView cancelBuy = view.findViewById(R.id.tv_cancel);
        TextView nextStep = view.findViewById(R.id.tv_next_step);
        couponText = view.findViewById(R.id.tv_coupon);
        couponLayout = view.findViewById(R.id.rl_coupon_select);
        couponArrow = view.findViewById(R.id.iv_coupon_right);
        // price is still 0.0 here; handleVipPrice rewrites this text.
        priceText.setText(price + "元");
        // One listener serves every clickable view, and onPayDialogClick switches on the view id.
        View.OnClickListener dialogClickListener = PayWebViewActivity.this::onPayDialogClick;
        aliLayout.setOnClickListener(dialogClickListener);
        wechatLayout.setOnClickListener(dialogClickListener);
        aliPayIcon.setOnClickListener(dialogClickListener);
        wechatPayIcon.setOnClickListener(dialogClickListener);
        cancelBuy.setOnClickListener(dialogClickListener);
        nextStep.setOnClickListener(dialogClickListener);
        couponLayout.setOnClickListener(dialogClickListener);

        Window dialogWindow = payDialog.getWindow();
        // Pins the dialog to the bottom edge at full width with its own enter and exit animation.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setWindowAnimations(R.style.mDialogAnimation);
    }

    /**
     * Runs on the main thread for every message sent to messageHandler; returning false lets
     * Handler fall through to its own handleMessage, which does nothing here.
     */
    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_ALIPAY_INFO: {
                handleAlipayInfo((String) msg.obj);
                break;
            }

            case MSG_ALIPAY_RESULT: {
                // The map comes from PaymentUtil.payAsync and is cast without a check.
                handleAlipayResult((Map<String, String>) msg.obj);
                break;
            }
            case MSG_VIP_PRICE: {
                handleVipPrice((String) msg.obj);
                break;
            }
            case MSG_WECHAT_PREPAY: {
                handleWechatPrePay((String) msg.obj);
                break;
            }
            case MSG_CUSTOMER_INFO: {
                // A code of 200 in the order query reply means the order is confirmed, so customer
                // info is fetched; any other code hides the HUD and shows a toast.
                if (GsonUtil.fromJson((String) msg.obj, SendDataModel.class).getCode() == 200) {
                    fetchCustomerInfo();
                } else {
                    dismissProgress();
                    showToast("支付失败");
                }
                break;
            }
            case MSG_USABLE_COUPON: {
                handleCouponData((String) msg.obj);
                break;
            }
            case MSG_USER_INFO: {
                handleUserInfo((String) msg.obj);
                break;
            }

            default:
                break;
        }
        return false;
    }

    // GOTO 权益-支付成功
    private void openRightsAndInterests() {
        // Opens the rights page with rightsUrl from the sysConfig reply; its result returns under
        // REQUEST_CODE.
        Intent rightsIntent = new Intent(PayWebViewActivity.this, RightsAndInterestsActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("web_url", rightsUrl);
        rightsIntent.putExtras(mBundle);
        startActivityForResult(rightsIntent, REQUEST_CODE);
    }

    private void handleWechatPrePay(String json) {
        // A null parse or non-200 code ends silently; otherwise the first entry's order id is kept
        // for queryWechatOrder and PaymentUtil starts the WeChat payment for customerId.
        WeChatPayPreModel payPreModel = GsonUtil.fromJson(json, WeChatPayPreModel.class);
        if (payPreModel == null) return;
        if (payPreModel.getCode() != 200) return;

        orderId = payPreModel.getResponse().getList().get(0).getOrderId();

        PaymentUtil.sendWechatPayRequest(this, payPreModel, customerId, "星河会员");
    }

    /**
     * 注册接收微信支付结果的广播
     */
    private void registerWxReceiver() {
        // Listens for the WX_RESULT action; the receiver stays registered from onCreate until
        // onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("WX_RESULT");
        wxResultReceiver = new WxResultReceiver();
        registerReceiver(wxResultReceiver, intentFilter);
    }

    @SuppressLint("SetTextI18n")
    private void handleVipPrice(String json) {
        LogUtils.e(json);

        VipPriceTime priceTime = GsonUtil.fromJson(json, VipPriceTime.class);
        if (priceTime == null || priceTime.getCode() != 200) {
            return;
        }
        // Only the first vipConfig entry is used; it holds both the join and the renewal price.
        VipPriceTime.DataBean.VipConfigBean vipConfig = priceTime.getData().getVipConfig().get(0);   // 会员价格：开通价或续费价
        // Status -1, 0 or 2 buys at the join price and any other status at the renewal price, so
        // status 1 gets getAndroidVipRenew; refreshVipState uses the same split to pick the
        // visible button.
        price = vipStatus == -1 || vipStatus == 0 || vipStatus == 2 ? vipConfig.getAndroidVip() : vipConfig.getAndroidVipRenew();
        priceText.setText(price + "元");
        rightsUrl = priceTime.getData().getVipWelfareRecordWeb();   // 支付成功后的权益页
        webUrl = vipConfig.getVipPayUrl();                          // 会员购买页
        // The purchase page is loaded only now, with WebAuthUtils headers, so the WebView stays
        // blank until this reply.
        mWebView.loadUrl(webUrl, WebAuthUtils.getAuthHeaders());
        // Coupons are requested after price is set because the request sends price.
        loadUsableCoupons();             // 获取可用优惠券数据
    }

    private void handleAlipayResult(Map result) {
        AlipayResult alipayResult = new AlipayResult(result);

        alipayResult.getResult();
        String resultStatus = alipayResult.getResultStatus();

        // 判断 resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            // A client-side success still needs server confirmation, so the order is queried with
            // orderId.
            queryAlipayOrder();
        } else {
            showToast("支付失败");
        }
    }

    private void showProgress() {
        // The HUD is built on first use and reshown afterwards; dismissProgress only hides it.
        if (progressDialog == null) {
            progressDialog = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDimAmount(0.5f).show();
        } else {
            progressDialog.show();
        }
    }

    /**
     * 检查登录后弹出支付方式提示框
     */
    @SuppressLint("SetTextI18n")
    private void checkLoginThenPay() {
        // Not logged in: opens LoginActivity and stops; its result comes back under REQUEST_CODE.
        if (!UserUtils.isLoggedIn(this)) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
            return;
        }

        // Shown only when not already visible, so repeated taps or script calls do not stack it.
        if (payDialog != null && !payDialog.isShowing()) {
            payDialog.show();
        }

    }

    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    private void payByAlipay() {
        // 向服务器请求 orderStr
        Map<String, Object> map = new HashMap<>();
        // linkId and productType are fixed values sent with every membership order; onConfirmPay
        // builds the same map for WeChat.
        map.put("linkId", 1);
        map.put("productType", 2);
        map.put("customerId", customerId);
        if (!StringUtils.isEmpty(couponIds)) {
            map.put("couponIds", couponIds);
        }
        String channel = AppInfoUtils.getChannel(this);
        map.put("spreadChannel", channel);
        // Callbacks run on an OkHttp thread: a 200 body is read, which also closes it, and
        // forwarded as MSG_ALIPAY_INFO; other codes close the response and send nothing.
        HttpClientUtils.request("/api/order/v2.2/pay", map, this, new Callback() {
            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // 解析订单信息
                if (response.code() == 200) {
                    messageHandler.obtainMessage(MSG_ALIPAY_INFO, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                String logMessage = "VipPriceTime: " + e.toString();
                // A network failure only shows a toast, posted to the main thread.
                messageHandler.post(() -> showToast("支付失败"));
            }
        });
    }

    /**
     * 获取可用优惠券
     */
    private void loadUsableCoupons() {
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", -1);
        map.put("customerId", customerId);
        map.put("courseType", 0);
        // Sends the current price, so a call before the sysConfig reply queries with 0.0.
        map.put("price", price);

        HttpClientUtils.request("/api/coupon/v2.5/getUsableCoupon", map, this, new Callback() {
            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    messageHandler.obtainMessage(MSG_USABLE_COUPON, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // Failures are dropped; the coupon row keeps its earlier text.
                String logMessage = "onFailure: " + e.toString();
            }
        });
    }

    private void openCouponSelect() {
        Intent intent = new Intent(this, CouponSelectActivity.class);

        Bundle bundle = new Bundle();
        // The whole last coupon reply and the current index go to the picker, whose choice returns
        // as result code REQUEST_COUPON_SELECT.
        bundle.putSerializable("couponData", couponData);
        bundle.putInt("coupon_position", couponPosition);
        intent.putExtras(bundle);

        startActivityForResult(intent, REQUEST_CODE);

    }

    /**
     * Rights page URL from the sysConfig reply; null until it arrives.
     */
    private String rightsUrl;

    private void onPayDialogClick(View v) {
        switch (v.getId()) {
            // Icon and row both pick the method; the two icons' selected flags act as a radio pair
            // that onConfirmPay reads.
            case R.id.iv_ali_pay:
            case R.id.rl_ali_pay: {
                aliPayIcon.setSelected(true);
                wechatPayIcon.setSelected(false);
                break;
            }
            case R.id.iv_wechat_pay:
            case R.id.rl_wechat_pay: {
                aliPayIcon.setSelected(false);
                wechatPayIcon.setSelected(true);
                break;
            }
            case R.id.rl_coupon_select:
                // 打开优惠券列表
                openCouponSelect();
                break;
            case R.id.tv_cancel: {
                // Cancel only hides the dialog; the chosen method and coupon remain for its next
                // opening.
                if (payDialog.isShowing()) {
                    payDialog.dismiss();
                }
                break;
            }
            case R.id.tv_next_step: {
                // 支付操作
                onConfirmPay();
                break;
            }

            default: {
                break;
            }
        }
    }

    /**
     * Used as a result code, not a request code: the coupon picker returns it under REQUEST_CODE.
     */
    private static final int REQUEST_COUPON_SELECT = 1001;

    /**
     * 支付
     */
    private void onConfirmPay() {
        // Neither flag set, the state before any tap, gives a toast and sends no request.
        if (!aliPayIcon.isSelected() && !wechatPayIcon.isSelected()) {
            // 两种支付都未选择
            ToastUtil.showShort(this, "请选择支付方式");
            return;
        }

        if (aliPayIcon.isSelected() && !wechatPayIcon.isSelected()) {
            payByAlipay();
        } else if (!aliPayIcon.isSelected() && wechatPayIcon.isSelected()) {
            Map data = new HashMap<>();
            data.put("linkId", 1);
            data.put("productType", 2);
            data.put("customerId", customerId);
            if (!StringUtils.isEmpty(couponIds)) {
                data.put("couponIds", couponIds);
            }
            String channel = AppInfoUtils.getChannel(this);
            data.put("spreadChannel", channel);
            // The WeChat prepay reply comes back as MSG_WECHAT_PREPAY and is handled by
            // handleWechatPrePay.
            PaymentUtil.requestWechatPay(messageHandler, data, MSG_WECHAT_PREPAY);
        }

    }

    private void hidePayPanel() {
        // 滚动页面时隐藏支付面板
        if (!payPanelShown) return;
        // Starting from the current translation lets a reversed scroll take over mid-slide; the
        // hidden position is the bar's own height below its rest spot.
        float v = mPayLinearLayout.getTranslationY();
        ObjectAnimator translation = ObjectAnimator.ofFloat(mPayLinearLayout, "translationY", v, mPayLinearLayout.getHeight());
        translation.setDuration(300);
        translation.start();
        // The flag flips when the animation starts, so a scroll during the 300 ms slide already
        // counts the bar as hidden.
        payPanelShown = false;
    }

    private void showPayPanel() {
        // 滚动页面时显示支付面板
        if (payPanelShown) return;
        float v = mPayLinearLayout.getTranslationY();
        ObjectAnimator translation = ObjectAnimator.ofFloat(mPayLinearLayout, "translationY", v, 0);
        translation.setDuration(300);
        translation.start();
        payPanelShown = true;
    }

    @Override
    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // dy above 0 hides and 0 or below shows: oldScrollY 120 to scrollY 180 gives 60 and hides
        // the bar, 180 back to 150 gives -30 and shows it.
        int dy = scrollY - oldScrollY;
        if (dy > 0) {
            hidePayPanel();
        } else {
            showPayPanel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // Result 1 re-reads login state, then reloads config and coupons; this immediate
            // coupon load uses the old price, and the config reply triggers another with the new
            // one.
            if (resultCode == 1) {
                refreshVipState();
                loadSysConfig();
                loadUsableCoupons();
            } else if (resultCode == RESULT_COUPON_PAY) {
                // Passes RESULT_VIP_UPDATED and the starting intent back to the caller, then
                // leaves.
                setResult(RESULT_VIP_UPDATED, getIntent());
                onBackPressed();
            } else if (resultCode == REQUEST_COUPON_SELECT) {
                onCouponSelected(data);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void onCouponSelected(Intent intent) {
        // -1, the default when the extra is absent, means no coupon.
        couponPosition = intent.getIntExtra("coupon_position", -1);
        if (couponPosition < 0) {
            // 未选中优惠券
            couponIds = "";
            priceText.setText(price + "");
            couponText.setText("有可用优惠卷");
            couponText.setTextColor(Color.parseColor("#999999"));
        } else {
            CouponDataModel.DataBean mData = this.couponData.getData().get(couponPosition);   // 获取单个优惠券
            // The coupon's skuId, not its list index, is what the pay requests send.
            couponIds = String.valueOf(mData.getSkuId());

            int payMoney = mData.getPayMoney();     // user 单个选中的优惠券

            // Price less the coupon's payMoney, floored at zero: 199.0 with 30 gives 169.0, with
            // 250 gives 0.0.
            double finalPrice = price - payMoney >= 0 ? price - payMoney : 0.0d;
            priceText.setText(String.valueOf(finalPrice));
            couponText.setText("-¥" + payMoney);
            couponText.setTextColor(Color.parseColor("#F15B5A"));
        }
    }

    /**
     * Ids are refreshed only when logged in; otherwise earlier values stay, 0 on first start,
     * which the check below treats as join.
     */
    private void refreshVipState() {
        if (UserUtils.isLoggedIn(this)) {
            customerId = UserUtils.getUserId(this);
            vipStatus = UserUtils.getUserType(this);
        }
        if (vipStatus == -1 || vipStatus == 0 || vipStatus == 2) {
            llJoin.setVisibility(View.VISIBLE);
            llRenewalFee.setVisibility(View.GONE);
        } else {
            llJoin.setVisibility(View.GONE);
            llRenewalFee.setVisibility(View.VISIBLE);
        }
    }

    private void handleCouponData(String json) {
        couponData = GsonUtil.fromJson(json, CouponDataModel.class);
        // A non-200 code, null list or empty list shows the none text and hides the arrow; the
        // row's click listener stays attached.
        if (!(couponData.getCode() == 200 && couponData.getData() != null && !couponData.getData().isEmpty())) {
            couponText.setText("暂无可用优惠券");
            couponArrow.setVisibility(View.GONE);
        } else {
            couponLayout.setClickable(true);
            couponText.setText("有可用优惠券");
            couponArrow.setVisibility(View.VISIBLE);
        }
    }

    private void loadSysConfig() {
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", customerId);
        // The reply becomes MSG_VIP_PRICE, which sets price and URLs, loads the page and then
        // coupons; failures are dropped, leaving the page unloaded.
        HttpClientUtils.request("/api/sysConfig/v3.0/sysConfig", map, this, new Callback() {
            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    messageHandler.obtainMessage(MSG_VIP_PRICE, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                String logMessage = "onFailure: " + e.toString();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_web_view);
        ButterKnife.bind(this);
        // Receiver first, views next; then refreshVipState sets the customerId and vipStatus that
        // loadSysConfig sends and handleVipPrice reads.
        registerWxReceiver();
        initView();

        refreshVipState();                  // 初始化界面
        loadSysConfig();                    // 请求渲染数据
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerWxReceiver in onCreate.
        unregisterReceiver(wxResultReceiver);
    }

    @OnClick({R.id.back, R.id.tv_join, R.id.tv_renewal_fee})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;
            case R.id.tv_join:
            case R.id.tv_renewal_fee:
                // Join and renewal buttons lead to the same login check and dialog; vipStatus
                // already chose the price.
                checkLoginThenPay();
                break;
        }
    }

    //查询支付宝订单
    public void queryAlipayOrder() {
        // The HUD stays up across the query and the customer info fetch; handleUserInfo or an
        // error path hides it.
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("customerId", customerId);
        HttpClientUtils.request("/api/order/v2.2/query", map, this, new Callback() {
            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // A 200 reply goes to MSG_CUSTOMER_INFO, which checks the body's own code
                    // before fetching customer info.
                    messageHandler.obtainMessage(MSG_CUSTOMER_INFO, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    messageHandler.post(() -> {
                        dismissProgress();
                        showToast("查询失败");
                    });
                }
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                messageHandler.post(() -> {
                    dismissProgress();
                    showToast("查询失败");
                });
            }
        });
    }

    //查询微信订单，检查客户信息
    public void queryWechatOrder() {
        // Same chain as queryAlipayOrder against the WeChat query endpoint; started by the
        // WX_RESULT broadcast.
        showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("customerId", customerId);
        HttpClientUtils.request("/api/order/wx/v2.2/query", map, this, new Callback() {
            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    messageHandler.obtainMessage(MSG_CUSTOMER_INFO, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    messageHandler.post(() -> {
                        dismissProgress();
                        showToast("查询失败");
                    });
                }
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                messageHandler.post(() -> {
                    dismissProgress();
                    showToast("查询失败");
                });
            }
        });
    }

    public void fetchCustomerInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", customerId);
        HttpClientUtils.request("/api/customer/v4.0/getCustomerInfo", map, this, new Callback() {
            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    messageHandler.obtainMessage(MSG_USER_INFO, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    // Errors still send MSG_USER_INFO, with no body, so the paid order goes on to
                    // the rights page.
                    messageHandler.sendEmptyMessage(MSG_USER_INFO);
                }
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                messageHandler.sendEmptyMessage(MSG_USER_INFO);
            }
        });
    }

    private void handleUserInfo(String json) {
        dismissProgress();

        // obj is null when the fetch failed.
        UserDataModel newUserData = GsonUtil.fromJson(json, UserDataModel.class);

        // 订单已支付：用户信息未能刷新时不保存，仍按支付成功继续
        if (newUserData != null && newUserData.getCode() == 200) {
            UserDataStore.save(this, newUserData);
        }

        // The report uses price before any coupon, along with orderId and customerId.
        reportPaymentEvent();
        // Fires a server sync whose reply is closed unread; the flow does not wait for it.
        syncCustomerData();

        // GOTO 权益-支付成功
        openRightsAndInterests();

    }

    //            broadcast WX_RESULT
    private class WxResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any WX_RESULT broadcast triggers an order query; nothing in the intent is read.
            if ("WX_RESULT".equals(intent.getAction())) {
                queryWechatOrder();
            }
        }
    }

    private void showToast(String text) {
        ToastUtil.showShort(this, text);
    }

    private void reportPaymentEvent() {
        // Sends price to the game analytics agent with two fixed arguments, then a
        // __finish_payment event with user, order, item and amount.
        UMGameAgent.pay(price, 1, 2);
        Map payEvent = new HashMap<>();
        payEvent.put("userid", customerId);
        payEvent.put("orderid", orderId);
        payEvent.put("item", "星河会员");
        payEvent.put("amount", price);
        MobclickAgent.onEvent(this, "__finish_payment", payEvent);
    }

    private void syncCustomerData() {
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", customerId);
        HttpClientUtils.request("/api/user/SyncCustomerDataToXiaoe", map, this, new Callback() {
            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                // The body is never read; closing releases the connection.
                response.close();
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                // sync failed. Do nothing

            }
        });
    }

}
