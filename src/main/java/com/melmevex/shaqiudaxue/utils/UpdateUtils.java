/*
 * Compares the server's version info with the installed app, offers an update dialog, and
 * downloads and installs the APK. checkUpdate decides whether to prompt, showUpdateDialog collects
 * the user's choice, and downloadApk shows a progress dialog during the download and hands the
 * file to the installer when it finishes. The context is cast to MainHomeActivity throughout, so
 * callers must pass that activity. When no update is due, or after the dialog, it asks that
 * activity to check notification permission; declining a forced update finishes the activity
 * instead.
 */
package com.melmevex.shaqiudaxue.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.widget.DownloadDialog;

import java.io.File;

public class UpdateUtils
{
    private static final String TAG = "UpdateUtils";

    private static void downloadApk(Context context, String downloadPath) {
        // A null URL does nothing. The file is named after the URL's last path segment; for
        // example, "a/b/app.apk" is saved as app.apk in the app's external "download" directory.
        if (downloadPath == null) {
            return;
        }

        DownloadDialog mDownloadDialog = new DownloadDialog(context);
        mDownloadDialog.configure("1");

        String filePath = context.getExternalFilesDir("download")
                + File.separator + downloadPath.substring(downloadPath.lastIndexOf("/") + 1);
        DownloadUtils.download(filePath, downloadPath, 30, new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
                // The progress dialog appears only once the connection is made.
                mDownloadDialog.show();
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // 总大小未知或不足 1000 字节时不更新进度
                int totalKiloBytes = totalBytes / 1000;
                if (totalKiloBytes > 0) {
                    // soFarBytes / 10 / (totalBytes / 1000) gives roughly a percentage: 500000 of
                    // 1000000 bytes gives 50000 / 1000 = 50.
                    mDownloadDialog.setProgress(soFarBytes / 10 / totalKiloBytes);
                }
            }

            @Override
            protected void blockComplete(BaseDownloadTask task) {

            }

            @Override
            protected void retry(final BaseDownloadTask task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                AppSettingsUtils.installApk(context, new File(filePath));
                mDownloadDialog.dismiss();
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                mDownloadDialog.dismiss();
                ToastUtils.showShort("下载失败");
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }
        });
    }

    public static void checkUpdate(Context context, VipPriceTime vipPriceTime) {
        // Nothing happens, not even the notification check, when the response code is not 200 or
        // the data is missing.
        if (vipPriceTime.getCode() != 200
                || vipPriceTime.getData() == null)
            return;
        String localVersionName = AppVersionUtils.getVersionName(context);
        int localVersionCode = AppVersionUtils.getVersionCode(context);
        String storeVersionName = vipPriceTime.getData().getAndroid().getVersionName();
        // The store version number must parse as an integer, or a NumberFormatException is thrown
        // here.
        int storeVersionCode = Integer.valueOf(vipPriceTime.getData().getAndroid().getVersionNumber());
        // An update needs a different version name, a higher version code and a network
        // connection. For example, local 1.2/12 against store 1.3/13 prompts, but a higher code
        // with the same name does not.
        if (!storeVersionName.equals(localVersionName) && storeVersionCode > localVersionCode && NetworkUtils.isConnected()) {
            String downloadUrl = vipPriceTime.getData().getAndroid().getDownloadUrl();
            if (TextUtils.isEmpty(downloadUrl)) return;
            int coerceUpdate = vipPriceTime.getData().getAndroid().getCoerceUpdate();
            // coerceUpdate 0 shows the forced dialog and 1 shows the optional one. Any other value
            // shows nothing and skips the notification check.
            if (coerceUpdate == 0) {
                showUpdateDialog(context, storeVersionName, true, downloadUrl);
            } else if (coerceUpdate == 1) {

                showUpdateDialog(context, storeVersionName, false, downloadUrl);
            }
        } else {// 如果不需要更新 就弹出通知权限
            ((MainHomeActivity) context).checkNotificationPermission();

        }
    }

    @SuppressLint("SetTextI18n")
    private static void showUpdateDialog(final Context context, String versionName, final boolean coerceUpdate, final String downloadUrl) {
        // The context must be an Activity; one that is no longer alive gets no dialog.
        if (!AppSettingsUtils.isActivityAlive((Activity) context)) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.mDialog);
        final LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_updata_version_main, null);

        Button cancelButton = view.findViewById(R.id.no_update_version_dialog);
        Button confirmButton = view.findViewById(R.id.update_version_dialog);

        TextView versionCode = view.findViewById(R.id.textview_versioncode_mainactivity);

        versionCode.setText("V" + versionName);

        AlertDialog upgradeDialog = builder.setView(view).create();
        upgradeDialog.setCanceledOnTouchOutside(false);
        // Back presses and outside taps cannot close the dialog, so the user must pick a button.
        upgradeDialog.setCancelable(false);

        upgradeDialog.show();

        //不更新按钮
        cancelButton.setOnClickListener(v -> {

            if (upgradeDialog.isShowing()) {
                upgradeDialog.dismiss();
            }
            // Declining a forced update closes MainHomeActivity instead of continuing.
            if (coerceUpdate) {
                ((MainHomeActivity) context).finish();
            } else {// 不更新时弹出通知权限
                ((MainHomeActivity) context).checkNotificationPermission();

            }
        });

        //马上更新按钮
        confirmButton.setOnClickListener(v -> {
            // The notification check follows straight away, without waiting for the download that
            // starts here.
            UpdateUtils.downloadApk(context, downloadUrl);//下载apk到本地
            ToastUtils.showShort("正在下载");
            upgradeDialog.dismiss();
            ((MainHomeActivity) context).checkNotificationPermission();

        });
    }
}
