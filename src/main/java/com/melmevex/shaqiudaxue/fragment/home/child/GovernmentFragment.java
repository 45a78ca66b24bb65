/*
 * Shows one tab of the home screen: a header, an optional banner image and a paged course list.
 * All of them come from the home page endpoint for the tag given as separateType. setupViews reads
 * the tag and creates headerColorEntity, initData attaches the header view and the scroll
 * listener, and the first request starts only in onLazyInit. Responses reach onDataReceived
 * through handler: a refresh rebinds the header and the banner, and later pages are appended.
 * While the list scrolls, updateHeaderAlpha fades the header color stored in headerColorEntity,
 * and the PlaybackInfo methods getSpeed and getPosition return that faded state.
 */
package com.melmevex.shaqiudaxue.fragment.home.child;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.base.BaseRecyclerFragment;
import com.melmevex.shaqiudaxue.contract.PlaybackInfo;
import com.melmevex.shaqiudaxue.entity.HomeHeaderColorEntity;
import com.melmevex.shaqiudaxue.model.EventMessage;
import com.melmevex.shaqiudaxue.model.event.HomeBottom;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.EventBusUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.HomeHeaderView;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class GovernmentFragment extends BaseRecyclerFragment<HomeCourseAdapter> implements PlaybackInfo {

    /**
     * Bound by GovernmentFragment_ViewBinding, which also routes this view's clicks to
     * onViewClicked.
     */
    @BindView(R.id.iv_government)
    ImageView ivGovernment;

    /**
     * Holds the banner last passed to showBanner. It is null when the response had none, and a
     * banner tap then does nothing.
     */
    private HomeDataModel.DataBean.BannerBean bannerData;
    private HomeHeaderView headerView;
    /**
     * Created in setupViews. Before that, the PlaybackInfo getters return fixed fallbacks.
     */
    private HomeHeaderColorEntity headerColorEntity;
    /**
     * Read from the arguments. It is sent as tagId, passed to the header and the adapter, and it
     * chooses the analytics page name.
     */
    private int separateType;
    /**
     * Running scroll offset in pixels, kept across scroll events. It is 0 at the top and grows
     * more negative as the list moves down.
     */
    private int scrollOffset;

    private static final String SEPARATE_TYPE_KEY = "separateType";

    /**
     * Attached to the recycler in initData, and each scroll step passes its dy to
     * updateHeaderAlpha.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            updateHeaderAlpha(dy);
        }
    };


    private void updateHeaderAlpha(int dy) {
        // The offset is clamped to at most 0, so scrolling back past the top cannot push it
        // positive. Example: an offset of -150 gives alpha = 1 - 150/600 = 0.75, and 255 * 0.75 is
        // truncated to an alpha byte of 191.
        scrollOffset -= dy;
        scrollOffset = Math.min(scrollOffset, 0);
        float alpha;
        //滑动距离大于等于600为透明色，为0时不透明
        int distance = Math.abs(scrollOffset);
        if (distance >= 600) {
            alpha = 0f;
        } else {
            alpha = 1 - (distance / 600.0f);
        }
        if (headerColorEntity != null) {
            // setAlphaComponent keeps the RGB of the header color and replaces its alpha byte with
            // the computed value, which runs from 0 to 255.
            int hex = ColorUtils.setAlphaComponent(headerColorEntity.getHeaderColor(), (int) (255 * alpha));
            // Each setter runs only when its value changes, so scroll steps that leave the alpha
            // unchanged do not write to the entity.
            if (headerColorEntity.getHeaderAlphaColor() != hex) {
                headerColorEntity.setHeaderAlphaColor(hex);
            }
            if (headerColorEntity.getHeaderAlpha() != alpha) {
                headerColorEntity.setHeaderAlpha(alpha);
            }
        }
    }

    /**
     * The header is kept in a field so bindHeader can fill it later, when the first refresh
     * arrives.
     */
    private View createHeaderView() {
        headerView = new HomeHeaderView(context);
        return headerView;
    }

    /**
     * If the fragment has no arguments, setupViews leaves separateType at 0.
     */
    public static GovernmentFragment newInstance(int separateType) {
        GovernmentFragment fragment = new GovernmentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SEPARATE_TYPE_KEY, separateType);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * The banner is stored before the checks, so a null banner also clears any earlier one. A null
     * banner or an empty picture hides the image with INVISIBLE, which keeps its space in the
     * layout. The impression event is logged only when a picture is actually loaded.
     */
    private void showBanner(HomeDataModel.DataBean.BannerBean bannerBean) {
        this.bannerData = bannerBean;
        if (bannerBean != null){
            if (StringUtils.isEmpty(bannerBean.getPic())){
                ivGovernment.setVisibility(View.INVISIBLE);
            }else {
                ivGovernment.setVisibility(View.VISIBLE);
                ImageLoader.loadRoundedCornersImage(context, bannerBean.getPic(),6, ivGovernment);
                AnalyticsUtil.onEvent("Event084");
            }
        }else {
            ivGovernment.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Depends on headerView, which initData creates, and is called only for a refresh.
     */
    private void bindHeader(HomeDataModel.DataBean dataBean) {
        headerView.bindData(dataBean, separateType);
    }


    /**
     * Ends the analytics page named for separateType. A type outside 1 to 4 gets no page-end call,
     * but reportActionStop is still sent.
     */
    private void reportPageEnd() {
        switch (separateType) {
            case 1:
                MobclickAgent.onPageEnd("首页-投资学院");
                break;
            case 2:
                MobclickAgent.onPageEnd("首页-创业学院");
                break;
            case 3:
                MobclickAgent.onPageEnd("首页-财富学院");
                break;
            case 4:
                MobclickAgent.onPageEnd("首页-就业服务");
                break;
        }
        AnalyticsReporter
                .reportActionStop(UserUtils.getUserId(context), "首页", 0, separateType, "pagePath");
    }

    /**
     * Starts the analytics page, with the same mapping as reportPageEnd. Here reportActionStart is
     * sent for every type.
     */
    private void reportPageStart() {
        switch (separateType) {
            case 1:
                MobclickAgent.onPageStart("首页-投资学院");
                break;
            case 2:
                MobclickAgent.onPageStart("首页-创业学院");
                break;
            case 3:
                MobclickAgent.onPageStart("首页-财富学院");
                break;
            case 4:
                MobclickAgent.onPageStart("首页-就业服务");
                break;
        }
        AnalyticsReporter
                .reportActionStart(UserUtils.getUserId(context), "首页", 0, separateType, "pagePath");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_government;
    }

    @Override
    public void setupViews() {
        super.setupViews();

        headerColorEntity = new HomeHeaderColorEntity();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to 0 when the key is absent.
            separateType = bundle.getInt(SEPARATE_TYPE_KEY, 0);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The header is added before any data arrives, so it sits above the first course item.
        adapter.addHeaderView(createHeaderView());
        mRecyclerView.setNestedScrollingEnabled(false);
        // Item taps are switched off by clearing the listener, and onItemClick is empty as well.
        adapter.setOnItemClickListener(null);
        mRecyclerView.addOnScrollListener(scrollListener);
        // The spinner starts here, but the request itself waits for onLazyInit.
        mSwipeRefreshLayout.setRefreshing(true);
    }


    @Override
    protected void onLazyInit() {
        super.onLazyInit();
        // This is the tab's only first load, so nothing is fetched until the lazy init fires.
        onRefresh();
    }

    @Override
    public void onInvisibleToUser() {
        super.onInvisibleToUser();
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        // A message is posted on the event bus each time the tab becomes visible, not only the
        // first time.
        EventBusUtils.postMessage(new EventMessage<>(2, new HomeBottom(5, true)));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void loadData(final int what) {

        Map<String, Object> params = new HashMap<>();
        // page and pageSize come from the base class. If the server rejects a later page,
        // onDataReceived steps page back by one.
        params.put("page", page);
        params.put("rows", pageSize);
        params.put("customerId", UserUtils.getUserId(getActivity()));
        params.put("tagId", separateType);

        HttpClientUtils.request("/api/home/v3.0/mainPage", params, this, new Callback() {
            @Override
            public void onFailure(Call call, IOException exception) {
                // Off the main thread: handleError stops the spinner there. A call cancelled on
                // leaving the screen is no network fault to report.
                if (!call.isCanceled()) handler.obtainMessage(3, exception.toString()).sendToTarget();
                ToastUtils.showShort("网络异常...");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    // The body is read here, off the main thread, and passed to handler with what
                    // as the message code.
                    handler.obtainMessage(what, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    handler.obtainMessage(3, "HTTP " + response.code()).sendToTarget();
                }
            }
        });
    }

    @Override
    protected void onDataReceived(String result, boolean refresh) {
        HomeDataModel model = GsonUtil.fromJson(result, HomeDataModel.class);
        HomeDataModel.DataBean dataBean = model.getData();
        // Success needs both a code of 200 in the JSON and a non-null data object. If either is
        // missing, the error branch runs.
        if (model.getCode() == 200 && dataBean != null) {
            List<HomeDataModel.DataBean.HomePageBean> courseBeans = model.getData().getHomePage();
            // A null or empty course list leaves length at 0, so it ends paging below.
            int length = 0;
            if (courseBeans != null && !courseBeans.isEmpty()) {
                length = courseBeans.size();
            }

            // A refresh rebinds the header and banner and replaces the list through setNewData.
            // Later pages go through addData and leave the header alone.
            if (refresh) {
                mSwipeRefreshLayout.setRefreshing(false);
                bindHeader(dataBean);
                showBanner(dataBean.getWebSkip());
                adapter.setNewData(courseBeans);
            } else {
                adapter.addData(courseBeans);
            }

            // A page shorter than pageSize goes to loadMoreEnd, and a full page goes to
            // loadMoreComplete. Example: with a pageSize of 10, 7 items take the loadMoreEnd path.
            if (length < pageSize) {
                adapter.loadMoreEnd(refresh);
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            ToastUtils.showShort("网络异常 : " + model.getMsg());
            // The spinner stops; a failed next page is given back, and a tap on its footer asks it again.
            mSwipeRefreshLayout.setRefreshing(false);
            if (!refresh) { page--; adapter.loadMoreFail(); }
        }
    }

    /**
     * The adapter receives separateType and mRecyclerView, so both must be set by the time the
     * base class calls this.
     */
    @Override
    protected HomeCourseAdapter createAdapter() {
        return new HomeCourseAdapter(getActivity(), separateType, mRecyclerView);
    }

    @Override
    public float getSpeed() {
        // Returns the header alpha computed by updateHeaderAlpha, which falls from 1 at the top to
        // 0 at 600 pixels, or 1 before setupViews has run.
        return headerColorEntity != null ? headerColorEntity.getHeaderAlpha() : 1f;
    }

    @Override
    public int getPosition() {
        // Returns the header color with the scroll-derived alpha, or the cl_orange_ff9 color
        // resource before setupViews has created the entity.
        return headerColorEntity == null ? ContextCompat.getColor(context, R.color.cl_orange_ff9)
                : headerColorEntity.getHeaderAlphaColor();
    }

    @OnClick(R.id.iv_government)
    void onViewClicked(View view) {
        // A tap opens the stored banner through JumpUtils with all of its routing and share
        // fields, and it is logged first. With no banner stored, the tap does nothing.
        if (view.getId() == R.id.iv_government) {
            if (bannerData != null){
                AnalyticsUtil.onEvent("Event085");
                JumpUtils.jumpTo(context, bannerData.getType(),
                        bannerData.getLinkId(), bannerData.getContentType(),
                        bannerData.getSubjectName(),bannerData.getTitle(), bannerData.getSendUrl(),bannerData.getListShowType(),
                        bannerData.getShareTitle(),bannerData.getShareContent(),bannerData.getSharePic(),bannerData.getShareType(),bannerData.getSharePicUrl());
            }
        }
    }

    @Override
    protected View createEmptyView() {
        return null;
    }
}
