/*
 * Answers navigation-bar questions for layout code: the bar's height from the platform dimen,
 * whether the display reserves room for it, and whether the full-screen or gesture settings are
 * on. hasNavigationBar relies on getNavigationBarHeight. The two settings checks read an absent
 * key as defaultFlag.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NavigationBarUtils {

    private static final String gestureNavKey = "navigation_gesture_on";
    private static final int defaultFlag = 0;

    /**
     * 获取虚拟按键的高度
     */
    public static int getNavigationBarHeight(Activity context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the platform has no such dimen, and resolving id 0 throws
        // Resources.NotFoundException.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 判断是否存在虚拟按键
     *
     * @return
     */
    public static boolean hasNavigationBar(Activity context) {
        boolean hasNavigationBar = false;
        Point outSize = new Point();
        Point realSize = new Point();
        // getSize gives the area usable by the app, excluding system decorations such as the
        // navigation bar, while the real size covers the whole display.
        context.getWindowManager().getDefaultDisplay().getSize(outSize);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            context.getWindowManager().getDefaultDisplay().getRealSize(realSize);
        } else {
            Display display = context.getWindowManager().getDefaultDisplay();
            // Before API 17 the raw size comes from hidden getRawWidth and getRawHeight; if
            // invocation fails, the size stays 0 by 0.
            Method rawWidthMethod = null, rawHeightMethod = null;
            try {
                rawWidthMethod = Display.class.getMethod("getRawWidth");
                rawHeightMethod = Display.class.getMethod("getRawHeight");
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }

            int w = 0, h = 0;
            try {
                w = (Integer) rawWidthMethod.invoke(display);
                h = (Integer) rawHeightMethod.invoke(display);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            realSize.set(w, h);
        }
        if (realSize.equals(outSize)) {
            hasNavigationBar = false;
        } else {
            // A bar is reported when the usable height plus the bar height reaches the real
            // height: 2214 + 126 against 2340 gives true. A bar on the side in landscape changes
            // only the width, so the same test gives false.
            outSize.y += getNavigationBarHeight(context);
            hasNavigationBar = realSize.y < outSize.y ? false : true;
        }
        return hasNavigationBar;
    }

    /**
     * 判断虚拟按键栏是否重写
     *
     * @return
     */
    public static boolean isFullScreenNavBar(Activity context) {
        boolean isNoLimits = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // A missing setting reads as 0, so this is true only when force_fsg_nav_bar is set
            // non-zero. Before 4.2 it is always false.
            if (0 != Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", defaultFlag)) {
                isNoLimits = true;
            } else {
                isNoLimits = false;
            }
        }
        return isNoLimits;
    }

    public static boolean isGestureNavigationOn(Context context) {
        return (Settings.Secure.getInt(context.getContentResolver(), gestureNavKey, defaultFlag)) != 0;
    }

}
