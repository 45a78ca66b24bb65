/*
 * Signs the user out by cancelling the repeating timer alarm, clearing UserDataStore and blanking
 * the stored tokens, and tells a normal sign-out from one where the token was already gone.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

public class UserLogoutUtils {

    /**
     * 退出登录
     *
     * @param context
     */
    public static void logout(Context context) {
        // 关闭定时重复广播
        AlarmUtils.cancelBroadcastAlarm(context,
                "com.melmevex.shaqiudaxue.TIMER_ACTION_REPEATING");
        UserDataStore.clear();
        SPUtils.getInstance("sp_name").put("token", "");
        //退出登录时清空 Authorization
        SPUtils.getInstance("sp_name").put("authorization_vctalk", "");
    }

    /**
     * 退出时判断是否有token，有token，就是正常退出，否则是token失效的退出
     */
    public synchronized static boolean logoutAndCheck(Context context) {
        // Read before logout blanks it; the class-level lock means a second concurrent caller sees
        // "" and gets false.
        String vctalk_token = SPUtils.getInstance("sp_name").getString("authorization_vctalk", "");
        UserLogoutUtils.logout(context);
        return !TextUtils.isEmpty(vctalk_token);
    }
}
