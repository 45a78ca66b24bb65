/*
 * Reads the OS brand by reflection from com.huawei.system.BuildEx and compares it, ignoring case,
 * with "Harmony". Any failure, such as the class being absent, yields false.
 */
package com.melmevex.shaqiudaxue.utils;

public class HuaweiUtil {
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass);
            return "Harmony".equalsIgnoreCase(osBrand.toString());
        } catch (Throwable e) {
            return false;
        }
    }

}
