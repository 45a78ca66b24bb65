/*
 * Drops clicks that arrive within one second of the last accepted click, using one timestamp
 * shared by the whole process.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;

/**
 * 点击工具类：过滤快速重复点击
 */
public class ClickUtils {

    private static final int CLICK_INTERVAL = 1000;
    /**
     * Static, so a click accepted anywhere in the app starts the one-second window for every
     * caller.
     */
    private static long lastClickTime = 0;

    public static boolean isValidClick(Context context) {
        boolean isValid = false;
        try {
            //判断时间
            //校验快速点击
            long systemTime = System.currentTimeMillis();

            // Accepts when at least 1000 ms have passed or the clock went backwards; e.g. last
            // 5000, now 5600 is rejected, now 6000 is accepted and stored.
            if ((systemTime - lastClickTime) >= CLICK_INTERVAL || systemTime - lastClickTime < 0) {
                isValid = true;
                lastClickTime = systemTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValid;
    }
}
