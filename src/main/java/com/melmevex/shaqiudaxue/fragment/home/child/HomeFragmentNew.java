/*
 * Shows one page of the home ViewPager: a scrolling list of home sections under a banner header,
 * loaded page by page from the server. setupViews reads the arguments and the parent callback
 * first. initData then adds the header and scroll listener and, on the page at position 0 only,
 * shows a cached response at once. onLazyInit starts the first network refresh, whose result
 * onDataReceived binds to the header and list. Scrolling fades the header over 600 pixels and
 * reports it to the parent, hides or shows the audio control, and releases a video whose row
 * leaves the screen. Visibility changes start or stop the banner autoplay and analytics page
 * timing.
 */
package com.melmevex.shaqiudaxue.fragment.home.child;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.base.BaseAudioControlActivity;
import com.melmevex.shaqiudaxue.base.BaseRecyclerFragment;
import com.melmevex.shaqiudaxue.contract.PlaybackInfo;
import com.melmevex.shaqiudaxue.contract.PlaybackListener;
import com.melmevex.shaqiudaxue.entity.HomeHeaderColorEntity;
import com.melmevex.shaqiudaxue.fragment.home.HomeRootFragment;
import com.melmevex.shaqiudaxue.model.EventMessage;
import com.melmevex.shaqiudaxue.model.event.HomeBottom;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.CacheUtils;
import com.melmevex.shaqiudaxue.utils.EventBusUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.HttpClientUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.AppLoadMoreView;
import com.melmevex.shaqiudaxue.widget.HomeHeaderView;
import com.melmevex.shaqiudaxue.widget.SensitivitySwipeRefresh;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class HomeFragmentNew extends BaseRecyclerFragment<HomeCourseAdapter> implements HomeHeaderView.ColorListener, PlaybackInfo {

    @BindView(R.id.swipe_refresh)
    SensitivitySwipeRefresh mSwipeRefreshLayout;

    /**
     * Created only in createHeaderView during initData, so it is null before then;
     * start/stopHeaderAnimation check for that.
     */
    private HomeHeaderView headerView;
    private static final String VIEW_PAGER_POSITION_KEY = "viewPagerPosition";
    private static final String SEPARATE_TYPE_KEY = "separateType";
    private int separateType;  // 1 投资学院 2 创业学院 3 财富学院   4 就业服务
    private int viewPagerPosition;  // 在首页ViewPager中的位置
    /**
     * Running total of negated scroll deltas, clamped to at most 0; its magnitude is how far the
     * list has been scrolled down from the top.
     */
    private int headerScrollY = 0;
    /**
     * Shared header state: the banner color, the fade alpha and the two combined.
     * updateHeaderAlpha and onColorChanged write it; getSpeed and getPosition read it. It is
     * created in setupViews, before any scroll or color callback can run.
     */
    private HomeHeaderColorEntity headerColorEntity;

    /**
     * The parent fragment cast in setupViews; a parent that does not implement PlaybackListener
     * makes that cast throw ClassCastException.
     */
    private PlaybackListener parentCallback;

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
                int lastPosition = manager.findLastVisibleItemPosition();
                // The first visible position is lowered by one, so a row one place above the
                // visible range still counts as on screen. With rows 5 to 9 visible, a video
                // playing at 4 keeps playing, and one at 3 is released.
                int firstPosition = manager.findFirstVisibleItemPosition() - 1;
                int playPosition = GSYVideoManager.instance().getPlayPosition();
                // A negative play position is taken as nothing playing, so there is nothing to
                // release.
                if (playPosition < 0) return;
                if (playPosition < firstPosition || playPosition > lastPosition)//播放中的条目滑出屏幕时释放播放器
                    GSYVideoManager.releaseAllVideos();
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            handleAudioControlScroll(dy);
            updateHeaderAlpha(dy);
        }
    };

    /**
     * Fades the header linearly over the first 600 pixels of downward scroll. For example, scrolls
     * summing to dy 150 give headerScrollY -150, ratio 0.25 and alpha 0.75. The alpha byte is then
     * (int)(0.75*255) = 191, and any distance of 600 or more gives 0.
     */
    private void updateHeaderAlpha(int dy) {
        headerScrollY -= dy;
        // The clamp keeps extra upward scroll from pushing the total above 0, so alpha never
        // exceeds 1 and the fade restarts from the true top.
        headerScrollY = Math.min(headerScrollY, 0);
        float distance = Math.abs(headerScrollY);
        float scrollHeight = 600f;
        float headerAlpha;
        if (distance >= scrollHeight) {
            headerAlpha = 0;
        } else {
            float ratio = distance / scrollHeight;
            headerAlpha = 1 - ratio;
        }
        int headerAlphaColor = ColorUtils.setAlphaComponent(headerColorEntity.getHeaderColor(), (int) (headerAlpha * 255));

        if (headerColorEntity.getHeaderAlphaColor() != headerAlphaColor) {
            headerColorEntity.setHeaderAlphaColor(headerAlphaColor);
        }

        if (headerColorEntity.getHeaderAlpha() != headerAlpha) {
            headerColorEntity.setHeaderAlpha(headerAlpha);
        }

        // The entity is updated even while the page is hidden, so getSpeed and getPosition stay
        // current, but only the visible page pushes the values to the parent.
        if (!getUserVisibleHint()) return;
        parentCallback.onProgressChanged(headerAlphaColor, headerAlpha);
    }

    private View createHeaderView() {
        headerView = new HomeHeaderView(context);
        headerView.setListener(this);
        return headerView;
    }


    /**
     * The values travel in the arguments Bundle, so they survive recreation; setupViews reads them
     * back, and both default to 0 when absent.
     */
    public static HomeFragmentNew newInstance(int separateType, int viewPagerPosition) {
        HomeFragmentNew fragment = new HomeFragmentNew();
        Bundle args = new Bundle();
        args.putInt(SEPARATE_TYPE_KEY, separateType);
        args.putInt(VIEW_PAGER_POSITION_KEY, viewPagerPosition);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindHeaderData(HomeDataModel.DataBean data) {
        // Requires the parent to be a HomeRootFragment, whose navigation background is passed to
        // the header with this page's type and position.
        headerView.bindDataWithTitles(data, data.getLoginAdvertising(), ((HomeRootFragment) getParentFragment()).getMainNavigationBackground(), separateType, viewPagerPosition);
    }

    @Override
    protected View createEmptyView() {
        return null;
    }

    private void handleAudioControlScroll(int dy) {
        // A 10-pixel dead zone ignores small jitter: dy 11 hides the playback control, -11 shows
        // it, and anything between changes nothing. The host activity must be a
        // BaseAudioControlActivity.
        if (dy > 10) {
            ((BaseAudioControlActivity) activity).hidePlaybackControl();
        } else if (dy < -10) {
            ((BaseAudioControlActivity) activity).showPlaybackControl();
        }
    }

    private void reportPageEnd() {
        // Types 1 to 4 each have their own MobclickAgent page name; any other type skips
        // MobclickAgent but still reports to AnalyticsReporter. The names must match those in
        // reportPageStart so each start pairs with its end.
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
            default:
                break;
        }

        AnalyticsReporter.onPageEnd(UserUtils.getUserId(context),"首页",0, separateType, "pagePath");
    }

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
            default:
                break;
        }

        AnalyticsReporter.onPageStart(UserUtils.getUserId(context),"首页",0, separateType, "pagePath");
    }

    @Override
    public void setupViews() {
        super.setupViews();
        // The arguments are read here, before initData and the first scroll use them. Without
        // arguments both fields stay 0, so the page acts as position 0 and reports no
        // MobclickAgent page.
        parentCallback = (PlaybackListener) getParentFragment();
        headerColorEntity = new HomeHeaderColorEntity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            separateType = arguments.getInt(SEPARATE_TYPE_KEY, 0);
            viewPagerPosition = arguments.getInt(VIEW_PAGER_POSITION_KEY, 0);
        }
    }

    @Override
    public void initData() {
        super.initData();
        adapter.setLoadMoreView(new AppLoadMoreView());
        adapter.addHeaderView(createHeaderView());
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addOnScrollListener(scrollListener);
        adapter.setOnItemClickListener(null);
        // The spinner stays on until onDataReceived or an error stops it.
        mSwipeRefreshLayout.setRefreshing(true);
        //从缓存获取,只在第一页的时候设置
        String cache = CacheUtils.getCachedString("/api/home/v3.0/mainPage");
        if (!StringUtils.isEmpty(cache) && viewPagerPosition == 0) {
            onDataReceived(cache, true);
        }
    }

    @Override
    protected void onLazyInit() {
        super.onLazyInit();
        // The first time the page becomes visible, onRefresh starts the network load, so hidden
        // pages in the pager send no request until they are shown.
        onRefresh();
    }

    @Override
    public void onInvisibleToUser() {
        super.onInvisibleToUser();
        stopHeaderAnimation();
        reportPageEnd();
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        //通知当前显示的是第几页
        EventBusUtils.postMessage(new EventMessage<>(2, new HomeBottom(viewPagerPosition, true)));
        startHeaderAnimation();
        reportPageStart();
    }

    @Override
    protected void loadData(int msgWhat) {
        // page and pageSize come from the base class; onDataReceived steps page back by one when a
        // following page fails.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("rows", pageSize);
        params.put("customerId", UserUtils.getUserId(getActivity()));
        HttpClientUtils.sendRequest("/api/home/v4.0/mainPage", params, HomeFragmentNew.this, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Off the main thread: handleError stops the spinner there. A call cancelled on
                // leaving the screen is no network fault to report.
                if (!call.isCanceled()) handler.obtainMessage(3, e.toString()).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a 200 status forwards the body to the handler under msgWhat. Other statuses
                // go to handleError, as a failure does.
                if (response.code() == 200) {
                    // The body is read to a string here, off the main thread, and the handler
                    // delivers it to the main thread under the caller's msgWhat.
                    handler.obtainMessage(msgWhat, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    handler.obtainMessage(3, "HTTP " + response.code()).sendToTarget();
                }
            }
        });
    }

    @Override
    protected void onDataReceived(String result, boolean isRefresh) {
        // A reply that arrives after the fragment was removed is dropped, since the adapter, views
        // and parent are no longer usable.
        if (!isAdded()) return;
        HomeDataModel data = GsonUtil.fromJson(result, HomeDataModel.class);
        HomeDataModel.DataBean homeData = data.getData();
        if (data.getCode() == 200 && homeData != null) {
            List<HomeDataModel.DataBean.HomePageBean> pageBeans = data.getData().getHomePage();
            // The swipe layout becomes null once the view binding is cleared, so a late reply
            // stops here before touching the list.
            if (mSwipeRefreshLayout == null) return;
            if (isRefresh) {
                mSwipeRefreshLayout.setRefreshing(false);
                // A refresh rebinds the header and replaces the list; a following page only
                // appends rows.
                bindHeaderData(data.getData());
                adapter.setNewData(pageBeans);
                if (viewPagerPosition == 0) {  // 只缓存第一个
                    CacheUtils.putCachedString("/api/home/v3.0/mainPage", result);
                }
            } else {
                adapter.addData(pageBeans);
            }
            // An empty page ends loading. On a refresh the end footer is hidden
            // (loadMoreEnd(true)), and on a later page it is shown, marking the end of the list.
            if (pageBeans.isEmpty()) {
                adapter.loadMoreEnd(isRefresh);
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            // Runs when the server code is not 200 or the data object is missing; the server's
            // message is shown.
            ToastUtils.showShort("网络异常 : " + data.getMsg());
            // The spinner stops; a failed next page is given back, and a tap on its footer asks it again.
            mSwipeRefreshLayout.setRefreshing(false);
            if (!isRefresh) { page--; adapter.loadMoreFail(); }
        }
    }


    @Override
    protected HomeCourseAdapter createAdapter() {
        // The adapter receives this page's type and the RecyclerView it fills.
        return new HomeCourseAdapter(getActivity(), separateType, mRecyclerView);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Reports the header's fade alpha through PlaybackInfo, or 1 before setupViews creates the
     * entity.
     */
    @Override
    public float getSpeed() {
        return headerColorEntity != null ? headerColorEntity.getHeaderAlpha() : 1f;
    }

    @Override
    public int getPosition() {
        // Reports the header's alpha-applied color, or the fixed color #FF962F before the entity
        // exists.
        return headerColorEntity != null ? headerColorEntity.getHeaderAlphaColor() : Color.parseColor("#FF962F");
    }

    public void stopHeaderAnimation() {
        if (headerView != null) {
            headerView.stopAutoPlay();
        }
    }

    public void startHeaderAnimation() {
        if (headerView != null) {
            headerView.startAutoPlay();
        }
    }

    /**
     * Called by the header when its banner color changes; the new color takes the current fade
     * alpha. For example, alpha 0.5 gives alpha byte 127. The parent hears of it only when this
     * page is visible and is at position 0.
     */
    @Override
    public void onColorChanged(int color) {
        int headerAlphaColor = ColorUtils.setAlphaComponent(color, (int) (headerColorEntity.getHeaderAlpha() * 255));

        if (headerColorEntity.getHeaderColor() != color) {
            headerColorEntity.setHeaderColor(color);
        }

        if (headerColorEntity.getHeaderAlphaColor() != headerAlphaColor) {
            headerColorEntity.setHeaderAlphaColor(headerAlphaColor);
        }

        if (!getUserVisibleHint()) return;
        if (viewPagerPosition == 0) {
            parentCallback.onStateChanged(headerAlphaColor);
        }
    }
}
