/*
 * Reports whether a service with the given fully qualified class name is running under this app's
 * uid.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;
import android.os.Process;

import java.util.Iterator;
import java.util.List;

public class ServiceUtils {
    public ServiceUtils() {
    }

    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningServiceInfo> runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);
        int myUid = Process.myUid();
        Iterator iterator = runningServices.iterator();

        RunningServiceInfo runningServiceInfo;
        // The loop keeps advancing until an entry matches both this process's uid and the class
        // name. It returns false once the list is exhausted, including when the list is empty.
        do {
            if (!iterator.hasNext()) {
                return false;
            }

            runningServiceInfo = (RunningServiceInfo) iterator.next();
        } while (runningServiceInfo.uid != myUid || !runningServiceInfo.service.getClassName().equals(className));

        return true;
    }
}
