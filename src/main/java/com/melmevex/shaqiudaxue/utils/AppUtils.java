package com.melmevex.shaqiudaxue.utils;

import android.app.Activity;

public class AppUtils {

    /** Opens this app's page in the system settings; the result comes back under requestCode. */
    public static void startAppSetting(Activity activity, int requestCode) {
        AppSettingsUtils.openAppSettings(activity, requestCode);
    }
}
