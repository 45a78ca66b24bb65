package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Puts an icon beside a count, e.g. the like and collect counts of short videos. */
public class DrawableHelper {

    /** The icon above the text. */
    public static void setTextDrawable(Context context, int resId, TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable(context, resId), null, null);
    }

    /** The icon left of the text. */
    public static void setDrawable(Context context, int resId, TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable(context, resId), null, null, null);
    }

    private static Drawable drawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
