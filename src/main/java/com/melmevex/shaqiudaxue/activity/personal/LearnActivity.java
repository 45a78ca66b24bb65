/*
 * Shows the signed-in user's learning dashboard: a collapsible header with a study index, a
 * progress ring and an instruction link, above a list of study modules built from one server
 * response. onResume chooses between a no-login view and a loading view, then requestStudyData
 * posts customerId and the selected day, week or month range. The OkHttp reply arrives on a
 * background thread and is handed as a Message to the main-thread handler, where parseLearnData
 * turns it into typed LearnItem rows. dateType is the shared state: popup picks change it and
 * trigger a refresh, and every request sends it and hands it to the adapter's chart.
 */
package com.melmevex.shaqiudaxue.activity.personal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.RankActivity;
import com.melmevex.shaqiudaxue.activity.pay.MemberActivity;
import com.melmevex.shaqiudaxue.adapter.learnRecord.LearnAdapter;
import com.melmevex.shaqiudaxue.adapter.learnRecord.LearnItem;
import com.melmevex.shaqiudaxue.base.CompatStatusBarActivity;
import com.melmevex.shaqiudaxue.model.LearnModel;
import com.melmevex.shaqiudaxue.utils.DateUtils3;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.RippleProgressBar;
import com.melmevex.shaqiudaxue.widget.SelectDatePopup;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

public class LearnActivity extends CompatStatusBarActivity implements SelectDatePopup.DateSelectListener, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * These codes also mark the kind of request: the value passed to requestStudyData comes back
     * as Message.what and tells handleMessage whether to replace the rows or append them.
     */
    private static final int MSG_REFRESH = 0x01;
    private static final int MSG_LOAD_MORE = 0x02;

    @BindView(R.id.tv_learning_index)
    TextView tvLearningIndex;
    @BindView(R.id.iv_learning_index)
    ImageView ivLearningIndex;
    @BindView(R.id.iv_learn_upper_bg)
    ImageView ivLearnUpper;
    @BindView(R.id.learning_index_progress)
    RippleProgressBar learningIndexProgress;
    @BindView(R.id.recycler_view)
    RecyclerView rvLearn;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.collapsing_toolbar_layout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.ll_no_login)
    LinearLayout noLogin;
    @BindView(R.id.learn_content)
    CoordinatorLayout learnContent;
    @BindView(R.id.view_loading)
    LinearLayout viewLoading;
    @BindView(R.id.tv_learning_index_value)
    TextView tvLearningIndexValue;
    @BindView(R.id.iv_show_instruction)
    ImageView ivShowInstruction;
    @BindView(R.id.sub_learn_learning_index)
    ConstraintLayout subLearningIndex;

    private LearnAdapter adapter;
    private View emptyView;
    /**
     * Pixel size of 25dp, set in setupRecyclerView; the index block's top margin moves between
     * minus this value when the header is expanded and 0 when it is collapsed.
     */
    private int maxTopMargin;
    /**
     * 0 while logged out; onResume sets it from UserUtils before each refresh, so requests carry
     * the current user.
     */
    private int customerId;

    /**
     * Chart range sent as the "type" parameter: 1 for day, 2 for week, 3 for month, set by the
     * three popup callbacks.
     */
    private int dateType = 1;

    private SelectDatePopup datePopup;
    /**
     * The date-range label that was tapped to open the popup; showDatePopup sets it, and the popup
     * is only shown there, so it is non-null by the time a selection callback runs.
     */
    private TextView selectDateText;
    private ImageView footerImage;
    /**
     * Taken from each refresh response; an empty value hides the instruction icon, and
     * openInstructionPage sends whatever value was stored last.
     */
    private String instructionUrl;


    // 存放切换后的日期标签
    private String dateLabels[] = new String[7];
    /**
     * Seven entries each; index 6 is the current period and index 0 is six periods back, filled by
     * fillDateArrays.
     */
    private String weekLabels[] = new String[7];
    private String monthLabels[] = new String[7];

    /**
     * Created on the main thread along with the activity, so replies posted from network threads
     * are handled where the views may be touched.
     */
    private Handler handler = new Handler(msg -> handleMessage(msg));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_learn);
        ButterKnife.bind(this);
        initView();
        loadDateLabels();
    }

    @Override
    public void onDaySelected() {
        // Each popup choice closes the popup, stores the new range and refreshes at once; the
        // tapped label then shows the matching character.
        if (datePopup.isShowing()) datePopup.dismiss();
        dateType = 1;
        onRefresh();
        selectDateText.setText("日");
    }

    @Override
    public void onWeekSelected() {
        if (datePopup.isShowing()) datePopup.dismiss();
        dateType = 2;
        onRefresh();
        selectDateText.setText("周");
    }

    @Override
    public void onMonthSelected() {
        if (datePopup.isShowing()) datePopup.dismiss();
        dateType = 3;
        onRefresh();
        selectDateText.setText("月");
    }

    @OnClick({R.id.btn_login, R.id.iv_back, R.id.iv_download, R.id.iv_show_instruction})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_download:
                startActivity(new Intent(this, CacheNewActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_show_instruction:
                openInstructionPage();
                break;
            case R.id.btn_login:
                requestLogin();
                break;
        }
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicks on child views inside list rows: the date label opens the range popup, and the
        // other ids open the record page or the ranking page with source "rank" or "reward".
        switch (view.getId()) {
            case R.id.tv_select_date:
                showDatePopup(view);
                break;
            case R.id.tv_more:
                //跳转到学习记录页面
                Recordctivity.start(this);
                break;
            case R.id.ll_rank://跳转到排行榜页面
                startActivity(new Intent(LearnActivity.this, RankActivity.class).putExtra("source","rank"));
                break;
            case R.id.ll_reward://跳转到排行榜页面
                startActivity(new Intent(LearnActivity.this, RankActivity.class).putExtra("source","reward"));
                break;
        }
    }

    private void showDatePopup(View view) {
        // Logged-out users are sent to login instead of seeing the popup, so dateType only changes
        // while logged in.
        if (!UserUtils.isLoggedIn(this)) {
            requestLogin();
            return;
        }

        selectDateText = (TextView) view;
        if (!datePopup.isShowing()) {
            // Shown below the tapped label and shifted 70 px to the left; tapping again while it
            // is open does nothing.
            datePopup.showAsDropDown(view, -70, 0);
        }
    }


    /**
     * Inserts percent just before the first % in source, then colours and bolds the number
     * together with the % sign. Example: "Beat % of users" with 80 gives "Beat 80% of users",
     * start 5 and end 5+2+1=8, which covers "80%". Source must contain %, because indexOf returns
     * -1 otherwise and substring(0, -1) throws.
     */
    private SpannableString buildHighlightedText(String source, int percent) {
        int index = source.indexOf("%");
        String section1 = source.substring(0, index);
        String section2 = source.substring(index);
        String totalText = section1 + percent + section2;
        SpannableString spannableString = new SpannableString(totalText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF9023"));
        int start = section1.length();
        int end = start + String.valueOf(percent).length() +1;
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        StyleSpan boldStyleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldStyleSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    private void stopRefreshing() {
        swipeRefresh.setRefreshing(false);
    }

    @SuppressLint("SimpleDateFormat")
    private void fillDateArrays() {
        Date date = new Date(System.currentTimeMillis());
        // "MM.dd" formats the day and week labels as month.day; month labels use DateUtils3's own
        // format.
        SimpleDateFormat dayFormatter = new SimpleDateFormat("MM.dd");
        // The offset i - 6 is 0 at index 6 and -6 at index 0, so each array reads from oldest to
        // newest.
        for (int i = 6; i >= 0; i--) {
            dateLabels[i] = DateUtils3.getRelativeDay(date, i - 6, dayFormatter);
            weekLabels[i] = DateUtils3.getRelativeWeek(date, i - 6, dayFormatter);
            monthLabels[i] = DateUtils3.getRelativeMonth(date, i - 6);
        }
    }

    private void loadDateLabels() {
        fillDateArrays();
    }

    /**
     * 创建空布局
     */
    private View createEmptyView() {
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view, null);
        ImageView ivEmpty = view.findViewById(R.id.iv_empty);
        ivEmpty.setImageResource(R.drawable.ic_course_record_empty);
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        tvEmpty.setText("最近没有学习的课程，去学习");
        return view;
    }

    /**
     * 设置recyclerView
     */
    private void setupRecyclerView() {
        maxTopMargin = SizeUtils.dp2px(25);
        swipeRefresh.setOnRefreshListener(this);
        // Header collapse drives both the index block's margin and whether pull-to-refresh is
        // allowed.
        appBar.addOnOffsetChangedListener((AppBarLayout appBarLayout, int verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
        rvLearn.setLayoutManager(new LinearLayoutManager(LearnActivity.this));
        // Starts with no items; rows arrive from parseLearnData after the first refresh.
        adapter = new LearnAdapter(null);
        adapter.setFragmentManager(getSupportFragmentManager());
        adapter.setLabels(dateLabels, weekLabels, monthLabels);
        adapter.setChartRange(dateType);
        adapter.setOnItemChildClickListener(this);
        rvLearn.setAdapter(adapter);
        // The empty view is built once here and only attached when a refresh yields no rows.
        emptyView = createEmptyView();
        addFooter();
    }

    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The cast requires subLearningIndex to be a direct child of the AppBarLayout;
        // AppBarLayout.LayoutParams is a subtype of LinearLayout.LayoutParams.
        LinearLayout.LayoutParams params = (AppBarLayout.LayoutParams) subLearningIndex.getLayoutParams();
        // Fraction of collapse relative to the collapsing layout's height: offset 0 gives 0, and
        // offset -200 with height 400 gives 0.5.
        float percent = Math.abs((float) verticalOffset / collapsingToolbarLayout.getMeasuredHeight());
        // Example with maxTopMargin 75 px: percent 0 gives -75, 0.5 gives -37, and 1 gives 0.
        int topMargin = -(int) (maxTopMargin * (1.0f - percent));
        // Params are reassigned only when the margin changes, so repeated callbacks with the same
        // value do not request a new layout.
        if (topMargin != params.topMargin) {
            params.topMargin = topMargin;
            subLearningIndex.setLayoutParams(params);
        }

        // Refresh is enabled only at offset 0 or above, when the header is fully expanded, so the
        // pull gesture is taken only at the top.
        if (verticalOffset >= 0) {
            swipeRefresh.setEnabled(true);
        } else {
            swipeRefresh.setEnabled(false);
        }
    }


    /**
     * msg.what is the value given to requestStudyData: a refresh rebinds the header and replaces
     * the list, and a load-more appends.
     */
    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_REFRESH:
                parseLearnData((String) msg.obj, true);
                break;
            case MSG_LOAD_MORE:
                parseLearnData((String) msg.obj, false);
                break;
        }
        // Returning false lets Handler go on to its own handleMessage, which does nothing here.
        return false;
    }

    private void showLoadingState() {
        // Exactly one of the loading, no-login and content layouts is visible in each of the three
        // state methods.
        viewLoading.setVisibility(View.VISIBLE);
        noLogin.setVisibility(View.INVISIBLE);
        learnContent.setVisibility(View.INVISIBLE);
    }

    private void bindIndexData(LearnModel.DataBean data) {
        // The highlighted sentence is replaced only when the server sent one; otherwise the
        // earlier text stays.
        if (!StringUtils.isEmpty(data.getStudyIndexWriter())) {
            tvLearningIndex.setText(buildHighlightedText(data.getStudyIndexWriter(), data.getStudyIndexValue()));
        }
        // The study index is truncated to an int for both the number and the ring, whose maximum
        // is 100.
        tvLearningIndexValue.setText(String.valueOf((int) data.getStudyIndex()));

        ImageLoader.loadImageSimple(this, data.getBackgroundPic(), ivLearnUpper);
        ImageLoader.loadImageSimple(this, data.getPic(), ivLearningIndex);

        // Ring styling is applied again on every refresh; the sizes are converted from dp.
        learningIndexProgress.setRoundWidth(SizeUtils.dp2px(4.5f));
        learningIndexProgress.setInnerWidth(SizeUtils.dp2px(1.5f));
        learningIndexProgress.setInnerRingMargin(SizeUtils.dp2px(2));
        learningIndexProgress.setRippleWidth(SizeUtils.dp2px(50));
        learningIndexProgress.setRippleHeight(SizeUtils.dp2px(5));
        learningIndexProgress.setColors(new int[]{0xFFFFCC6B, 0xFFFF8A17, 0xFFFFCC6B});
        learningIndexProgress.setRippleStartColor(0xB3FFCC6B);
        learningIndexProgress.setSecondRippleStartColor(0xB3FFCC6B);
        learningIndexProgress.setRippleEndColor(0xE6FF8A17);
        learningIndexProgress.setSecondRippleOffsetX(SizeUtils.dp2px(30));


        learningIndexProgress.setMax(100);
        learningIndexProgress.setProgress((int) data.getStudyIndex());
    }

    private void showContentState() {
        viewLoading.setVisibility(View.INVISIBLE);
        noLogin.setVisibility(View.INVISIBLE);
        learnContent.setVisibility(View.VISIBLE);
    }

    private void showNoLoginState() {
        viewLoading.setVisibility(View.INVISIBLE);
        noLogin.setVisibility(View.VISIBLE);
        learnContent.setVisibility(View.INVISIBLE);
    }

    private void requestLogin() {
        // The login result is ignored here; the screen is rebuilt in onResume, which sets
        // customerId and refreshes once the user is logged in.
        OneClickLoginHelper.getInstance().startLogin(this, new OneClickLoginHelper.LoginCallback() {
            @Override
            public void onResult(boolean success, String info) {

            }
        }, 0);
    }

    private void bindLearnData(LearnModel data) {
        showContentState();
        LearnModel.DataBean dataBean = data.getData();
        instructionUrl = dataBean.getInstructionUrl();
        // INVISIBLE keeps the icon's space in the header when there is no URL.
        ivShowInstruction.setVisibility(StringUtils.isEmpty(instructionUrl) ? View.INVISIBLE : View.VISIBLE);
        bindIndexData(dataBean);
    }

    /**
     * isRefresh is true for a refresh, which binds the header and replaces the items, and false
     * for load-more, which only adds items.
     */
    private void parseLearnData(String data, boolean isRefresh) {
        // The spinner stops before the code check, so it also stops when the reply code is not
        // 200.
        stopRefreshing();

        LearnModel learnModel = GsonUtil.fromJson(data, LearnModel.class);

        if (learnModel.getCode() != 200) {
            return;
        }

        // Only a refresh rebinds the header; load-more leaves it untouched.
        if (isRefresh) bindLearnData(learnModel);

        List<LearnModel.DataBean.InfoListBean> infoList = learnModel.getData().getInfoList();

        List<LearnItem> learnItems = new ArrayList<>();

        LearnModel.DataBean.InfoListBean recentBean = null;

        //获取【本周排行】问题
        for (int i = 0; i < infoList.size(); i++) {
            if (infoList.get(i).getModelType().equals("本周排行") ){
                recentBean = infoList.get(i);
            }
        }

        // Rows keep the server's order; each known modelType maps to a fixed item type (cycle 1,
        // progress 2, advice 3, recent 4, ad 5), and unknown types are dropped.
        for (LearnModel.DataBean.InfoListBean infoBean : infoList) {
            String modelType = infoBean.getModelType();
            if(TextUtils.equals(modelType,"学习建议")){
                //读取个性化设置开关
                boolean personalityEnabled = SPUtils.getInstance("vc_talk").getBoolean("personality_setting", true);
                if (personalityEnabled) {
                    learnItems.add(new LearnItem(infoBean, 3));
                }
            }  else if (modelType.equals("最近学习")) {
                learnItems.add(new LearnItem(infoBean, 4));
            } else if (modelType.equals("学习进度")) {
                learnItems.add(new LearnItem(infoBean, 2));
            } else if (modelType.equals("学习周期")) {
                if (recentBean !=null){
                    infoBean.setMyRanking(recentBean.getMyRanking());
                    infoBean.setMyRankingEnable(recentBean.getMyRankingEnable());
                }
                learnItems.add(new LearnItem(infoBean, 1));
            } else if (modelType.equals("学习广告")) {
                learnItems.add(new LearnItem(infoBean, 5));
            }
        }

        int length = learnItems.size();

        // A refresh with no rows removes the footer and shows emptyView; load-more appends the
        // list even when it is empty.
        if (isRefresh) {
            if (length > 0) {
                adapter.setNewData(learnItems);
            } else {
                adapter.removeAllFooterView();
                adapter.setEmptyView(emptyView);
            }
        } else {
            adapter.addData(learnItems);
        }
        // A flag of "0" shows the footer image loaded from the given URL; other values leave the
        // footer as it was.
        if ("0".equals(learnModel.getData().getPermissionFlag())) {
            showPermissionPic(learnModel.getData().getPermissionFlagNewPic());
        }
    }

    private void initView() {
        datePopup = new SelectDatePopup(this);
        datePopup.setListener(this);
        setupRecyclerView();
    }

    public void addFooter() {
        // The footer is added once, during setup; tapping its image opens the membership page with
        // arguments 0 and 1.
        View view = LayoutInflater.from(this).inflate(R.layout.learn_footer, null, false);
        footerImage = view.findViewById(R.id.learn_footer_img);
        footerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberActivity.startVipPageNoCentre(LearnActivity.this, 0,1);
            }
        });
        adapter.addFooterView(view);
    }

    /**
     * what becomes the Message.what of the reply: MSG_REFRESH or MSG_LOAD_MORE.
     */
    public void requestStudyData(int what) {
        // The adapter gets the range before the request, so the chart matches the range being
        // asked for.
        if (adapter != null) adapter.setChartRange(dateType);

        // ConcurrentHashMap rejects null values; both entries are boxed ints and so never null.
        Map<String, Object> params = new ConcurrentHashMap<>();
        params.put("customerId", customerId);
        params.put("type", dateType);
        HttpClientUtils.requestData("/api/customer/v4.0/getCustomerStudyDate", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // UI work for a failure is posted to the main thread; only a refresh still on the
                // loading view switches to content, so the user can pull to retry.
                handler.post(() -> {
                    stopRefreshing();
                    if (what == MSG_REFRESH && viewLoading.getVisibility() == View.VISIBLE) {
                        showContentState();
                    }
                    Toast.makeText(LearnActivity.this, "网络异常，请下拉重试", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reads the whole body on the OkHttp thread and sends the JSON string to the
                // handler, where what decides between replacing and appending; any HTTP status
                // reaches this path, and parseLearnData then checks the code field.
                handler.obtainMessage(what, response.body().string()).sendToTarget();
            }
        });
    }

    public void showPermissionPic(String msg) {
        footerImage.setVisibility(View.VISIBLE);
        ImageLoader.loadImageSimple(this, msg, footerImage);
    }

    public void openInstructionPage() {
        // The page title is fixed; the URL is the one stored by the last refresh.
        Intent intent = new Intent(this, H5Activity.class);
        intent.putExtra("sendUrl", instructionUrl);
        intent.putExtra("title", "学习指数说明");
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        // Sends the same customerId and type as a refresh; only the handling of the reply differs.
        requestStudyData(MSG_LOAD_MORE);
    }

    @Override
    public void onRefresh() {
        requestStudyData(MSG_REFRESH);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so coming back to this screen fetches the data again;
        // logged-out users get the no-login view and customerId 0.
        if (!UserUtils.isLoggedIn(this)) {
            showNoLoginState();
            customerId = 0;
        } else {
            customerId = UserUtils.getUserId(this);
            showLoadingState();
            onRefresh();
        }
    }
}
