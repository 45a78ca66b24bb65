/*
 * Signs in through a UMeng social platform and posts the platform's profile to the app server. If
 * the platform is already authorized, the profile is fetched at once; otherwise OAuth runs first
 * and its success triggers the same fetch. The profile map, with type and appId added, is posted
 * to the third-login endpoint, and a 200 body is handed to LoginCallback. One loading dialog per
 * login call is shared by both listeners.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;
import com.melmevex.shaqiudaxue.widget.TitleLoadingDialog;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ThirdPartyLogin {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile ThirdPartyLogin instance;

    public static ThirdPartyLogin getInstance() {
        if (instance == null) {
            synchronized (ThirdPartyLogin.class) {
                if (instance == null) {
                    instance = new ThirdPartyLogin();
                }
            }
        }
        return instance;
    }

    public void login(Activity activity, SHARE_MEDIA type, LoginCallback loginCallback) {
        UMShareAPI api = UMShareAPI.get(activity);

        // A new dialog for each call; whichever listener starts first shows it, and error or
        // cancel close it.
        TitleLoadingDialog loading = new TitleLoadingDialog(activity);
        loading.setLoadingText("登录中...");

        UMAuthListener infoListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                SocializeUtils.safeShowDialog(loading);
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                postLoginToServer(share_media, map, loginCallback, loading);
                // The dialog closes as soon as postLoginToServer returns, not when the server
                // replies; onFailure also dismisses it if it is still showing.
                SocializeUtils.safeCloseDialog(loading);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                SocializeUtils.safeCloseDialog(loading);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                SocializeUtils.safeCloseDialog(loading);
            }
        };

        UMAuthListener listener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                SocializeUtils.safeShowDialog(loading);
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // 获取平台信息
                api.getPlatformInfo(activity, share_media, infoListener);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                SocializeUtils.safeCloseDialog(loading);
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                SocializeUtils.safeCloseDialog(loading);
            }
        };

        // Already-authorized platforms skip the OAuth screen and go straight to the profile
        // request.
        if (api.isAuthorize(activity, type)) {
            api.getPlatformInfo(activity, type, infoListener);
        } else {
            api.doOauthVerify(activity, type, listener);
        }
    }

    private void postLoginToServer(final SHARE_MEDIA type, final Map params, final LoginCallback loginCallback, final TitleLoadingDialog loading) {
        // WEIXIN sends type 1 and QQ sends type 2; other platforms send no type. The platform's
        // own map is modified in place.
        if (type == SHARE_MEDIA.WEIXIN) {
            params.put("type", String.valueOf(1));
        } else if (type == SHARE_MEDIA.QQ) {
            params.put("type", String.valueOf(2));
        }
        params.put("appId", AppInfo.getAppId());

        HttpClientUtils.post("/api/loginCenter/v4.0/thirdLogin", params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (loading.isShowing()) {
                    loading.dismiss();
                }
                ToastUtils.showShort("登录失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // Responses whose code() is not 200 reach neither the callback nor a toast.
                    if (loginCallback != null) {
                        // The same params map, including type and appId, goes to the caller along
                        // with the body text, which can be read only once.
                        loginCallback.onSuccess(response.body().string(), params);
                    }
                } else {
                    response.close();
                }
            }
        });
    }

    public interface LoginCallback {
        void onSuccess(String result, Map params);
    }

}
