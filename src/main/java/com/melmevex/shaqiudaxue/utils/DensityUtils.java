/*
 * Converts between dp, sp and pixels, measures the screen and status bar, sets immersive
 * full-screen flags on an activity, and shows toasts from any thread. The only shared state is
 * mainHandler, which showToast creates before runOnMainThread can post to it. The status bar
 * height is read by reflection from the platform's internal dimen resource, and -1 means that
 * lookup failed.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * UI工具类
 */

public class DensityUtils {

    private DensityUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * dip转像素工具
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10dp at
        // density 2.75 is 27.5, plus 0.5 is 28.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int sp2px(Context context, float spValue) {
        // Uses scaledDensity, which includes the user's font size setting, so the same sp gives
        // more pixels when larger text is chosen.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }


    /**
     * Set only by showToast; runOnMainThread reads it when called off the main thread.
     */
    static private Handler mainHandler;

    private static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs at once, synchronously; otherwise it is queued to
        // the main looper and runs later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static int getScreenHeight(Context context) {
        return getScreenHeight(context, false);
    }

    public static int getScreenWidth(Context context) {
        return getScreenWidth(context, false);
    }

    /**
     * 获取当前屏幕的高度
     */
    public static int getScreenHeight(Context context, boolean isDp) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int heightPixels = outMetrics.heightPixels;
        if (!isDp) {
            return heightPixels;
        }
        // The height in the current orientation, not the longer side; in dp the pixels are divided
        // by density and truncated, e.g. 2340 / 2.625 gives 891.
        return (int) (heightPixels / outMetrics.density);
    }

    /**
     * 获取当前屏幕的宽度
     * 屏幕短的边
     */
    public static int getScreenWidth(Context context, boolean isDp) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int screenWidth = 0;
        Display display = manager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int Width = size.x;
        int height = size.y;
        // Takes the shorter side, so the result does not change with rotation: a 2340 x 1080
        // landscape display yields 1080.
        if (Width < height)
            screenWidth = Width;
        else
            screenWidth = height;

        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        if (!isDp) {
            return screenWidth;
        }
        // Truncates rather than rounds: 1080 / 2.625 = 411.4 gives 411.
        return (int) (screenWidth / outMetrics.density);
    }


    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = -1;
        try {
            // 获取status_bar_height资源的ID
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            // An instance is made only to read the static field through Field.get; any reflective
            // failure on the way leaves result at -1.
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int statusBarHeightId = Integer.parseInt(field.get(o).toString());
            result = context.getResources().getDimensionPixelSize(statusBarHeightId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取状态栏高度，isDp为true时返回dp值
     */
    public static int getStatusBarHeightScaled(Context context, boolean isDp) {
        int result = -1;
        try {
            // 获取status_bar_height资源的ID
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();

            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            manager.getDefaultDisplay().getMetrics(outMetrics);

            Field field = c.getField("status_bar_height");
            int statusBarHeightId = Integer.parseInt(field.get(o).toString());
            result = context.getResources().getDimensionPixelSize(statusBarHeightId);

            if (!isDp) {
                return result;
            }

            // Divides the pixel height by density and truncates, e.g. 72px at density 3 gives 24;
            // a failed lookup returns -1 without scaling.
            return (int) (result / outMetrics.density);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 沉浸式状态栏
     * 4.4(API 19)及以上使用粘性沉浸模式
     */
    public static void setStatusBarImmersive(Activity activity) {
        try {
            int uiFlags;

            // Both sets hide the status and navigation bars and lay content out beneath them;
            // KITKAT and later add the sticky flag, earlier ones low-profile instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            } else {
                uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE;
            }

            activity.getWindow().getDecorView().setSystemUiVisibility(uiFlags);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(final Context context, final String msg) {
        // A new main-looper Handler is made on each call, so runOnMainThread has one when it
        // posts.
        mainHandler = new Handler(Looper.getMainLooper());
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
