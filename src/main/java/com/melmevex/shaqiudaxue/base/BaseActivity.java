/*
 * Base activity for the app's screens. On create it makes the status bar transparent with light
 * mode and registers with EventBus when a subclass opts in. Once the privacy agreement flag is
 * stored, it also starts push and game statistics and records the activity in ActivityStack. Each
 * resume reports page and session statistics, stops ProcessService when isProcessRunning holds,
 * and schedules a clipboard check one second later, which the pause cancels. Each stop starts
 * ProcessService only while MusicService is playing and isProcessRunning is false. Every resource
 * lookup passes through ScreenAdapter.resetFontScale.
 */
package com.melmevex.shaqiudaxue.base;

import android.Manifest;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.SPUtils;
import com.jaeger.library.StatusBarUtil;
import com.melmevex.shaqiudaxue.app.ActivityStack;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.model.home.JumpCodeModel;
import com.melmevex.shaqiudaxue.process.ProcessUtils;
import com.melmevex.shaqiudaxue.service.MusicService;
import com.melmevex.shaqiudaxue.service.ProcessService;
import com.melmevex.shaqiudaxue.utils.ClipboardJumpHandler;
import com.melmevex.shaqiudaxue.utils.EventBusUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ScreenAdapter;
import com.melmevex.shaqiudaxue.utils.ServiceUtils;
import com.melmevex.shaqiudaxue.widget.JumpCodeDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, ClipboardJumpHandler.OnCodeListener {
    /**
     * Simple name of the runtime subclass rather than of BaseActivity, because getClass is
     * evaluated per instance.
     */
    public String className = getClass().getSimpleName();
    /**
     * Storage read and write permissions, in the varargs form that hasPermissions and
     * EasyPermissions accept.
     */
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Carries only the delayed clipboard check. onPause clears every pending message on it, so the
     * check runs only if the activity stays resumed for the full second.
     */
    private final Handler mCheckHandler = new Handler();


    /**
     * 初始化Push配置和统计
     */
    private void initPushAndStats() {
        // Both flags come from the "sp_name" preferences and default to false, so nothing in this
        // method runs until the agreement flag has been written.
        boolean isShowPrivacyAgreement = SPUtils.getInstance("sp_name").getBoolean("is_show_privacy_agreement", false);
        boolean isChecked = SPUtils.getInstance("sp_name").getBoolean("show_push", false);
        if (isShowPrivacyAgreement) {
            if (UMUtils.isMainProgress(this)) {
                // In the main process the SDK setup runs on a new thread. isChecked is captured at
                // this moment, so later preference changes do not reach that thread.
                new Thread(() -> initPushAgent(isChecked)).start();
            } else {
                // Other processes initialise inline, using the activity itself as context.
                UMGameAgent.init(this);
                PushAgent.getInstance(this).onAppStart();
                if (isChecked) {
                    // This early return also skips the ActivityStack registration below, so in a
                    // non-main process with push turned on the activity is not pushed, although
                    // onDestroy still asks ActivityStack to remove it.
                    return;
                }
                // When the user has not turned push on, push is disabled right after onAppStart.
                // Neither callback changes any state.
                PushAgent.getInstance(this).disable(new IUmengCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure(String errCode, String errCodeDesc) {
                        String message = "关闭通知失败 s:" + errCode + ",s1:" + errCodeDesc;

                    }
                });
            }
            ActivityStack.getInstance().pushActivity(this);
        }
    }

    private void initPushAgent(boolean isChecked) {
        // Runs on its own thread, hence the application context instead of the activity. The
        // sequence otherwise matches the non-main branch of initPushAndStats.
        UMGameAgent.init(getApplicationContext());
        PushAgent.getInstance(getApplicationContext()).onAppStart();
        if (isChecked) {
            return;
        }
        PushAgent.getInstance(getApplicationContext()).disable(new IUmengCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(String errCode, String errCodeDesc) {
                String message = "关闭通知失败 s:" + errCode + ",s1:" + errCodeDesc;
            }
        });
    }

    /**
     * Order is status bar styling first, then EventBus registration (which asks the overridable
     * usesEventBus), then push and statistics.
     */
    private void init() {
        initStatusBar();
        registerEventBus();
        initPushAndStats();
    }

    /**
     * 初始化状态栏
     */
    protected void initStatusBar() {
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * Checks the clipboard again one second after every resume. The Handler is tied to the looper
     * of the thread that created the activity, which is the main thread.
     */
    protected void scheduleDelayedCheck() {
        mCheckHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ClipboardJumpHandler.checkClipboard(BaseActivity.this, BaseActivity.this);
            }
        }, 1000);
    }

    /**
     * Repeats onAppStart before enable, matching the start-up sequence. A failure is not reported
     * back to the caller.
     */
    public void enablePush() {
        PushAgent.getInstance(this).onAppStart();
        PushAgent.getInstance(this).enable(new IUmengCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(String errCode, String errCodeDesc) {
                String message = "通知开启失败" + errCode + "," + errCodeDesc;
            }
        });
    }

    @Override
    public Resources getResources() {
        // Every lookup through this activity, including getStatusBarHeight and framework calls,
        // receives the Resources returned by ScreenAdapter.resetFontScale.
        return ScreenAdapter.resetFontScale(super.getResources());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so share flows started through the SDK can complete.
        // Subclasses overriding this must call super.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only a font scale that ScreenAdapter judges too large triggers the extra getResources
        // call, and it runs before super handles the new configuration.
        if (ScreenAdapter.isFontScaleTooLarge(newConfig)) {
            getResources(); // Ensure font scale is reset.
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onDestroy() {
        // Requests tagged with this activity are cancelled before the framework teardown starts.
        HttpClientUtils.cancelByTag(this);
        super.onDestroy();
        ActivityStack.getInstance().removeActivity(this);
        // Must mirror registerEventBus, so usesEventBus should return the same value for the
        // activity's whole life.
        if (usesEventBus())
            EventBusUtils.unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing null removes every pending callback and message, cancelling a clipboard check
        // scheduled by onResume.
        mCheckHandler.removeCallbacksAndMessages(null);
        // shouldTrackPage is asked separately here and in onResume, so page start and end pair up
        // only if it returns a constant.
        if (shouldTrackPage())
            MobclickAgent.onPageEnd(this.getClass().getName());

        MobclickAgent.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions reports the outcome through onPermissionsGranted or onPermissionsDenied,
        // both left empty here for subclasses to override.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldTrackPage()) {
            MobclickAgent.onPageStart(this.getClass().getName());
        }
        MobclickAgent.onResume(this);

        // On resume while isProcessRunning holds, a running ProcessService, such as one started by
        // an earlier onStop, is stopped.
        if (isProcessRunning() && ServiceUtils.isServiceRunning(this, ProcessService.class.getName())) {
            //保活服务正在运行时停止保活服务
            Intent intent = new Intent(this, ProcessService.class);
            this.stopService(intent);
        }
        // Stores the current isProcessRunning result in VC_TalkAPP.initialized.
        setProcessRunning(isProcessRunning());
        scheduleDelayedCheck();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // When isProcessRunning holds, nothing is started on stop.
        if (isProcessRunning()) {
            return;
        }

        // ProcessService starts only when MusicService is running and reports playback, so a
        // paused player leaves it off.
        if (ServiceUtils.isServiceRunning(this, MusicService.class.getName())) {
            if (MusicService.isPlaying()) {
                //仅在当前有音频播放时启动保活服务
                Intent intent = new Intent(this, ProcessService.class);
                // From Android 8.0 a service launched from the background must use
                // startForegroundService, which obliges the service to call startForeground
                // shortly afterwards.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //兼容8.0
                    this.startForegroundService(intent);
                } else {
                    this.startService(intent);
                }
            }
        }
    }

    @Override
    public void onCodeReceived(String code) {
        // Parsing and the dialog are posted to the UI thread, whichever thread delivered the code.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JumpCodeModel jumpCodeModel = GsonUtil.fromJson(code, JumpCodeModel.class);
                // Only a response whose code field is 200 opens the dialog; any other code is
                // ignored.
                if (jumpCodeModel.getCode() == 200) {
                    new JumpCodeDialog(BaseActivity.this, jumpCodeModel.getData()).show();
                }
            }
        });
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    /**
     * Override to return false to skip page start and end reporting. MobclickAgent.onResume and
     * onPause still run either way.
     */
    protected boolean shouldTrackPage() {
        return true;
    }

    protected void setProcessRunning(boolean isProcessRunning) {
        // Writes only on a change, though the outcome equals an unconditional assignment.
        if (VC_TalkAPP.initialized == isProcessRunning) {
            return;
        }
        VC_TalkAPP.initialized = isProcessRunning;
    }

    public boolean isProcessRunning() {
        // Delegates to ProcessUtils.isInProcess with the package name and the fixed argument 2.
        return ProcessUtils.isInProcess(this, 2, getPackageName());
    }


    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    public int getStatusBarHeight() {
        // Looks up the platform dimension by name. If it were absent the identifier would be 0,
        // and getDimensionPixelSize would throw Resources.NotFoundException.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return getResources().getDimensionPixelSize(resourceId);
    }

    /**
     * Helper method for available permissions check
     *
     * @param perms permission need to check
     * @return Check if all permissions are granted
     */
    public boolean hasPermissions(@NonNull String... perms) {
        return EasyPermissions.hasPermissions(this, perms);
    }

    /**
     * 子类是否使用EventBus
     */
    public boolean usesEventBus() {
        // Subclasses return true to be registered in onCreate and unregistered in onDestroy.
        return false;
    }


    protected void registerEventBus() {
        if (usesEventBus())
            EventBusUtils.register(this);
    }
}
