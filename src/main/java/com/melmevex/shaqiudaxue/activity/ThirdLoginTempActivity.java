/*
 * Runs a third-party login from a short-lived activity. onCreate reads the platform name from the
 * launching intent and starts the login with loginCallback, which passes a successful result to
 * handleLogin. handleLogin parses the server reply, saves the token, then either opens phone
 * binding or completes the login and closes. onActivityResult forwards results to the share SDK
 * and then finishes.
 */
package com.melmevex.shaqiudaxue.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.personal.OneClickLoginBindingActivity;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.StringUtils;
import com.melmevex.shaqiudaxue.utils.ThirdPartyLogin;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 启动第三方登录的临时Activity
 */
public class ThirdLoginTempActivity extends BaseActivity {
    ThirdPartyLogin.LoginCallback loginCallback = new ThirdPartyLogin.LoginCallback() {
        @Override
        public void onSuccess(String json, Map map) {
            handleLogin(ThirdLoginTempActivity.this, json, map);
        }
    };

    private void handleLogin(final Activity activity, String json, Map map) {
        UserDataModel dataModel = GsonUtil.fromJson(json, UserDataModel.class);
        // Any code other than 200 only shows the server message; the activity is not finished on
        // this path.
        if (dataModel.getCode() != 200) {
            ToastUtils.showShort(dataModel.getMsg());
        } else {
            //保存用户token
            if (StringUtils.isNotEmpty(dataModel.getData().getAuthorization()))
                SPUtils.getInstance("sp_name").put(
                        "token", dataModel.getData().getAuthorization());
            UserDataModel.DataBean dataBean = dataModel.getData();
            // Binding 0 opens the binding screen without finishing this activity.
            if (dataBean.getBinding() == 0) {//0未绑定
                OneClickLoginBindingActivity.start(activity, dataBean.getId(), map, 1);
            } else {
                // The type entry picks the analytics provider and the stored last_login_type: "1"
                // records Wechat and 1, and "2" records QQ and 2. Any other value, or a missing
                // key, records neither but still finishes the login.
                if (map.containsKey("type")) {
                    if (map.get("type").equals("1")) {
                        MobclickAgent.onProfileSignIn("Wechat", String.valueOf(dataModel.getData().getId()));
                        SPUtils.getInstance("sp_name").put("last_login_type", 1);
                    } else if (map.get("type").equals("2")) {
                        MobclickAgent.onProfileSignIn("QQ", String.valueOf(dataModel.getData().getId()));
                        SPUtils.getInstance("sp_name").put("last_login_type", 2);
                    }
                }
                OneClickLoginHelper.getInstance().finishLogin(activity, dataModel);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK needs the raw result to deliver the platform's authorization back to its
        // listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // For request 1, a result of RESULT_OK or 2 becomes result 1 for the caller. The activity
        // finishes on every result.
        if (requestCode == 1 && (resultCode == RESULT_OK || resultCode == 2)) {
            setResult(1);
        }
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_login_temp);
        // The intent must carry a SHARE_MEDIA string extra naming the platform.
        String platformName = getIntent().getExtras().getString("SHARE_MEDIA");
        SHARE_MEDIA platform = SHARE_MEDIA.convertToEmun(platformName);
        ThirdPartyLogin.getInstance().login(this, platform, loginCallback);
    }
}
