/*
 * Shows the about screen. onCreate binds views, reads the installed version name and code, then
 * starts two background HTTP requests whose OkHttp callbacks pass the response bodies to a
 * main-thread Handler. Message 0x01 fills the contact, business, description and logo views and
 * keeps the about data for the user-agreement link. MSG_VERSION_INFO stores the latest version,
 * download URL and privacy-policy URL, and reveals the update button when the server build is
 * newer. That button opens a dialog whose download button fetches the APK with FileDownloader and,
 * when the download completes, hands the file to the system installer.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.personal.AnenstDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.AppConfig;
import com.melmevex.shaqiudaxue.utils.AppVersionUtils;
import com.melmevex.shaqiudaxue.utils.DownloadUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.umeng.analytics.AnalyticsConfig;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AnenstActivity extends CompatStatusBarActivity implements View.OnClickListener {
    private static final String TAG = "AnenstActivity";
    /**
     * The sysConfig response is posted with this what-code, while the about response uses the
     * literal 0x01, so the two values must stay distinct for the switch below to route them.
     */
    private static final int MSG_VERSION_INFO = 0x02;
    private AlertDialog updateDialog;
    private AlertDialog versionDialog;
    @BindView(R.id.toolbar_title)
    TextView toolBarTitle;
    @BindView(R.id.update_anenst)
    Button mUpdate;
    @BindView(R.id.tv_commerce)
    TextView tvCommerce;
    @BindView(R.id.e_mail_anenst)
    TextView mE_mailText;
    @BindView(R.id.weChat_anenst)
    TextView mWeChatText;
    @BindView(R.id.textView_version_anenst)
    TextView mVersion;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    private AnenstDataModel.DataBean dataBean;
    /**
     * The Handler is created in a field initializer, so it binds to the looper of the thread that
     * builds the activity, which is the UI thread; network callbacks post here so that only this
     * thread touches views.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0x01:
                    AnenstDataModel anenstDataModel = GsonUtil.fromJson((String) msg.obj, AnenstDataModel.class);
                    // dataBean is kept after it is displayed so the agreement click can read its
                    // H5 link; until this message arrives it stays null and that click does
                    // nothing.
                    dataBean = anenstDataModel.getData();
                    mE_mailText.setText(dataBean.getMail());
                    mWeChatText.setText(dataBean.getWX());
                    tvCommerce.setText(dataBean.getBusiness());
                    // The description replaces the layout's text only when the server sends a
                    // non-empty one.
                    if (!StringUtils.isEmpty(dataBean.getDescription())) {
                        tvIntroduce.setText(dataBean.getDescription());
                    }
                    ImageLoader.loadImageSimple(AnenstActivity.this, dataBean.getIcon(), ivLogo);
                    break;
                case MSG_VERSION_INFO:
                    handleVersionInfo((String) msg.obj);
                    break;
                default:
                    break;
            }
            return false;
        }
    });
    /**
     * This is set at the start of requestAboutInfo, which runs in onCreate before onResume reports
     * the page start.
     */
    private int userId;
    /**
     * The latest* fields and downloadUrl come from the sysConfig response, and the current* fields
     * come from the installed package in initView; update checks compare both the names and the
     * numbers.
     */
    private String latestVersionName; // 最新版本名称
    private int latestVersionNumber; // 最新版本号
    private String currentVersionName; // 当前版本名称
    private int currentVersionNumber; // 当前版本号
    private String downloadUrl;
    private String privacyPolicyUrl; //隐私政策协议

    private void copyWeChatToClipboard() {
        // This copies whatever the view currently shows, so before the about response arrives it
        // copies the layout's own text.
        String weChart = mWeChatText.getText().toString().trim();
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        //将文本内容放到系统剪贴板里。
        ClipData clipData = ClipData.newPlainText("weChat", weChart);
        cmb.setPrimaryClip(clipData);
        ToastUtils.showShort("复制成功");
    }

    /**
     * 显示更新
     */
    private void showUpdateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.mDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_update_anenst, null);
        TextView mVersionName = view.findViewById(R.id.versionName_dialog_anensta);
        mVersionName.setText(currentVersionName);
        Button btnCancel = view.findViewById(R.id.cancelbtn_dialog);
        Button btnUpdate = view.findViewById(R.id.update_dialog);
        // 绑定监听事件
        btnCancel.setOnClickListener(this);
        btnUpdate.setOnClickListener(this);
        builder.setView(view);
        updateDialog = builder.create();
        updateDialog.show();
    }

    /**
     * 下载更新
     */
    private void downloadUpdate() {
        if (downloadUrl == null)
            return;
        // The file is saved in the app-specific external "download" directory under the URL's last
        // path segment, e.g. ".../x/app.apk" is saved as "app.apk"; a URL with no slash keeps its
        // whole text because lastIndexOf returns -1 and the substring starts at 0.
        final String filePath = getExternalFilesDir("download") + File.separator + downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1);
        // 创建并开始下载任务
        FileDownloader.getImpl().create(downloadUrl)
                .addHeader("User-Agent", DownloadUtils.getUserAgent()) // 设置 UA
                .addHeader("Referer", AppConfig.getFileBaseUrl())
                .setPath(filePath)
                .setCallbackProgressTimes(500)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {}

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {}

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // 下载完成，触发安装
                        installApk(AnenstActivity.this, new File(filePath));
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {}

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        // A failed download only shows a toast, and nothing is retried here.
                        showToast("下载失败");
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {}

                    @Override
                    protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {}

                    @Override
                    protected void retry(final BaseDownloadTask task, Throwable ex, int retryingTimes, int soFarBytes) {}

                    @Override
                    protected void blockComplete(BaseDownloadTask task) {}
                })
                .start();
    }

    /**
     * 关于我们
     */
    private void requestAboutInfo() {
        userId = UserUtils.getUserId(this);
        Map<String, Object> params = new HashMap<>();
        // The request sends no parameters, and failures are ignored, so on error the views keep
        // their layout defaults.
        HttpClientUtils.request("/api/about/v3.0/msg", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // The body is read on OkHttp's background thread and handed to the handler as
                    // a String; a non-200 response is only closed and posts nothing.
                    String body = response.body().string();
                    Message msg = handler.obtainMessage();
                    msg.what = 0x01;
                    msg.obj = body;
                    handler.sendMessage(msg);
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * 获取用户系统配置信息请求
     */
    private void requestSysConfig() {
        Map<String, Object> params = new HashMap<>();
        // The request sends the customer id and the install channel reported by the analytics
        // config.
        params.put("customerId", UserUtils.getUserId(this));
        params.put("spreadChannel", AnalyticsConfig.getChannel(this));
        HttpClientUtils.request("/api/sysConfig/v3.0/sysConfig", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    // This does the same as the manual obtain/set/send in requestAboutInfo, tagged
                    // with MSG_VERSION_INFO.
                    handler.obtainMessage(MSG_VERSION_INFO, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * 安装应用
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.melmevex.shaqiudaxue.provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        // The APK MIME type makes the system route the intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 处理版本信息响应
     *
     * @param json 响应数据
     */
    private void handleVersionInfo(String json) {
        VipPriceTime vipPriceTime = GsonUtil.fromJson(json, VipPriceTime.class);
        // When the code is not 200 nothing is stored, so the latest* fields stay null or 0 and the
        // update button stays as the layout sets it.
        if (vipPriceTime.getCode() != 200) {
            return;
        }
        latestVersionName = vipPriceTime.getData().getAndroid().getVersionName();
        // The version number arrives as a string and is parsed with Integer.valueOf, so it must be
        // a decimal integer.
        latestVersionNumber = Integer.valueOf(vipPriceTime.getData().getAndroid().getVersionNumber());
        downloadUrl = vipPriceTime.getData().getAndroid().getDownloadUrl();
        privacyPolicyUrl = vipPriceTime.getData().getPrivacyPolicy();
        // The update button is shown only when the server number is higher and the names differ;
        // e.g. current 1.2.0/12 against latest 1.3.0/13 shows the button and hides the version
        // text, while latest 1.2.0/13 changes nothing.
        if (latestVersionNumber > currentVersionNumber && !currentVersionName.equals(latestVersionName)) {
            mUpdate.setVisibility(View.VISIBLE);
            mVersion.setVisibility(View.GONE);
        }
    }

    private void onDownloadButtonClick(View view) {
        downloadUpdate();
        showToast("正在下载");
        // This is reached only from versionDialog's update button, so versionDialog has already
        // been created when it is dismissed here.
        versionDialog.dismiss();
    }

    /**
     * isJudgement comes from showVersionDialog's checkVersion; every call in this class passes
     * false, so here the button only dismisses the dialog and never finishes the activity.
     */
    private void onNoUpdateButtonClick(boolean isJudgement, View view) {
        if (versionDialog != null) {
            versionDialog.dismiss();
        }
        if (isJudgement) {
            finish();
        }
    }

    /**
     * 显示短时提示
     */
    private void showToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示版本更新对话框
     */
    @SuppressLint("SetTextI18n")
    private void showVersionDialog(String versionName, boolean checkVersion) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.mDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_updata_version_main, null);
        // 初始化控件
        Button noUpdate = view.findViewById(R.id.no_update_version_dialog);
        Button update = view.findViewById(R.id.update_version_dialog);
        TextView versionCode = view.findViewById(R.id.textview_versioncode_mainactivity);
        // The label shows the name with a "V" prefix, e.g. "V1.3.0".
        versionCode.setText("V" + versionName);
        noUpdate.setOnClickListener(v -> onNoUpdateButtonClick(checkVersion, v));
        update.setOnClickListener(v -> onDownloadButtonClick(v));

        builder.setView(view);
        versionDialog = builder.create();
        // Because neither an outside touch nor the back key can dismiss the dialog, only its two
        // buttons close it.
        versionDialog.setCanceledOnTouchOutside(false);
        versionDialog.setCancelable(false); // 阻止按返回键取消
        versionDialog.show();
    }

    /**
     * 检查版本更新
     */
    private void checkForUpdate() {
        // The app counts as up to date when the names match or the server number is not higher;
        // e.g. latest 13 against current 12 with different names continues, and an empty download
        // URL then returns without any feedback.
        if (latestVersionName.equals(currentVersionName) || latestVersionNumber <= currentVersionNumber) {
            showToast("已是最新版本");
        } else {
            if (TextUtils.isEmpty(downloadUrl)) {
                return;
            }
            showVersionDialog(latestVersionName, false);
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        toolBarTitle.setText("关于");
        // The current version is read here, before the requests start in onCreate, so
        // handleVersionInfo always has values to compare against.
        currentVersionName = AppVersionUtils.getVersionName(this);
        currentVersionNumber = AppVersionUtils.getVersionCode(this);
        mVersion.setText("当前版本 " + currentVersionName);
    }

    @OnClick({R.id.back, R.id.rl_wechat_, R.id.agreement_layout_anenst, R.id.update_anenst, R.id.privacy_agreement})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.rl_wechat_:
                copyWeChatToClipboard();
                break;
            case R.id.layoutUpdate_anenst:
                checkForUpdate();
                break;
            case R.id.update_anenst:
                // The button is made visible in handleVersionInfo, which also fills
                // latestVersionName before it is shown here.
                showVersionDialog(latestVersionName, false);
                break;
            case R.id.agreement_layout_anenst:  //用户协议
                if (dataBean != null) {
                    AgreementAcitvity.start(this, "用户服务协议", dataBean.getH5());
                }
                break;
            case R.id.privacy_agreement: //隐私权协议
                // privacyPolicyUrl is null until the sysConfig response has been handled.
                AgreementAcitvity.start(this, "隐私权协议", privacyPolicyUrl);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anenst);
        // Binding must come before initView, because it fills the view fields that initView writes
        // to.
        ButterKnife.bind(this);
        initView();
        requestAboutInfo();
        requestSysConfig();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This pairs with reportActionStart in onResume, so each visible stretch of the page is
        // reported as one start and stop.
        AnalyticsReporter.reportActionStop(userId, "关于我们", 0, 0, "pagePath");
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsReporter.reportActionStart(userId, "关于我们", 0, 0, "pagePath");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancelbtn_dialog:
            case R.id.update_dialog:
                if (updateDialog != null) {
                    updateDialog.dismiss();
                }
                break;
        }
    }
}
