package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.blankj.utilcode.util.NetworkUtils;

/** Network type checks, and which navigation-bar setting this phone's system keeps. */
public class NetWorkUtils {

    /** Whether a network is connected now. */
    public static boolean checkNetworkState(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifi() {
        return NetworkUtils.isWifiConnected();
    }

    public static boolean isMobile() {
        return NetworkUtils.isMobileData();
    }

    /** Xiaomi phones keep the full-screen navigation flag (force_fsg_nav_bar). */
    public static boolean needsFullScreenNavCheck() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /** Vivo phones keep the gesture navigation flag (navigation_gesture_on). */
    public static boolean needsGestureNavCheck() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
