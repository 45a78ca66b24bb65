/*
 * Runs a top-up screen: it loads preset amounts and a notice page, lets the user pick a preset or
 * type a custom amount, creates a WeChat or Alipay order on the server and passes it to
 * PaymentUtil, then confirms the order and refreshes the stored balance. Network callbacks post a
 * Message to one Handler, whose switch sends each reply to a handle method on that handler's
 * thread, so view changes happen there. The fields amount and priceId carry the selection into the
 * order request, and orderId and orderPrice carry the created order into the query and the
 * analytics report. Alipay results come back as a handler message, and WeChat results come back as
 * a "WX_RESULT" broadcast. A confirmed order triggers a customer-info request, and its reply
 * updates the balance and sets RESULT_RECHARGED.
 */
package com.melmevex.shaqiudaxue.activity.pay;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.pay.RechargeListAdapter;
import com.melmevex.shaqiudaxue.alipay.AlipayResult;
import com.melmevex.shaqiudaxue.base.BaseWebViewActivity;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.pay.AlipayInfo;
import com.melmevex.shaqiudaxue.model.pay.AlipayOrderId;
import com.melmevex.shaqiudaxue.model.pay.RechargeAmountModel;
import com.melmevex.shaqiudaxue.model.personal.AccountTipModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.model.search.WeChatPayPreModel;
import com.melmevex.shaqiudaxue.utils.DecimalUtils;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.PaymentUtil;
import com.melmevex.shaqiudaxue.utils.AppInfoUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.UserDataStore;
import com.melmevex.shaqiudaxue.utils.WebAuthUtils;
import com.melmevex.shaqiudaxue.widget.PayRechargeDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

/**
 * Acts as both the preset grid's item listener and the custom field's text watcher, so both ways
 * of choosing write the same amount and priceId fields.
 */
public class RechargeActivity extends BaseWebViewActivity
        implements BaseQuickAdapter.OnItemClickListener, TextWatcher {

    /**
     * Result code set only after a confirmed top-up and a successful balance refresh; callers that
     * used startForResult receive it in onActivityResult.
     */
    public static final int RESULT_RECHARGED = 12;
    /**
     * These codes only need to be distinct; each one selects the handler branch that processes a
     * reply's obj.
     */
    private static final int MSG_NETWORK_ERROR = 0;
    private static final int MSG_RECHARGE_AMOUNT = 1;
    private static final int MSG_ALIPAY_ORDER = 2;
    private static final int MSG_ALIPAY_RESULT = 3;
    private static final int MSG_ORDER_QUERY = 4;
    private static final int MSG_ORDER_QUERY_ERROR = 5;
    private static final int MSG_USER_UPDATE = 6;
    private static final int MSG_WECHAT_ORDER = 7;
    private static final int MSG_ACCOUNT_TIPS = 8;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_recharge_amount)
    TextView tvRechargeAmount;
    @BindView(R.id.et_custom_amount)
    EditText etCustomAmount;
    @BindView(R.id.tv_assist5)
    TextView tvAssist5;
    @BindView(R.id.tv_assist)
    TextView tvAssist;
    @BindView(R.id.iv_recharge)
    ImageView ivRecharge;
    /**
     * Amount to pay, taken from the selected preset or parsed from the custom field; checkAndPay
     * refuses 0 or less.
     */
    private int amount;
    private int customerId;
    /**
     * A positive value is a preset id, sent with price 0; 0 or -1 means a custom amount, sent as
     * price with priceId 0.
     */
    private int priceId;
    private ProgressDialog progressDialog;
    private RechargeListAdapter adapter;
    /**
     * Set from the pre-pay reply and read by the order queries and reportPaymentEvent, so those
     * must follow a successful pre-pay.
     */
    private String orderId;
    private double orderPrice;
    /**
     * Mirrors the account-tip flag and is forwarded to RechargeDetailsActivity when the details
     * link is tapped.
     */
    private boolean showRechargeTip;

    /**
     * WeChat completion arrives as a "WX_RESULT" broadcast, not a handler message; receiving it
     * queries the stored orderId on the WeChat endpoint.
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
     * Built while the activity is constructed, so posted replies are handled on that thread;
     * returning false lets the plain Handler's own handleMessage run as well, and that method does
     * nothing.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_RECHARGE_AMOUNT:
                    handleRechargeAmounts((String) msg.obj);
                    break;
                case MSG_ALIPAY_ORDER:
                    handleAlipayOrder((String) msg.obj);
                    break;
                case MSG_WECHAT_ORDER:
                    handleWechatPrePay((String) msg.obj);
                    break;
                case MSG_ALIPAY_RESULT:
                    // The obj here is whatever PaymentUtil.payAsync posts, so it must be a
                    // Map<String, String>.
                    handleAlipayResult((Map<String, String>) msg.obj);
                    break;
                case MSG_ORDER_QUERY:
                    handleOrderQuery((String) msg.obj);
                    break;
                // Both order queries and the customer-info request post this code, so it also
                // closes the progress dialog.
                case MSG_ORDER_QUERY_ERROR:
                    dismissProgress();
                    ToastUtils.showLong("订单查询异常");
                    break;
                case MSG_USER_UPDATE:
                    handleUserUpdate((String) msg.obj);
                    break;
                case MSG_NETWORK_ERROR:
                    ToastUtils.showShort("网络异常!");
                    break;
                case MSG_ACCOUNT_TIPS:
                    handleAccountTips((String) msg.obj);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    private void handleAlipayResult(Map<String, String> result) {
        AlipayResult alipayResult = new AlipayResult(result);
        String resultStatus = alipayResult.getResultStatus();

        // Only status "9000" leads to a server query of orderId; any other status shows a failure
        // toast and the order is not checked.
        if (TextUtils.equals(resultStatus, "9000")) {
            queryAlipayOrder();
        } else {
            ToastUtils.showShort("支付失败");
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        context.startActivity(intent);
    }

    public static void startWithTip(Context context, boolean showTip) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("isShow", showTip);
        context.startActivity(intent);
    }

    /**
     * Starts the activity through the fragment so the result, such as RESULT_RECHARGED, returns to
     * the fragment's onActivityResult; context is used only to build the Intent.
     */
    public static void startForResult(Fragment fragment, Context context, int requestCode) {
        Intent intent = new Intent(context, RechargeActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clearing the field comes first because the text watcher resets amount and priceId, and
        // that reset must happen before the preset values below are written.
        etCustomAmount.setText("");
        KeyboardUtils.hideSoftInput(this);
        this.adapter.setSelectedPosition(position);
        // Example: tapping a preset with id 5 and price 30 leaves priceId 5 and amount 30, so the
        // order request sends priceId 5 and price 0.
        amount = this.adapter.getItem(position).getPrice();
        priceId = this.adapter.getItem(position).getId();
        updateAmountText();
    }

    @Override
    public void initData() {
        // Read once here; every order, query and customer-info request sends this id.
        customerId = UserUtils.getUserId(this);
        requestIosPayMsg();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        super.initView();

        tvAssist.setText("账户余额(" + getString(R.string.currency_name) + ")");
        // Shows the cached balance right away; handleUserUpdate replaces it after a confirmed
        // top-up.
        tvBalance.setText(String.valueOf(UserUtils.getUserData(this).getAndroidBalance()));

        // Presets are laid out in a grid three columns wide.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new RechargeListAdapter(R.layout.item_recharge_list);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);

        etCustomAmount.addTextChangedListener(this);

        // Registered here and unregistered in onDestroy.
        registerWxReceiver();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(wxResultReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the tip icon is refreshed after the user returns from the
        // details screen.
        requestAccountTips();
    }

    @OnClick({R.id.back, R.id.btn_recharge, R.id.rl_custom_amount,
            R.id.et_custom_amount, R.id.tv_recharge_detail})

    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_recharge:
                checkAndPay();
                break;
            case R.id.rl_custom_amount:
                // There is no break here, so tapping the custom row also runs the next case and
                // clears the preset highlight.
                KeyboardUtils.toggleSoftInput();
            case R.id.et_custom_amount:
                adapter.setSelectedPosition(-1);
                break;
            case R.id.tv_recharge_detail:
                // Falls through to default, which only breaks.
                RechargeDetailsActivity.startWithTip(this, showRechargeTip);
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit marks the amount as custom with -1, and the empty branch then overwrites it
        // with 0. Example: typing "50" gives priceId -1 and amount 50, and clearing the text gives
        // amount 0 and priceId 0.
        priceId = -1;
        if (s.length() > 0) {
            amount = Integer.valueOf(String.valueOf(s));
            updateAmountText();
            tvAssist5.setVisibility(View.VISIBLE);
            etCustomAmount.setTextSize(22);
        } else {
            amount = 0;
            priceId = 0;
            etCustomAmount.setTextSize(15);
            tvAssist5.setVisibility(View.GONE);
        }
    }

    private void checkAndPay() {
        // With the keyboard open, the first tap only closes it; a second tap is needed to reach
        // the pay dialog.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this);
            return;
        }
        if (amount <= 0) {
            ToastUtils.showShort("请输入支付金额");
            return;
        }
        showPayTypeDialog();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    private void requestAlipayOrder() {
        // A TreeMap iterates its keys in sorted order, unlike the HashMap used for the WeChat
        // request.
        Map<String, Object> params = new TreeMap<>();
        params.put("customerId", customerId);
        params.put("callback", "");
        // A preset sends its id and a zero price; otherwise the typed amount is sent with priceId
        // 0.
        if (priceId > 0) {
            params.put("priceId", priceId);
            params.put("price", 0);
        } else {
            params.put("priceId", 0);
            params.put("price", amount);
        }

        String channel = AppInfoUtils.getChannel(this);
        params.put("spreadChannel", channel);
        HttpClientUtils.request("/api/order/v2.5/alipayRecharge",
                params, this, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        handler.sendEmptyMessage(MSG_NETWORK_ERROR);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body string is read inside the callback and passed to
                        // handleAlipayOrder through the handler.
                        handler.obtainMessage(MSG_ALIPAY_ORDER, response.body().string()).sendToTarget();
                    }
                });
    }

    private void handleAlipayOrder(String body) {
        AlipayInfo alipay = GsonUtil.fromJson(body, AlipayInfo.class);
        // A null parse or any code other than 200 ends here with no message to the user.
        if (alipay != null && alipay.getCode() == 200) {
            // The first list element is turned back into text and parsed again to get the order id
            // and price.
            AlipayOrderId alipayOrderId = GsonUtil.fromJson(alipay.getResponse().getList().get(0).toString(), AlipayOrderId.class);
            orderId = alipayOrderId.getOrderId();
            orderPrice = alipayOrderId.getPrice();
            String payParams = alipay.getResponse().getCont().getOrderStr();

            // An empty order string skips payment; otherwise the outcome is posted back as
            // MSG_ALIPAY_RESULT.
            if (!TextUtils.isEmpty(payParams)) {
                PaymentUtil.payAsync(this, payParams, handler, MSG_ALIPAY_RESULT);
            }
        }
    }

    private void requestWechatOrder() {
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("callback", "");
        if (priceId > 0) {
            params.put("priceId", priceId);
            params.put("price", 0);
        } else {
            params.put("priceId", 0);
            params.put("price", amount);
        }
        String channel = AppInfoUtils.getChannel(this);
        params.put("spreadChannel", channel);
        // Uses the same price rule as the Alipay request; the reply is posted as MSG_WECHAT_ORDER.
        PaymentUtil.postAsync(handler, "/api/order/wx/v2.5/wxpayRecharge", params, MSG_WECHAT_ORDER);
    }

    private void createProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("订单查询中");
        // The dialog can be closed with back but not by touching outside it.
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Fetches the preset amounts and the notice URL; the reply goes to handleRechargeAmounts.
     */
    private void requestIosPayMsg() {
        Map<String, Object> params = new TreeMap<>();
        params.put("source", "android");
        HttpClientUtils.request("/api/applepay/v2.5/getIosPayMsg", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(MSG_NETWORK_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                handler.obtainMessage(MSG_RECHARGE_AMOUNT, response.body().string()).sendToTarget();
            }
        });
    }

    private void handleWechatPrePay(String body) {
        WeChatPayPreModel result = GsonUtil.fromJson(body, WeChatPayPreModel.class);
        // Null or non-200 replies are dropped; otherwise the first list entry supplies the order
        // that the later query uses.
        if (result == null) return;
        if (result.getCode() != 200) return;
        orderId = result.getResponse().getList().get(0).getOrderId();
        orderPrice = result.getResponse().getList().get(0).getPrice();
        // The outcome arrives later through the WX_RESULT broadcast.
        PaymentUtil.sendWechatPayRequest(this, result, customerId, "示例会员");
    }

    private void registerWxReceiver() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction("WX_RESULT");
        registerReceiver(wxResultReceiver, filter);
    }

    private void updateAmountText() {
        tvRechargeAmount.setText(DecimalUtils.formatDecimal(amount));
    }

    private void showProgress() {
        // Created on first use and shown only if not already showing, so overlapping queries share
        // one dialog.
        if (progressDialog == null) createProgressDialog();
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    private void showPayTypeDialog() {
        new PayRechargeDialog(this, new PayRechargeDialog.PayCallback() {
            @Override
            public void onPay(int payType) {
                // 1 starts a WeChat order and 2 starts an Alipay order; any other value does
                // nothing.
                switch (payType) {
                    case 1:
                        requestWechatOrder();
                        break;
                    case 2:
                        requestAlipayOrder();
                }
            }
        }).show();
    }

    private void reportPaymentEvent() {
        // 向友盟游戏统计报告支付事件
        UMGameAgent.pay(orderPrice, 1, 2);
        // 向U-APP 报告支付事件
        Map params = new HashMap<>();
        // Uses orderId and orderPrice from the latest pre-pay reply.
        params.put("userid", customerId);
        params.put("orderid", orderId);
        params.put("item", "充值货币");
        params.put("amount", orderPrice);
        MobclickAgent.onEvent(this, "__finish_payment", params);
    }

    private void handleAccountTips(final String json) {
        AccountTipModel model = GsonUtil.fromJson(json, AccountTipModel.class);
        // A non-200 reply leaves the icon and flag unchanged; isShow 1 shows the icon, and any
        // other value hides it.
        if (model.code == 200) {
            if (model.data.isShow == 1) {
                ivRecharge.setVisibility(View.VISIBLE);
                showRechargeTip = true;
            } else {
                ivRecharge.setVisibility(View.GONE);
                showRechargeTip = false;
            }
        }
    }

    public void queryAlipayOrder() {
        // The dialog opens before the request and is closed on error or by handleUserUpdate.
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("customerId", customerId);
        HttpClientUtils.request("/api/order/v2.2/query", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(MSG_ORDER_QUERY_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-200 status closes the response and posts nothing.
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_ORDER_QUERY, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Same steps as queryAlipayOrder but on the WeChat endpoint; the WX_RESULT receiver triggers
     * it.
     */
    public void queryWechatOrder() {
        showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("customerId", customerId);
        HttpClientUtils.request("/api/order/wx/v2.2/query", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(MSG_ORDER_QUERY_ERROR);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_ORDER_QUERY, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    public void requestAccountTips() {
        // Skipped for logged-out users; failures are ignored, so the tip keeps its last state.
        if (!UserUtils.isLoggedIn(this)) return;
        Map<String, Object> params = new HashMap<>();
        HttpClientUtils.request("/api/walletDetailTips/v3.0/accountTips", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_ACCOUNT_TIPS, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    public void handleOrderQuery(String json) {
        SendDataModel sendDataModel = GsonUtil.fromJson(json, SendDataModel.class);
        // A non-200 order status ends the flow with the query-error toast; on success, fresh
        // customer data is fetched to read the new balance.
        if (sendDataModel.getCode() != 200) {
            dismissProgress();
            ToastUtils.showLong("订单查询异常");
            return;
        }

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
                // Reuses the order-query error code, which also dismisses the dialog.
                handler.sendEmptyMessage(MSG_ORDER_QUERY_ERROR);
            }
        });
    }

    private void handleUserUpdate(String body) {
        // Dismissed first so the dialog closes whatever the outcome.
        dismissProgress();
        UserDataModel user = GsonUtil.fromJson(body, UserDataModel.class);
        if (user.getCode() != 200) {
            ToastUtils.showLong("用户更新失败");
            return;
        }

        // Saves the refreshed user so other screens reading the cached data see the new balance.
        UserDataStore.saveUserData(this, user);

        tvBalance.setText(String.valueOf(user.getData().getAndroidBalance()));

        // The analytics report and the result code come only after the balance update succeeds.
        reportPaymentEvent();
        setResult(RESULT_RECHARGED);
    }

    private void handleRechargeAmounts(String data) {
        RechargeAmountModel model = GsonUtil.fromJson(data, RechargeAmountModel.class);

        if (model.getCode() != 200) {
            ToastUtils.showShort("网络异常!");
            return;
        }

        RechargeAmountModel.DataBean dataBean = model.getData();

        // The notice page loads before the menu check, so it appears even when there are no
        // presets.
        mWebView.loadUrl(dataBean.getNoticeUrl(), WebAuthUtils.getAuthHeaders());

        // With no presets the amount stays 0 until a custom value is typed.
        if (dataBean.getPayMemu() == null || dataBean.getPayMemu().isEmpty()) return;
        adapter.setNewData(dataBean.getPayMemu());
        adapter.setSelectedPosition(0);

        // The first preset starts selected; for example, a first entry with id 3 and price 6 gives
        // priceId 3 and amount 6.
        priceId = dataBean.getPayMemu().get(0).getId();
        amount = dataBean.getPayMemu().get(0).getPrice();

        updateAmountText();
    }
}
