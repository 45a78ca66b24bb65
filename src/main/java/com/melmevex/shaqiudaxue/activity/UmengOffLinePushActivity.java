/*
 * Opens the app from a tapped push notification. onMessage parses the push body into a UMessage
 * and posts it to messageHandler, which calls startTargetActivity. That method always launches
 * MainHomeActivity, adds a target screen built from the message's extra map when one can be built,
 * then finishes.
 */
package com.melmevex.shaqiudaxue.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.StatusBarUtils;
import com.umeng.message.UmengNotifyClickActivity;
import com.umeng.message.entity.UMessage;

import java.util.Map;

/**
 *
 * 在友盟后台创建推送的操作/通知的跳转控制在这里管理
 */
public class UmengOffLinePushActivity extends UmengNotifyClickActivity {
    private static final int MSG_PUSH_CLICK = 1001;
    /**
     * Created while the activity is constructed, so it runs on the main looper. Returning false
     * lets the Handler's own handleMessage run after this callback.
     */
    private Handler messageHandler = new Handler(msg -> {
        switch (msg.what) {
            case MSG_PUSH_CLICK:
                startTargetActivity((UMessage) msg.obj);
                break;
            default:
                break;
        }
        return false;
    });


    private static final String TAG = "MipushTestActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Status bar styling is applied before super.onCreate. The window then shows the start
        // layout fullscreen while the push is handled.
        StatusBarUtils.setStatusBar(this, true);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_start);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        UMessage msg = GsonUtil.fromJson(body, UMessage.class);
        messageHandler.obtainMessage(MSG_PUSH_CLICK, msg).sendToTarget();
    }

    private void startTargetActivity(UMessage msg) {
        Intent launcherIntent = new Intent(this, MainHomeActivity.class);
        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (msg != null && msg.extra != null) {
            Map<String, String> extra = msg.extra;
            Intent jumpIntent;
            try {
                jumpIntent = JumpUtils.buildJumpIntent(this, extra);
            } catch (NumberFormatException e) {
                jumpIntent = null;
            }
            if (jumpIntent == null) {
                startActivity(launcherIntent);
            } else {
                // Starting both intents together puts the home screen beneath the target, so
                // pressing back from the target returns home.
                startActivities(new Intent[]{launcherIntent, jumpIntent});
            }
        } else {
            startActivity(launcherIntent);
        }
        finish();
    }
}
