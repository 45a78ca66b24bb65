/*
 * Sets up the process-wide application object: attachBaseContext installs MultiDex first, then
 * onCreate runs initComponents. That method publishes the application context in a static field,
 * caches the screen size, sets up FileDownloader, starts counting started activities, installs a
 * crash handler that uploads a report, and calls AppInitializer.initUmeng. The wider
 * AppInitializer.init runs only once a stored privacy flag is true. Every getResources call passes
 * the resources through ScreenAdapter.resetFontScale, and a configuration change that
 * ScreenAdapter judges to have too large a font scale triggers that call again.
 */
package com.melmevex.shaqiudaxue.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.SPUtils;
import com.liulishuo.filedownloader.FileDownloader;
import com.melmevex.shaqiudaxue.b.AppPrefKeys;
import com.melmevex.shaqiudaxue.utils.AppInitializer;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ScreenAdapter;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class VC_TalkAPP  extends Application {

    private static final String TAG = "VC_TalkAPP";

    public static String appVersion;
    public static Context appContext;
    public static boolean initialized = false;
    public static boolean debugMode;
    public static String buildFlavor;

    /**
     * Raised in onActivityStarted and lowered in onActivityStopped, so it counts activities
     * currently started; 0 means none is between onStart and onStop. setActivityCount can
     * overwrite it.
     */
    private int activityCount = 0;

    /**
     * Pixel sizes captured once at startup by initScreenSize; nothing here refreshes them after a
     * rotation.
     */
    public static int screenWidth;
    public static int screenHeight;

    @Override
    public void onCreate() {
        super.onCreate();

        initComponents();
    }

    /**
     * 安装 MultiDex
     *
     * @param base 上下文
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate loads classes from secondary dex
        // files.
        MultiDex.install(this);
    }

    private void initComponents() {
        appContext = this;

        // Must follow the assignment above, since initScreenSize reads appContext.
        initScreenSize();

        FileDownloader.setup(this);

        registerActivityCallbacks();

        // Installed after FileDownloader and the lifecycle callbacks, so a crash during those
        // earlier steps reaches the previous handler, not this one.
        installCrashHandler();

        AppInitializer.getInstance().initUmeng(this);

        // The default is false, so on a fresh install with nothing stored in the SP_NAME file, the
        // full init is skipped until true is saved under IS_SHOW_PRIVACY_AGREEMENT.
        if (SPUtils.getInstance(AppPrefKeys.SP_NAME).getBoolean(AppPrefKeys.IS_SHOW_PRIVACY_AGREEMENT, false)) {
            // 初始化
            AppInitializer.getInstance().init(this);

        }

    }


    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                activityCount++;
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                activityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {

            }
        });
    }

//    获取屏幕大小
    private void initScreenSize(){
        screenWidth = appContext.getResources().getDisplayMetrics().widthPixels;
        screenHeight = appContext.getResources().getDisplayMetrics().heightPixels;
    }


    /**
     * 安装全局异常捕获
     */
    private void installCrashHandler() {
        // Saved before being replaced so the new handler can pass each crash on to it after
        // uploading.
        Thread.UncaughtExceptionHandler defaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                long timestamp = System.currentTimeMillis();
                String time = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date(timestamp));
                StringBuilder sb = new StringBuilder(time);
                // Report layout: the timestamp, a colon, a newline, the exception message (the
                // text null if it has none), a newline, then the full stack trace.
                sb.append(":").append("\n").append(e.getMessage()).append("\n");
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                e.printStackTrace(pw);
                String error = sw.toString();
                sb.append(error);
                String uploadLog = sb.toString();
                String log = String.format("uncaughtException: %s", uploadLog);
                // 上传
                uploadCrashLog(uploadLog);
                // 睡眠2s
                try {
                    // The upload reports back through a callback, so this two-second pause gives
                    // the request time to be sent before the previous handler runs.
                    Thread.sleep(2000);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                // 交给默认处理器
                defaultCrashHandler.uncaughtException(t, e);
            }
        });
    }

    /**
     * 崩溃日志上传
     *
     * @param crashLog 崩溃日志
     */
    private void uploadCrashLog(String crashLog) {
        // The crash text travels in the idea field alongside fixed phone and customerId values.
        Map<String, Object> params = new HashMap<>();
        params.put("phone", "15200000000");
        params.put("customerId", 14786);
        params.put("idea", crashLog);
        HttpClientUtils.request("/api/idea/v3.0/insert", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                String log = String.format("onFailure: %s", e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String log = String.format("onFailure: %s", response.body().string());
            }
        });
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Runs on every call, including the one made from onConfigurationChanged.
        return ScreenAdapter.resetFontScale(resources);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        boolean ratioChange = ScreenAdapter.isFontScaleTooLarge(newConfig);
        if (ratioChange) {
            // The return value is discarded; the call is made so resetFontScale runs on the
            // current resources before the superclass handles the change.
            getResources();
        }
        super.onConfigurationChanged(newConfig);
    }


    public int getActivityCount() {
        return activityCount;
    }

    public void setActivityCount(int activityCount) {
        this.activityCount = activityCount;
    }
}
