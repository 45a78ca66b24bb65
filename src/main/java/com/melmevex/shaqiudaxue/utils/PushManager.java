/*
 * Sets up the push notification and social sharing SDKs and sends push clicks to the right screen
 * in the app. A lazily created singleton holds the app key and secret. initAccs uses them for the
 * ACCS client setup and for Umeng pre-init, and initUmeng uses them for full init. registerPush
 * registers the device and uploads the returned token for logged-in users. In the main process
 * only, it also installs the message and click handlers and the vendor push channels. Clicks whose
 * extras name a jump go through JumpUtils to the matching screen.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.taobao.accs.ACCSClient;
import com.taobao.accs.AccsClientConfig;
import com.taobao.agoo.TaobaoRegister;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushManager {
    private static final String LOG_TAG = "vvvvvv Umneng";
    private static PushManager instance;
    String umengAppKey = "YOUR_UMENG_APP_KEY";
    String umengAppSecret = "YOUR_UMENG_APP_SECRET";

    /**
     * Created on the first call and reused afterwards.
     */
    public static PushManager getInstance() {
        if (instance == null)
            instance = new PushManager();
        return instance;
    }

    /**
     * 自定义消息的回调方法
     */
    private UmengMessageHandler messageHandler = new UmengMessageHandler() {

        @Override
        public void dealWithCustomMessage(final Context context, final UMessage msg) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    String text = "run: " + msg;
                }
            });

        }

    };

    /**
     * Every override here passes through to the SDK default except launchApp.
     */
    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler() {
        @Override
        public void dealWithCustomAction(Context context, UMessage msg) {
            super.dealWithCustomAction(context, msg);
        }

        /**
         * 消息带有跳转参数时自行跳转，否则按默认方式启动应用
         */
        @Override
        public void launchApp(Context context, UMessage msg) {
            // A jump is taken when the extras hold a non-empty jumpType or type. Otherwise, or if
            // a NumberFormatException escapes the jump, the SDK's default launch runs.
            if(msg.extra != null && (!com.blankj.utilcode.util.StringUtils.isEmpty(msg.extra.get("jumpType")) || !com.blankj.utilcode.util.StringUtils.isEmpty(msg.extra.get("type"))))
            {
                try {
                    // In the main process the target screen opens directly; in any other process
                    // the home screen starts with the target screen on top of it.
                    if (AppInitializer.isMainProcess(context)) {
                        startActivityFromMessage(context, msg);//打开相应的推送页面
                    } else {
                        startHomeActivity(context, msg);//打开首页
                    }
                } catch (NumberFormatException e) {
                    super.launchApp(context, msg);
                }
            } else {
                super.launchApp(context, msg);
            }
        }

        @Override
        public void openActivity(Context context, UMessage uMessage) {
            super.openActivity(context, uMessage);
        }

        @Override
        public void openUrl(Context context, UMessage uMessage) {
            super.openUrl(context, uMessage);
        }
    };


    /**
     * 启动首页
     */
    private void startHomeActivity(Context context, UMessage msg) {
        // startActivities stacks the target on top of the home screen, so leaving the target
        // returns to home. A null target opens the home screen alone.
        Intent homeIntent = new Intent(context, MainHomeActivity.class);
        Intent appIntent = JumpUtils.buildJumpIntent(context, msg.extra);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (appIntent == null) {
            context.startActivity(homeIntent);
        } else {
            context.startActivities(new Intent[]{homeIntent, appIntent});
        }

    }

    private void uploadDeviceToken(String device_token) {
        // Tokens are sent only for logged-in users. The failure callback does nothing, so a lost
        // upload waits for the next successful register callback.
        if (!UserUtils.isLoggedIn(VC_TalkAPP.appContext)) return;
        Map<String, Object> transmitMap = new HashMap<>();
        transmitMap.put("deviceToken", device_token);
        HttpClientUtils.postForm("/api/sysConfig/v3.0/getUmengPushDeviceToken", transmitMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body is not read; closing the response releases the connection.
                response.close();
            }
        });
    }

    public void disablePush(final Context context) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.disable(new IUmengCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                String msg = "关闭通知开启失败" + errCode + "," + errDesc;
            }
        });
    }

    public void enablePush(final Context context) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.enable(new IUmengCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                String msg = "通知开启失败" + errCode + "," + errDesc;
            }
        });
    }

    /**
     * 初始化分享sdk,配置微信，QQ,微博三个平台信息
     */
    public void initShareSdk(Context context) {
        UMShareAPI.get(context);

        // Each of the three share platforms gets an app id and secret, and all three use the same
        // FileProvider authority when sharing files.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        //微信 appid appsecret

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        // QQ和Qzone appid appkey

        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY"
                , "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");
//    sina appkey /sina appsecret /回调地址

        PlatformConfig.setWXFileProvider("com.melmevex.shaqiudaxue.provider");
        PlatformConfig.setQQFileProvider("com.melmevex.shaqiudaxue.provider");
        PlatformConfig.setSinaFileProvider("com.melmevex.shaqiudaxue.provider");

    }

    /**
     * 初始化  umeng 相关的sdk.
     */
    public void initUmeng(Context context) {
        // The channel comes from AppInfoUtils.getChannel, the same source preInit uses in
        // initAccs, so both report the same channel once it is cached.
        UMConfigure.init(context, umengAppKey
                , AppInfoUtils.getChannel(VC_TalkAPP.appContext), UMConfigure.DEVICE_TYPE_PHONE, umengAppSecret);
    }

    /**
     * 注册友盟，设备唯一标识token
     */
    public void registerPush(final Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        //注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(final String deviceToken) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                com.blankj.utilcode.util.LogUtils.d("vvvv" + " :  onSuccess" + deviceToken);
                uploadDeviceToken(deviceToken);//上传设备唯一标识的token
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                com.blankj.utilcode.util.LogUtils.d("vvvv" + " :" + " onFailure" + errDesc);
            }
        });

        // Handlers and vendor channels are set up only in the main process. One vendor
        // registration casts the context to Application, so callers must pass the Application
        // here.
        if (AppInitializer.getInstance().isMainProcess(context)) {
            mPushAgent.setMessageHandler(messageHandler);
            mPushAgent.setNotificationClickHandler(clickHandler);

            MiPushRegistar.register(context, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
            HuaWeiRegister.register((Application) context);
            // OPPO通道注册
            OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");

            //vivo 通道注册
            VivoRegister.register(context);
        }
    }

    /**
     * 初始化ACCS 配置等
     */
    public void initAccs(Context context) {
        try {
            AccsClientConfig.Builder builder = new AccsClientConfig.Builder();
            // The ACCS app key is the Umeng key with "umeng:" in front, and "default" is the same
            // tag later given to setAccsConfigTag.
            builder.setAppKey("umeng:" + umengAppKey);
            builder.setAppSecret(umengAppSecret);
            builder.setTag("default");
            ACCSClient.init(context, builder.build());

            TaobaoRegister.setAccsConfigTag(context, "default");
        } catch (Exception e) {
            // A failure during ACCS setup is printed and skipped, so the pre-init below still
            // runs.
            e.printStackTrace();
        }

        String channelText = "渠道" + AppInfoUtils.getChannel(context);
        //友盟预初始化
        UMConfigure.preInit(context, umengAppKey, AppInfoUtils.getChannel(context));

    }

    /**
     * 依赖于启动信息跳转
     */
    public void startActivityFromMessage(final Context context, final UMessage msg) {

        // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context, such as the click
        // handler's. A null intent starts nothing.
        Intent intent = JumpUtils.buildJumpIntent(context, msg.extra);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

    }
}
