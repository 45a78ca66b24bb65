/*
 * Collects an email address and posts it, with the position id from the intent extras and the user
 * id from UserUtils, to the send-email endpoint. The HTTP callback never touches views itself. UI
 * work is posted to handler or sent through it as a message, and that message reaches
 * handleSendResult. On success, handleSendResult swaps the form panel for the applied panel. One
 * ProgressDialog spans from the send click to the outcome.
 */
package com.melmevex.shaqiudaxue.activity.home.employment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class EmailResumeActivity extends CompatStatusBarActivity {
    /**
     * Result set by btn_back. Its value, 2, equals JobDescriptionActivity.RESULT_CODE_REFRESH, so
     * that caller reloads its detail on this result.
     */
    public final static int RESULT_BACK = 2;
    private final static int MSG_SEND_EMAIL_RESULT = 1;

    @BindView(R.id.toolbar_title)
    TextView tvToolBar;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.rl_applying_position)
    RelativeLayout rlApplyingPosition;
    @BindView(R.id.rl_send_email)
    RelativeLayout rlSendEmail;

    private ProgressDialog progressDialog;
    private int customerId;
    private int positionId;
    /**
     * Built on the main thread during construction, so it delivers there and handleSendResult can
     * update views. Returning false passes the message on to Handler.handleMessage, which adds
     * nothing here.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == MSG_SEND_EMAIL_RESULT) {
                String responseBody = (String) message.obj;
                handleSendResult(responseBody);
            }
            return false;
        }
    });

    /**
     * Passes request code 0, which is non-negative, so the caller still gets onActivityResult with
     * that code.
     */
    public static void start(Activity context, int positionId) {
        startForResult(context, positionId, 0);
    }

    public static void startForResult(Activity context, int positionId, int requestCode) {
        Intent intent = new Intent(context, EmailResumeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("positionId", positionId);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_resume);
        ButterKnife.bind(this);
        // Both run after ButterKnife.bind because initView uses the bound views and creates the
        // dialog that sendEmail needs.
        initData();
        initView();
    }

    private void initView() {
        tvToolBar.setVisibility(View.INVISIBLE);
        rlApplyingPosition.setVisibility(View.GONE);

        createProgressDialog();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            positionId = bundle.getInt("positionId");
        }
        customerId = UserUtils.getUserId(this);
    }

    @OnClick({
            R.id.back,
            R.id.btn_back,
            R.id.btn_send_email
    })
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_send_email:
                sendEmail();
                break;
            case R.id.btn_back:
                // The result is set before leaving so the caller receives RESULT_BACK; the top
                // back view skips this, and the caller then sees the default canceled result.
                setResult(RESULT_BACK);
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void sendEmail() {
        String email = etEmail.getText().toString().trim();
        // A request is sent only when RegexUtils.isEmail holds for the trimmed input. Otherwise only a toast is
        // shown.
        if (RegexUtils.isEmail(email)) {
            showProgress();
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("positionId", positionId);
            paramsMap.put("customerId", customerId);
            paramsMap.put("email", email);
            HttpClientUtils.post("/api/position/v3.0/sendEmail", paramsMap, this, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Dismissing and toasting are posted to handler so they run on the main thread
                    // rather than on the callback's thread.
                    handler.post(() -> {
                        dismissProgress();
                        ToastUtils.showShort("网络异常");
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.code() == 200) {
                        // string() reads the whole body; the text crosses to the main thread as
                        // the message's obj.
                        String responseStr = response.body().string();
                        handler.obtainMessage(MSG_SEND_EMAIL_RESULT, responseStr).sendToTarget();
                    } else {
                        // The unread body is closed, then the failure path is reused with a
                        // message such as "HTTP 500", so the user sees the same toast as for a
                        // network error.
                        response.close();
                        onFailure(call, new IOException("HTTP " + response.code()));
                    }
                }
            });
        } else {
            ToastUtils.showShort("请输入正确的邮箱");
        }
    }

    private void handleSendResult(String responseStr) {
        dismissProgress();
        SendDataModel responseModel = GsonUtil.fromJson(responseStr, SendDataModel.class);
        // The JSON code is checked apart from the HTTP status, which was already 200; on any other
        // code the server's msg is shown and the form stays.
        if (responseModel.getCode() == 200) {
            rlApplyingPosition.setVisibility(View.VISIBLE);
            rlSendEmail.setVisibility(View.INVISIBLE);
        } else {
            ToastUtils.showShort(responseModel.getMsg());
        }
    }

    /**
     * Creates the dialog once; showProgress and dismissProgress dereference it, so initView must
     * have run before either.
     */
    private void createProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
    }

    private void showProgress() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void dismissProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
