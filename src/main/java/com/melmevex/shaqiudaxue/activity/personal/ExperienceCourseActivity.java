/*
 * Shows the paged list of courses for the course-experience id taken from the launching intent. It
 * supports pull-to-refresh, load-more and tap-to-open. requestCourses sends the page request over
 * OkHttp, and its callbacks post the body or an error to a Handler bound to the thread that built
 * the activity. The Handler then clears the list on a refresh, parses the JSON in
 * handleCourseResponse and appends rows. courseList mirrors the adapter's rows, so a tapped
 * position maps to a course for openCourseDetail.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.home.ExperienceCourseDataModel;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.viewholder.subject.chil.ExperienceCourseViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 功能： 免费试听课，预览课
 */

public class ExperienceCourseActivity extends BaseMusicActivity implements RecyclerArrayAdapter.OnItemClickListener, RecyclerArrayAdapter.OnMoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Used only as the log tag for failure messages.
     */
    private static final String TAG = ExperienceCourseActivity.class.getName();

    @BindView(R.id.toolbar_title)
    TextView mToolBarTitle;
    @BindView(R.id.recylcereiw_subject)
    EasyRecyclerView mRecyclerView;

    /**
     * Created in initIntentData, and kept in the same order as the adapter's rows for position
     * lookups on tap.
     */
    private List<ExperienceCourseDataModel.DataBean> courseList = null;
    private RecyclerArrayAdapter adapter;
    /**
     * A 1-based page index. onRefresh resets it to 1, and onMoreShow raises it before each
     * request.
     */
    private int page = 1;
    private String title;
    /**
     * Read from the intent with a default of 0, and sent with every page request.
     */
    private int courseExperienceId;

    /**
     * MSG_REFRESH and MSG_LOAD_MORE are also passed into requestCourses, so the response is posted
     * under the kind of request that made it.
     */
    private static final int MSG_REFRESH = 0x01;
    private static final int MSG_ERROR = 0x02;
    private static final int MSG_LOAD_MORE = 0x03;

    /**
     * Created during field initialization on the thread that builds the activity, so messages
     * posted from OkHttp's callback threads are handled on that thread, where touching views is
     * allowed.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REFRESH:
                    // Both lists are emptied before parsing, so a refresh replaces rows instead of
                    // appending to them.
                    courseList.clear();
                    adapter.clear();
                    handleCourseResponse((String) msg.obj);
                    break;
                case MSG_LOAD_MORE:
                    adapter.pauseMore();
                    handleCourseResponse((String) msg.obj);
                    break;
                case MSG_ERROR:
                    Log.d(TAG, "handleMessage: " + msg.obj);
                    // Stops the pull spinner and pauses the load-more footer, so the user can try
                    // again.
                    mRecyclerView.setRefreshing(false);
                    adapter.pauseMore();
                    Toast.makeText(ExperienceCourseActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    break;
            }
            return false;
        }
    });

    @OnClick(R.id.back)
    public void onViewClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(ExperienceCourseActivity.this, LinearLayoutManager.VERTICAL, false);

        // The anonymous adapter builds its holders through the activity's createViewHolder.
        adapter = new RecyclerArrayAdapter<ExperienceCourseDataModel.DataBean>(this) {

            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return ExperienceCourseActivity.this.createViewHolder(parent, viewType);
            }

            @Override
            public void OnBindViewHolder(BaseViewHolder holder, int position) {
                super.OnBindViewHolder(holder, position);
                // Only ExperienceCourseViewHolder rows are bound to a course, with a blank string
                // and 0 for the other two arguments.
                if (holder instanceof ExperienceCourseViewHolder) {
                    ((ExperienceCourseViewHolder) holder).bindCourse(getItem(position), "", 0);
                }
            }
        };
        // Registers this activity as the load-more listener, so showing the footer calls
        // onMoreShow.
        adapter.setMore(R.layout.view_more, this);
        adapter.setNoMore(R.layout.view_nomore);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setRefreshListener(this);
        // Showing the spinner does not start a load, so onRefresh is called directly for the first
        // page.
        mRecyclerView.setRefreshing(true);
        onRefresh();
    }

    /**
     * viewType is ignored, so every row uses the same holder and layout.
     */
    private BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new ExperienceCourseViewHolder(parent, R.layout.item_recyclerview_subject);
    }

    private void openSchoolPage(View view) {
        Intent intent = new Intent(this, H5Activity.class);
        intent.putExtra("sendUrl", "http://academy.example");
        intent.putExtra("title", "示例书院");
        startActivity(intent);
    }

    private void requestCourses(final int msgWhat) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // The page size is fixed at 10 rows.
        params.put("rows", 10);
        params.put("courseExperienceId", courseExperienceId);

        HttpClientUtils.request("/api/appTrialClass/v3.0/course", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on an OkHttp thread, so it only posts the error text to the handler.
                handler.obtainMessage(MSG_ERROR, e.toString()).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Non-200 responses are closed and reported to the handler as errors.
                if (response.code() == 200) {
                    // The body is read on the callback thread, and only the resulting string is
                    // passed to the handler.
                    handler.obtainMessage(msgWhat, response.body().string()).sendToTarget();
                } else {
                    int code = response.code();
                    // The response is closed here because this branch never reads its body.
                    response.close();
                    handler.obtainMessage(MSG_ERROR, "code " + code).sendToTarget();
                }
            }
        });
    }

    /**
     * 处理请求到的Json数据
     */
    private void handleCourseResponse(String json) {
        // Runs for both refresh and load-more before any checks below.
        adapter.pauseMore();

        // An empty body stops after pauseMore() and adds no rows.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        ExperienceCourseDataModel experienceCourseModel = GsonUtil.fromJson(json, ExperienceCourseDataModel.class);
        // A non-200 code in the payload returns silently with no toast.
        if (experienceCourseModel.getCode() != 200) {
            return;
        }

        List<ExperienceCourseDataModel.DataBean> data = experienceCourseModel.getData();

        // An empty page also calls stopMore() after pauseMore().
        if (data == null || data.size() == 0) {
            adapter.pauseMore();
            adapter.stopMore();
            return;
        }

        // Both lists are appended in the same order to keep positions aligned.
        courseList.addAll(data);
        adapter.addAll(data);
    }

    // 提示弹框
    private void showCourseDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ExperienceCourseActivity.this, R.style.mDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_college_course, null);
        TextView textView = view.findViewById(R.id.tv_college_dialog);
        Button button = view.findViewById(R.id.btn_college_dialog);
        textView.setText("仅对" + title + "学员开放");
        button.setOnClickListener((v) -> {openSchoolPage(v);});
        builder.setView(view).create().show();
    }

    /**
     * @param position 跳转到试看课程的详情页
     */
    private void openCourseDetail(int position) {
        // Passes the tapped row's id and content type to openByType.
        openByType(courseList.get(position).getId(),
                courseList.get(position).getContentType());
    }

    /**
     * Must run before initView, because the first refresh clears courseList and would fail on
     * null.
     */
    private void initIntentData() {
        courseList = new ArrayList<>();
        Intent intent = getIntent();
        courseExperienceId = intent.getIntExtra("courseExperienceId", 0);
        title = intent.getStringExtra("title");
        mToolBarTitle.setText(title);
    }

    public static void start(Activity activity, String title, int id) {
        Intent intent = new Intent(activity, ExperienceCourseActivity.class);
        intent.putExtra("courseExperienceId", id);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject);
        ButterKnife.bind(this);
        // Order matters: the bound views and courseList must exist before initView starts the
        // first request.
        initIntentData();
        initView();
    }

    @Override
    public void onMoreClick() {

    }

    @Override
    public void onRefresh() {
        // A refresh restarts from page 1, while onMoreShow() advances page before requesting the
        // next.
        page = 1;
        requestCourses(MSG_REFRESH);
    }

    @Override
    public void onMoreShow() {
        // For example, after page 1 has loaded, reaching the footer raises page to 2 and requests
        // it as a load-more.
        page++;
        requestCourses(MSG_LOAD_MORE);
    }

    @Override
    public void onItemClick(int position) {
        openCourseDetail(position);
    }

    private void requestPermission() {
        OneClickLoginHelper.getInstance().startLogin(this, new OneClickLoginHelper.LoginCallback() {
            @Override
            public void onResult(boolean ret, String msg) {

            }
        }, 0);
    }

}
