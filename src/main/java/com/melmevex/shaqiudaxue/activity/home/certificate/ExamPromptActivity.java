/*
 * Shows the pre-exam screen for one exam. It reads the link id and exam type passed by start,
 * shows the user's name and avatar, and asks the server to begin the exam. The network reply
 * arrives off the main thread and is handed through a Handler as a message to showExamPaper. That
 * method loads the paper's web page, fills in the time, question count and total score, and stores
 * the duration and token. Only then is the start button enabled, and pressing it opens
 * ExamActivity with those values and leaves this screen.
 */
package com.melmevex.shaqiudaxue.activity.home.certificate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseWebViewActivity;
import com.melmevex.shaqiudaxue.model.home.certificate.ExamPaperInfoModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.utils.WebAuthUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

// 考试提醒界面
public class ExamPromptActivity extends BaseWebViewActivity {
    /**
     * Bundle keys shared by start and initData; both must use the same keys.
     */
    private static final String EXTRA_LINK_ID = "link_id";
    private static final String EXTRA_EXAM_TYPE = "exam_type";

    /**
     * Message what value for a raw JSON reply body carried in msg.obj.
     */
    private static final int MSG_LOAD_PAPER = 1;

    @BindView(R.id.toolbar_title) TextView toolTitle;
    @BindView(R.id.iv_head) RoundedImageView ivHead;
    @BindView(R.id.tv_customer_name) TextView tvCustonerName;
    @BindView(R.id.tv_customer_type) TextView tvCustonerType;
    @BindView(R.id.btn_start_exam) Button btnStartExam;
    @BindView(R.id.tv_time) TextView tvExamTime;
    @BindView(R.id.tv_count) TextView tvProblemCount;
    @BindView(R.id.tv_fraction) TextView tvExamFraction;

    /**
     * These stay zero until set: linkId and examType from the extras, customerId from the user
     * data, and examTime from the paper reply.
     */
    private  int linkId;
    private  int customerId;
    private  int examType;
    private  int examTime;

    private String tokenNumber;


    /**
     * Created along with the activity, so its messages run on the main thread, where views may be
     * touched.
     */
    private Handler handler = new Handler(msg -> handleExamMessage(msg));

    /**
     * examTime and tokenNumber come from the paper response. The button stays disabled until the
     * response arrives and sets them.
     */
    private void startExam() {
        ExamActivity.startExamWithDuration(this, examType, linkId, examTime, tokenNumber);
        // Leaves the prompt screen once the exam has been launched.
        onBackPressed();
    }

    private boolean handleExamMessage(Message msg) {
        if (msg.what == MSG_LOAD_PAPER) {
            showExamPaper((String)msg.obj);
        }

        // Returning false lets the Handler's own handleMessage run too, which does nothing on a
        // plain Handler.
        return false;
    }

    private void requestExamPaper() {
        Map<String, Object> reqParams = new HashMap<>();
        // All three ids are filled in by initData, so this request must run after it has read the
        // extras and the user.
        reqParams.put("customerId", customerId);
        reqParams.put("type", examType);
        reqParams.put("linkId", linkId);

        // This callback does not run on the main thread. Only a 200 status posts the body, and a
        // failed call posts only an error message.
        HttpClientUtils.post("/api/appExam/v3.0/beginExam", reqParams, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Posted through the handler so the toast is shown from the main thread.
                handler.post(() -> ToastUtils.showShort("网络错误"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // string() reads the whole body and closes it; the text is posted as a message
                    // so that parsing and view updates happen on the main thread.
                    handler.obtainMessage(MSG_LOAD_PAPER, response.body().string()).sendToTarget();
                } else {
                    // Non-200 replies are closed to release the connection, and nothing is shown
                    // to the user.
                    response.close();
                }
            }
        });
    }

    /**
     * Launches the prompt for one exam; the two ints travel as extras that initData reads back.
     */
    public static void start(Activity activity, int linkId, int examType) {
        Intent intent = new Intent(activity, ExamPromptActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_LINK_ID, linkId);
        bundle.putInt(EXTRA_EXAM_TYPE, examType);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    @SuppressLint("SetTextI18n")
    private void showExamPaper(String paper) {

        ExamPaperInfoModel infoModel = GsonUtil.fromJson(paper, ExamPaperInfoModel.class);
        // A non-200 code in the JSON and a missing data object both show the same network-error
        // toast and leave the start button disabled.
        if (infoModel.getCode() != 200) {
            ToastUtils.showShort("网络错误");
            return;
        }

        ExamPaperInfoModel.DataBean paperInfo = infoModel.getData();
        if (paperInfo == null) {
            ToastUtils.showShort("网络错误");
            return;
        }

        mWebView.loadUrl(paperInfo.getExamWeb(), WebAuthUtils.getAuthHeaders());

        tvCustonerType.setText(paperInfo.getCustomerName());
        // startExam forwards these two values to ExamActivity, so they must be set before the
        // button is enabled.
        examTime = paperInfo.getExamTime();
        tokenNumber = paperInfo.getTokenNumber();
        btnStartExam.setEnabled(true);
        // One size span object is attached to all three strings, each time covering only the
        // digits: for an exam time of 60 the text is "60分钟", and the span covers indexes 0 to 2,
        // enlarging "60" by 1.8 times.
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.8f);
        String examTimeString = String.valueOf(paperInfo.getExamTime());
        String examCountString = String.valueOf(paperInfo.getTestCount());
        String totalScoreString = String.valueOf(paperInfo.getTotal());
        SpannableString strExamTime = new SpannableString(examTimeString + "分钟");
        SpannableString strExamCount = new SpannableString(examCountString + "题");
        SpannableString strTotalScore = new SpannableString(totalScoreString+ "分");
        strExamTime.setSpan(sizeSpan, 0, examTimeString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        strExamCount.setSpan(sizeSpan, 0, examCountString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        strTotalScore.setSpan(sizeSpan, 0, totalScoreString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvExamTime.setText(strExamTime);
        tvProblemCount.setText(strExamCount);
        tvExamFraction.setText(strTotalScore);
        // For 2 remaining attempts the text is "开始考试 （ 剩余次数：2 )", and the span over indexes 0 to 4
        // enlarges the first four characters by 1.6 times.
        String startExamHint = "开始考试 （ 剩余次数："+paperInfo.getSurplusExamCount()+" )";
        SpannableString hintSpan = new SpannableString(startExamHint);
        hintSpan.setSpan(new RelativeSizeSpan(1.6f), 0, 4, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        btnStartExam.setText(hintSpan);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_prompt;
    }

    @Override
    public void initData() {
        // Without extras, linkId and examType stay zero and the request is still sent with them.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            linkId = bundle.getInt(EXTRA_LINK_ID);
            examType = bundle.getInt(EXTRA_EXAM_TYPE);
        }

        UserDataModel.DataBean user = UserUtils.getUserData(this);
        customerId = user.getId();
        tvCustonerName.setText(user.getCustomerName());
        ImageLoader.loadImageSimpleNoAnim(this, user.getHeadIcon(), ivHead);
        // Disabled until showExamPaper receives a valid paper, since startExam needs its duration
        // and token.
        btnStartExam.setEnabled(false);
        requestExamPaper();
    }

    @OnClick({R.id.back, R.id.btn_start_exam})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_start_exam:
                startExam();
                break;
        }
    }
}
