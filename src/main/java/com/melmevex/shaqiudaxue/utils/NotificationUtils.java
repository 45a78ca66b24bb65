/*
 * Builds the persistent notification shown while a class is in progress. buildOngoingNotification
 * registers the silent channel from createChannel through a NotificationManager cached in a static
 * field. It then returns a builder whose tap reopens the home activity; posting it is the caller's
 * job.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;

/**
 * 通知栏工具箱
 */
public class NotificationUtils {

    /**
     * Filled lazily from the first Context passed to getNotificationManager and reused afterwards.
     */
    private static NotificationManager notificationManager;

    /**
     * 通知栏消息渠道相关配置
     */
    public final static String CHANNEL_ID = "0x10";
    public final static String CHANNEL_NAME = "sqdx";
    private static final int IMPORTANCE = NotificationManager.IMPORTANCE_DEFAULT;

    /**
     * 创建通知渠道，低于 8.0 时返回 null
     *
     * @param id         渠道id
     * @param name       渠道名，展示给用户看的
     * @param importance 渠道重要性
     * @return
     */
    public static NotificationChannel createChannel(String id, String name, int importance) {
        // Returns null below API 26, where channels do not exist; otherwise the channel has its
        // sound turned off, so its notifications arrive silently.
        NotificationChannel channel = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = new NotificationChannel(id, name, importance);
            channel.setSound(null, null);
        }
        return channel;
    }


    private static NotificationManager getNotificationManager(Context context) {
        // The class lock is taken only while the field is still null, and the second check stops
        // two threads from both assigning it.
        if (notificationManager == null) {
            synchronized (NotificationUtils.class) {
                if (notificationManager == null) {
                    notificationManager = (NotificationManager) context
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                }
            }
        }

        return notificationManager;
    }

    /**
     * 创建应用的持续通知，告知用户正在上课
     *
     * @param context
     * @return
     */
    public static NotificationCompat.Builder buildOngoingNotification(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(context, MainHomeActivity.class));
        // With ACTION_MAIN and the launcher category, these flags make a tap act like opening the
        // app from the launcher, bringing an existing task forward.
        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                | Intent.FLAG_ACTIVITY_NEW_TASK);

        PendingIntent contentPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        //正确渠道，这里用在了8.0 上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //创建通知渠道
            NotificationChannel channel = createChannel(CHANNEL_ID, CHANNEL_NAME, IMPORTANCE);
            //通过manager创建通知渠道
            getNotificationManager(context).createNotificationChannel(channel);

            // setOngoing stops the user swiping it away and setAutoCancel removes it on tap. The
            // channel call above can repeat on every build, since re-creating an existing id keeps
            // the user's settings for it.
            return new NotificationCompat.Builder(context.getApplicationContext(), CHANNEL_ID)
                    .setContentIntent(contentPendingIntent)
                    .setAutoCancel(true)
                    .setOngoing(true)
                    .setSmallIcon(R.mipmap.logo)
                    .setContentTitle("沙丘学堂")
                    .setContentText("正在上课-点击前往");
        }
        //低于 8.0 的版本
        else {
            // Below API 26 NotificationCompat ignores the channel id, so this builder matches the
            // one above.
            return new NotificationCompat.Builder(context.getApplicationContext(), CHANNEL_ID)
                    .setContentIntent(contentPendingIntent)
                    .setAutoCancel(true)
                    .setOngoing(true)
                    .setSmallIcon(R.mipmap.logo)
                    .setContentTitle("沙丘学堂")
                    .setContentText("正在上课-点击前往");
        }
    }


}
