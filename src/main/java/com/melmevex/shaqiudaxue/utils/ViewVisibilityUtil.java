/*
 * Computes the fraction of a view's height that is visible on screen, from the local visible
 * rectangle Android reports.
 */
package com.melmevex.shaqiudaxue.utils;

import android.graphics.Rect;
import android.view.View;

/**
 * 封装View可见比例计算逻辑
 */
public class ViewVisibilityUtil {
    private ViewVisibilityUtil() {}

    /**
     * 计算View的可见比例（0.0~1.0）
     */
    public static float getVisibleRatio(View view) {
        if (view == null) return 0f;
        float totalHeight = view.getHeight();
        Rect rect = new Rect();
        // 获取当前View可见区域，返回值为true则表示View可见
        boolean visible = view.getLocalVisibleRect(rect);
        if (!visible) {
            return 0f;
        } else {
            // Example: a 200-pixel-tall view showing 150 pixels gives 150 / 200 = 0.75. The float
            // height keeps the division from truncating to 0.
            int visibleHeight = rect.bottom - rect.top;
            return visibleHeight / totalHeight;
        }
    }
}
