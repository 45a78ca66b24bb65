/*
 * Lets a user attach a phone number to an account: the user picks an area code from a bottom
 * dialog, asks for a verification code, then submits the phone and code together with the
 * user-info map supplied by the caller. Both requests go through HttpClientUtils and answer on
 * OkHttp's callback thread, and successful bodies are passed as messages to the main-thread
 * handler, which parses them and updates the UI. The same handler drives the 60-second resend
 * countdown on the code label, one message per second. The selected area code and country name are
 * shared state, read by phone validation and by both requests. A successful bind stores the token
 * and user data, sets result 1 and finishes.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.personal.AreaCodeSelectAdapter;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.personal.AreaCodeModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.AppInfo;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.StringUtils;
import com.melmevex.shaqiudaxue.utils.UserDataStore;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class BindingPhoneActivity extends CompatStatusBarActivity {
    /**
     * Message kinds dispatched by the handler: countdown ticks carry no payload, while the two
     * result kinds carry the raw response body as a String in obj.
     */
    private static final int MSG_COUNTDOWN = 1;
    private static final int MSG_BIND_RESULT = 2;
    private static final int MSG_CHECK_CODE_RESULT = 3;
    @BindView(R.id.finish_binding_phone)
    ImageView mFinish;
    @BindView(R.id.edittext_phone_binding)
    EditText mEditPhone;
    @BindView(R.id.edittext_code_binding)
    EditText mEditCode;
    @BindView(R.id.textview_phone_code_binding)
    TextView mTextCode;
    @BindView(R.id.tv_area_code_select)
    TextView tvAreaCodeSelect;
    @BindView(R.id.complete_binding)
    Button mButtonComplate;
    /**
     * Seconds left before a new code may be requested; startCountdown decrements before showing
     * it, so the first tick displays 59s.
     */
    private int countdown = 60;
    private String appId;
    private ProgressDialog progressDialog;
    private static final String TAG = "BindingPhoneActivity";
    private Map<String, String> userInfoMap;
    /**
     * Position of the chosen entry in areaCodeList, handed to the adapter so a reopened dialog
     * highlights it; index 0 is paired with the defaults below until the user picks.
     */
    private int selectedAreaIndex = 0;
    /**
     * Area code and country name used by phone validation and sent with both requests, updated
     * together when an item is picked in the dialog.
     */
    private String areaCode = "86";
    private String countryName = "中国";
    private List<AreaCodeModel.AreaCodeBean> areaCodeList;


    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_COUNTDOWN:
                    startCountdown();
                    break;
                case MSG_BIND_RESULT:
                    handleBindResponse((String) msg.obj);
                    break;
                case MSG_CHECK_CODE_RESULT:
                    handleCheckCodeResult((String) msg.obj);
                    break;
            }
        }
    };

    /**
     * The caller receives result code 1 after a successful bind; the map is cast to Serializable,
     * so a Map implementation that isn't Serializable fails with ClassCastException here.
     */
    public static void start(Activity activity, int customerId, Map<String, String> userInfo, int requestCode) {
        Intent intent = new Intent(activity, BindingPhoneActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("user_info_map", (Serializable) userInfo);
        activity.startActivityForResult(intent, requestCode);
    }

    @OnTextChanged(value = R.id.edittext_phone_binding, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only the phone field drives the button; the code field is not checked here, so
        // submitBinding validates both.
        if (s.length() == 0) mButtonComplate.setEnabled(false);
        else mButtonComplate.setEnabled(true);
    }

    @SuppressLint("SetTextI18n")
    private void startCountdown() {
        if (--countdown == 0) {
            countdown = 60;
            mTextCode.setText("重新获取验证码");
            mTextCode.setTextColor(this.getResources().getColor(R.color.cl_orange_ff9));
            mTextCode.setClickable(true);
        } else {
            mTextCode.setClickable(false);
            mTextCode.setTextColor(0xFFCFCFCF);
            mTextCode.setText(countdown + "s");
            handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone);
        // Must follow setContentView because binding looks the views up in the inflated layout; it
        // also wires the @OnClick and @OnTextChanged methods.
        ButterKnife.bind(this);
        initData();
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Drops pending countdown ticks and undelivered results so none of them runs against the
        // views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initViews() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("绑定中...");
        // Parsed once from a JSON string resource and reused by every area-code dialog.
        areaCodeList = loadAreaCodes();
    }

    private void initData() {
        // The caller must supply this map, because submitBinding copies it with putAll, which
        // needs a non-null map.
        userInfoMap = (Map<String, String>) getIntent().getSerializableExtra("user_info_map");
        appId = AppInfo.getAppId();
    }

    private List<AreaCodeModel.AreaCodeBean> loadAreaCodes() {
        String jsonContent = getResources().getString(R.string.area_code);
        AreaCodeModel areaCodeModel = GsonUtil.fromJson(jsonContent, AreaCodeModel.class);
        return areaCodeModel.getAreaCode();
    }

    @OnClick({R.id.tv_area_code_select, R.id.finish_binding_phone, R.id.textview_phone_code_binding, R.id.complete_binding, R.id.iv_clear_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_area_code_select:
                showAreaCodeDialog();
                break;
            case R.id.finish_binding_phone:
                finish();
                break;
            case R.id.textview_phone_code_binding:
                sendCheckCode();
                break;
            case R.id.complete_binding:
                submitBinding();
                break;
            case R.id.iv_clear_phone:
                mEditPhone.setText("");
                break;
        }
    }

    /**
     * Builds a new bottom dialog on each tap, full screen width, with the current selection
     * highlighted. Picking an item updates state and the label at once but leaves the dialog open.
     */
    private void showAreaCodeDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_area_code_select, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        AreaCodeSelectAdapter adapter = new AreaCodeSelectAdapter(R.layout.item_area_code_select, areaCodeList);
        adapter.setSelectedPosition(selectedAreaIndex);
        recyclerView.setAdapter(adapter);

        AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.mAnimDailog).setView(view).create();
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams attributes = alertDialog.getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(attributes);
        alertDialog.getWindow().setWindowAnimations(R.style.mDialogAnimation);

        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }

        adapter.setOnItemClickListener((baseQuickAdapter, v, position) -> {
            // The index, code and country change together, so the next dialog, the validation and
            // both requests all see the same choice.
            selectedAreaIndex = position;
            adapter.setSelectedPosition(position);
            AreaCodeModel.AreaCodeBean bean = areaCodeList.get(position);
            areaCode = bean.getAreaCode();
            countryName = bean.getCountry();
            tvAreaCodeSelect.setText("+" + areaCode);
        });
    }

    /**
     * Validates before starting the countdown, so bad input never locks the label for a minute.
     */
    private void sendCheckCode() {
        String phone = mEditPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (!StringUtils.isValidPhone(phone, areaCode)) {
            showToast("您输入的手机号码有误");
            return;
        }

        // The countdown starts before the request is sent, so the label stays locked for the full
        // minute whatever the response.
        startCountdown();
        requestCheckCode(phone);
    }

    private void requestCheckCode(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("appId", appId);
        params.put("phoneNum", phone);
        params.put("sourceParam", "android");
        params.put("appIdParam", appId);
        // "%2B" is the URL-encoded "+" of the area code
        params.put("areaParam", "%2B" + areaCode);
        params.put("countryParam", countryName);

        // Only a 200 response is forwarded; string() reads the body on the callback thread and
        // closes it, and any other response is closed here without reaching the UI.
        HttpClientUtils.post("/api/loginCenter/v3.0/thirdLoginGetCheckCode", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_CHECK_CODE_RESULT, response.body().string()).sendToTarget();
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Only codes 10005 and 10001 produce a toast; other codes pass silently. Independently, a data
     * flag of 2 reports the returned customer id to analytics.
     */
    private void handleCheckCodeResult(String data) {
        LogUtils.e(data);
        UserDataModel model = GsonUtil.fromJson(data, UserDataModel.class);
        int code = model.getCode();
        switch (code) {
            case 10005:
                showToast("该手机号已绑定");
                break;
            case 10001:
                showToast("手机号或验证码错误");
                break;
        }

        if (model.getData() != null && model.getData().getFlag() == 2) {
            AnalyticsReporter.reportMonitorLogin(1, 2, model.getData().getCustomerId());
        }
    }

    private void submitBinding() {
        // The progress dialog is shown first, so each early return below and each response path
        // must dismiss it.
        showProgress();
        String phone = mEditPhone.getText().toString().trim();
        String checkCode = mEditCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(checkCode)) {
            dismissProgress();
            showToast("手机号或验证码为空");
            return;
        }
        if (!StringUtils.isValidPhone(phone, areaCode)) {
            dismissProgress();
            showToast("您输入的手机号码有误");
            return;
        }

        Map<String, String> params = new HashMap<>();
        // The caller's map is copied first, so the binding-specific keys put afterwards replace
        // any keys of the same name.
        params.putAll(userInfoMap);
        params.put("bindingPhone", phone);
        params.put("checkCode", checkCode);
        params.put("customerPhoneNum", phone);
        params.put("source", "android");
        params.put("areaParam", "%2B" + areaCode);
        params.put("countryParam", countryName);

        // Failure and non-200 paths post to the handler so the dialog and toast run on the main
        // thread; a 200 body goes through MSG_BIND_RESULT instead.
        HttpClientUtils.post("/api/loginCenter/v4.0/bindingPhone", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> {
                    dismissProgress();
                    showToast("绑定失败，请检查网络");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_BIND_RESULT, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    handler.post(() -> {
                        dismissProgress();
                        showToast("绑定失败");
                    });
                }
            }
        });
    }

    /**
     * Success is decided by the code field inside the JSON body, not the HTTP status. The token is
     * saved to the "sp_name" preferences only when it is non-empty, the user data is stored either
     * way, and result 1 tells the launching activity that binding succeeded; any other code shows
     * the server's message.
     */
    private void handleBindResponse(String data) {
        LogUtils.e(data);
        dismissProgress();
        UserDataModel model = GsonUtil.fromJson(data, UserDataModel.class);
        if (model.getCode() == 200) {
            String token = model.getData().getAuthorization();
            if (StringUtils.isNotEmpty(token)) {
                SPUtils.getInstance("sp_name").put("token", token);
            }
            UserDataStore.save(this, model);
            setResult(1);
            finish();
        } else {
            ToastUtils.showShort(model.getMsg());
        }
    }

    private void showProgress() {
        // The isShowing guards make repeated show or dismiss calls harmless.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void dismissProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
