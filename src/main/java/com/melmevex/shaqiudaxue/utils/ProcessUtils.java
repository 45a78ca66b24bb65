/*
 * Checks whether the top activity of any running task belongs to a given package, scanning up to
 * 20 tasks from ActivityManager.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

public class ProcessUtils {
    /**
     * 判断指定包名的界面是否位于正在运行的任务栈顶部
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isPackageOnTop(Context context, String packageName) {

        //得到进程管理者
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        //遍历最多 20 个正在运行的任务栈
        for (ActivityManager.RunningTaskInfo runningTaskInfo : activityManager.getRunningTasks(20)) {
            //得到任务栈的顶部界面
            ComponentName componentName = runningTaskInfo.topActivity;
            // This returns on the first match, so a package on top of any listed task counts, not
            // just the foreground one.
            if (componentName.getPackageName().equals(packageName)){
                return true;
            }
        }
        return false;
    }
}
