/*
 * Screen where the user types an SMS verification code to either log in by phone or bind a phone
 * number, chosen by the binding flag from the launch intent. When VerificationCodeView reports a
 * complete code, onInputComplete posts it to the login or binding endpoint. A 200 reply body is
 * handed as a message to the handler, whose handleLoginResponse stores the token, records
 * analytics, starts a repeating alarm and finishes with RESULT_OK. A 60-second countdown runs on
 * the same handler and then turns the label into a clickable resend link. Network failures and
 * other statuses are posted back to clear the input and show a toast.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.app.AlarmManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.StringUtils;
import com.melmevex.shaqiudaxue.utils.AlarmUtils;
import com.melmevex.shaqiudaxue.utils.ClickThrottle;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.PushHelper;
import com.melmevex.shaqiudaxue.utils.UserDataStore;
import com.melmevex.shaqiudaxue.widget.VerificationCodeView;
import com.melmevex.shaqiudaxue.widget.TitleLoadingDialog;
import com.melmevex.sign.Signer;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class VerificationCodeActivity extends BaseActivity implements VerificationCodeView.VerificationCodeListener {
    /**
     * Bundle keys read by readIntentExtras; start writes the same strings as literals, so a
     * changed value must be changed there too.
     */
    public static final String PHONE_NUMBER = "phone_number";
    public static final String COUNTRY = "country";
    public static final String AREA_CODE = "area_code";
    public static final String DEVICE_TOKEN = "device_token";
    public static final String PHONE_IMEI = "phone_imei";
    public static final String IS_BINDING = "is_binding";
    public static final String USER_BINDING_MAP = "user_binding_map";
    /**
     * Message what code for a raw 200 response body sent from the login or binding callbacks to
     * the handler.
     */
    public static final int MSG_LOGIN_RESULT = 1;
    @BindView(R.id.toolbar_title)
    TextView toolbarTtile;
    @BindView(R.id.tv_reacquire_verification_code)
    TextView tvReacquireCode;
    @BindView(R.id.verification_code)
    VerificationCodeView verificationCodeView;
    /**
     * Chooses binding over login for both the submitted code and the resend request; stays false
     * when the intent has no extras.
     */
    private boolean binding;
    private String phoneNumber;
    private String country;
    private String areaCode;
    private String deviceToken;
    private String phoneImei;
    /**
     * Seconds left before resending is offered, decremented by the runnable in
     * startResendCountdown.
     */
    private int countdownSeconds;
    /**
     * Caller-supplied request fields, copied into the binding request only.
     */
    private Map userBindingMap;
    private TitleLoadingDialog loadingDialog;
    /**
     * The callback and every runnable posted here run on the thread that created the handler,
     * which is how the network callbacks reach the views. Returning false only lets the handler's
     * own empty handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_LOGIN_RESULT)
                handleLoginResponse((String) message.obj);
            return false;
        }
    });
    /**
     * Attached to the trailing resend words once the countdown ends; a tap restarts the countdown
     * and asks for a new code from the endpoint matching the current mode.
     */
    private ClickableSpan resendSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View view) {
            startResendCountdown();
            if (binding) {
                requestThirdLoginCheckCode();
                return;
            }
            requestMobileLoginCheckCode();
        }
    };

    //请求绑定手机号
    private void requestBindPhone(String checkCode) {
        // Starts from the caller's binding fields, then the phone, code and source entries
        // overwrite any keys of the same name.
        Map map = new HashMap();
        map.putAll(userBindingMap);
        map.put("bindingPhone", phoneNumber);
        map.put("checkCode", checkCode);
        map.put("customerPhoneNum", phoneNumber);
        map.put("source", "android");
        // The plus sign is sent percent-encoded: area code 86 becomes %2B86.
        map.put("areaParam", "%2B" + areaCode);
        HttpClientUtils.post("/api/loginCenter/v4.0/bindingPhone", map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Posted so the dialog, toast and input are touched on the handler's thread rather
                // than the callback's.
                handler.post(() -> {
                    dismissLoading();
                    ToastUtils.showShort("绑定失败，请检查网络");
                    verificationCodeView.clear();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only the body of a 200 reply is read and passed on; its JSON code is checked
                // later in handleLoginResponse.
                if (response.code() == 200)
                    handler.obtainMessage(MSG_LOGIN_RESULT, response.body().string()).sendToTarget();
                else {
                    // Another status fails like a lost connection.
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                }

            }
        });
    }


    /**
     * Guarded by isShowing so success and failure paths can both call it without tracking the
     * dialog's state.
     */
    private void dismissLoading() {
        if (loadingDialog.isShowing())
            loadingDialog.dismiss();
    }


    /**
     * With no extras every field keeps its default, e.g. binding stays false and phoneNumber stays
     * null.
     */
    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            phoneNumber = extras.getString(PHONE_NUMBER);
            country = extras.getString(COUNTRY);
            areaCode = extras.getString(AREA_CODE);
            deviceToken = extras.getString(DEVICE_TOKEN);
            phoneImei = extras.getString(PHONE_IMEI);
            binding = extras.getBoolean(IS_BINDING);
            userBindingMap = (Map) extras.getSerializable(USER_BINDING_MAP);
        }
    }


    //请求登录
    private void requestPhoneLogin(String checkCode) {
        // Login sends the device token as appId and the phoneImei value as phoneSysParam along
        // with the code.
        Map map = new HashMap();
        map.put("customerPhoneNum", phoneNumber);
        map.put("checkCode", checkCode);
        map.put("source", "android");
        map.put("appId", deviceToken);
        map.put("phoneSysParam", phoneImei);
        map.put("areaParam", "%2B" + areaCode);
        map.put("countryParam", country);
        HttpClientUtils.post("/api/loginCenter/v4.0/phoneLogin", map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    dismissLoading();
                    ToastUtils.showShort("登录失败");
                    verificationCodeView.clear();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200)
                    handler.obtainMessage(MSG_LOGIN_RESULT, response.body().string()).sendToTarget();
                else {
                    // Another status fails like a lost connection.
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                }

            }
        });
    }


    /**
     * The user is stored and push set up before the result is set and this screen finishes;
     * OneKeyLoginManager then closes its own auth screen and drops its listeners.
     */
    private void finishWithLogin(UserDataModel userDataModel) {
        UserDataStore.saveUser(this, userDataModel);
        initPush();
        // The caller of start receives RESULT_OK.
        setResult(Activity.RESULT_OK, new Intent());
        finish();
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
    }


    //请求登录验证码
    private void requestThirdLoginCheckCode() {
        // Sends nothing unless ClickThrottle.isLongIntervalPassed returns true.
        if (!ClickThrottle.isLongIntervalPassed()) return;
        Map map = new HashMap();
        map.put("phoneNum", this.phoneNumber);
        map.put("sourceParam", "android");
        map.put("appIdParam", this.deviceToken);
        map.put("areaParam", "%2B" + this.areaCode);
        map.put("countryParam", this.country);
        // Used in binding mode; failures do nothing, so the countdown keeps running even when no
        // code was sent.
        HttpClientUtils.post("/api/loginCenter/v3.0/thirdLoginGetCheckCode", map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A JSON code of 200 means the code was sent, and a data flag of 2 additionally
                // reports a monitor-login event with the customer id; any other JSON code shows
                // the server message.
                if (response.code() == 200) {
                    UserDataModel userDataModel = GsonUtil.fromJson(response.body().string(), UserDataModel.class);
                    if (userDataModel.getCode() == 200) {
                        if (userDataModel.getData() != null && userDataModel.getData().getFlag() == 2)
                            AnalyticsReporter.reportMonitorLogin(1, 2, userDataModel.getData().getCustomerId());
                        return;
                    }
                    ToastUtils.showShort(userDataModel.getMsg());
                } else {
                    response.close();
                }
            }
        });
    }


    //手机号登录验证码
    private void requestMobileLoginCheckCode() {
        if (!ClickThrottle.isLongIntervalPassed()) return;
        Map map = new HashMap();
        map.put("phoneNum", this.phoneNumber);
        map.put("sourceParam", "android");
        map.put("appIdParam", this.deviceToken);
        map.put("areaParam", "%2B" + this.areaCode);
        map.put("countryParam", this.country);
        map.put("phoneSysParam", this.phoneImei);
        long timestamp = System.currentTimeMillis();
        String unique = getUniqueId();
        String signedAreaCode = "+" + this.areaCode;
        // The signature covers the area code with a literal plus (86 gives +86, unlike the %2B86
        // form field), the phone number, the unique id and the same millisecond timestamp that is
        // sent as a field.
        String signature = Signer.signature(this, signedAreaCode, this.phoneNumber, unique, timestamp + "");
        map.put("signature", signature);
        map.put("timestamp", timestamp);
        map.put("uniqueId", unique);
        // Same reply handling as the binding-mode request, and failures are likewise ignored.
        HttpClientUtils.post("/api/loginCenter/v3.0/mobileLoginSendCheckCode", map, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    UserDataModel userDataModel = GsonUtil.fromJson(response.body().string(), UserDataModel.class);
                    if (userDataModel.getCode() == 200) {
                        if (userDataModel.getData() != null && userDataModel.getData().getFlag() == 2)
                            AnalyticsReporter.reportMonitorLogin(1, 2, userDataModel.getData().getCustomerId());
                        return;
                    }
                    ToastUtils.showShort(userDataModel.getMsg());
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        }
        );
    }




    private void initPush() {
        PushHelper.initPush(this);
    }


    private void showLoading() {
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }


    private void scheduleLoginTimer() {
        // First broadcast 30 s after login, then every 30 s, waking the device through RTC_WAKEUP.
        AlarmUtils.setRepeatingBroadcastAlarm(this, System.currentTimeMillis() + 30000L, 30000L, "com.melmevex.shaqiudaxue.TIMER_ACTION_REPEATING", AlarmManager.RTC_WAKEUP);
    }


    @SuppressLint("SetTextI18n")
    private void startResendCountdown() {
        // Each tick runs a second later and decrements first, so the label counts 59 down to 1 and
        // the resend link appears after 60 seconds.
        countdownSeconds = 60;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                countdownSeconds--;
                if (countdownSeconds > 0) {
                    tvReacquireCode.setText("已发送至手机 " + phoneNumber + " 重新发送 （" + countdownSeconds + "）");
                    handler.postDelayed(this, 1000L);
                    return;
                }
                // Ends the countdown before switching the label to its link form.
                handler.removeCallbacks(this);
                String sentText = "已发送至手机 " + phoneNumber;
                String resendText = sentText + " 重新发送";
                SpannableString spannableString = new SpannableString(resendText);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(VerificationCodeActivity.this, R.color.cl_orange_ff9));
                // Both spans cover " 重新发送", including its leading space.
                spannableString.setSpan(foregroundColorSpan, sentText.length(), resendText.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                spannableString.setSpan(resendSpan, sentText.length(), resendText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvReacquireCode.setText(spannableString);
                // Without LinkMovementMethod the ClickableSpan would not receive taps.
                tvReacquireCode.setMovementMethod(LinkMovementMethod.getInstance());
                // Opaque white replaces the default tap highlight.
                tvReacquireCode.setHighlightColor(Color.WHITE);
            }
        }, 1000L);
    }


    /**
     * Launches for a result so the caller receives RESULT_OK after a successful login or binding;
     * the map must be Serializable or the cast throws.
     */
    public static void start(Activity activity, String phoneNumber, String country, String areaCode, String deviceToken, String phoneImei, boolean binding, Map userBindingMap, int requestCode) {
        Intent intent = new Intent(activity, VerificationCodeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("phone_number", phoneNumber);
        bundle.putString("country", country);
        bundle.putString("area_code", areaCode);
        bundle.putString("device_token", deviceToken);
        bundle.putString("phone_imei", phoneImei);
        bundle.putBoolean("is_binding", binding);
        bundle.putSerializable("user_binding_map", (Serializable) userBindingMap);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Prefers the device token; otherwise reuses the id stored under UNIQUEID_LOGIN in the private
     * config preferences, creating and committing a random UUID on first use so later requests
     * send the same id.
     */
    private String getUniqueId() {
        if (!TextUtils.isEmpty(this.deviceToken)) return this.deviceToken;
        SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
        String uniqueId_sp = sp.getString("UNIQUEID_LOGIN", "");
        if (!TextUtils.isEmpty(uniqueId_sp)) return uniqueId_sp;
        String uniqueId = UUID.randomUUID().toString();
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("UNIQUEID_LOGIN", uniqueId);
        editor.commit();
        return uniqueId;
    }


    /**
     * A JSON code other than 200 shows the server message and clears the typed code so the user
     * can retry.
     */
    private void handleLoginResponse(String jsonResponse) {
        dismissLoading();
        UserDataModel userDataModel = GsonUtil.fromJson(jsonResponse, UserDataModel.class);
        if (userDataModel.getCode() != 200) {
            ToastUtils.showShort(userDataModel.getMsg());
            verificationCodeView.clear();
            return;
        }
        UserDataModel.DataBean data = userDataModel.getData();
        // The authorization is saved as token only when non-empty, so an empty value keeps any
        // earlier token.
        if (StringUtils.isNotEmpty(data.getAuthorization()))
            SPUtils.getInstance("sp_name").put("token", data.getAuthorization());
        // Only a phone login records the sign-in event, the PH profile sign-in and last_login_type
        // 0; binding skips them.
        if (!binding) {
            AnalyticsUtil.onEvent("Event002");
            MobclickAgent.onProfileSignIn("PH", String.valueOf(data.getId()));
            SPUtils.getInstance("sp_name").put("last_login_type", 0);
        }
        AnalyticsUtil.trackAuthEvent(data.getIsFirst(), data.getId());
        scheduleLoginTimer();
        finishWithLogin(userDataModel);
    }


    private void initView() {
        this.toolbarTtile.setText("短信验证码");
        verificationCodeView.setVerificationCodeListener(this);
        this.loadingDialog = new TitleLoadingDialog(this);
        this.loadingDialog.setLoadingText("登录中...");
        // The countdown builds its label only on its first tick a second later, after
        // readIntentExtras in onCreate has set phoneNumber.
        startResendCountdown();
        KeyboardUtils.showSoftInput(this.verificationCodeView.getInputView());
    }


    @Override
    public void onInputComplete(String code) {
        // The dialog stays up until handleLoginResponse or a failure path dismisses it.
        showLoading();
        if (binding) {
            requestBindPhone(code);
        } else {
            requestPhoneLogin(code);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_code);
        ButterKnife.bind(this);
        initView();
        readIntentExtras();
    }


    /**
     * Bound only to the back view, which behaves like the system back key.
     */
    @OnClick({R.id.back})
    void onViewClick(View view) {
        if (view.getId() == R.id.back)
            onBackPressed();
    }
}
