/*
 * Shows a two-column list of trial videos fetched from the server and puts a privacy-consent flow
 * in front of everything past that list. Tapping an item or the start-all view first checks the
 * stored privacy_version. If it is above zero, an item plays at once. Otherwise the privacy dialog
 * opens, and a tapped item is parked in the static bean so the consent handlers can open it
 * afterwards. Consent stores the launch version, runs the app initializer and the analytics and
 * push set-up, then either plays the parked item or runs init(), which checks connectivity,
 * requests the privacy agreement and finally leaves for the guide or home screen. The list and
 * login-background results are posted through handler before they touch views.
 */
package com.melmevex.shaqiudaxue.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.jaeger.library.StatusBarUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.VideoActivity;
import com.melmevex.shaqiudaxue.activity.home.GuideActivity;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.activity.personal.AgreementAcitvity;
import com.melmevex.shaqiudaxue.adapter.MainTryAdapter;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.MainTryModel;
import com.melmevex.shaqiudaxue.model.home.LoginInfoModel;
import com.melmevex.shaqiudaxue.utils.AgreementClickSpan;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.AppInfoUtils;
import com.melmevex.shaqiudaxue.utils.AppInitializer;
import com.melmevex.shaqiudaxue.utils.AppSettingsUtils;
import com.melmevex.shaqiudaxue.utils.DateUtils3;
import com.melmevex.shaqiudaxue.utils.DownloadUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import pub.devrel.easypermissions.EasyPermissions;

public class MainTryActivity extends CompatStatusBarActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener,
        EasyPermissions.PermissionCallbacks, IIdentifierListener {
    @BindView(R.id.main_try_swip)
    SwipeRefreshLayout mSwip;
    @BindView(R.id.main_try_rcv)
    RecyclerView mRcv;
    @BindView(R.id.toolbar_title)
    TextView mTitle;
    @BindView(R.id.back)
    ImageView mBack;

    @BindView(R.id.begin_all)
    TextView mAll;

    /**
     * Built while the activity is constructed, normally on the main thread, so runnables posted to
     * it run there; the network callbacks use it to reach the views.
     */
    private Handler handler = new Handler();
    private MainTryAdapter adapter;
    private static final int REQUEST_PERMISSION_CODE = 1;
    /**
     * Both storage permissions: onPermissionsGranted goes ahead only when this whole array was
     * granted, and showPermissionDialog tests index 1, the write permission.
     */
    private String[] permissions =
            {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Static, so it outlives this instance. It holds the item tapped before consent so the agree,
     * permission and grant paths can open it afterwards. Null selects the init() branch in those
     * paths, and onAllClick resets it to null.
     */
    private static MainTryModel.DataBean.ListBean bean;
    /**
     * Privacy-agreement version from the launch extra, 0 if absent; agree and decline store it as
     * privacy_version, and showPrivacyDialog compares it with the stored value to pick the title.
     */
    private int version;

    /**
     * 下载登录背景图
     */
    private void downloadLoginBackground(int type, String url) {
        // The type and URL read here are the ones saved by the previous parseLoginBackground call,
        // because that method stores the new values only after calling here.
        int showLogADownloadType = SPUtils.getInstance("sp_name").getInt("home_show_loge_in_type");
        String showLogADownloadUrl = SPUtils.getInstance("sp_name").getString("home_show_loge_in_url");
        // The local file name is the last path segment of the stored URL, so a URL ending in
        // /img/bg.png maps to <external files>/download/bg.png.
        String showLogADownloadFile = getExternalFilesDir("download") + File.separator + showLogADownloadUrl.substring(showLogADownloadUrl.lastIndexOf("/") + 1);

        if (StringUtils.isEmpty(url)) return;

        // Skips the download only when type and URL are unchanged, the earlier download completed
        // (flag 1) and its file still exists; any mismatch forces a fresh download.
        if (showLogADownloadType == type &&
                url.equals(showLogADownloadUrl) &&
                (SPUtils.getInstance("vc_talk").getInt("home_show_log_in_dwonload_bg_state") == 1) && FileUtils.isFile(showLogADownloadFile))
            return;

        // Removes the old image first so a stale file is not taken for the new one by the check
        // above.
        if (FileUtils.isFile(showLogADownloadFile)) {
            //文件存在
            File file = new File(showLogADownloadFile);
            file.delete();
        }
        // Reset to 0 before starting so an interrupted or failed download never counts as
        // complete; only completed() sets it back to 1.
        SPUtils.getInstance("vc_talk").put("home_show_log_in_dwonload_bg_state", 0);
        // The target name is again the last path segment, now of the new URL, which is the same
        // path the next call's check rebuilds from the stored URL.
        DownloadUtils.download(getExternalFilesDir("download") + File.separator + url.substring(url.lastIndexOf("/") + 1), url, new FileDownloadListener() {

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
                // Only logs; the flag stays 0, so the next login-background response downloads
                // again.
                LogUtils.e("vvvvvvvvv   error");
            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        });
    }

    /**
     * Requests the login background without waiting for it, then leaves for the guide on the
     * first launch and for home otherwise, even while that request is still pending.
     */
    private void dispatchStartup() {
        //拿数据，是否需要登录，是否可以走
        requestLoginBackground();
        if (isFirstStart()) {
            goGuide();
        } else {
            goHome();
        }
    }

    private void refreshData() {
        onRefresh();
    }

    private void bindListeners() {
        mSwip.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
        mAll.setOnClickListener(this::onAllClick);
    }

    /**
     * Consumes the flag: the first call ever returns true, writes first_start=false and sets both
     * wifi-only preferences to false, and every later call returns false.
     */
    private boolean isFirstStart() {
        if (SPUtils.getInstance("vc_talk").getBoolean("first_start", true)) {
            SPUtils.getInstance("vc_talk").put("first_start", false);
            //设置视频播放是否只使用WIFI的默认设置
            SPUtils.getInstance("vc_talk").put("video_play_only_wifi", false);
            SPUtils.getInstance("vc_talk").put("video_download_only_wifi", false);
            return true;
        }

        return false;
    }

    /**
     * Clearing the parked item makes the consent and permission paths take the init() branch.
     */
    private void onAllClick(View v) {
        bean = null;
        if (SPUtils.getInstance("sp_name").getInt("privacy_version", 0) > 0) {
            init();
        } else {
            //隐私
            showPrivacyDialog();
        }
    }

    /**
     * Opens the app's system settings page from the permission dialog, passing
     * REQUEST_PERMISSION_CODE as the request code.
     */
    private void onSettingsClick(DialogInterface dialogInterface, int i) {
        AppSettingsUtils.openAppSettings(this, REQUEST_PERMISSION_CODE);
    }

    /**
     * Declining to open settings still continues startup through init().
     */
    private void onCancelClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        init();
    }

    /**
     * 同意
     */
    private void onPrivacyAgreeClick(AlertDialog dialog, View v) {
        // Reached from the first dialog's tv_cancel view. Storing version as privacy_version makes
        // onItemClick and onAllClick skip the dialog from now on, and the SDK set-up runs only
        // after this.
        dialog.dismiss();
        SPUtils.getInstance("sp_name").put("privacy_version", version);
        //初始化
        AppInitializer.getInstance().init(getApplication());
        //初始化Umeng
        initUmengSdk();
        //跳转
        if (bean == null)
            init();
        else
            VideoActivity.startWithTry(this, bean.getVideoUrl(), true);
        AnalyticsUtil.onEvent("Event291");
    }

    /**
     * 完成
     */
    private void onPrivacyFinishClick(String serviceUrl, String privacyUrl, AlertDialog dialog, View v) {
        // The second dialog opens when no item is parked or AppInfoUtils.isNetworkAllowed returns
        // false; in both branches this dialog closes without storing privacy_version.
        if (bean == null || !AppInfoUtils.isNetworkAllowed(this)) {
            showTwoPrivacyDialog(serviceUrl, privacyUrl);
        }
        dialog.dismiss();
        AnalyticsUtil.onEvent("Event292");
    }

    private void onPrivacyDeclineClick(AlertDialog dialog, View v) {
        // Reached from the second dialog's tv_cancel view. It records consent the same way
        // onPrivacyAgreeClick does, but continues through the permission check instead of going on
        // directly.
        dialog.dismiss();
        SPUtils.getInstance("sp_name").put("privacy_version", version);
        //初始化
        AppInitializer.getInstance().init(getApplication());
        //初始化Umeng
        initUmengSdk();
        requestPermissionsIfNeeded();
        AnalyticsUtil.onEvent("Event291");
    }

    private void requestLoginBackground() {
        HashMap<String, Object> objectHashMap = new HashMap<>();
        HttpClientUtils.request("/api/loginCenter/v3.0/loginBackground", objectHashMap, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //如果没有网络  直接进入主页面
                goHome();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a 200 body is read, then handed to the UI through handler; any other code
                // just closes the response and leaves the stored login settings as they were.
                if (response.code() == 200) {
                    String json = response.body().string();
                    handler.post(() -> parseOnUi(json));
                } else {
                    response.close();
                }
            }

            private void parseOnUi(String json) {
                parseLoginBackground(json);
            }
        });
    }

    /**
     * 隐私提醒 请求
     */
    private void requestPrivacyAgreement() {
        HttpClientUtils.request("/api/privacyAgreement/v3.0/privacyAgreement", new ConcurrentHashMap<>(), this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                //如果没有网络  直接进入主页面
                goHome();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is passed on but never parsed, so a 200 alone leads to dispatchStartup;
                // any other code closes the response and goes home.
                if (response.code() == 200) {
                    String json = response.body().string();
                    onPrivacyAgreementLoaded(json);
                } else {
                    response.close();
                    goHome();
                }
            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Acts only when the granted list covers both storage permissions, so a partial grant does
        // nothing here.
        if (perms.containsAll(Arrays.asList(permissions)))
            onPermissionResult(true, perms);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        onPermissionResult(false, perms);
    }

    private void onPermissionResult(boolean isGranted, List<String> perms) {
        //一键登陆
        initOneKeyLogin();
        if (isGranted) {
            // Granted: continue startup, or open the item parked before consent.
            if (bean == null)
                init();
            else
                VideoActivity.startWithTry(this, bean.getVideoUrl(), true);
        } else {
            // Denied: the dialog offers the settings page or, on cancel, continues through init().
            showPermissionDialog(perms);
        }
    }

    private void init() {
        //判断网络  若无网络  进入主页
        boolean netWorkState = NetworkUtils.isConnected();
        if (!netWorkState) {
            ToastUtils.showShort("无网络连接");
            goHome();
        } else {
            requestPrivacyAgreement();
        }
    }

    private void initView() {
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this);
        // Placeholder title until renderMainData replaces it with the server's title.
        mTitle.setText("星河书院");

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        mRcv.setLayoutManager(gridLayoutManager);
        adapter = new MainTryAdapter(this);
        mRcv.setAdapter(adapter);
    }

    private void initOneKeyLogin() {
        OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int code, String result) {
                LogUtils.e("初始化：" + " code==" + code + "   result==" + result);
            }
        });
    }

    private void onPrivacyAgreementLoaded(String json) {
        // Reaching here only means the agreement request returned 200.
        dispatchStartup();
    }

    private void requestPermissionsIfNeeded() {
        // Set before any permission check, so it is stored even when no prompt follows.
        SPUtils.getInstance("sp_name").put("is_show_privacy_agreement", true);
        if (!EasyPermissions.hasPermissions(this, permissions)) {
            long request_permission_time = SPUtils.getInstance("vc_talk").getLong("request_permission_time");
            long currentTimeMillis = System.currentTimeMillis();
            // No prompt when a stored time exists (not -1) and DateUtils3.getHoursRemainder
            // between it and now is under 48.
            if (request_permission_time != -1 && DateUtils3.getHoursRemainder(request_permission_time, currentTimeMillis) < 48) {
                // Inside that window, only the start-all path continues, through init(); a parked
                // item is not opened here.
                if (bean == null)
                    init();
                return;
            }
            // The time is saved before prompting, so the 48-hour window starts whatever the user
            // answers.
            SPUtils.getInstance("vc_talk").put("request_permission_time", currentTimeMillis);
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION_CODE);

        } else {
            // Already granted: proceeds as after a grant, but without starting the one-key login
            // lookup.
            if (bean == null)
                init();
            else
                VideoActivity.startWithTry(this, bean.getVideoUrl(), true);
        }
    }

    private void parseLoginBackground(String json) {
        LoginInfoModel model = GsonUtil.fromJson(json, LoginInfoModel.class);
        if (model.getCode() == 200) {
            // Must run before the puts below, because downloadLoginBackground compares against the
            // previously stored type and URL.
            downloadLoginBackground(model.getData().getType(), model.getData().getDataUrl());
            SPUtils.getInstance("sp_name").put("home_show_loge_in", model.getData().getGoLogin());
            SPUtils.getInstance("sp_name").put("home_show_loge_in_quit", model.getData().getNoQuit());
            SPUtils.getInstance("sp_name").put("home_show_loge_in_type", model.getData().getType());
            SPUtils.getInstance("sp_name").put("home_show_loge_in_url", model.getData().getDataUrl());
            SPUtils.getInstance("sp_name").put("login_registered_benefits_url", model.getData().getLoginBackgroundIconUrl());
        }
    }

    private void showPermissionDialog(List<String> perms) {
        StringBuffer tip = new StringBuffer();
        // The message line is added only when the write permission, index 1, is among the denied
        // ones.
        if (perms.contains(permissions[1])) {
            tip.append("读写设备上的照片及文件权限");
            tip.append("\n");
        }
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(tip.toString())
                .setPositiveButton("设置", (dialogInterface, i) -> onSettingsClick(dialogInterface, i))
                .setNegativeButton("取消", (dialogInterface, i) -> onCancelClick(dialogInterface, i))
                .create();
        // Outside taps do not close it, so the user has to pick settings or cancel.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void showPrivacyDialog() {
        // Both agreement URLs are read from the sp_name preferences, empty when absent, and are
        // captured by the link spans and the finish handler.
        String serviceUrl = SPUtils.getInstance("sp_name").getString("serviceAgreement", "");
        String privacyUrl = SPUtils.getInstance("sp_name").getString("privacyAgreement", "");
        View view = getLayoutInflater().inflate(R.layout.dialog_privacy_agreement, null);
        int privacy_version = SPUtils.getInstance("sp_name").getInt("privacy_version", 0);
        TextView tv_title = view.findViewById(R.id.tv_title_two);
        // The update title shows only when a consent is stored (nonzero) and the launch version is
        // newer: stored 2 with version 3 gives the update title, stored 0 gives the first-time
        // title.
        if (version > privacy_version && privacy_version != 0) {
            //更新
            tv_title.setText("星河书院隐私政策更新提示");
        } else {
            tv_title.setText("星河书院隐私政策提示");
        }
        WebView mWebView = view.findViewById(R.id.privacy_webview);
        mWebView.setVerticalScrollBarEnabled(false);
        TextView tv_fuwen = view.findViewById(R.id.tv_assist1);
        tv_fuwen.setMovementMethod(LinkMovementMethod.getInstance());
        tv_fuwen.setText(createPrivacySpan(serviceUrl, privacyUrl));
        mWebView.loadUrl("http://academy.example/template/permissionPopUp.html");
        AlertDialog dialog = new AlertDialog.Builder(MainTryActivity.this, R.style.mDialog)
                .setView(view)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        // Back and outside taps cannot close it, so the only way out is one of its two buttons.
        dialog.setCancelable(false);
        dialog.show();
        // The listeners capture dialog so each handler can dismiss it.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> onPrivacyAgreeClick(dialog, v));
        view.findViewById(R.id.tv_finish).setOnClickListener(v -> onPrivacyFinishClick(serviceUrl, privacyUrl, dialog, v));

    }

    private void showTwoPrivacyDialog(String serviceUrl, String privacyUrl) {
        View view = getLayoutInflater().inflate(R.layout.dialog_two_privacy_agreement, null);
        TextView tv_fuwen = view.findViewById(R.id.tv_assist1);
        tv_fuwen.setMovementMethod(LinkMovementMethod.getInstance());
        tv_fuwen.setText(createPrivacySpan(serviceUrl, privacyUrl));
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.mDialog)
                .setView(view)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        // tv_cancel records consent; tv_finish only closes the dialog, leaving privacy_version
        // unset.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> onPrivacyDeclineClick(dialog, v));
        view.findViewById(R.id.tv_finish).setOnClickListener(v -> dialog.dismiss());
    }

    public static void start(Activity activity, int version) {
        startWithVersion(activity, version);
    }

    public static void startWithVersion(Activity activity, int version) {
        Intent intent = new Intent(activity, MainTryActivity.class);
        // The key is spelled "verson", the same as in onCreate; changing one without the other
        // gives version 0.
        intent.putExtra("verson", version);
        activity.startActivity(intent);
    }

    /**
     * 跳转引导页
     */
    private void goGuide() {
        startActivity(new Intent(this, GuideActivity.class));
        finish();
    }

    private void goHome() {
        startActivity(new Intent(this, MainHomeActivity.class));
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is taken from the adapter's data list at the tapped position.
        MainTryModel.DataBean.ListBean mBean = (MainTryModel.DataBean.ListBean) adapter.getData().get(position);
        // A privacy_version above zero means a consent has been stored.
        boolean agree = SPUtils.getInstance("sp_name").getInt("privacy_version", 0) > 0;
        if (agree) {
            VideoActivity.startWithTry(this, mBean.getVideoUrl(), true);
        } else {
            // Parked in the static field so the consent handlers can open it after agreement.
            MainTryActivity.bean = mBean;
            showPrivacyDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 生成 指定 SpannableString
     */
    public SpannableString createPrivacySpan(String serviceUrl, String privacyUrl) {
        // The span offsets fit this exact text: 9 to 21 covers the first bracketed title (chars 9
        // to 20), and 22 to 32 covers the second (22 to 31), skipping the & at 21. Editing the
        // sentence means recomputing them.
        SpannableString spannableString = new SpannableString("你可通过阅读完整版《星河书院服务使用协议》&《星河书院隐私协议》了解全部的条款内容。");
        View.OnClickListener onServiceTerms = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AgreementAcitvity.start(MainTryActivity.this, "星河书院服务使用协议", serviceUrl);
            }
        };
        View.OnClickListener onPrivacyTerms = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AgreementAcitvity.start(MainTryActivity.this, "星河书院隐私协议", privacyUrl);
            }
        };
        spannableString.setSpan(new AgreementClickSpan(onServiceTerms), 9, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AgreementClickSpan(onPrivacyTerms), 22, 32, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
        // Runs on the UI thread; a null or unsupported supplier leaves the stored oaid as it was.
        runOnUiThread(() -> {
            if (null == idSupplier) {
                return;
            }
            if (!idSupplier.isSupported()) {
                return;
            }
            String oaid = idSupplier.getOAID();
            // 空设备id
            String ZERO_UUID = "00000000-0000-0000-0000-000000000000";
            // An empty or all-zero id is stored as an empty string.
            if (oaid.equals("") || oaid.equals(ZERO_UUID)) {
                oaid = "";
            }
            // The true argument commits the write synchronously instead of applying it in the
            // background.
            SPUtils.getInstance("sp_name").put("oaid", oaid, true);
        });
    }

    public void initUmengSdk() {
        // In the main process the SDKs start on a new thread with the application context; in any
        // other process they start on the calling thread with the activity.
        if (UMUtils.isMainProgress(this)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    UMGameAgent.init(getApplicationContext());
                    PushAgent.getInstance(getApplicationContext()).onAppStart();
                }
            }).start();
        } else {
            UMGameAgent.init(this);
            PushAgent.getInstance(this).onAppStart();
        }
    }

    public void renderMainData(String json) {
        // Stopped first, so the spinner clears even if the parsing below throws.
        mSwip.setRefreshing(false);
        MainTryModel mainTryModel = GsonUtil.fromJson(json, MainTryModel.class);
        mTitle.setText(mainTryModel.getData().getTitle());
        // The server's logo is loaded into the back image view.
        Glide.with(this).load(mainTryModel.getData().getLogo()).into(mBack);
        // setNewData replaces the whole list instead of appending to it.
        adapter.setNewData(mainTryModel.getData().getList());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_try);
        ButterKnife.bind(this);
        // A missing extra gives 0.
        version = getIntent().getIntExtra("verson", 0);
        // initView creates adapter, which bindListeners dereferences, so it must come first.
        initView();
        refreshData();
        bindListeners();
    }


    @Override
    public void onRefresh() {
        // Takes no parameters. A network failure and a non-200 status both end in onFailure, which
        // stops the spinner and shows a toast through handler.
        HttpClientUtils.request("/api/minModeVideo/v4.0/list", new HashMap<>(), this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    mSwip.setRefreshing(false);
                    ToastUtils.showShort("网络请求失败");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    String json = response.body().string();
                    handler.post(() -> renderOnUi(json));
                } else {
                    response.close();
                    // A non-200 code is sent to the failure path as an IOException that names the
                    // status.
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }

            private void renderOnUi(String json) {
                renderMainData(json);
            }
        });
    }
}
