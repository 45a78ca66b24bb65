/*
 * Formats a double with at most three decimal places and no trailing zeros; for example, 2.50
 * becomes "2.5".
 */
package com.melmevex.shaqiudaxue.utils;

import java.text.DecimalFormat;

public class MathUtils {
    private static DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#######.###");

    public static String double2String(double value) {
        return DECIMAL_FORMAT.format(value);
    }
}
