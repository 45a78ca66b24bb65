package com.melmevex.shaqiudaxue.utils;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

public class WeChatUtils {

    /** Whether the WeChat client is installed on this phone. */
    public static boolean isWeChatInstalled(Context context) {
        return AppUtils.isAppInstalled("com.tencent.mm");
    }
}
