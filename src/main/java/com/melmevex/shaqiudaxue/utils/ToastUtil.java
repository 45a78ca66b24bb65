/*
 * Thin wrappers that build a Toast and show it at once, one with LENGTH_LONG and one with
 * LENGTH_SHORT.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static void showLong(Context context, String string) {
        Toast.makeText(context, string, Toast.LENGTH_LONG).show();
    }

    public static void showShort(Context context, String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }
}
