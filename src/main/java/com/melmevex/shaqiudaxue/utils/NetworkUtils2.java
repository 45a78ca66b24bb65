package com.melmevex.shaqiudaxue.utils;

import android.os.Build;

import com.blankj.utilcode.util.NetworkUtils;

/** Network type checks, and which navigation-bar setting this phone's system keeps. */
public class NetworkUtils2 {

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
