package com.melmevex.shaqiudaxue.process;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * Whether a package's process is in the foreground.
 */
public class ProcessUtils {

    /**
     * @param method how the check is made (Features.BGK_METHOD); the app asks only through the
     *               running-process list, which is what is read here
     * @return true when the process named packageName runs with foreground importance
     */
    public static boolean isInProcess(Context context, int method, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(packageName)) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
