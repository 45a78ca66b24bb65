// Stand-in for the jaeger StatusBarUtil: lays the activity under a transparent or tinted status bar, offsets a
// view below it, and switches the bar's icons dark (light mode) or light.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Sets the window's flags and status bar colour directly with no SDK level check, unlike the
 * library, which checks the level first.
 */
public class StatusBarUtil {
    public static final int DEFAULT_STATUS_BAR_ALPHA = 112;
    private static final Set<View> OFFSET = Collections.newSetFromMap(new WeakHashMap<>());

    private static void layoutUnder(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(color);
    }

    public static void setTranslucent(Activity activity) { layoutUnder(activity, Color.argb(DEFAULT_STATUS_BAR_ALPHA, 0, 0, 0)); }
    public static void setTransparent(Activity activity) { layoutUnder(activity, Color.TRANSPARENT); }

    public static void setTranslucentForImageView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, DEFAULT_STATUS_BAR_ALPHA, needOffsetView);
    }

    /** needOffsetView (if any) is moved down once by the status bar's height. */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        layoutUnder(activity, Color.argb(statusBarAlpha, 0, 0, 0));
        if (needOffsetView == null || !OFFSET.add(needOffsetView)) return;
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = needOffsetView.getLayoutParams();
        if (id > 0 && params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin += activity.getResources().getDimensionPixelSize(id);
            needOffsetView.setLayoutParams(params);
        }
    }

    public static void setLightMode(Activity activity) { setIcons(activity, true); }
    public static void setDarkMode(Activity activity) { setIcons(activity, false); }

    private static void setIcons(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
