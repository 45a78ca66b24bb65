/*
 * Lets the user leave a message together with their own WeChat number, sends both through
 * CourseLeaveAMessagePresenter, and shows a contact WeChat number and QR code from a system-config
 * request. onCreate binds the views, creates and attaches the presenter, sets up the views and
 * then requests the config. Submitting checks that the message and the number are both non-blank
 * before calling the presenter, which answers with submitOpinionSuccess or onSubmitFailed. Submit
 * stays enabled only while the trimmed message is non-empty.
 */
package com.melmevex.shaqiudaxue.activity.details;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.contract.CourseLeaveAMessageContract;
import com.melmevex.shaqiudaxue.activity.details.presenter.CourseLeaveAMessagePresenter;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.UserUtils;

/**
 * 课程留言的页面
 */

public class CourseLeaveAMessageActivity extends CompatStatusBarActivity implements View.OnTouchListener, CourseLeaveAMessageContract.View{

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.et_opinion)
    EditText etOpinion;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.changeText)
    TextView tvEditChange;
    @BindView(R.id.tv_wechat_number)
    TextView tvWeChatNumber;
    @BindView(R.id.et_we_chat_number)
    EditText etWeChatNumber;   //填写的微信号
    @BindView(R.id.iv_wechat_qr_code)
    ImageView ivWeChatQrCode;  //微信二维码

    /**
     * Created and attached in initData and detached in onDestroy.
     */
    private CourseLeaveAMessagePresenter presenter;
    /**
     * Taken from UserUtils in initData; it is used for both the config request and the submission.
     */
    private int customerId;
    //留言最大数量
    private int maxLength = 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_leave_amessage);
        ButterKnife.bind(this);

        // initData must come first because loadWeChatInfo uses the presenter it creates.
        initData();
        initView();

        loadWeChatInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.detachView();
    }

    /**
     * 点击事件处理
     */
    @OnClick({R.id.back, R.id.tv_submit, R.id.tv_copy_wechat_number})
    void onViewClicked(View view) {
        // Bound by ButterKnife to the three ids above, and the action is chosen by view id.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_submit:
                submitMessage();
                break;
            case R.id.tv_copy_wechat_number:
                copyWeChatNumber();
                break;
            default:
                break;
        }
    }

    private void copyWeChatNumber() {
        // Copies the label's current text, which is the layout's own text until the config reply
        // has set it.
        String weChatNumber = tvWeChatNumber.getText().toString().trim();
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("weChatNumber", weChatNumber);
        cm.setPrimaryClip(mClipData);
        ToastUtils.showShort("复制成功");
    }

    /**
     * 提交消息
     */
    private void submitMessage() {
        // Both inputs are trimmed, so text made only of spaces counts as empty; the message is
        // checked first, so when both are blank only its toast appears.
        String opinion = etOpinion.getText().toString().trim();

        if(StringUtils.isEmpty(opinion)) {
            ToastUtils.showShort("欸~ 不乖乖留下问题，是要闹哪样呢？");
            return;
        }

        String weChatNumber = etWeChatNumber.getText().toString().trim();
        if(StringUtils.isEmpty(weChatNumber)) {
            ToastUtils.showShort("欸~ 不乖乖留下微信号码，难道我们要靠漂流瓶联系嘛？");
            return;
        }

        // Argument order is customerId, weChatNumber, opinion.
        presenter.submitOpinionsClicked(customerId, weChatNumber, opinion);
    }

    /**
     * 初始化数据对象
     */
    private void initData() {
        customerId = UserUtils.getUserId(this);
        presenter = new CourseLeaveAMessagePresenter();
        presenter.attachView(this);
    }

    private void loadWeChatInfo() {
        presenter.loadSystemConfig(customerId);
    }

    /**
     * 初始化界面
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        mToolbarTitle.setText("本课留言");

        // Centres toasts shown through the default maker, which includes every message on this
        // screen.
        ToastUtils toastMaker = ToastUtils.getDefaultMaker();
        toastMaker.setGravity(Gravity.CENTER, 0, 0);

        etOpinion.setOnTouchListener(this);
    }

    /**
     * 意见提交成功
     */
    @Override
    public void submitOpinionSuccess(SendDataModel sendDataModel) {
        // With any other code there is no toast and the screen stays open.
        if(sendDataModel.getCode() == 200) {
            ToastUtils.showShort("提交成功");
            onBackPressed();
        }
    }

    /**
     * 意见提交失败
     */
    @Override
    public void onSubmitFailed() {
        // The typed message and number stay in place for another try.
        ToastUtils.showShort("提交失败");
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestEnd() {

    }

    /**
     * 获取系统消息配置成功
     */
    @Override
    public void updateWeChatInfoBySystemConfig(VipPriceTime vipPriceTime) {
        // A non-200 code or a missing qrCode3 leaves the label and the image unchanged.
        if(vipPriceTime.getCode() != 200) {
            return;
        }

        VipPriceTime.DataBean.QrCodeBean qrCode3 = vipPriceTime.getData().getQrCode3();
        if(qrCode3 == null) return;

        //设置微信号
        tvWeChatNumber.setText(qrCode3.getWx());

        //设置二维码
        ImageLoader.loadImageSimple(this, qrCode3.getTwoCode(), ivWeChatQrCode);

    }

    @SuppressLint("SetTextI18n")
    @OnTextChanged(value = R.id.et_opinion, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The button follows the trimmed text, while the counter below uses the raw length; for
        // example, three spaces show "497/500" but leave submit disabled.
        if(etOpinion.getText().toString().trim().length() != 0)
            tvSubmit.setEnabled(true);
        else
            tvSubmit.setEnabled(false);
        int length = s.length();
        //在改变文字输入的数量中设置文字数量
        int remainWords = maxLength - length;
        tvEditChange.setText(remainWords + "/" + maxLength);
    }

    @OnTextChanged(value = R.id.et_opinion, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @OnTextChanged(value = R.id.et_opinion, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Keeps the parent from intercepting, so the message field can scroll its own text.
        v.getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                // Hands interception back to the parent when the finger lifts.
                v.getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Returning false lets the EditText process the touch normally.
        return false;
    }
}
