/*
 * Starts file downloads through FileDownloader with this app's User-Agent and Referer headers, and
 * derives task ids from URLs. getUserAgent builds the agent string from the app's version, falling
 * back to a fixed string when that fails.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;

public class DownloadUtils {

    public static int getTaskId(String url){
        // Drops the query and uses an empty path, so URLs that differ only in their query, such as
        // "a.mp3?t=1" and "a.mp3?t=2", share one id.
        return FileDownloadUtils.generateId(stripQuery(url), "");
    }

    public static void download(String path, String url, FileDownloadListener listener){
        // Passes 0, so no automatic retries.
        download(path,url,0,listener);
    }

    public static void download(String path, String url, int priority, FileDownloadListener listener){

        // priority is passed as the auto-retry count; progress callbacks are limited to 500 per
        // task.
        FileDownloader.getImpl().create(url)
                .addHeader("User-Agent",getUserAgent())
                .addHeader("Referer",UrlUtil.getReferer())
                .setPath(path)
                .setCallbackProgressTimes(500)
                .setListener(listener)
                .setAutoRetryTimes(priority)
                .start();
    }
    public static String getUserAgent() {
        String userAgent = "android(sampleapp)";
        try {
            userAgent = buildUserAgent(VC_TalkAPP.appContext, "sampleapp");
        } catch (Exception ignored) {

        }
        return userAgent;
    }

    public static String buildUserAgent(Context context, String prog) {
        String versionName = "?";
        try {
            String packageName = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Gives "prog/versionName (Linux;Android release) Downloader", with "?" as versionName
        // when the package info can't be read.
        return String.format("%s/%s (Linux;Android %s) %s", prog, versionName
                , Build.VERSION.RELEASE, "Downloader");
    }

    public static String stripQuery(String url) {
        if (url == null) return null;
        if (!url.contains("?")) return url;
        int index = url.indexOf("?");
        return url.substring(0, index);
    }
}
