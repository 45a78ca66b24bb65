/*
 * Lets a user write a comment with a star rating and send it through CommentPresenter, while
 * showing a WeChat number and QR code from a system-config request. The launcher passes the
 * course, parent, entrance type and type as extras. onCreate reads them, builds the presenter,
 * sets up the views and then asks for the config. Submitting shows a loading dialog and disables
 * the send button. After that, addCommentReturnedMessages closes the screen with
 * RESULT_COMMENT_SENT, or onCommentSubmitFailed turns sending back on.
 */
package com.melmevex.shaqiudaxue.activity.details;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.contract.CommentContract;
import com.melmevex.shaqiudaxue.activity.details.presenter.CommentPresenter;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.SendDataModel;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.TitleLoadingDialog;

/**
 * 评论提交Activity类
 */

public class CommentActivity extends CompatStatusBarActivity
                              implements View.OnClickListener, TextWatcher, View.OnTouchListener, CommentContract.View {

    private static final String TAG = "CommentActivity";

    /**
     * Set as the result whenever the server answers a submission, and the caller receives it in
     * onActivityResult under the request code given to start.
     */
    public static final int RESULT_COMMENT_SENT = 2;

    @BindView(R.id.toolbar_title)
    TextView toolBarTitle;

    @BindView(R.id.textView_send_comment)
    TextView tvSubmitComment;

    @BindView(R.id.changeText)
    TextView tvEditChange;

    @BindView(R.id.editText_comment)
    EditText etComment;

    @BindView(R.id.rating_bar)
    RatingBar mRatingBar;

    @BindView(R.id.tv_wechat_number)
    TextView tvWeChatNumber;   //微信号

    @BindView(R.id.iv_wechat_qr_code)
    ImageView ivWeChatQrCode;   //二维码

    @BindView(R.id.rl_rating)
    RelativeLayout rlRating;

    /**
     * Created and attached in initData and detached in onDestroy; its answers arrive through the
     * CommentContract.View methods below.
     */
    private CommentPresenter presenter;
    private int userId;
    private int courseId;
    /**
     * 0 when the extra is absent; only the value 1 changes the screen, by hiding the rating row.
     */
    private int entranceType;
    /**
     * 0 when not supplied, and passed unchanged to the presenter with the comment.
     */
    private int parentId;
    private int type;
    /**
     * Built in initView, so showLoading and hideLoading depend on initView having run.
     */
    private TitleLoadingDialog loadingDialog;

    //评论输入的最大文字数量
    private int maxLength = 500;

    /**
     * The extra keys must match those read in initData; the calling activity gets the result code
     * in onActivityResult under requestCode.
     */
    public static void start(Activity activity, int courseId, int parentId, int entranceType, int type, int requestCode) {
        Intent intent = new Intent(activity, CommentActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt("courseID", courseId);
        bundle.putInt("parentId", parentId);
        bundle.putInt("entrance_type", entranceType);
        bundle.putInt("type", type);

        intent.putExtras(bundle);

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Puts the same extras as the other overload, but starts from the fragment, so the result goes
     * to the fragment's onActivityResult; activity serves only as the Intent's context.
     */
    public static void start(Activity activity, Fragment fragment, int courseId, int parentId,
                             int entranceType, int type, int requestCode) {
        Intent intent = new Intent(activity, CommentActivity.class);

        Bundle bundle = new Bundle();
        bundle.putInt("courseID", courseId);
        bundle.putInt("parentId", parentId);
        bundle.putInt("entrance_type", entranceType);
        bundle.putInt("type", type);

        intent.putExtras(bundle);

        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        // Binding has to come before initView, which touches the bound views.
        ButterKnife.bind(this);

        // initData runs first because initView reads entranceType, and the presenter must exist
        // before loadSystemConfig is called.
        initData();
        initView();

        // The reply arrives in updateWeChatInfoBySystemConfig.
        presenter.loadSystemConfig(userId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * 初始化界面
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        toolBarTitle.setText("评论");
        etComment.setSingleLine(false);
        // Caps the field at maxLength characters, pasted text included, so the counter in
        // onTextChanged stays between 0 and maxLength.
        etComment.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // The touch listener lets the multi-line field scroll its own text inside a parent that
        // also scrolls; see onTouch.
        etComment.setOnTouchListener(this);

        //入口类型为1时隐藏评分栏
        if(entranceType == 1) {
            // Any other entranceType, including the default 0, leaves the rating row visible.
            rlRating.setVisibility(View.GONE);
        }

        loadingDialog = new TitleLoadingDialog(this);
        loadingDialog.setLoadingText("评论中...");
    }

    public void showLoading() {
        loadingDialog.show();
    }

    public void hideLoading() {
        // The isShowing check lets both submit callbacks call this without dismissing a dialog
        // that is not shown.
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    /**
     * 初始化数据对象
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();

        // Without extras, every id and type keeps its default of 0.
        if(bundle != null) {
            // No default is given here, but getInt still returns 0 when the key is missing.
            courseId = bundle.getInt("courseID");
            parentId = bundle.getInt("parentId", 0);
            entranceType = bundle.getInt("entrance_type", 0);
            type = bundle.getInt("type", 0);
        }

        userId = UserUtils.getUserId(this);

        presenter = new CommentPresenter();
        presenter.attachView(this);
    }

    @Override
    @OnClick({R.id.back, R.id.textView_send_comment, R.id.tv_copy_wechat_number})
    public void onClick(View v) {
        // Reached through the bound click listeners for the three ids below, and the action is
        // chosen by view id.
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.textView_send_comment:
                submitComment();
                break;
            case R.id.tv_copy_wechat_number:
                copyWeChatNumber();
                break;
            default:
                break;
        }
    }

    private void copyWeChatNumber() {
        // Copies whatever the label shows now, which is the layout's own text until the config
        // reply has set the number.
        String weChatNumber = tvWeChatNumber.getText().toString().trim();
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("weChatNumber", weChatNumber);
        cm.setPrimaryClip(mClipData);
        ToastUtils.showShort("复制成功");
    }

    private void submitComment() {
        // The dialog is shown and send is disabled before the presenter call, so another tap
        // cannot start a second submission while one is pending; only onCommentSubmitFailed
        // enables the button again.
        showLoading();
        String comment = etComment.getText().toString().trim();
        // The rating is read even when the row is hidden for entrance type 1, and then it is
        // whatever value the bar holds.
        float rating = mRatingBar.getRating();
        tvSubmitComment.setEnabled(false);
        presenter.setComment(comment, courseId, userId, parentId, rating, type);
    }

    /**
     * 评论回调
     */
    @Override
    public void addCommentReturnedMessages(SendDataModel sendDataModel) {
        // Any reply closes the screen: code 200 shows a success toast and any other code a failure
        // toast, and the result code is set in both cases before onBackPressed.
        hideLoading();
        if(sendDataModel.getCode() == 200) {
            ToastUtils.showShort("评论成功");
        }
        else {
            ToastUtils.showShort("评论失败");
        }
        setResult(RESULT_COMMENT_SENT);
        onBackPressed();
    }

    /**
     * 评论失败
     */
    @Override
    public void onCommentSubmitFailed() {
        // The screen stays open with the typed text, and send is enabled again for a retry.
        hideLoading();
        tvSubmitComment.setEnabled(true);
        ToastUtils.showShort("评论失败");
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void onRequestEnd() {

    }

    /**
     * 根据系统配置更新微信号和二维码
     */
    @Override
    public void updateWeChatInfoBySystemConfig(VipPriceTime vipPriceTime) {
        // A non-200 code or a missing qrCode3 leaves the label and the image as they were.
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
    @Override
    @OnTextChanged(value = R.id.editText_comment, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // s is the full, untrimmed text; for example, 12 characters give 500 - 12 = 488 and show
        // "488/500".
        int length = s.length();

        //在改变文字输入的数量中设置文字数量
        int remainWords = maxLength - length;
        tvEditChange.setText(remainWords + "/" + maxLength);
    }

    @Override
    @OnTextChanged(value = R.id.editText_comment, callback = OnTextChanged.Callback.BEFORE_TEXT_CHANGED)
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    @OnTextChanged(value = R.id.editText_comment, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
            // Keeps the parent from taking over the gesture, so the multi-line field can scroll
            // its own text.
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    // Gives interception back to the parent once the finger lifts.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            // Returning false lets the EditText still handle the touch, so focus, cursor placement
            // and scrolling work as usual.
            return false;
    }
}
