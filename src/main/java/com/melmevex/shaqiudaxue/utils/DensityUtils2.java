package com.melmevex.shaqiudaxue.utils;

import android.content.Context;

public class DensityUtils2 {

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dip2px(context, dp);
    }
}
