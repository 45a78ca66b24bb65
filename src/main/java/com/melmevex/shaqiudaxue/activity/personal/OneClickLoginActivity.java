/*
 * Login screen that offers phone login by verification code and WeChat or QQ login through the
 * Umeng share SDK. Phone login validates the number, signs and posts a send-code request, then
 * hands the number to VerificationCodeActivity. Third-party login chains two auth listeners, posts
 * the platform profile to the server and routes the reply through messageHandler. Every successful
 * path ends with result 1 and finish(). The platform used is stored as last_login_type, so
 * applyStyle can mark it on the next launch. onCreate must bind, then call initParams and then
 * initView, because each later step reads fields set by the earlier ones.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.app.AlarmManager;
import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.jaeger.library.StatusBarUtil;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.personal.AreaCodeSelectAdapter;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.model.personal.AreaCodeModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.AppLog;
import com.melmevex.shaqiudaxue.utils.AppInitializer;
import com.melmevex.shaqiudaxue.utils.NavigationBarUtils;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.StringUtils;
import com.melmevex.shaqiudaxue.utils.AppInfo;
import com.melmevex.shaqiudaxue.utils.AlarmUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.ClickThrottle;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.PushHelper;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.UserDataStore;
import com.melmevex.shaqiudaxue.utils.NetWorkUtils;
import com.melmevex.sign.Signer;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import pub.devrel.easypermissions.EasyPermissions;

public class OneClickLoginActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Request code for both VerificationCodeActivity and OneClickLoginBindingActivity;
     * onActivityResult reacts only to results carrying this code.
     */
    public static final int REQUEST_LOGIN = 1;
    public static final int REQUEST_AUTH = 1;
    /**
     * messageHandler what-codes: MSG_SYS_CONFIG carries the sysConfig response body and
     * MSG_LOGIN_RESULT the thirdLogin body, both as a String obj.
     */
    public static final int MSG_SYS_CONFIG = 1;
    public static final int MSG_LOGIN_RESULT = 2;

    @BindView(R.id.finish_login)
    ImageView ivFinish;
    @BindView(R.id.tv_assist)
    TextView tvAssist;
    @BindView(R.id.iv_registered_welfare)
    ImageView ivRegisteredWelfare;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_area_code_select)
    TextView tvAreaCodeSelect;
    @BindView(R.id.edit_phone_login)
    EditText etPhone;
    @BindView(R.id.iv_wechat_login)
    ImageView ivWeChatLogin;
    @BindView(R.id.iv_qq_login)
    ImageView ivQqLogin;
    @BindView(R.id.iv_login_in_bg)
    ImageView ivLoginBg;
    @BindView(R.id.btn_send_verification_code)
    Button btnSendVerificationCode;
    @BindView(R.id.iv_last_login_wechat)
    View ivLastLoginWeChat;
    @BindView(R.id.iv_last_login_qq)
    View ivLastLoginQq;
    @BindView(R.id.cb_privacy)
    CheckBox cbPrivacy;
    @BindView(R.id.tv_user_agreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;
    //区号
    private int selectedAreaIndex = 0;
    /**
     * Parsed once in initParams from the area_code string resource; the area-code dialog indexes
     * it by the tapped position.
     */
    private List<AreaCodeModel.AreaCodeBean> areaCodeList;
    //地区码
    private String areaCode = "86";
    //国家
    private String country = "中国";
    //参数
    private String appId;
    /**
     * Set only when READ_PHONE_STATE is granted and the SDK level is below O (API 26). Otherwise
     * it stays null, and null is what the send-code request, the third-party map and
     * VerificationCodeActivity receive.
     */
    private String phoneSystemParam;
    /**
     * Holds the platform profile map plus appId, phoneSysParam, source and type.
     * handleLoginResponse reads its type and passes the map to the binding screen.
     */
    private Map<String, String> thirdPartyParams;

    private ProgressDialog loadingDialog;
    private UMShareAPI shareApi;
    private String userAgreementUrl;
    private String privacyPolicyUrl;
    /**
     * Copied from the login_auth_failed extra. When it is true and the home_show_loge_in_quit flag
     * is 1, the close button is hidden and back exits every activity.
     */
    private boolean loginAuthFailed;

    /**
     * Created while the activity is constructed on the main thread, so its callback runs on the
     * main looper. The HTTP callbacks post response bodies here rather than handling them in
     * place.
     */
    private Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MSG_SYS_CONFIG:
                    handleSysConfigResponse((String) message.obj);
                    break;
                case MSG_LOGIN_RESULT:
                    handleLoginResponse((String) message.obj);
                    break;
            }
            return false;
        }
    });

    /**
     * First step of third-party login for a platform not yet authorized. The progress dialog shows
     * on start and closes on cancel or error. On success the flow moves on to fetching the profile
     * with platformInfoListener.
     */
    private UMAuthListener oauthVerifyListener = new UMAuthListener() {
        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            SocializeUtils.safeCloseDialog(loadingDialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            // The authorization result map is not used; only the profile map from getPlatformInfo
            // is sent to the server.
            shareApi.getPlatformInfo(OneClickLoginActivity.this, share_media, platformInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            SocializeUtils.safeCloseDialog(loadingDialog);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeShowDialog(loadingDialog);
        }
    };

    /**
     * Second step: it receives the platform user profile. On success the loading dialog stays
     * open, because thirdPartyLogin or handleLoginResponse dismisses it later.
     */
    private UMAuthListener platformInfoListener = new UMAuthListener() {
        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            SocializeUtils.safeCloseDialog(loadingDialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            // With a null map nothing is sent to the server.
            if (map != null) {
                map.put("appId", appId);
                map.put("phoneSysParam", phoneSystemParam);
                map.put("source", "android");
                // Type 1 marks WeChat and type 2 marks QQ. handleLoginResponse compares these
                // strings to pick the analytics event and the last_login_type value.
                if (share_media == SHARE_MEDIA.WEIXIN) {
                    map.put("type", String.valueOf(1));
                } else if (share_media == SHARE_MEDIA.QQ) {
                    map.put("type", String.valueOf(2));
                }
                thirdPartyParams = new HashMap<>();
                thirdPartyParams = map;
                thirdPartyLogin(map);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            SocializeUtils.safeCloseDialog(loadingDialog);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeShowDialog(loadingDialog);
        }
    };

    private boolean isLoginBlocked() {
        return false;
    }

    /**
     * Requests a code for the trimmed number in etPhone, using the currently selected area code
     * and country. validateAndSendCode calls it only after its checks pass, but the permission
     * callbacks call it directly.
     */
    private void sendVerificationCode() {
        final String phoneNumber = etPhone.getText().toString().trim();
        Map<String, Object> params = new HashMap<>();
        params.put("phoneNum", phoneNumber);
        params.put("sourceParam", "android");
        params.put("appIdParam", appId);
        //区号要带上+号
        params.put("areaParam", "%2B" + areaCode);
        params.put("countryParam", country);
        params.put("phoneSysParam", phoneSystemParam);
        // The signature covers the area code, the number, uniqueId and this millisecond timestamp.
        // The same timestamp and uniqueId are sent with it, so the request carries exactly the
        // values that were signed.
        long timestamp = System.currentTimeMillis();
        String uniqueId = getUniqueId();
        String signature = Signer.signature(this, "+" + areaCode, phoneNumber, uniqueId, timestamp + "");
        params.put("signature", signature);
        params.put("timestamp", timestamp);
        params.put("uniqueId", uniqueId);

        HttpClientUtils.request("/api/loginCenter/v3.0/mobileLoginSendCheckCode", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    UserDataModel model = GsonUtil.fromJson(response.body().string(), UserDataModel.class);
                    // This is the server's own success code inside the JSON, separate from the
                    // HTTP status checked above. Any other code shows the server's message as a
                    // toast.
                    if (model.getCode() == 200) {
                        // Flag 2 triggers a monitoring report with the customer id; the
                        // verification screen opens either way.
                        if (model.getData() != null && model.getData().getFlag() == 2) {
                            AnalyticsReporter.reportMonitorLogin(1, 2, model.getData().getCustomerId());
                        }

                        // The result of this screen comes back under REQUEST_LOGIN and is handled
                        // in onActivityResult.
                        VerificationCodeActivity.start(OneClickLoginActivity.this, phoneNumber, country,
                                areaCode, appId, phoneSystemParam, false, null, REQUEST_LOGIN);
                    } else {
                        ToastUtils.showShort(model.getMsg());
                    }
                } else {
                    // A non-200 HTTP response is closed without any message to the user.
                    response.close();
                }
            }
        });
    }

    @OnClick({R.id.finish_login, R.id.tv_area_code_select, R.id.btn_send_verification_code
            , R.id.iv_wechat_login, R.id.iv_qq_login, R.id.tv_user_agreement, R.id.tv_privacy_policy})
    void onViewClick(View v) {
        // Dispatches each bound click to its handler; the cases match the seven ids in the OnClick
        // annotation.
        switch (v.getId()) {
            case R.id.finish_login:
                onBackPressed();
                break;
            case R.id.tv_area_code_select:
                showAreaCodeDialog();
                break;
            case R.id.iv_wechat_login:
                authorizeThirdParty(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_qq_login:
                authorizeThirdParty(SHARE_MEDIA.QQ);
                break;
            case R.id.btn_send_verification_code:
                validateAndSendCode();
                break;
            case R.id.tv_user_agreement:
                openUserAgreement();
                break;
            case R.id.tv_privacy_policy:
                openPrivacyPolicy();
                break;
        }
    }

    /**
     * Checks run in order: the throttle, then the privacy checkbox, then an empty number, then
     * StringUtils.isValidPhoneNumber for the current area code. Each failure except the throttle
     * shows a toast and stops.
     */
    private void validateAndSendCode() {
        // Taps that come too quickly return here silently, before any toast.
        if (!ClickThrottle.isLongIntervalPassed()) {
            return;
        }

        if (!cbPrivacy.isChecked()) {
            ToastUtils.showShort("请勾选协议");
            return;
        }

        String phoneNumber = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请输入手机号");
        } else if (!StringUtils.isValidPhoneNumber(phoneNumber, areaCode)) {
            ToastUtils.showShort("您输入的手机号码有误");
        } else {
            if (isLoginBlocked()) return;
            sendVerificationCode();
        }
    }

    /**
     * Used only to set the send button's enabled state. For area code 86 the number must be
     * exactly 11 characters and start with 1, so "13800000000" passes and "23800000000" fails. Any
     * other area code accepts lengths 7 to 11, so "12345" fails and "1234567" passes.
     */
    private boolean isValidPhone(String phoneNumber) {
        if ("86".equals(areaCode)) {
            if (phoneNumber.length() != 11 || !phoneNumber.startsWith("1")) {
                return false;
            }
        }
        return phoneNumber.length() >= 7 && phoneNumber.length() <= 11;
    }

    /**
     * Requires createLoadingDialog to have run, which happens in initView during onCreate.
     */
    private void dismissLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private List<AreaCodeModel.AreaCodeBean> loadAreaCodes() {
        String areaCodeJson = getResources().getString(R.string.area_code);
        AreaCodeModel areaCodeModel = GsonUtil.fromJson(areaCodeJson, AreaCodeModel.class);
        return areaCodeModel.getAreaCode();
    }

    private void initParams() {
        loginAuthFailed = getIntent().getBooleanExtra("login_auth_failed", false);
        areaCodeList = loadAreaCodes();
        appId = AppInfo.getAppId();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                phoneSystemParam = AppInfo.getIdfa();
            }
        }
    }

    private void createLoadingDialog() {
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("登录中...");
    }

    private void initShareApi() {
        shareApi = UMShareAPI.get(this);
    }

    /**
     * Applies the preference-driven state first, then watches the phone field. It also creates
     * shareApi and loadingDialog, which the auth listeners and dismissLoading depend on.
     */
    private void initView() {
        if (loginAuthFailed) {
            if (SPUtils.getInstance("sp_name").getInt("home_show_loge_in_quit") == 1) {
                ivFinish.setVisibility(View.INVISIBLE);
            }
        }

        // The downloaded background is used only when the vc_talk flag is 1 and a non-empty
        // background URL is stored under sp_name; if either is missing the flag becomes false.
        boolean showLoginBgState = SPUtils.getInstance("vc_talk").getInt("home_show_log_in_dwonload_bg_state") == 1;
        if (!showLoginBgState || com.blankj.utilcode.util.StringUtils.isEmpty(SPUtils.getInstance("sp_name").getString("home_show_loge_in_url"))) {
            showLoginBgState = false;
        }
        applyStyle(showLoginBgState);

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-checks the send button after every edit to the phone field.
                updateSendButton(s.toString());
            }
        });
        initShareApi();
        createLoadingDialog();
    }

    /**
     * Enables the button with white text when isValidPhone accepts the number, otherwise disables
     * it with a muted color. Until the first edit, the button keeps the state the layout gives it.
     */
    private void updateSendButton(String phoneNumber) {
        if (isValidPhone(phoneNumber)) {
            btnSendVerificationCode.setEnabled(true);
            btnSendVerificationCode.setTextColor(Color.WHITE);
        } else {
            btnSendVerificationCode.setEnabled(false);
            btnSendVerificationCode.setTextColor(Color.parseColor("#ffDBCEC0"));
        }
    }

    /**
     * Fetches server configuration for the current user. On HTTP 200 the body goes to
     * messageHandler, and handleSysConfigResponse stores the two agreement URLs.
     */
    private void loadSysConfig() {
        Map<String, Object> params = new ConcurrentHashMap<>();
        params.put("customerId", UserUtils.getUserId(this));
        HttpClientUtils.request("/api/sysConfig/v3.0/sysConfig", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                AppLog.logError(OneClickLoginActivity.this, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    messageHandler.obtainMessage(MSG_SYS_CONFIG, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Posts the enriched profile map to the third-party login endpoint. appId is written again
     * here, so the request carries it whatever the map already holds.
     */
    private void thirdPartyLogin(Map params) {
        params.put("appId", appId);
        HttpClientUtils.request("/api/loginCenter/v4.0/thirdLogin", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoading();
                ToastUtils.showShort("登录失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // Success bodies go to the handler, and handleLoginResponse dismisses the
                    // loading dialog there instead of here.
                    messageHandler.obtainMessage(MSG_LOGIN_RESULT, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    dismissLoading();
                    ToastUtils.showShort("登录失败");
                }
            }
        });
    }

    /**
     * 保存登录信息并关闭登录界面
     *
     * @param model 登录返回的数据
     */
    private void saveLoginAndFinish(UserDataModel model) {
        //保存用户信息
        UserDataStore.saveUserData(this, model);
        //推送init
        PushHelper.initPush(this);
        // Result code 1 is also what onActivityResult sets when a child login screen succeeds, so
        // the caller sees one code for every successful path.
        setResult(1, new Intent());
        finish();
    }

    /**
     * Runs on the main thread once thirdLogin answers with HTTP 200, and dismisses the dialog
     * first so every outcome closes it.
     */
    private void handleLoginResponse(String responseString) {
        dismissLoading();

        UserDataModel model = GsonUtil.fromJson(responseString, UserDataModel.class);
        if (model.getCode() != 200) {
            ToastUtils.showShort(model.getMsg());
            return;
        }

        // The token is stored under sp_name "token" before the binding check, so it is kept even
        // when the account still needs a phone binding.
        if (StringUtils.isNotEmpty(model.getData().getAuthorization())) {
            SPUtils.getInstance("sp_name").put("token", model.getData().getAuthorization());
        }
        UserDataModel.DataBean data = model.getData();
        // Binding 0 means no phone is linked yet. The binding screen opens under REQUEST_LOGIN,
        // and this activity stays open until onActivityResult finishes it.
        if (data.getBinding() == 0) {
            OneClickLoginBindingActivity.start(OneClickLoginActivity.this, data.getId(), thirdPartyParams, REQUEST_LOGIN);
            return;
        }

        // The timer starts before saving and finishing. The analytics and auth-page cleanup below
        // still run, because finish() only schedules teardown.
        startLoginTimer();
        saveLoginAndFinish(model);

        UserDataModel.DataBean userInfo = model.getData();
        // Type "1" records a WeChat sign-in with last_login_type 1, and "2" a QQ sign-in with
        // last_login_type 2.
        if (thirdPartyParams.containsKey("type")) {
            if (thirdPartyParams.get("type").equals("1")) {
                AnalyticsUtil.onEvent("Event003");
                MobclickAgent.onProfileSignIn("Wechat", String.valueOf(model.getData().getId()));
                SPUtils.getInstance("sp_name").put("last_login_type", 1);
            } else if (thirdPartyParams.get("type").equals("2")) {
                AnalyticsUtil.onEvent("Event004");
                MobclickAgent.onProfileSignIn("QQ", String.valueOf(model.getData().getId()));
                SPUtils.getInstance("sp_name").put("last_login_type", 2);
            }
        }
        AnalyticsUtil.trackAuthEvent(userInfo.getIsFirst(), userInfo.getId());
        // Closes the one-key login page and removes its listeners once login has completed.
        OneKeyLoginManager.getInstance().finishAuthActivity();
        OneKeyLoginManager.getInstance().removeAllListener();
    }

    /**
     * isDownloaded sets each control's selected state and picks white or black icons for the back
     * button and the area-code arrow.
     */
    private void applyStyle(boolean isDownloaded) {
        // The change_envionment flag takes priority over the downloaded image and forces the
        // bundled background. If neither applies, the layout's own background stays.
        boolean isChangeEnvironment = SPUtils.getInstance("sp_name").getBoolean("change_envionment", false);
        if (isChangeEnvironment) {
            ivLoginBg.setImageResource(R.drawable.ic_login_bg);
        } else if (isDownloaded) {
            String url = SPUtils.getInstance("sp_name").getString("home_show_loge_in_url");
            // The file name is the part of the URL after the last slash; a URL ending in
            // "/img/login_bg.png" gives "login_bg.png". That file is looked up in the app's
            // external "download" directory, and a missing file falls back to the bundled
            // background.
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            String imagePath = getExternalFilesDir("download") + File.separator + fileName;
            if (FileUtils.isFile(imagePath)) {
                Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                ivLoginBg.setImageBitmap(bitmap);
            } else {
                ivLoginBg.setImageResource(R.drawable.ic_login_bg);
            }
        }
        ivFinish.setImageResource(isDownloaded ? R.drawable.ic_login_back
                : R.drawable.ic_login_back_black);
        tvAssist.setSelected(isDownloaded);
        ImageLoader.loadImageSimple(OneClickLoginActivity.this,
                SPUtils.getInstance("sp_name").getString("login_registered_benefits_url"), ivRegisteredWelfare);
        llPhone.setSelected(isDownloaded);
        tvAreaCodeSelect.setSelected(isDownloaded);
        tvAreaCodeSelect.setCompoundDrawablesWithIntrinsicBounds(0, 0
                , isDownloaded ? R.drawable.ic_area_select_white
                        : R.drawable.ic_area_select_black, 0);
        etPhone.setSelected(isDownloaded);
        ivWeChatLogin.setSelected(isDownloaded);
        ivQqLogin.setSelected(isDownloaded);
        // Marks the platform of the last third-party login; 0 or any other value besides 1 and 2
        // hides both markers.
        int lastLoginType = SPUtils.getInstance("sp_name").getInt("last_login_type");
        switch (lastLoginType) {
            case 1:
                ivLastLoginWeChat.setVisibility(View.VISIBLE);
                ivLastLoginQq.setVisibility(View.INVISIBLE);
                break;
            case 2:
                ivLastLoginWeChat.setVisibility(View.INVISIBLE);
                ivLastLoginQq.setVisibility(View.VISIBLE);
                break;
            default:
                ivLastLoginWeChat.setVisibility(View.INVISIBLE);
                ivLastLoginQq.setVisibility(View.INVISIBLE);
                break;
        }

        tvUserAgreement.setSelected(isDownloaded);
        tvPrivacyPolicy.setSelected(isDownloaded);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Both denial and grant lead to sendVerificationCode, so the permission result does not stop
     * the request.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        sendVerificationCode();
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        sendVerificationCode();
    }

    /**
     * The first broadcast fires 30 seconds from now and then repeats every 30 seconds (30 * 1000L
     * ms), with RTC_WAKEUP and the app's TIMER_ACTION_REPEATING action.
     */
    private void startLoginTimer() {
        AlarmUtils.setRepeatingBroadcastAlarm(this, System.currentTimeMillis() + 30 * 1000L, 30 * 1000L,
                "com.melmevex.shaqiudaxue.TIMER_ACTION_REPEATING", AlarmManager.RTC_WAKEUP);
    }

    /**
     * Activity启动
     *
     * @param activity 上一个Activity对象
     */
    public static void start(Activity activity, boolean loginAuthFailed, int requestCode) {
        // The extra feeds loginAuthFailed in initParams, and the caller receives result 1 after a
        // successful login.
        Intent intent = new Intent(activity, OneClickLoginActivity.class);
        intent.putExtra("login_auth_failed", loginAuthFailed);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 第三方登录授权
     *
     * @param platform 要授权的平台
     */
    private void authorizeThirdParty(SHARE_MEDIA platform) {
        // The privacy checkbox must be ticked, the same rule as on the phone path.
        if (!cbPrivacy.isChecked()) {
            ToastUtils.showShort("请勾选协议");
            return;
        }

        // shareApi is normally created in initView; this recreates it if it is still null.
        if (shareApi == null) {
            shareApi = UMShareAPI.get(this);
        }
        // A platform that is already authorized skips oauthVerifyListener and goes straight to
        // fetching the profile.
        if (shareApi.isAuthorize(this, platform)) {
            shareApi.getPlatformInfo(this, platform, platformInfoListener);
        } else {
            shareApi.doOauthVerify(this, platform, oauthVerifyListener);
        }
    }

    private void showAreaCodeDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_area_code_select, null);

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter highlights selectedAreaIndex, so reopening the dialog shows the last choice.
        final AreaCodeSelectAdapter areaCodeAdapter = new AreaCodeSelectAdapter(R.layout.item_area_code_select, areaCodeList);
        areaCodeAdapter.setSelectedPosition(selectedAreaIndex);
        recyclerView.setAdapter(areaCodeAdapter);

        final AlertDialog dialog = new AlertDialog.Builder
                (this, R.style.mAnimDailog).setView(contentView).create();

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attr = dialog.getWindow().getAttributes();
        attr.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(attr);
        dialog.getWindow().setWindowAnimations(R.style.mDialogAnimation);
        if (!dialog.isShowing()) {
            dialog.show();
        }

        areaCodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap updates the index, area code and country used by the next send-code
                // request and shows "+code" on the selector. It then writes the country and code
                // to the "config" preferences with a synchronous commit before closing the dialog.
                selectedAreaIndex = position;
                areaCodeAdapter.setSelectedPosition(position);

                AreaCodeModel.AreaCodeBean bean = areaCodeList.get(position);
                areaCode = bean.getAreaCode();
                country = bean.getCountry();
                tvAreaCodeSelect.setText("+" + areaCode);
                SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("COUNTRY_PHONE", country);
                edit.putString("COUNTRY_CODE_PHONE", areaCode);
                edit.commit();
                dialog.dismiss();
            }
        });
    }

    private void openPrivacyPolicy() {
        // privacyPolicyUrl stays null until the sysConfig response has been handled.
        AgreementAcitvity.start(this, "隐私权协议",privacyPolicyUrl);
    }

    private void openUserAgreement() {
        AgreementAcitvity.start(this, "用户服务协议",userAgreementUrl);
    }

    /**
     * Returns appId when it is not empty. Otherwise it returns a UUID kept under UNIQUEID_LOGIN in
     * the "config" preferences, creating and committing one on first use so later calls and later
     * launches reuse it.
     */
    private String getUniqueId() {
        if (!TextUtils.isEmpty(appId)) {
            return appId;
        }
        SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
        String uniqueId = sp.getString("UNIQUEID_LOGIN", "");
        if (!TextUtils.isEmpty(uniqueId)) {
            return uniqueId;
        }
        uniqueId = UUID.randomUUID().toString();
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("UNIQUEID_LOGIN", uniqueId);
        edit.commit();
        return uniqueId;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        StatusBarUtil.setTransparent(this);
    }

    private void handleSysConfigResponse(String body) {
        VipPriceTime sysConfigModel = GsonUtil.fromJson(body, VipPriceTime.class);
        // Only code 200 updates the URLs; any other code leaves their previous values, which are
        // null on the first load.
        if (sysConfigModel.getCode() == 200) {
            VipPriceTime.DataBean data = sysConfigModel.getData();
            userAgreementUrl = data.getH5();
            privacyPolicyUrl = data.getPrivacyPolicy();
        }
    }

    /**
     * Returns the navigation-bar check chosen by NetWorkUtils. When neither condition holds, it
     * falls back to the gesture-navigation check.
     */
    public boolean isFullScreenNavigation() {
        // Only a true needsFullScreenNavCheck selects the full-screen check; both other paths
        // return the gesture check.
        if (NetWorkUtils.needsFullScreenNavCheck()) {
            return NavigationBarUtils.isFullScreenNavBar(this);
        }else if (NetWorkUtils.needsGestureNavCheck()) {
            return NavigationBarUtils.isGestureNavigationOn(this);
        }
        return NavigationBarUtils.isGestureNavigationOn(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the Umeng SDK first, so platform authorization that returns through
        // this activity reaches the auth listeners.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_LOGIN) {
            // RESULT_OK (-1) and the custom code 2 from a child login screen both count as success
            // and are passed on as result 1.
            if (resultCode == RESULT_OK || resultCode == 2) {
                setResult(1);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // super runs first and finishes this screen. After a launch following a failed auth, with
        // home_show_loge_in_quit at 1, it also closes the one-key page and finishes every
        // activity.
        super.onBackPressed();

        if (loginAuthFailed) {
            if (SPUtils.getInstance("sp_name").getInt("home_show_loge_in_quit") == 1) {
                OneKeyLoginManager.getInstance().removeAllListener();
                OneKeyLoginManager.getInstance().finishAuthActivity();
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_click_login);
        ButterKnife.bind(this);
        AppInitializer.getInstance().init(getApplication());

        initParams();
        initView();
        // The request runs asynchronously; the agreement links open with null URLs until its
        // response arrives.
        loadSysConfig();

        // The status bar becomes transparent over the background image only when
        // isFullScreenNavigation reports true.
        if (isFullScreenNavigation()) {
            initStatusBar();
        }

        // Both third-party buttons are forced visible, whatever the layout sets.
        ivWeChatLogin.setVisibility(View.VISIBLE);
        ivQqLogin.setVisibility(View.VISIBLE);
    }
}
