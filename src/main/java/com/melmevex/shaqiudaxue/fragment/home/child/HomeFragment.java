/*
 * Shows one tab of the home feed as a single RecyclerView whose rows come from a stack of vlayout
 * sub-adapters, one or two per section returned by the server. lazyLoad, pull-to-refresh and
 * scrolling to the footer all call loadData, which posts the response to mHandler on the main
 * thread. setInitData then rebuilds the stack from scratch: the banner header first, then the
 * sections. setLoadMoreData adds the sections of the next page below the ones already shown. In
 * both cases setRecyclerViewCourseAdapter routes each section by its showType to an init builder
 * that appends adapters to mAdapters, moves the footer back to the end and hands the whole list to
 * the DelegateAdapter. The fields page, isLoading and mLoadMoreStatus carry the paging state
 * between these steps. The scroll listener tracks the visible positions and the total scroll
 * offset, fades the header colour with that offset and reports it, together with the banner's
 * palette colour, to the parent fragment.
 */
package com.melmevex.shaqiudaxue.fragment.home.child;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.VC_TalkOkHttp;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnListActivity;
import com.melmevex.shaqiudaxue.activity.home.pack.PackingCourseListActivity;
import com.melmevex.shaqiudaxue.activity.subject.SubjectActivity;
import com.melmevex.shaqiudaxue.activity.subject.SubjectCollectedActivity;
import com.melmevex.shaqiudaxue.base.BaseAudioControlActivity;
import com.melmevex.shaqiudaxue.base.LazyLoadFragment;
import com.melmevex.shaqiudaxue.base.MyDelegateAdapter;
import com.melmevex.shaqiudaxue.entity.HomeHeaderColorEntity;
import com.melmevex.shaqiudaxue.fragment.home.HomeRootFragment;
import com.melmevex.shaqiudaxue.listener.HomeHeaderColorListener;
import com.melmevex.shaqiudaxue.listener.OnItemChangeAndMoreListener;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.DataStatisticsUtils;
import com.melmevex.shaqiudaxue.utils.DensityUtils;
import com.melmevex.shaqiudaxue.utils.GsonUtil;
import com.melmevex.shaqiudaxue.utils.OKHttpUtils;
import com.melmevex.shaqiudaxue.utils.UserInfoUtils;
import com.melmevex.shaqiudaxue.viewholder.home.BannerViewHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HeaderJobViewHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HeaderViewHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HomeADViewHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HomeArticleColumnViewHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HomeArticleViewHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HomeColumnCourse3ViewHodler;
import com.melmevex.shaqiudaxue.viewholder.home.HomeCourseThreeViewHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HomeCourseTwoViewHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HomeEmploymentFourHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HomeEmploymentListTwoHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HomeEmploymentServicesHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HomeHeaderViewHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HomeLeftViewHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HomeLivePushViewHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HomeMoreHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HomePackCourse3ViewHodler;
import com.melmevex.shaqiudaxue.viewholder.home.HomeRightViewHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HomeScrollAdViewHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HomeSlideCourseViewHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HomeSlidePackCourseViewHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HomeSpecialColumnViewHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HomeSubjectFiveHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HomeSubjectFourHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HomeWealthCollegeHolder;
import com.melmevex.shaqiudaxue.viewholder.home.HomeZonesViewHolder;
import com.melmevex.shaqiudaxue.viewholder.home.pack.PackingCourseHomeViewHolder;
import com.melmevex.shaqiudaxue.viewholder.observer.ScrollImageViewObservable;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 首页
 */
public class HomeFragment extends LazyLoadFragment implements OnItemChangeAndMoreListener, BannerViewHolder.PaletteListener,HomeHeaderViewHolder.PaletteListener {

    /**
     * Scroll distance in pixels over which the header fades from fully opaque to fully
     * transparent; for example, 300 px of scroll gives an alpha of 1 - 300/600 = 0.5.
     */
    public final static float HEADER_OFFSET_PIXELS = 600f;
    /**
     * Used both as the request code passed to loadData and as the Message.what the Handler answers
     * with, so a first-page request is routed back to setInitData.
     */
    public static final int INIT_DATA_SUCCESS = 1;

    /**
     * 初始化数据失败
     */
    private static final int INIT_DATA_ERROR = 2;

    /**
     * 加载数据
     */
    private static final int LOAD_DATA_SUCCESS = 3;
    /**
     * These three strings are matched against the type argument in onItemLoadMore to choose which
     * list screen to open; any other type falls through to SubjectActivity.
     */
    private static final String SUBJECT = "大专题";
    private static final String TYPE_PACKING = "打包课";
    private static final String COLUMN = "专栏";
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Bundle key written by newInstance and read back in initData.
     */
    private static final String SEPARATE_TYPE = "separateType";
    /**
     * First and last visible adapter positions, refreshed on every onScrolled call; startPlay
     * reads the first one and the load-more check reads the last one.
     */
    private int firstPosition;
    private int lastPosition;
    /**
     * Sub-adapters in display order. The list is cleared on each initial load, grows as pages are
     * appended and is passed whole to setAdapters, so its order is the order of the rows on
     * screen.
     */
    private List<DelegateAdapter.Adapter> mAdapters;
    /**
     * Footer row, created once and then removed and re-added on every build so that it always
     * stays last in mAdapters.
     */
    private MyDelegateAdapter mMoreViewAdapter;
    private DelegateAdapter mDelegateAdapter;
    private VirtualLayoutManager mLayoutManager;
    private RecyclerView.RecycledViewPool mPool;

    /**
     * One-based page index sent with each request: onRefresh resets it to 1, the scroll listener
     * increments it before a load-more request, and the Handler steps it back when that request
     * fails.
     */
    private int page = 1;
    /**
     * Set by loadData and cleared once a response has been applied or has failed; while true, the
     * scroll listener does not start another load-more request.
     */
    private boolean isLoading;
    /**
     * State number handed to HomeMoreHolder.convert when the footer binds: 4 after an empty page,
     * 2 after a page with sections, 3 when a load-more reply carries a non-200 code.
     */
    private int mLoadMoreStatus;
    /**
     * Assigned when the header row's holder is created, so it stays null until the banner row has
     * first been laid out; startPlay and stopPlay check for that.
     */
    private HomeHeaderViewHolder mBannerViewHolder;
    /**
     * Running sum of the negated scroll deltas, clamped so it never rises above 0; its absolute
     * value is how far the list has moved down from the top.
     */
    private int totalDy;
    /**
     * Tab selector from the arguments, 0 when absent. Values 1 to 4 pick the analytics page name,
     * and the value is also sent with every request and passed to most holders.
     */
    private int separateType;

    private HomeHeaderColorListener mHomeColorListener;
    private BaseAudioControlActivity mActivity;

    //存储颜色变化
    private HomeHeaderColorEntity mHomeHeaderColorEntiy;
    /**
     * Created with the fragment; each scrolling-ad holder registers with it, and onScrolled
     * forwards every scroll delta to it.
     */
    private ScrollImageViewObservable mImageObservable = new ScrollImageViewObservable();



    /**
     * Colour the parent can apply to the header for this tab; before initData has created the
     * colour entity it returns the orange colour resource instead.
     */
    public int getBannerHeaderAlphaColor() {
        if (mHomeHeaderColorEntiy == null) {
            return ContextCompat.getColor(mContext,R.color.cl_orange_ff9);
        }
        return mHomeHeaderColorEntiy.getHeaderAlphaColor();
    }

    /**
     * Header alpha for this tab, defaulting to fully opaque before initData has created the colour
     * entity.
     */
    public float getBannerHeaderAlpha() {
        if (mHomeHeaderColorEntiy != null) {
            return mHomeHeaderColorEntiy.getHeaderAlpha();
        }
        return 1f;
    }

    /**
     * Keeps separateType in the arguments Bundle rather than in a field, so the value survives
     * when the fragment is recreated and is read back in initData.
     */
    public static HomeFragment newInstance(int separateType) {
        HomeFragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(SEPARATE_TYPE,separateType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_home;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be a BaseAudioControlActivity, or this cast throws; onScrolled
        // uses it to hide and show the audio controls.
        mActivity = (BaseAudioControlActivity) context;
    }

    @Override
    public void initData() {
        super.initData();
        // The parent fragment must implement HomeHeaderColorListener; scroll and banner colour
        // changes are reported through it.
        mHomeColorListener = (HomeHeaderColorListener) getParentFragment();
        // A fresh colour entity per initData call; the scroll and palette callbacks read and
        // update it.
        mHomeHeaderColorEntiy = new HomeHeaderColorEntity();
        Bundle arguments = getArguments();
        if (arguments != null) {
            separateType = arguments.getInt(SEPARATE_TYPE,0);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // A VirtualLayoutManager is required because each vlayout sub-adapter brings its own
        // LayoutHelper (linear, grid or single) and the manager stitches their rows together.
        mLayoutManager = new VirtualLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);

        mPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 20 spare holders of view type 0; other view types keep the pool's default
        // limit.
        mPool.setMaxRecycledViews(0, 20);
        mRecyclerView.setRecycledViewPool(mPool);

        mDelegateAdapter = new DelegateAdapter(mLayoutManager, true);
        mRecyclerView.setAdapter(mDelegateAdapter);
        // A LinkedList because sections and the footer are appended at the end and the footer is
        // removed and re-added there on each build.
        mAdapters = new LinkedList<>();

        mRecyclerView.addOnScrollListener(onScrollListener);

        // The same colour three times, so the refresh spinner does not cycle through colours.
        mSwipeRefreshLayout.setColorSchemeColors(0xFF412F63, 0xFF412F63, 0xFF412F63);
        // Pull-to-refresh reloads page 1 and also asks the parent fragment to reload its coupon
        // data; this cast requires the parent to be a HomeRootFragment.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            onRefresh();
            ((HomeRootFragment) getParentFragment()).loadCouponData();
        });
        // Shows the spinner straight away; dismissRefreshLayout hides it once the first response,
        // or its failure, reaches the Handler.
        mSwipeRefreshLayout.setRefreshing(true);

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The first load goes out only when the fragment becomes visible, using the initial page
        // value of 1, and its reply is routed to setInitData.
        loadData(INIT_DATA_SUCCESS);
    }

    @Override
    public void onInVisible() {
        super.onInVisible();
        // Banner autoplay is paused while the tab is hidden and resumed by startPlay in onVisible.
        stopPlay();
        // Only separateType values 1 to 4 end an analytics page; any other value ends none. This
        // must mirror the switch in onVisible so that every page start has a matching end.
        switch (separateType){
            case 1:
                UMGameAgent.onPageEnd("首页-投资学院");
                break;
            case 2:
                UMGameAgent.onPageEnd("首页-创业学院");
                break;
            case 3:
                UMGameAgent.onPageEnd("首页-财富学院");
                break;
            case 4:
                UMGameAgent.onPageEnd("首页-就业服务");
                break;
        }
        // Closes the statistics session that onResume opened in onVisible, with the same user id,
        // page name and separateType.
        DataStatisticsUtils.onPause(UserInfoUtils.getUserId(mContext),"首页",0,separateType,"pagePath");

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // Resumes the banner only if it is at the top of the list; see startPlay.
        startPlay();
        switch (separateType){
            case 1:
                UMGameAgent.onPageStart("首页-投资学院");
                break;
            case 2:
                UMGameAgent.onPageStart("首页-创业学院");
                break;
            case 3:
                UMGameAgent.onPageStart("首页-财富学院");
                break;
            case 4:
                UMGameAgent.onPageStart("首页-就业服务");
                break;
        }
        // Counts a custom analytics event each time a tab becomes visible, whatever its
        // separateType.
        MobclickAgent.onEvent(mContext, "Event014");
        DataStatisticsUtils.onResume(UserInfoUtils.getUserId(mContext),"首页",0,separateType,"pagePath");

    }

    public void stopPlay() {
        if (mBannerViewHolder != null) {
            mBannerViewHolder.stopPlay();
        }
    }


    /**
     * Brings the banner's autoplay in line with the scroll position: it plays only while the
     * header row is the first visible item, position 0, and stops otherwise. It does nothing until
     * the header holder exists.
     */
    public void startPlay() {
        if (mBannerViewHolder != null) {
            if (firstPosition == 0) {
                //如果 焦点为 Banner 且 没有开启播放 则开启播放
                if (!mBannerViewHolder.isPlaying()) {
                    mBannerViewHolder.startPlay();
                }
            } else {
                if (mBannerViewHolder.isPlaying()) {
                    mBannerViewHolder.stopPlay();
                }
            }
        }
    }

    /**
     * Handles both paging and the header effects: state changes trigger load-more, while each
     * scroll delta updates the visible positions, the audio controls, the header fade and the
     * scrolling ads.
     */
    private RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Checked only once scrolling settles, so a fling that passes the footer starts a
            // single request rather than one per frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                // The last item is always the footer, because initMoreFooterView re-adds it at the
                // end on every build, so this is true when the footer is on screen.
                if (lastPosition == mDelegateAdapter.getItemCount() - 1) {
                    if (isLoading) {
                        return;
                    }

                    // The page is incremented before the request; if the request fails, the
                    // Handler's INIT_DATA_ERROR branch steps it back, so a retry asks for the same
                    // page.
                    page++;
                    loadData(LOAD_DATA_SUCCESS);
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Cached for startPlay and for the idle-state check above.
            lastPosition = mLayoutManager.findLastVisibleItemPosition();
            firstPosition = mLayoutManager.findFirstVisibleItemPosition();
            // The 10 px dead zone ignores small jitters: a delta of +25 hides the audio controls,
            // -25 shows them, and anything from -10 to +10 leaves them as they are.
            if (dy > 10) {
                mActivity.hideControlsFragment();
            } else if (dy < -10) {
                mActivity.showControlsFragment();
            }

            // Scrolling down (dy > 0) makes totalDy more negative. For example, deltas of +200 and
            // +150 give -350, and a later -500 would give +150, which the clamp pulls back to 0,
            // so overscrolling upward cannot push the value past the top.
            totalDy -= dy;
            totalDy = Math.min(totalDy, 0);
            changeHomeHeaderColorWhileScrolled(totalDy);
            // Gives every registered HomeScrollAdViewHolder the raw scroll delta, so ads can react
            // to list movement.
            mImageObservable.notify(recyclerView,dx,dy);

        }
    };

    /**
     * Dispatches network results by the code passed to loadData. INIT_DATA_SUCCESS rebuilds the
     * whole list and LOAD_DATA_SUCCESS appends a page. INIT_DATA_ERROR resets loading state, steps
     * page back after a failed load-more and shows a toast.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INIT_DATA_SUCCESS:
                    setInitData((String) msg.obj);
                    break;
                case INIT_DATA_ERROR:
                    // arg1 carries the request code that loadData was called with. Only a failed
                    // load-more moves page back, and never below 1; a failed first load leaves
                    // page at 1.
                    if (msg.arg1 == LOAD_DATA_SUCCESS && page > 1) {
                        page--;
                    }
                    isLoading = false;
                    dismissRefreshLayout();
                    ToastUtils.showShort("网络异常");
                    break;

                case LOAD_DATA_SUCCESS:
                    setLoadMoreData((String) msg.obj);
                    break;
            }
        }
    };

    private void setLoadMoreData(String result) {
        // A reply with a non-200 code appends no sections; it only switches the footer to state 3,
        // whose retry click reloads the same page.
        HomeDataModel homeDataModel = GsonUtil.fromJson(result, HomeDataModel.class);
        if (homeDataModel.getCode() != 200) {
            mLoadMoreStatus = 3;
            initMoreFooterView();
            return;
        }
        setRecyclerViewCourseAdapter(homeDataModel);
    }


    /**
     * Applies a first-page reply. The spinner is dismissed and mAdapters cleared before the code
     * is checked; on a bad code, setAdapters is not reached on this path, so the DelegateAdapter
     * keeps the list it was last given.
     */
    private void setInitData(String result) {
        dismissRefreshLayout();
        mAdapters.clear();
        HomeDataModel homeDataModel = GsonUtil.fromJson(result, HomeDataModel.class);
        HomeDataModel.DataBean data = homeDataModel.getData();
        if (homeDataModel.getCode() != 200 || data == null) {
            isLoading = false;
            ToastUtils.showShort("网络异常");
            return;
        }
        // The banner header is added before any section, which makes it adapter position 0, the
        // position startPlay checks. The parent must be a HomeRootFragment for its navigation
        // background.
        initRootHeaderAdapter(data.getBanner(),separateType,data.getLoginAdvertising(),data.getNavigationList(),((HomeRootFragment)getParentFragment()).getMainNavigationBackground());
        setRecyclerViewCourseAdapter(homeDataModel);
        // Forces a full rebind after setAdapters, so rows reused from the previous list show the
        // new data.
        mRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /**
     * Moves the footer to the end of mAdapters. On later calls it removes the existing instance
     * first, so the list never holds two footers.
     */
    private void initMoreFooterView() {

        if (mMoreViewAdapter != null) {
            mAdapters.remove(mMoreViewAdapter);
        } else {
            // Created once, as a single-row adapter whose holder reads mLoadMoreStatus at bind
            // time, so updating the field and calling notifyDataSetChanged is enough to change
            // what the footer shows.
            mMoreViewAdapter = new MyDelegateAdapter(new SingleLayoutHelper(), 1, 101) {

                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new HomeMoreHolder(getLayoutInflater().inflate(R.layout.view_more_home, parent, false));
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    if (holder instanceof HomeMoreHolder) {
                        HomeMoreHolder homeMoreHolder = (HomeMoreHolder) holder;
                        homeMoreHolder.convert(mLoadMoreStatus);
                        // Retry: shows state 2 on the holder at once and requests the current page
                        // again, without incrementing page.
                        homeMoreHolder.setLoadErrorViewClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((HomeMoreHolder) holder).convert(2);
                                loadData(LOAD_DATA_SUCCESS);
                            }
                        });
                    }
                }
            };
        }
        // Rebinds the footer so it picks up the mLoadMoreStatus value set just before this call.
        mMoreViewAdapter.notifyDataSetChanged();
        // Called last in every build, after the sections, so the footer stays the final item the
        // load-more check looks for.
        mAdapters.add(mMoreViewAdapter);
    }

    /**
     * banner 适配
     *
     * @param bannerBeans
     */
    private void initRootHeaderAdapter(List<HomeDataModel.DataBean.BannerBean> bannerBeans,int separateType,String loginAdvertising,List<HomeDataModel.DataBean.NavigationListBean> navigationList ,String mainNavigationBackground) {
        // A one-row adapter for the banner area. The data comes in as parameters and is captured
        // by the anonymous class, so each initial load builds a new instance holding that load's
        // values.
        MyDelegateAdapter myDelegateAdapter = new MyDelegateAdapter(new LinearLayoutHelper(), 1, 128) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = View.inflate(parent.getContext(), R.layout.header_home,null);
                // Keeps the created holder so that the visibility and scroll callbacks can start
                // and stop its autoplay, and registers this fragment for its palette colour
                // callbacks.
                mBannerViewHolder = new HomeHeaderViewHolder(view);
                mBannerViewHolder.setListener(HomeFragment.this);
                return mBannerViewHolder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof  HomeHeaderViewHolder) {
                    HomeHeaderViewHolder homeHeaderViewHolder = (HomeHeaderViewHolder) holder;
                    homeHeaderViewHolder.bindData(mContext,bannerBeans,separateType,loginAdvertising,navigationList,mainNavigationBackground);
                    // The left and right header icons are read from the parent each time the row
                    // binds, not captured when the adapter is built.
                    homeHeaderViewHolder.bindLeftAndRightImageView(((HomeRootFragment) getParentFragment()).getMainLeftIcon(),((HomeRootFragment) getParentFragment()).getMainRightIcon());
                }
            }
        };
        mAdapters.add(myDelegateAdapter);
    }


    /**
     * Shared tail of both the initial load and load-more: it appends one group of adapters per
     * homePage entry in server order, then moves the footer to the end and installs the list. The
     * data must not be null here, because getHomePage is called on it directly.
     */
    private void setRecyclerViewCourseAdapter(HomeDataModel homeDataModel) {
        List<HomeDataModel.DataBean.HomePageBean> homePage = homeDataModel.getData().getHomePage();
        // An empty page sets footer state 4, while a page with entries sets 2, even if none of
        // their showTypes is recognised.
        mLoadMoreStatus = homePage.isEmpty() ? 4 : 2;
        if (!homePage.isEmpty()) {
            for (HomeDataModel.DataBean.HomePageBean homePageBean : homePage) {
                String showType = homePageBean.getShowType();
                // Each branch calls one builder; entries whose showType matches none of these
                // strings add no rows at all.
                if ("广告".equals(showType) || "广告_gif".equals(showType)) {
                    initADAdapter(homePageBean);
                } else if ("COURSE_6".equals(showType)) {
                    initCourseSixAdapter(homePageBean);
                } else if ("COURSE_left_3".equals(showType)) {
                    initCourseLeftThreeAdapter(homePageBean);
                } else if ("COURSE_right_3".equals(showType)) {
                    initCourseRightThreeAdapter(homePageBean);
                } else if ("COURSE_4".equals(showType) || "COURSE_2".equals(showType)) {
                    initCourseTwoAdapter(homePageBean);
                } else if ("PACK_COURSE_left_3".equals(showType)) {
                    initPackCourseAdapter(homePageBean);
                } else if ("COURSE_5".equals(showType)) {
                    initCourseSubjectAdapter(homePageBean);
                } else if ("资讯".equals(showType)) {
                    initArticleAdapter(homePageBean);
                } else if ("专区".equals(showType)) {
                    initZoneAdapter(homePageBean);
                } else if ("专栏左小图".equals(showType)) {
                    initSpecialColumnLeftSmall(homePageBean);
                } else if ("专栏大图".equals(showType)) {
                    initSpecialColumnBig(homePageBean);
                } else if ("COURSE_LIST".equals(showType)) {
                    initWealthAdapter(homePageBean);
                } else if ("就业_list".equals(showType) || "就业服务".equals(showType)) {
                    initEmploymentListOneAdapter(homePageBean);
                } else if ("就业_list2".equals(showType)) {
                    initEmploymentListTwoAdapter(homePageBean);
                } else if ("就业_4".equals(showType)) {
                    initEmploymentFourAdapter(homePageBean);
                } else if ("SLIDE_PACK_COURSE_3".equals(showType)) {
                    initSlidePackCourse3(homePageBean);
                } else if ("SLIDE_COURSE_3".equals(showType)) {
                    initSlideCourse3(homePageBean);
                } else if ("SUBJECT_4".equals(showType)) {
                    initCourseSubjectFourAdapter(homePageBean);
                }  else if ("广告_roll".equals(showType)) {
                    initCourseAdScrollAdapter(homePageBean);
                } else if ("LIVE_COURSE_BIG_PIC".equals(showType)) {
                    initLivePushCourseAdapter(homePageBean);
                } else if ("PICK_1_PIC_COURS_3".equals(showType)) {
                    initPickCourse3(homePageBean);
                } else if ("COLUMN_1_PIC_COURS_3".equals(showType)) {
                    initColumnCourse3(homePageBean);
                }  else if ("SIDEWARDS_COURSE_3".equals(showType)) {
                    initArticleColumnAdapter(homePageBean);
                }
            }
        }
        // Runs after the sections so the footer moves below them, both on first load and when a
        // page is appended.
        initMoreFooterView();
        // Replaces the DelegateAdapter's whole sub-adapter list with the current mAdapters, so
        // appended pages show up together with the rows already built.
        mDelegateAdapter.setAdapters(mAdapters);
        mRecyclerView.requestLayout();
        // Clears the flag only after the new adapters are installed, so the scroll listener cannot
        // start the next page while this one is still being added.
        isLoading = false;
    }

    /**
     * 文章 专栏数据
     * @param homePageBean
     */
    private void initArticleColumnAdapter(HomeDataModel.DataBean.HomePageBean homePageBean) {
        // Builds a section whose single row holds its own horizontally scrolling list, rather than
        // one row per course.
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setBgColor(Color.WHITE);
        MyDelegateAdapter adapter = new MyDelegateAdapter(linearLayoutHelper, 1, 132) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = getLayoutInflater().inflate(R.layout.item_home_horizontal_scroll_root, parent,false);
                return new HomeArticleColumnViewHolder(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HomeArticleColumnViewHolder) {
                    HomeArticleColumnViewHolder viewHolder = (HomeArticleColumnViewHolder) holder;
                    viewHolder.bindHolder(mActivity,homePageBean.getCourseList());
                }
            }
        };

        // initHeaderAdapter appends the title row now, before the content adapter is added on the
        // next line, so the title sits directly above the section. The builders below that call it
        // rely on the same order.
        initHeaderAdapter(homePageBean,adapter);
        mAdapters.add(adapter);
    }

    /**
     * 专栏课程
     * @param homePageBean
     */
    private void initColumnCourse3(HomeDataModel.DataBean.HomePageBean homePageBean) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setBgColor(Color.WHITE);
        // One row, filled by the holder from the whole section bean; this section has no title
        // row.
        MyDelegateAdapter adapter = new MyDelegateAdapter(linearLayoutHelper, 1, 131) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = getLayoutInflater().inflate(R.layout.item_home_column_course_3, parent,false);
                return new HomeColumnCourse3ViewHodler(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HomeColumnCourse3ViewHodler) {
                    HomeColumnCourse3ViewHodler viewHodler = (HomeColumnCourse3ViewHodler) holder;
                    viewHodler.bindData(mActivity,homePageBean);
                }
            }
        };

        mAdapters.add(adapter);
    }

    /**
     * 小编精选
     * @param homePageBean
     */
    private void initPickCourse3(HomeDataModel.DataBean.HomePageBean homePageBean) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setBgColor(Color.WHITE);
        // Uses the same one-row pattern as the column section above, with a different holder and
        // layout.
        MyDelegateAdapter adapter = new MyDelegateAdapter(linearLayoutHelper, 1, 130) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = getLayoutInflater().inflate(R.layout.item_home_pack_course_3, parent,false);
                return new HomePackCourse3ViewHodler(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HomePackCourse3ViewHodler) {
                    HomePackCourse3ViewHodler viewHodler = (HomePackCourse3ViewHodler) holder;
                    viewHodler.bindData(mActivity,homePageBean);
                }
            }
        };

        mAdapters.add(adapter);
    }

    /**
     * 直播推流课程
     * @param homePageBean
     */
    private void initLivePushCourseAdapter(HomeDataModel.DataBean.HomePageBean homePageBean) {
        // A one-row adapter added directly, with no title row; its holder gets the whole section
        // bean.
        mAdapters.add(new MyDelegateAdapter(new LinearLayoutHelper(), 1, 129) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeLivePushViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_live_push,parent,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HomeLivePushViewHolder) {
                    HomeLivePushViewHolder viewHolder = (HomeLivePushViewHolder) holder;
                    viewHolder.bindData(getContext(),homePageBean);
                }
            }
        });
    }

    /**
     * 自动轮播广告
     * @param homePageBean
     */
    private void initCourseAdScrollAdapter(HomeDataModel.DataBean.HomePageBean homePageBean) {
        // One row; the holder is registered with mImageObservable when created, so it receives
        // every later onScrolled delta.
        mAdapters.add(new MyDelegateAdapter(new LinearLayoutHelper(), 1, 127) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                HomeScrollAdViewHolder holder = new HomeScrollAdViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_ad_scroll,parent,false));
                mImageObservable.add(holder);
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HomeScrollAdViewHolder) {
                    HomeScrollAdViewHolder viewHolder = (HomeScrollAdViewHolder) holder;
                    viewHolder.bindData(getContext(),homePageBean);
                }
            }
        });
    }

    /**
     * 大专题横向数据
     * @param homePageBean
     */
    private void initCourseSubjectFourAdapter(HomeDataModel.DataBean.HomePageBean homePageBean) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setBgColor(Color.WHITE);
        // One row holding the whole course list, shown under a title row.
        MyDelegateAdapter adapter = new MyDelegateAdapter(linearLayoutHelper, 1, 124) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeSubjectFourHolder(getLayoutInflater().inflate(R.layout.item_home_subject_course_4,parent,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
               if (holder instanceof  HomeSubjectFourHolder) {
                   HomeSubjectFourHolder viewHolder = (HomeSubjectFourHolder) holder;
                   viewHolder.bindData(mContext,homePageBean.getCourseList());
               }
            }
        };
        initHeaderAdapter(homePageBean,adapter);
        mAdapters.add(adapter);
    }

    /**
     * 三个rvAdapter
     *
     * @param homePageBean
     */
    private void initSlideCourse3(HomeDataModel.DataBean.HomePageBean homePageBean) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setBgColor(Color.WHITE);
        // One row whose holder lays out the entire course list; it also receives the section id
        // and separateType.
        MyDelegateAdapter adapter = new MyDelegateAdapter(linearLayoutHelper, 1, 125) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeSlideCourseViewHolder(getLayoutInflater().inflate(R.layout.item_home_scroll_3,parent,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
               if (holder instanceof HomeSlideCourseViewHolder) {
                   HomeSlideCourseViewHolder viewHolder = (HomeSlideCourseViewHolder) holder;
                   viewHolder.bindHolder(mContext,homePageBean.getCourseList(),homePageBean.getId(),separateType);
               }
            }
        };

        initHeaderAdapter(homePageBean,adapter);
        mAdapters.add(adapter);
    }

    /**
     * 打包课rv
     *
     * @param homePageBean
     */
    private void initSlidePackCourse3(HomeDataModel.DataBean.HomePageBean homePageBean) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setBgColor(Color.WHITE);
        // Same layout as initSlideCourse3 but fed from getPackCourseList instead of getCourseList.
        MyDelegateAdapter adapter = new MyDelegateAdapter(linearLayoutHelper, 1, 126) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeSlidePackCourseViewHolder(getLayoutInflater().inflate(R.layout.item_home_scroll_3,parent,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HomeSlidePackCourseViewHolder) {
                    HomeSlidePackCourseViewHolder slidePackCourseViewHolder = (HomeSlidePackCourseViewHolder) holder;
                    slidePackCourseViewHolder.bindHolder(mContext,homePageBean.getPackCourseList());
                }
            }
        };

        initHeaderAdapter(homePageBean,adapter);
        mAdapters.add(adapter);
    }

    /**
     * 就业服务
     * @param homePageBean
     */
    private void initEmploymentListOneAdapter(HomeDataModel.DataBean.HomePageBean homePageBean) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setBgColor(Color.WHITE);
        // One row per course, so the row count is the list size and position indexes straight into
        // getCourseList; the list must not be null.
        MyDelegateAdapter adapter = new MyDelegateAdapter(linearLayoutHelper,homePageBean.getCourseList().size(),120) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeEmploymentServicesHolder(getLayoutInflater().inflate(R.layout.item_home_get_job,parent,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HomeEmploymentServicesHolder) {
                    HomeEmploymentServicesHolder servicesHolder = (HomeEmploymentServicesHolder) holder;
                    servicesHolder.bindData(mContext,homePageBean.getCourseList().get(position),homePageBean.getId(),separateType);
                }
            }
        };

        // Uses the job-style title row instead of the generic course title row, added before the
        // content for the same ordering reason.
        initJobHeaderAdapter(homePageBean,adapter);
        mAdapters.add(adapter);
    }

    /**
     * 就业信息服务
     * @param homePageBean
     */
    private void initEmploymentListTwoAdapter(HomeDataModel.DataBean.HomePageBean homePageBean) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setBgColor(Color.WHITE);
        // One row per course, as in initEmploymentListOneAdapter, with a different holder and
        // layout.
        MyDelegateAdapter adapter = new MyDelegateAdapter(linearLayoutHelper,homePageBean.getCourseList().size(),121) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeEmploymentListTwoHolder(getLayoutInflater().inflate(R.layout.item_home_get_job_list_2,parent,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HomeEmploymentListTwoHolder) {
                    HomeEmploymentListTwoHolder listTwoHolder = (HomeEmploymentListTwoHolder) holder;
                    listTwoHolder.bindData(mContext,homePageBean.getCourseList().get(position),homePageBean.getId(),separateType);
                }
            }
        };
        initJobHeaderAdapter(homePageBean,adapter);

        mAdapters.add(adapter);
    }

    /**
     * 就业服务 四
     * @param homePageBean
     */
    private void initEmploymentFourAdapter(HomeDataModel.DataBean.HomePageBean homePageBean) {
        // With 15 dp padding on both sides and a 15 dp gap in both directions, each of the two
        // columns gets half of the width left after 45 dp.
        int space = SizeUtils.dp2px(15);
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        // Auto-expand lets a lone item in the last row fill the whole width; for example, 5
        // courses give two full rows and a third row with one wide cell.
        gridLayoutHelper.setAutoExpand(true);
        gridLayoutHelper.setPadding(space,0,space,0);
        gridLayoutHelper.setHGap(space);
        gridLayoutHelper.setVGap(space);
        gridLayoutHelper.setBgColor(0xFFFFFFFF);
        MyDelegateAdapter myDelegateAdapter = new MyDelegateAdapter(gridLayoutHelper,homePageBean.getCourseList().size(), 122) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeEmploymentFourHolder(getLayoutInflater().inflate(R.layout.item_home_get_job_4,parent,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HomeEmploymentFourHolder) {
                    HomeEmploymentFourHolder tabThreeHolder = (HomeEmploymentFourHolder) holder;
                    tabThreeHolder.bindData(mContext,homePageBean.getCourseList().get(position),homePageBean.getId(),separateType);
                }
            }
        };

        initJobHeaderAdapter(homePageBean,myDelegateAdapter);

        mAdapters.add(myDelegateAdapter);
    }

    /**
     * Appends the job-style title row bound to the section bean. Callers add their content adapter
     * after this, which keeps the title above it.
     */
    private void initJobHeaderAdapter(HomeDataModel.DataBean.HomePageBean homePageBean,MyDelegateAdapter delegateAdapter) {
        MyDelegateAdapter adapter = new MyDelegateAdapter(new LinearLayoutHelper(), 1, 123) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new HeaderJobViewHolder(getLayoutInflater().inflate(R.layout.header_home_job,parent,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HeaderJobViewHolder) {
                    HeaderJobViewHolder jobViewHolder = (HeaderJobViewHolder) holder;
                    jobViewHolder.bindHolder(getContext(),homePageBean);
                }
            }
        };
        mAdapters.add(adapter);
    }

    /**
     * 财富学院
     *
     * @param homePageBean
     */
    private void initWealthAdapter(HomeDataModel.DataBean.HomePageBean homePageBean) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setBgColor(Color.WHITE);

        // One row per course, indexed by position, under the generic title row.
        MyDelegateAdapter adapter = new MyDelegateAdapter(linearLayoutHelper, homePageBean.getCourseList().size(),118) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeWealthCollegeHolder(getLayoutInflater().inflate(R.layout.item_home_course_wealth,parent,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HomeWealthCollegeHolder) {
                    HomeWealthCollegeHolder wealthCollegeHolder = (HomeWealthCollegeHolder) holder;
                    wealthCollegeHolder.bindData(mContext,homePageBean.getCourseList().get(position),homePageBean.getId(),separateType);
                }
            }
        };

        initHeaderAdapter(homePageBean,adapter);
        mAdapters.add(adapter);
    }

    /**
     * 专栏 左小图
     *
     * @param homePageBean
     */
    private void initSpecialColumnLeftSmall(HomeDataModel.DataBean.HomePageBean homePageBean) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // No background colour is set here, unlike most sections, so the list background shows
        // behind this row.
        MyDelegateAdapter adapter = new MyDelegateAdapter(linearLayoutHelper, 1, 117) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeSpecialColumnViewHolder(getLayoutInflater().inflate(R.layout.item_home_special_column_2,parent,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HomeSpecialColumnViewHolder) {
                    HomeSpecialColumnViewHolder specialColumnViewHolder = (HomeSpecialColumnViewHolder) holder;
                    specialColumnViewHolder.bindData(mContext,homePageBean);
                }
            }
        };

        mAdapters.add(adapter);
    }

    /**
     * 专栏 大图
     *
     * @param homePageBean
     */
    private void initSpecialColumnBig(HomeDataModel.DataBean.HomePageBean homePageBean) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Shares HomeSpecialColumnViewHolder with the left-small variant; only the inflated layout
        // differs.
        MyDelegateAdapter adapter = new MyDelegateAdapter(linearLayoutHelper, 1, 119) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeSpecialColumnViewHolder(getLayoutInflater().inflate(R.layout.item_home_special_column_1,parent,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HomeSpecialColumnViewHolder) {
                    HomeSpecialColumnViewHolder specialColumnViewHolder = (HomeSpecialColumnViewHolder) holder;
                    specialColumnViewHolder.bindData(mContext,homePageBean);
                }
            }
        };

        mAdapters.add(adapter);
    }

    /**
     * 专区
     * @param homePageBean
     */
    private void initZoneAdapter(HomeDataModel.DataBean.HomePageBean homePageBean) {
        int space = SizeUtils.dp2px(15);
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // The 15 dp side padding insets the single zone row from both edges of the list.
        linearLayoutHelper.setPadding(space,0,space,0);
        linearLayoutHelper.setBgColor(0xFFFFFFFF);
        MyDelegateAdapter adapter = new MyDelegateAdapter(linearLayoutHelper, 1, 116) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeZonesViewHolder(getLayoutInflater().inflate(R.layout.item_home_college,parent,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HomeZonesViewHolder) {
                    HomeZonesViewHolder zonesViewHolder = (HomeZonesViewHolder) holder;
                    zonesViewHolder.bindData(mContext,homePageBean);
                }
            }
        };

        initHeaderAdapter(homePageBean,adapter);
        mAdapters.add(adapter);
    }

    private void initArticleAdapter(HomeDataModel.DataBean.HomePageBean homePageBean) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setBgColor(Color.WHITE);
        // One row for the whole section bean, without a title row.
        MyDelegateAdapter adapter = new MyDelegateAdapter(linearLayoutHelper, 1, 114) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeArticleViewHolder(getLayoutInflater().inflate(R.layout.item_home_article,parent,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HomeArticleViewHolder) {
                    HomeArticleViewHolder articleViewHolder = (HomeArticleViewHolder) holder;
                    articleViewHolder.bindData(mContext,homePageBean);
                }
            }
        };

        mAdapters.add(adapter);
    }

    /**
     * 大专题 来自后台
     *
     * @param homePageBean
     */
    private void initCourseSubjectAdapter(HomeDataModel.DataBean.HomePageBean homePageBean) {
        int space = SizeUtils.dp2px(15);
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setPadding(space,0,space,0);
        linearLayoutHelper.setBgColor(0xFFFFFFFF);
        // One padded row that receives the whole course list, under a title row.
        MyDelegateAdapter adapter = new MyDelegateAdapter(linearLayoutHelper, 1 , 113) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeSubjectFiveHolder(getLayoutInflater().inflate(R.layout.item_home_course_5,parent,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HomeSubjectFiveHolder) {
                    HomeSubjectFiveHolder courseFiveHolder = (HomeSubjectFiveHolder) holder;
                    courseFiveHolder.bindData(mContext,homePageBean.getCourseList());
                }
            }
        };

        initHeaderAdapter(homePageBean,adapter);
        mAdapters.add(adapter);
    }

    /**
     * 打包课 课程 来自后台
     *
     * @param homePageBean
     */
    private void initPackCourseAdapter(HomeDataModel.DataBean.HomePageBean homePageBean) {
        int space = SizeUtils.dp2px(15);
        int gap = SizeUtils.dp2px(4.5f);
        // Three columns with 4.5 dp between them. Auto-expand widens leftover items, so 4 pack
        // courses give one row of three and one full-width cell.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setAutoExpand(true);
        gridLayoutHelper.setPadding(space,0,space,0);
        gridLayoutHelper.setBgColor(0xFFFFFFFF);
        gridLayoutHelper.setHGap(gap);

        // The row count comes from getPackCourseList, and each cell is bound with the section type
        // rather than its id.
        MyDelegateAdapter myDelegateAdapter = new MyDelegateAdapter(gridLayoutHelper,homePageBean.getPackCourseList().size(), 110) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new PackingCourseHomeViewHolder(getLayoutInflater().inflate(R.layout.item_home_packing_course,parent,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof  PackingCourseHomeViewHolder) {
                    PackingCourseHomeViewHolder packingCourseHomeViewHolder = (PackingCourseHomeViewHolder) holder;
                    packingCourseHomeViewHolder.bindData(mContext,homePageBean.getPackCourseList().get(position),homePageBean.getType());
                }
            }
        };

        initHeaderAdapter(homePageBean,myDelegateAdapter);
        mAdapters.add(myDelegateAdapter);
    }

    private void initCourseTwoAdapter(HomeDataModel.DataBean.HomePageBean homePageBean) {
        int space = SizeUtils.dp2px(15);
        int gap = SizeUtils.dp2px(15);
        // Two columns serve both COURSE_4 and COURSE_2: 4 courses fill two rows and 2 courses fill
        // one.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setAutoExpand(true);
        gridLayoutHelper.setPadding(space,0,space,0);
        gridLayoutHelper.setHGap(gap);
        gridLayoutHelper.setBgColor(0xFFFFFFFF);
        MyDelegateAdapter myDelegateAdapter = new MyDelegateAdapter(gridLayoutHelper, homePageBean.getCourseList().size(),109) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeCourseTwoViewHolder(getLayoutInflater().inflate(R.layout.item_home_course_2,parent,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HomeCourseTwoViewHolder) {
                    HomeCourseTwoViewHolder twoViewHolder = (HomeCourseTwoViewHolder) holder;
                    twoViewHolder.bindData(mContext,homePageBean.getCourseList().get(position),homePageBean.getId(), separateType);
                }
            }
        };

        initHeaderAdapter(homePageBean,myDelegateAdapter);
        mAdapters.add(myDelegateAdapter);
    }

    private void initCourseRightThreeAdapter(HomeDataModel.DataBean.HomePageBean homePageBean) {
        int space = DensityUtils.dip2px(getContext(), 15);
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setPadding(space,0,space,0);
        linearLayoutHelper.setBgColor(Color.WHITE);
        // One row per course. The holder also gets the position, which lets each row know its
        // index in the section.
        MyDelegateAdapter adapter = new MyDelegateAdapter(linearLayoutHelper, homePageBean.getCourseList().size(),107) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeRightViewHolder(getLayoutInflater().inflate(R.layout.item_home_course_right,parent,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HomeRightViewHolder) {
                    HomeRightViewHolder rightViewHolder = (HomeRightViewHolder) holder;
                    rightViewHolder.bindData(mContext,homePageBean.getCourseList().get(position),position,homePageBean.getId(),separateType);
                }
            }
        };

        initHeaderAdapter(homePageBean,adapter);
        mAdapters.add(adapter);
    }

    private void initCourseLeftThreeAdapter(HomeDataModel.DataBean.HomePageBean homePageBean) {
        int space = DensityUtils.dip2px(mContext, 15);
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        linearLayoutHelper.setPadding(space,0,space,0);
        linearLayoutHelper.setBgColor(Color.WHITE);
        // Mirrors initCourseRightThreeAdapter with the left-aligned holder and layout.
        MyDelegateAdapter adapter = new MyDelegateAdapter(linearLayoutHelper, homePageBean.getCourseList().size(),106) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeLeftViewHolder(getLayoutInflater().inflate(R.layout.item_home_course_left,parent,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HomeLeftViewHolder) {
                    HomeLeftViewHolder leftViewHolder = (HomeLeftViewHolder) holder;
                    leftViewHolder.bindData(mContext,homePageBean.getCourseList().get(position),position,homePageBean.getId(),separateType);
                }
            }
        };

        initHeaderAdapter(homePageBean,adapter);
        mAdapters.add(adapter);
    }

    /**
     * 课程
     *
     * @param homePageBean
     */
    private void initCourseSixAdapter(HomeDataModel.DataBean.HomePageBean homePageBean) {
        int space = DensityUtils.dip2px(mContext, 15);
        int gap = DensityUtils.dip2px(mContext, 15);
        // Three columns, so 6 courses fill two full rows; the 15 dp gap appears only between
        // columns, since no vertical gap is set.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setAutoExpand(true);
        gridLayoutHelper.setPadding(space,0,space,0);
        gridLayoutHelper.setHGap(gap);
        gridLayoutHelper.setBgColor(0xFFFFFFFF);
        MyDelegateAdapter adapter = new MyDelegateAdapter(gridLayoutHelper, homePageBean.getCourseList().size(),108) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeCourseThreeViewHolder(getLayoutInflater().inflate(R.layout.item_home_course_3,parent,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HomeCourseThreeViewHolder) {
                    HomeCourseThreeViewHolder threeViewHolder = (HomeCourseThreeViewHolder) holder;
                    threeViewHolder.bindData(mContext,homePageBean.getCourseList().get(position),homePageBean.getId(),separateType);
                }
            }
        };

        initHeaderAdapter(homePageBean,adapter);
        mAdapters.add(adapter);
    }

    /**
     * 广告
     *
     * @param homePageBean
     */
    private void initADAdapter(HomeDataModel.DataBean.HomePageBean homePageBean) {
        // One row with no title row; the holder gets the whole section bean and separateType.
        mAdapters.add(new MyDelegateAdapter(new LinearLayoutHelper(), 1,105) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new HomeADViewHolder(getLayoutInflater().inflate(R.layout.item_home_ad,parent,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HomeADViewHolder) {
                    HomeADViewHolder adViewHolder = (HomeADViewHolder) holder;
                    adViewHolder.bindData(mContext,homePageBean,separateType);
                }
            }
        });
    }

    /**
     * 滚动设置 首页头部颜色
     * @param dy
     */
    private void changeHomeHeaderColorWhileScrolled(int dy) {
        // The offset arrives as a non-positive totalDy and is made positive here. For 150 px of
        // scroll the alpha is 1 - 150/600 = 0.75, and the colour's alpha byte becomes (int)(0.75 *
        // 255) = 191.
        dy = Math.abs(dy);
        float alpha = 1f - (float) dy / HEADER_OFFSET_PIXELS;
        // Past 600 px the formula would go negative (900 px would give -0.5), so the alpha is held
        // at 0.
        alpha = dy >= HEADER_OFFSET_PIXELS ? 0 : alpha;
        int alphaRGB = ColorUtils.setAlphaComponent(mHomeHeaderColorEntiy.getHeaderColor(), (int)(alpha * 255));
        if (mHomeHeaderColorEntiy != null) {
            if (mHomeHeaderColorEntiy.getHeaderAlphaColor() != alphaRGB) {
                mHomeHeaderColorEntiy.setHeaderAlphaColor(alphaRGB);
            }
            if (mHomeHeaderColorEntiy.getHeaderAlpha() != alpha) {
                mHomeHeaderColorEntiy.setHeaderAlpha(alpha);
            }
        }
        // The entity is updated even while the tab is hidden, so the getters return current values
        // when it becomes visible; only the visible tab pushes the change to the parent.
        if (!getUserVisibleHint()) {
            return;
        }
        mHomeColorListener.onRecyclerScrolled(alphaRGB, alpha);
    }

    /**
     * Palette callback from the banner holder with the colour taken from the current banner image.
     * It stores that colour and re-derives the translucent colour using the alpha set by the last
     * scroll; for example, an alpha of 0.5 gives an alpha byte of 127.
     */
    @Override
    public void generateRGB(int colorRGB) {
        int alphaRGB = ColorUtils.setAlphaComponent(colorRGB, (int)(mHomeHeaderColorEntiy.getHeaderAlpha() * 255));
        if (mHomeHeaderColorEntiy.getHeaderColor() != colorRGB) {
            mHomeHeaderColorEntiy.setHeaderColor(colorRGB);
        }
        if (mHomeHeaderColorEntiy.getHeaderAlphaColor() != alphaRGB) {
            mHomeHeaderColorEntiy.setHeaderAlphaColor(alphaRGB);
        }
        if (!getUserVisibleHint()) {
            return;
        }
        // Only the visible tab forwards the colour, because sibling tabs share the same parent
        // header.
        mHomeColorListener.onBannerPageScrolled(alphaRGB);
    }

    /**
     * 课程推荐 头部
     * @param homePageBean
     * @param adapter
     */
    private void initHeaderAdapter(HomeDataModel.DataBean.HomePageBean homePageBean, MyDelegateAdapter adapter) {

        // One title row per section, bound with this fragment as the listener, so its "more"
        // action ends up in onItemLoadMore.
        MyDelegateAdapter headerAdapter = new MyDelegateAdapter(new LinearLayoutHelper(), 1,100) {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new HeaderViewHolder(getLayoutInflater().inflate(R.layout.header_home_course_item,parent,false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (holder instanceof HeaderViewHolder) {
                    HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
                    viewHolder.bindHolder(getContext(),homePageBean,separateType,HomeFragment.this);
                }
            }
        };
        mAdapters.add(headerAdapter);

    }

    /**
     * 下拉刷新
     */
    public void onRefresh() {
        // Resets paging before the request, so the reply goes to setInitData and replaces the
        // whole list.
        page = 1;
        loadData(INIT_DATA_SUCCESS);
    }

    /**
     * 加载数据
     */
    public void loadData(int code) {
        // Marks a request in flight before the call goes out. The code argument decides where the
        // reply goes: INIT_DATA_SUCCESS to setInitData, LOAD_DATA_SUCCESS to setLoadMoreData.
        isLoading = true;
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // Requests pages of 10 rows; page numbers are one-based, as page starts at 1.
        map.put("rows", 10);
        map.put("customerId", UserInfoUtils.getUserId(getActivity()));
        map.put("separateType",separateType);
        OKHttpUtils.doPostFromMap(VC_TalkOkHttp.HOME_ALL_LIST, map, this, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failure posts INIT_DATA_ERROR with the original code in arg1, which is
                // how the Handler knows whether to step page back.
                HomeFragment.this.mHandler.obtainMessage(INIT_DATA_ERROR, code, 0, e.toString()).sendToTarget();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // HTTP 200 posts the result; any other status posts INIT_DATA_ERROR. The body is read
                // here on the OkHttp callback thread and handed to the Handler, so the views are only
                // touched on the Handler's thread.
                if (response.code() == 200) {
                    HomeFragment.this.mHandler.obtainMessage(code, response.body().string()).sendToTarget();
                } else {
                    response.close();
                    HomeFragment.this.mHandler.obtainMessage(INIT_DATA_ERROR, code, 0, String.valueOf(response.code())).sendToTarget();
                }
            }
        });
    }


    /**
     * Null-checked so that a reply arriving after the view has gone does not touch the refresh
     * layout.
     */
    private void dismissRefreshLayout() {
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Called by a section's title row to open the full list for that section. The type string
     * picks the destination: the pack course list, the collected-subject screen, or the column
     * list. Any other type opens SubjectActivity with the given index.
     */
    @Override
    public void onItemLoadMore(String title, int id, String type,int index) {
        if (TYPE_PACKING.equals(type)) {
            PackingCourseListActivity.start(getActivity(),id);
        } else if (SUBJECT.equals(type)) {
            Intent intent = new Intent(getContext(), SubjectCollectedActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("mainInfoId", id);
            getContext().startActivity(intent);
        } else if (COLUMN.equals(type)) {
            // This cast requires mContext to be an Activity.
            SpecialColumnListActivity.startSpecialColumnListActivity(((Activity)mContext),id,title);
        } else {
            SubjectActivity.start(getActivity(), id, title,index);
        }
    }

    @Override
    public void onItemChange(MyDelegateAdapter adapter, int remove, HomeDataModel.DataBean.HomePageBean homePageBean) {

    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference to the host activity taken in onAttach.
        mActivity = null;
    }
}
