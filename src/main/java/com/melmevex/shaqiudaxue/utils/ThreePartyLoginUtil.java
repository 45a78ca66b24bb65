/*
 * Runs a third-party login through the Umeng social SDK and forwards the result to the app server.
 * login checks whether the platform is already authorized. If so, it asks the SDK for user info at
 * once; otherwise it runs OAuth first and asks for the info from that step's completion callback.
 * Both paths end in the same info listener, whose success hands the SDK's map to loadUserInfo.
 * loadUserInfo adds device fields and posts the map to the third-login endpoint. A caller-supplied
 * listener then receives the server body and that same map.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.Activity;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.melmevex.shaqiudaxue.activity.VC_TalkOkHttp;
import com.melmevex.shaqiudaxue.widget.LoadingDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 三方登录相关功能
 */
public class ThreePartyLoginUtil {

    /**
     * volatile lets the double-checked getInstance read a fully built instance, without locking
     * once it is set.
     */
    private static volatile ThreePartyLoginUtil util;

    public static ThreePartyLoginUtil getInstance() {
        if (util == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (ThreePartyLoginUtil.class) {
                if (util == null) {
                    util = new ThreePartyLoginUtil();
                }
            }
        }
        return util;
    }

    /**
     * Shows a loading dialog while the SDK works and closes it on completion, error or cancel. The
     * listener is called only when the server answers with status 200.
     */
    public void login(final Activity activity, final SHARE_MEDIA platform, final ThreePartyLoginListener listener) {
        final UMShareAPI shareAPI = UMShareAPI.get(activity);

        final LoadingDialog dialog = new LoadingDialog(activity);
        dialog.setTitle("登录中...");
        // Both branches share this listener, so the info step ends the dialog the same way whether
        // or not OAuth ran first.
        final UMAuthListener umInfoListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                SocializeUtils.safeShowDialog(dialog);
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                SocializeUtils.safeCloseDialog(dialog);
                loadUserInfo(share_media, map, listener);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                SocializeUtils.safeCloseDialog(dialog);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                SocializeUtils.safeCloseDialog(dialog);
            }
        };
        if (shareAPI.isAuthorize(activity, platform)) {
            shareAPI.getPlatformInfo(activity, platform, umInfoListener);
        } else {
            shareAPI.doOauthVerify(activity, platform, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                    SocializeUtils.safeShowDialog(dialog);
                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    // The dialog is left open here, and the info listener closes it when the info
                    // request ends.
                    shareAPI.getPlatformInfo(activity, platform, umInfoListener);
                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    SocializeUtils.safeCloseDialog(dialog);
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                    SocializeUtils.safeCloseDialog(dialog);
                }
            });
        }
    }

    /**
     * 请求
     *
     * @param platform
     * @param map
     */
    private void loadUserInfo(final SHARE_MEDIA platform, final Map map, final ThreePartyLoginListener listener) {
        // The SDK's own result map is changed in place and later passed to the listener, so the
        // listener also sees these added fields.
        map.put("appId", DeviceUtils.getAndroidID());
        map.put("phoneSysParam", PhoneUtils.getIMEI());
        map.put("source", "android");
        // Only WeChat maps to type 1 and QQ to 2, and any other platform is posted without a type.
        if (platform == SHARE_MEDIA.WEIXIN)
            map.put("type", String.valueOf(1));
        else if (platform == SHARE_MEDIA.QQ)
            map.put("type", String.valueOf(2));


        OKHttpUtils.doPostFromMap(VC_TalkOkHttp.THIRD_LOGIN, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                com.blankj.utilcode.util.ToastUtils.showShort("登录失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-200 status only closes the response, so neither the listener nor a toast
                // is triggered.
                if (response.code() == 200) {
                    // ResponseBody.string() reads the whole body and closes it, so this branch
                    // needs no separate close.
                    if (listener != null)
                        listener.threePartyLoginResult(response.body().string(), map);
                    else
                        response.close();
                } else {
                    response.close();
                }
            }
        });


    }


    /**
     * Implemented by callers of login: resultData is the raw server body and data is the map that
     * was posted.
     */
    public interface ThreePartyLoginListener {
        /**
         * 登录回调
         */
        void threePartyLoginResult(String resultData, Map data);
    }
}
