/*
 * Screen where a user who signs in through a third-party account links a phone number. The caller
 * passes a user-info map, and this screen forwards it along with the number. The user can pick a
 * country code from a bottom dialog, and the send button is enabled only while the typed number
 * passes a length check. Tapping send runs a second check, builds a signed request and asks the
 * server for a code. On success it opens VerificationCodeActivity. A RESULT_OK from that screen is
 * handed back to whoever started this one.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.personal.AreaCodeSelectAdapter;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.base.BaseActivity;
import com.melmevex.shaqiudaxue.model.personal.AreaCodeModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.StringUtils;
import com.melmevex.shaqiudaxue.utils.AppInfo;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.sign.Signer;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 一键登录 关联手机号码
 */
public class OneClickLoginBindingActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView           toolBarTitle;
    @BindView(R.id.tv_area_code_select)
    TextView           tvAreaCodeSelect;
    @BindView(R.id.edit_phone_login)
    EditText           etPhone;
    @BindView(R.id.btn_send_verification_code)
    TextView btnSendVerificationCode;

    /**
     * App id from AppInfo; it goes into the request and also serves as the unique id when it is
     * non-empty.
     */
    private String  appId;
    /**
     * Either the IDFA or the stored OAID, picked in initData; sent as phoneSysParam.
     */
    private String  deviceId;
    /**
     * Third-party login data received through the intent and passed unchanged to
     * VerificationCodeActivity; null if the intent had no extras.
     */
    private Map<String, String> userInfoMap;

    /**
     * Position in areaCodeList of the current choice. The area-code dialog updates it together
     * with areaCode and country so that all three stay in step.
     */
    private int selectedAreaIndex = 0;
    private String  areaCode             = "86";
    private String  country              = "中国";
    private List<AreaCodeModel.AreaCodeBean> areaCodeList;

    public static final int REQUEST_VERIFY = 1;
    public static final int REQUEST_BIND = 2;

    /**
     * The request argument becomes the requestCode the caller gets back in onActivityResult. The
     * map is cast to Serializable for the extra, so a map type that is not Serializable fails here
     * with ClassCastException.
     */
    public static void start(Activity activity, int customerId, Map<String, String> userInfoMap, int request) {
        Intent intent = new Intent(activity, OneClickLoginBindingActivity.class);
        intent.putExtra("customerId", customerId);
        intent.putExtra("user_info_map", (Serializable) userInfoMap);
        activity.startActivityForResult(intent, request);
    }

    /**
     * Each of these ids is bound to this one handler, which dispatches on the id of the clicked
     * view.
     */
    @OnClick({R.id.back, R.id.btn_send_verification_code, R.id.tv_area_code_select})
    void onViewClick(View    view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_send_verification_code:
                sendVerificationCode();
                break;
            case R.id.tv_area_code_select:
                showAreaCodeDialog();
                break;
        }
    }

    /**
     * Checks the number, then requests a code. On success it opens VerificationCodeActivity with
     * REQUEST_VERIFY, and its RESULT_OK closes this screen in onActivityResult.
     */
    private void sendVerificationCode() {
        final String phoneNumberString = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumberString)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (!StringUtils.isValidPhone(phoneNumberString, areaCode)) {
            ToastUtils.showShort("您输入的手机号码有误");
            return;
        }
        //请求接口
        Map  map = new HashMap();
        // Comes from initData and may be null if neither source supplied a value.
        map.put("phoneSysParam", deviceId);
        map.put("phoneNum", phoneNumberString);// 手机号
        map.put("sourceParam", "android");
        map.put("appIdParam", appId);
        // The plus sign is sent percent-encoded (%2B), while the signature below signs the literal
        // "+86" form.
        map.put("areaParam", "%2B" + areaCode);// 国际手机区号%2B86

        // The timestamp is signed as a decimal string but put into the map as a long; the server
        // has to see the same value in both places.
        long   timestamp  = System.currentTimeMillis();
        String uniqueId   = getUniqueId();
        // The signature covers the area code, the number, the unique id and the timestamp, so
        // changing any of these in the map without re-signing breaks the request.
        String signature = Signer.signature(OneClickLoginBindingActivity.this, "+"+areaCode, phoneNumberString, uniqueId, timestamp + "");
        map.put("signature", signature);
        map.put("timestamp", timestamp);
        map.put("uniqueId", uniqueId);

        HttpClientUtils.request("/api/loginCenter/v3.0/thirdLoginGetCheckCode", map, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.showShort("网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Two checks run in turn: HTTP 200 first, then the code inside the JSON body,
                // which is also 200 on success. Only the second failure shows the server message
                // to the user.
                if (response.code() == 200) {
                    UserDataModel        model       = GsonUtil.fromJson(response.body().string(), UserDataModel.class);
                    if (model.getCode() == 200) {

                        // Reports an analytics event only when the response data carries flag 2,
                        // tagged with the returned customer id.
                        if (model.getData() != null && model.getData().getFlag() == 2) {
                            AnalyticsReporter.reportEvent(1, 2, model.getData().getCustomerId());
                        }
                        // Passes true plus the user-info map so the next screen knows it is
                        // completing a third-party binding; the REQUEST_VERIFY result comes back
                        // in onActivityResult.
                        VerificationCodeActivity.start(OneClickLoginBindingActivity.this, phoneNumberString, country, areaCode, appId, deviceId, true, userInfoMap, REQUEST_VERIFY);
                    } else {
                        ToastUtils.showShort(model.getMsg());
                    }
                } else {
                    response.close();
                }
            }
        });
    }

    /**
     * Gates the send button. With area code "86", "13800138000" passes (11 digits, starts with 1),
     * while "23800138000" fails. With any other code only the length must fall between 7 and 11,
     * so an 8-digit number passes and a 12-digit one fails.
     */
    private boolean isPhoneNumberValid(String phoneNumber) {
        if ("86".equals(areaCode)) {
            if (phoneNumber.length() != 11 || !phoneNumber.startsWith("1")) {
                return false;
            }
        }
        return phoneNumber.length() >= 7 &&
                phoneNumber.length() <= 11;
    }

    private List<AreaCodeModel.AreaCodeBean> loadAreaCodeList() {
        // The country list is parsed from a JSON string resource on each call; initData calls it
        // once and keeps the result.
        return GsonUtil.fromJson(getResources().getString(R.string.area_code), AreaCodeModel.class).getAreaCode();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_click_login_binding);
        // Binding must happen before initView, which touches the bound views.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            userInfoMap = (Map) bundle.getSerializable("user_info_map");
        }

        // The IDFA is used only when READ_PHONE_STATE is granted and the device runs below Android
        // 10 (Q). In every other case the OAID stored under "oaid" in the "sp_name" preferences is
        // used instead.
        if (ContextCompat.checkSelfPermission(
                VC_TalkAPP.appContext,
                android.Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            deviceId = AppInfo.getIdfa();
        } else {
            deviceId = SPUtils.getInstance("sp_name").getString("oaid");
        }
        areaCodeList = loadAreaCodeList();
        appId = AppInfo.getAppId();
    }

    private void initView() {
        // Starts in the muted colour; the watcher below switches to white once a valid number is
        // typed.
        btnSendVerificationCode.setTextColor(Color.parseColor("#ffDBCEC0"));
        toolBarTitle.setText("关联手机号");

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so deleting a digit that makes the number invalid
                // disables the button again.
                if (editable != null && isPhoneNumberValid(editable.toString())) {
                    btnSendVerificationCode.setEnabled(true);
                    btnSendVerificationCode.setTextColor(Color.WHITE);
                } else {
                    btnSendVerificationCode.setEnabled(false);
                    btnSendVerificationCode.setTextColor(Color.parseColor("#ffDBCEC0"));
                }
            }
        });

        // The tips dialog appears on every onCreate, including after the activity is recreated.
        showBindingTipsDialog();

    }

    private void showBindingTipsDialog() {
        final AlertDialog dlg = new AlertDialog.Builder(this, R.style.mDialog).create();
        dlg.setView(View.inflate(this, R.layout.dialog_binding_phone_tips, null));
        dlg.show();

    }


    private void showAreaCodeDialog() {
        View       view = LayoutInflater.from(this).inflate(R.layout.dialog_area_code_select, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A fresh adapter is built each time the dialog opens, and the saved index restores the
        // highlighted row.
        AreaCodeSelectAdapter areaCodeAdapter = new AreaCodeSelectAdapter(R.layout.item_area_code_select, areaCodeList);
        areaCodeAdapter.setSelectedPosition(selectedAreaIndex);
        recyclerView.setAdapter(areaCodeAdapter);

        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.mAnimDailog)
                .setView(view)
                .create();

        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // The sheet is full width, content height, and anchored at the bottom.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertDialog.getWindow().setAttributes(params);
        alertDialog.getWindow().setWindowAnimations(R.style.mDialogAnimation);
        // The dialog was just created, so it is not showing yet and show() runs.
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }

        areaCodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
                // Updates the index, the code and the country together and rewrites the label,
                // e.g. "+852", before closing the sheet.
                selectedAreaIndex = position;
                areaCodeAdapter.setSelectedPosition(position);
                AreaCodeModel.AreaCodeBean selectedAreaData = areaCodeList.get(position);
                areaCode = selectedAreaData.getAreaCode();
                country = selectedAreaData.getCountry();
                tvAreaCodeSelect.setText("+" + areaCode);
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Returns the app id when it is non-empty. Otherwise it returns a UUID stored in the private
     * "config" preferences, creating and saving one on first use so later calls return the same
     * value.
     */
    private String getUniqueId() {
        if (!TextUtils.isEmpty(appId)) {
            return appId;
        }
        SharedPreferences preferences = this.getSharedPreferences("config", MODE_PRIVATE);
        String            uniqueId    = preferences.getString("UNIQUEID_LOGIN", "");
        if (!TextUtils.isEmpty(uniqueId)) {
            return uniqueId;
        } else {
            String entry = UUID.randomUUID().toString();
            SharedPreferences.Editor edit  = preferences.edit();
            edit.putString("UNIQUEID_LOGIN", entry);
            // commit() writes synchronously, so the new id is stored before it is used in the
            // signature.
            edit.commit();
            return entry;
        }
    }

    @Override
    protected void onActivityResult(
            int requestCode, int    resultCode, Intent data
    ) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful verification closes this screen; the caller then receives RESULT_OK
        // for the request code it passed to start.
        if (requestCode == REQUEST_VERIFY && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
