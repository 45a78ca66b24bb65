/*
 * Formats counts for display, switching to units of 万 (ten thousand) at 10000, and tests status
 * strings.
 */
package com.melmevex.shaqiudaxue.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class FormatUtils {
    /**
     * 格式化  万
     *
     * @param count
     * @return
     */
    public static String formatCount(double count) {
        String readCount = "";
        // Below 10000 the fraction is truncated, so 9999.9 shows "9999"; from 10000 on, 12345
        // becomes "1.2万".
        if (count < 10000) {
            readCount = String.valueOf((int) count);
        } else {
            DecimalFormat df = new DecimalFormat("#0.0");
            readCount = df.format(count / 10000) + "万";
        }
        return readCount;
    }


    public static boolean isOngoingStatus(String status) {
        // True only for exactly "ongoing"; null and "" give false.
        if (!TextUtils.isEmpty(status) && TextUtils.equals(status, "ongoing")) {
            return true;
        } else {
            return false;
        }
    }
}
