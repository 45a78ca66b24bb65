/*
 * Thin wrappers that build and immediately show a Toast with the given text, at short or long
 * duration.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * <pre>
 *     desc   : 工具类;
 * </pre>
 */
public class ToastUtils {

    public static void showShort(Context context, String warning) {
        Toast.makeText(context, warning, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String warning) {
        Toast.makeText(context, warning, Toast.LENGTH_LONG).show();
    }
}
