/*
 * Runs login with the device's own phone number on top of the one-key login SDK. startLogin stores
 * the caller's callback and source, installs an auth page built from saved preferences plus custom
 * views, and opens it. A failed pre-fetch, or the code-login button, sends the user to the phone
 * login activity, and the WeChat and QQ buttons open a temporary third-party login activity. A
 * token from a successful tap is posted to the login API, and the reply is parsed, persisted and
 * reported through the stored LoginCallback on the UI thread. The singleton keeps the callback and
 * source between calls, so each startLogin replaces what the earlier one left.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.ThirdLoginTempActivity;
import com.melmevex.shaqiudaxue.activity.personal.OneClickLoginActivity;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.model.OneClickTokenModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OneClickLoginHelper {
    /**
     * volatile, so the double-checked creation in getInstance never hands another thread a partly
     * built object.
     */
    private static volatile OneClickLoginHelper instance;
    /**
     * Replaced on every startLogin. The failure and finish paths read it when a network reply
     * arrives.
     */
    private LoginCallback loginCallback;
    Activity activity;
    /**
     * Forwarded to OneClickLoginActivity.start by every fallback path, and read when that path
     * runs rather than when the page was built.
     */
    private int loginFrom = 0;

    public static OneClickLoginHelper getInstance() {
        if (instance == null) {
            synchronized (OneClickLoginHelper.class) {
                if (instance == null) {
                    instance = new OneClickLoginHelper();
                }
            }
        }
        return instance;
    }

    /**
     * The callback and source are stored before the click throttle check, so a rejected repeat
     * click still replaces them. The context must be an Activity, because the page builder casts
     * it.
     */
    public void startLogin(Context context, LoginCallback callback, int from) {
        loginCallback = callback;
        loginFrom = from;
        if (!ClickUtils.isValidClick(context.getApplicationContext())) return;
        // The theme must be installed before openLoginAuth, so the page opened next uses it.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(buildOneClickDialog(context), null);
        requestOneClickAuth(context);
    }
    /**
     * 构建一键登录界面
     *
     * @param context 上下文
     */
    private ShanYanUIConfig buildOneClickDialog(Context context) {
        int screenWidth = VC_TalkAPP.screenWidth;
        int screenHeight = VC_TalkAPP.screenHeight;
        // The background mode needs both a download flag equal to 1 in the "vc_talk" store and a
        // non-empty image URL in "sp_name". It switches the page to the downloaded image, white
        // icons and white number and link colours. Otherwise bgDrawable stays null and dark icons
        // are used.
        boolean showBg = com.blankj.utilcode.util.SPUtils.getInstance("vc_talk")
                .getInt("home_show_log_in_dwonload_bg_state") == 1
                && !com.blankj.utilcode.util.StringUtils.isEmpty(com.blankj.utilcode.util.SPUtils.getInstance("sp_name")
                .getString("home_show_loge_in_url"));
        Drawable bgDrawable = showBg ? loadBackgroundDrawable(context) : null;
        Drawable backBtnDrawable = showBg ?
                ContextCompat.getDrawable(context, R.drawable.ic_login_back) :
                ContextCompat.getDrawable(context, R.drawable.ic_login_back_black);
        Drawable pointDrawable = ContextCompat.getDrawable(context, R.drawable.shanyan_demo_auth_bt);
        //创建一个loading view

        RelativeLayout loadingView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_loading_view, null);
        ((TextView) loadingView.findViewById(R.id.tv_title)).setText("登录中...");
        loadingView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 新人福利布局
        RelativeLayout subNewcomerLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.sub_one_click_login_newcomer_benefits, null);
        RelativeLayout.LayoutParams subNewcomerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the newcomer banner 32 dp below the top of the page.
        subNewcomerParams.setMargins(0, com.blankj.utilcode.util.SizeUtils.dp2px(32.0F), 0, 0);
        subNewcomerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        subNewcomerLayout.setLayoutParams(subNewcomerParams);
        TextView tvAssistLine = subNewcomerLayout.findViewById(R.id.tv_assist);
        ImageView ivRegisteredWelfare = subNewcomerLayout.findViewById(R.id.iv_registered_welfare);
        // The selected state follows showBg, so state-dependent resources in the layout can change
        // along with the background.
        tvAssistLine.setSelected(showBg);
        String showLogeInImgUrl = com.blankj.utilcode.util.SPUtils.getInstance("sp_name").getString("login_registered_benefits_url");
        ImageLoader.loadImageSimple(VC_TalkAPP.appContext, showLogeInImgUrl, ivRegisteredWelfare);


        // 验证码登录
        RelativeLayout subCodeLoginLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.sub_one_click_phone_login, null);
        RelativeLayout.LayoutParams subCodeLoginParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Fixed offsets of 250 dp from the left and 312.5 dp from the top put the code-login icon
        // near the number field, whose vertical offset is 305.
        subCodeLoginParams.setMargins(com.blankj.utilcode.util.SizeUtils.dp2px(250.0F), com.blankj.utilcode.util.SizeUtils.dp2px(312.5F), 0, 0);
        subCodeLoginParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        subCodeLoginLayout.setLayoutParams(subCodeLoginParams);
        ImageView ivCodeLogin = subCodeLoginLayout.findViewById(R.id.iv_code_login);
        Drawable codeLogIcon = showBg ? ContextCompat.getDrawable(context, R.drawable.ic_login_code_white)
                : ContextCompat.getDrawable(context, R.drawable.ic_login_code_black);

        ivCodeLogin.setImageDrawable(codeLogIcon);
        // Throws ClassCastException if startLogin was given a non-Activity context.
        bindCodeLoginClick((Activity) context, subCodeLoginLayout);


        // 添加其他登录布局
        ConstraintLayout subOtherLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.sub_one_click_login_other_login, null);
        RelativeLayout.LayoutParams subOtherParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The bottom margin scales with screen height. On a 2000 px screen the row sits 280 px
        // above the bottom.
        subOtherParams.setMargins(0, 0, 0, (int) (screenHeight * 0.14f));
        subOtherLayout.findViewById(R.id.iv_qq_login).setVisibility(View.VISIBLE);
        subOtherLayout.findViewById(R.id.iv_wechat_login).setVisibility(View.VISIBLE);

        subOtherLayout.findViewById(R.id.iv_wechat_login).setSelected(showBg);
        subOtherLayout.findViewById(R.id.iv_qq_login).setSelected(showBg);

        ImageView ivWechatLighter = subOtherLayout.findViewById(R.id.iv_last_login_wechat);
        ImageView ivQqLighter = subOtherLayout.findViewById(R.id.iv_last_login_qq);

        // 上次登录方式：1 微信，2 QQ
        int lastLoginType = com.blankj.utilcode.util.SPUtils.getInstance("sp_name").getInt("last_login_type");
        // Only values 1 and 2 show a marker. handleLoginResponse writes 0 after a one-tap login,
        // which hides both markers on the next visit.
        switch (lastLoginType) {
            case 1:
                ivWechatLighter.setVisibility(View.VISIBLE);
                ivQqLighter.setVisibility(View.INVISIBLE);
                break;
            case 2:
                ivWechatLighter.setVisibility(View.INVISIBLE);
                ivQqLighter.setVisibility(View.VISIBLE);
                break;
            default:
                ivWechatLighter.setVisibility(View.INVISIBLE);
                ivQqLighter.setVisibility(View.INVISIBLE);
                break;
        }

        // 绑定点击监听器
        bindThirdPartyLoginClicks((Activity) context, subOtherLayout);
        subOtherParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        subOtherLayout.setLayoutParams(subOtherParams);

        // Missing agreement URLs fall back to empty strings.
        String serviceAgreementUrl = com.blankj.utilcode.util.SPUtils.getInstance("sp_name").getString("serviceAgreement", "");
        String privacyAgreementUrl = com.blankj.utilcode.util.SPUtils.getInstance("sp_name").getString("privacyAgreement", "");
        // 构建主对话框
        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder()
                .setNavColor(0xff00ff00)
                .setNavText("")
                .setNavReturnBtnWidth(14)
                .setNavReturnBtnHeight(14)
                .setAuthBGImgPath((bgDrawable))
                .setNavReturnBtnOffsetX(26)
                .setNavReturnBtnOffsetY(23)
                .setDialogDimAmount(0)
                .setLogoHidden(true)
                .setNavReturnImgPath((backBtnDrawable))
                .setFullScreen(false)
                .setStatusBarHidden(false)
                .setNumberColor(showBg ? Color.WHITE : Color.parseColor("#333333"))
                .setNumFieldOffsetY(305)
                .setNumberSize(20)
                .setNumFieldOffsetX(118)
                .setNumberBold(true)
                .setSloganOffsetBottomY(333)
                .setSloganTextSize(12)
                .setSloganTextColor(Color.parseColor("#999999"))
                .setLogBtnText("本机号码一键登录/注册")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath((pointDrawable))
                .setLogBtnTextSize(16)
                .setLogBtnHeight(40)
                .setLogBtnOffsetY(367)
                .setLogBtnWidth(270)
                .setAppPrivacyOne("闪验用户协议",
                        "https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html")
                .setAppPrivacyTwo("星河书院用户服务协议", serviceAgreementUrl)
                .setAppPrivacyThree("星河书院隐私权协议", privacyAgreementUrl)
                .setPrivacyText("点击按钮表示您同意并愿意遵守星河书院\n", "", "", "", "")
                .setAppPrivacyColor(Color.parseColor("#AFAFAF"),
                        showBg ? Color.parseColor("#FFFFFF") : Color.parseColor("#333333"))
                .setPrivacyOffsetBottomY(15)
                .setShanYanSloganTextColor(Color.parseColor("#00000000"))
                .setPrivacyTextSize(11)
                .setPrivacyState(false)
                .setUncheckedImgPath(ContextCompat.getDrawable(context, R.drawable.ic_privacy_unselector))
                .setCheckedImgPath(ContextCompat.getDrawable(context, R.drawable.ic_privacy_selector))
                .setCheckBoxMargin(10, 10, 5, 30)
                .setLoadingView(loadingView)
                .addCustomView(subOtherLayout, false, false, null)
                .addCustomView(subNewcomerLayout, false, false, null)
                .addCustomView(subCodeLoginLayout, false, false, null);
        // With the quit flag at 1, the back arrow is hidden. The same flag makes code 1011 in
        // requestOneClickAuth close every activity.
        if (com.blankj.utilcode.util.SPUtils.getInstance("sp_name").getInt("home_show_loge_in_quit") == 1) {
            builder.setNavReturnImgHidden(true);
        }
        return builder.build();

    }

    /**
     * Builds a dialog-style auth page with a dimmed backdrop, a title view and a button leading to
     * phone login. It reuses the same agreement URLs and loading view as the full-screen page.
     */
    private ShanYanUIConfig buildPhoneLoginDialog(Context context) {

        //模拟标题
        TextView titleView = new TextView(context);
        titleView.setText("登录注册解锁更多精彩内容");
        titleView.setTextColor(0xff333333);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.getPaint().setFakeBoldText(true);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.setMargins(0, 0, 0, -100);
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleView.setLayoutParams(titleParams);

        // 其他登录布局

        RelativeLayout subOtherLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.sub_one_click_dialog_phone_login, null);

        //button点击
        subOtherLayout.findViewById(R.id.btn_other_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the SDK listeners, closes the auth page, then opens phone login with false
                // and the source that is current at click time.
                OneKeyLoginManager.getInstance().removeAllListener();
                OneKeyLoginManager.getInstance().finishAuthActivity();
                OneClickLoginActivity.start((Activity) context, false, loginFrom);
            }
        });
        RelativeLayout.LayoutParams subOtherParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        subOtherParams.setMargins(0, 0, 0, com.blankj.utilcode.util.SizeUtils.dp2px(90.0F));
        subOtherParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        subOtherLayout.setLayoutParams(subOtherParams);


        //创建一个loading view
        RelativeLayout loadingView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_loading_view, null);
        ((TextView) loadingView.findViewById(R.id.tv_title)).setText("登录中...");
        loadingView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));


        String serviceAgreementUrl = com.blankj.utilcode.util.SPUtils.getInstance("sp_name").getString("serviceAgreement", "");
        String privacyAgreementUrl = com.blankj.utilcode.util.SPUtils.getInstance("sp_name").getString("privacyAgreement", "");
        Drawable bgDrawable = context.getResources().getDrawable(R.drawable.round_small_solid_white_shape_8);
        Drawable backBtnDrawable = context.getResources().getDrawable(R.drawable.ic_login_back_grey);
        Drawable pointDrawable = context.getResources().getDrawable(R.drawable.shanyan_demo_auth_bt);
        return new ShanYanUIConfig.Builder()

                //开启自定义授权页面
                .setDialogTheme(true, 280, 330, 0, 0, false)
                .setAuthBGImgPath(bgDrawable)//背景图片
                .setDialogDimAmount(0.5f)
                .setNavColor(Color.parseColor("#ffffff"))
                .setNavText("")
                .setNavTextColor(0xFF080808)
                .setNavReturnImgPath(backBtnDrawable)
                .setNavReturnBtnWidth(15)
                .setNavReturnBtnHeight(15)
                .setNavReturnBtnOffsetRightX(15)
                .setLogoHidden(true)
                .setNumberColor(0xFF333333)
                .setNumFieldOffsetY(41)
                .setNumberBold(true)
                .setNumberSize(25)
                //本机号码
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath(pointDrawable)
                .setLogBtnOffsetY(97)
                .setLogBtnTextSize(16)
                .setLogBtnWidth(240)
                .setLogBtnHeight(40)
                .setAppPrivacyOne("闪验用户服务协议",
                        "https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html")
                .setAppPrivacyTwo("星河书院用户服务协议", serviceAgreementUrl)
                .setAppPrivacyThree("星河书院隐私权协议", privacyAgreementUrl)
                .setAppPrivacyColor(0xFF999999, 0xFF288DDA)
                .setPrivacyOffsetBottomY(10)
                .setPrivacyTextSize(10)
                .setPrivacyText("登录即代表你同意", "", "", "", "和")
                .setShanYanSloganTextColor(Color.parseColor("#00000000"))
                .setPrivacyState(false)
                .setUncheckedImgPath(ContextCompat.getDrawable(context, R.drawable.ic_privacy_unselector))
                .setCheckedImgPath(ContextCompat.getDrawable(context, R.drawable.ic_privacy_selector))
                .setSloganTextColor(0)
                .setLoadingView(loadingView)
                .addCustomView(titleView, false, false, null)
                .addCustomView(subOtherLayout, false, false, null)
                .build();
    }

    /**
     * 加载背景drawable
     */
    private Drawable loadBackgroundDrawable(Context context) {
        if (com.blankj.utilcode.util.SPUtils.getInstance("vc_talk").getInt("home_show_log_in_dwonload_bg_state") == 1) {
            String url = com.blankj.utilcode.util.SPUtils.getInstance("sp_name").getString("home_show_loge_in_url");
            // The local file is named after the URL's last path segment: a URL ending in
            // "a/b/bg.png" maps to "bg.png" inside the app's external "download" folder. Callers
            // only arrive here when showBg holds, so url is non-empty.
            String path = context.getExternalFilesDir("download") + File.separator + url.substring(url.lastIndexOf("/") + 1);
            if (com.blankj.utilcode.util.FileUtils.isFileExists(path)) {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap != null) {
                    return new BitmapDrawable(context.getResources(), bitmap);
                }
                // A file that exists but cannot be decoded falls back to the bundled background,
                // as does a missing file or an unset flag.
                return ContextCompat.getDrawable(context, R.drawable.ic_login_bg);
            }
            return ContextCompat.getDrawable(context, R.drawable.ic_login_bg);
        }
        return ContextCompat.getDrawable(context, R.drawable.ic_login_bg);
    }

    /**
     * 提交闪验登录
     */
    private void submitChuanglanLogin(Context context, String tokenJson) {
        // tokenJson is the message the SDK passed with its success code. Its token and this app's
        // id form the request body, and this helper is passed as the request's tag.
        OneClickTokenModel oneClickTokenModel = GsonUtil.fromJson(tokenJson, OneClickTokenModel.class);
        Map<String, Object> map = new HashMap<>();
        map.put("token", oneClickTokenModel.getToken());
        map.put("appId", AppInfo.getAppId());
        HttpClientUtils.post("/api/loginCenter/v4.0/chuanglanPhoneLogin", map, OneClickLoginHelper.this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                notifyLoginFailure(context, "网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a 200 reply has its body read. Any other status closes the response and
                // reports the code, so a 500 becomes "登录失败500".
                if (response.code() == 200) {
                    String result = response.body().string();
                    handleLoginResponse(context, result);
                } else {
                    response.close();
                    notifyLoginFailure(context, "登录失败" + response.code());
                }
            }
        });
    }

    /**
     * The callback is copied into a local before posting, so the runnable calls the callback
     * present at failure time even if startLogin replaces the field first. A non-Activity context
     * gets only the toast.
     */
    private void notifyLoginFailure(Context context, String message) {
        ToastUtils.showShort(message);
        final LoginCallback callback = loginCallback;
        if (callback != null && context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(false, message);
                }
            });
        }
    }

    private void requestOneClickAuth(Context context) {
        // The first listener handles opening the page. Any code other than 1000 leaves the one-key
        // path and opens phone login with true.
        OneKeyLoginManager.getInstance().openLoginAuth(false,
                new OpenLoginAuthListener() {
                    @Override
                    public void getOpenLoginAuthStatus(int code, String result) {
                        if (1000 != code) {
                            //如果预取号失败则直接拉取验证码登录界面
                            OneKeyLoginManager.getInstance().removeAllListener();
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                            OneClickLoginActivity.start((Activity) context, true, loginFrom);
                        }
                    }
                },
                //获取监听的回调
                new OneKeyLoginListener() {
                    @Override
                    public void getOneKeyLoginStatus(int code, String msg) {
                        // 1011 returns without a toast. Only when the quit flag is 1 does it also
                        // close the auth page and finish every activity.
                        if (1011 == code) {
                            if (com.blankj.utilcode.util.SPUtils.getInstance("sp_name").getInt("home_show_loge_in_quit") == 1) {
                                OneKeyLoginManager.getInstance().finishAuthActivity();
                                OneKeyLoginManager.getInstance().removeAllListener();
                                com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
                            }
                            return;
                        }
                        // Both branches hide the loading view. On 1000 the token goes to the
                        // server; on any other code the page stays open and a toast shows the
                        // code.
                        if (1000 == code) {
                            OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                            //获取登录token成功提交token给服务器进行登录操作
                            submitChuanglanLogin(context, msg);
                        } else {
                            OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                            ToastUtils.showLong("授权失败! 请使用手机号登录" + code);
                        }
                    }
                });
    }

    /**
     * 绑定第三方登录点击事件
     */
    private void bindThirdPartyLoginClicks(Activity activity, ConstraintLayout subOtherLayout) {
        this.activity = activity;
        // 微信登录
        subOtherLayout.findViewById(R.id.iv_wechat_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the SDK's own privacy checkbox on the open auth page. Neither WeChat nor
                // QQ starts until it is ticked.
                if (!OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked()) {
                    ToastUtils.showShort("请勾选协议");
                    return;
                }
                Intent intent = new Intent(activity, ThirdLoginTempActivity.class);
                // The media name travels as a string extra under "SHARE_MEDIA".
                intent.putExtra("SHARE_MEDIA", SHARE_MEDIA.WEIXIN.toString());
                activity.startActivity(intent);
            }
        });

        // QQ登录
        subOtherLayout.findViewById(R.id.iv_qq_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!OneKeyLoginManager.getInstance().getPrivacyCheckBox().isChecked()) {
                    ToastUtils.showShort("请勾选协议");
                    return;
                }
                Intent intent = new Intent(activity, ThirdLoginTempActivity.class);
                intent.putExtra("SHARE_MEDIA", SHARE_MEDIA.QQ.toString());
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 绑定验证码登录点击事件
     */
    private void bindCodeLoginClick(Activity activity, View subCodeLoginLayout) {
        subCodeLoginLayout.findViewById(R.id.iv_code_login)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Listeners are dropped, then the auth page closes, then phone login opens
                        // with false and the current source.
                        OneKeyLoginManager.getInstance().removeAllListener();
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                        OneClickLoginActivity.start(activity, false, loginFrom);
                    }
                });
    }

    /**
     * 设置重复闹钟
     */
    private void scheduleRepeatingAlarm(Context context) {
        // The first fire is 30 s from now, then every 30 s, with RTC_WAKEUP and the given action
        // string.
        AlarmUtils.setRepeatingBroadcastAlarm(context, System.currentTimeMillis() + 30000L,
                30000L, "com.melmevex.shaqiudaxue.TIMER_ACTION_REPEATING", AlarmManager.RTC_WAKEUP);
    }

    /**
     * 处理登录响应
     */
    private void handleLoginResponse(Context context, String json) {
        // The event is logged before parsing, so a reply that fails to parse is counted as well.
        AnalyticsUtil.onEvent("Event001");
        UserDataModel userDataModel = GsonUtil.fromJson(json, UserDataModel.class);
        if (userDataModel == null) {
            notifyLoginFailure(context, "登录失败，请稍后重试");
            return;
        }
        if (userDataModel != null && userDataModel.getData() != null && StringUtils.isNotEmpty(userDataModel.getData().getAuthorization())) {
            // A new token is stored only when the reply carries a non-empty authorization value.
            // Otherwise the previous token stays.
            com.blankj.utilcode.util.SPUtils.getInstance("sp_name").put("token", userDataModel.getData().getAuthorization());
        }
        // 更新最近登录类型为默认值
        com.blankj.utilcode.util.SPUtils.getInstance("sp_name").put("last_login_type", 0);
        // finishLogin runs before the flag report, so the caller's callback is queued whether or
        // not flag 2 follows.
        finishLogin(context, userDataModel);
        if (userDataModel.getData() != null
                && userDataModel.getData().getFlag() == 2)
            AnalyticsReporter.reportMonitorLogin(1, 2, userDataModel.getData().getId());

    }

    public void finishLogin(Context context, UserDataModel userDataModel) {
        // On code 200 the user data is saved, the alarm is scheduled on the application context,
        // push and the auth event are set up, and the auth page is closed. This branch assumes
        // getData() is non-null. Any other code skips all of these steps and only reports the
        // result.
        if (userDataModel.getCode() == 200) {
            UserDataStore.save(context, userDataModel);
            scheduleRepeatingAlarm(context.getApplicationContext());
            PushHelper.initPush(context);
            AnalyticsUtil.trackAuthEvent(userDataModel.getData().getIsFirst(), userDataModel.getData().getId());
            OneKeyLoginManager.getInstance().finishAuthActivity();
            OneKeyLoginManager.getInstance().removeAllListener();

        }
        if (loginCallback != null) {
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loginCallback.onResult(userDataModel.getCode() == 200, userDataModel.getMsg());
                    }
                });

            }
        }
    }

    /**
     * 登录回调接口
     */
    public interface LoginCallback {
        /**
         * success is true only when the server code is 200. message is the server's msg, or the
         * local text on network and parse failures.
         */
        void onResult(boolean success, String message);
    }
}
