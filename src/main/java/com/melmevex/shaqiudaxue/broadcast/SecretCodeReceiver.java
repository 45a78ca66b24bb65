/*
 * Handles the SECRET_CODE dialer broadcast by flipping the change_envionment preference, resetting
 * UserDataStore and restarting the app at SplashActivity. Intents with other actions, or a null
 * intent, are ignored.
 */
package com.melmevex.shaqiudaxue.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.melmevex.shaqiudaxue.activity.home.SplashActivity;
import com.melmevex.shaqiudaxue.utils.UserDataStore;

public class SecretCodeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if ("android.provider.Telephony.SECRET_CODE".equals(action)) {
                //拨号广播：切换环境开关
                if (SPUtils.getInstance("sp_name").getBoolean("change_envionment", false)) {
                    SPUtils.getInstance("sp_name").put("change_envionment", false);
                } else {
                    SPUtils.getInstance("sp_name").put("change_envionment", true);
                }
                UserDataStore.reset();
                // Any exception from the launch is swallowed, and the flag stays flipped.
                try {
                    startSplashActivity(context);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    public void startSplashActivity(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        // NEW_TASK is needed because a receiver's context is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
