/*
 * Shows the outcome of a finished exam, passed in as a serialized result model together with the
 * exam type and link id. onCreate binds the views, unpacks the extras in initData and then builds
 * the screen in initView. The button label there depends on the exam type, on whether the score
 * reaches the pass mark, and on how many attempts remain. Both that button and the dialog's
 * collect icon go through handleCertificateClick. It chooses between retrying the exam, opening
 * the certificate detail, reopening the exam prompt and going to payment, using the same tests as
 * the label.
 */
package com.melmevex.shaqiudaxue.activity.home.certificate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.pay.PaymentCourseActivity;
import com.melmevex.shaqiudaxue.activity.personal.CertificateDetailActivity;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.home.certificate.ExamResultModel;
import com.melmevex.shaqiudaxue.model.personal.CertificateListModel;
import com.melmevex.shaqiudaxue.model.personal.UserDataModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.UserUtils;

// 考试结果界面
public class ExamResultActivity extends CompatStatusBarActivity {
    /**
     * Extra keys written by start and read in initData.
     */
    public static final String EXTRA_RESULT_MODEL = "exam_ersult_model";
    public static final String EXTRA_EXAM_TYPE = "exam_type";
    public static final String EXTRA_LINK_ID = "link_id";

    /**
     * Request code checked in onActivityResult.
     */
    public static final int REQUEST_CODE = 1;

    @BindView(R.id.toolbar_title) TextView mToolbarTitle;
    @BindView(R.id.iv_head) RoundedImageView mCustomerHead;
    @BindView(R.id.tv_customer_name) TextView mCustomerName;
    @BindView(R.id.tv_fraction) TextView tvFraction;
    @BindView(R.id.tv_total_fraction) TextView tvTotalFraction;
    @BindView(R.id.tv_test_name) TextView tvTestName;
    @BindView(R.id.tv_questions_total) TextView tvQuestionsTotal;
    @BindView(R.id.tv_correct_count) TextView tvCorrectCount;
    @BindView(R.id.tv_exam_submit_time) TextView tvExamSubmitTime;
    @BindView(R.id.btn_certificate_collection) TextView btnCertificateCollection;

    /**
     * These stay null and zero when the activity is opened without extras.
     */
    private ExamResultModel.DataBean examResult;
    private int examType;
    private int linkId;

    @OnClick({R.id.back, R.id.btn_answer_analysis, R.id.btn_certificate_collection})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.btn_answer_analysis:
                openAnswerAnalysis();
                break;
            case R.id.btn_certificate_collection:
                handleCertificateClick();
                break;
        }
    }

    private void openAnswerAnalysis() {
        // Opens the analysis for this attempt, using getExamPaperId, getTempNumber and getTestName
        // of the result.
        AnswerAnalysisActivity.launch(this, examResult.getExamPaperId(), examResult.getTempNumber(), examResult.getTestName());
    }



    private void handleCertificateClick() {
        // Types 2 and 3 skip scoring and restart the exam straight away, then close this screen.
        if (examType == 2 || examType == 3) {
            // 返回考试界面
            ExamActivity.startExam(this, examType, linkId);
            onBackPressed();
        } else {
            if (examResult != null) {
                // The pass rule matches initView: with a score of 75 and a getAstrict value of 60
                // the certificate path is taken, while a score of 50 takes the retake or payment
                // path.
                if (examResult.getGetScore() >= examResult.getAstrict()) {
                    CertificateListModel.DataBean cert = new CertificateListModel.DataBean();
                    ExamResultModel.DataBean.CredentialBean credential = examResult.getCredential();
                    // Without credential data there is nothing to show, so the click does nothing.
                    if (credential == null) {
                        return;
                    }
                    cert.setSharePicUrl(credential.getSharePicUrl());
                    cert.setCredentialId(credential.getId());
                    cert.setPicUrl(credential.getPicUrl());
                    cert.setCredentialCode(credential.getCredentialCode());
                    cert.setCredentialType(credential.getType());
                    // Marked as collected before CertificateDetailActivity receives it under the
                    // "certificate_data" key.
                    cert.setIsGet(1);
                    // 跳转到证书详情
                    Intent intent = new Intent(this, CertificateDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("certificate_data", cert);
                    intent.putExtras(bundle);
                    startActivity(intent);

                    finish();
                } else {

                    // With attempts left, the user is sent back to the exam prompt; with none, the
                    // payment screen opens and this screen stays open.
                    if (examResult.getExamCount() > 0) {
                        ExamPromptActivity.start(this, linkId, examType);
                        finish();
                    } else {
                        // 跳转到支付界面
                        PaymentCourseActivity.start(this, 0, examResult.getExamPrice(), 3,
                                examResult.getMakeUpTitle(), 1);
                    }
                }
            }
        }
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The result model must be present under EXTRA_RESULT_MODEL, and only its data part is
            // kept.
            examResult = ((ExamResultModel) bundle.getSerializable(EXTRA_RESULT_MODEL)).getData();
            examType = bundle.getInt(EXTRA_EXAM_TYPE);
            linkId = bundle.getInt(EXTRA_LINK_ID);
        }

        // The user's name and avatar come from UserUtils, not from the exam result.
        UserDataModel.DataBean user = UserUtils.getUserData(this);
        ImageLoader.loadImageSimple(this, user.getHeadIcon(), mCustomerHead);
        mCustomerName.setText(user.getCustomerName());
    }

    private void onCollectionConfirmed(Dialog dialog, View v) {
        // Dismisses the dialog first, then takes the same path as the collection button.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        handleCertificateClick();
    }

    // 显示证书还未领取的提示
    private void showCollectionDialog() {
        // Built with a custom view and style, and touches outside the dialog do not close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.mDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_exam_certificate_collection, null);
        Dialog dialog = builder.setView(view).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // The collect icon closes the dialog and runs handleCertificateClick; the close icon only
        // dismisses it.
        view.findViewById(R.id.iv_collection).setOnClickListener(v -> onCollectionConfirmed(dialog, v));
        view.findViewById(R.id.iv_close).setOnClickListener((v) -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Launcher that passes the result model, exam type and link id as extras.
     */
    public static void start(Activity activity, ExamResultModel result, int examType, int linkId) {
        Intent intent = new Intent(activity, ExamResultActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_RESULT_MODEL, result);
        bundle.putInt(EXTRA_EXAM_TYPE, examType);
        bundle.putInt(EXTRA_LINK_ID, linkId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        // With no result, the layout keeps its default texts.
        if (examResult == null) {
            return;
        }

        mToolbarTitle.setText(examResult.getTestName());
        tvTotalFraction.setText("总分 "+examResult.getTotalTest());
        // For a score of 88 the text is "88分", with the two digits enlarged 1.8 times.
        String scoreString = String.valueOf(examResult.getGetScore());
        SpannableString score = new SpannableString(scoreString + "分");
        score.setSpan(new RelativeSizeSpan(1.8f), 0, scoreString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvFraction.setText(score);

        tvTestName.setText(examResult.getTestName());
        tvQuestionsTotal.setText(examResult.getTotalPoints()+"题");
        tvCorrectCount.setText(examResult.getBingoTest() +"题");
        tvExamSubmitTime.setText(examResult.getCreateTime());

        String text = ""+examResult.getCreateTime();
        // 类型 2、3 只提供再次练习
        if (examType == 2 || examType == 3) {
            btnCertificateCollection.setText("再次练习");
        } else {
            // 判断是否达到考试的标准
            if (examResult.getGetScore() >= examResult.getAstrict()) {
                // On a pass, the button is hidden if the credential's customer name passes the
                // StringUtils.isEmpty check. Otherwise the collection dialog opens at once.
                if (examResult.getCredential() != null && !StringUtils.isEmpty(examResult.getCredential().getCustomerName())) {
                    btnCertificateCollection.setVisibility(View.GONE);
                } else {
                    showCollectionDialog();
                    btnCertificateCollection.setText("领取证书");
                }
            } else {
                // Below the pass mark the label depends on the remaining attempts, matching the
                // retake or payment choice in handleCertificateClick.
                if (examResult.getExamCount() > 0) {
                    btnCertificateCollection.setText("我要补考");
                } else {
                    btnCertificateCollection.setText("购买考试次数");
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with REQUEST_CODE and result code 4 closes this screen as well.
        if (requestCode == REQUEST_CODE && resultCode == 4) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_result);

        // Views must be bound before initData and initView write to them, and initView needs the
        // examResult set by initData.
        ButterKnife.bind(this);

        initData();
        initView();
    }
}
