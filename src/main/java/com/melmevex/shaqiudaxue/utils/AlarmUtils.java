/*
 * Schedules and cancels AlarmManager alarms that fire broadcasts to this app's own package. The
 * three broadcast methods build the same kind of Intent (the action string plus the package name)
 * and wrap it with request code 0. So a given action yields a matching PendingIntent in every
 * call, which is what lets cancelBroadcastAlarm remove an alarm set by the other two. setAlarm
 * skips this and takes a PendingIntent the caller built.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class AlarmUtils {

    public static void setAlarm(Context context, int type, long triggerAtMillis, PendingIntent pi) {
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(type, triggerAtMillis, pi);
    }

    public static void setBroadcastAlarm(Context context, long trigger, String action, int type) {
        Intent intent = new Intent();
        intent.setAction(action);
        // Pinning the package makes the broadcast reach only this app; cancel only matches when
        // action, package and request code are identical to the ones used when setting.
        intent.setPackage(context.getPackageName());
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(type, trigger, pi);
    }

    public static void cancelBroadcastAlarm(Context context, String action) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setPackage(context.getPackageName());
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).cancel(pi);
    }

    public static void setRepeatingBroadcastAlarm(Context context, long trigger, long interval, String action, int type) {
        Intent intent = new Intent();
        intent.setAction(action);
        intent.setPackage(context.getPackageName());
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // On KITKAT and later a single exact alarm is set for trigger; only older versions
        // register an alarm that repeats every interval ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(type, trigger, pi);
        } else {

            //重复提醒
            alarmManager.setRepeating(type, trigger, interval, pi);
        }
    }
}
