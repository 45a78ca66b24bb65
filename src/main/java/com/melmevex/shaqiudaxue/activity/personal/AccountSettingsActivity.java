/*
 * Shows the account settings screen with the stored login id, plus a cancellation entry whose
 * behaviour depends on server state. onResume calls loadLogoutInfo each time the screen comes
 * back. The reply body is posted to the handler and parsed on the main thread into
 * cancellationText and customerState. Tapping the entry reads those two fields: state 0 opens the
 * cancellation screen with the text, and state 1 opens the result screen. A RESULT_OK from the
 * cancellation screen triggers another load.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.model.personal.UserLogOutModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.TreeMap;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class AccountSettingsActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolBarTitle;
    @BindView(R.id.tv_account)
    TextView tvAccount;

    // 注销提示文案
    private String cancellationText;
    // 用户注销状态
    private int customerState;
    private int customerId;

    public static final int MSG_LOGOUT_INFO = 1;
    /**
     * Same value as MSG_LOGOUT_INFO but used as a request code, so the two never meet.
     */
    public static final int REQUEST_CANCEL_ACCOUNT = 1;
    public static final int CODE_SUCCESS = 200;

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOGOUT_INFO:
                    parseLogoutInfo((String) msg.obj);
                    break;
            }
            return false;
        }
    });

    private void initCustomerId() {
        customerId = UserUtils.getUserId(this);
    }

    /**
     * 获取用户注销前页面文案
     */
    private void loadLogoutInfo() {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("customerId", customerId);
        HttpClientUtils.request("/api/loginCenter/v3.0/getCustomerLogoutInfo",
                treeMap, this, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // A non-2xx reply is closed and dropped, and onFailure does nothing, so
                        // the fields keep their previous values.
                        if (!response.isSuccessful()) {
                            response.close();
                            return;
                        }
                        handler.obtainMessage(MSG_LOGOUT_INFO, response.body().string()).sendToTarget();
                    }
                });
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AccountSettingsActivity.class));
    }

    @OnClick({R.id.back, R.id.tv_cancellation_account})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_cancellation_account:
                handleCancellationEntry();
                break;
        }
    }

    /**
     * 根据当前用户注销状态处理注销入口事件
     */
    private void handleCancellationEntry() {
        // Any state other than 0 or 1 makes the tap do nothing.
        switch (customerState) {
            case 0:
                AccountCancellationActivity.startForResult(this, cancellationText, REQUEST_CANCEL_ACCOUNT);
                break;
            case 1:
                AccoutCancellationResultActivity.startForResult(this, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onActivityResult runs before onResume, which also calls loadLogoutInfo when the screen
        // returns.
        if (requestCode == REQUEST_CANCEL_ACCOUNT && resultCode == RESULT_OK) {
            // 更新用户状态与文案
            loadLogoutInfo();
        }
    }

    private void parseLogoutInfo(String result) {
        UserLogOutModel logOutModel = GsonUtil.fromJson(result, UserLogOutModel.class);
        // Any other code leaves both fields as they were.
        if (logOutModel.getCode() == CODE_SUCCESS) {
            cancellationText = logOutModel.getData().getText();
            customerState = logOutModel.getData().getCustomerState();
        }
    }

    private void initView() {
        toolBarTitle.setText("账户设置");
        UserDataModel.DataBean userDataBean = UserUtils.getUserData(this);
        // String.valueOf turns the login id into display text.
        tvAccount.setText(String.valueOf(userDataBean.getLoginId()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_settings);
        ButterKnife.bind(this);
        // Set before onResume, whose request sends this id.
        initCustomerId();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadLogoutInfo();
    }
}
