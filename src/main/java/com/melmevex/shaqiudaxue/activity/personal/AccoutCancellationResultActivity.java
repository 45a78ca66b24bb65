/*
 * Lets the user withdraw a pending account cancellation. onCreate reads the customer id, and the
 * revoke button sends it to the revocation endpoint. The response callback moves to the main
 * thread with runOnUiThread before it parses the body or shows a toast. When the body's code is
 * 200, the activity sets RESULT_OK and goes back, so a caller that used startForResult receives
 * the result in onActivityResult.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 账号注销结果页面
 * */
public class AccoutCancellationResultActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolBarTitle;
    /**
     * Set in onCreate, so it is filled in before any click can send the request.
     */
    private int customerId;

    /**
     * 撤销账号注销
     **/
    private void logoutAfterRevocation() {
        Map<String, Object> params = new TreeMap<>();
        params.put("customerId", customerId);
        // Any failure to complete the call only shows a network-error toast; no result is set.
        HttpClientUtils.sendRequest("/api/loginCenter/v3.0/revocationCustomerLogout", params, this, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort("网络异常，请稍后重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the callback thread because string() blocks and can be
                // read only once. Any HTTP status gets here, and the code field in the parsed body
                // decides the outcome.
                final String body = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Logs true when the runnable really runs on the main looper.
                        LogUtils.e("vvvvv   " + (Looper.myLooper() == Looper.getMainLooper()));
                        SendDataModel sendDataModel = GsonUtil.fromJson(body, SendDataModel.class);
                        if (sendDataModel.getCode() == 200) {
                            ToastUtils.showShort("撤销成功");
                            // The result must be set before leaving, so the launching screen sees
                            // RESULT_OK for its request code.
                            AccoutCancellationResultActivity.this.setResult(Activity.RESULT_OK);
                            onBackPressed();
                        } else {
                            ToastUtils.showShort(sendDataModel.getMsg());
                        }
                    }
                });

            }
        });
    }

    private void loadCustomerId(){
        customerId = UserUtils.getCustomerId(this);
    }

    /**
     * The caller matches the given request code in onActivityResult to detect a revocation.
     */
    public static void startForResult(Activity start, int code) {
        Intent mIntent = new Intent(start, AccoutCancellationResultActivity.class);
        start.startActivityForResult(mIntent,code);
    }

    private void initView() {
        toolBarTitle.setText("注销账号");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before bind so the views exist, and bind must come before
        // initView, which reads toolBarTitle.
        setContentView(R.layout.activity_accout_cancellation_result);
        ButterKnife.bind(this);
        loadCustomerId();
        initView();
    }

    @OnClick({R.id.back, R.id.btn_revoke_log_out})
    void onViewClick(View view) {
        // One handler serves both bound ids and branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.back: {
                onBackPressed();
                break;
            }

            case R.id.btn_revoke_log_out:{
                logoutAfterRevocation();
                break;
            }
        }
    }
}
