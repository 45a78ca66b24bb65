/*
 * Shows the answer analysis for one exam attempt. It loads the attempt's problems by exam id and
 * token number, shows one problem per page in a horizontal pager, and fills the total, wrong and
 * correct counts. Tapping the count opens a bottom answer-card grid for jumping to a problem.
 * currentPosition is shared: pager swipes and card taps both set it, and the card highlights it
 * when it opens.
 */
package com.melmevex.shaqiudaxue.activity.home.certificate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.home.ExamProblemAnalysisAdapter;
import com.melmevex.shaqiudaxue.adapter.home.ExamProblemAnalysisDialogAdapter;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.home.certificate.ExamAnalysisDataModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.ViewPagerLayoutManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class AnswerAnalysisActivity
        extends CompatStatusBarActivity
        implements ViewPagerLayoutManager.OnPageSelectedListener {


    /**
     * Bundle keys written by launch and read by readIntentExtras.
     */
    public static final String EXTRA_TOKEN_NUMBER = "tonken_number";
    public static final String EXTRA_EXAM_TITLE = "EXAM_Title";
    public static final String EXTRA_EXAM_ID = "exam_id";
    /**
     * Message code the history response is sent to the handler with.
     */
    public static final int MSG_ANALYSIS = 0xb;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    private int customerId;
    private int examId;
    private String tokenNumber;
    private String examTitle;
    private ExamProblemAnalysisAdapter analysisAdapter;
    @BindView(R.id.loading_view)
    View loading;
    @BindView(R.id.tv_problem_count)
    TextView tvProblemCount;
    @BindView(R.id.tv_error_count)
    TextView tvErrorCount;
    @BindView(R.id.tv_correct_count)
    TextView tvCorrectCount;
    /**
     * Number of problems whose result is 1. The correct count shown is the total minus this value.
     */
    private int errorCount;
    private int currentPosition;
    /**
     * Stays null until a non-empty history arrives, and showProblemDialog does nothing while it is
     * null.
     */
    private List<ExamAnalysisDataModel.DataBean> problems;

    private Handler handler = new Handler(this::handleMessage);

    /**
     * Counts only results equal to 1. For example, results 1, 0, 1, 2 give 2 errors, so with 4
     * problems the correct count shows 2.
     */
    private int countErrors(List<ExamAnalysisDataModel.DataBean> data) {
        int errors = 0;
        for (ExamAnalysisDataModel.DataBean bean : data) {
            if (bean.getResult() == 1) {
                errors += 1;
            }
        }
        return errors;
    }

    /**
     * Missing extras leave examId at 0 and the token and title null.
     */
    private void readIntentExtras() {
        customerId = UserUtils.getUserId(this);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            examId = b.getInt(EXTRA_EXAM_ID);
            tokenNumber = b.getString(EXTRA_TOKEN_NUMBER);
            examTitle = b.getString(EXTRA_EXAM_TITLE);
        }
    }

    @OnClick({R.id.back, R.id.tv_problem_count})
    void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.tv_problem_count:
                showProblemDialog();
                break;
        }
    }

    /**
     * Returning false lets the Handler run its own handleMessage, and this plain Handler does
     * nothing there.
     */
    private boolean handleMessage(Message m) {
        switch (m.what) {
            case MSG_ANALYSIS:
                handleHistoryResponse((String) m.obj);
                break;
        }
        return false;
    }

    /**
     * Dismisses the card, moves the pager to the chosen problem, and stores the position so the
     * next card highlights it.
     */
    private void onProblemSelected(Dialog d, BaseQuickAdapter a, View v, int pos) {
        if (d.isShowing()) d.dismiss();
        mRecyclerView.scrollToPosition(pos);
        currentPosition = pos;
    }

    /**
     * Shows the loading view. It is hidden again in handleHistoryResponse on success or in
     * onHistoryFailed on error.
     */
    private void loadHistory() {
        loading.setVisibility(View.VISIBLE);
        Map<String, Object> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("examPaperId", examId);
        params.put("tokenNumber", tokenNumber);
        HttpClientUtils.post("/api/appExam/v3.0/historyTestList", params, this, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    handler.obtainMessage(MSG_ANALYSIS, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    // Non-200 statuses are treated like network failures: the spinner is hidden
                    // and a retry toast is shown on the main thread.
                    handler.post(() -> onHistoryFailed());
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> onHistoryFailed());
            }
        });
    }

    private void onHistoryFailed() {
        loading.setVisibility(View.GONE);
        Toast.makeText(this, "加载失败，请重试", Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a new answer card each time from the loaded problems, filling its counts from
     * problems and errorCount.
     */
    private void showProblemDialog() {
        if (problems == null) return;
        AlertDialog.Builder dialog = new AlertDialog.Builder(AnswerAnalysisActivity.this, R.style.mAnimDailog);
        View dialogView = LayoutInflater.from(AnswerAnalysisActivity.this)
                .inflate(R.layout.dialog_exam_analysis, null);
        TextView tvQuestionCount = dialogView.findViewById(R.id.tv_problem_count);
        tvQuestionCount.setText(String.valueOf(problems.size()));
        TextView tvErrorCount = dialogView.findViewById(R.id.tv_error_count);
        tvErrorCount.setText(String.valueOf(this.errorCount));
        TextView tvCorrectCount = dialogView.findViewById(R.id.tv_correct_count);
        tvCorrectCount.setText(String.valueOf(problems.size() - errorCount));
        RecyclerView dialogRecycler = dialogView.findViewById(R.id.recyclerview);
        // Lays out six question numbers per row.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(6, StaggeredGridLayoutManager.VERTICAL);
        dialogRecycler.setLayoutManager(manager);
        ExamProblemAnalysisDialogAdapter adapter =
                new ExamProblemAnalysisDialogAdapter(R.layout.item_exam_dialog_answering_question, problems);
        adapter.setSelectedPosition(currentPosition);
        dialogRecycler.setAdapter(adapter);
        final AlertDialog answerCardDialog = dialog.setView(dialogView).create();
        Window window = answerCardDialog.getWindow();
        //下面两句代码控制弹出框的位置（居于底部）
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attr = window.getAttributes();

        //下面两句代码控制弹出框的大小
        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setAttributes(attr);
        answerCardDialog.show();
        // The item listener is attached after show, and it closes this dialog through
        // onProblemSelected.
        adapter.setOnItemClickListener((a, v, pos) -> onProblemSelected(answerCardDialog, a, v, pos));
    }

    /**
     * Starts this screen with the exam id, attempt token and title.
     */
    public static void launch(
            Activity context,
            int id,
            String tokenNumber,
            String title
    ) {
        Intent intent = new Intent(context, AnswerAnalysisActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_EXAM_ID, id);
        bundle.putString(EXTRA_TOKEN_NUMBER, tokenNumber);
        bundle.putString(EXTRA_EXAM_TITLE, title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * The spinner is hidden before the code check, so any parsed response ends it. A non-200 code
     * or empty data returns without a toast and keeps the previous list.
     */
    private void handleHistoryResponse(String json) {
        ExamAnalysisDataModel model = GsonUtil.fromJson(json, ExamAnalysisDataModel.class);
        loading.setVisibility(View.GONE);
        if (model.getCode() != 200) return;
        List<ExamAnalysisDataModel.DataBean> data = model.getData();
        if (data == null || data.isEmpty()) return;
        analysisAdapter.setNewData(data);
        problems = data;
        errorCount = countErrors(data);
        tvErrorCount.setText(String.valueOf(errorCount));
        tvCorrectCount.setText(String.valueOf(data.size() - errorCount));
        tvProblemCount.setText(String.valueOf(data.size()));
    }

    /**
     * The title comes from the intent, and the pager reports page changes to onPageSelected. It
     * ends by starting the history request.
     */
    private void initView() {
        toolbarTitle.setText(examTitle);
        ViewPagerLayoutManager manager = new ViewPagerLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(manager);
        analysisAdapter = new ExamProblemAnalysisAdapter(R.layout.item_exam_problem);
        mRecyclerView.setAdapter(analysisAdapter);
        manager.setOnPageSelectedListener(this);
        loadHistory();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer_analysis);
        ButterKnife.bind(this);
        readIntentExtras();
        initView();
    }

    @Override
    public void onPageScrolled(boolean isBottom, int adapterPosition) {
    }

    @Override
    public void onPageReleased() {

    }

    @Override
    public void onPageSelected(int position, boolean isBottom) {
        this.currentPosition = position;
    }
}
