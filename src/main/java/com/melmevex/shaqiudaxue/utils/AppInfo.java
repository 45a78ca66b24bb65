/*
 * Reads three device identifiers on demand and caches each in the "sp_name" preferences file, so a
 * stored non-empty value is returned without any permission or platform check. A value is read and
 * stored only when READ_PHONE_STATE is granted; idfa and imei2 also need an API level below Q and
 * the is_show_privacy_agreement flag set. collect runs all three getters, and grantPhoneState
 * clears the cache so the next call reads them again.
 */
package com.melmevex.shaqiudaxue.utils;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;

public class AppInfo {

    /**
     * 获取appId，若已缓存则返回缓存
     */
    public static String getAppId() {
        String appId = SPUtils.getInstance("sp_name").getString("appId", "");
        // With the permission missing, the empty string is returned and nothing is stored, so a
        // later call tries again.
        if (appId.isEmpty() && ContextCompat.checkSelfPermission(VC_TalkAPP.appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            appId = com.blankj.utilcode.util.DeviceUtils.getAndroidID();
            SPUtils.getInstance("sp_name").put("appId", appId);
        }
        return appId;
    }

    /**
     * 获取Idfa，若已缓存则返回缓存
     */
    public static String getIdfa() {
        String idfa = SPUtils.getInstance("sp_name").getString("idfa", "");
        if (idfa.isEmpty()
                && ContextCompat.checkSelfPermission(VC_TalkAPP.appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && SPUtils.getInstance("sp_name").getBoolean("is_show_privacy_agreement", false)) {

            idfa = com.blankj.utilcode.util.PhoneUtils.getDeviceId();
            SPUtils.getInstance("sp_name").put("idfa", idfa);
        }
        return idfa;
    }

    /**
     * 获取Imei2，若已缓存则返回缓存
     */
    public static String getImei2() {
        String imei2 = SPUtils.getInstance("sp_name").getString("imei2", "");
        if (imei2.isEmpty()
                && ContextCompat.checkSelfPermission(VC_TalkAPP.appContext, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && SPUtils.getInstance("sp_name").getBoolean("is_show_privacy_agreement", false)) {
            imei2 = DeviceUtils.getDeviceImei(true);
            // A null result comes back as "" without being cached, so the key stays unset and the
            // next call retries the read.
            if (imei2 == null) {
                return "";
            }
            SPUtils.getInstance("sp_name").put("imei2", imei2);
        }
        return imei2;
    }

    /** Reads and caches the device ids once the privacy agreement allows it. */
    public static void collect() {
        // The getters are independent; one returning "" does not stop the others from reading and
        // caching.
        getAppId();
        getIdfa();
        getImei2();
    }

    /** The phone-state permission was just granted: ids cached without it are read again. */
    public static void grantPhoneState() {
        // A removed key reads back as "", which is what makes each getter read the id afresh.
        SPUtils.getInstance("sp_name").remove("appId");
        SPUtils.getInstance("sp_name").remove("idfa");
        SPUtils.getInstance("sp_name").remove("imei2");
    }

    public static void refresh() {
        // The cache is not cleared first, so stored ids stay as they are; call grantPhoneState
        // before this to force new reads.
        collect();
    }
}
