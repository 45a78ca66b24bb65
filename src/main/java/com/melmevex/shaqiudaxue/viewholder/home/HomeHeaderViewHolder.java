/*
 * Builds the header row of a home feed list: an auto-scrolling image banner, an optional login
 * image and a grid of navigation entries. bindData must run first, because it stores the context
 * and separate type that the later calls and callbacks read. Each banner's color comes from its
 * picColor or, when that is empty, from the image loader. Colors are blended while the user swipes
 * and pushed to the PaletteListener. Taps on banners, grid entries and the login image log an
 * analytics event, then open a screen or start one-click login.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.pack.PackingCourseListActivity;
import com.melmevex.shaqiudaxue.activity.subject.SubjectActivity;
import com.melmevex.shaqiudaxue.activity.subject.SubjectCollectedActivity;
import com.melmevex.shaqiudaxue.adapter.home.HomeNavigationAdapter;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.loader.ColorInfo;
import com.melmevex.shaqiudaxue.loader.GlideImageColorLoader;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.DataStatisticsUtils;
import com.melmevex.shaqiudaxue.utils.GlideUtils;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.LoginUtils;
import com.melmevex.shaqiudaxue.utils.UserInfoUtils;
import com.melmevex.shaqiudaxue.widget.HomeBanner;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as both the banner's page-change listener and its click listener in
 * initBannerData, so the callbacks below index mBannerBeans and imgColorList by banner position.
 */
public class HomeHeaderViewHolder extends RecyclerView.ViewHolder implements ViewPager.OnPageChangeListener, OnBannerListener {

    /**
     * Navigation types compared with getType() in itemClick; any other type opens SubjectActivity.
     */
    private static final String PACK = "打包课";

    private static final String SUBJECT = "大专题";


    @BindView(R.id.banner_home)
    HomeBanner banner;

    @BindView(R.id.iv_login_home)
    ImageView ivLoginHome;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.iv_navigation_bg)
    ImageView ivNavigationBg;


    private Context mContext;

    /**
     * Receives the ARGB color of the current banner page, or a blend of two pages while the user
     * swipes.
     */
    public interface PaletteListener {
        void generateRGB(int vibrantRGB);
    }

    private PaletteListener listener;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Set on the first onPageSelected and never cleared here, so the delayed color emission runs
     * at most once per holder.
     */
    private boolean isInit;
    /**
     * Number of banner images; onPageScrolled wraps the next index with it.
     */
    private int count;
    /**
     * Section type from bindData: 1 enables the login image and the side images, and the value is
     * appended to banner event IDs and mapped to a page name.
     */
    private int mSeparateType;

    public void setListener(PaletteListener listener) {
        this.listener = listener;
    }

    private GlideImageColorLoader mImageColorLoader;

    private List<String> imgList;
    /**
     * Parallel to imgList: the parsed picColor of each banner, or 0 when none was given, which
     * makes the readers use the loader's color for that index.
     */
    private List<Integer> imgColorList;

    private List<HomeDataModel.DataBean.BannerBean> mBannerBeans;

    public HomeHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Stores the context and separate type that initLoginData, the click handlers and
     * bindLeftAndRightImageView read, then sets up banner, login image and grid in that order.
     */
    public void bindData(Context context, List<HomeDataModel.DataBean.BannerBean> bannerBeans, int separateType, String rebatScreenPic, List<HomeDataModel.DataBean.NavigationListBean> navigationList, String imgUrl) {
        this.mContext = context;
        this.mSeparateType = separateType;
        //---处理轮播图
        initBannerData(bannerBeans);
        //---处理登录图
        initLoginData(rebatScreenPic);
        //---处理导航列表
        initNavigationData(navigationList, imgUrl);

    }

    /**
     * Loads the two side images only for separate type 1; call it after bindData, which sets
     * mContext and mSeparateType (otherwise null and 0).
     */
    public void bindLeftAndRightImageView(String left, String right) {
        if (this.mSeparateType == 1) {
            GlideUtils.loadImage(mContext, left, ivLeft);
            GlideUtils.loadImage(mContext, right, ivRight);
        }
    }

    private void initNavigationData(final List<HomeDataModel.DataBean.NavigationListBean> naList, String imgUrl) {
        // Caps the grid at five columns: 3 entries give 3 columns in one row, 8 entries give 5
        // columns over two rows. With no entries it returns before loading the background or
        // setting an adapter, so the previous grid stays as it was.
        int spanCount = Math.min(naList.size(), 5);
        if (spanCount == 0) return;
        GlideUtils.loadImage(mContext, imgUrl, ivNavigationBg);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        HomeNavigationAdapter adapter = new HomeNavigationAdapter(R.layout.item_recyclerview_all_header, naList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The adapter position indexes the same list handed to the adapter, so it maps
                // straight to the tapped entry.
                itemClick(naList.get(i));
            }
        });
    }

    /**
     * Logs Event138 with the entry's appName, then opens by type: PACK opens the packed-course
     * list with a title, SUBJECT opens the collected-subject screen with the title and linkId as
     * mainInfoId.
     */
    private void itemClick(HomeDataModel.DataBean.NavigationListBean naBean) {
        Map<String, String> data = new HashMap<>();
        data.put("appName", naBean.getAppName());
        MobclickAgent.onEvent(mContext, "Event138", data);
        String type = naBean.getType();
        int linkId = naBean.getLinkId();
        if (PACK.equals(type)) {
            Intent intent = new Intent(mContext, PackingCourseListActivity.class);
            intent.putExtra("title", naBean.getAppName());
            mContext.startActivity(intent);
        } else if (SUBJECT.equals(type)) {
            Intent intent = new Intent(mContext, SubjectCollectedActivity.class);
            intent.putExtra("title", naBean.getAppName());
            intent.putExtra("mainInfoId", linkId);
            mContext.startActivity(intent);
        } else {
            // Casts the context to Activity, so this branch needs the holder to be bound with an
            // Activity context.
            SubjectActivity.start((Activity) mContext, naBean.getLinkId(), naBean.getAppName(), naBean.getListShowType());
        }
    }

    private void initLoginData(String rebatScreenPic) {
        // The login image shows only for a logged-out user, separate type 1 and a non-empty
        // picture URL; otherwise GONE removes it from the layout.
        if (!UserInfoUtils.userIsLogin(mContext) && this.mSeparateType == 1 && !StringUtils.isEmpty(rebatScreenPic)) {
            ivLoginHome.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mContext, rebatScreenPic, ivLoginHome);
        } else {
            ivLoginHome.setVisibility(View.GONE);
        }
    }

    private void initBannerData(List<HomeDataModel.DataBean.BannerBean> bannerBeans) {
        this.mBannerBeans = bannerBeans;
        //---设置满足比例显示的高宽
        int padding = SizeUtils.dp2px(15);
        // Width is the full screen; height keeps a 354:171 ratio of the screen width minus 15 dp
        // per side. Example: a 1080 px screen at density 3 gives padding 45, realW 990 and height
        // 990*171/354 = 478 after integer division.
        int realW = VC_TalkAPP.screenWidth - padding * 2;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        lp.width = VC_TalkAPP.screenWidth;
        lp.height = realW * 171 / 354;
        banner.setLayoutParams(lp);

        // Must run before initImageLoader, which reads the imgList it fills.
        collectImgAndColors(bannerBeans);
        //---初始化图片加载器
        initImageLoader(imgList);
        banner.setOnPageChangeListener(this);
        // Auto-scrolls every 3500 ms and loads pages through the color loader built just above,
        // which replaces any loader from an earlier bind.
        banner
                .setImages(imgList)
                .setDelayTime(3500)
                .setIndicatorGravity(6)
                .setBannerStyle(1)
                .setImageLoader(mImageColorLoader)
                .setOnBannerListener(this)
                .start();

    }

    //---初始化图片加载器
    private void initImageLoader(List<String> imgUrls) {
        // One ColorInfo per URL in the same order as imgList, so a banner position picks the same
        // image in the loader and in imgColorList.
        List<ColorInfo> colorInfos = new ArrayList<>();
        for (String imgUrl : imgUrls) {
            ColorInfo colorInfo = new ColorInfo();
            colorInfo.setImgUrl(imgUrl);
            colorInfos.add(colorInfo);
        }
        mImageColorLoader = new GlideImageColorLoader(colorInfos);
    }

    private void collectImgAndColors(List<HomeDataModel.DataBean.BannerBean> bannerBeans) {
        // Fresh lists on each call, so a rebind never mixes in the previous banners.
        imgList = new ArrayList<>();
        imgColorList = new ArrayList<>();
        int color;
        for (HomeDataModel.DataBean.BannerBean bean : bannerBeans) {
            imgList.add(bean.getPicUrl());
            // An empty picColor stores 0 as the no-color marker. Color.parseColor accepts forms
            // such as #RRGGBB and throws IllegalArgumentException on others. A color that parses
            // to 0 is treated like an empty one.
            if (StringUtils.isEmpty(bean.getPicColor())) {
                color = 0;
            } else {
                color = Color.parseColor(bean.getPicColor());
            }
            imgColorList.add(color);
        }
        count = imgList.size();
    }

    /**
     * 当页面滚动的时候
     *
     * @param position             当前选中页面
     * @param positionOffset       偏移百分比，从 0 - 1递增 和 1 - 0递减
     * @param positionOffsetPixels 偏移像素，从0 - 屏幕宽度递增 和 屏幕宽度 - 0递减
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Blends the current page's color toward the next page's by positionOffset. With 3
        // banners, position 2 wraps to next 0, and offset 0.25 gives 75% of page 2's color and 25%
        // of page 0's. A 0 entry falls back to the loader's color for that index.
        if (positionOffset > 1) return;
        int nextPosition = (position + 1) % count;
        int color = ColorUtils.blendARGB(imgColorList.get(position) != 0 ? imgColorList.get(position) : mImageColorLoader.getImageColor(position)
                , imgColorList.get(nextPosition) != 0 ? imgColorList.get(nextPosition) : mImageColorLoader.getImageColor(nextPosition)
                , positionOffset);
        if (listener != null) {
            listener.generateRGB(color);
        }
    }

    /**
     * 页面选中的时候
     *
     * @param position position
     */
    @Override
    public void onPageSelected(final int position) {
        // Logs Event129_ plus the separate type (e.g. Event129_2) with the banner's id on every
        // selection.
        String eventId = "Event129_" + mSeparateType;
        Map<String, String> data = new HashMap<>();
        data.put("bannerId", String.valueOf(mBannerBeans.get(position).getId()));
        MobclickAgent.onEvent(mContext, eventId, data);
        //---只在第一次选中时延迟设置颜色
        if (!isInit) {
            isInit = true;
            // The first page's color is emitted 100 ms later through the banner's message queue;
            // later pages get their colors from onPageScrolled.
            banner.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int color = imgColorList.get(position) != 0 ? imgColorList.get(position) : mImageColorLoader.getImageColor(position);
                    if (listener != null) {
                        listener.generateRGB(color);
                    }
                }
            }, 100);
        }
    }

    /**
     * 页面滚动状态改变的时候
     *
     * @param state 状态
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void OnBannerClick(int position) {
        // Logs Event130_ plus the separate type. It then routes the tap by the banner's type and
        // fields through JumpUtils and records a page visit under the section's page name.
        HomeDataModel.DataBean.BannerBean bannerBean = mBannerBeans.get(position);
        String eventId = "Event130_" + mSeparateType;
        Map<String, String> data = new HashMap<>();
        data.put("bannerId", String.valueOf(bannerBean.getId()));
        MobclickAgent.onEvent(mContext, eventId, data);
        JumpUtils.bannerAndUmengJumpEvent(mContext, bannerBean.getType(), bannerBean.getLinkId(), bannerBean.getContentType(), bannerBean.getSubjectName(), bannerBean.getTitle(), bannerBean.getSendUrl(),
                bannerBean.getListShowType(), bannerBean.getShareTitle(), bannerBean.getShareContent(), bannerBean.getSharePic());
        //---统计接口
        DataStatisticsUtils.pageRecord(UserInfoUtils.getUserId(mContext), bannerBean.getId(), getPageName());
    }

    /**
     * Maps separate types 1 to 4 to a fixed page label; any other value returns null.
     */
    private String getPageName() {
        String pageName = null;
        switch (mSeparateType) {
            case 1:
                pageName = "投资-轮播图";
                break;
            case 2:
                pageName = "创业-轮播图";
                break;
            case 3:
                pageName = "财富-轮播图";
                break;
            case 4:
                pageName = "就业-轮播图";
                break;
        }
        return pageName;
    }


    @OnClick({R.id.iv_login_home})
    void onViewClicked(View view) {
        // Only the login image is routed to this handler by the ViewBinding class.
        switch (view.getId()) {
            case R.id.iv_login_home:
                //登录
                startLoginActivity();
                break;
        }
    }

    private void startLoginActivity() {
        // Starts one-click login, then records a visit with id 0 under a fixed label right away,
        // without waiting for the login result.
        LoginUtils.getInstance().oneClickLogin(mContext, new LoginUtils.OneClickLoginListener() {
            @Override
            public void oneClickLoginResult(boolean success, String data) {

            }
        }, 5);
        //---统计接口
        DataStatisticsUtils.pageRecord(UserInfoUtils.getUserId(mContext), 0, "红包banner");
    }

    /**
     * Thin wrappers over the banner's auto-play, so the owner of this holder can pause, check and
     * resume scrolling.
     */
    public void stopPlay() {
        banner.stopAutoPlay();
    }

    public boolean isPlaying() {
        return banner.isAutoPlaying();
    }

    public void startPlay() {
        banner.startAutoPlay();
    }
}
