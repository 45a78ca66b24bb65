/*
 * Debounces clicks with one static timestamp shared by every caller. Check an interval method,
 * then call recordTime when the click is accepted, because the checks never update the time
 * themselves.
 */
package com.melmevex.shaqiudaxue.utils;

import android.os.SystemClock;

/**
 * 点击防抖工具类
 */
public class ClickThrottle {

    private static final long SHORT_INTERVAL_MS = 500;
    private static final long LONG_INTERVAL_MS = 1500;

    /**
     * Starts at 0, so the first check passes once elapsed time since boot exceeds the interval.
     */
    private static long lastTimeMs;

    /** 检查短间隔（500ms）是否已过 */
    public static boolean isShortIntervalPassed() {
        return SystemClock.elapsedRealtime() - lastTimeMs >= SHORT_INTERVAL_MS;
    }

    /** 检查长间隔（1500ms）是否已过 */
    public static boolean isLongIntervalPassed() {
        return SystemClock.elapsedRealtime() - lastTimeMs >= LONG_INTERVAL_MS;
    }

    /** 记录当前时间 */
    public static void recordTime() {
        lastTimeMs = SystemClock.elapsedRealtime();
    }
}
