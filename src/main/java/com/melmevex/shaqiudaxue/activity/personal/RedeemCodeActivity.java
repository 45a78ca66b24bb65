/*
 * Takes a redeem code, either typed in or passed as an extra, and posts it with the customer id.
 * On success it stores the returned user data and offers a dialog that jumps to what the code
 * unlocked. submitCode checks the input, shows the progress dialog and posts the code. The
 * callback sends MSG_SUCCESS with the body, or MSG_FAILURE, to the handler, which then calls
 * handleRedeemResponse or dismisses the dialog. handleRedeemResponse keeps the returned data in
 * redeemData, and openColumnPage reads it later. Both dialog buttons finish the activity.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentActivity;
import com.melmevex.shaqiudaxue.activity.home.pack.PackingCourseDetailActivity;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.TouchUtils;
import com.melmevex.shaqiudaxue.utils.ToastUtil;
import com.melmevex.shaqiudaxue.utils.UserDataStore;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class RedeemCodeActivity extends BaseMusicActivity {
    private static final String TAG = "RedeemCodeActivity";
    @BindView(R.id.back)
    RelativeLayout mBack;
    @BindView(R.id.edit_cdk)
    EditText mCdkEdit;
    @BindView(R.id.btn_cdk)
    Button mButtonCdk;
    @BindView(R.id.tv_cdk)
    TextView mCdkTv;
    @BindView(R.id.iv_cdk)
    ImageView mCdkIv;
    private ProgressDialog progressDialog;
    private static final int MSG_SUCCESS = 1;
    private static final int MSG_FAILURE = 2;
    /**
     * Passed to setResult after a successful redemption, for the screen that started this one.
     */
    private static final int RESULT_REDEEMED = 4;
    /**
     * Set only by a successful reply. openColumnPage reads it, and that is reached only through
     * the dialog shown after it is set.
     */
    private UserDataModel.DataBean redeemData;
    private Handler handler = new Handler(msg -> handleMessage(msg));

    /**
     * progressDialog is created in initView, so this and showProgress work only after onCreate.
     */
    private void dismissProgress() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void submitCode() {
        String cdk = mCdkEdit.getText().toString().trim();

        // The text is trimmed first, so a code of only spaces counts as empty and nothing is sent.
        if (TextUtils.isEmpty(cdk)) {
            ToastUtil.showShort(this, "兑换码为空");
            return;
        }

        showProgress();

        Map<String, Object> params = new HashMap<>();
        params.put("customerId", UserUtils.getUserId(this));
        params.put("cdk", cdk);

        HttpClientUtils.post("/api/cdk/v4.0/conversion", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The exception text is attached to the message, but MSG_FAILURE handling shows a
                // fixed toast.
                handler.obtainMessage(MSG_FAILURE, e.toString()).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-200 replies are closed and posted as failures. Only a posted message
                // dismisses the progress dialog.
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_SUCCESS, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    handler.obtainMessage(MSG_FAILURE, String.valueOf(response.code())).sendToTarget();
                }
            }
        });
    }

    /**
     * getType picks the destination. 0 opens courseId as a course of contentType, 1 a package, 3
     * the coupon list, 4 a column, and 5 the column page built from redeemData. Any other value,
     * such as 2, opens nothing.
     */
    private void dispatchJump(int getType, int courseId, int contentType, String strType) {
        switch (getType) {
            case 0:  //0课程
                openByType(courseId, contentType);
                break;
            case 1:  //1打包
                PackingCourseDetailActivity.start(this, courseId);
                break;
            case 3:  //3优惠券
                CouponActivity.start(this, 0);
                break;
            case 4:  //专栏号
                SpecialColumnGovernmentActivity.launch(this, courseId);
                break;
            case 5:  //跳转h5
                openColumnPage();
                break;
            default:
                break;
        }
    }

    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_SUCCESS:
                handleRedeemResponse((String) msg.obj);
                break;
            case MSG_FAILURE:
                dismissProgress();
                ToastUtil.showShort(this, "兑换失败");
                break;
            default:
                break;
        }
        // Returning false leaves the message to the Handler's own handleMessage as well.
        return false;
    }

    /**
     * Cancel still finishes the activity, so the screen closes even without a jump.
     */
    private void onCancelClicked(AlertDialog dialog, View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
        finish();
    }

    /**
     * The jump is started before the dialog is dismissed and this activity finishes.
     */
    private void onGotoClicked(int getType, int courseId, int contentType, String strType, AlertDialog dialog, View view) {
        dispatchJump(getType, courseId, contentType, strType);

        if (dialog != null) {
            dialog.dismiss();
        }

        finish();
    }

    private void initView() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("兑换中...");
    }

    private void handleRedeemResponse(String json) {
        UserDataModel userDataModel = GsonUtil.fromJson(json, UserDataModel.class);
        // The dialog is dismissed before the code check, so both outcomes hide it.
        dismissProgress();
        if (userDataModel.getCode() == 200) {
            UserDataModel model = UserDataStore.getModel(this);
            // Only the data part of the stored model is replaced by the reply's data. The rest of
            // the saved model is kept.
            model.setData(userDataModel.getData());
            UserDataStore.saveModel(this, model);
            redeemData = userDataModel.getData();
            int getType = redeemData.getGetType();
            int courseId = redeemData.getCourseId();
            int contentType = redeemData.getContentType();
            String strType = redeemData.getStrType();
            showRedeemDialog(redeemData.getMsg(), getType, courseId, contentType, strType);
            // Only getType 2 stores false for show_redeem_tips. For example, getType 0 stores
            // true.
            if (redeemData.getGetType() == 2) {
                SPUtils.getInstance("vc_talk").put("show_redeem_tips", false);
            } else {
                SPUtils.getInstance("vc_talk").put("show_redeem_tips", true);
            }
            setResult(RESULT_REDEEMED);
        } else {
            // On a refused code the server's message is shown and the screen stays open for
            // another try.
            ToastUtil.showShort(this, userDataModel.getMsg());
        }
    }

    private void showProgress() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void showRedeemDialog(String msg, int getType, int courseId, int contentType, String strType) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_redeem_code, null);

        TextView tvMsg = view.findViewById(R.id.tv_msg);
        tvMsg.setText(msg);

        // The dialog is created before the listeners are set, so both lambdas can capture it.
        AlertDialog dialog = dialogBuilder.setView(view).create();

        view.findViewById(R.id.tv_cancel).setOnClickListener(tv -> onCancelClicked(dialog, tv));
        view.findViewById(R.id.tv_goto).setOnClickListener(tv -> onGotoClicked(getType, courseId, contentType, strType, dialog, tv));

        dialog.show();
    }

    public static void start(Activity activity) {
        // An empty extra leaves the field blank, because onCreate skips empty values.
        start(activity, "");
    }

    public static void start(Activity activity, String cdk) {
        Intent starter = new Intent(activity, RedeemCodeActivity.class);
        starter.putExtra("cdk", cdk);
        activity.startActivity(starter);
    }

    public boolean needsTouchHandling() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (needsTouchHandling()) {
            // Each touch first goes to TouchUtils.dispatchTouch. Its return is ignored, and the
            // event is then dispatched normally.
            TouchUtils.dispatchTouch(this, ev, null);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_code);
        ButterKnife.bind(this);

        // A non-empty cdk extra prefills the field but is not submitted until the button is
        // pressed.
        String cdk = getIntent().getStringExtra("cdk");
        if (!TextUtils.isEmpty(cdk)) {
            mCdkEdit.setText(cdk);
        }

        // initView must run before any submit, because submitCode shows the dialog created here.
        initView();
    }

    @OnClick({R.id.back, R.id.edit_cdk, R.id.btn_cdk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Clicks on the input field are bound but change nothing.
            case R.id.edit_cdk:
                break;
            case R.id.btn_cdk:
                submitCode();
                break;
            default:
                break;
        }
    }

    //专栏号h5跳转页面
    public void openColumnPage() {
        // webSwitch 0 and 1 each choose a type name. Any other value keeps the type it was
        // initialised with.
        int webSwitch = redeemData.getWebSwitch();
        String type = "";
        if (webSwitch == 0) type = "专栏分类H5";
        if (webSwitch == 1) type = "专栏分类";
        // Every argument except the fixed zeros and the empty string comes from redeemData, so
        // this needs a successful reply first.
        JumpUtils.jumpTo(this,
                type,
                redeemData.getCourseId(),
                0,
                "",
                redeemData.getTitle(),
                redeemData.getSendUrl(),
                0,
                redeemData.getShareTitle(),
                redeemData.getShareContent(),
                redeemData.getSharePic(),
                redeemData.getShareType(),
                redeemData.getSharePicUrl());
    }
}
