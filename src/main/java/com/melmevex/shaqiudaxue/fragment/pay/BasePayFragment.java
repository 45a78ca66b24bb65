/*
 * Runs a paid VIP purchase on top of a web page: a JavaScript bridge or the pay button calls
 * onPayImmediately, which opens a bottom dialog for choosing balance, WeChat or Alipay payment and
 * an optional coupon. Network callbacks never touch views; they post messages to the shared
 * handler, and handleMessage dispatches each one to a handler method on that handler's thread.
 * External payments are confirmed by an order query (after the Alipay SDK result or the WX_RESULT
 * broadcast), while balance payment goes straight to the wallet buy call. Every successful path
 * ends by fetching and saving fresh customer data and telling the host through PayCallback. State
 * such as orderId, payPrice, payableAmount and selectedCouponId is written by one step and read by
 * a later one, so the steps must run in that order.
 */
package com.melmevex.shaqiudaxue.fragment.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.pay.CouponSelectActivity;
import com.melmevex.shaqiudaxue.activity.pay.RechargeActivity;
import com.melmevex.shaqiudaxue.alipay.AlipayResult;
import com.melmevex.shaqiudaxue.base.BaseWebViewFragment;
import com.melmevex.shaqiudaxue.contract.webview.H5JsBridge;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.pay.AlipayInfo;
import com.melmevex.shaqiudaxue.model.pay.AlipayOrderId;
import com.melmevex.shaqiudaxue.model.personal.CouponDataModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.model.search.WeChatPayPreModel;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.ShareUtils;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.PaymentUtil;
import com.melmevex.shaqiudaxue.utils.AppInfoUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.UserDataStore;
import com.melmevex.shaqiudaxue.utils.WebAuthUtils;
import com.melmevex.shaqiudaxue.widget.TitleLoadingDialog;
import com.melmevex.shaqiudaxue.widget.ShareDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public abstract class BasePayFragment extends BaseWebViewFragment implements Refreshable, H5JsBridge.PayListener {
    /**
     * Argument key under which setupViews reads the serializable VipConfigBean that describes the
     * product being bought.
     */
    public static final String VIP_CONFIG_ARG = "vip_config_bean";

    /**
     * Message codes for the handler. Each network or SDK callback posts one of them, and
     * handleMessage maps each code to exactly one handler method; MSG_ALIPAY_RESULT and
     * MSG_WECHAT_PREPAY are handed to PaymentUtil, which posts them back.
     */
    private static final int MSG_COUPON_LOADED = 1;
    private static final int MSG_ALIPAY_ORDER = 2;
    private static final int MSG_ALIPAY_RESULT = 3;
    private static final int MSG_ORDER_QUERY_RESULT = 4;
    private static final int MSG_ORDER_QUERY_FAILED = 5;
    private static final int MSG_USER_UPDATE = 6;
    private static final int MSG_WECHAT_PREPAY = 7;
    private static final int MSG_BUY_RESULT = 8;

    // 支付弹窗
    private AlertDialog payDialog;
    private TitleLoadingDialog loadingDialog;

    // 优惠券数据
    private CouponDataModel couponData;
    /**
     * Index into couponData's list of the chosen coupon, or -1 for none; it is sent to
     * CouponSelectActivity and replaced by the value that activity returns.
     */
    private int couponPosition = -1;

    /**
     * Handler built with a Callback and no Looper, so it uses the looper of the thread that
     * constructs the fragment; handleMessage returns false, so the Handler's own handleMessage
     * also runs afterwards.
     */
    protected Handler handler = new Handler(this::handleMessage);
    private RelativeLayout couponSelectLayout;
    private Button rechargeButton;
    private ImageView couponArrow;
    /**
     * Set to 2 in setupViews and sent as productType with the coupon, order and wallet buy
     * requests.
     */
    private int productType;
    protected int customerId;
    public TextView priceText;
    public TextView couponText;
    private ImageView aliPayCheck;
    private ImageView wechatPayCheck;
    private ImageView balancePayCheck;
    public TextView nextStepText;
    private RelativeLayout wechatPayLayout;
    private RelativeLayout aliPayLayout;
    /**
     * Host activity cast in onAttach; used to ask for login and to report a finished purchase.
     */
    private PayCallback payCallback;
    /**
     * Price returned by the server when an Alipay or WeChat order is created; read only by
     * reportPaymentFinished for analytics.
     */
    private double payPrice;
    public TextView balanceText;

    /**
     * ButterKnife bindings from the page layout; of these, only tv_to_pay has a click handler in
     * this class.
     */
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;

    @BindView(R.id.tv_to_pay)
    TextView tvToPay;

    @BindView(R.id.tv_original_price)
    TextView tvOriginalPrice;

    @BindView(R.id.rl_renewal_fee)
    RelativeLayout llRenewalFee;

    /**
     * Product being bought: its id is sent as linkId or courseId in every purchase request and
     * passed to refreshPurchaseState, and its share fields feed the share dialog.
     */
    public VipPriceTime.DataBean.VipConfigBean vipConfig;
    /**
     * Server order id, set by handleAlipayOrder or handleWechatPrepay and read by both order
     * queries and by analytics; the balance path never sets it.
     */
    private String orderId;
    protected String webUrl;
    /**
     * originalPrice is the undiscounted price; payableAmount is that price minus the chosen
     * coupon, floored at 0, and drives the balance check and the displayed price.
     */
    protected double originalPrice;
    protected double payableAmount;

    /**
     * Selects balance only when the cached balance covers payableAmount, otherwise leaves the
     * current choice untouched; for example, balance 50 and payable 68.0 changes nothing.
     */
    private void selectBalancePay() {
        if (UserUtils.getUserData(context).getAndroidBalance() >= payableAmount) {
            clearPaySelection();
            balancePayCheck.setSelected(true);
        }
    }

    /**
     * Listens for the "WX_RESULT" broadcast, which arrives after the WeChat payment screen
     * returns; the receiver is registered in onCreateView and unregistered in onDestroy.
     */
    private BroadcastReceiver wxResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("WX_RESULT".equals(intent.getAction())) {
                queryWechatOrder();
            }
        }
    };

    /**
     * Recharging needs a logged-in user, so a guest is sent to one-click login instead of the
     * recharge screen.
     */
    private void openRecharge() {
        if (!UserUtils.isLoggedIn(context)) {
            startLogin();
        } else {
            RechargeActivity.start(getActivity());
        }
    }

    /**
     * Same entry point as the web page's pay call: both end in onPayImmediately.
     */
    @OnClick(R.id.tv_to_pay)
    void onViewClick(View view) {
        if (view.getId() == R.id.tv_to_pay) {
            onPayImmediately();
        }
    }

    /**
     * Starts one-click login with mode 0; the result callback does nothing, so the dialog state is
     * only updated the next time refreshPayInfo runs.
     */
    private void startLogin() {
        OneClickLoginHelper.getInstance().startLogin(context, new OneClickLoginHelper.LoginCallback() {
            @Override
            public void onResult(boolean success, String message) {

            }
        }, 0);
    }


    private void selectWechatPay() {
        clearPaySelection();
        wechatPayCheck.setSelected(true);
    }

    /**
     * Asks the server for coupons usable on this product at originalPrice. A 200 reply is posted
     * as MSG_COUPON_LOADED; any other reply only closes the body, so the coupon row keeps its
     * current text.
     */
    protected void requestCoupons() {
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", customerId);
        map.put("productType", productType);
        map.put("linkId", vipConfig.getId());
        map.put("price", originalPrice);

        HttpClientUtils.request("/api/coupon/v2.5/getUsableCoupon", map, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // string() reads the body to the end and closes it, which must happen here on
                    // the network thread before the text is handed to the handler.
                    handler.obtainMessage(MSG_COUPON_LOADED, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * 处理优惠券查询结果
     */
    private void handleCouponResponse(String response) {
        // The parsed model is kept in couponData because openCouponSelect passes it on and
        // handleCouponSelected later indexes into its list.
        couponData = GsonUtil.fromJson(response, CouponDataModel.class);

        if (couponData.getCode() == 200 && couponData.getData() != null && !couponData.getData().isEmpty()) {
            // Only this branch touches clickability; the else branch leaves setClickable as it was
            // and just hides the arrow.
            couponSelectLayout.setClickable(true);
            couponText.setText("有可用优惠券");
            couponArrow.setVisibility(View.VISIBLE);
        } else {
            couponText.setText("暂无可用优惠券");
            couponArrow.setVisibility(View.GONE);
        }
    }

    /**
     * Id of the chosen coupon, or 0 for none; sent as couponIds with order and wallet buy
     * requests.
     */
    private int selectedCouponId;

    @SuppressLint("SetTextI18n")
    private void handleCouponSelected(Intent data) {
        // Position chosen in CouponSelectActivity; a negative value means no coupon, which
        // restores the full price.
        couponPosition = data.getIntExtra("coupon_position", -1);
        if (couponPosition < 0) {
            selectedCouponId = 0;
            priceText.setText(originalPrice + "元");
            payableAmount = originalPrice;
            couponText.setText("有可用优惠卷");
            couponText.setTextColor(Color.parseColor("#999999"));

            refreshPayInfo();
        } else {
            CouponDataModel.DataBean couponBean = couponData.getData().get(couponPosition);
            selectedCouponId = couponBean.getSkuId();
            int discountAmount = couponBean.getPayMoney();
            // Floors the result at zero: original 99.0 with a 20 coupon gives 79.0, and with a 120
            // coupon gives 0.0 instead of -21.0.
            payableAmount = originalPrice - discountAmount < 0D ? 0D : originalPrice - discountAmount;
            priceText.setText(payableAmount + "元");
            couponText.setText("-" + "\u00A5" + discountAmount);
            couponText.setTextColor(Color.parseColor("#F15B5A"));

            // Re-evaluates whether the balance now covers the new amount, which can change the
            // shown and selected payment methods.
            refreshPayInfo();
        }


    }

    @SuppressLint("SetTextI18n")
    private void refreshPayInfo() {
        // Balance comes from the cached user data and counts as 0 when nothing is cached.
        UserDataModel.DataBean userData = UserUtils.getUserData(context);
        int androidBalance = 0;
        if (userData != null) {
            androidBalance = userData.getAndroidBalance();

        }

        priceText.setText(payableAmount + "元");
        // Compares the integer balance with the double amount, so balance 79 and payable 79.0
        // counts as enough.
        final boolean isBalancePayEnable = androidBalance >= payableAmount;
        if (isBalancePayEnable) {
            balanceText.setText("\u00A5" + androidBalance);
            balancePayCheck.setVisibility(View.VISIBLE);

            rechargeButton.setVisibility(View.INVISIBLE);
        } else {
            // Balance is too small: the balance check is hidden and recharge is offered; a zero
            // balance also gets the "insufficient" suffix.
            if (androidBalance > 0) {
                balanceText.setText("\u00A5" + androidBalance);
                balancePayCheck.setVisibility(View.INVISIBLE);
                rechargeButton.setVisibility(View.VISIBLE);
            } else {
                balanceText.setText("\u00A5" + androidBalance + "(不足支付)");
                balancePayCheck.setVisibility(View.INVISIBLE);
                rechargeButton.setVisibility(View.VISIBLE);
            }
        }


        // When balance covers the price, only balance payment is shown and selected; otherwise
        // WeChat is selected and both external methods are shown. selectWechatPay clears the
        // balance selection.
        if (isBalancePayEnable) {
            selectBalancePay();
            aliPayLayout.setVisibility(View.GONE);
            wechatPayLayout.setVisibility(View.GONE);
        } else {
            selectWechatPay();
            aliPayLayout.setVisibility(View.VISIBLE);
            wechatPayLayout.setVisibility(View.VISIBLE);
        }


        if (androidBalance <= 0) {
            nextStepText.setText("确认支付");
        } else {
            // Deduction is the smaller of balance and payable amount, cast to int, so it
            // truncates: payable 79.5 with balance 100 shows 79.
            double feeAmount = androidBalance > payableAmount ? payableAmount : androidBalance;
            String font = "确认支付（余额抵扣" + (int) feeAmount + "元）";

            SpannableString spannableString = new SpannableString(font);
            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.63f);

            // The span starts at index 4, right after the four-character confirm text, so the
            // parenthesised deduction is drawn at 63% size.
            spannableString.setSpan(sizeSpan, 4, spannableString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            nextStepText.setText(spannableString);
        }

    }

    /**
     * 用户支付成功后, 刷新购买状态
     */
    private void refreshPurchaseState() {
        // Guarded because payCallback is only assigned in onAttach.
        if (payCallback != null) {
            payCallback.refreshPurchaseState(vipConfig.getId());
        }
    }

    /**
     * Last step of every successful purchase: it closes the loading dialog, stores the fresh user
     * data (so later balance checks see the new balance), starts the customer sync and notifies
     * the host.
     */
    private void handleUserUpdate(Object o) {
        dismissLoadingDialog();
        UserDataModel userData = GsonUtil.fromJson((String) o, UserDataModel.class);
        if (userData.getCode() == 200) {
            UserDataStore.saveUserData(context, userData);
            syncCustomerData();
            refreshPurchaseState();
        } else {
            ToastUtils.showLong("用户更新失败");
        }
    }

    /**
     * Sends one background sync request for this customer; its reply is closed without being read
     * and failures are ignored.
     */
    private void syncCustomerData() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        HttpClientUtils.request("/api/user/SyncCustomerDataToXiaoe", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 暂不作任何操作
                response.close();
            }
        });

    }

    /**
     * Parses the order-creation reply. On code 200 it reads orderId and payPrice from the first
     * list element, which queryOrder and analytics need later, then starts the Alipay SDK only if
     * an order string is present. Any other code does nothing.
     */
    private void handleAlipayOrder(String o) {
        AlipayInfo alipayInfo = GsonUtil.fromJson(o, AlipayInfo.class);
        if (alipayInfo.getCode() == 200) {
            AlipayOrderId alipayOrderId = GsonUtil.fromJson(alipayInfo.getResponse().getList().get(0).toString(), AlipayOrderId.class);
            orderId = alipayOrderId.getOrderId();
            payPrice = alipayOrderId.getPrice();
            String orderInfo = alipayInfo.getResponse().getCont().getOrderStr();
            if (!TextUtils.isEmpty(orderInfo)) {
                // PaymentUtil runs the payment off the main thread and posts the SDK result map to
                // the handler as MSG_ALIPAY_RESULT.
                PaymentUtil.payAsync(context, orderInfo, handler, MSG_ALIPAY_RESULT);
            }
        }
    }

    private void selectAliPay() {
        clearPaySelection();
        aliPayCheck.setSelected(true);
    }

    /**
     * Only result status "9000" goes on to confirm the order with the server; every other status
     * shows a failure toast.
     */
    private void handleAlipayResult(Map<String, String> resultMap) {
        AlipayResult payResult = new AlipayResult(resultMap);
        String resultStatus = payResult.getResultStatus();
        if (TextUtils.equals(resultStatus, "9000")) {
            queryOrder();
        } else {
            ToastUtils.showShort("支付失败");
        }
    }

    /**
     * Opens coupon selection with the loaded list and the current position under request code
     * 10001; onActivityResult accepts only result code 1001 for it.
     */
    private void openCouponSelect() {
        Intent intent = new Intent(context, CouponSelectActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("couponData", couponData);
        bundle.putInt("coupon_position", couponPosition);
        intent.putExtras(bundle);
        startActivityForResult(intent, 10001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; any other result, including a cancelled selection, leaves the
        // coupon state unchanged.
        if (requestCode == 10001 && resultCode == 1001) {
            handleCouponSelected(data);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Host activity must implement PayCallback; any other host makes this cast throw
        // ClassCastException.
        payCallback = (PayCallback) context;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setupViews() {
        super.setupViews();
        productType = 2;
        customerId = UserUtils.getUserId(context);

        Bundle bundle = getArguments();
        if (bundle != null) {
            vipConfig = (VipPriceTime.DataBean.VipConfigBean) bundle.getSerializable(VIP_CONFIG_ARG);
        }
    }

    @Override
    public void initData() {
        super.initData();

        initPayDialog();
        initLoadingDialog();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void initWebSettings() {
        super.initWebSettings();
        // Exposes the bridge to page scripts as "androidPayWebView" with this fragment as its pay
        // listener; it is added before loadUrl so the page can call it as soon as it loads.
        H5JsBridge javascriptInterface = new H5JsBridge((Activity) context, mWebView);
        javascriptInterface.setPayListener(this);
        mWebView.addJavascriptInterface(javascriptInterface, "androidPayWebView");
        mWebView.loadUrl(webUrl, WebAuthUtils.getAuthHeaders());
    }

    // 购买课程储值
    public void buyCourse() {
        showLoadingDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("courseId", vipConfig.getId()); // 课程ID
        map.put("productType", productType); // 产品类型
        map.put("couponIds", selectedCouponId); // 优惠券ID
        map.put("customerId", customerId); // 用户ID
        map.put("source", "android");

        HttpClientUtils.request("/api/wallet/v2.2/buy", map, this, new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_BUY_RESULT, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    handler.sendEmptyMessage(MSG_ORDER_QUERY_FAILED);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(MSG_ORDER_QUERY_FAILED);
            }
        });
    }

    /**
     * Confirms an Alipay order with the server, using the orderId saved by handleAlipayOrder; the
     * reply goes to handleOrderQuery.
     */
    public void queryOrder() {
        showLoadingDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("customerId", customerId);

        HttpClientUtils.request("/api/order/v2.2/query", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(MSG_ORDER_QUERY_FAILED);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_ORDER_QUERY_RESULT, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    handler.sendEmptyMessage(MSG_ORDER_QUERY_FAILED);
                }
            }
        });
    }

    public void queryWechatOrder() {
        // The broadcast reaches every registered instance; only one that is attached, visible and
        // marked user-visible goes on to query, so the others do not open a loading dialog.
        if (!isAdded() || !isVisible() || !getUserVisibleHint()) {
            return;
        }

        showLoadingDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("customerId", customerId);

        HttpClientUtils.request("/api/order/wx/v2.2/query", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(MSG_ORDER_QUERY_FAILED);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_ORDER_QUERY_RESULT, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    handler.sendEmptyMessage(MSG_ORDER_QUERY_FAILED);
                }
            }
        });
    }

    /**
     * Inflates the payment dialog and looks up all its views; refreshPayInfo, the selection
     * helpers and the click routing all dereference these fields, so this must run before any of
     * them.
     */
    @SuppressLint("SetTextI18n")
    private void initPayDialog() {
        View view = View.inflate(context, R.layout.dialog_pay_bottom, null);
        payDialog = new AlertDialog.Builder(context, R.style.mAnimDailog).setView(view).create();
        wechatPayLayout = view.findViewById(R.id.rl_wechat_pay);
        aliPayLayout = view.findViewById(R.id.rl_ali_pay);
        balancePayCheck = view.findViewById(R.id.iv_balance_pay);
        rechargeButton = view.findViewById(R.id.btn_recharge_balance);
        balanceText = view.findViewById(R.id.tv_balance);

        aliPayCheck = view.findViewById(R.id.iv_ali_pay);
        wechatPayCheck = view.findViewById(R.id.iv_wechat_pay);
        priceText = view.findViewById(R.id.tv_pirce);
        nextStepText = view.findViewById(R.id.tv_next_step);
        couponText = view.findViewById(R.id.tv_coupon);
        couponSelectLayout = view.findViewById(R.id.rl_coupon_select);
        couponArrow = view.findViewById(R.id.iv_coupon_right);


        refreshPayInfo();


        // 默认选中微信支付
        selectWechatPay();

        // A single listener serves every clickable view, and onDialogClick tells them apart by
        // view id.
        View.OnClickListener onClickListener = this::onDialogClick;
        wechatPayLayout.setOnClickListener(onClickListener);
        aliPayLayout.setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_cancel).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_next_step).setOnClickListener(onClickListener);
        couponSelectLayout.setOnClickListener(onClickListener);
        rechargeButton.setOnClickListener(onClickListener);

        // Anchors the dialog to the bottom of the screen at full width with its own enter/exit
        // animation.
        Window window = payDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.mDialogAnimation);
    }

    private void initLoadingDialog() {
        loadingDialog = new TitleLoadingDialog(context);
        // Shown while payment results are pending; it is closed only by dismissLoadingDialog on a
        // result or failure.
        loadingDialog.setLoadingText("支付中...");
        // 点击dialog外不取消
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Routes dialog clicks by id: payment method rows change the selection, cancel closes the
     * dialog, the confirm text submits, and the coupon and recharge rows open their screens.
     */
    private void onDialogClick(View view) {
        switch (view.getId()) {
            case R.id.iv_wechat_pay:
            case R.id.rl_wechat_pay:
                selectWechatPay();
                break;

            case R.id.rl_ali_pay:
            case R.id.iv_ali_pay:
                selectAliPay();
                break;

            case R.id.tv_cancel:
                if (payDialog.isShowing()) {
                    payDialog.dismiss();
                }
                break;

            case R.id.tv_next_step:

                submitPayment();

                break;

            case R.id.rl_coupon_select:
                openCouponSelect();
                break;
            case R.id.btn_recharge_balance:
                openRecharge();
                break;
        }
    }

    /**
     * Runs every posted result on the handler's thread, where views can be updated; the obj casts
     * match what each sender posts for that code.
     */
    private boolean handleMessage(Message message) {
        switch (message.what) {
            case MSG_COUPON_LOADED:
                handleCouponResponse((String) message.obj);
                break;

            case MSG_ALIPAY_ORDER:
                handleAlipayOrder((String) message.obj);
                break;

            case MSG_BUY_RESULT:
                handleBuyResult((String) message.obj);
                break;

            case MSG_ALIPAY_RESULT:
                handleAlipayResult((Map<String, String>) message.obj);
                break;

            case MSG_ORDER_QUERY_RESULT:
                handleOrderQuery((String) message.obj);
                break;

            case MSG_ORDER_QUERY_FAILED:
                dismissLoadingDialog();
                ToastUtils.showLong("订单查询异常");
                break;

            case MSG_USER_UPDATE:
                handleUserUpdate((String) message.obj);
                break;

            case MSG_WECHAT_PREPAY:
                handleWechatPrepay((String) message.obj);
                break;
        }
        return false;
    }

    /**
     * Handles the WeChat prepay reply. A null model or non-200 code ends silently; otherwise it
     * saves orderId and payPrice from the first list entry and launches the WeChat payment
     * request. Confirmation arrives later through the WX_RESULT broadcast.
     */
    private void handleWechatPrepay(String response) {
        LogUtils.e(response);

        WeChatPayPreModel wechatData = GsonUtil.fromJson(response, WeChatPayPreModel.class);
        if (wechatData == null) return;

        if (wechatData.getCode() != 200) return;

        orderId = wechatData.getResponse().getList().get(0).getOrderId();
        payPrice = wechatData.getResponse().getList().get(0).getPrice();

        PaymentUtil.sendWechatPayRequest(context, wechatData, customerId, "示例会员");
    }

    /**
     * On success the loading dialog stays open; handleUserUpdate closes it once the customer info
     * arrives.
     */
    private void handleBuyResult(Object response) {
        SendDataModel actionResult = GsonUtil.fromJson((String) response, SendDataModel.class);
        if (actionResult.getCode() == 200) {
            refreshCustomerInfo();
        } else {
            dismissLoadingDialog();
            ToastUtils.showLong("订单查询异常");
        }
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Creates an Alipay order for the product, coupon and install channel; a 200 reply goes to
     * handleAlipayOrder, and any other reply or a failure ends the flow without a message.
     */
    private void requestOrderPay() {
        Map<String, Object> params = new HashMap<>();
        params.put("linkId", vipConfig.getId());
        params.put("productType", productType);
        params.put("customerId", customerId);
        params.put("couponIds", selectedCouponId);
        params.put("spreadChannel", AppInfoUtils.getChannel(getContext()));

        HttpClientUtils.request("/api/order/v2.2/pay", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_ALIPAY_ORDER, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * Sends purchase analytics with the server price and order id from order creation; only
     * handleOrderQuery calls it, so balance purchases are not reported here.
     */
    private void reportPaymentFinished() {
        UMGameAgent.pay(payPrice, 1, 2);

        Map map = new HashMap<>();
        map.put("userid", customerId);
        map.put("orderid", orderId);
        map.put("item", "示例会员");
        map.put("amount", payPrice);

        MobclickAgent.onEvent(context, "__finish_payment", map);
    }

    /**
     * All three checks are cleared before one is set, which keeps exactly one payment method
     * selected.
     */
    private void clearPaySelection() {
        aliPayCheck.setSelected(false);
        wechatPayCheck.setSelected(false);
        balancePayCheck.setSelected(false);
    }

    /**
     * Each platform button in the share dialog shares the given config's page through
     * shareVipConfig.
     */
    private void showShareDialog(VipPriceTime.DataBean.VipConfigBean vipConfig) {
        ShareDialog dialog = new ShareDialog(context, new ShareDialog.ShareListener() {
            @Override
            public void onQqShare() {
                shareVipConfig(SHARE_MEDIA.QQ, vipConfig);
            }

            @Override
            public void onWechatCircleShare() {
                shareVipConfig(SHARE_MEDIA.WEIXIN_CIRCLE, vipConfig);
            }

            @Override
            public void onWeiboShare() {
                shareVipConfig(SHARE_MEDIA.SINA, vipConfig);
            }

            @Override
            public void onWechatShare() {
                shareVipConfig(SHARE_MEDIA.WEIXIN, vipConfig);
            }
        }, R.layout.dialog_share);

        dialog.show();
    }

    private void shareVipConfig(SHARE_MEDIA media, VipPriceTime.DataBean.VipConfigBean vipConfig) {
        ShareUtils.shareWebPage((Activity) context, media, vipConfig.getShareUrl(), vipConfig.getSharePic(),
                vipConfig.getShareTitle(), vipConfig.getShareContent(), new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // Records the share only when the SDK reports success; start, error and
                        // cancel do nothing.
                        ShareUtils.recordShare(customerId, share_media, vipConfig.getShareUrl());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                    }
                });
    }

    /**
     * Picks the flow from the selected check: Alipay creates an order first, WeChat requests a
     * prepay through PaymentUtil with the same fields, and balance calls the wallet buy at once.
     * With nothing selected it only shows a toast.
     */
    private void submitPayment() {
        if (aliPayCheck.isSelected() || wechatPayCheck.isSelected() || balancePayCheck.isSelected()) {
            if (aliPayCheck.isSelected()) {
                // 调用后台, 返回 支付宝报文 和 orderID
                requestOrderPay();
            } else if (wechatPayCheck.isSelected()) {
                Map<String, Object> params = new HashMap<>();
                params.put("linkId", vipConfig.getId());
                params.put("productType", productType);
                params.put("customerId", customerId);
                params.put("couponIds", selectedCouponId);
                params.put("spreadChannel", AppInfoUtils.getChannel(getContext()));
                PaymentUtil.requestWechatPay(handler, params, MSG_WECHAT_PREPAY);
            } else if (balancePayCheck.isSelected()) {
                buyCourse();
            }
        } else {
            ToastUtils.showShort("请选择支付方式");
        }
    }

    /**
     * 注册微信支付回调广播
     */
    private void registerWxReceiver() {
        // Registers for the broadcast that signals a returned WeChat payment; the matching
        // unregister is in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("WX_RESULT");
        context.registerReceiver(wxResultReceiver, filter);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registers before the base class builds the view so WeChat results can arrive while the
        // page is on screen.
        registerWxReceiver();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(wxResultReceiver);
    }

    /**
     * Creates the dialog on demand, so it can be shown even if initData has not built it yet, and
     * never shows it twice.
     */
    private void showLoadingDialog() {
        if (loadingDialog == null) {
            initLoadingDialog();
        }

        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void refresh() {
        showShareDialog(vipConfig);
    }

    @Override
    public abstract void onLatestTabUpdated(int tabIndex);

    /**
     * Fetches fresh customer info after a payment; a 200 reply goes to handleUserUpdate, and other
     * replies and failures leave the loading dialog as it is.
     */
    public void refreshCustomerInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        HttpClientUtils.request("/api/customer/v4.0/getCustomerInfo", params, this, new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_USER_UPDATE, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPayImmediately() {
        // Guests are handed to the host's login instead of seeing the payment dialog.
        if (!UserUtils.isLoggedIn(context)) {
            payCallback.goToLogin();
            return;
        }

        // payDialog is null until initData runs; the refresh before show makes the price, balance
        // and selected method reflect the current coupon and cached balance.
        if (payDialog != null && !payDialog.isShowing()) {
            refreshPayInfo();
            payDialog.show();
        }
    }

    /**
     * Shared by the Alipay and WeChat paths: a 200 code refreshes the customer and reports
     * analytics; any other code closes the loading dialog and shows the query error toast.
     */
    public void handleOrderQuery(String response) {
        SendDataModel actionResult = GsonUtil.fromJson(response, SendDataModel.class);
        if (actionResult.getCode() == 200) {
            refreshCustomerInfo();
            reportPaymentFinished();
        } else {
            dismissLoadingDialog();
            ToastUtils.showLong("订单查询异常");
        }
    }

    // 会员购买后的回调接口
    public interface PayCallback {
        void refreshPurchaseState(int vipId);

        void goToLogin();
    }
}
