/*
 * Builds the home tab header from one HomeDataModel.DataBean: an auto-playing banner carousel, a
 * login image shown only to logged-out users, and a grid of navigation entries. bindDataFull
 * drives everything. It stores pageType, then setBanners uses buildBannerData to fill parallel
 * picture and colour lists and a BannerAdapter before starting the carousel. updateLoginEntry and
 * setupNavigation then read the stored pageType. While pages scroll, the page callbacks blend the
 * colours of neighbouring banners and push the result to the ColorListener registered with
 * setListener. Banner and navigation clicks send analytics first, then open a destination chosen
 * from the clicked item.
 */
package com.melmevex.shaqiudaxue.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.AllChannelActivity;
import com.melmevex.shaqiudaxue.activity.home.CollegeActivity;
import com.melmevex.shaqiudaxue.activity.home.certificate.CertificateClassActivity;
import com.melmevex.shaqiudaxue.activity.home.pack.PackingCourseListActivity;
import com.melmevex.shaqiudaxue.activity.pay.MemberActivity;
import com.melmevex.shaqiudaxue.activity.personal.IntegralActivity;
import com.melmevex.shaqiudaxue.activity.subject.SubjectActivity;
import com.melmevex.shaqiudaxue.activity.subject.SubjectCollectedActivity;
import com.melmevex.shaqiudaxue.adapter.home.HomeNavigationAdapter;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.banner.BannerAdapter;
import com.melmevex.shaqiudaxue.banner.BannerItem;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.OneClickLoginHelper;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to its own banner's page changes and clicks, and to the login image's clicks, so every
 * callback here reads state set by the most recent bind.
 */
public class HomeHeaderView extends FrameLayout implements ViewPager.OnPageChangeListener, OnBannerListener, View.OnClickListener {


    private HomeBannerNew bannerView;
    private ImageView navBackground;
    private ImageView loginImage;
    private View loginLayout;
    private View navLayout;
    private Context context;
    private RecyclerView recyclerView;
    /**
     * banners, bannerPics and bannerColors are parallel: index i in each refers to the same
     * banner, and carousel positions index all three.
     */
    private List<HomeDataModel.DataBean.BannerBean> banners;
    private List<String> bannerPics;
    private int pageType;
    private int headerStyle;
    private BannerAdapter bannerAdapter;
    /**
     * Size of bannerPics, used to wrap the next-page index in onPageScrolled.
     */
    private int bannerCount;
    private List<Integer> bannerColors;
    private ColorListener colorListener;
    /**
     * Starts false; onPageSelected sets it to true before posting a colour dispatch, so no further
     * posts are made from there while it stays true.
     */
    private boolean autoScrolling;


    /**
     * Receives the header colour during banner scrolling and after a page is selected. It is
     * called only when a listener has been set.
     */
    public interface ColorListener {
        void onColorChanged(int color);
    }

    /**
     * Navigation type values compared against NavigationListBean.getType() in
     * handleNavigationClick. A type matching none of them opens CollegeActivity.
     */
    private static final String subjectType = "大专题";
    private static final String packingType = "打包课";
    private static final String moreType = "更多";
    private static final String topicType = "专题";
    private static final String pepcType = "PEPC";
    private static final String memberType = "大会员";
    private static final String certificateType = "支付证书";
    private static final String taskCenterType = "任务中心";


    public HomeHeaderView(Context context) {
        this(context, null);
    }

    public HomeHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }


    /**
     * Inflating with attachToRoot true puts header_home's views directly under this FrameLayout.
     * Only the login image gets a click listener here; banner and grid listeners are attached on
     * each bind.
     */
    private void initViews(Context context) {
        this.context = context;
        View root = LayoutInflater.from(context).inflate(R.layout.header_home, this, true);
        bannerView = root.findViewById(R.id.banner_home);
        loginImage = root.findViewById(R.id.iv_login_home);
        loginLayout = root.findViewById(R.id.cl_login);
        recyclerView = root.findViewById(R.id.recycler_view);
        navLayout = root.findViewById(R.id.fl_nav);
        navBackground = root.findViewById(R.id.iv_navigation_bg);
        loginImage.setOnClickListener(this);
    }


    /**
     * A null or empty list hides the carousel and leaves the earlier banner lists and adapter as
     * they were.
     */
    private void setBanners(List<HomeDataModel.DataBean.BannerBean> data) {
        this.banners = data;
        if (data == null || data.isEmpty()) {
            bannerView.setVisibility(GONE);
        } else {
            bannerView.setVisibility(VISIBLE);
            // Width is 93% of the screen, and height keeps a 349:140 ratio. For example, a 1080 px
            // screen gives (int) 1004.4 = 1004 px wide and 1004 * 140 / 349 = 402 px high, after
            // integer division.
            int slideW = (int) (VC_TalkAPP.screenWidth * 0.93f);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerView.getLayoutParams();
            layoutParams.width = slideW;
            layoutParams.height = slideW * 140 / 349;
            bannerView.setLayoutParams(layoutParams);
            // Must run before setImages, because it rebuilds bannerPics, bannerColors and
            // bannerAdapter, and the chained calls below read all three.
            buildBannerData(data);
            bannerView.setOnPageChangeListener(this);
            bannerView.setImages(bannerPics)
                    .setDelayTime(3500)
                    .setImageLoader(bannerAdapter)
                    .setOnBannerListener(this)
                    .start();
        }

    }

    /**
     * Rebuilds all the banner lists from scratch on each call, so nothing from an earlier bind
     * remains.
     */
    private void buildBannerData(List<HomeDataModel.DataBean.BannerBean> data) {
        bannerPics = new ArrayList<>();
        bannerColors = new ArrayList<>();
        for (HomeDataModel.DataBean.BannerBean datum : data) {
            bannerPics.add(datum.getPic());
            int color;
            // When StringUtils.isEmpty is true for the colour string, TRANSPARENT is stored as a marker meaning
            // "take the colour from bannerAdapter.getVibrantColorAt". A string Color.parseColor
            // cannot read throws IllegalArgumentException and aborts binding.
            if (StringUtils.isEmpty(datum.getPicColor())) {
                color = Color.TRANSPARENT;
            } else {
                color = Color.parseColor(datum.getPicColor());
            }
            bannerColors.add(color);
        }

        // Fixed here, so onPageScrolled wraps with this count: with 3 banners, scrolling from
        // position 2 blends toward position 0.
        bannerCount = bannerPics.size();

        List<BannerItem> bannerItems = new ArrayList<>();
        for (String pic : bannerPics) {
            BannerItem item = new BannerItem();
            item.setImageUrl(pic);
            bannerItems.add(item);
        }

        // This adapter serves as both the image loader and, through getVibrantColorAt, the source
        // of colours for banners that have no explicit colour.
        bannerAdapter = new BannerAdapter(bannerItems);
    }

    private void updateLoginEntry(String pictureUrl) {

        // Shown only to logged-out users on pageType 1 when StringUtils.isEmpty is false for the picture URL.
        // Every other case hides the entry.
        if (!UserUtils.isLoggedIn(context) && pageType == 1 && !StringUtils.isEmpty(pictureUrl)) {
            loginLayout.setVisibility(VISIBLE);
            ImageLoader.loadImageSimple(context, pictureUrl, loginImage);

        } else {
            loginLayout.setVisibility(GONE);
        }


    }




    /**
     * navigationList must be non-null, because isEmpty is called on it directly. An empty list
     * hides both the grid and its background image.
     */
    private void setupNavigation(List<HomeDataModel.DataBean.NavigationListBean> navigationList, String pictureUrl, boolean isNewVersion) {
        if (navigationList.isEmpty()) {
            navLayout.setVisibility(GONE);
            navBackground.setVisibility(GONE);
        } else {
            navLayout.setVisibility(VISIBLE);
            navBackground.setVisibility(VISIBLE);
            // Four columns when the count divides by 4, otherwise five. For example, 8 items give
            // 4 columns, while 5 or 10 items give 5.
            int columns = navigationList.size() % 4 == 0 ? 4 : 5;
            ImageLoader.loadImageSimple(context, pictureUrl, navBackground);
            recyclerView.setLayoutManager(new GridLayoutManager(context, columns));
            // The adapter receives the pageType and isNewVersion of this bind. A new adapter and
            // click listener replace the old ones each time.
            BaseQuickAdapter<HomeDataModel.DataBean.NavigationListBean, BaseViewHolder> adapter = new HomeNavigationAdapter(R.layout.item_recyclerview_all_header, navigationList, pageType, isNewVersion);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // The listener captures navigationList, so position indexes the list this
                    // adapter was built from, even after a later rebind.
                    handleNavigationClick(navigationList.get(position), isNewVersion);
                }
            });
        }
    }

    /**
     * Maps pageType 1 to 4 to a page name for banner analytics. Any other pageType returns null,
     * and that null is passed on to reportPageBrowse.
     */
    private String getPageName() {
        String pageName = null;
        switch (pageType) {
            case 1:// 投资
                pageName = "投资-轮播图";
                break;
            case 2:// 创业
                pageName = "创业-轮播图";
                break;
            case 3:// 财富
                pageName = "财富-轮播图";
                break;
            case 4:// 就业
                pageName = "就业-轮播图";
                break;
            default:
                break;
        }
        return pageName;
    }

    /**
     * Blends the colour of the current page with the next one according to the scroll fraction.
     * For example, offset 0.25 gives 75% of the current colour and 25% of the next.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionOffset <= 1.0f) {
            int nextPosition = (position + 1) % bannerCount;
            // A TRANSPARENT entry means no explicit colour was given, so the colour extracted by
            // the adapter for that index is used instead.
            int currentColor = bannerColors.get(position) != Color.TRANSPARENT ? bannerColors.get(position) : bannerAdapter.getVibrantColorAt(position);
            int nextColor = bannerColors.get(nextPosition) != Color.TRANSPARENT ? bannerColors.get(nextPosition) : bannerAdapter.getVibrantColorAt(nextPosition);
            int color = ColorUtils.blendARGB(currentColor, nextColor, positionOffset);

            if (colorListener != null) {
                colorListener.onColorChanged(color);
            }
        }
    }

    /**
     * Posts the settled page's colour 100 ms later on the banner's handler instead of dispatching
     * it at once.
     */
    @Override
    public void onPageSelected(int position) {
        if (!autoScrolling) {
            autoScrolling = true;
            bannerView.postDelayed(() -> dispatchBannerColor(position), 100);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * position indexes banners directly. This works because bannerPics was built from banners in
     * the same order.
     */
    @Override
    public void OnBannerClick(int position) {

        // banner
        HomeDataModel.DataBean.BannerBean bannerBean = banners.get(position);

        // Navigation is started before analytics, so the page-browse and click events are sent
        // while the target screen is already launching.
        JumpUtils.jumpTo(context, bannerBean.getType(),
                bannerBean.getLinkId(),
                bannerBean.getContentType(),
                bannerBean.getSubjectName(),
                bannerBean.getTitle(),
                bannerBean.getSendUrl(),
                bannerBean.getListShowType(),
                bannerBean.getShareTitle(),
                bannerBean.getShareContent(),
                bannerBean.getSharePic(),
                bannerBean.getShareType(),
                bannerBean.getSharePicUrl());

        AnalyticsReporter.reportPageBrowse(UserUtils.getUserId(context), bannerBean.getId(), getPageName());

        // 统计-点击
        trackBannerClick(bannerBean.getId(), true);

    }

    /**
     * Resolves a single page colour with the same TRANSPARENT fallback as onPageScrolled, without
     * blending.
     */
    private void dispatchBannerColor(int position) {
        int color = bannerColors.get(position) != Color.TRANSPARENT ? bannerColors.get(position) : bannerAdapter.getVibrantColorAt(position);
        if (colorListener != null) {
            colorListener.onColorChanged(color);
        }
    }


    /**
     * Analytics runs before navigation. The page-browse report uses id 0 and the raw navigation
     * type as its page name.
     */
    private void handleNavigationClick(HomeDataModel.DataBean.NavigationListBean mNavigationListBean, boolean isNewVersion) {

        // 统计-点击
        trackNavigationClick(mNavigationListBean, isNewVersion);

        String navigationType = mNavigationListBean.getType();
        int linkId = mNavigationListBean.getLinkId();

        AnalyticsReporter.reportPageBrowse(UserUtils.getUserId(context), 0, mNavigationListBean.getType());

        // Each check is written as constant.equals(type), so a null type matches none of them and
        // falls through to CollegeActivity.
        if (packingType.equals(navigationType)) {
            Intent intent = new Intent(context, PackingCourseListActivity.class);
            intent.putExtra("title", mNavigationListBean.getAppName());
            context.startActivity(intent);
        } else if (subjectType.equals(navigationType)) {
            Intent intent = new Intent(context, SubjectCollectedActivity.class);
            intent.putExtra("title", mNavigationListBean.getAppName());
            intent.putExtra("mainInfoId", linkId);
            context.startActivity(intent);
        } else if (moreType.equals(navigationType)) {
            // This branch and several below cast context to Activity, so the view must be inflated
            // with an Activity context or these clicks throw ClassCastException.
            AllChannelActivity.start((Activity) context, pageType, mNavigationListBean.getAppName());
        } else if (topicType.equals(navigationType)) {

            SubjectActivity.start((Activity) context, mNavigationListBean.getLinkId(), mNavigationListBean.getAppName(), mNavigationListBean.getListShowType());
        } else if (pepcType.equals(navigationType)) {
            CertificateClassActivity.launch((Activity) context,linkId);
        } else if (memberType.equals(navigationType) || certificateType.equals(navigationType)) {
            // Both member and certificate entries open the same VIP page. Only vipType differs: 8
            // for memberType and 2 for certificateType.
            int vipType = memberType.equals(navigationType) ? 8 : 2;
            MemberActivity.startVipPageNoCentre((Activity) context, vipType, 1);
        } else if (taskCenterType.equals(navigationType)) {
            Intent intent = new Intent(getContext(), IntegralActivity.class);
            context.startActivity(intent);
        } else {
            CollegeActivity.start((Activity) context, mNavigationListBean.getId(), mNavigationListBean.getAppName());
        }
    }

    /**
     * 导航点击统计：Event051／Event053／Event055／Event057
     */
    private void trackNavigationClick(HomeDataModel.DataBean.NavigationListBean mNavigationListBean, boolean isNewVersion) {
        // New-version navigation is tracked by linkId. Only 6, 7 and 8 send an event, so for
        // example linkId 9 sends nothing. Old-version navigation always sends Event051.
        if (isNewVersion) {
            int linkId = mNavigationListBean.getLinkId();
            switch (linkId) {
                case 6:
                    AnalyticsUtil.onEventWithValue("Event053", "nav_id", mNavigationListBean.getId());
                    break;
                case 7:
                    AnalyticsUtil.onEventWithValue("Event055", "nav_id", mNavigationListBean.getId());
                    break;
                case 8:
                    AnalyticsUtil.onEventWithValue("Event057", "nav_id", mNavigationListBean.getId());
                    break;
            }
        } else {
            AnalyticsUtil.onEventWithValue("Event051", "nav_id", mNavigationListBean.getId());
        }
    }

    /**
     * banner 点击统计：Event100／Event101  Event102／Event103
     */
    private void trackBannerClick(int bannerId, boolean isThisPage) {
        // Only pageType 1 and 4 are tracked. OnBannerClick always passes true, so these send Event101 or
        // Event103.
        switch (pageType) {
            // 投资
            case 1:
                AnalyticsUtil.onEventWithValue(isThisPage ? "Event101" : "Event100", "banner_id", bannerId);
                break;
            // 就业
            case 4:
                AnalyticsUtil.onEventWithValue(isThisPage ? "Event103" : "Event102", "banner_id", bannerId);
                break;
            default:
                break;
        }
    }

    /**
     * Binds with empty picture URLs, headerStyle -1 and isNewVersion true. The empty login picture
     * hides the login entry, and -1 is non-zero, so the background colour is applied.
     */
    public void bindData(HomeDataModel.DataBean data, int pageType) {
        bindDataFull(data, "", "", pageType, -1, true);
    }

    /**
     * Same as bindData except isNewVersion is false. Passing headerStyle 0 leaves the background
     * colour untouched.
     */
    public void bindDataWithTitles(HomeDataModel.DataBean data,
                                   String loginImage,
                                   String navigationImage,
                                   int pageType, int headerStyle) {
        bindDataFull(data, loginImage, navigationImage, pageType, headerStyle, false);
    }

    /**
     * data must not be null.
     */
    public void bindDataFull(HomeDataModel.DataBean data,
                             String loginEntryPic,
                             String navigationPic,
                             int pageType,
                             int headerStyle,
                             boolean isNewVersion) {
        // pageType is stored first because updateLoginEntry, the navigation adapter and later
        // click handlers all read it.
        this.pageType = pageType;
        this.headerStyle = headerStyle;
        setBanners(data.getBanner());
        updateLoginEntry(loginEntryPic);
        setupNavigation(data.getNavigationList(), navigationPic, isNewVersion);
        // Any non-zero headerStyle, including -1 from bindData, sets home_bg_color. Zero leaves
        // the current background in place.
        if (headerStyle != 0) {
            setBackgroundColor(context.getColor(R.color.home_bg_color));
        }
    }

    /**
     * These only forward to the banner. Pausing while the header is off screen is left to the
     * caller.
     */
    public void stopAutoPlay() {
        bannerView.stopAutoPlay();

    }

    public void startAutoPlay() {
        bannerView.startAutoPlay();
    }

    /**
     * Replaces any earlier listener. Passing null stops colour callbacks, since both dispatch
     * paths check for null.
     */
    public void setListener(ColorListener listener) {
        this.colorListener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the login image is registered with this listener, in initViews.
        if (id == R.id.iv_login_home) {
            onRedPacketClick();

        }
    }

    private void onRedPacketClick() {
        // The login result is ignored, and the browse report below is sent right after startLogin
        // returns, whatever the outcome.
        OneClickLoginHelper.getInstance().startLogin(context, new OneClickLoginHelper.LoginCallback() {
            @Override
            public void onResult(boolean success, String message) {

            }
        }, 5);
        AnalyticsReporter.reportPageBrowse(UserUtils.getUserId(context), 0, "红包banner");
    }


}
