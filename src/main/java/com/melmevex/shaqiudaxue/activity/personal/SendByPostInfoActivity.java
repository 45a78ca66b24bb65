/*
 * Collects a name, address and phone number for the user's credential, checks them, and posts them
 * with the stored customer id and first credential id. onCreate binds the views and loadUserInfo
 * reads both ids. submitInfo checks the input and posts it, and the callback hands an HTTP 200
 * body to the handler. handleSubmitResponse then either shows the server's refusal, or saves the
 * reply as the user model and finishes with RESULT_SUCCESS.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserDataStore;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

@Deprecated
public class SendByPostInfoActivity extends CompatStatusBarActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private static final int MSG_SUBMIT_SUCCESS = 1;
    /**
     * Result code sent to the caller after a successful submit.
     */
    public static final int RESULT_SUCCESS = 1;

    /**
     * Both ids stay 0 when the user is not logged in or has no credential, and are then sent as 0.
     */
    private int customerId;
    private int credentialId;
    private Handler handler = new Handler(msg -> handleMessage(msg));

    private void loadUserInfo() {
        if (!UserUtils.isLoggedIn(this)) {
            return;
        }
        UserDataModel.DataBean userData = UserUtils.getUserData(this);
        customerId = userData.getId();

        if (userData.getCredential() == null || userData.getCredential().isEmpty()) {
            return;
        }

        // Only the first credential in the list is used.
        credentialId = userData.getCredential().get(0).getCredentialId();
    }

    private boolean handleMessage(Message msg) {
        if (msg.what == MSG_SUBMIT_SUCCESS) {
            handleSubmitResponse((String) msg.obj);
        }
        // Returning false leaves the message to the Handler's own handleMessage as well.
        return false;
    }

    private void submitInfo() {
        String name = etName.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();

        // The checks run in order and only the first failure is shown. For example, an empty name
        // and an empty phone show only the name message.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("姓名不可为空");
            return;
        }

        if (StringUtils.isEmpty(address)) {
            ToastUtils.showShort("地址不可为空");
            return;
        }

        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不可为空");
            return;
        }

        // A non-empty phone must still pass RegexUtils.isMobileSimple before anything is sent.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort("手机号错误");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        params.put("phone", phone);
        params.put("address", address);
        params.put("customerId", customerId);
        params.put("credentialId", credentialId);

        HttpClientUtils.post("/v1.2/api/exam/updateData", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failure only shows a toast and leaves the form as entered.
                ToastUtils.showShort("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only HTTP 200 bodies are posted. Other codes are told as a network failure.
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_SUBMIT_SUCCESS, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    // A non-200 status reuses onFailure with an IOException naming the code, such
                    // as "HTTP 500".
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
            }
        });
    }

    private void handleSubmitResponse(String json) {
        // The raw reply is logged at error level before it is parsed.
        LogUtils.e(json);
        UserDataModel dataModel = GsonUtil.fromJson(json, UserDataModel.class);
        // A refusal shows the server's message and keeps the stored model and the form.
        if (dataModel.getCode() != 200) {
            ToastUtils.showShort(dataModel.getMsg());
            return;
        }
        // The response replaces the stored model as a whole.
        UserDataStore.saveModel(this, dataModel);
        ToastUtils.showShort("领取成功");
        // The result is set before finish so that the caller receives it.
        setResult(RESULT_SUCCESS);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_info);
        ButterKnife.bind(this);

        // The ids are read once here, so changes to the stored user later are not seen by this
        // form.
        loadUserInfo();
    }

    /**
     * iv_finish has no field binding and is only wired to this click handler.
     */
    @OnClick({R.id.iv_finish, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish:
                finish();
                break;
            case R.id.btn_submit:
                submitInfo();
                break;
            default:
                break;
        }
    }
}
