/*
 * Runs the settings screen. initView wires clicks and switch changes to this activity.
 * loadSettings fetches the about config over HTTP and restores the cache size, sign-out visibility
 * and stored switch states. onClick sends each tap to a dialog, a navigation step or an action.
 * Network callbacks pass their raw JSON to the main-thread handler, which parses it into dataBean,
 * and the two agreement rows do nothing until that has arrived. The clear-cache and sign-out
 * dialogs share the single dialog field, and their buttons also report to onClick.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.personal.AnenstDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.UserLogoutUtils;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.CacheManager;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.PushManager;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 */
public class SettingActivity extends CompatStatusBarActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = "SettingActivity";
    /**
     * The what code for the about-config response, and the only code the handler acts on.
     */
    private static final int MSG_ABOUT = 0X01;
    private ImageView backImage;
    private RelativeLayout relativeLayoutClear;
    private Button mSignoutButton;
    //清空缓存和退出登录对话框
    private AlertDialog dialog;
    private TextView cacheText;
    private Switch mWatchSwitch;
    private Switch mDownloadSwitch;
    private Switch mPersonalitySwitch;
    private Switch mPushSwitch;

    private int userId;
    /**
     * Built while the activity is constructed, so it uses the creating thread's looper, the main
     * thread. This lets OkHttp's background callbacks hand results to the UI thread. Returning
     * false also lets Handler's own handleMessage run, which does nothing by default.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case MSG_ABOUT:
                    // Parses the JSON string posted by loadSettings, and dataBean stays null until
                    // this has run.
                    AnenstDataModel aboutModel=GsonUtil.fromJson((String) msg.obj,AnenstDataModel.class);
                    dataBean= aboutModel.getData();
                    break;
            }
            return false;
        }
    });

    /**
     * Holds the agreement URLs that onClick opens, and is null until the config response has been
     * parsed.
     */
    private AnenstDataModel.DataBean dataBean;

    /**
     * Logged-in users go straight to account settings. Others get the one-click login flow, with
     * an empty callback and the same trailing argument 1 that requireLogin passes.
     */
    private void openAccountSettings() {
        if (UserUtils.isLoggedIn(this))
            AccountSettingsActivity.start(this);
        else
            OneClickLoginHelper.getInstance().startLogin(this, new OneClickLoginHelper.LoginCallback() {
                @Override
                public void onResult(boolean success, String message) {

                }
            }, 1);

    }

    private void openAddress() {
        if (UserUtils.isLoggedIn(this))
            startActivity(new Intent(this, AddressActivity.class));
        else
            requireLogin();
    }

    /**
     * Resets the notification-tip counters and the send timestamp to zero, wipes the app cache,
     * clears WebView data and then closes the dialog.
     */
    private void clearCache() {
        // 重置首页通知提示引导
        SPUtils.getInstance("sp_name").put("home_notification_permission_tips_count", 0);
        SPUtils.getInstance("sp_name").put("home_notification_permission_tips_time", 0L);
        // 清除发送字帖时间点
        SPUtils.getInstance("vc_talk").put("send_time", 0L);
        CacheManager.getInstance().clearAllCache(getApplicationContext());
        // The label is set to a fixed empty value instead of being measured again with
        // getTotalCacheSize.
        cacheText.setText("0.0KB");
        clearWebViewCache();
        dismissDialog();
    }

    private void clearWebViewCache(){
        deleteDatabase("webviewCache.db");
        deleteDatabase("webview.db");
        // A throwaway WebView is created only to reach the cache, history and form-data clearing
        // calls. clearCache(true) also removes disk files, and the view is destroyed right after.
        WebView webView = new WebView(this);
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        webView.destroy();
    }

    private void dismissDialog() {
        // dialog is null until one of the two dialogs has been shown.
        if (dialog != null) dialog.dismiss();
    }

    /**
     * 拉取配置
     */
    private void loadSettings() {

        // The request is asynchronous, and its callbacks arrive on an OkHttp worker thread. The
        // body is therefore read there and handed to handler instead of being used directly.
        HttpClientUtils.request("/api/about/v3.0/msg", new HashMap<>(), this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only code 200 counts as success. Any other code closes the response to release
                // the connection, and onFailure does nothing, so dataBean then stays null.
                if (response.code() == 200) {
                    // string() reads the whole body and closes it, so it can be called only once
                    // per response.
                    String result = response.body().string();
                    Message msg = handler.obtainMessage();
                    msg.what=MSG_ABOUT;
                    msg.obj=result;
                    handler.sendMessage(msg);
                } else {
                    response.close();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
        // userId is the id that the analytics calls in onPause and onResume report.
        userId = UserUtils.getUserId(this);
        cacheText.setText(CacheManager.getInstance().getTotalCacheSize(getApplicationContext()));
        //隐藏或显示退出登录按钮
        if (UserUtils.isLoggedIn(this))
            mSignoutButton.setVisibility(View.VISIBLE);
        else
            mSignoutButton.setVisibility(View.GONE);
        //获取之前配置
        boolean mIswatch = SPUtils.getInstance("vc_talk").getBoolean("video_play_only_wifi", false);
        boolean mIsdown = SPUtils.getInstance("vc_talk").getBoolean("video_download_only_wifi", false);
        boolean mIspersonalitybool = SPUtils.getInstance("vc_talk").getBoolean("personality_setting", false);
        boolean mIsPush = SPUtils.getInstance("vc_talk").getBoolean("um_push", true);
        // initView attached the listeners first, so any setChecked that changes a switch's state
        // runs onCheckedChanged. That rewrites the same stored value and, for push, calls
        // enablePush or disablePush.
        mWatchSwitch.setChecked(mIswatch);
        mDownloadSwitch.setChecked(mIsdown);
        mPersonalitySwitch.setChecked(mIspersonalitybool);
        mPushSwitch.setChecked(mIsPush);

    }

    /**
     * 请求退出登录
     */
    private void requestLogout() {

        Map<String, Object> params = new HashMap<>();
        // The stored token is read now, synchronously, so signOut captures it before
        // UserLogoutUtils.logout runs. It is an empty string if none was stored.
        String token = SPUtils.getInstance("sp_name").getString("token", "");
        params.put("token", token);

        HttpClientUtils.request("/api/loginCenter/v3.0/logout", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    String result = response.body().string();
                    // The result is posted with what 2, and the handler's switch has no case for
                    // that value.
                    Message msg = handler.obtainMessage();
                    msg.what=2;
                    msg.obj=result;
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    /**
     * The passed builder is replaced at once, so callers pass null. Both dialog buttons report to
     * onClick through this activity, and the created dialog is stored in dialog so dismissDialog
     * can close it.
     */
    private void showClearCacheDialog(AlertDialog.Builder builder) {
        builder = new AlertDialog.Builder(SettingActivity.this,R.style.mDialog);

        View view = LayoutInflater.from(SettingActivity.this).inflate(R.layout.dialog_clear_cache_setting, null);
        Button dialogButton_clear = (Button) view.findViewById(R.id.clear_dialog);
        Button dialogButton_noClear = (Button) view.findViewById(R.id.noClear_dialog);
        dialogButton_noClear.setOnClickListener(this);
        dialogButton_clear.setOnClickListener(this);
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    //退出登录确认对话框
    private void showSignOutDialog(AlertDialog.Builder alertDialog) {
        // Same pattern as showClearCacheDialog: the argument is replaced, the buttons route to
        // onClick, and the new dialog overwrites the dialog field.
        alertDialog = new AlertDialog.Builder(SettingActivity.this,R.style.mDialog);
        View view = LayoutInflater.from(SettingActivity.this).inflate(R.layout.dialog_sign_out, null);
        Button dialogButton_no = (Button) view.findViewById(R.id.noSignout_dialog);
        Button dialogButton_yes = (Button) view.findViewById(R.id.signout_dialog);
        dialogButton_no.setOnClickListener(this);
        dialogButton_yes.setOnClickListener(this);
        alertDialog.setView(view);

        dialog = alertDialog.create();
        dialog.show();
    }


    /**
     * Posts the string "exit" on the default EventBus, then starts the logout request without
     * waiting for its result. After that it clears local login state, closes the dialog and
     * finishes the screen.
     */
    private void signOut() {
        EventBus.getDefault().post("exit");
        requestLogout();
        UserLogoutUtils.logout(this);
        dismissDialog();
        finish();
    }

    private void requireLogin() {
        OneClickLoginHelper.getInstance().startLogin(this, new OneClickLoginHelper.LoginCallback() {
            @Override
            public void onResult(boolean success, String message) {

            }
        }, 1);
    }

    private void openPrivacySettings() {
        PrivacySettingActivity.start(this);
    }

    /**
     * Must run before loadSettings, which sets text, visibility and checked state on the views
     * found here.
     */
    private void initView() {
        backImage = (ImageView) findViewById(R.id.back);
        TextView title = (TextView) findViewById(R.id.toolbar_title);
        title.setText("设置");
        relativeLayoutClear = (RelativeLayout) findViewById(R.id.clear_setting);
        mSignoutButton = (Button) findViewById(R.id.sign_out_setting);
        //获取switch实例
        mWatchSwitch = (Switch) findViewById(R.id.watch_switch_setting);
        mDownloadSwitch = (Switch) findViewById(R.id.download_switch_setting);
        mPersonalitySwitch = (Switch) findViewById(R.id.personality_switch_setting);
        mPushSwitch = (Switch) findViewById(R.id.push_switch_setting);
        cacheText = (TextView) findViewById(R.id.cacheText_setting);
        //添加事件监听器
        backImage.setOnClickListener(this);
        relativeLayoutClear.setOnClickListener(this);
        mSignoutButton.setOnClickListener(this);
        // These rows have no fields because they only need the click listener.
        findViewById(R.id.rl_address).setOnClickListener(this);
        findViewById(R.id.rl_account_settings).setOnClickListener(this);
        findViewById(R.id.rl_privacy_settings).setOnClickListener(this);
        findViewById(R.id.agreement_layout_anenst).setOnClickListener(this);
        findViewById(R.id.privacy_agreement).setOnClickListener(this);

        mWatchSwitch.setOnCheckedChangeListener(this);
        mDownloadSwitch.setOnCheckedChangeListener(this);
        mPersonalitySwitch.setOnCheckedChangeListener(this);
        mPushSwitch.setOnCheckedChangeListener(this);

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each switch stores its state in the vc_talk store under the key loadSettings reads back.
        // Personality and push pass true as SPUtils' third argument, which commits synchronously.
        // The Wi-Fi keys use the default asynchronous apply.
        switch (buttonView.getId()) {
            case R.id.watch_switch_setting: {
                if (isChecked) {
                    SPUtils.getInstance("vc_talk").put("video_play_only_wifi",true);
                } else {
                    SPUtils.getInstance("vc_talk").put("video_play_only_wifi",false);
                }
                break;
            }
            case R.id.download_switch_setting: {
                if (isChecked) {
                    SPUtils.getInstance("vc_talk").put("video_download_only_wifi",true);
                } else {
                    SPUtils.getInstance("vc_talk").put("video_download_only_wifi",false);
                }
                break;
            }
            case R.id.personality_switch_setting: {
                if (isChecked) {
                    SPUtils.getInstance("vc_talk").put("personality_setting",true,true);
                } else {
                    SPUtils.getInstance("vc_talk").put("personality_setting",false,true);
                }
                break;
            }
            case R.id.push_switch_setting:{
                if(isChecked){
                    SPUtils.getInstance("vc_talk").put("um_push",true,true);
                    // The push switch also calls PushManager right away, so the stored flag and
                    // the push service change together.
                    PushManager.getInstance().enablePush(this);
                }
                else {
                    SPUtils.getInstance("vc_talk").put("um_push",false,true);
                    PushManager.getInstance().disablePush(this);
                }
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Handles both the screen's own views and the buttons inside whichever dialog is showing,
        // since both dialogs register this activity as their listener.
        switch (v.getId()) {
            case R.id.back: {
                onBackPressed();
                break;
            }
            case R.id.clear_setting: {
                // Passing null is fine because showClearCacheDialog builds its own builder.
                showClearCacheDialog(null);
                break;
            }
            case R.id.clear_dialog: {
                clearCache();
                break;
            }
            case R.id.noClear_dialog: {
                dismissDialog();
                break;
            }

            case R.id.sign_out_setting: {
                showSignOutDialog(null);
                break;
            }
            case R.id.noSignout_dialog: {
                dismissDialog();
                break;
            }
            case R.id.signout_dialog: {
                signOut();
                break;

            }
            case R.id.rl_address:
                openAddress();
                break;

            case R.id.rl_account_settings:
                openAccountSettings();
                break;

            case R.id.rl_privacy_settings:
                openPrivacySettings();
                break;

            case R.id.agreement_layout_anenst://服务协议
                // 配置尚未加载成功时不跳转
                if (dataBean != null)
                    AgreementAcitvity.start(SettingActivity.this,"用户服务协议",dataBean.getH5());
                break;
            case R.id.privacy_agreement://隐私协议
                // Opens the privacy-policy URL from the same config object that supplies the
                // service agreement URL.
                if (dataBean != null)
                    AgreementAcitvity.start(SettingActivity.this,"隐私权协议",dataBean.getPrivacyPolicy());
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initView();
        loadSettings();
        // Result code 1, together with the launching intent, goes back to the caller whenever this
        // screen finishes, whatever the user did here.
        setResult(1,getIntent());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the end of this page view with the userId captured in loadSettings.
        AnalyticsReporter.reportActionStop(userId, "设置", 0, 0, "pagePath");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate runs before onResume, so userId is already set here.
        AnalyticsReporter.reportActionStart(userId, "设置", 0, 0, "pagePath");
    }
}
