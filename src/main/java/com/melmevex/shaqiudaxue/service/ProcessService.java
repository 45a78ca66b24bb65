/*
 * Service that puts itself in the foreground with an ongoing notification each time it is started
 * and cannot be bound.
 */
package com.melmevex.shaqiudaxue.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.utils.NotificationUtils;

public class ProcessService extends Service {

    private static final int NOTIFICATION_ID = 0x100001;
    private NotificationCompat.Builder notificationBuilder;

    /**
     * The builder comes from onCreate, which runs before onStartCommand, so it is set by the time
     * this runs.
     */
    private void showForegroundNotification() {
        notificationBuilder.setSmallIcon(R.mipmap.logo);
        notificationBuilder.setContentTitle("示例课堂");
        notificationBuilder.setContentText("正在上课-点击前往");
        startForeground(NOTIFICATION_ID, notificationBuilder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationBuilder = NotificationUtils.buildOngoingNotification(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 显示前台通知
        showForegroundNotification();
        // Service被系统kill后，则服务不会重启，并且在后续时间里，系统不会尝试去重建被killed的服务。
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes bind requests fail; only start requests are served.
        return null;
    }
}
