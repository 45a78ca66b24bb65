/*
 * Drives the one-click phone login through OneKeyLoginManager. A public entry call stores the
 * listener and request code, installs either a full-screen or a dialog UI config, and then opens
 * the auth page. A successful token is posted to the server. A 200 user reply is then saved
 * locally, followed by alarm, Umeng and statistics calls, before the auth page closes and the
 * listener gets the result on the UI thread. The custom views add code login and WeChat/QQ login,
 * and the third-party path either diverts to phone binding or feeds the same save step. The single
 * instance keeps only the latest listener and request code.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.VC_TalkOkHttp;
import com.melmevex.shaqiudaxue.activity.personal.OneClickLoginActivity;
import com.melmevex.shaqiudaxue.activity.personal.OneClickLoginBindingActivity;
import com.melmevex.shaqiudaxue.model.OneClickTokenModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class LoginUtils {

    /**
     * Held volatile so the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile LoginUtils sLoginUtils;

    /**
     * Lazily creates the one shared instance. The second null check inside the lock stops two
     * threads that both saw null from each building one.
     */
    public static LoginUtils getInstance() {
        if (sLoginUtils == null) {
            synchronized (LoginUtils.class) {
                if (sLoginUtils == null) {
                    sLoginUtils = new LoginUtils();
                }
            }
        }
        return sLoginUtils;
    }

    /**
     * Set by each entry call and read later by the callbacks that open other login screens. A
     * later entry call overwrites it for any callbacks still pending.
     */
    private int requestCode;
    /**
     * Receives the final result from saveUserInfo. It may be null, and then no result is
     * delivered.
     */
    private OneClickLoginListener oneClickLoginListener;

    /**
     * Full-screen variant. The theme config must be set before openLoginActivity, since the auth
     * page is built from it. Nothing happens when ClickUtils rejects the click.
     */
    public void oneClickLogin(Context context, OneClickLoginListener oneClickLoginListener, int requestCode) {
        this.oneClickLoginListener = oneClickLoginListener;
        this.requestCode = requestCode;
        if (ClickUtils.isValidClick(context.getApplicationContext())) {
            OneKeyLoginManager.getInstance().setAuthThemeConfig(getCJSConfig(context), null);
            openLoginActivity(context);
        }
    }

    /**
     * Same flow as oneClickLogin, but with the small dialog config from getDialogUiConfig.
     */
    public void oneClickDialogLogin(Context context, OneClickLoginListener oneClickLoginListener, int requestCode) {
        this.oneClickLoginListener = oneClickLoginListener;
        this.requestCode = requestCode;
        if (ClickUtils.isValidClick(context.getApplicationContext())) {
            OneKeyLoginManager.getInstance().setAuthThemeConfig(getDialogUiConfig(context), null);
            openLoginActivity(context);
        }
    }

    /**
     * Opens the auth page and reacts to two callbacks: the open status, and the later login
     * status. The context must be an Activity, because both fallback paths cast it.
     */
    private void openLoginActivity(final Context context) {
        OneKeyLoginManager.getInstance().openLoginAuth(false, new OpenLoginAuthListener() {
            @Override
            public void getOpenLoginAuthStatus(int code, String msg) {

                // Any open status other than 1000 falls back to OneClickLoginActivity with true,
                // passing the stored request code.
                if (1000 != code) {
                    OneClickLoginActivity.start((Activity) context, true, requestCode);
                }

            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int code, String msg) {
                // Code 1011 is handled before the success check. When the home_show_loge_in_quit
                // flag is 1, it closes the auth page, drops its listeners and finishes every
                // activity; otherwise it just returns, with no toast.
                if (1011 == code) {
                    if (SPUtils.getInstance("sp_name").getInt("home_show_loge_in_quit") == 1) {
                        //退出页
                        OneKeyLoginManager.getInstance().finishAuthActivity();
                        //移除所有监听
                        OneKeyLoginManager.getInstance().removeAllListener();
                        ActivityUtils.finishAllActivities();
                    }
                    return;
                }
                // On 1000, msg holds the token JSON that oneClickPhoneLogin parses. Any other code
                // hides the loading view and shows the code in a toast.
                if (1000 == code) {
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                    //获取token成功，一键登录
                    oneClickPhoneLogin(context, msg);
                } else {
                    OneKeyLoginManager.getInstance().setLoadingVisibility(false);
                    ToastUtils.showLong("授权失败! 请使用手机号登录" + code);
                }
            }
        });
    }

    /**
     * Sends only the token field of the parsed JSON, plus source, Android ID and IMEI. The reply
     * reaches upDateUserInfo only on HTTP 200; otherwise the response is closed unread. A network
     * failure ends here with no callback to the listener.
     */
    private void oneClickPhoneLogin(final Context context, String token) {
        OneClickTokenModel oneClickTokenModel = GsonUtil.fromJson(token, OneClickTokenModel.class);

        Map<String, Object> map = new HashMap<>();
        map.put("source", "android");
        map.put("token", oneClickTokenModel.getToken());
        map.put("appId", DeviceUtils.getAndroidID());
        map.put("phoneSysParam", PhoneUtils.getIMEI());
        OKHttpUtils.doPostFromMap(VC_TalkOkHttp.ONE_CLICK_LOGIN, map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // string() reads and consumes the whole body, so it can only be read once.
                    upDateUserInfo(context, response.body().string());

                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Parses the server JSON for the phone path and hands it to saveUserInfo. The third-party path
     * parses its own JSON in saveUserInformation.
     */
    private void upDateUserInfo(Context context, String json) {
        UserDataModel userDataModel = GsonUtil.fromJson(json, UserDataModel.class);
        saveUserInfo(context, userDataModel);
    }


    /**
     * Runs the login side effects only on code 200, in this order: persist the user, start the
     * repeating alarm, set the Umeng alias and tag, send the register-or-login event, close the
     * auth page and its listeners, then report the channel. The listener is notified in either
     * case, with success equal to code == 200.
     */
    private void saveUserInfo(final Context context, final UserDataModel userDataModel) {
        if (userDataModel.getCode() == 200) {
            UserSharedPreferenceUtil.putUser(context, userDataModel);
            startAlarmManager(context.getApplicationContext());
            //友盟登录
            UmengAliasTagUtils.setUmmengAliasAndTag(context);
            //注册或登录统计
            userLoginOrRegistration(context, userDataModel.getData().getIsFirst(), userDataModel.getData().getId());
            OneKeyLoginManager.getInstance().finishAuthActivity();
            //移除所有监听
            OneKeyLoginManager.getInstance().removeAllListener();

            statisticsChannel(context);
        }
        // runOnUiThread puts the listener call on the main thread, whatever thread delivered the
        // response. A non-Activity context gets no result at all.
        if (oneClickLoginListener != null && context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    oneClickLoginListener.oneClickLoginResult(userDataModel.getCode() == 200, userDataModel.getMsg());
                }
            });
        }
    }

    /**
     * Fire-and-forget report of user id, Android ID and channel. The response is closed without
     * being read, and failures are ignored.
     */
    private void statisticsChannel(Context context) {
        Map<String, Object> map = new HashMap<>();
        map.put("customerId", UserInfoUtils.getUserId(context));
        map.put("appId", DeviceUtils.getAndroidID());
        map.put("spreadChannel", AppInfoUtils.getChannel(context));
        OKHttpUtils.doPostFromMap(VC_TalkOkHttp.STATISTICS_CHANNEL, map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    /**
     * Wires the code-login button of the full-screen page. It opens OneClickLoginActivity with
     * false and leaves the auth page and its listeners in place.
     */
    private void setVerificationCodeLoginListener(final Activity activity, RelativeLayout relativeLayout) {
        relativeLayout.findViewById(R.id.btn_other_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OneClickLoginActivity.start(activity, false, requestCode);
            }
        });
    }

    /**
     * Both buttons share one listener that routes the third-party result to saveUserInformation.
     * The loading view is shown here before login and hidden again there.
     */
    private void setThreePartyLoginListener(final Activity activity, ConstraintLayout constraintLayout) {

        ThreePartyLoginUtil.ThreePartyLoginListener threePartyLoginListener = new ThreePartyLoginUtil.ThreePartyLoginListener() {
            @Override
            public void threePartyLoginResult(String json, Map map) {
                saveUserInformation(activity, json, map);
            }
        };

        //微信登录
        constraintLayout.findViewById(R.id.iv_wechat_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OneKeyLoginManager.getInstance().setLoadingVisibility(true);
                ThreePartyLoginUtil.getInstance().login(activity, SHARE_MEDIA.WEIXIN, threePartyLoginListener);
            }
        });

        //QQ登录
        constraintLayout.findViewById(R.id.iv_qq_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OneKeyLoginManager.getInstance().setLoadingVisibility(true);
                ThreePartyLoginUtil.getInstance().login(activity, SHARE_MEDIA.QQ, threePartyLoginListener);
            }
        });

    }

    /**
     * 保存三方登录信息
     *
     * @param activity
     * @param json
     * @param map
     */
    private void saveUserInformation(Activity activity, String json, Map map) {
        // The loading view is hidden before any check, so both the error path and the success path
        // clear it.
        UserDataModel userDataModel = GsonUtil.fromJson(json, UserDataModel.class);
        OneKeyLoginManager.getInstance().setLoadingVisibility(false);
        if (userDataModel.getCode() != 200) {
            ToastUtils.showShort(userDataModel.getMsg());
            return;
        }
        UserDataModel.DataBean data = userDataModel.getData();

        // Binding 0 sends the user to OneClickLoginBindingActivity with the id, the third-party
        // map and the request code. It skips the save, so the listener is not called from this
        // path.
        if (data.getBinding() == 0) { //0 去绑定手机号
            //先绑定手机号，再登录
            OneClickLoginBindingActivity.start(activity, data.getId(), map, requestCode);
            return;
        }

        // Type 1 is logged as WeChat and any other type as QQ, before the shared save step.
        if (userDataModel.getData().getType() == 1) {
            umengEvent(activity, "Event002_0");
            UMGameAgent.onProfileSignIn("Wechat", String.valueOf(userDataModel.getData().getId()));
        } else {
            umengEvent(activity, "Event003_0");
            UMGameAgent.onProfileSignIn("QQ", String.valueOf(userDataModel.getData().getId()));
        }

        saveUserInfo(activity, userDataModel);
    }

    /**
     * INTERVAL_HOUR / 120 is 3,600,000 / 120 = 30,000 ms. The broadcast therefore first fires 30
     * seconds from now and repeats every 30 seconds, waking the device.
     */
    private void startAlarmManager(Context context) {
        AlarmUtils.setRepeatingBroadcastAlarm(context, System.currentTimeMillis() + AlarmManager.INTERVAL_HOUR / 120
                , AlarmManager.INTERVAL_HOUR / 120, "com.melmevex.shaqiudaxue.TIMER_ACTION_REPEATING", AlarmManager.RTC_WAKEUP);
    }

    // 区分注册还是登录
    private void userLoginOrRegistration(Context context, int isRegister, int id) {
        // isFirst 0 records a __register event and any other value records __login; both carry the
        // user id.
        if (isRegister == 0) {  //为0 注册
            Map params = new HashMap<>();
            params.put("userid", id);
            MobclickAgent.onEvent(context, "__register", params);
        } else { //登录
            Map params = new HashMap<>();
            params.put("userid", id);
            MobclickAgent.onEvent(context, "__login", params);

        }
    }

    private void umengEvent(Context context, String key) {
        MobclickAgent.onEvent(context, key);
    }

    /**
     * Builds the full-screen config with three custom views: the phone-code button 287dp above the
     * bottom, the third-party icons 94dp above the bottom, and the benefits banner 32dp below the
     * top. The number field, slogan and login button use bottom offsets of 435, 414 and 347.
     */
    private ShanYanUIConfig getCJSConfig(Context context) {
        Drawable authBgBean = getLoginBackground(context);
        Drawable returnDrawable = ContextCompat.getDrawable(context, R.drawable.ic_login_back);
        Drawable logBtnDrawable = ContextCompat.getDrawable(context, R.drawable.shanyan_demo_auth_bt);

        RelativeLayout loadingViewBean = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_loading_view, null);
        TextView loadingTextView = loadingViewBean.findViewById(R.id.tv_title);
        loadingTextView.setText("登录中...");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingViewBean.setLayoutParams(layoutParams);

        RelativeLayout topLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.sub_one_click_login_newcomer_benefits, null);
        String content = SPUtils.getInstance("sp_name").getString("new_customer_discounts");
        if (!StringUtils.isEmpty(content)) {
            String money = SPUtils.getInstance("sp_name").getString("coupon_money_writer");
            // The stored text is split at the literal %n marker, and the coupon amount is shown
            // between the two halves. For example, "New users get %n off" gives "New users get "
            // and " off"; the +2 skips the two marker characters.
            int firIndex = content.indexOf("%n");
            ((TextView) topLayout.findViewById(R.id.tv_invite_one)).setText(content.substring(0, firIndex));
            ((TextView) topLayout.findViewById(R.id.tv_invite_welfare)).setText(money);
            ((TextView) topLayout.findViewById(R.id.tv_invite_three)).setText(content.substring(firIndex + 2));
        }

        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        topParams.setMargins(0, SizeUtils.dp2px(32), 0, 0);
        topParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        topLayout.setLayoutParams(topParams);

        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.sub_one_click_phone_login, null);
        RelativeLayout.LayoutParams phoneLoginParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        phoneLoginParams.setMargins(0, 0, 0, SizeUtils.dp2px(287));
        phoneLoginParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // This cast makes an Activity context a precondition for the full-screen config.
        final Activity activity = (Activity) context;
        setVerificationCodeLoginListener(activity, relativeLayout);
        relativeLayout.setLayoutParams(phoneLoginParams);

        //第三方登录
        ConstraintLayout constraintLayout = (ConstraintLayout) LayoutInflater.from(context).inflate(R.layout.sub_one_click_login_other_login, null);
        RelativeLayout.LayoutParams otherLoginParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        otherLoginParams.setMargins(0, 0, 0, SizeUtils.dp2px(94));
        setThreePartyLoginListener(activity, constraintLayout);
        otherLoginParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        constraintLayout.setLayoutParams(otherLoginParams);


        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder()
                .setNavColor(Color.GREEN)
                .setNavText("")
                .setNavReturnBtnWidth(14)
                .setNavReturnBtnHeight(14)
                .setAuthBGImgPath(authBgBean)
                .setNavReturnBtnOffsetX(26)
                .setNavReturnBtnOffsetY(23)
                .setDialogDimAmount(0.0f)
                .setLogoHidden(true)
                .setNavReturnImgPath(returnDrawable)
                .setFullScreen(true)
                .setStatusBarHidden(true)
                .setNumberColor(Color.WHITE)
                .setNumFieldOffsetBottomY(435)
                .setNumberSize(28)
                .setNumFieldHeight(40)
                .setNumberBold(true)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath(logBtnDrawable)
                .setLogBtnTextSize(16)
                .setLogBtnHeight(40)
                .setLogBtnOffsetBottomY(347)
                .setLogBtnWidth(270)
                .setAppPrivacyOne("闪验用户协议", "https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html")
                .setAppPrivacyTwo("闪验隐私政策", "https://api.253.com/api_doc/yin-si-zheng-ce/ge-ren-xin-xi-bao-hu-sheng-ming.html")
                .setAppPrivacyColor(Color.parseColor("#AFAFAF"), Color.parseColor("#FFFFFF"))
                .setPrivacyText("点击按钮表示您同意并愿意遵守沙丘大学\n", "", "", "", "")
                .setPrivacyOffsetBottomY(15)
                .setPrivacyState(true)
                .setPrivacyTextSize(9)
                .setShanYanSloganTextColor(Color.parseColor("#00000000"))
                .setSloganOffsetBottomY(414)//设置闪验slogan的位置
                .setLoadingView(loadingViewBean) //设置loading
                .addCustomView(relativeLayout, false, false, null)
                .addCustomView(constraintLayout, false, false, null)
                .addCustomView(topLayout, false, false, null);
        // Flag 1 hides the back image. It is the same flag that makes code 1011 finish all
        // activities.
        int quitFlag = SPUtils.getInstance("sp_name").getInt("home_show_loge_in_quit");
        if (quitFlag == 1) {
            builder.setNavReturnImgHidden(true);
        }

        return builder.build();
    }

    /**
     * 获取登录背景
     *
     * @param context
     * @return
     */
    private Drawable getLoginBackground(Context context) {

        // The downloaded background is used only when the vc_talk state is 1 and the file decodes.
        // Every other case falls back to ic_login_bg.
        int loginBgState = SPUtils.getInstance("vc_talk").getInt("home_show_log_in_dwonload_bg_state");
        //判断背景是否使用下载的图片
        if (loginBgState == 1) {
            //获取url
            String imgUrl = SPUtils.getInstance("sp_name").getString("home_show_loge_in_url");
            //文件存储路径
            String filePath = context.getExternalFilesDir("download") + File.separator + imgUrl.substring(imgUrl.lastIndexOf("/") + 1);
            //判断存储路径是否存在文件
            boolean fileExists = FileUtils.isFile(filePath);
            if (fileExists) {
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                if (bitmap != null) {
                    return new BitmapDrawable(context.getResources(), bitmap);
                } else {
                    return ContextCompat.getDrawable(context, R.drawable.ic_login_bg);
                }
            } else {
                return ContextCompat.getDrawable(context, R.drawable.ic_login_bg);
            }
        } else {
            return ContextCompat.getDrawable(context, R.drawable.ic_login_bg);
        }
    }

    /**
     * Builds the 280 by 300 dialog config, with a 0.5 dimmed backdrop, a bold title text view and
     * the code-login button 70dp above the dialog bottom.
     */
    private ShanYanUIConfig getDialogUiConfig(final Context context) {
        TextView topText = new TextView(context);
        topText.setText("登录注册解锁更多精彩内容");
        topText.setTextColor(0xff333333);
        topText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        topText.getPaint().setFakeBoldText(true);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The -100 bottom margin is in raw pixels, since no dp2px conversion is applied to it.
        params.setMargins(0, 0, 0, -100);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        topText.setLayoutParams(params);

        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.sub_one_click_dialog_phone_login, null);
        relativeLayout.findViewById(R.id.btn_other_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //移除所有监听
                OneKeyLoginManager.getInstance().removeAllListener();
                OneKeyLoginManager.getInstance().finishAuthActivity();
                OneClickLoginActivity.start((Activity) context, false, requestCode);
            }
        });

        RelativeLayout.LayoutParams phoneLoginParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        phoneLoginParams.setMargins(0, 0, 0, SizeUtils.dp2px(70));
        phoneLoginParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        relativeLayout.setLayoutParams(phoneLoginParams);

        RelativeLayout loadingViewBean = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_loading_view, null);
        TextView loadingTextView = loadingViewBean.findViewById(R.id.tv_title);
        loadingTextView.setText("登录中...");
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        loadingViewBean.setLayoutParams(layoutParams);

        Drawable authBgBean = context.getResources().getDrawable(R.drawable.round_small_solid_whide_shape_8);
        Drawable returnDrawable = context.getResources().getDrawable(R.drawable.ic_login_back_grey);
        Drawable logBtnDrawable = context.getResources().getDrawable(R.drawable.shanyan_demo_auth_bt);

        return new ShanYanUIConfig.Builder()
                .setDialogTheme(true, 280, 300, 0, 0, false)
                .setAuthBGImgPath(authBgBean)
                .setDialogDimAmount(0.5f)
                .setNavColor(Color.parseColor("#ffffff"))
                .setNavText("")
                .setNavTextColor(0xff080808)
                .setNavReturnImgPath(returnDrawable)//返回按钮图标
                .setNavReturnBtnWidth(15)
                .setNavReturnBtnHeight(15)
                .setNavReturnBtnOffsetRightX(15)//导航栏隐藏状态下 返回偏移x轴
                .setLogoHidden(true)
                .setNumberColor(0xff333333)//号码栏字体颜色
                .setNumFieldOffsetY(41)
                .setNumberBold(true)
                .setNumberSize(25)//设置手机号码字体大小
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(0xffffffff)
                .setLogBtnImgPath(logBtnDrawable)//登录按钮背景，仅支持图片
                .setLogBtnOffsetY(97)//登录按钮相对立即布局y轴偏移量 --dp

                .setLogBtnTextSize(16)//登录按钮文字大小 --sp
                .setLogBtnWidth(240)//登录按钮宽度 --dp
                .setLogBtnHeight(40)//登录按钮高度 --dp
                .setAppPrivacyOne("用户服务协议", "https://api.253.com/api_doc/yin-si-zheng-ce/wei-hu-wang-luo-an-quan-sheng-ming.html")
                .setAppPrivacyTwo("用户隐私协议", "https://api.253.com/api_doc/yin-si-zheng-ce/ge-ren-xin-xi-bao-hu-sheng-ming.html")
                .setAppPrivacyColor(0xff999999, 0xff288dda)//协议颜色
                .setPrivacyOffsetBottomY(10)
                .setPrivacyTextSize(10) //隐私条款字体大小
                .setPrivacyText("登录即代表你同意", "", "", "", "和")
                .setPrivacyState(true)
                .setShanYanSloganTextColor(Color.parseColor("#00000000"))
                .setSloganTextColor(0x00000000)
                //设置loading
                .setLoadingView(loadingViewBean)
                .addCustomView(topText, false, false, null)
                .addCustomView(relativeLayout, false, false, null)
                .build();
    }

    /**
     * Result of the phone or third-party save step: state is true only for server code 200, and
     * msg is the server message.
     */
    public interface OneClickLoginListener {

        void oneClickLoginResult(boolean state, String msg);

    }

}
