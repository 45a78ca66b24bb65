/*
 * Shows a category page of courses chosen by separateType: a header view, a paged course list in
 * HomeCourseAdapter and an optional banner image. onCreate reads the extras and the user id, then
 * initView starts the first load. Swipe refresh resets pageNo to 1 and load-more increments it,
 * and both go through loadData. Its callback posts back to handler, so handleData and onLoadFailed
 * run on the main thread. The fromMain flag travels the whole path: true replaces the list and
 * rebinds the header, false appends, and on failure only a load-more rolls pageNo back.
 */
package com.melmevex.shaqiudaxue.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.pay.MemberActivity;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.StringUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.HomeHeaderView;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CollegeActivity extends BaseMusicActivity
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * pageNo starts at 1. It is incremented before each load-more request and decremented when
     * that request fails.
     */
    private int pageNo = 1;
    /**
     * The value is sent as "rows" and also compared with the size of each reply to detect the last
     * page.
     */
    private int pageSize = 10;
    private String title;
    private int customerId;
    /**
     * separateType is read from the launch extra, sent as mainNavigationId and used to pick the
     * analytics events.
     */
    private int separateType;//分类
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.toolbar_title)
    TextView toolBarTitle;
    @BindView(R.id.iv_government)
    RoundedImageView imgGover;

    private HomeHeaderView headerView;
    private HomeCourseAdapter courseAdapter;
    /**
     * headerBanner is replaced with the reply's webSkip on every main load, and openBanner reads
     * it.
     */
    private HomeDataModel.DataBean.BannerBean headerBanner;
    /**
     * govBanner is set only when showGovBanner's checks pass, and a tap on iv_government reads it.
     */
    private HomeDataModel.DataBean.BannerBean govBanner;
    /**
     * The Handler is created on the main thread and receives the results of the network callbacks.
     */
    private Handler handler = new Handler();

    private void openBanner() {
        if (headerBanner != null) {
            MemberActivity.startMemberCentre(this, headerBanner.getLinkId(), 0);
        }
    }

    private void readIntentExtras() {
        customerId = UserUtils.getUserId(this);
        // Without the extra, separateType is 0, which matches none of the cases in trackEvent.
        separateType = getIntent().getIntExtra("separateType", 0);
        title = getIntent().getStringExtra("title");
    }

    private View createHeader() {
        headerView = new HomeHeaderView(this);
        return headerView;
    }

    private void bindHeader(HomeDataModel.DataBean dataBean) {
        headerView.bindData(dataBean, separateType);
        // Every header bind logs the non-click event for the current separateType.
        trackEvent(false);
        headerBanner = dataBean.getWebSkip();
    }

    public static void start(Activity context, int separateType, String title) {
        Intent mIntent = new Intent(context, CollegeActivity.class);
        mIntent.putExtra("separateType", separateType);
        mIntent.putExtra("title", title);
        context.startActivity(mIntent);
    }

    /**
     * Each of the values 6, 7 and 8 maps to a pair of event ids, one for a plain view and one for
     * a banner click; any other value logs nothing. For example, separateType 7 with bannerClick
     * false logs "Event063".
     */
    private void trackEvent(boolean bannerClick) {
        switch (separateType) {
            case 6:
                AnalyticsUtil.onEvent(bannerClick ? "Event062" : "Event061");
                break;
            case 7:
                AnalyticsUtil.onEvent(bannerClick ? "Event064" : "Event063");
                break;
            case 8:
                AnalyticsUtil.onEvent(bannerClick ? "Event066" : "Event065");
                break;
        }
    }

    @OnClick({R.id.iv_government, R.id.back})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_government:
                // The tap does nothing until showGovBanner has stored a banner.
                if (govBanner != null) {
                    JumpUtils.jumpTo(this,
                            govBanner.getType(),
                            govBanner.getLinkId(),
                            govBanner.getContentType(),
                            govBanner.getSubjectName(),
                            govBanner.getTitle(),
                            govBanner.getSendUrl(),
                            govBanner.getListShowType(),
                            govBanner.getShareTitle(),
                            govBanner.getShareContent(),
                            govBanner.getSharePic(),
                            govBanner.getShareType(),
                            govBanner.getSharePicUrl());
                }
                break;
        }
    }

    private void initView() {
        toolBarTitle.setText(title);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        courseAdapter = new HomeCourseAdapter(this, 1001, mRecyclerView);
        courseAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // The header is added before the adapter is attached and is rebound through bindHeader on
        // every main load.
        courseAdapter.addHeaderView(createHeader());
        mRecyclerView.setAdapter(courseAdapter);
        // The footer is inflated with no parent and is removed again by showGovBanner whenever a
        // reply has no qualifying banner.
        View footerView = LayoutInflater.from(this).inflate(R.layout.collect_tow_foot, null, false);
        courseAdapter.addFooterView(footerView);
        mSwipeRefresh.setOnRefreshListener(this);

        // The spinner is turned on by hand and the first page is fetched directly as a main load.
        mSwipeRefresh.setRefreshing(true);
        loadData(true);
    }

    private void handleData(String responseData, boolean fromMain) {
        HomeDataModel dataModel = GsonUtil.fromJson(responseData, HomeDataModel.class);
        HomeDataModel.DataBean model = dataModel.getData();
        // A non-200 code or missing data counts as a failure: a toast shows the server message and
        // onLoadFailed handles the rollback.
        if (dataModel.getCode() != 200 || model == null) {
            ToastUtils.showShort("网络异常 : " + dataModel.getMsg());
            onLoadFailed(fromMain);
            return;
        }

        List<HomeDataModel.DataBean.HomePageBean> homePage = dataModel.getData().getHomePage();
        // A null or empty page counts as 0.
        int itemCount = homePage == null || homePage.isEmpty() ? 0 : homePage.size();

        // A main load stops the spinner, rebinds the header and replaces the list, while a
        // load-more appends to it.
        if (fromMain) {
            mSwipeRefresh.setRefreshing(false);
            bindHeader(dataModel.getData());
            courseAdapter.setNewData(homePage);
        } else {
            courseAdapter.addData(homePage);
        }

        //设置没有更多
        if (itemCount < this.pageSize) {
            courseAdapter.loadMoreEnd(fromMain);
        } else {
            courseAdapter.loadMoreComplete();
        }

        // This runs after every successful load, including load-more pages, so each reply can show
        // or hide the banner.
        showGovBanner(model);

    }

    /**
     * A failed main load only stops the spinner. A failed load-more undoes the increment: if page
     * 3 fails, pageNo goes back to 2 and the next trigger requests page 3 again.
     */
    private void onLoadFailed(boolean fromMain) {
        if (fromMain) {
            mSwipeRefresh.setRefreshing(false);
        } else {
            pageNo--;
            courseAdapter.loadMoreFail();
        }
    }

    @Override
    protected void initStatusBar() {
        // The status bar is made translucent over the image, with dark icons in light mode.
        StatusBarUtil.setTranslucentForImageView(this, 1, null);
        StatusBarUtil.setLightMode(this);
    }

    /**
     * The params carry the current pageNo, so callers must set pageNo before calling.
     */
    protected void loadData(boolean fromMain) {

        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNo);//int 页码
        params.put("rows", pageSize);//int 条数
        params.put("customerId", customerId);//int 用户ID
        params.put("mainNavigationId", separateType);

        UserUtils.isLoggedIn(this);

        HttpClientUtils.post("/api/home/v4.0/twoMainPage", params, this, new Callback() {

            private void handleResponse(String response, boolean fromMain) {
                handleData(response, fromMain);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure the spinner is stopped, the load-more rollback runs and a
                // toast is shown, all on the main thread.
                handler.post(() -> {
                    if (mSwipeRefresh.isRefreshing()) {
                        mSwipeRefresh.setRefreshing(false);
                    }
                    onLoadFailed(fromMain);
                    ToastUtils.showShort("网络异常");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only 200 bodies are posted; other codes are handled as failures.
                if (response.code() == 200) {
                    // The body is read to a String here, off the main thread, before being posted.
                    final String message = response.body().string();
                    handler.post(() -> handleResponse(message, fromMain));
                } else {
                    response.close();
                    // A non-200 reply is closed and handled like a failure, but without a toast.
                    handler.post(() -> onLoadFailed(fromMain));
                }
            }
        });

    }



    public void showGovBanner(HomeDataModel.DataBean dataModel) {
        // The banner shows only when tagId equals "5" and webSkip has a non-empty picture.
        // Otherwise the image is hidden and the adapter's footers are removed.
        if (StringUtils.isNotEmpty(dataModel.getTagId())
                && "5".equals(dataModel.getTagId())
                && dataModel.getWebSkip() != null
                && StringUtils.isNotEmpty(dataModel.getWebSkip().getPic())) {
            govBanner = dataModel.getWebSkip();
            imgGover.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(dataModel.getWebSkip().getPic())
                    .into(imgGover);
        } else {
            imgGover.setVisibility(View.GONE);
            courseAdapter.removeAllFooterView();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The increment happens before the request, and onLoadFailed undoes it if the request
        // fails.
        pageNo++;
        loadData(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college);
        ButterKnife.bind(this);
        readIntentExtras();
        initView();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the main load fetch the first page and replace the whole list.
        pageNo = 1;
        loadData(true);
    }

}
