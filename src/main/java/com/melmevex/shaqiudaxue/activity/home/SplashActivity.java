/*
 * Runs the launch screen and decides where each start of the app goes. `init` checks the network
 * and asks the server for the privacy-policy version. The stored version then picks one of three
 * paths: trial mode, a consent dialog filled with links from the sys-config request, or
 * `startApp`. `startApp` fetches the login background and then opens the guide on a first start,
 * or otherwise loads the ad list, showing a cached ad image with a short countdown. Every
 * navigation method and back share the `isJumped` flag, so only the first of the racing timer
 * ticks, clicks and network callbacks leaves the screen.
 */
package com.melmevex.shaqiudaxue.activity.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.transition.TransitionManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.personal.AgreementAcitvity;
import com.melmevex.shaqiudaxue.activity.trial.MainTrialActivity;
import com.melmevex.shaqiudaxue.app.ActivityStack;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.model.home.AdvertisementDataModel;
import com.melmevex.shaqiudaxue.model.home.LoginInfoModel;
import com.melmevex.shaqiudaxue.model.home.PrivacyVersion;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.AgreementClickSpan;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.AppInfo;
import com.melmevex.shaqiudaxue.utils.AppInfoUtils;
import com.melmevex.shaqiudaxue.utils.AppInitializer;
import com.melmevex.shaqiudaxue.utils.AppSettingsUtils;
import com.melmevex.shaqiudaxue.utils.DownloadUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.utils.UMUtils;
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

public class SplashActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, IIdentifierListener {

    /**
     * Request code handed to the app-settings screen opened from the permission dialog.
     */
    private static final int REQUEST_CODE_PERMISSION = 1;

    /**
     * Message `what` used to carry the sys-config response body to the handler.
     */
    private static final int MSG_SYS_CONFIG = 1;

    @BindView(R.id.iv_advertisement)
    ImageView ivAdvertisement;
    @BindView(R.id.btn_skip_ads)
    Button btnSkipAds;
    @BindView(R.id.fl_ad_container)
    FrameLayout flAdContainer;

    /**
     * The only permission checked in the permission callbacks; index 0 is read as the phone-state
     * permission throughout.
     */
    private final String[] phonePermissions = {Manifest.permission.READ_PHONE_STATE};
    /**
     * Mirrors "is_show_privacy_agreement", which `onPrivacyAccepted` sets to true once the user
     * agrees.
     */
    private boolean isPrivacyShown;
    /**
     * Server-side privacy version set in `handlePrivacyAgreement`. It is saved when the user
     * agrees, passed to trial mode when the user refuses, and compared with the stored version to
     * pick the dialog title.
     */
    private int privacyVersion;
    /**
     * Seconds left on the skip button, counted down from 3 by `startCountdown`.
     */
    private int countdown;
    /**
     * Set by the first navigation or by back; every later navigation attempt and the countdown
     * check it and stop.
     */
    private boolean isJumped;

    /**
     * Ad from the last successful ad-list response; null until `handleAdList` accepts one, and
     * read when the ad image is clicked.
     */
    private AdvertisementDataModel.DataBean adData;

    /**
     * Built while the activity is created, so it runs on the main thread; network callbacks post
     * here before touching views.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {

            switch (msg.what) {
                case MSG_SYS_CONFIG:
                    // `obj` is the raw response body string from `requestSysConfig`.
                    handleSysConfig((String) msg.obj);
                    break;

                default:
                    break;
            }

            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        ActivityStack.getInstance().pushActivity(this);

        isPrivacyShown = SPUtils.getInstance("sp_name").getBoolean("is_show_privacy_agreement", false);
        // SDKs start at once only if the user agreed on an earlier launch; otherwise they wait for
        // the consent dialog.
        if (isPrivacyShown) {
            initUmengAndPush();
        }
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the app, so it counts as a jump: no later countdown tick or callback opens a
        // screen.
        isJumped = true;
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsDenied or onPermissionsGranted with the denied or granted list.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick({R.id.btn_skip_ads, R.id.iv_advertisement})
    void onViewClick(View v) {

        switch (v.getId()) {
            // Skip opens the home screen without the ad; an image click passes the ad along.
            case R.id.btn_skip_ads:
                goToMainHome();
                break;

            case R.id.iv_advertisement:
                goToMainHomeWithAd();
                break;

            default:
                break;
        }
    }

    private void init() {

        // Offline starts skip the privacy check, guide and ad, and go straight home.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("无网络连接");
            goToMainHome();
            return;
        }

        //后台接口控制弹框
        requestPrivacyAgreement();
    }

    /**
     * The login-background request is not awaited; its failure callback also calls `goToMainHome`,
     * so whichever navigation runs first wins.
     */
    private void startApp() {

        //登录页背景
        requestLoginBackground();

        //第一次启动加载引导页
        if (isFirstStart()) {
            goToGuide();
            return;
        }

        //广告数据
        requestAdList();
    }

    /**
     * True only once: the first call flips "first_start" to false and defaults both Wi-Fi-only
     * settings to false.
     */
    private boolean isFirstStart() {

        if (SPUtils.getInstance("vc_talk").getBoolean("first_start", true)) {
            SPUtils.getInstance("vc_talk").put("first_start", false);
            SPUtils.getInstance("vc_talk").put("video_play_only_wifi", false);
            SPUtils.getInstance("vc_talk").put("video_download_only_wifi", false);
            return true;
        }
        return false;
    }

    private void requestAdList() {

        Map<String, Object> map = new HashMap<>();
        // Empty query map; the server returns a single ad in `data`.
        HttpClientUtils.get("/api/advertising/v3.0/list", map, this, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                goToMainHome();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.code() == 200) {
                    // The body is read on the OkHttp callback thread, and parsing is posted to the
                    // main thread because it touches views.
                    String body = response.body().string();
                    handler.post(() -> parseAdList(body));
                } else {
                    response.close();
                    goToMainHome();
                }
            }

            private void parseAdList(String body) {
                handleAdList(body);
            }
        });
    }

    /**
     * The ad is shown only when its URL matches the one saved last time and that download
     * finished. For example, if the saved URL ends in x.jpg and the server sends y.jpg, x.jpg is
     * deleted, the flag is reset, the y.jpg download starts, and the app goes home. A later launch
     * with the same y.jpg and a completed download shows it.
     */
    private void handleAdList(String body) {

        AdvertisementDataModel adInfo = GsonUtil.fromJson(body, AdvertisementDataModel.class);

        // Missing data or a non-200 body code means no ad.
        if (adInfo.getData() == null || adInfo.getCode() != 200) {
            goToMainHome();
            return;
        }

        adData = adInfo.getData();
        String picOtherUrl = adData.getPicOtherUrl();
        String adPicUrl = SPUtils.getInstance("vc_talk").getString("ad_pic_url");

        if (!adPicUrl.equals(picOtherUrl)) {
            deleteOldAdImage(adPicUrl);
            SPUtils.getInstance("vc_talk").put("ad_download_complete", 0);
            SPUtils.getInstance("vc_talk").put("ad_pic_url", picOtherUrl);
            downloadAdImage(picOtherUrl);
            goToMainHome();
            return;
        }

        int adDownloadcomplete = SPUtils.getInstance("vc_talk").getInt("ad_download_complete", 0);
        // The URL is unchanged but the earlier download never completed, so it is retried for the
        // next launch.
        if (adDownloadcomplete == 0) {
            downloadAdImage(picOtherUrl);
            goToMainHome();
            return;
        }

        // The file name is the last URL path segment, for example ".../img/ad1.png" gives
        // download/ad1.png. The same rule is used by `downloadAdImage` and `deleteOldAdImage`, so
        // all three agree on the file.
        Bitmap bitmap = BitmapFactory.decodeFile(getExternalFilesDir("download") + File.separator
                + picOtherUrl.substring(picOtherUrl.lastIndexOf("/") + 1));
        ivAdvertisement.setImageBitmap(bitmap);
        // Animates the container as it becomes visible.
        TransitionManager.beginDelayedTransition(flAdContainer);
        flAdContainer.setVisibility(View.VISIBLE);

        startCountdown();

        // Records that an ad was shown.
        AnalyticsUtil.onEvent("Event030");
    }

    /**
     * The first tick runs after 100 ms and shows 3. Ticks at 1.1 s, 2.1 s and 3.1 s show 2, 1 and
     * 0, and the 0 tick goes home, so an untouched ad stays for about 3.1 seconds.
     */
    @SuppressLint("SetTextI18n")
    private void startCountdown() {

        countdown = 3;
        Runnable command = new Runnable() {

            @Override
            public void run() {

                // Stops the chain once skip, an ad click or back has already navigated.
                if (isJumped) {
                    return;
                }

                btnSkipAds.setText("立即跳过(" + countdown + "秒)");

                if (countdown > 0) {
                    countdown--;
                    handler.postDelayed(this, 1000);
                    return;
                }

                goToMainHome();
            }
        };
        handler.postDelayed(command, 100);
    }

    /**
     * Only the completed callback records anything. A failed or paused download leaves the flag at
     * 0, so `handleAdList` retries on a later launch.
     */
    private void downloadAdImage(String picOtherUrl) {

        if (StringUtils.isEmpty(picOtherUrl)) {
            return;
        }

        String savePath = getExternalFilesDir("download") + File.separator
                + picOtherUrl.substring(picOtherUrl.lastIndexOf("/") + 1);
        DownloadUtils.download(savePath, picOtherUrl, new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {

                SPUtils.getInstance("vc_talk").put("ad_download_complete", 1);

            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        });
    }

    /**
     * An empty saved URL means no earlier ad file exists.
     */
    private void deleteOldAdImage(String oldPicUrl) {

        if (StringUtils.isEmpty(oldPicUrl)) {
            return;
        }

        String oldPicPath = getExternalFilesDir("download") + File.separator
                + oldPicUrl.substring(oldPicUrl.lastIndexOf("/") + 1);

        if (FileUtils.isFile(oldPicPath)) {
            File oldPicFile = new File(oldPicPath);
            oldPicFile.delete();
        }
    }

    private void goToMainHome() {

        // isJumped is shared by all three navigation methods and back. Only the first one to run
        // starts an activity or leaves; later timer ticks, clicks or callbacks do nothing.
        if (isJumped) {
            return;
        }
        isJumped = true;

        Intent intent = new Intent(this, MainHomeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Reached only by clicking the ad image, which is visible only after `handleAdList` has set
     * `adData`.
     */
    private void goToMainHomeWithAd() {

        if (isJumped) {
            return;
        }
        isJumped = true;

        // Analytics event tagged with the clicked ad's id.
        AnalyticsUtil.onEventWithValue("Event031", "advert_id", adData.getId());

        Intent intent = new Intent(this, MainHomeActivity.class);
        Bundle extras = new Bundle();
        // The home screen receives the ad as a serializable extra under "ADVERTISING".
        extras.putSerializable("ADVERTISING", adData);
        intent.putExtras(extras);
        startActivity(intent);
        finish();
    }

    private void goToGuide() {

        if (isJumped) {
            return;
        }
        isJumped = true;

        Intent intent = new Intent(this, GuideActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        onPermissionResult(false, perms);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

        // A granted list without the phone-state permission is ignored here; only a list
        // containing it continues.
        if (perms.containsAll(Arrays.asList(phonePermissions))) {
            onPermissionResult(true, perms);
        }
    }

    private void onPermissionResult(boolean isGranted, List<String> perms) {

        // isGranted is true only when onPermissionsGranted receives a granted list that contains the phone-state
        // permission. When called from onPermissionsDenied, SDK setup runs only if the phone-state permission is not
        // in the denied list.
        if (isGranted || !perms.contains(phonePermissions[0])) {
            initOneKeyLogin();

            // 获取OAID
            MdidSdkHelper.InitSdk(getApplicationContext(), true, this);

            AppInfo.collect();

            // Extra phone-state work runs only when the permission is actually held, the device is
            // below Android 10 (Q), and the privacy agreement was accepted before.
            if (ContextCompat.checkSelfPermission(VC_TalkAPP.appContext, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && SPUtils.getInstance("sp_name").getBoolean("is_show_privacy_agreement", false)) {
                AppInfo.grantPhoneState();
                //重新刷新
                AppInfo.refresh();
            }
        }

        // Continues launching when granted or when network use is allowed; otherwise explains the
        // permission in a dialog.
        if (isGranted || AppInfoUtils.isNetworkAllowed(this)) {
            init();
        } else {
            showPermissionDialog(perms);
        }
    }

    /**
     * The result code and message are only logged.
     */
    private void initOneKeyLogin() {

        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {

            @Override
            public void getPhoneInfoStatus(int code, String result) {
                LogUtils.e("初始化： code==" + code + "   result==" + result);
            }
        });
    }

    private void showPermissionDialog(List<String> perms) {

        StringBuffer sb = new StringBuffer();
        // The message names the phone permission only when it is among `perms`.
        if (perms.contains(phonePermissions[0])) {
            sb.append("获取手机号码、IMEI、IMSI权限");
            sb.append("\n");
        }

        // "设置" opens app settings; "取消" dismisses the dialog and restarts `init`.
        Dialog dialog = new AlertDialog.Builder(this)
                .setMessage(sb.toString())
                .setPositiveButton("设置", (dialogInterface, which) -> onSettingsClick(dialogInterface, which))
                .setNegativeButton("取消", (dialogInterface, which) -> onCancelClick(dialogInterface, which))
                .create();

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void onSettingsClick(DialogInterface dialog, int which) {
        AppSettingsUtils.openAppSettings(this, REQUEST_CODE_PERMISSION);
    }

    private void onCancelClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        init();
    }

    /**
     * Saves both links for other screens, then builds a non-cancelable dialog. The "update" title
     * appears only when the server version is higher than a stored nonzero version. For example,
     * stored 2 and server 3 gives the update title, while stored 0 on a fresh install gives the
     * plain title.
     */
    private void showPrivacyDialog(String serviceAgreement, String privacyAgreement) {

        //记住协议链接，供后期使用
        SPUtils.getInstance("sp_name").put("serviceAgreement", serviceAgreement);
        SPUtils.getInstance("sp_name").put("privacyAgreement", privacyAgreement);

        View view = getLayoutInflater().inflate(R.layout.dialog_privacy_agreement, null);

        int storedVersion = SPUtils.getInstance("sp_name").getInt("privacy_version", 0);

        TextView tv_title_two = (TextView) view.findViewById(R.id.tv_title_two);

        if (this.privacyVersion > storedVersion && storedVersion != 0) {
            tv_title_two.setText("星河书院隐私政策更新提示");
        } else {
            tv_title_two.setText("星河书院隐私政策提示");
        }

        WebView webView = (WebView) view.findViewById(R.id.privacy_webview);
        webView.setVerticalScrollBarEnabled(false);
        TextView tvAssist1 = (TextView) view.findViewById(R.id.tv_assist1);
        tvAssist1.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString spannableString = buildPrivacyText(serviceAgreement, privacyAgreement);

        tvAssist1.setText(spannableString);

        // Loads a fixed page describing the requested permissions into the dialog.
        webView.loadUrl("http://app.example/template/permissionPopUp.html");

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.mDialog)
                .setView(view)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        // Back and outside taps can't dismiss the dialog, so one of its two views must be tapped.
        dialog.setCancelable(false);
        dialog.show();
        // The tv_cancel view runs the agree path and tv_finish runs the refuse path.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> onPrivacyAgreed(dialog, v));
        view.findViewById(R.id.tv_finish).setOnClickListener(v -> onPrivacyRefused(dialog, serviceAgreement, privacyAgreement, v));
    }

    /**
     * Stores the accepted version and starts the SDKs and app initializer. `onPrivacyAccepted`
     * then reruns `init`; on that second pass the stored version equals the server's, so
     * `handlePrivacyAgreement` goes to `startApp`.
     */
    private void onPrivacyAgreed(AlertDialog dialog, View v) {

        dialog.dismiss();

        //同意了
        SPUtils.getInstance("sp_name").put("privacy_version", this.privacyVersion);

        initUmengAndPush();

        //app初始化
        AppInitializer.getInstance().init(getApplication());

        onPrivacyAccepted();

        AnalyticsUtil.onEvent("Event291");
    }

    /**
     * If network use is allowed, refusal means trial mode; otherwise a second dialog asks again.
     */
    private void onPrivacyRefused(AlertDialog dialog, String serviceAgreement, String privacyAgreement, View v) {

        AnalyticsUtil.onEvent("Event292");
        dialog.dismiss();

        if (AppInfoUtils.isNetworkAllowed(this)) {
            // -1 makes every later launch go straight to trial mode in `handlePrivacyAgreement`.
            SPUtils.getInstance("sp_name").put("privacy_version", -1);
            MainTrialActivity.start(this, SplashActivity.this.privacyVersion);
            finish();
        } else {
            showTwoPrivacyDialog(serviceAgreement, privacyAgreement);
        }
    }

    /**
     * Same agreement text and links as the first dialog, but without the web page.
     */
    private void showTwoPrivacyDialog(String serviceAgreement, String privacyAgreement) {

        View view = getLayoutInflater().inflate(R.layout.dialog_two_privacy_agreement, null);
        TextView tvAssist1 = (TextView) view.findViewById(R.id.tv_assist1);
        tvAssist1.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableString spannableString = buildPrivacyText(serviceAgreement, privacyAgreement);

        tvAssist1.setText(spannableString);

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.mDialog)
                .setView(view)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> onTwoPrivacyAgreed(dialog, v));
        view.findViewById(R.id.tv_finish).setOnClickListener(v -> onTwoPrivacyRefused(dialog, v));
    }

    /**
     * Unlike `onPrivacyAgreed`, this path also starts the OAID SDK before saving the version and
     * initializing.
     */
    private void onTwoPrivacyAgreed(AlertDialog dialog, View v) {

        dialog.dismiss();

        //同意获取OAID
        MdidSdkHelper.InitSdk(getApplicationContext(), true, this);

        //同意了
        SPUtils.getInstance("sp_name").put("privacy_version", this.privacyVersion);

        //app初始化
        AppInitializer.getInstance().init(getApplication());

        initUmengAndPush();

        onPrivacyAccepted();

        AnalyticsUtil.onEvent("Event291");
    }

    /**
     * Refusing the second dialog always ends in trial mode and stores -1.
     */
    private void onTwoPrivacyRefused(AlertDialog dialog, View v) {

        dialog.dismiss();
        SPUtils.getInstance("sp_name").put("privacy_version", -1);
        MainTrialActivity.start(this, SplashActivity.this.privacyVersion);
        finish();
    }

    /**
     * Marks consent given and reruns `init`, which checks the privacy version again.
     */
    private void onPrivacyAccepted() {

        SPUtils.getInstance("sp_name").put("is_show_privacy_agreement", true);
        init();
    }

    /**
     * 获取隐私政策版本
     */
    private void requestPrivacyAgreement() {

        Map<String, Object> map = new ConcurrentHashMap<>();
        HttpClientUtils.get("/api/privacyAgreement/v3.0/privacyAgreement", map, this, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                goToMainHome();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.code() == 200) {
                    String body = response.body().string();
                    handlePrivacyAgreement(body);
                } else {
                    response.close();
                    goToMainHome();
                }
            }
        });
    }

    /**
     * Chooses the path from the stored version. -1 means trial mode; a server version above the
     * stored one fetches links and shows consent, as on a fresh install where stored 0 and server
     * 1 gives the dialog; anything else starts normally. A non-200 body code also starts normally.
     */
    private void handlePrivacyAgreement(String body) {

        // An answer that comes after back has left the app opens nothing.
        if (isJumped) {
            return;
        }

        PrivacyVersion privacyVersion = GsonUtil.fromJson(body, PrivacyVersion.class);

        if (privacyVersion.getCode() == 200) {

            this.privacyVersion = privacyVersion.getData().getVersion();
            // 0 when nothing was stored, -1 after a refusal, otherwise the last accepted version.
            int privacyVersion70sP = SPUtils.getInstance("sp_name").getInt("privacy_version", 0);

            if (privacyVersion70sP == -1) {
                MainTrialActivity.start(this, SplashActivity.this.privacyVersion);
                finish();
            } else if (this.privacyVersion > privacyVersion70sP) { //隐私政策版本更新,重新同意协议取最新的链接
                requestSysConfig();
            } else {
                startApp();
            }
        } else {
            startApp();
        }
    }

    /**
     * 获取隐私政策最新链接
     */

    private void requestSysConfig() {

        Map<String, Object> map = new ConcurrentHashMap<>();
        // The sys-config request carries the current user id as customerId.
        map.put("customerId", UserUtils.getUserId(this));

        HttpClientUtils.get("/api/sysConfig/v3.0/sysConfig", map, this, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                goToMainHome();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.code() == 200) {
                    String body = response.body().string();
                    // The body is handed to the handler as `MSG_SYS_CONFIG`, so `handleSysConfig`
                    // runs on the main thread.
                    handler.obtainMessage(MSG_SYS_CONFIG, body).sendToTarget();
                } else {
                    response.close();
                    goToMainHome();
                }
            }
        });
    }

    private void handleSysConfig(String body) {

        // A response arriving after back was pressed shows no dialog.
        if (isJumped) {
            return;
        }

        VipPriceTime vipPriceTime = GsonUtil.fromJson(body, VipPriceTime.class);

        if (vipPriceTime.getCode() == 200 && vipPriceTime.getData() != null) {
            // `getH5` is used as the service-agreement link and `getPrivacyPolicy` as the privacy
            // link.
            showPrivacyDialog(vipPriceTime.getData().getH5(), vipPriceTime.getData().getPrivacyPolicy());
        } else {
            goToMainHome();
        }
    }

    /**
     * Makes the two bracketed titles in the fixed sentence clickable. Each opens the agreement
     * screen with its title and URL, and `tvAssist1` needs `LinkMovementMethod` for the clicks to
     * register.
     */
    public SpannableString buildPrivacyText(String serviceAgreement, String privacyAgreement) {

        SpannableString spannableString = new SpannableString("你可通过阅读完整版《星河书院服务使用协议》&《星河书院隐私协议》了解全部的条款内容。");

        AgreementClickSpan agreementClickSpan = new AgreementClickSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreementAcitvity.start(SplashActivity.this, "星河书院服务使用协议", serviceAgreement);
            }
        });

        AgreementClickSpan privacyClickSpan = new AgreementClickSpan(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AgreementAcitvity.start(SplashActivity.this, "星河书院隐私协议", privacyAgreement);
            }
        });

        // Offsets are char indexes into the fixed text. 9 is the first 《, and 21 is the & that
        // ends it exclusively, so characters 9–20 are covered. Editing the sentence requires
        // recomputing them.
        spannableString.setSpan(agreementClickSpan, 9, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 22 is the second 《 and 32 is the first character after its 》.
        spannableString.setSpan(privacyClickSpan, 22, 32, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    /**
     * 获取登录页背景图
     */
    private void requestLoginBackground() {

        Map<String, Object> map = new HashMap<>();
        // A transport failure navigates home, while a non-200 status is silently dropped.
        HttpClientUtils.get("/api/loginCenter/v3.0/loginBackground", map, this, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                goToMainHome();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.code() == 200) {
                    String body = response.body().string();
                    handler.post(() -> parseLoginBackground(body));
                } else {
                    response.close();
                }
            }

            private void parseLoginBackground(String body) {
                handleLoginBackground(body);
            }
        });
    }

    /**
     * `downloadLoginBackground` must run before the new type and URL are saved, because it
     * compares against the saved old values to decide whether to download again.
     */
    private void handleLoginBackground(String body) {

        LoginInfoModel loginInfoModel = GsonUtil.fromJson(body, LoginInfoModel.class);
        if (loginInfoModel.getCode() == 200) {

            //下载图片
            downloadLoginBackground(loginInfoModel.getData().getType(), loginInfoModel.getData().getDataUrl());

            //是否显示登录页下方内容
            SPUtils.getInstance("sp_name").put("home_show_loge_in", loginInfoModel.getData().getGoLogin());
            //是否显示暂不登录
            SPUtils.getInstance("sp_name").put("home_show_loge_in_quit", loginInfoModel.getData().getNoQuit());
            //登录背景类型
            SPUtils.getInstance("sp_name").put("home_show_loge_in_type", loginInfoModel.getData().getType());
            //登录背景
            SPUtils.getInstance("sp_name").put("home_show_loge_in_url", loginInfoModel.getData().getDataUrl());
            //登录注册即可享受优惠
            SPUtils.getInstance("sp_name").put("login_registered_benefits_url", loginInfoModel.getData().getLoginBackgroundIconUrl());
        }
    }

    /**
     * Skips the download when type, URL, completed state and file on disk all match the saved
     * values. Otherwise it deletes the old file, resets the state and downloads the new one. The
     * old path is built before the empty-URL check.
     */
    private void downloadLoginBackground(int type, String url) {

        int oldType = SPUtils.getInstance("sp_name").getInt("home_show_loge_in_type");
        String oldUrl = SPUtils.getInstance("sp_name").getString("home_show_loge_in_url");
        String oldPicPath = getExternalFilesDir("download") + File.separator
                + oldUrl.substring(oldUrl.lastIndexOf("/") + 1);

        if (StringUtils.isEmpty(url)) {
            return;
        }

        if (oldType == type && url.equals(oldUrl) && SPUtils.getInstance("vc_talk").getInt("home_show_log_in_dwonload_bg_state") == 1
                && FileUtils.isFile(oldPicPath)) {
            return;
        }

        if (FileUtils.isFile(oldPicPath)) {
            File oldPicFile = new File(oldPicPath);
            oldPicFile.delete();
        }

        // Reset before downloading, so an interrupted download is retried on the next comparison.
        SPUtils.getInstance("vc_talk").put("home_show_log_in_dwonload_bg_state", 0);

        String savePath = getExternalFilesDir("download") + File.separator
                + url.substring(url.lastIndexOf("/") + 1);
        DownloadUtils.download(savePath, url, new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {

                // Marks the background file complete; `downloadLoginBackground` checks this on
                // later launches.
                SPUtils.getInstance("vc_talk").put("home_show_log_in_dwonload_bg_state", 1);
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {

                LogUtils.e("vvvvvvvvv   error");
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        });
    }

    //获取OAID
    @Override
    public void OnSupport(boolean idSupport, IdSupplier supplier) {

        // Runs on the UI thread. A null or unsupported supplier stores nothing, and an ID matching
        // either listed value is saved blank.
        runOnUiThread(() -> {
            if (supplier == null) {
                return;
            }

            if (supplier.isSupported()) {
                String oaid = supplier.getOAID();
                if ("".equals(oaid) || "00000000-0000-0000-0000-000000000000".equals(oaid)) {
                    oaid = "";
                }

                String msg = "OnSupport: " + oaid;

                SPUtils.getInstance("sp_name").put("oaid", oaid, true);
            }
        });
    }

    /**
     * In the main process, setup runs on a new thread with the application context; in any other
     * process it runs on the calling thread with the activity.
     */
    public void initUmengAndPush() {

        if (UMUtils.isMainProgress(this)) {

            //耗时操作移入子线程
            new Thread(() -> initUmengAndPushNow()).start();

            return;
        }

        UMGameAgent.init(this);
        PushAgent.getInstance(this).onAppStart();

    }

    private void initUmengAndPushNow() {
        //友盟游戏统计
        UMGameAgent.init(getApplicationContext());
        //友盟推送
        PushAgent.getInstance(getApplicationContext()).onAppStart();
    }

}
