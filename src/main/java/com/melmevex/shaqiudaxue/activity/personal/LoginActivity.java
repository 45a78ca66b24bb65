/*
 * Runs the sign-in screen for two routes: phone number with SMS code, and WeChat or QQ
 * authorization through the Umeng share API. Each network reply comes back in an OkHttp callback
 * and goes as a string to one Handler, which parses it and updates the screen; the same Handler
 * drives the resend countdown. A third-party account whose binding flag is 0 is sent on to
 * BindingPhoneActivity with request code 1, and that screen's success result is passed back out
 * from here. Each success path starts a repeating 30-second alarm, then calls
 * setResult(LOGIN_SUCCESS_RESULT) and finish(). The server config fetched in onCreate supplies the
 * agreement URL, the privacy URL and the discount banner text.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.app.AlarmManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.personal.AreaCodeSelectAdapter;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.personal.AreaCodeModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.AppLog;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.StringUtils;
import com.melmevex.shaqiudaxue.utils.AppInfo;
import com.melmevex.shaqiudaxue.utils.AlarmUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.PushHelper;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.UserDataStore;
import com.melmevex.sign.Signer;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LoginActivity extends CompatStatusBarActivity implements View.OnClickListener, TextWatcher {
    private static final String TAG = "LoginActivity";

    /**
     * Message codes that handler switches on; each network reply carries its response body string
     * as msg.obj.
     */
    private static final int MSG_COUNTDOWN_TICK = 1;
    private static final int MSG_PHONE_LOGIN_RESULT = 2;
    private static final int MSG_THIRD_LOGIN_RESULT = 4;
    private static final int MSG_CONFIG_RESULT = 5;

    /**
     * Both constants equal 1. onActivityResult compares the request code with the literal 1, which
     * is the code used to start BindingPhoneActivity.
     */
    public static final int LOGIN_SUCCESS_RESULT = 1;
    public static final int LOGIN_REQUEST_CODE = 1;

    private EditText phoneEditText;
    private EditText codeEditText;
    private Button loginButton;
    private TextView agreementTextView;
    private TextView getCodeTextView;
    private ImageView qqLoginImage;
    private ImageView weixinLoginImage;
    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;
    private ImageView finishImage;

    /**
     * Seconds left before the get-code label is clickable again; startCountdown sets it to 60 and
     * each tick lowers it by one.
     */
    private int countdownSeconds;

    private UMShareAPI shareApi;
    private ProgressDialog progressDialog;
    private String appId;
    /**
     * Platform profile map from the last getPlatformInfo, with appId, source and type added;
     * passed to BindingPhoneActivity when the account has no bound phone.
     */
    private Map<String, String> userInfoMap;
    /**
     * These stay null until the sysConfig reply is handled; onClick passes whatever they hold at
     * click time to AgreementAcitvity.
     */
    private String h5Url;
    private String privacyPolicyUrl;
    private TextView discountTextView;
    private List<AreaCodeModel.AreaCodeBean> areaCodeList;
    /**
     * Index into areaCodeList of the chosen region. areaCode and country start as 86 and 中国,
     * change together with this index in the area dialog, and go into both the check-code and
     * phone-login requests.
     */
    private int selectedAreaIndex = 0;
    private String areaCode = "86";
    private String country = "中国";
    @BindView(R.id.tv_area_code_select)
    TextView tvAreaCodeSelect;

    /**
     * Created as a field, so it uses the looper of the thread that builds the activity. Returning
     * false lets Handler also run its own handleMessage, which does nothing here.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_COUNTDOWN_TICK:
                    updateCountdown();
                    break;
                case MSG_PHONE_LOGIN_RESULT:
                    handlePhoneLoginResult((String) msg.obj);
                    break;
                case MSG_THIRD_LOGIN_RESULT:
                    handleThirdPartyLoginResult((String) msg.obj);
                    break;

                case MSG_CONFIG_RESULT:
                    // Config body: the two URLs are kept for the agreement and privacy links in
                    // onClick, and the discount text is shown at once.
                    VipPriceTime vipPriceTime = GsonUtil.fromJson((String) msg.obj, VipPriceTime.class);
                    VipPriceTime.DataBean data = vipPriceTime.getData();
                    h5Url = data.getH5();
                    privacyPolicyUrl = data.getPrivacyPolicy();
                    discountTextView.setText(data.getNewCustomerDiscounts());
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Network results go to the handler through here. One that comes after onDestroy has dropped
     * the handler is dropped too.
     */
    private void sendResult(int what, String result) {
        // Copying the field into a local means the null check and the send use the same reference,
        // even if onDestroy clears the field between them.
        Handler h = handler;
        if (h != null) {
            h.obtainMessage(what, result).sendToTarget();
        }
    }

    private void clearPhoneInput() {
        phoneEditText.setText("");
    }

    private void showAreaCodeDialog() {


        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_area_code_select, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // A new adapter is built each time the dialog opens, seeded with selectedAreaIndex so the
        // earlier choice shows as selected.
        AreaCodeSelectAdapter areaCodeSelectAdapter = new AreaCodeSelectAdapter(R.layout.item_area_code_select, areaCodeList);

        areaCodeSelectAdapter.setSelectedPosition(selectedAreaIndex);

        recyclerView.setAdapter(areaCodeSelectAdapter);
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.mAnimDailog)
                .setView(contentView)
                .create();

        // Pins the dialog to the bottom edge, full width, with height fitted to content; the
        // changed attributes take effect only when written back with setAttributes.
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setWindowAnimations(R.style.mDialogAnimation);
        if (!dialog.isShowing()) {
            dialog.show();
        }

        areaCodeSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Index, code and country are updated together, so later requests use the picked
                // region; for areaCode "86" the label reads "+86". The dialog then closes.
                selectedAreaIndex = position;
                areaCodeSelectAdapter.setSelectedPosition(position);

                AreaCodeModel.AreaCodeBean areaCodeBean = areaCodeList.get(position);
                areaCode = areaCodeBean.getAreaCode();
                country = areaCodeBean.getCountry();

                tvAreaCodeSelect.setText("+" + areaCode);


                dialog.dismiss();
            }
        });

    }

    private void dismissProgressDialog() {
        // The check makes this harmless when the dialog is already closed, for example after a
        // platform listener has closed it.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private List<AreaCodeModel.AreaCodeBean> parseAreaCodes() {
        // The area list is parsed from a JSON string resource, so picking a region needs no
        // network.
        AreaCodeModel areaCodeModel = GsonUtil.fromJson(getResources().getString(R.string.area_code), AreaCodeModel.class);
        return areaCodeModel.getAreaCode();
    }

    @SuppressLint("SetTextI18n")
    private void updateCountdown() {
        // The count is lowered before it is shown: from 60 the first tick shows "重新获取(59)", and so
        // on down to 1. The tick that reaches 0 restores the label, its colour and clickability,
        // and schedules no further tick; every other tick queues the next one 1000 ms later.
        countdownSeconds--;
        if (countdownSeconds == 0) {
            getCodeTextView.setText("获取验证码");
            getCodeTextView.setTextColor(getResources().getColor(R.color.cl_orange_ff9));
            getCodeTextView.setClickable(true);
            handler.removeMessages(MSG_COUNTDOWN_TICK);
        } else {
            getCodeTextView.setText("重新获取(" + countdownSeconds + ")");
            handler.sendEmptyMessageDelayed(MSG_COUNTDOWN_TICK, 1000);
        }
    }

    private void initShareApi() {
        shareApi = UMShareAPI.get(this);
    }

    private void requestSysConfig() {
        Map<String, Object> map = new ConcurrentHashMap<>();
        // Sends the current user id. Only a 200 reply body reaches the handler; other statuses are
        // closed with no change to the screen, and failures are only logged.
        map.put("customerId", UserUtils.getUserId(this));
        HttpClientUtils.request("/api/sysConfig/v3.0/sysConfig", map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppLog.logError(LoginActivity.this, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    sendResult(MSG_CONFIG_RESULT, response.body().string());
                } else {
                    response.close();
                }
            }
        });
    }

    private void startBindingPhone(UserDataModel userDataModel) {
        UserDataModel.DataBean data = userDataModel.getData();
        // Acts only when binding is 0. Request code 1 matches the check in onActivityResult;
        // unlike the third-party path, no user info map is added.
        if (data.getBinding() == 0) {
            // 跳转到绑定手机页面，并且传递用户id
            Intent intent = new Intent(this, BindingPhoneActivity.class);
            intent.putExtra("customerId", data.getId());
            startActivityForResult(intent, 1);
        }
    }

    // 验证手机号是否正确
    public static boolean isValidPhone(String phone) {
        // The length check runs first. The pattern then accepts 1, two digits and 4 to 8 more
        // digits, which is 7 to 11 characters, so together only exactly 11 digits starting with 1
        // pass. "13800138000" passes; a 12-digit string fails the pattern.
        if (phone.length() < 11) {
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        return phone.matches("^1[0-9][0-9]\\d{4,8}$");
    }

    private void initView() {
        finishImage = (ImageView) findViewById(R.id.finish_login);
        phoneEditText = (EditText) findViewById(R.id.edit_phone_login);
        codeEditText = (EditText) findViewById(R.id.edit_code_login);
        getCodeTextView = (TextView) findViewById(R.id.yanzhengma_login);
        loginButton = (Button) findViewById(R.id.denglu_login);
        qqLoginImage = (ImageView) findViewById(R.id.qq_login);
        weixinLoginImage = (ImageView) findViewById(R.id.weixin_login);
        agreementTextView = (TextView) findViewById(R.id.textView_yonghuxieyi);
        discountTextView = (TextView) findViewById(R.id.tv_sustomer_discounts);

        // The privacy link is wired by id only, with no field, and goes through the same onClick
        // switch.
        findViewById(R.id.tv_privacy_policy).setOnClickListener(this);

        discountTextView.setSelected(true);
        finishImage.setOnClickListener(this);
        getCodeTextView.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        qqLoginImage.setOnClickListener(this);
        weixinLoginImage.setOnClickListener(this);
        agreementTextView.setOnClickListener(this);
        // The watcher is added only to the code field, so the login button follows the code text
        // alone; the phone field is checked later in loginByPhone.
        codeEditText.addTextChangedListener(this);
        // appId goes into every request and is the first choice for the uniqueId used in signing.
        appId = AppInfo.getAppId();

        // One progress dialog is shared by the phone and third-party flows, and several callbacks
        // open and close it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("登录中...");

        // Filled once here and read by the area dialog and its click handler by index.
        areaCodeList = parseAreaCodes();
    }

    /**
     * Used when the platform is not yet authorized. On completion it goes on to fetch the profile
     * through platformInfoListener, which keeps the dialog open; errors and cancels close it.
     */
    private UMAuthListener oauthVerifyListener = new UMAuthListener() {


        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeShowDialog(progressDialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            shareApi.getPlatformInfo(LoginActivity.this, share_media, platformInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            SocializeUtils.safeCloseDialog(progressDialog);
        }
    };

    /**
     * Receives the platform profile and turns it into the thirdLogin request.
     */
    private UMAuthListener platformInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeShowDialog(progressDialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            if (map != null) {
                // Fields added to the SDK's map: type is 1 for WEIXIN and 2 for QQ, and any other
                // platform gets no type.
                map.put("appId", appId);
                map.put("source", "android");
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    map.put("type", String.valueOf(1));
                } else if (share_media == SHARE_MEDIA.QQ) {
                    map.put("type", String.valueOf(2));
                }

                // Kept so the binding screen can receive the same profile if the server reports no
                // bound phone.
                userInfoMap = map;
                thirdPartyLogin(map);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            SocializeUtils.safeCloseDialog(progressDialog);
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            SocializeUtils.safeCloseDialog(progressDialog);
        }
    };


    private void thirdPartyLogin(Map map) {
        // appId is put again here although the listener already added it; the raw Map type makes
        // this put unchecked.
        map.put("appId", appId);
        HttpClientUtils.request("/api/loginCenter/v4.0/thirdLogin", map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissProgressDialog();
                ToastUtils.showShort("登录失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a 200 body goes to the handler; any other status closes the response, hides
                // the dialog and shows a failure toast.
                if (response.code() == 200) {
                    sendResult(MSG_THIRD_LOGIN_RESULT, response.body().string());
                } else {
                    response.close();
                    dismissProgressDialog();
                    ToastUtils.showShort("登录失败");
                }
            }
        });
    }


    /**
     * Order here is: store the user data, start push, set the result, finish. finish only
     * schedules the close, so statements after this call in the caller still run.
     */
    private void onLoginSuccess(UserDataModel model) {
        UserDataStore.saveUserData(this, model);
        initPush();
        // 登录成功，返回结果
        Intent intent = new Intent();
        setResult(LOGIN_SUCCESS_RESULT, intent);
        finish();
    }

    private void handlePhoneLoginResult(String body) {
        dismissProgressDialog();
        UserDataModel userDataModel = GsonUtil.fromJson(body, UserDataModel.class);
        if (userDataModel.getCode() == 200) {
            UserDataModel.DataBean data = userDataModel.getData();

            // 保存token
            if (StringUtils.isNotEmpty(data.getAuthorization())) {
                // The token is written to the "sp_name" store under "token" only when non-empty;
                // otherwise whatever was stored before stays.
                SPUtils.getInstance("sp_name").put("token", data.getAuthorization());
            }

            // Signs the analytics profile in with label "PH" and the user id.
            MobclickAgent.onProfileSignIn("PH", String.valueOf(data.getId()));

            AnalyticsUtil.trackAuthEvent(data.getIsFirst(), data.getId());

            // The heartbeat alarm starts before onLoginSuccess finishes the activity.
            startHeartbeatTimer();

            onLoginSuccess(userDataModel);

        } else {

            // The HTTP call worked but the body's code is not 200: the server message is shown and
            // the screen stays open.
            showToast(userDataModel.getMsg());
        }
    }

    private void handleThirdPartyLoginResult(String body) {

        dismissProgressDialog();
        UserDataModel userDataModel = GsonUtil.fromJson(body, UserDataModel.class);

        if (userDataModel.getCode() == 200) {

            // 保存token
            if (StringUtils.isNotEmpty(userDataModel.getData().getAuthorization())) {
                SPUtils.getInstance("sp_name").put("token", userDataModel.getData().getAuthorization());
            }
            UserDataModel.DataBean data = userDataModel.getData();
            // Binding 0 means no phone is bound. Instead of finishing, this hands the id and
            // platform profile to BindingPhoneActivity; heartbeat and finish wait for its success
            // result in onActivityResult, and analytics is not recorded on that path.
            if (data.getBinding() == 0) {
                // 跳转到绑定手机页面，并且传递用户id
                Intent intent = new Intent(LoginActivity.this, BindingPhoneActivity.class);
                intent.putExtra("customerId", data.getId());
                intent.putExtra("user_info_map", (Serializable) userInfoMap);
                startActivityForResult(intent, 1);
            } else {

                startHeartbeatTimer();

                onLoginSuccess(userDataModel);
                // These lines still run after onLoginSuccess because finish does not stop
                // execution. Type 1 is labelled "Wechat"; any other type is labelled "QQ".
                if (userDataModel.getData().getType() == 1) {
                    MobclickAgent.onProfileSignIn("Wechat", String.valueOf(userDataModel.getData().getId()));
                } else {
                    MobclickAgent.onProfileSignIn("QQ", String.valueOf(userDataModel.getData().getId()));
                }

                AnalyticsUtil.trackAuthEvent(data.getIsFirst(), data.getId());
            }

        } else {
            showToast(userDataModel.getMsg());
        }

    }

    /**
     * Checks the phone, locks the resend label, then sends a signed request for the SMS code.
     */
    private void sendCheckCode() {

        String phone = phoneEditText.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }

        // Validity is judged for the chosen areaCode by StringUtils, not by isValidPhone.
        if (!StringUtils.isValidPhoneNumber(phone, areaCode)) {
            showToast("您输入的手机号码有误");
            return;
        }

        // The countdown starts before the request is sent, so the label stays locked even if the
        // request fails.
        startCountdown();

        Map<String, Object> map = new HashMap<>();
        map.put("phoneNum", phone);
        map.put("sourceParam", "android");
        map.put("appIdParam", appId);
        // With the default code, areaParam is "%2B86", the percent-encoded form of "+86", while
        // the signature is computed over "+86". The timestamp signed as a string is the same value
        // sent as timestamp, and uniqueId is likewise signed and sent.
        map.put("areaParam", "%2B" + areaCode);
        map.put("countryParam", country);
        long timeStamp = System.currentTimeMillis();
        String uniqueId = getUniqueId();
        String signature = Signer.signature(this, "+" + areaCode, phone, uniqueId, "" + timeStamp);
        map.put("signature", signature);
        map.put("timestamp", timeStamp);
        map.put("uniqueId", uniqueId);

        HttpClientUtils.request("/api/loginCenter/v3.0/mobileLoginSendCheckCode", map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // On a 200 body, only a data flag of 2 triggers a monitor report with the
                    // customer id; a non-200 body code shows the server message.
                    UserDataModel userDataModel = GsonUtil.fromJson(response.body().string(), UserDataModel.class);
                    if (userDataModel.getCode() == 200) {
                        if (userDataModel.getData() != null) {
                            if (userDataModel.getData().getFlag() == 2) {
                                AnalyticsReporter.reportMonitorLogin(
                                        1, 2, userDataModel.getData().getCustomerId());
                            }
                        }
                    } else {
                        ToastUtils.showShort(userDataModel.getMsg());
                    }
                } else {
                    response.close();
                }
            }
        });
    }

    private void initPush() {
        PushHelper.initPush(this);
    }

    private void showProgressDialog() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Greys and locks the label, sets the count to 60 and queues the first tick; updateCountdown
     * then keeps the chain going.
     */
    public void startCountdown() {
        getCodeTextView.setClickable(false);
        getCodeTextView.setTextColor(getResources().getColor(R.color.tv_gray_999));

        countdownSeconds = 60;
        handler.sendEmptyMessageAtTime(MSG_COUNTDOWN_TICK, 1000);

    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private void startHeartbeatTimer() {
        // First fires 30,000 ms from now and then every 30,000 ms, broadcasting the action string.
        // RTC_WAKEUP uses wall-clock time and wakes the device.
        long startTime = System.currentTimeMillis() + 30 * 1000;
        AlarmUtils.setRepeatingBroadcastAlarm(
                this,
                startTime,
                30 * 1000L,
                "com.melmevex.shaqiudaxue.TIMER_ACTION_REPEATING",
                AlarmManager.RTC_WAKEUP
        );
    }

    public static void launchForResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Creates the API if it is absent. An already authorized platform goes straight to the profile
     * fetch and skips the OAuth step.
     */
    private void authorizeThirdParty(SHARE_MEDIA media) {
        if (shareApi == null) {
            shareApi = UMShareAPI.get(this);
        }
        if (shareApi.isAuthorize(this, media)) {
            shareApi.getPlatformInfo(this, media, platformInfoListener);
        } else {
            shareApi.doOauthVerify(this, media, oauthVerifyListener);
        }
    }

    /**
     * 获取UniqueId
     */
    private String getUniqueId() {
        // Order of sources: a non-empty appId; then an id stored earlier under "UNIQUEID_LOGIN" in
        // "config"; otherwise a new random UUID, which is stored so later calls return the same
        // value.
        if (!TextUtils.isEmpty(appId)) {
            return appId;
        }
        // 获取uniqueId
        SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
        String uniqueId = sp.getString("UNIQUEID_LOGIN", "");
        if (!TextUtils.isEmpty(uniqueId)) {
            return uniqueId;
        }

        uniqueId = UUID.randomUUID().toString();
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("UNIQUEID_LOGIN", uniqueId);
        // commit writes synchronously, so the id is saved before it is returned and signed.
        editor.commit();
        return uniqueId;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the binding screen. On its success this starts the heartbeat and
        // passes that screen's Intent on as this screen's result.
        if (requestCode == 1 && resultCode == LOGIN_SUCCESS_RESULT) {
            startHeartbeatTimer();

            setResult(LOGIN_SUCCESS_RESULT, data);
            finish();
        }
    }

    @Override
    public void onClick(View v) {

        // Dispatches the listener-wired views; the two agreement links open with the URLs from the
        // config reply.
        switch (v.getId()) {
            case R.id.finish_login:
                onBackPressed();
                break;
            case R.id.yanzhengma_login:
                sendCheckCode();
                break;
            case R.id.denglu_login:
                loginByPhone();
                break;
            case R.id.weixin_login:
                authorizeThirdParty(SHARE_MEDIA.WEIXIN);
                break;

            case R.id.qq_login:
                authorizeThirdParty(SHARE_MEDIA.QQ);
                break;

            case R.id.textView_yonghuxieyi:
                AgreementAcitvity.start(this, "用户服务协议", h5Url);
                break;
            case R.id.tv_privacy_policy:
                AgreementAcitvity.start(this, "隐私权协议", privacyPolicyUrl);
                break;
            default:
                break;
        }
    }

    /**
     * 手机验证码登录
     */
    public void loginByPhone() {

        String phone = phoneEditText.getText().toString().trim();
        String checkCode = codeEditText.getText().toString().trim();

        // Both fields are required. The code is sent as a number through Integer.valueOf.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(checkCode)) {
            showToast("手机号或验证码为空");
            return;
        }
        showProgressDialog();

        Map<String, Object> map = new HashMap<>();
        // Same "%2B" area encoding as the check-code request.
        map.put("areaParam", "%2B" + areaCode);
        map.put("customerPhoneNum", phone);
        map.put("checkCode", Integer.valueOf(checkCode));
        map.put("source", "android");
        map.put("appId", appId);

        // Reply handling mirrors thirdPartyLogin, but routes to handlePhoneLoginResult.
        HttpClientUtils.request("/api/loginCenter/v4.0/phoneLogin", map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissProgressDialog();
                ToastUtils.showShort("登录失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    sendResult(MSG_PHONE_LOGIN_RESULT, response.body().string());
                } else {
                    response.close();
                    dismissProgressDialog();
                    ToastUtils.showShort("登录失败");
                }
            }
        });
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button is enabled exactly when the code field holds text.
        if (s.length() == 0) {
            loginButton.setEnabled(false);
        } else {
            loginButton.setEnabled(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // ButterKnife.bind fills ivClearPhone and tvAreaCodeSelect and wires their clicks to
        // onViewClick; initView then finds the rest. The config request is sent last, after the
        // views it updates exist.
        ButterKnife.bind(this);
        initView();
        initShareApi();
        requestSysConfig();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending countdown ticks and queued results, and nulls the handler so sendResult
        // drops any reply that arrives later.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Reached through the ButterKnife binding with debounced clicks, not through onClick.
     */
    @OnClick({R.id.iv_clear_phone, R.id.tv_area_code_select})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_phone:
                // 清空手机
                clearPhoneInput();
                break;

            case R.id.tv_area_code_select:
                // 选择区号
                showAreaCodeDialog();
                break;
            default:
                break;
        }
    }


}
