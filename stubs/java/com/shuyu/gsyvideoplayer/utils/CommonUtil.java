// Stand-in for GSYVideoPlayer's CommonUtil: time text, Wi-Fi check, the activity of a view and its bars.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class CommonUtil {
    /** Milliseconds as mm:ss, or h:mm:ss from one hour. */
    public static String stringForTime(int timeMs) {
        // Times of 24 hours or more are printed with their hours in this stub, whereas
        // GSYVideoPlayer's CommonUtil returns "00:00" for them, as it does for zero or negative
        // times.
        if (timeMs <= 0) return "00:00";
        int seconds = timeMs / 1000, hours = seconds / 3600, minutes = seconds / 60 % 60;
        seconds %= 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = NetworkUtils.activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void hideSupportActionBar(Context context, boolean actionBar, boolean statusBar) { setBars(context, actionBar, statusBar, false); }
    public static void showSupportActionBar(Context context, boolean actionBar, boolean statusBar) { setBars(context, actionBar, statusBar, true); }

    private static void setBars(Context context, boolean actionBar, boolean statusBar, boolean show) {
        Activity activity = scanForActivity(context);
        if (activity == null) return;
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.setShowHideAnimationEnabled(false);
                if (show) bar.show();
                else bar.hide();
            }
        }
        if (statusBar) {
            if (show) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            else activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
