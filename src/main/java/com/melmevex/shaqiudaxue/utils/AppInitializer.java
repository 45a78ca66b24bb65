/*
 * Sets up third-party libraries when the app starts. init registers a custom player manager with
 * the video player factory, initialises the utility library and turns its logging off, hands push,
 * analytics and share setup to PushManager, and then starts the one-key login SDK. A single lazily
 * created instance is shared, and it keeps no state of its own.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.melmevex.shaqiudaxue.widget.player.manager.CustomPlayerManager;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

public class AppInitializer {
    private static AppInitializer instance;


    /**
     * Walks the running app processes and returns the name of the one whose pid matches, or null
     * if none does. A process whose application-info lookup throws is skipped, and the search goes
     * on.
     */
    private String getProcessName(Context context, int pid) {
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        PackageManager pm = context.getPackageManager();
        for (ActivityManager.RunningAppProcessInfo process : mActivityManager.getRunningAppProcesses()) {
            try {
                if (process.pid == pid) {
                    pm.getApplicationLabel(pm.getApplicationInfo(process.processName,
                            PackageManager.GET_META_DATA));
                    return process.processName;
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }


    /**
     * Creates the instance on the first call and returns that same object afterwards. The null
     * check takes no lock.
     */
    public static AppInitializer getInstance() {
        if (instance == null) {
            instance = new AppInitializer();
        }
        return instance;
    }


    public static boolean isMainProcess(Context context) {
        // Delegates to the analytics library's check of whether this context runs in the app's
        // main process.
        return UMUtils.isMainProgress(context);
    }


    private void initShanyanSdk(Application application) {
        OneKeyLoginManager.getInstance().setDebug(true);
        // The SDK reports its init result later, through getInitStatus, as a status code and text.
        OneKeyLoginManager.getInstance().init(application, "YOUR_SHANYAN_APP_ID", new InitListener() {
            @Override
            public void getInitStatus(int code, String result) {
                String message = "初始化： code==" + code + "   result==" + result;

            }

        });

    }

    public void init(Application application) {
        // Registered first, so any player created later in this call or afterwards uses the custom
        // manager.
        com.shuyu.gsyvideoplayer.player.PlayerFactory.setPlayManager(CustomPlayerManager.class);
        com.blankj.utilcode.util.Utils.init(application);
        com.blankj.utilcode.util.LogUtils.getConfig()
                .setLogSwitch(false);
        // Push, analytics and share setup run before the login SDK starts.
        initServices(application);

        initShanyanSdk(application);


        onAppCreatedHook(application);
    }


    /**
     * Makes three PushManager calls in a fixed order: analytics, then push registration, then the
     * share SDK.
     */
    public void initServices(Application application) {
        PushManager.getInstance().initUmeng(application);
        PushManager.getInstance().registerPush(application);
        PushManager.getInstance().initShareSdk(application);
    }

    /**
     * Silences analytics logging and then starts ACCS through PushManager. init does not call this
     * method.
     */
    public void initUmeng(Application application) {
        UMConfigure.setLogEnabled(false);
        PushManager.getInstance().initAccs(application);
    }

    private void onAppCreatedHook(Application application) {

    }

    private void attachHook(Context context) {
    }

}
