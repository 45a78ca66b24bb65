/*
 * Wraps a caller's OkHttp callback and screens each response before passing it on. A non-200
 * status, a missing or unparsable body, or a body code of 403 is handled here with a toast or a
 * login prompt, and the delegate is not called. Any Authorization header on a 200 response is
 * saved, and OKHttpUtils' interceptor attaches it to later requests. Network failures pass
 * straight through.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.melmevex.shaqiudaxue.activity.ThirdLoginTempActivity;
import com.melmevex.shaqiudaxue.activity.personal.LoginActivity;
import com.melmevex.shaqiudaxue.activity.personal.OneClickLoginActivity;
import com.melmevex.shaqiudaxue.app.ActivityStack;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.model.BaseModel;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okio.BufferedSource;

public class ResponseCallback implements Callback {
    /**
     * Receives failures and only those responses that pass every check in onResponse.
     */
    private final Callback delegate;

    public ResponseCallback(Callback delegate) {
        this.delegate = delegate;
    }

    /**
     * Posts the toast to the main thread's Looper, so the calling thread is not held.
     */
    private void showToast(String message) {
        new Handler(Looper.getMainLooper()).post(() -> ToastUtil.showShort(VC_TalkAPP.appContext, message));
    }

    
    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        delegate.onFailure(call, e);
    }

    
    @Override
    public void onResponse(@NonNull Call call, Response response) throws IOException {
        // For any non-200 status, neither delegate method is called, so the caller gets no
        // notification.
        if(response.code() != 200){
            response.close();
            showToast("网络异常");
            return;
        }

        // Saves a non-empty Authorization header under the key the client interceptor reads.
        String token = response.header("Authorization");
        if(!TextUtils.isEmpty(token)){
            com.blankj.utilcode.util.SPUtils.getInstance("sp_name").put("authorization_vctalk", token);
        }

        if (response.body() == null) {
            showToast("数据异常01");
            return;
        }

        // Read the body from a copy of the buffer so the delegate can still consume it
        BufferedSource source = response.body().source();
        // Buffers the whole body and reads a clone of the buffer. The delegate can then still read
        // the full body from the response.
        source.request(Long.MAX_VALUE);
        String responseBody = source.buffer().clone().readString(StandardCharsets.UTF_8);
        BaseModel body = null;
        try {
            body = GsonUtil.fromJson(responseBody, BaseModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(body == null){
            response.close();
            showToast("数据异常02");
            return;
        }
        // On a body code of 403, the response is closed and a one-click login is started on the UI
        // thread. The prompt is skipped if the top activity is gone or is already one of the three
        // login screens.
        if(body.getCode() == 403){
           //重新登录
            response.close();
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if(!com.blankj.utilcode.util.ActivityUtils.isActivityAlive(activity) || activity instanceof LoginActivity || activity instanceof ThirdLoginTempActivity || activity instanceof OneClickLoginActivity){
                return;
            }

            activity.runOnUiThread(() -> OneClickLoginHelper.getInstance().startLogin(activity, (type, account) -> {

            }, 1));

            return;
        }

        // Only a copy was read, so the delegate receives the body unconsumed.
        delegate.onResponse(call, response);
    }
}
