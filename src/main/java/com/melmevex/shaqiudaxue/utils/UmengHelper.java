/*
 * Sets up the Umeng share, analytics and push SDKs, and turns a tapped push notification into an
 * activity launch. The click handler reads the message's extra map. If it has neither jumpType nor
 * type, the SDK default launch is used. Otherwise getIntentByJumpType builds the target intent.
 * That intent is started alone when the app process is alive, or stacked on top of
 * MainHomeActivity when it is not. Some targets need a logged-in user and start one-click login
 * instead.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.melmevex.shaqiudaxue.activity.details.DetailActivity;
import com.melmevex.shaqiudaxue.activity.home.BannerVipRevealActivity;
import com.melmevex.shaqiudaxue.activity.home.MainHomeActivity;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentActivity;
import com.melmevex.shaqiudaxue.activity.home.employment.JobDescriptionActivity;
import com.melmevex.shaqiudaxue.activity.home.pack.PackingCourseDetailActivity;
import com.melmevex.shaqiudaxue.activity.personal.CouponActivity;
import com.melmevex.shaqiudaxue.activity.personal.H5Activity;
import com.melmevex.shaqiudaxue.activity.personal.IntegralActivity;
import com.melmevex.shaqiudaxue.activity.personal.InviteActivity;
import com.melmevex.shaqiudaxue.activity.personal.MallActivity;
import com.melmevex.shaqiudaxue.activity.personal.RedeemCodeActivity;
import com.melmevex.shaqiudaxue.activity.subject.SubjectActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.Map;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class UmengHelper {
    private static final String TAG = "vvvvvv Umneng";

    /**
     * Created lazily on the first getInstance call with no locking, so callers share one instance
     * and its two handler fields.
     */
    private static UmengHelper mUmengHelper;

    public static UmengHelper getInstance() {
        if (mUmengHelper == null) {
            mUmengHelper = new UmengHelper();
        }
        return mUmengHelper;
    }

    //*********************************分享和登錄*******************************//
    public void initUMShareLogin(Context context) {
        // The share SDK instance is obtained before the platform keys are registered.
        UMShareAPI.get(context);
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        // QQ和Qzone appid appkey
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        //新浪微博 appkey appsecret
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com");
    }

    //********************************分析统计集成*******************************//
    public void initUMengGome(Context context) {
        // Arguments are the app key, a null channel, the phone device type and the push secret;
        // push registration itself happens separately in initUMengPush.
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", null, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
    }

    //*********************************推送统计集成*******************************//
    public void initUMengPush(Context context) {

        // The context must be the Application, because HuaWeiRegister below casts it; any other
        // context type throws ClassCastException there.
        PushAgent pushAgent = PushAgent.getInstance(context);
        //注册推送服务 每次调用register都会回调该接口
        pushAgent.register(new IUmengRegisterCallback() {
            // The device token is only logged here; it is neither stored nor sent anywhere.
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回deviceToken deviceToken是推送消息的唯一标志
                LogUtils.e("vvvv : " + deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                LogUtils.e("vvvv : " + errDesc);
            }
        });
        //! 设置消息处理类的回调 , 不设置为默认实现
        pushAgent.setMessageHandler(mUmengMessageHandler);
        //！设置点击通知栏或自定义消息回调处理类
        pushAgent.setNotificationClickHandler(mUmengNotificationClickHandler);

        //集成小米推送 第三个参数 为友盟后台 小米推送官网生成的appsecret
        MiPushRegistar.register(context, "YOUR_MI_PUSH_APP_ID", "YOUR_MI_PUSH_APP_KEY");
        //集成华为推送
        HuaWeiRegister.register((Application) context);
        //集成魅族推送 参数标签 为 app id 和 mzpush 官网生成的 appsecret
        MeizuRegister.register(context, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_SECRET");
        //集成oppo推送
        OppoRegister.register(context, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        //集成vivo推送
        VivoRegister.register(context);
    }

    /**
     * Pass-through messages are only logged, posted onto the main thread; nothing is shown to the
     * user.
     */
    private UmengMessageHandler mUmengMessageHandler = new UmengMessageHandler() {
        @Override
        public void dealWithCustomMessage(final Context context, final UMessage uMessage) {
            //收到透传消息 透传的消息 需要 用户自己处理
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Log.e(TAG, "run: " + uMessage);
                }
            });
        }
    };

    /**
     * Only launchApp changes behaviour; the other overrides just delegate to the SDK defaults.
     */
    private UmengNotificationClickHandler mUmengNotificationClickHandler = new UmengNotificationClickHandler() {

        @Override
        public void dealWithCustomAction(Context context, UMessage uMessage) {
            super.dealWithCustomAction(context, uMessage);
        }

        @Override
        public void launchApp(Context context, UMessage uMessage) {
            //没有跳转类型时按默认方式启动APP
            if (uMessage.extra == null || (StringUtils.isEmpty(uMessage.extra.get("jumpType")) && StringUtils.isEmpty(uMessage.extra.get("type")))) {
                super.launchApp(context, uMessage);
                return;
            }
            String packageName = context.getPackageName();
            try {
                // SystemUtils.isAppAlive picks between starting the target alone and building a
                // stack under the home screen.
                if (SystemUtils.isAppAlive(context, packageName)) {//APP存活

                    startActivityByUMengPushAppAlive(context, uMessage);
                } else {
                    startActivityByUMengPushAPPDied(context, uMessage);
                }
            } catch (NumberFormatException e) {
                super.launchApp(context, uMessage);
            }
        }

        @Override
        public void openUrl(Context context, UMessage uMessage) {
            super.openUrl(context, uMessage);
        }

        @Override
        public void openActivity(Context context, UMessage uMessage) {
            super.openActivity(context, uMessage);
        }
    };

    /**
     * Starting both intents together puts MainHomeActivity beneath the target, so pressing back
     * from the target lands on the home screen.
     */
    private void startActivityByUMengPushAPPDied(Context context, UMessage uMessage) {

        Intent mainActivity = new Intent(context, MainHomeActivity.class);
        Intent jumpIntent = getIntentByJumpType(context, uMessage.extra);
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The intent is null for an unrecognised type or when login was required, so only the home
        // screen opens.
        if (jumpIntent == null) {
            context.startActivity(mainActivity);
        } else {
            context.startActivities(new Intent[]{mainActivity, jumpIntent});
        }
    }




    /**
     * When the intent is null nothing is started here, although getIntentByJumpType may already
     * have started the login flow.
     */
    public void startActivityByUMengPushAppAlive(Context context, UMessage uMessage) {
        Intent intent = getIntentByJumpType(context, uMessage.extra);
        if (intent != null) {
            // A new-task flag is needed because this context may not be an Activity, and starting
            // an activity from a non-Activity context requires it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * The map must be non-null. A missing linkId makes the numeric branches throw
     * NumberFormatException, which this method leaves to the caller.
     */
    public Intent getIntentByJumpType(Context context, Map<String, String> map) {

        Intent intent = null;


        String typeKey;
        // A non-empty jumpType takes priority. For {jumpType:"", type:"专题", linkId:"12"}, "type"
        // is read, so SubjectActivity opens with id 12.
        if (!StringUtils.isEmpty(map.get("jumpType"))) {
            typeKey = "jumpType";
        } else {
            typeKey = "type";
        }
        String jump = map.get(typeKey);
        if ("课程".equals(jump)) {
            //linkId课程id
            intent = new Intent(context, DetailActivity.class);
            intent.setClass(context, DetailActivity.class);
            Bundle bundle = new Bundle();
            // parseInt throws NumberFormatException if linkId is absent or not a number; launchApp
            // catches it.
            bundle.putInt("courseID", Integer.parseInt(map.get("linkId")));
            intent.putExtras(bundle);
        } else if ("专题".equals(jump)) {
            intent = new Intent(context, SubjectActivity.class);
            intent.putExtra("id", Integer.parseInt(map.get("linkId")));
            intent.putExtra("title", map.get("title"));
        } else if ("支付".equals(jump) || "支付投资".equals(jump)) {
            intent = new Intent(context, BannerVipRevealActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("tab_index", 0);
            //0全产品 4投资 5创业6 财富
            bundle.putInt("vip_id", 4);
            intent.putExtras(bundle);
        } else if ("支付创业".equals(jump)) {
            intent = new Intent(context, BannerVipRevealActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("tab_index", 0);
            //0全产品 4投资 5创业6 财富
            bundle.putInt("vip_id", 5);
            intent.putExtras(bundle);
        } else if ("支付财富".equals(jump)) {
            intent = new Intent(context, BannerVipRevealActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("tab_index", 0);
            //0全产品 4投资 5创业6 财富
            bundle.putInt("vip_id", 6);
            intent.putExtras(bundle);
        } else if ("支付证书".equals(jump)) {
            intent = new Intent(context, BannerVipRevealActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("tab_index", 1);
            intent.putExtras(bundle);
        } else if ("H5".equals(jump) || "h5".equals(jump)) {
            intent = new Intent(context, H5Activity.class);
            intent.putExtra("sendUrl", map.get("sendUrl"));
            intent.putExtra("title", map.get("title"));
            intent.putExtra("shareTitle", map.get("shareTitle"));
            intent.putExtra("shareContent", map.get("shareContent"));
            intent.putExtra("sharePic", map.get("sharePic"));
        } else if ("打包课".equals(jump)) {
            //打包课
            intent = new Intent(context, PackingCourseDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("packId", Integer.parseInt(map.get("linkId")));
            intent.putExtras(bundle);
        } else if ("职位详情".equals(jump)) {
            //职位详情
            intent = new Intent(context, JobDescriptionActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("positionId", Integer.parseInt(map.get("linkId")));
            intent.putExtras(bundle);
        } else if ("专栏".equals(jump)) {
            // 专栏
            intent = new Intent(context, SpecialColumnGovernmentActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("special_column_id", Integer.parseInt(map.get("linkId")));
            intent.putExtras(bundle);
        } else {
            //类型是    任务中心 兑换码 邀请好友页 积分商城 ，只有登录了，才能跳转到相应页面
            if (!UserInfoUtils.userIsLogin(context)) {
                //未登录
                startLoginActivity(context);
                // Returning null makes the alive path start nothing and the not-alive path open
                // only the home screen.
                return null;
            }
            // A signed-in user with a value none of these branches match gets a null intent back.
            if ("任务中心".equals(jump)) {
                intent = new Intent(context, IntegralActivity.class);
            } else if ("积分商城".equals(jump)) {
                intent = new Intent(context, MallActivity.class);
            } else if ("邀请好友页".equals(jump)) {
                intent = new Intent(context, InviteActivity.class);
            } else if ("兑换码".equals(jump)) {
                intent = new Intent(context, RedeemCodeActivity.class);
            } else if ("优惠券".equals(jump)) {
                intent = new Intent(context, CouponActivity.class);
                intent.putExtra("coupon_entrance_id", 1);
            }

        }
        return intent;
    }

    private void startLoginActivity(Context context) {
        // The login result is ignored, so the requested page is not opened after a successful
        // login.
        LoginUtils.getInstance().oneClickLogin(context, new LoginUtils.OneClickLoginListener() {
            @Override
            public void oneClickLoginResult(boolean isSuccess, String msg) {
            }
        }, 1);
    }
}
