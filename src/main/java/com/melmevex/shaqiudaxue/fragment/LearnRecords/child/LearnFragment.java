/*
 * Shows the signed-in user's learning screen: a header with a learning-index ring and text, and
 * below it a list of report cards built from one study-data request. When the fragment becomes
 * visible, it either shows the sign-in panel or shows the loading view and starts a full refresh.
 * requestData runs the HTTP call off the main thread and hands the body back through
 * messageHandler to handleResponse. A full refresh rebuilds the header and replaces the list;
 * load-more only appends. The day/week/month popup sets dateType, which is sent with each request
 * and passed to the adapter as the chart range.
 */
package com.melmevex.shaqiudaxue.fragment.LearnRecords.child;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.details.RankActivity;
import com.melmevex.shaqiudaxue.activity.pay.MemberActivity;
import com.melmevex.shaqiudaxue.activity.personal.CacheNewActivity;
import com.melmevex.shaqiudaxue.activity.personal.H5Activity;
import com.melmevex.shaqiudaxue.activity.personal.Recordctivity;
import com.melmevex.shaqiudaxue.adapter.learnRecord.LearnAdapter;
import com.melmevex.shaqiudaxue.adapter.learnRecord.LearnItem;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.model.LearnModel;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.DateUtils3;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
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

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 学习fragment
 */
public class LearnFragment extends LazyLoadFragment
        implements SelectDatePopup.DateSelectListener, BaseQuickAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Message codes that requestData passes through to handleResponse: 1 rebinds the header and
     * replaces the list, 2 only appends list items.
     */
    private static final int MSG_UPDATE_ALL = 1;
    private static final int MSG_UPDATE_LIST = 2;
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
    @BindView(R.id.sub_learn_learning_index)
    ConstraintLayout subLearningIndex;
    private View emptyView;
    private int customerId;
    private String instructionUrl;
    private LearnAdapter learnAdapter;
    private ImageView footerImage;
    @BindView(R.id.iv_show_instruction)
    ImageView ivShowInstruction; // 学习指数说明

    /**
     * Pixel size of 25dp, computed in initViews; it is the largest upward shift given to the index
     * block by the app-bar listener.
     */
    private int topMarginRange;
    /**
     * The date label that opened the popup, set in showDateSelector and relabelled by the three
     * on*Selected callbacks.
     */
    private TextView dateTypeText;
    private SelectDatePopup datePopup;
    private int dateType = 1; // 1 日 2 周 3 月
    /**
     * These three arrays are filled by prepareDates and shared by reference with the adapter
     * through setLabels. Index 6 is the current period and index 0 is six periods back.
     */
    private String[] dateLabels = new String[7];
    private String[] weekLabels = new String[7];
    private String[] dateKeys = new String[7];


    /**
     * 选择日期
     *
     * @param view
     */
    private void showDateSelector(View view) {
        // Signed-out users get the sign-in flow instead of the popup, so dateTypeText is only set
        // once a popup can be shown.
        if (!UserUtils.isLoggedIn(context)) {
            requestLogin();
            return;
        }

        dateTypeText = (TextView) view;
        if (!datePopup.isShowing()) {
            datePopup.showAsDropDown(view, -70, 0);

        }
    }



    /**
     * Puts value in front of the first '%' and colours and bolds the number together with that
     * '%'. For example, "Index %" with 85 gives prefix "Index " (6 chars), text "Index 85%", and a
     * span over 6..9, which is "85%". The +1 in numberEnd is what takes in the '%'. If indexText
     * has no '%', indexOf returns -1 and substring(0, -1) throws.
     */
    private SpannableString highlightIndexText(String indexText, int value) {
        int start = indexText.indexOf("%");
        String prefix = indexText.substring(0, start);
        String modifiedText = prefix + value + indexText.substring(start);
        SpannableString ss = new SpannableString(modifiedText);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FF9023"));
        int numberStart = prefix.length();
        int numberEnd = prefix.length() + String.valueOf(value).length() + 1;
        ss.setSpan(span, numberStart, numberEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        ss.setSpan(styleSpan, numberStart, numberEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }

    private void stopRefreshing() {
        swipeRefresh.setRefreshing(false);
    }

    @SuppressLint("SimpleDateFormat")
    private void prepareDates() {
        int offset = 0;
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd");
        // Counting i down from 6 makes offset run 0, -1 … -6, so the newest entry lands at the end
        // of each array.
        for (int i = 6; i >= 0; i--) {
            offset = i - 6;
            dateLabels[i] = DateUtils3.getRelativeDay(date, offset, sdf);
            weekLabels[i] = DateUtils3.getRelativeWeek(date, offset, sdf);
            dateKeys[i] = DateUtils3.getRelativeMonth(date, offset);
        }
    }

    private View createEmptyView() {
        View view = LayoutInflater.from(context).inflate(R.layout.empty_view, null);
        ImageView image = view.findViewById(R.id.iv_empty);
        image.setImageResource(R.drawable.ic_course_record_empty);
        TextView textView = view.findViewById(R.id.tv_empty);
        textView.setText("最近没有学习的课程，去学习");
        return view;
    }

    private void initViews() {
        // Set before the listener is added, because the listener reads it on every offset change.
        topMarginRange = SizeUtils.dp2px(25);
        swipeRefresh.setOnRefreshListener(this);
        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                LinearLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) subLearningIndex.getLayoutParams();
                // verticalOffset is 0 when the bar is fully expanded and becomes more negative as
                // it collapses, so the margin slides from -topMarginRange to 0. For example, with
                // a range of 75px, a height of 300 and an offset of -150, the margin is -(75 ×
                // 0.5) = -37.
                int nowTopMargin = -(int) (topMarginRange * (1 - Math.abs((float) verticalOffset / (float) collapsingToolbarLayout.getMeasuredHeight())));
                // Layout params are reset only when the margin actually changes, which avoids a
                // relayout on every scroll frame that leaves it the same.
                if (nowTopMargin != layoutParams.topMargin) {
                    layoutParams.topMargin = nowTopMargin;
                    subLearningIndex.setLayoutParams(layoutParams);
                }
                // Pull-to-refresh works only while the app bar is fully expanded, so a downward
                // drag in the middle of a collapse scrolls the bar rather than starting a refresh.
                if (verticalOffset >= 0) {
                    swipeRefresh.setEnabled(true);
                } else {
                    swipeRefresh.setEnabled(false);
                }
            }
        });
        rvLearn.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no data; rows arrive through setNewData or addData in handleResponse.
        learnAdapter = new LearnAdapter(null);
        learnAdapter.setFragmentManager(getChildFragmentManager());
        learnAdapter.setLabels(dateLabels, weekLabels, dateKeys);
        learnAdapter.setChartRange(dateType);
        learnAdapter.setOnItemChildClickListener(this);
        rvLearn.setAdapter(learnAdapter);
        // Inflated once and reused whenever a full refresh returns no cards.
        emptyView = createEmptyView();
        addFooter();
    }

    /**
     * Handler(Callback) binds to the Looper of the thread that constructs the fragment. Network
     * callbacks use it to get back onto that thread before touching views.
     */
    private Handler messageHandler = new Handler(msg -> handleMessage(msg));

    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_UPDATE_ALL:
                handleResponse((String) msg.obj, true);
                break;
            case MSG_UPDATE_LIST:
                handleResponse((String) msg.obj, false);
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }

    public static LearnFragment newInstance() {
        return new LearnFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_learn;
    }

    private void bindLearningIndex(LearnModel.DataBean learnData) {
        // The highlighted template is only applied when the server sends one; otherwise the
        // previous text stays.
        if (!StringUtils.isEmpty(learnData.getStudyIndexWriter())) {
            tvLearningIndex.setText(highlightIndexText(learnData.getStudyIndexWriter(), learnData.getStudyIndexValue()));
        }
        // The index is truncated to an int and used both as the label and as the ring progress on
        // a 0–100 scale.
        tvLearningIndexValue.setText(String.valueOf((int) learnData.getStudyIndex()));
        ImageLoader.loadImageSimple(context, learnData.getBackgroundPic(), ivLearnUpper);
        ImageLoader.loadImageSimple(context, learnData.getPic(), ivLearningIndex);
        learningIndexProgress.setRoundWidth(SizeUtils.dp2px(4.5f));
        learningIndexProgress.setInnerWidth(SizeUtils.dp2px(1.5f));
        learningIndexProgress.setInnerRingMargin(SizeUtils.dp2px(2));
        learningIndexProgress.setRippleWidth(SizeUtils.dp2px(50));
        learningIndexProgress.setRippleHeight(SizeUtils.dp2px(5));
        learningIndexProgress.setColors(new int[]{0xFFFFCC6B, 0xFFFF8A17, 0xFFFFCC6B});
        learningIndexProgress.setRippleStartColor(0xB3FFCC6B);
        learningIndexProgress.setSecondRippleStartColor(0xB3FFCC6B);
        learningIndexProgress.setRippleEndColor(0xE6FF8A17);
        int startRippleXOffset = SizeUtils.dp2px(30);
        learningIndexProgress.setSecondRippleOffsetX(startRippleXOffset);
        learningIndexProgress.setMax(100);
        learningIndexProgress.setProgress((int) learnData.getStudyIndex());
    }

    private void showContent() {
        viewLoading.setVisibility(View.INVISIBLE);
        noLogin.setVisibility(View.INVISIBLE);
        learnContent.setVisibility(View.VISIBLE);
    }

    private void showLoading() {
        viewLoading.setVisibility(View.VISIBLE);
        noLogin.setVisibility(View.INVISIBLE);
        learnContent.setVisibility(View.INVISIBLE);
    }

    private void showNoLogin() {
        viewLoading.setVisibility(View.INVISIBLE);
        noLogin.setVisibility(View.VISIBLE);
        learnContent.setVisibility(View.INVISIBLE);
    }

    private void requestLogin() {
        OneClickLoginHelper.getInstance().startLogin(context, new OneClickLoginHelper.LoginCallback() {
            @Override
            public void onResult(boolean success, String msg) {

            }
        }, 0);
    }

    /**
     * The content container becomes visible here on a full refresh with code 200, and in
     * requestData when the request fails.
     */
    private void bindHeader(LearnModel learnModel) {
        showContent();
        LearnModel.DataBean learnData = learnModel.getData();
        instructionUrl = learnData.getInstructionUrl();
        ivShowInstruction.setVisibility(StringUtils.isEmpty(instructionUrl) ? View.INVISIBLE : View.VISIBLE);
        bindLearningIndex(learnData);
    }

    /**
     * Runs on the handler's thread. The spinner is stopped before the code check, so a non-200
     * reply still ends the refresh but leaves the header and list untouched.
     */
    private void handleResponse(String responseString, boolean isAllChanged) {
        stopRefreshing();
        LearnModel learnModel = GsonUtil.fromJson(responseString, LearnModel.class);
        if (learnModel.getCode() != 200) {
            return;
        }
        if (isAllChanged) {
            bindHeader(learnModel);
        }

        List<LearnModel.DataBean.InfoListBean> infoList = learnModel.getData().getInfoList();


        ArrayList<LearnItem> learnItems = new ArrayList<>();
        LearnModel.DataBean.InfoListBean rankItem = null;
        // Finds the ranking entry; if more than one is present, the last one wins. That entry is
        // not shown itself: its ranking fields are copied onto the 学习周期 card below.
        for (int i = 0; i < infoList.size(); i++) {
            if (infoList.get(i).getModelType().equals("本周排行")) {
                rankItem = infoList.get(i);
            }
        }
        // Maps each module type to an adapter view type: 学习周期 → 1, 学习进度 → 2, 学习建议 → 3, 最近学习 → 4,
        // 学习广告 → 5. Types not listed here are dropped, and the list keeps server order.
        for (LearnModel.DataBean.InfoListBean info : infoList) {
            String modelType = info.getModelType();
            switch (modelType) {
                case "学习建议":
                    // The suggestion card is added only when the locally stored
                    // personality_setting flag in the vc_talk preferences is true.
                    boolean personalSetting = SPUtils.getInstance("vc_talk").getBoolean("personality_setting", false);
                    if (personalSetting) {
                        learnItems.add(new LearnItem(info, 3));
                    }
                    break;
                case "学习周期":
                    if (rankItem != null) {
                        info.setMyRanking(rankItem.getMyRanking());
                        info.setMyRankingEnable(rankItem.getMyRankingEnable());
                    }

                    learnItems.add(new LearnItem(info, 1));
                    break;
                case "最近学习":
                    learnItems.add(new LearnItem(info, 4));
                    break;
                case "学习进度":
                    learnItems.add(new LearnItem(info, 2));
                    break;
                case "学习广告":
                    learnItems.add(new LearnItem(info, 5));
                    break;
            }
        }
        int size = learnItems.size();
        if (isAllChanged) {
            if (size > 0) {
                // An empty result earlier removed the footer, so it is added back before non-empty
                // data is shown.
                if (learnAdapter.getFooterLayoutCount() == 0) {
                    addFooter();
                }
                learnAdapter.setNewData(learnItems);
            } else {
                learnAdapter.removeAllFooterView();
                learnAdapter.setEmptyView(emptyView);
            }
        } else {
            // Load-more sends the same parameters as a refresh, so whatever cards come back are
            // appended after the existing ones.
            learnAdapter.addData(learnItems);
        }

        // A permission flag of "0" reveals the footer image and loads the picture URL the server
        // supplied.
        if ("0".equals(learnModel.getData().getPermissionFlag())) {
            showPermissionPic(learnModel.getData().getPermissionFlagNewPic());
        }
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // Date labels are built before initData, where initViews hands the arrays to the adapter.
        prepareDates();
    }

    @Override
    public void initData() {
        super.initData();
        datePopup = new SelectDatePopup(context);
        datePopup.setListener(this);
        initViews();
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();

        // This runs on every visibility change, so a signed-in user gets a fresh full request each
        // time the fragment is shown.
        if (!UserUtils.isLoggedIn(context)) {
            showNoLogin();
            customerId = 0;
        } else {
            customerId = UserUtils.getUserId(context);
            showLoading();
            onRefresh();
        }
    }

    @Override
    public void onMonthSelected() {
        if (datePopup.isShowing()) {
            datePopup.dismiss();
        }
        // The type is set before onRefresh, because requestData reads dateType for both the chart
        // range and the request parameter.
        dateType = 3;
        onRefresh();
        dateTypeText.setText("月");
    }

    public void addFooter() {
        // 添加到 adapter
        View view = LayoutInflater.from(context).inflate(R.layout.learn_footer, null, false);
        // footerImage always points at the most recently inflated footer, which is the one
        // showPermissionPic updates.
        footerImage = view.findViewById(R.id.learn_footer_img);
        footerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberActivity.startVipPageNoCentre((Activity) context, 0, 1);

            }
        });
        learnAdapter.addFooterView(view);
    }

    @Override
    public void onWeekSelected() {
        if (datePopup.isShowing()) {
            datePopup.dismiss();
        }
        dateType = 2;
        onRefresh();
        dateTypeText.setText("周");
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_more:
                Recordctivity.start((Activity) context);
                break;
            case R.id.tv_select_date:
                showDateSelector(view);
                break;
            case R.id.ll_rank:
                //begin RankActivity
                startActivity(new Intent(getContext(), RankActivity.class).putExtra("source", "rank"));
                break;
            case R.id.ll_reward:
                //begin RankActivity
                startActivity(new Intent(getContext(), RankActivity.class).putExtra("source", "reward"));
                break;

        }
    }

    public void requestData(int msgWhat) {
        if (learnAdapter != null) {
            // The null check covers calls that arrive before initViews has created the adapter.
            learnAdapter.setChartRange(dateType);
        }
        Map<String, Object> params = new ConcurrentHashMap<>();
        params.put("customerId", customerId);
        params.put("type", dateType);
        // The callbacks run off the main thread, so both of them route their work through
        // messageHandler.
        HttpClientUtils.request("/api/customer/v4.0/getCustomerStudyDate", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                messageHandler.post(() -> {
                    ToastUtils.showShort("网络异常");
                    stopRefreshing();
                    // After a failed first load, the loading view is swapped for the content
                    // container; a failed pull-to-refresh only stops the spinner.
                    if (viewLoading.getVisibility() == View.VISIBLE) {
                        showContent();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The HTTP status is not checked here; handleResponse decides using the code field
                // of the parsed body.
                messageHandler.obtainMessage(msgWhat, response.body().string()).sendToTarget();
            }
        });
    }

    public void showPermissionPic(String url) {
        footerImage.setVisibility(View.VISIBLE);
        ImageLoader.loadImageSimple(context, url, footerImage);
    }

    public void openInstructionPage() {
        Intent intent = new Intent(context, H5Activity.class);
        // Uses the URL from the last full refresh; the icon that triggers this is hidden whenever
        // that URL is empty.
        intent.putExtra("sendUrl", instructionUrl);
        intent.putExtra("title","学习指数说明");
        startActivity(intent);
    }

    /**
     * 请求加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        requestData(MSG_UPDATE_LIST);
    }

    /**
     * 请求刷新
     */
    @Override
    public void onRefresh() {
        requestData(MSG_UPDATE_ALL);
    }

    /**
     * view clicks
     *
     * @param view
     */
    @OnClick({R.id.btn_login, R.id.iv_download, R.id.iv_show_instruction})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                requestLogin();
                break;
            case R.id.iv_show_instruction:
                openInstructionPage();
                break;
            case R.id.iv_download:
                startActivity(new Intent(getActivity(), CacheNewActivity.class));
                break;
        }
    }


    @Override
    public void onDaySelected() {
        if (datePopup.isShowing()) {
            datePopup.dismiss();
        }
        dateType = 1;
        onRefresh();
        dateTypeText.setText("日");
    }

}
