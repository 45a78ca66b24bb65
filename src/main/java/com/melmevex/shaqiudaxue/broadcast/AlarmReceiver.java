/*
 * Handles the repeating timer broadcast. Each receipt re-arms a 30-second alarm. While the user is
 * logged in and the app is initialized, it posts the stored token to the server. A true data flag
 * in the reply logs the user out and shows a dialog on the top activity. Once the user is logged
 * out, the alarm is cancelled.
 */
package com.melmevex.shaqiudaxue.broadcast;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.app.ActivityStack;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.model.home.UserAppIdDataModel;
import com.melmevex.shaqiudaxue.utils.AlarmUtils;
import com.melmevex.shaqiudaxue.utils.AppInfo;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserLogoutUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 包 名:com.melmevex.shaqiudaxue.broadcast
 */
public class AlarmReceiver extends BroadcastReceiver {
    private static final String TAG = "AlarmReceiver";
    /**
     * Holds the dialog from showDialog until dismissDialog clears it.
     */
    private AlertDialog alertDialog;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action return before anything else runs.
        if (intent.getAction().equals("com.melmevex.shaqiudaxue.TIMER_ACTION_REPEATING")) {
            // On KitKat and later, each receipt sets the alarm again with a first trigger 30,000
            // ms from now and a 30,000 ms interval.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // 每隔30秒，重新启动AlarmManager广播
                AlarmUtils.setRepeatingBroadcastAlarm(context, System.currentTimeMillis() + 30 * 1000,
                        30 * 1000, "com.melmevex.shaqiudaxue.TIMER_ACTION_REPEATING", AlarmManager.RTC_WAKEUP);
            }
        } else {
            return;
        }

        // Three cases: logged in and initialized sends the request; logged in but not initialized
        // does nothing and leaves the alarm running; logged out cancels the alarm.
        if (UserUtils.isLoggedIn(context) && VC_TalkAPP.initialized) {
            requestToken(AppInfo.getAppId(), UserUtils.getUserId(context));
        } else if (!UserUtils.isLoggedIn(context)) {
            AlarmUtils.cancelBroadcastAlarm(context, "com.melmevex.shaqiudaxue.TIMER_ACTION_REPEATING");
        }
    }


    private void requestToken(String appId, int userId) {
        Map<String, Object> param = new HashMap<>();
        param.put("customerId", userId);
        // The token comes from the "sp_name" preferences and is an empty string when none is
        // stored.
        param.put("token", SPUtils.getInstance("sp_name").getString("token", ""));
        HttpClientUtils.post("/api/loginCenter/v3.0/getToken", param, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a 200 response has its body read, which also consumes it. Any other status
                // closes the response unread.
                if (response.code() == 200) {
                    String dataJson = response.body().string();
                    UserAppIdDataModel userAppIdDataModel = GsonUtil.fromJson(dataJson, UserAppIdDataModel.class);
                    if (userAppIdDataModel.isData()) {
                        // This callback runs off the main thread, so the dialog work is posted to
                        // the top activity's UI thread.
                        Activity activity = ActivityStack.getInstance().getTopActivity();
                        activity.runOnUiThread(() -> {
                            showDialog(activity);
                            return;
                        });
                    }
                } else {
                    response.close();
                }
            }

            // Dismisses the dialog only if it is showing, and then drops the reference.
            private void dismissDialog(View v) {
                if (alertDialog != null) {
                    if (alertDialog.isShowing()) {
                        alertDialog.dismiss();
                        alertDialog = null;
                    }
                }
            }

            private void showDialog(Activity activity) {
                // Logout happens before the dialog is built.
                UserLogoutUtils.logout(activity);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_alarmmaganager, null);
                alertDialog = builder.setView(layout).create();
                View btnCollege = layout.findViewById(R.id.btn_college_dialog);
                btnCollege.setOnClickListener(v -> {
                    dismissDialog(v);
                    return;
                });
                // The dialog was just created, so it is shown unless it is already showing.
                if (alertDialog != null) {
                    if (!alertDialog.isShowing()) {
                        alertDialog.show();
                    }
                }
            }
        });
    }
}
