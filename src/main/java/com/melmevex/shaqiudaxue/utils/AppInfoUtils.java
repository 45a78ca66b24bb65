/*
 * Works out which distribution channel the app came from and reads values from the app's manifest
 * meta-data. getChannel looks first in the "sp_name" preferences. If nothing is stored there, it
 * asks the Walle reader for the channel written into the installed package and saves any non-blank
 * answer. Otherwise it returns "vc_talk" without saving it. getMetaData looks up one key in the
 * application's meta-data bundle and returns the value as a string.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.SPUtils;

import com.meituan.android.walle.WalleChannelReader;

/**
 * 渠道的判断的工具类
 */
public class AppInfoUtils {
    //获得渠道
    public static String getChannel(Context context)
    {
        String channelName = SPUtils.getInstance("sp_name").getString("channel", "");
        if (channelName == null || channelName.equals("")) {
            // Because "vc_talk" is never stored, a package that carries no channel is read again
            // on every call.
            channelName = WalleChannelReader.getChannel(context);
            if(channelName != null && channelName.trim().length() > 0)
            {
                // The last argument makes SPUtils commit synchronously, so the value is written
                // before the method returns.
                SPUtils.getInstance("sp_name").put("channel", WalleChannelReader.getChannel(context), true);
            }else
            {
                channelName = "vc_talk";
            }
        }
        return channelName;
    }

    /**
     * 取出app中在AndroidManifest中的meta-data
     */
    public static String getMetaData(Context context, String name) {
        String value = null;
        if (context == null) {
            return value;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return value;
            }
            ApplicationInfo ai = packageManager.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            if(ai != null && ai.metaData != null) {
                Object metaValue = ai.metaData.get(name);
                // Any stored type becomes text by string concatenation; for example, an integer 5
                // becomes "5". A missing key, a missing bundle, a null context or a null package
                // manager all give null.
                value = metaValue == null ? null : metaValue + "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Both of these checks return true whatever the context is.
     */
    public static boolean isPrivacyAccepted(Context context){
        return true;
    }
    public static boolean isNetworkAllowed(Context context){
        return true;
    }
}
