/*
 * Runs a timed exam. Questions are fetched from the server and shown one per page in a
 * horizontally paging list; the chosen answer ids are collected per question and posted back as a
 * record. Network callbacks hand their raw JSON to the shared Handler, and its handleMessage
 * parses the question list or the submit result on the main thread. Loading the questions fills
 * answerMap in question order and only then starts the countdown. The finish, exit and time-up
 * paths all end in submitRecord, and a successful manual submit opens the result page; after
 * time-up, the time-up dialog's button opens that page once the result has arrived.
 */
package com.melmevex.shaqiudaxue.activity.home.certificate;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.home.ExamProblemAdapter;
import com.melmevex.shaqiudaxue.adapter.home.ExamProblemDialogAdapter;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.EventMessage;
import com.melmevex.shaqiudaxue.model.home.certificate.ExamAnswerModel;
import com.melmevex.shaqiudaxue.model.home.certificate.ExamQuestionsDataModel;
import com.melmevex.shaqiudaxue.model.home.certificate.ExamResultModel;
import com.melmevex.shaqiudaxue.utils.EventBusUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.RoundProgressBar;
import com.melmevex.shaqiudaxue.widget.ViewPagerLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 考试页面
 */
public class ExamActivity extends CompatStatusBarActivity implements ViewPagerLayoutManager.OnPageSelectedListener, ExamProblemAdapter.OnAnswerSelectListener {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_problem_count)
    TextView tvProblemCount;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.exam_guide)
    ConstraintLayout examGuide;

    private ExamProblemAdapter problemAdapter;
    /**
     * Created in initView. showSubmittingDialog recreates it only if it is null, and onDestroy and
     * every submit outcome dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * Maps each question id to the answer ids chosen for it, in testList order because it is a
     * LinkedHashMap; an empty list means the question is unanswered. collectAnswerLists and
     * buildAnswerJson rely on that order, and questions that share an id would share one entry.
     */
    private Map<Integer, List<Integer>> answerMap = new LinkedHashMap<>();
    /**
     * Set only when questions load. It stays 0 before then, which the exit dialog guards against.
     */
    private int questionCount;
    private int linkId;
    private int examType;
    /**
     * 剩余考试时间(单位:秒)
     */
    private int remainingSeconds;
    private int customerId;
    private List<ExamQuestionsDataModel.DataBean.TestListBean> testList;
    private ExamProblemDialogAdapter problemDialogAdapter;
    private TextView countdownView;

    /**
     * 是否时间时间已结束
     */
    private boolean timeUp = false;
    /**
     * Null until a submit succeeds; the time-up dialog's button checks it before opening the
     * result page.
     */
    private ExamResultModel examResult;
    @BindView(R.id.tv_exam_tiem)
    TextView tvExamTime;
    /**
     * Created on the main thread, so the messages and posts sent from network callbacks run their
     * work there.
     */
    private Handler handler = new Handler(this::handleMessage);
    private int examId;
    private LayoutInflater layoutInflater;
    /**
     * Taken from the starting intent if one was given, otherwise filled in from the loaded exam
     * data.
     */
    private String tokenNumber;
    /**
     * Kept so that a repeated request can tell whether the confirmation is already up, and so that
     * its buttons can close it.
     */
    private AlertDialog finishDialog;

    /**
     * 倒计时
     */
    private Runnable countdownTask = new Runnable() {
        // Each run subtracts a second and reschedules itself; a 60-second exam reaches 0 on the
        // 60th run. At that point timeUp is set before the time-up dialog submits, so the
        // automatic submit shows no progress dialog.
        @Override
        public void run() {
            if (isFinishing()) {
                handler.removeCallbacks(this);
            }
            remainingSeconds--;
            if (remainingSeconds <= 0) {
                timeUp = true;
                showTimeUpDialog();
                handler.removeCallbacks(this);
                return;
            }

            // formatElapsedTime gives MM:SS or H:MM:SS; for example, 125 seconds shows 02:05.
            tvExamTime.setText(DateUtils.formatElapsedTime(remainingSeconds));
            // Set only once the answer sheet has been opened; updating it keeps the sheet's clock
            // in step with the toolbar clock.
            if (countdownView != null) {
                if (remainingSeconds > 0) {
                    countdownView.setText(DateUtils.formatElapsedTime(remainingSeconds));
                } else {
                    countdownView.setText("不限时间");
                }
            }

            handler.postDelayed(this, ONE_SECOND_MILLIS);
        }
    };
    private static final int MSG_SUBMIT_RESULT = 100;
    private static final int MSG_QUESTIONS_LOADED = 282;
    private static final int ONE_SECOND_MILLIS = 1000;

    /**
     * Keys for the extras read in readIntentExtras; startExamWithDuration writes all four of them.
     */
    public static final String EXTRA_TOKEN_NUMBER = "tonken_number";
    public static final String EXTRA_EXAM_DURATION = "exam_duration";
    public static final String EXTRA_LINK_ID = "link_id";
    public static final String EXTRA_EXAM_TYPE = "exam_type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam);
        // The views must be bound before initView touches them.
        ButterKnife.bind(this);
        readIntentExtras();
        initView();
    }

    private void readIntentExtras() {
        layoutInflater = LayoutInflater.from(this);
        Intent intent = getIntent();
        // For example, a duration of 30 becomes 1800 seconds. A missing or 0 duration leaves the
        // exam untimed.
        if (intent != null) {
            // 考试持续时间(分钟)
            remainingSeconds = intent.getIntExtra(EXTRA_EXAM_DURATION, 0) * 60;
            linkId = intent.getIntExtra(EXTRA_LINK_ID, 0);
            examType = intent.getIntExtra(EXTRA_EXAM_TYPE, 0);
            tokenNumber = intent.getStringExtra(EXTRA_TOKEN_NUMBER);
        }
        customerId = UserUtils.getUserId(this);
    }

    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_QUESTIONS_LOADED:
                parseQuestions((String) msg.obj);
                break;
            case MSG_SUBMIT_RESULT:
                handleSubmitResult((String) msg.obj);
                break;
        }

        // Returning false lets the Handler also run its own handleMessage, which is empty for a
        // plain Handler.
        return false;
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // The guide overlay shows until the user taps it once; onViewClicked then stores false
        // under the same key.
        boolean showGuide = SPUtils.getInstance("vc_talk").getBoolean("exam_gui", true);
        if (showGuide) {
            examGuide.setVisibility(View.VISIBLE);
            examGuide.getBackground().setAlpha(153);//0~255透明度值
        } else {
            examGuide.setVisibility(View.GONE);
        }
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("提交中...");
        progressDialog.setCanceledOnTouchOutside(false);

        // Pages horizontally one question at a time and reports page changes to onPageSelected,
        // which keeps the progress counter in step.
        ViewPagerLayoutManager manager = new ViewPagerLayoutManager(this, OrientationHelper.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(manager);
        problemAdapter = new ExamProblemAdapter(R.layout.item_exam_problem);
        problemAdapter.setOnAnswerSelectListener(this);
        mRecyclerView.setAdapter(problemAdapter);
        manager.setOnPageSelectedListener(this);
        // The countdown is not started here; it waits for the questions to arrive in
        // parseQuestions.
        loadQuestions();
    }

    private void loadQuestions() {
        Map<String, Object> params = new HashMap<>();
        params.put("linkId", linkId);
        params.put("customerId", customerId);
        params.put("type", examType);
        HttpClientUtils.post("/api/appExam/v3.0/testList", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read inside the callback and passed to the handler, so parsing and
                // view updates happen on the main thread. A non-200 response is closed because its
                // body is never read.
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_QUESTIONS_LOADED, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    handler.post(() -> ToastUtils.showLong("网络错误，请稍后重试"));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> ToastUtils.showLong("网络错误，请稍后重试"));
            }
        });
    }


    /**
     * 打开答题卡,查看答案答题卡
     */
    @SuppressLint("SetTextI18n")
    private void showAnswerSheet() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.mAnimDailog);
        View view = layoutInflater
                .inflate(R.layout.dialog_exam_topic, null);
        // Kept in a field so that the countdown task can update this sheet's clock every second.
        countdownView = view.findViewById(R.id.tv_exam_tiem);
        countdownView.setText(DateUtils.formatElapsedTime(remainingSeconds));
        //设置答题数量情况
        ((TextView) view.findViewById(R.id.tv_problem_count)).setText(mProgressBar.getProgress() + "/" + String.valueOf(questionCount));
        RecyclerView rv = (RecyclerView) view.findViewById(R.id.recyclerview);
        StaggeredGridLayoutManager layout = new StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL);
        rv.setLayoutManager(layout);
        // Holds one list of chosen answer ids per question, in question order, so grid position n
        // matches question n+1. The grid is six columns wide.
        List<List<Integer>> dataList = collectAnswerLists();
        problemDialogAdapter = new ExamProblemDialogAdapter(R.layout.item_exam_dialog_answering_question, dataList);
        // The progress bar value is the 1-based number of the question on screen, as set by
        // updateProgress.
        problemDialogAdapter.setSelectedPosition(mProgressBar.getProgress());
        rv.setAdapter(problemDialogAdapter);
        Dialog dialog = builder.setView(view).create();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        dialog.show();
        // Both listeners close this sheet first. Finish then opens the submit confirmation, and a
        // grid item jumps to its question.
        view.findViewById(R.id.tv_finish_up_job).setOnClickListener(v -> dismissAndShowFinishDialog(dialog, v));
        problemDialogAdapter.setOnItemClickListener((adapter, itemView, position) -> onAnswerSheetItemClick(dialog, adapter, itemView, position));
    }

    /**
     * 手动交卷
     */
    @SuppressLint("SetTextI18n")
    private void showFinishDialog() {
        // Stops a second confirmation from stacking up when it is requested both by the last
        // single-choice answer and by the finish button.
        if (finishDialog != null && finishDialog.isShowing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.mDialog);
        View view = layoutInflater
                .inflate(R.layout.dialog_exam_finish_up_job, null);
        ((TextView) view.findViewById(R.id.tv_determine)).setText("交卷");
        ((TextView) view.findViewById(R.id.tv_title)).setText("确定交卷吗？");
        TextView tvCount = (TextView) view.findViewById(R.id.tv_count);
        // Counts the questions that have at least one chosen answer; for example, 7 of 10 shows
        // 7/10题 and fills the ring to 7 of 10.
        int completedCount = countAnsweredQuestions();
        tvCount.setText(completedCount + "/" + questionCount + "题");
        RoundProgressBar rb = ((RoundProgressBar) view.findViewById(R.id.pb_progress_rate));
        rb.setRoundWidth(SizeUtils.dp2px(5.0F));
        rb.setMax(questionCount);
        rb.setProgress(completedCount);
        finishDialog = builder
                .setView(view)
                .create();
        // Continue only closes the dialog. Confirm closes it and submits, with the progress dialog
        // shown because time is not up.
        view.findViewById(R.id.tv_continue_exam).setOnClickListener(v -> dismissFinishDialog(v));
        view.findViewById(R.id.tv_determine).setOnClickListener(v -> submitFromFinishDialog(v));
        if (!finishDialog.isShowing()) {
            LogUtils.e("isShowing");
            finishDialog.show();
        }
    }

    /**
     * 退出考试页面
     */
    @SuppressLint("SetTextI18n")
    private void showExitConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.mDialog);
        View view = layoutInflater
                .inflate(R.layout.dialog_exam_finish_up_job, null);
        TextView tvCount = (TextView) view.findViewById(R.id.tv_count);
        int completedCount = countAnsweredQuestions();
        tvCount.setText(completedCount + "/" + questionCount + "题");
        RoundProgressBar rb = ((RoundProgressBar) view.findViewById(R.id.pb_progress_rate));
        rb.setRoundWidth(SizeUtils.dp2px(5.0F));
        // questionCount is 0 until the questions load, so the ring's max falls back to 1 when the
        // user leaves before that.
        rb.setMax(questionCount == 0 ? 1 : questionCount);
        rb.setProgress(completedCount);
        Dialog dialog = builder.setView(view).create();
        dialog.show();
        view.findViewById(R.id.tv_continue_exam).setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
        // Leaving also submits and then finishes at once. Because the activity is then finishing,
        // a successful response is closed in submitRecord's callback instead of opening the result
        // page.
        view.findViewById(R.id.tv_determine).setOnClickListener(v -> {
            confirmSubmitAndExit(dialog, v);
        });
    }

    /**
     * 时间到
     */
    private void showTimeUpDialog() {
        // 时间结束后需要自动提交
        submitRecord();
        // Because timeUp is already set, the submission above was sent without a progress dialog.
        // The dialog's button can open the result page only after handleSubmitResult has stored
        // the result.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.mDialog);
        View view = layoutInflater
                .inflate(R.layout.dialog_exam_time_end, null);
        Dialog dialog = builder
                .setView(view)
                .create();
        view.findViewById(R.id.btn_view_grades).setOnClickListener(clicked -> {
            onViewGradesClick(dialog, clicked);
        });
        dialog.show();
    }

    @OnClick({R.id.back, R.id.tv_problem_count, R.id.tv_finish_up_job, R.id.exam_guide})
    void onViewClicked(View view) {
        // The back arrow goes through onBackPressed, so it shows the same exit confirmation as the
        // system back key.
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_problem_count:
                showAnswerSheet();
                break;
            case R.id.tv_finish_up_job:
                showFinishDialog();
                break;
            case R.id.exam_guide:
                examGuide.setVisibility(View.GONE);
                // Storing false keeps the guide hidden on later exams; see initView.
                SPUtils.getInstance("vc_talk").put("exam_gui", false);
                break;
        }
    }

    public static void startExam(Activity context, int examType, int linkId) {
        // Starts an untimed exam with no token, so parseQuestions takes the token from the server.
        startExamWithDuration(context, examType, linkId, 0, null);
    }

    public static void startExamWithDuration(Activity context, int examType, int linkId, int examDuration, String tokenNumber) {
        Intent intent = new Intent(context, ExamActivity.class);
        intent.putExtra(EXTRA_EXAM_TYPE, examType);
        intent.putExtra(EXTRA_LINK_ID, linkId);
        intent.putExtra(EXTRA_EXAM_DURATION, examDuration);
        intent.putExtra(EXTRA_TOKEN_NUMBER, tokenNumber);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
        // Stops the countdown so that it cannot update the destroyed activity's views or show the
        // time-up dialog.
        handler.removeCallbacks(countdownTask);
    }

    private void startCountdown() {
        // A value of 0 or less means the exam is untimed: the clock shows the no-limit text and no
        // countdown is scheduled. Otherwise the first tick comes one second later.
        if (remainingSeconds <= 0) {
            tvExamTime.setText("不限时间");
        } else {
            handler.postDelayed(countdownTask, ONE_SECOND_MILLIS);
        }
    }

    /**
     * 提交答案
     */
    private void submitRecord() {
        // A time-up submit runs under the time-up dialog, so the progress dialog is shown only for
        // manual submits.
        if (!timeUp) {
            showSubmittingDialog();
        }
        // Every loaded question is sent, answered or not; an unanswered one carries an empty
        // answer string.
        String answerJson = buildAnswerJson();
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("examPaperId", examId);
        params.put("tokenNumber", tokenNumber);
        params.put("testList", answerJson);
        HttpClientUtils.post("/api/appExam/v3.0/createRecord", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // If the page is already closing, for example after the exit confirmation, the
                    // body is discarded and no result page opens.
                    if (isFinishing()) {
                        response.close();
                        return;
                    }
                    handler.obtainMessage(MSG_SUBMIT_RESULT, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    // A failure closes the progress dialog and asks the user to resubmit. The
                    // answers stay in answerMap, so a new submit sends them again.
                    handler.post(() -> onSubmitFailed());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> onSubmitFailed());
            }
        });
    }

    private void onSubmitFailed() {
        dismissProgressDialog();
        ToastUtils.showLong("网络错误，请重新提交");
    }

    @SuppressLint("SetTextI18n")
    private void parseQuestions(String json) {
        ExamQuestionsDataModel examModel = GsonUtil.fromJson(json, ExamQuestionsDataModel.class);
        // A non-200 code in the payload leaves the page empty, with no questions and no countdown.
        if (examModel.getCode() != 200) {
            return;
        }
        ExamQuestionsDataModel.DataBean data = examModel.getData();
        // 设置标题
        toolbarTitle.setText(data.getExamTitle());
        examId = data.getExamId();
        // A token passed in the intent wins; the server's token is used only when that one is null
        // or empty.
        tokenNumber = StringUtils.isEmpty(tokenNumber) ? data.getTokenNumber() : tokenNumber;
        List<ExamQuestionsDataModel.DataBean.TestListBean> list = examModel.getData().getTestList();
        // With no questions nothing else is set up, so questionCount stays 0 and the countdown
        // never starts.
        if (list == null || list.isEmpty()) {
            return;
        }
        testList = list;
        problemAdapter.setNewData(list);
        initAnswerMap();
        int count = testList.size() == 0 ? 1 : testList.size();
        questionCount = count;
        mProgressBar.setMax(count);
        // Shows 1/N for the first question and only now starts the clock, so the time spent
        // loading does not count against the exam.
        updateProgress(1, questionCount);
        startCountdown();
    }

    private void initAnswerMap() {
        if (testList == null) {
            return;
        }
        for (ExamQuestionsDataModel.DataBean.TestListBean question : testList) {
            // Each question starts with an empty, mutable list that onAnswerSelected fills in
            // place.
            answerMap.put(question.getId(), new ArrayList<>());
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateProgress(int current, int total) {
        // current is 1-based; the answer sheet reads it back from the progress bar to mark the
        // current question.
        mProgressBar.setProgress(current);
        tvProblemCount.setText(current + "/" + total);
    }

    private void handleSubmitResult(String body) {
        dismissProgressDialog();
        LogUtils.e(body);
        examResult = GsonUtil.fromJson(body, ExamResultModel.class);
        // A server-side error keeps the user on the page so that they can submit again.
        if (examResult.getCode() != 200) {
            ToastUtils.showLong("网络错误，请重新提交");
            return;
        }

        // Posted for every successful submit, timed out or not, before the code decides whether to
        // open the result page.
        EventBusUtils.postMessage(new EventMessage(1));
        // 时间已到
        if (timeUp) {
            // After time-up the result is only stored; the time-up dialog's button opens the
            // result page.
            return;
        }

        openResultPage();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    private void openResultPage() {
        // Finishing here means that going back from the result page does not return to the exam.
        ExamResultActivity.start(ExamActivity.this, examResult, examType, linkId);
        finish();
    }

    /**
     * Builds one ExamAnswerModel per answerMap entry, holding the question id as a string and the
     * joined answer ids, then serialises the list to JSON.
     */
    private String buildAnswerJson() {
        List<ExamAnswerModel> answerModelList = new ArrayList<>();
        for (Integer key : answerMap.keySet()) {
            List<Integer> answerList = answerMap.get(key);
            String answerId = joinAnswerIds(answerList);
            ExamAnswerModel answerModel = new ExamAnswerModel(String.valueOf(key), answerId);
            answerModelList.add(answerModel);
        }
        return GsonUtil.toJsonList(answerModelList);
    }

    /**
     * 获取所有答题情况
     *
     * @return 所有题目答题情况列表
     */
    private List<List<Integer>> collectAnswerLists() {
        List<List<Integer>> listAnswerList = new ArrayList<>();
        for (Integer key : answerMap.keySet()) {
            listAnswerList.add(answerMap.get(key));
        }
        return listAnswerList;
    }

    /**
     * Joins the ids with commas and cuts the trailing one: [3, 7] gives "3,7", a single [5] gives
     * "5", and null or empty gives an empty string.
     */
    private String joinAnswerIds(List<Integer> answerIds) {
        if (answerIds == null || answerIds.isEmpty()) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        for (Integer answerId : answerIds) {
            sb.append(answerId);
            sb.append(",");
        }
        return sb.substring(0, sb.length() - 1);

    }

    /**
     * 已写的题量
     *
     * @return 已写题数
     */
    private int countAnsweredQuestions() {
        int count = 0;
        for (List<Integer> list : answerMap.values()) {
            // A question counts as answered once it holds any answer id. A multiple-choice
            // question toggled back to no answers counts as unanswered again.
            if (list.size() > 0) {
                count++;
            }
        }
        return count;
    }

    private void dismissAndShowFinishDialog(Dialog dialog, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        showFinishDialog();
    }

    /**
     * position is the 0-based grid index, so tapping the third cell scrolls to question index 2
     * and shows 3/N.
     */
    private void onAnswerSheetItemClick(Dialog dialog, BaseQuickAdapter adapter, View view, int position) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        mRecyclerView.scrollToPosition(position);
        updateProgress(position + 1, questionCount);
    }

    private void onViewGradesClick(Dialog dialog, View clicked) {
        // The automatic submit may still be in flight when the button is pressed; until it
        // succeeds, a tap only shows a toast.
        if (examResult == null) {
            ToastUtils.showLong("试题解析中...");
            return;
        }
        openResultPage();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void dismissFinishDialog(View v) {
        if (finishDialog.isShowing()) {
            finishDialog.dismiss();
        }
    }

    private void submitFromFinishDialog(View v) {
        if (finishDialog.isShowing()) {
            finishDialog.dismiss();
        }
        submitRecord();
    }

    private void confirmSubmitAndExit(Dialog dialog, View v) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        submitRecord();
        finish();
    }

    /**
     * Builds the dialog only if it does not exist yet and never shows it twice.
     */
    private void showSubmittingDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("提交中...");
            progressDialog.setCanceledOnTouchOutside(false);
        }

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onPageDragFinished() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPageSelected(int position, boolean isBottom) {
        updateProgress(position + 1, questionCount);
    }

    @Override
    public void onPageScrollStateChanged(boolean isDragging, int state) {

    }

    @Override
    public void onAnswerSelected(int questionIndex, int answerIndex) {
        // questionIndex is the page position, which matches testList because the adapter was given
        // the same list.
        ExamQuestionsDataModel.DataBean.TestListBean question = testList.get(questionIndex);
        List<ExamQuestionsDataModel.DataBean.TestListBean.AnswerListBean> answerList = question.getAnswerList();
        ExamQuestionsDataModel.DataBean.TestListBean.AnswerListBean answer = answerList.get(answerIndex);
        Integer answerId = answer.getId();
        List<Integer> resultList = answerMap.get(question.getId());
        // Type 0 is single choice: the new id replaces any earlier one and the page advances.
        // Every other type toggles the id instead.
        if (question.getType() == 0) {
            resultList.clear();
            resultList.add(answerId);
            int nextQuestionIndex = questionIndex + 1;
            // Only on the last question, and only when every question has an answer, does it open
            // the finish confirmation instead of advancing.
            if (nextQuestionIndex >= testList.size() && countAnsweredQuestions() == testList.size()) {
                // 所有题目均已作答
                showFinishDialog();
                return;
            }
            mRecyclerView.smoothScrollToPosition(nextQuestionIndex);
            // Progress shows the 1-based number of the next question, capped at the total.
            // Answering index 2 of 5 shows 4/5; answering index 4 of 5 while some questions are
            // unanswered gives 6, capped to 5.
            int nextPosition = (questionIndex + 1) + 1;
            if (nextPosition > testList.size()) {
                nextPosition = testList.size();
            }
            updateProgress(nextPosition, questionCount);
        } else {
            // 多选题
            if (resultList.contains(answerId)) {
                // answerId is an Integer, so this removes that value rather than the element at
                // that index.
                resultList.remove(answerId);
            } else {
                resultList.add(answerId);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly. The user must confirm, and confirming also submits.
        showExitConfirmDialog();
    }

}
