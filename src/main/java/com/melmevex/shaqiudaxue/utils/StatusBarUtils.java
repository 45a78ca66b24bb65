package com.melmevex.shaqiudaxue.utils;

import android.app.Activity;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {

    /** A transparent status bar over the screen, with dark icons when darkText is true. */
    public static void setStatusBar(Activity activity, boolean darkText) {
        BarUtils.transparentStatusBar(activity);
        BarUtils.setStatusBarLightMode(activity, darkText);
    }
}
