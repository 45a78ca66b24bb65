/*
 * Shows a bottom-sheet payment dialog for one product, where the user picks balance, Alipay or
 * WeChat payment and may apply a coupon. setupViews reads the arguments and requests usable
 * coupons; initData lays out the window and draws price, balance and the confirm button through
 * refreshPriceView. Every HTTP callback posts its body to the main handler, so parsing and view
 * changes happen on that handler's thread. Alipay and WeChat create an order, launch the payment
 * SDK, then query the order; balance buys directly. Successful paths end in loadUserInfo, which
 * stores the refreshed user, syncs customer data and fires the PurchaseCallback.
 */
package com.melmevex.shaqiudaxue.widget;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.pay.CouponSelectActivity;
import com.melmevex.shaqiudaxue.activity.pay.RechargeActivity;
import com.melmevex.shaqiudaxue.alipay.AlipayResult;
import com.melmevex.shaqiudaxue.base.BaseDialogFragment;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.pay.AlipayInfo;
import com.melmevex.shaqiudaxue.model.pay.AlipayOrderId;
import com.melmevex.shaqiudaxue.model.personal.CouponDataModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.model.search.WeChatPayPreModel;
import com.melmevex.shaqiudaxue.utils.AppInfoUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.PaymentUtil;
import com.melmevex.shaqiudaxue.utils.UserDataStore;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.ThrottledAction.ThrottleManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class PayBottomDialogFragment extends BaseDialogFragment {
    /**
     * Invoked from handleUserInfo after a purchase has refreshed the stored user, with the product
     * type and link id this dialog was set up for.
     */
    public interface PurchaseCallback {
        void onPurchaseUpdated(int productType, int linkId);
    }
    /**
     * List price from the arguments or setPayParams; coupon discounts are subtracted from it and
     * never written back to it.
     */
    private double price;
    /**
     * Amount after the coupon, floored at 0 by refreshPriceView; the prepay handlers overwrite it
     * with the server's order price, which reportPayment then sends.
     */
    private double payAmount;
    /**
     * Consulted with the clicked view id before any click action; a throttled id makes the click
     * do nothing.
     */
    ThrottleManager clickGuard = new ThrottleManager();
    /**
     * Stays null until the coupon list response is parsed; openCouponSelect does nothing while
     * null, and handleCouponResult indexes its list.
     */
    private CouponDataModel couponData;
    private double couponDiscount;
    /**
     * 0 means no coupon; sent as couponIds by all three payment requests.
     */
    private int couponId;
    private int customerId;
    private double balance;
    private int productType;
    private int linkId;
    private String productName;
    /**
     * Built lazily by ensureLoadingShown and reused for later payments.
     */
    private TitleLoadingDialog loadingDialog;
    /**
     * Set from the prepay response and sent by both order queries.
     */
    private String orderId;
    private PurchaseCallback payCallback;
    /**
     * Shared by coupon selection and recharge; onActivityResult tells them apart by result code.
     */
    private static final int REQUEST_CODE = 11;
    /**
     * Passed to PaymentUtil.payAsync; handleMessage casts this message's obj to a Map of result
     * fields.
     */
    private static final int MSG_PAY_RESULT = 3;
    private static final int MSG_QUERY_ERROR = 5;
    /**
     * Bound to the looper of the thread that constructs the fragment; OkHttp callbacks post here
     * so views are only touched on that thread.
     */
    private Handler handler = new Handler(msg -> handleMessage(msg));

    /**
     * The selected state of these three icons is the only record of the chosen payment method.
     */
    @BindView(R.id.iv_wechat_pay)
    ImageView ivWechat;
    @BindView(R.id.iv_balance_pay)
    ImageView ivBalancePay;
    @BindView(R.id.iv_ali_pay)
    ImageView ivAlipay;

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.rl_coupon_select)
    RelativeLayout rlCouponSelect;
    @BindView(R.id.btn_recharge_balance)
    Button btnRechargeBalance;
    @BindView(R.id.confirm_pay)
    Button btnConfirmPay;
    @BindView(R.id.iv_coupon_right)
    ImageView ivCouponRight;

    /**
     * Read from the arguments and passed unchanged in every payment request.
     */
    private int upgradeFlag;
    @SuppressLint("SetTextI18n")
    private void handleCouponResult(Intent data) {
        int position = data.getIntExtra("coupon_position", -1);

        if (position < 0) {
            couponId = 0;
            couponDiscount = 0;
        } else {
            CouponDataModel.DataBean selected =
                    couponData.getData().get(position);
            couponId = selected.getSkuId();
            couponDiscount = selected.getPayMoney();
        }
        refreshPriceView();
    }

    /**
     * Final step of every successful purchase, reached from handleBuyResult or handleOrderQuery.
     */
    private void handleUserInfo(String body) {
        LogUtils.e("vvv   " + body);
        // The loading dialog left open by the payment steps is closed here, whatever the response
        // says.
        dismissLoading();

        UserDataModel user = GsonUtil.fromJson(
                body,
                UserDataModel.class
        );
        // A non-200 code stops here, so neither the sync nor the purchase callback runs.
        if (user.getCode() != 200) {
            ToastUtils.showLong("用户更新失败");
            return;
        }

        // Saved so later UserUtils.getUserData reads, such as refreshPriceView, see the new
        // balance.
        UserDataStore.saveUserData(context, user);

        syncCustomerData();
        if(payCallback != null){
            payCallback.onPurchaseUpdated(productType,linkId);
        }
    }

    /**
     * The first list entry is turned back into a string with toString and parsed again as
     * AlipayOrderId to read the order id and price.
     */
    private void handleAlipayPrepay(String body) {
        AlipayInfo info =
                GsonUtil.fromJson(body, AlipayInfo.class);

        // A non-200 code ends the flow silently, without a toast or SDK launch.
        if (info.getCode() != 200) return;

        AlipayOrderId orderInfo =
                GsonUtil.fromJson(
                        info.getResponse()
                                .getList()
                                .get(0)
                                .toString(),
                        AlipayOrderId.class
                );

        orderId = orderInfo.getOrderId();
        payAmount = orderInfo.getPrice();

        String payOrder =
                info.getResponse()
                        .getCont()
                        .getOrderStr();

        // The SDK is only launched with a non-empty order string; payAsync is given the handler
        // and MSG_PAY_RESULT, which handleMessage routes to handleAlipayResult.
        if (!TextUtils.isEmpty(payOrder)) {
            PaymentUtil.payAsync(context, payOrder, handler, MSG_PAY_RESULT);
        }
    }

    /**
     * Only result status 9000 leads to the server-side order query; any other status shows a
     * failure toast and queries nothing.
     */
    private void handleAlipayResult(Map<String, String> result) {
        AlipayResult data = new AlipayResult(result);
        if (TextUtils.equals(data.getResultStatus(), "9000")) {
            queryAlipayOrder();
        } else {
            ToastUtils.showShort("支付失败");
        }
    }


    /**
     * Shows the loading dialog first; both failure branches dismiss it, and success keeps it up
     * until handleUserInfo.
     */
    private void payWithBalance() {
        ensureLoadingShown();

        Map<String, Object> params = new HashMap<>();
        // The link id is sent under the key courseId on this endpoint, unlike the linkId key of
        // the gateway orders.
        params.put("courseId", linkId);
        params.put("productType", productType);
        params.put("couponIds", couponId);
        params.put("customerId", customerId);
        params.put("source", "android");
        params.put("upgradeFlag", upgradeFlag);

        HttpClientUtils.postWithTag("/api/wallet/v2.2/buy", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response res) throws IOException {
                if (res.code() == 200) {
                    // The body is read on the OkHttp thread because it is consumed once; only the
                    // string is handed to the handler.
                    String body = res.body().string();
                    handler.post(() -> handleBuyResult(body));
                } else {
                    // Closing the unread response releases its connection.
                    res.close();
                    handler.post(() -> { dismissLoading(); ToastUtils.showShort("支付失败"); });
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A call cancelled by closing the sheet is no failure to report.
                if (!call.isCanceled()) handler.post(() -> { dismissLoading(); ToastUtils.showShort("支付失败"); });
            }
        });
    }

    /**
     * No-op until the coupon list has loaded.
     */
    private void openCouponSelect() {
        if (couponData != null) {
            CouponSelectActivity.startFromFragment(
                    this,
                    (Activity) context,
                    couponData,
                    0,
                    REQUEST_CODE
            );
        }
    }

    /**
     * A recharge result comes back through onActivityResult with code 12, which redraws the price
     * view.
     */
    private void openRecharge() {
        RechargeActivity.startForResult(this, getActivity(), REQUEST_CODE);
    }

    private void selectAlipay() {
        clearPaySelection();
        ivAlipay.setSelected(true);
    }

    /**
     * Refuses when there is no stored user or the stored balance is below payAmount, keeping the
     * previous selection; e.g. balance 5 against payAmount 9.9 changes nothing.
     */
    private void selectBalance() {
        UserDataModel.DataBean user = UserUtils.getUserData(context);
        if (user == null || user.getAndroidBalance() < payAmount) return;
        clearPaySelection();
        ivBalancePay.setSelected(true);
    }

    private void selectWechat() {
        clearPaySelection();
        ivWechat.setSelected(true);
    }

    private void onConfirmPay() {
        // A method must be chosen before anything is sent.
        if (!ivAlipay.isSelected() && !ivWechat.isSelected() && !ivBalancePay.isSelected()) {
            ToastUtils.showShort("请选择支付方式");
            return;
        }

        // 余额优先
        if (UserUtils.isLoggedIn(context) &&
                UserUtils.getUserData(context).getAndroidBalance() >= price - couponDiscount) {
            // The balance test runs before the selected icon is looked at, so a logged-in user
            // whose stored balance covers price minus couponDiscount pays by balance even with
            // Alipay or WeChat selected; e.g. balance 50, price 40, discount 10 gives 50 >= 30.
            payWithBalance();
        }
        else if (ivAlipay.isSelected()) {
            payByAlipay();
        }
        else if (ivWechat.isSelected()) {
            payByWechat();
        }
        else if (ivBalancePay.isSelected()) {
            payWithBalance();
        }
    }

    /**
     * Called from initData, when getDialog() exists. The transparent background and zero decor
     * padding let the layout reach the screen edges; the window sits at the bottom, full width and
     * as tall as its content.
     */
    private void setupWindow() {
        getDialog().setCanceledOnTouchOutside(true);

        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ActionBar.LayoutParams.MATCH_PARENT;
        lp.height = ActionBar.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.mDialogAnimation);
    }

    /**
     * No-op when the dialog was never built or is already hidden, so any error path may call it.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * No loading dialog is shown for this request; a non-200 reply is closed without a message.
     */
    private void payByAlipay() {
        Map<String, Object> params = new HashMap<>();
        params.put("linkId", linkId);
        params.put("productType", productType);
        params.put("customerId", customerId);
        params.put("couponIds", couponId);
        params.put("upgradeFlag", upgradeFlag);
        // The install channel is sent so the order records where the app came from.
        params.put("spreadChannel", AppInfoUtils.getChannel(getContext()));

        HttpClientUtils.postWithTag("/api/order/v2.2/pay", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response res) throws IOException {
                if (res.code() == 200) {
                    String body = res.body().string();
                    handler.post(() -> handleAlipayPrepay(body));
                } else {
                    res.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) handler.post(() -> ToastUtils.showShort("支付失败"));
            }
        });
    }

    /**
     * Same request shape as payByAlipay, sent to the WeChat order endpoint and parsed by
     * handleWechatPrepay.
     */
    private void payByWechat() {
        Map<String, Object> params = new HashMap<>();
        params.put("linkId", linkId);
        params.put("productType", productType);
        params.put("customerId", customerId);
        params.put("couponIds", couponId);
        params.put("upgradeFlag", upgradeFlag);
        params.put("spreadChannel", AppInfoUtils.getChannel(getContext()));

        HttpClientUtils.postWithTag("/api/order/wx/v2.2/pay", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response res) throws IOException {
                if (res.code() == 200) {
                    String body = res.body().string();
                    handler.post(() -> handleWechatPrepay(body));
                } else {
                    res.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) handler.post(() -> ToastUtils.showShort("支付失败"));
            }
        });
    }

    /**
     * Only builds and configures the dialog; ensureLoadingShown is what shows it.
     */
    private void showLoading() {
        loadingDialog = new TitleLoadingDialog(context);
        loadingDialog.setLoadingText("支付中...");
        loadingDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Returns false, so the Handler's own handleMessage also runs after this callback.
     */
    private boolean handleMessage(Message msg) {

        switch (msg.what) {

            case MSG_PAY_RESULT:
                handleAlipayResult((Map<String, String>) msg.obj);
                break;

            // Sent by both order queries when the request itself fails.
            case MSG_QUERY_ERROR:
                dismissLoading();
                ToastUtils.showLong("订单查询异常");
                break;
        }
        return false;
    }


    /**
     * The price travels as a double in the arguments, as setPayParams takes it, so 99.9 stays 99.9.
     */
    public static PayBottomDialogFragment newInstance(double price, int linkId, int productType, String productName, int upgradeFlag) {
        // The bundle keys must match the ones setupViews reads back.
        PayBottomDialogFragment fragment = new PayBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putDouble("price", price);
        bundle.putInt("link_id", linkId);
        bundle.putInt("product_type", productType);
        bundle.putString("product_name", productName);
        bundle.putInt("upgrade_flag", upgradeFlag);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void handleWechatPrepay(String body) {
        // The receiver is registered before the body is checked, so it exists after any HTTP-200
        // prepay reply, even one with a non-200 code.
        registerWxReceiver(getActivity());
        WeChatPayPreModel response =
                GsonUtil.fromJson(body, WeChatPayPreModel.class);

        if (response == null) return;
        if (response.getCode() != 200) return;

        // Order id and price come from the first list entry; the price replaces payAmount for
        // reportPayment.
        orderId = response.getResponse()
                .getList()
                .get(0)
                .getOrderId();

        payAmount = response.getResponse()
                .getList()
                .get(0)
                .getPrice();

        // The receiver registered above reacts to a WX_RESULT broadcast by querying this order.
        PaymentUtil.sendWechatPayRequest(
                context,
                response,
                customerId,
                "星河会员"
        );

    }

    /**
     * Parses the balance purchase reply. A non-200 code dismisses loading and shows the server
     * message; success goes straight to loadUserInfo without reportPayment.
     */
    private void handleBuyResult(String body) {
        SendDataModel response =
                GsonUtil.fromJson(body, SendDataModel.class);

        if (response.getCode() != 200) {
            dismissLoading();
            ToastUtils.showLong("订单查询异常" + response.getMsg());
            return;
        }
        loadUserInfo();
    }

    private void clearPaySelection() {
        ivAlipay.setSelected(false);
        ivWechat.setSelected(false);
        ivBalancePay.setSelected(false);
    }

    /**
     * With no discount the text depends on the coupon list: a failed or empty list shows none
     * available, while a list not yet loaded (couponData null) shows coupons as available.
     */
    @SuppressLint("SetTextI18n")
    private void refreshCouponText() {

        if (couponDiscount <= 0) {
            tvCoupon.setText(couponData != null && (couponData.getCode() != 200 || couponData.getData() == null
                    || couponData.getData().isEmpty()) ? "暂无可用优惠券" : "有可用优惠卷");
            tvCoupon.setTextColor(Color.parseColor("#999999"));
            return;
        }

        // Clamped at 0 so a coupon worth more than the price never yields a negative amount.
        payAmount = price - couponDiscount < 0
                ? 0
                : price - couponDiscount;

        // refreshPriceView, the only caller, replaces this text right afterwards with the bare
        // number.
        tvPrice.setText(payAmount + "元");
        tvCoupon.setText("-¥" + couponDiscount);
        tvCoupon.setTextColor(Color.parseColor("#F15B5A"));
    }

    /**
     * Builds the dialog on first use, then shows it only if hidden, so repeated calls never stack
     * dialogs.
     */
    private void ensureLoadingShown() {
        if (loadingDialog == null) {
            showLoading();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Fire and forget: the response is closed unread and failures are ignored.
     */
    private void syncCustomerData() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        HttpClientUtils.postWithTag("/api/user/SyncCustomerDataToXiaoe", params, this, new Callback() {

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * Sends the order's payAmount, orderId and product name to Umeng analytics after a confirmed
     * gateway order.
     */
    private void reportPayment() {
        UMGameAgent.pay(payAmount, 1, 2);

        Map payMap = new HashMap<>();
        payMap.put("userid", customerId);
        payMap.put("orderid", orderId);
        payMap.put("item", productName);
        payMap.put("amount", payAmount);
        MobclickAgent.onEvent(context, "__finish_payment", payMap);
    }

    /**
     * Null whenever no receiver is registered, which registerWxReceiver and unregisterWxReceiver
     * both rely on.
     */
    private BroadcastReceiver wxReceiver = null;
    public void unregisterWxReceiver(Context ctx) {
        if (wxReceiver != null) {
            // Must receive the same context the receiver was registered on; onDestroy passes
            // getActivity(), as handleWechatPrepay does.
            ctx.unregisterReceiver(wxReceiver);
            wxReceiver = null;
        }
    }

    /**
     * couponData is kept even when the reply failed, because refreshCouponText reads its code.
     * Only a 200 reply with a non-empty list makes the coupon row clickable and shows its arrow.
     */
    public void handleCouponList(String body){
        couponData =
                GsonUtil.fromJson(body, CouponDataModel.class);

        if (couponData.getCode() == 200 &&
                couponData.getData() != null &&
                !couponData.getData().isEmpty()) {

            rlCouponSelect.setClickable(true);
            tvCoupon.setText("有可用优惠券");
            ivCouponRight.setVisibility(View.VISIBLE);
        } else {
            tvCoupon.setText("暂无可用优惠券");
            ivCouponRight.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_bottom_1;
    }

    /**
     * customerId and the argument fields must be set before loadUsableCoupons, which sends them.
     * payAmount starts equal to price until a coupon is applied.
     */
    @Override
    public void setupViews() {
        super.setupViews();
        customerId = UserUtils.getUserId(context);
        Bundle args = getArguments();
        if (args != null) {
            price = args.getDouble("price");
            productType = args.getInt("product_type");
            linkId = args.getInt("link_id");
            productName = args.getString("product_name");
            upgradeFlag = args.getInt("upgrade_flag");
            payAmount = price;
        }
        loadUsableCoupons();
    }

    /**
     * WeChat is selected first as the default; refreshPriceView may switch the choice to balance.
     */
    @Override
    public void initData() {
        super.initData();
        setupWindow();
        selectWechat();
        refreshPriceView();

    }

    /**
     * Re-reads the stored balance and recomputes payAmount. Example: price 100, discount 20,
     * balance 100 gives payAmount 80.0, balance selected and a button reading the deduction of
     * 80.0. With balance 30 it shows the shortfall label and recharge button, selects WeChat and
     * deducts min(30, 80.0) = 30.0.
     */
    @SuppressLint("SetTextI18n")
    public void refreshPriceView() {
        UserDataModel.DataBean user = UserUtils.getUserData(context);
        balance = user != null ? user.getAndroidBalance() : 0;

        refreshCouponText();

        payAmount = Math.max(price - couponDiscount, 0);
        tvPrice.setText(String.valueOf(payAmount));

        boolean balanceEnough = balance >= payAmount;
        if (balanceEnough) {
            tvBalance.setText("¥" + balance);
            ivBalancePay.setVisibility(View.VISIBLE);
            btnRechargeBalance.setVisibility(View.INVISIBLE);
        } else {
            tvBalance.setText("¥" + balance + "(不足支付)");
            ivBalancePay.setVisibility(View.INVISIBLE);
            btnRechargeBalance.setVisibility(View.VISIBLE);
        }

        if (balanceEnough) {
            selectBalance();
        } else {
            selectWechat();
        }
        // With no balance the button shows the plain confirm text and no deduction.
        if (balance <= 0) {
            btnConfirmPay.setText("确认支付");
            return;
        }
        double deduct = Math.min(balance, payAmount);
        SpannableString ss =
                new SpannableString("确认支付（余额抵扣" + deduct + "元）");
        // Index 4 skips the four-character confirm label, so only the parenthetical deduction is
        // drawn at 0.63 size.
        ss.setSpan(new RelativeSizeSpan(0.63f), 4, ss.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        btnConfirmPay.setText(ss);
    }

    /**
     * Confirms with the server that the order from handleAlipayPrepay was paid; keeps loading
     * shown until handleOrderQuery or handleUserInfo ends it.
     */
    public void queryAlipayOrder() {
        ensureLoadingShown();

        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("customerId", customerId);

        HttpClientUtils.postWithTag("/api/order/v2.2/query", params, this, new Callback() {
            @Override
            public void onResponse(Call c, Response r) throws IOException {
                if (r.code() == 200) {
                    String b = r.body().string();
                    handler.post(() -> handleOrderQuery(b));
                } else {
                    r.close();
                }
            }

            @Override
            public void onFailure(Call c, IOException e) {
                // A transport failure is reported through MSG_QUERY_ERROR, which dismisses loading
                // and shows a query-error toast.
                handler.sendEmptyMessage(MSG_QUERY_ERROR);
            }
        });
    }

    /**
     * Invoked by the WeChat result receiver; shares handleOrderQuery with the Alipay query.
     */
    public void queryWechatOrder() {
        ensureLoadingShown();

        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("customerId", customerId);

        HttpClientUtils.postWithTag("/api/order/wx/v2.2/query", params, this, new Callback() {
            @Override
            public void onResponse(Call c, Response r) throws IOException {
                if (r.code() == 200) {
                    String b = r.body().string();
                    handler.post(() -> handleOrderQuery(b));
                } else {
                    r.close();
                }
            }

            @Override
            public void onFailure(Call c, IOException e) {
                handler.sendEmptyMessage(MSG_QUERY_ERROR);
            }
        });
    }

    /**
     * The price sent here is the list price, so the server can choose coupons that fit it.
     * Failures are ignored, leaving the coupon row as the layout defines it.
     */
    public void loadUsableCoupons() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("productType", productType);
        params.put("linkId", linkId);
        params.put("price", price);

        HttpClientUtils.postWithTag("/api/coupon/v2.5/getUsableCoupon", params, this, new Callback() {
            @Override
            public void onResponse(Call c, Response r) throws IOException {
                if (r.code() == 200) {
                    String b = r.body().string();
                    handler.post(() -> handleCouponList(b));
                } else {
                    r.close();
                }
            }

            @Override
            public void onFailure(Call c, IOException e) {
            }
        });
    }

    /**
     * Fetches the customer after a purchase; handleUserInfo stores it and fires the purchase
     * callback.
     */
    public void loadUserInfo() {
        Map<String, Object> p = new HashMap<>();
        p.put("customerId", customerId);

        HttpClientUtils.postWithTag("/api/customer/v4.0/getCustomerInfo", p, this, new Callback() {
            @Override
            public void onResponse(Call c, Response r) throws IOException {
                if (r.code() == 200) {
                    String b = r.body().string();
                    handler.post(() -> handleUserInfo(b));
                } else {
                    r.close();
                }
            }

            @Override
            public void onFailure(Call c, IOException e) {
            }
        });
    }

    /**
     * Shared result handler for both gateway queries. Success refreshes the user and reports the
     * payment; loading stays up until handleUserInfo.
     */
    public void handleOrderQuery(String body) {
        SendDataModel response =
                GsonUtil.fromJson(body, SendDataModel.class);

        if (response.getCode() != 200) {
            dismissLoading();
            ToastUtils.showLong("订单查询异常" + response.getMsg());
            return;
        }

        loadUserInfo();
        reportPayment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            // Result code 1001 is handled as a coupon pick; 12 only redraws prices from the stored
            // user data.
            if (resultCode == 1001) {
                handleCouponResult(data);
            } else if (resultCode == 12) {
                refreshPriceView();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters here, so the WeChat receiver never outlives the fragment.
        unregisterWxReceiver(getActivity());
    }

    @OnClick({
            R.id.rl_coupon_select,
            R.id.rl_balance,
            R.id.btn_recharge_balance,
            R.id.rl_ali_pay,
            R.id.rl_wechat_pay,
            R.id.close,
            R.id.confirm_pay,
    })
    public void onViewClick(View view) {

        // Runs before the switch, so one throttle covers every listed view.
        if (clickGuard.isThrottled(view.getId())) return;

        switch (view.getId()) {

            case R.id.rl_coupon_select:
                openCouponSelect();
                break;

            case R.id.btn_recharge_balance:
                openRecharge();
                break;

            case R.id.rl_ali_pay:
                selectAlipay();
                break;

            case R.id.rl_balance:
                selectBalance();
                break;

            case R.id.rl_wechat_pay:
                selectWechat();
                break;

            case R.id.confirm_pay:
                onConfirmPay();
                break;

            case R.id.close:
                dismiss();
                break;
        }
    }

    public void registerWxReceiver(Context ctx) {
        // Registered once, so one result broadcast sends one order query.
        if (wxReceiver == null) {
            wxReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent i) {
                    // Any other action reaching this receiver is ignored.
                    if ("WX_RESULT".equals(i.getAction())) {
                        queryWechatOrder();
                    }
                }
            };

            IntentFilter f = new IntentFilter();
            f.addAction("WX_RESULT");
            ctx.registerReceiver(wxReceiver, f);
        }
    }

    public void setPayCallback(PurchaseCallback callback) {
        this.payCallback = callback;
    }

    /**
     * Resets the coupon so a discount chosen for a previous product does not carry over. It
     * redraws at once, so the views must already be bound, and it does not reload the coupon list.
     */
    public void setPayParams(double amount, int linkId, int productType, String productName) {
        this.price = amount;
        this.payAmount = amount;
        this.linkId = linkId;
        this.productType = productType;
        this.productName = productName;
        couponId = 0;
        couponDiscount = 0;
        refreshPriceView();
    }
}
