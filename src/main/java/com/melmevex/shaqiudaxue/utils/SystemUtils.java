/*
 * Tells whether a package has a running task by scanning the activity manager's task list.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class SystemUtils {
    /**
     * 判断app是否存活
     *
     * @param context     上下文
     * @param packageName 包名
     * @return true,app存活，false，app死亡
     */
    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only up to 20 tasks are listed, so a package whose task lies beyond them reads as not
        // alive.
        List<ActivityManager.RunningTaskInfo> runningTaskInfos =
                activityManager.getRunningTasks(20);   //获得运行里的最多的Task的数量
        for (ActivityManager.RunningTaskInfo taskInfo : runningTaskInfos) {
            // A match on the top activity of any listed task is enough, and the first match
            // returns at once.
            if (taskInfo.topActivity.getPackageName().equals(packageName))
                return true;
        }
        return false;
    }

}
