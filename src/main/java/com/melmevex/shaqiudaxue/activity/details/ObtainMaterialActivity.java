/*
 * Collects an email address and asks the presenter to send a course's material to it. onCreate
 * binds the views, reads courseId from the intent, the user id and saved email from UserUtils, and
 * whether notifications are on, then fills in the saved email. Submitting validates the trimmed
 * text, shows the progress bar and calls the presenter. updateReturnInfo and onNetworkBusy hide
 * the bar again. On success the entered email is saved to the stored user data. The screen then
 * either shows a tip to turn on notifications or closes.
 */
package com.melmevex.shaqiudaxue.activity.details;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.contract.ObtainMaterialContract;
import com.melmevex.shaqiudaxue.activity.details.presenter.ObtainMaterialPresenter;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.AppSettingsUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.UserUtils;

public class ObtainMaterialActivity extends CompatStatusBarActivity implements ObtainMaterialContract.View {

    @BindView(R.id.et_email)
    EditText mEmailEt;
    @BindView(R.id.tv_obtain_material)
    TextView mObtainMaterialTv;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;

    /**
     * Read once in initPresenterAndData, so it is not re-read after the user returns from the
     * settings screen.
     */
    private boolean notificationEnabled;
    private ObtainMaterialPresenter presenter;
    /**
     * Saved email from the stored user data, used only to prefill the field; submitEmail sends the
     * field's current text instead.
     */
    private String email;
    private int userId;
    private int courseId;




    @Override
    public void showLoading() {

    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onNetworkBusy() {
        mProgressBar.setVisibility(View.INVISIBLE);
        ToastUtils.showShort("网络繁忙，请稍后重试！");
    }

    /**
     * Hides the progress bar for every reply. Only codes 200, 1011 (daily send limit reached) and
     * 1012 (network busy) give feedback; any other code just hides the bar.
     */
    @Override
    public void updateReturnInfo(SendDataModel sendDataModel) {
        mProgressBar.setVisibility(View.INVISIBLE);
        switch (sendDataModel.getCode()) {
            case 200:
                onSendSuccess();
                break;
            case 1011:
                ToastUtils.showShort("每日发送次数已达上限");
                break;
            case 1012:
                ToastUtils.showShort("网络繁忙，请稍后重试！");
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.back, R.id.tv_obtain_material})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_obtain_material:
                submitEmail();
                break;
        }
    }

    /**
     * The presenter and data must be ready before initView, which reads email, so the two init
     * calls stay in this order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_obtain_material);
        ButterKnife.bind(this);

        initPresenterAndData();
        initView();
    }

    /**
     * Only recolours the submit text to hint that input exists; it does not validate, and
     * submitEmail checks the address again.
     */
    @OnTextChanged(value = R.id.et_email, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence text, int start, int before, int count) {
        if (text.length() > 0) {
            mObtainMaterialTv.setTextColor(Color.parseColor("#412F63"));
        } else {
            mObtainMaterialTv.setTextColor(Color.parseColor("#DDDDDD"));
        }
    }

    /**
     * Invalid input stops before the progress bar is shown, so the bar appears only when a request
     * is actually sent.
     */
    private void submitEmail() {
        String mEmail = mEmailEt.getText().toString().trim();
        if (!checkEmail(mEmail)) {
            return;
        }

        mProgressBar.setVisibility(View.VISIBLE);
        presenter.getObtainMaterial(courseId, userId, mEmail);
    }

    /**
     * courseId stays 0 when the extra is missing, and userId and email stay at their defaults when
     * no user data is stored.
     */
    private void initPresenterAndData() {
        presenter = new ObtainMaterialPresenter();
        presenter.attachView(this);

        Intent intent = getIntent();
        if (intent != null){
            courseId = intent.getIntExtra("courseId", 0);
        }

        UserDataModel.DataBean userDataModel = UserUtils.getUserData(this);
        if (userDataModel != null) {
            userId = userDataModel.getId();
            email = userDataModel.getEmail();
        }
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        notificationEnabled = manager.areNotificationsEnabled();
    }

    /**
     * Checks for empty text before the regex, so a blank field gets its own toast rather than the
     * format error.
     */
    private boolean checkEmail(String email) {
        if (StringUtils.isEmpty(email)) {
            ToastUtils.showShort("邮箱为空");
            return false;
        }

        if (!RegexUtils.isEmail(email)) {
            ToastUtils.showShort("邮箱错误");
            return false;
        }
        return true;
    }

    /**
     * Opens the notification settings and closes the tip but keeps this screen open.
     */
    private void onConfirmTip(AlertDialog dialog, View view) {
        AppSettingsUtils.openNotificationSettings(this);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Closes the tip and then leaves the screen, which is the same end state as a success with
     * notifications already on.
     */
    private void onCancelTip(AlertDialog dialog, View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        onBackPressed();
    }

    /**
     * The button listeners capture the dialog so each one can dismiss it; the message asks the
     * user to enable push notifications to get new report messages first.
     */
    private void showNotificationTip() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.mDialog);
        View view = LayoutInflater.from(ObtainMaterialActivity.this).inflate(R.layout.dialog_notice_tip, null);
        TextView msgTv = view.findViewById(R.id.tv_msg);
        msgTv.setText("请在手机设置中打开推送功能即可第一时间收到最新研报消息");
        AlertDialog dialog = builder.setView(view).create();
        dialog.show();

        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            onConfirmTip(dialog, v);
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            onCancelTip(dialog, v);
        });
    }

    /**
     * Parses a JSON reply into SendDataModel and applies the same code mapping as
     * updateReturnInfo, but without touching the progress bar.
     */
    private void handleSendResult(String result) {
        SendDataModel sendDataModel = GsonUtil.fromJson(result, SendDataModel.class);
        switch (sendDataModel.getCode()) {
            case 200:
                onSendSuccess();
                break;
            case 1011:
                ToastUtils.showShort("每日发送次数已达上限");
                break;
            case 1012:
                ToastUtils.showShort("网络繁忙，请稍后重试！");
                break;
            default:
                break;
        }
    }

    /**
     * Reads the field again rather than taking the submitted value, so it stores whatever the
     * field holds at this moment, trimmed.
     */
    private void onSendSuccess() {
        ToastUtils.showShort("发送成功");
        UserDataModel.DataBean dataBean = UserUtils.getUserData(this);
        if (dataBean != null) {
            dataBean.setEmail(mEmailEt.getText().toString().trim());
            UserUtils.saveUserData(this, dataBean);
        }

        // With notifications off the screen stays open behind the tip; otherwise it closes right
        // away.
        if (!notificationEnabled) {
            showNotificationTip();
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Centres toasts made through ToastUtils' default maker, then prefills the field only when a
     * saved email exists.
     */
    private void initView() {
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        if (!StringUtils.isEmpty(email))
            mEmailEt.setText(email);
    }
}
