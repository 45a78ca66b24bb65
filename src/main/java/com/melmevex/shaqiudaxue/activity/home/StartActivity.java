/*
 * Runs the splash screen: it asks for location and phone-state permissions, then, once they are
 * granted or the denial dialog is dismissed, checks the network, fetches system info and shows a
 * privacy dialog until it has been accepted, and finally fetches the ad and login settings before
 * leaving for the guide or main screen. Network replies arrive on OkHttp threads and are handed to
 * mHandler, whose messages run setInitData, updateSystemData or updateLoginInfo on the main
 * thread. Every exit goes through the isJump flag, so whichever path navigates first wins and
 * later attempts, including the 4-second fallback, do nothing. State is kept in the "vc_talk" and
 * "sp_name" SPUtils stores.
 */
package com.melmevex.shaqiudaxue.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.jaeger.library.StatusBarUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.VC_TalkOkHttp;
import com.melmevex.shaqiudaxue.activity.personal.AgreementAcitvity;
import com.melmevex.shaqiudaxue.app.ActivityStack;
import com.melmevex.shaqiudaxue.model.home.AdvertisementDataModel;
import com.melmevex.shaqiudaxue.model.home.LoginInfoModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.AppUtils;
import com.melmevex.shaqiudaxue.utils.DataStatisticsUtils;
import com.melmevex.shaqiudaxue.utils.FileDownloaderUtils;
import com.melmevex.shaqiudaxue.utils.GlideUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.NetWorkUtils;
import com.melmevex.shaqiudaxue.utils.OKHttpUtils;
import com.melmevex.shaqiudaxue.utils.UserInfoUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.message.PushAgent;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import pub.devrel.easypermissions.EasyPermissions;

public class StartActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Message codes for mHandler; AD_RESULT_SUCCESS shares the value 1 with REQUSET_CODE, which
     * does not clash because one is a Message.what and the other a permission and activity request
     * code.
     */
    private static final int AD_RESULT_SUCCESS = 0x0001;
    private static final int SYSTEM_SUCCESS = 0x0006;
    private static final int LOGIN_INFO = 0x0007;
    private static final int REQUSET_CODE = 0x0001;
    @BindView(R.id.iv_ad)
    ImageView ivAd;
    /**
     * Order matters: showPermissionsDeniedDialog reads index 1 as the coarse-location entry and
     * index 2 as the phone-state entry, and onPermissionsGranted proceeds only when all three are
     * in the granted list.
     */
    private String[] PERMISSION = new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.READ_PHONE_STATE};
    /**
     * Set by the first navigation method that runs and checked by all three, so the activity
     * starts at most one next screen and finishes once.
     */
    private boolean isJump;
    /**
     * Parsed advertisement reply, kept so toADActivity can pass its data on.
     */
    private AdvertisementDataModel advertisementDataModel;
    /**
     * URLs of the service and privacy agreements from the system-info reply, opened from the
     * privacy dialog.
     */
    private String serviceAgreement;
    private String privacyAgreement;
    /**
     * Created on the main thread, so its callback runs there; it turns network reply bodies into
     * UI work by message code. Returning false lets the Handler's own handleMessage run too, which
     * does nothing here.
     */
    private Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case AD_RESULT_SUCCESS:
                setInitData((String) msg.obj);
                break;
            case SYSTEM_SUCCESS:
                updateSystemData((String) msg.obj);
                break;
            case LOGIN_INFO:
                updateLoginInfo((String) msg.obj);
                break;
        }
        return false;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        StatusBarUtil.setTranslucent(this);
        UMGameAgent.init(this);
        PushAgent.getInstance(this).onAppStart();

        // Registers with the app's activity stack; onDestroy removes it again.
        ActivityStack.getInstance().pushActivity(this);
        ButterKnife.bind(this);
        // Starts the whole startup chain; nothing else runs until the permission result comes
        // back.
        requestPermissions();
    }

    /**
     * 初始化用户
     */
    private void initUser() {
        // first_start defaults to true, so a fresh install takes this branch once, turns the flag
        // off, enables 4G playback and download by default, and goes to the guide without fetching
        // the ad or login info.
        if (SPUtils.getInstance("vc_talk").getBoolean("first_start", true)) {
            SPUtils.getInstance("vc_talk").put("first_start", false);
            SPUtils.getInstance("vc_talk").put("video_play_4g", true);
            SPUtils.getInstance("vc_talk").put("video_download_4g", true);
            toGuideActivity();
        } else {
            // Both requests run in parallel; the ad reply normally navigates, while the login
            // reply only stores settings for later screens.
            initAdvertisement();
            loadLoginInfo();

        }

    }

    private void loadLoginInfo() {
        Map<String, Object> params = new HashMap();
        // Sends an empty form; a network failure skips straight to the main screen.
        OKHttpUtils.doPostFromMap(VC_TalkOkHttp.LOGIN_INFO, params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                toMainActivity();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // The body is read here on the OkHttp thread because string() blocks, then
                    // handed to the main thread; non-200 replies are closed to release the
                    // connection and otherwise ignored.
                    mHandler.obtainMessage(LOGIN_INFO, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * 请求权限
     */
    private void requestPermissions() {
        // Uses the framework request so the result arrives in onRequestPermissionsResult, which
        // forwards it to EasyPermissions.
        ActivityCompat.requestPermissions(this, PERMISSION, REQUSET_CODE);
    }

    /**
     * 用户权限
     *
     * @param requestCode  requestCode
     * @param permissions  对应的权限
     * @param grantResults 授予结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //交给 EasyPermissions 处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // EasyPermissions passes only the granted permissions here; if any of the three is
        // missing, nothing happens here and the denied callback handles it.
        if (perms.containsAll(Arrays.asList(PERMISSION))) {
            getPhoneInfo();
            initSystemInfo();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The phone-info pre-fetch is attempted even on denial; startup continues only from the
        // dialog's buttons.
        getPhoneInfo();
        showPermissionsDeniedDialog(perms);
    }

    // 闪验sdk 预取号
    private void getPhoneInfo() {
        // The result is only logged; no later step waits on it.
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                Log.e("VVV", "初始化： code==" + code + "   result==" + result);
            }
        });
    }

    /**
     * 权限被拒绝
     *
     * @param perms 对应的权限集合
     */
    private void showPermissionsDeniedDialog(List<String> perms) {

        StringBuffer stringBuffer = new StringBuffer();
        // Only the coarse-location and phone-state entries add text; each adds one line to the
        // message.
        if (perms.contains(PERMISSION[1])) {
            stringBuffer.append("位置权限已关闭,开启后以便您加入线下区域社群");
            stringBuffer.append("\n");
        }
        if (perms.contains(PERMISSION[2])) {
            stringBuffer.append("获取手机号码、IMEI、IMSI权限");
            stringBuffer.append("\n");
        }

        Dialog dialog = new AlertDialog.Builder(this)
                .setMessage(stringBuffer.toString())
                .setPositiveButton("设置", (dialogInterface, which) -> {
                    // Opens the app settings page with REQUSET_CODE; returning lands in
                    // onActivityResult, which asks for permissions again and restarts this flow.
                    AppUtils.startAppSetting(this, REQUSET_CODE);
                })
                .setNegativeButton("取消", (dialogInterface, which) -> {
                    // Cancelling continues startup without the missing permissions.
                    dialogInterface.dismiss();
                    initSystemInfo();
                }).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * 返回回调
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        intent
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the return from the settings page is handled.
        if (requestCode == REQUSET_CODE) {
            requestPermissions();
        }
    }

    private void updateLoginInfo(String data) {
        // Stores the login-screen options from the reply in sp_name for later screens.
        LoginInfoModel loginInfoModel = GsonUtil.fromJson(data, LoginInfoModel.class);
        if (loginInfoModel.getCode() == 200) {
            // Called before the new type and URL are stored below, so downloadLoginBackground
            // compares against the previous values still in sp_name.
            downloadLoginBackground(loginInfoModel.getData().getType(), loginInfoModel.getData().getDataUrl());
            SPUtils.getInstance("sp_name").put("home_show_loge_in", loginInfoModel.getData().getGoLogin());
            SPUtils.getInstance("sp_name").put("home_show_loge_in_quit", loginInfoModel.getData().getNoQuit());

            SPUtils.getInstance("sp_name").put("home_show_loge_in_type", loginInfoModel.getData().getType());
            SPUtils.getInstance("sp_name").put("home_show_loge_in_url", loginInfoModel.getData().getDataUrl());
        }
    }

    /*
     * 下载登录背景
     */
    private void downloadLoginBackground(final int type, final String url) {
        // These are the previously stored values, not the ones just received.
        int defType = SPUtils.getInstance("sp_name").getInt("home_show_loge_in_type");
        String loginUrl = SPUtils.getInstance("sp_name").getString("home_show_loge_in_url");
        // Path of the file kept for the old URL: the text after its last slash, e.g. a URL ending
        // in /img/bg.png gives bg.png inside the app's external download directory.
        String filePath = getExternalFilesDir("download") + File.separator + loginUrl.substring(loginUrl.lastIndexOf("/") + 1);
        // Downloads unless the new URL is empty or nothing changed: same type, same URL, the last
        // download marked complete (state 1) and its file still on disk. Example: type 2 and
        // bg.png both unchanged, state 1 and the file present, so it skips; a new URL, or state 0
        // after an interrupted download, fetches again.
        if (!StringUtils.isEmpty(url) && !(defType == type && url.equals(loginUrl) && SPUtils.getInstance("vc_talk").getInt("home_show_log_in_dwonload_bg_state") == 1 && FileUtils.isFile(filePath))) {
            // Removes the old file before a fresh download so a stale image is not reused.
            if (FileUtils.isFile(filePath)) {
                File file = new File(filePath);
                file.delete();
            }
            // Marked incomplete until completed() sets it to 1, so a download that errors or is
            // cut off is fetched again next launch.
            SPUtils.getInstance("vc_talk").put("home_show_log_in_dwonload_bg_state", 0);
            String fileName = url.substring(url.lastIndexOf("/") + 1);
            FileDownloaderUtils.download(getExternalFilesDir("download") + File.separator + fileName, url, new FileDownloadListener() {
                @Override
                protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                protected void completed(BaseDownloadTask task) {

                    SPUtils.getInstance("vc_talk").put("home_show_log_in_dwonload_bg_state", 1);
                }

                @Override
                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                protected void error(BaseDownloadTask task, Throwable e) {
                    // The state stays 0 on error.
                    LogUtils.e("vvvvvvvvv   error");
                }

                @Override
                protected void warn(BaseDownloadTask task) {

                }
            });
        }
    }

    /**
     * 更新系统信息
     *
     * @param data data
     */
    private void updateSystemData(String data) {
        VipPriceTime priceTime = GsonUtil.fromJson(data, VipPriceTime.class);
        // On any other code or missing data nothing happens here, leaving the fallback timer from
        // initSystemInfo to move on.
        if (priceTime.getCode() == 200 && priceTime.getData() != null) {
            serviceAgreement = priceTime.getData().getH5();
            privacyAgreement = priceTime.getData().getPrivacyPolicy();
            // Reached only when the flag was unset in initSystemInfo, but checked again before
            // showing the dialog.
            if (!SPUtils.getInstance("sp_name").getBoolean("is_show_privacy_agreement", false)) {
                showPrivacyAgreementDialog();
            } else {
                initUser();
            }
        }
    }

    /**
     * 隐私协议框
     */
    private void showPrivacyAgreementDialog() {
        // Drops every pending message and Runnable, including the 4-second fallback posted in
        // initSystemInfo, so the splash waits for the user.
        mHandler.removeCallbacksAndMessages(null);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_privacy_agreement, null);
        Dialog privacyAgreementDialog = new AlertDialog.Builder(this, R.style.mDialog)
                .setView(dialogView).create();
        privacyAgreementDialog.setCanceledOnTouchOutside(false);
        // Neither touching outside nor Back closes it; one of its buttons must be pressed.
        privacyAgreementDialog.setCancelable(false);
        privacyAgreementDialog.show();
        //取消
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (privacyAgreementDialog.isShowing()) {
                privacyAgreementDialog.dismiss();
            }
            // The tv_cancel button records the agreement as shown, so later launches skip the
            // dialog, then continues with initUser and re-arms a 4-second fallback in case no
            // reply navigates.
            SPUtils.getInstance("sp_name").put("is_show_privacy_agreement", true);
            initUser();
            mHandler.postDelayed(() -> StartActivity.this.toMainActivity(), 4000);

        });
        //完成
        dialogView.findViewById(R.id.tv_finish).setOnClickListener(v -> {
            if (privacyAgreementDialog.isShowing()) {
                privacyAgreementDialog.dismiss();
            }
            // The tv_finish button leaves the splash via Back without storing the flag, so the
            // dialog appears again next launch.
            onBackPressed();

        });
        //用户服务协议
        dialogView.findViewById(R.id.tv_service_agreement).setOnClickListener(v -> {
            // Opens the agreement page; the dialog stays up behind it.
            Intent intent = new Intent(StartActivity.this, AgreementAcitvity.class);
            intent.putExtra("url", serviceAgreement);
            intent.putExtra("title", "用户服务协议");
            StartActivity.this.startActivity(intent);
        });
        //隐私协议
        dialogView.findViewById(R.id.tv_privacy_agreement).setOnClickListener(v -> {
            Intent intent = new Intent(StartActivity.this, AgreementAcitvity.class);
            intent.putExtra("url", privacyAgreement);
            intent.putExtra("title", "隐私权协议");
            StartActivity.this.startActivity(intent);
        });
    }

    /**
     * 初始化系统信息
     */
    private void initSystemInfo() {

        // Offline: show a toast and go straight to the main screen; no fallback timer is posted on
        // this path.
        if (!NetWorkUtils.checkNetworkState(this)) {
            ToastUtils.showShort("网络异常...");
            toMainActivity();
            return;
        } else {
            //判断客户是否点击过  同意了以上协议
            if (!SPUtils.getInstance("sp_name").getBoolean("is_show_privacy_agreement", false)) {
                //加载系统信息
                loadSystemInfo();
            } else {
                // The agreement was already handled, so the system-info request is skipped.
                initUser();
            }
        }
        // Fallback that forces the main screen after 4000 ms unless the privacy dialog removes it. If
        // another path has already navigated, isJump turns this into a no-op.
        mHandler.postDelayed(() -> StartActivity.this.toMainActivity(), 4000);
    }

    /**
     * 加载系统信息
     */
    public void loadSystemInfo() {
        // The only parameter is the user id.
        Map<String, Object> params = new ConcurrentHashMap<>();
        params.put("customerId", UserInfoUtils.getUserId(this));
        OKHttpUtils.doPostFromMap(VC_TalkOkHttp.VIP_PRICE, params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                toMainActivity();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // Hands the body to updateSystemData on the main thread.
                    mHandler.obtainMessage(SYSTEM_SUCCESS, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * 初始化广告
     */
    private void initAdvertisement() {
        // The reply goes to setInitData via AD_RESULT_SUCCESS; a failure goes to the main screen.
        OKHttpUtils.doPostFromMap(VC_TalkOkHttp.ADVERTISEMENT, new HashMap(), this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                toMainActivity();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    mHandler.obtainMessage(AD_RESULT_SUCCESS, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * 设置初始化数据
     *
     * @param body 数据
     */
    private void setInitData(String body) {
        // An empty body, or a reply without data, code 200 and msg "success", goes straight to the
        // main screen.
        if (TextUtils.isEmpty(body)) {
            toMainActivity();
            return;
        }
        advertisementDataModel = GsonUtil.fromJson(body, AdvertisementDataModel.class);
        if (advertisementDataModel.getData() == null || advertisementDataModel.getCode() != 200 || !"success".equals(advertisementDataModel.getMsg())) {
            toMainActivity();
            return;
        }
        String picOtherUrl = advertisementDataModel.getData().getPicOtherUrl();
        // Shows the image cached from the previous launch, not the newly received one.
        String adPicUrl = SPUtils.getInstance("vc_talk").getString("ad_pic_url");
        GlideUtils.loadImage(this, adPicUrl, ivAd);
        ivAd.setVisibility(View.VISIBLE);
        // When the URL changed, e.g. cached a.jpg against received b.jpg, the a.jpg file is
        // deleted, ad_replaced is set and b.jpg becomes the cached URL for the next launch; an
        // unchanged URL leaves all three alone.
        if (!adPicUrl.equals(picOtherUrl)) {
            deleteOldAdPic(adPicUrl);
            SPUtils.getInstance("vc_talk").put("ad_replaced", true);
            SPUtils.getInstance("vc_talk").put("ad_pic_url", picOtherUrl);
        }
        toADActivity();

    }

    /**
     * 删除旧的广告图片
     *
     * @param picUrl picUrl
     */
    private void deleteOldAdPic(String picUrl) {
        // Nothing stored yet, so there is no file to delete.
        if (StringUtils.isEmpty(picUrl)) {
            return;
        }
        // Same naming rule as the login background: the file name is the URL text after its last
        // slash.
        String path = getExternalFilesDir("download") + File.separator + picUrl.substring(picUrl.lastIndexOf("/") + 1);
        if (FileUtils.isFile(path)) {
            File file = new File(path);
            file.delete();
        }
    }

    /**
     * 跳转主界面
     */
    private void toMainActivity() {
        // Shared with toGuideActivity and toADActivity; a second call, e.g. from the fallback
        // timer after an ad reply, does nothing.
        if (isJump) {
            return;
        }
        isJump = true;
        StartActivity.this.startActivity(new Intent(this, MainHomeActivity.class));
        // Finishing removes the splash from the back stack.
        finish();
    }

    /**
     * 跳转引导
     */
    private void toGuideActivity() {
        if (isJump) {
            return;
        }
        isJump = true;
        StartActivity.this.startActivity(new Intent(this, GuideActivity.class));
        finish();
    }

    /**
     * 携带广告数据跳转主界面
     */
    private void toADActivity() {
        if (isJump) {
            return;
        }
        isJump = true;
        // The advertisement data goes to MainHomeActivity as the "ADVERTISING" extra.
        if (advertisementDataModel.getData() == null) {
            toMainActivity();
            return;
        }
        Intent intent = new Intent(this, MainHomeActivity.class);
        intent.putExtra("ADVERTISING", advertisementDataModel.getData());
        StartActivity.this.startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page and session tracking, paired with the calls in onPause.
        UMGameAgent.onPageStart(getClass().getName());
        UMGameAgent.onResume(this);
        // Counts each resume, not only the first launch.
        MobclickAgent.onEvent(this, "Event088");
        //数据统计
        DataStatisticsUtils.onStart(UserInfoUtils.getUserId(this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        UMGameAgent.onPageEnd(getClass().getName());
        UMGameAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the pushActivity call in onCreate.
        ActivityStack.getInstance().finishActivity(this);
    }
}
