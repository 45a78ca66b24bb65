// Stand-in for MPAndroidChart's Utils: the SDK level and number text.
package com.github.mikephil.charting.utils;

import android.os.Build;

import java.text.DecimalFormat;

public class Utils {
    public static int getSDKInt() { return Build.VERSION.SDK_INT; }

    /** number rounded to digitCount decimals, with thousands separators when separateThousands is set. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        DecimalFormat format = new DecimalFormat(separateThousands ? "#,##0" : "0");
        format.setMinimumFractionDigits(digitCount);
        format.setMaximumFractionDigits(digitCount);
        return format.format(number);
    }
}
