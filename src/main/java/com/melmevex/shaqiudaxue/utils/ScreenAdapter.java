/*
 * Limits how far the system font size can enlarge text. resetFontScale records the inverse of the
 * first font scale it sees. When the scale exceeds 1.1, it swaps the resources' configuration for
 * defaults.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.res.Configuration;
import android.content.res.Resources;

/**
 * 此类用于设置字体大小的最大限制
 */
public class ScreenAdapter {
    public static final String TAG = "FontCompatUtils";
    private static Float defaultFontScale;

    public static final float MAX_FONT_SCALE = 1.1F;

    //返回记录的字体比例倒数，未记录时为 1.0
    public static Float getDefaultFontScale() {
        Float fontScale = defaultFontScale;
        return fontScale == null ? Float.valueOf(1.0F) : fontScale;
    }

    /**
     * 首次调用时记录系统字体比例的倒数；系统字体比例过大时将资源配置恢复为默认值
     *
     * @param resources 系统资源
     * @return 传入的资源对象
     */
    public static Resources resetFontScale(Resources resources) {
        Configuration configuration = resources.getConfiguration();
        if (defaultFontScale == null) {
            // This is set once: a first scale of 1.25 stores 0.8, and later calls never change it
            // even if the setting changes.
            defaultFontScale = 1 / configuration.fontScale;
        }
        if (isFontScaleTooLarge(configuration)) {
            // The fresh defaults replace every field, not just fontScale, so other settings in the
            // configuration are reset too.
            configuration = new Configuration();
            configuration.setToDefaults();//让这个参数中的所有改为默认
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());//使更改生效
        }
        return resources;
    }

    //最大字体比例
    public static boolean isFontScaleTooLarge(Configuration configuration) {
        //手机字体比例大于 MAX_FONT_SCALE 时视为过大
        return configuration.fontScale > MAX_FONT_SCALE;
    }
}
