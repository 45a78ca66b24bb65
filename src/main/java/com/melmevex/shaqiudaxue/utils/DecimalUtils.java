/*
 * Formats a double with up to three fraction digits, dropping trailing zeros: 2.50 becomes "2.5".
 */
package com.melmevex.shaqiudaxue.utils;

import java.text.DecimalFormat;

/**
 * 数字格式化，最多保留三位小数
 */
public class DecimalUtils {
    private static DecimalFormat decimalFormat = new DecimalFormat("#######.###");

    public static String formatDecimal(double d) {
        return decimalFormat.format(d);
    }
}
