/*
 * Renders the home page as one RecyclerView of mixed sections: each section bean carries a
 * showType string, getViewType turns that string into one of the ITEM_ constants, and the library
 * uses that value to pick the registered provider that inflates and binds the section. The
 * constructor binds the adapter to the list and only then calls finishInitialize, which creates
 * the provider delegate and runs registerItemProvider. Every provider is built with the same
 * pageType. The adapter starts with no data, so sections appear only once data is set later.
 */
package com.melmevex.shaqiudaxue.adapter.home;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.melmevex.shaqiudaxue.adapter.column.HomeLeftRightThreeProvider;
import com.melmevex.shaqiudaxue.adapter.column.HomeSlideCourseProvider;
import com.melmevex.shaqiudaxue.adapter.column.HomeSixProvider;
import com.melmevex.shaqiudaxue.adapter.column.HomeSmallFourProvider;
import com.melmevex.shaqiudaxue.adapter.column.HomeTowFourProvider;
import com.melmevex.shaqiudaxue.adapter.column.HomeDefaultProvider;
import com.melmevex.shaqiudaxue.adapter.column.HomeJobFourProvider;
import com.melmevex.shaqiudaxue.adapter.column.EmploymentOneProvider;
import com.melmevex.shaqiudaxue.adapter.column.EmploymentTwoProvider;
import com.melmevex.shaqiudaxue.adapter.column.LoginBannerProvider;
import com.melmevex.shaqiudaxue.adapter.column.ArticleProvider;
import com.melmevex.shaqiudaxue.adapter.column.SingleArticleProvider;
import com.melmevex.shaqiudaxue.adapter.column.CollegeProvider;
import com.melmevex.shaqiudaxue.adapter.column.ComposeThreeProvider;
import com.melmevex.shaqiudaxue.adapter.column.InformationStreamAdapter;
import com.melmevex.shaqiudaxue.adapter.column.HomeAdAdapter;
import com.melmevex.shaqiudaxue.adapter.column.HomeBannerAdapter;
import com.melmevex.shaqiudaxue.adapter.column.ScrollAdAdapter;
import com.melmevex.shaqiudaxue.adapter.column.HomeColumnAdapter;
import com.melmevex.shaqiudaxue.adapter.column.HomeSubjectFourDelegate;
import com.melmevex.shaqiudaxue.adapter.column.GovernmentColumnDelegate;
import com.melmevex.shaqiudaxue.adapter.column.SpecialColumnScrollDelegate;
import com.melmevex.shaqiudaxue.adapter.column.SpecialColumnDelegate;
import com.melmevex.shaqiudaxue.adapter.column.GridColumnDelegate;
import com.melmevex.shaqiudaxue.adapter.column.ArticleScrollDelegate;
import com.melmevex.shaqiudaxue.adapter.column.LeftRightListDelegate;
import com.melmevex.shaqiudaxue.adapter.column.LivePushAdapter;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;

public class HomeCourseAdapter extends MultipleItemRvAdapter<HomeDataModel.DataBean.HomePageBean, BaseViewHolder> {
    /**
     * Fallback view type for any showType the switch does not recognise.
     */
    public static final int ITEM_DEFAULT = 90; // 默认
    public static final int ITEM_LOGIN_BANNER = 91; // 登录的广告
    /**
     * Shared by plain and gif ads, so both use the same provider.
     */
    public static final int ITEM_AD = 100; // 广告
    public static final int ITEM_AD_BIG_PIC = 101; // 广告大图
    /**
     * The values are not contiguous; they only need to be distinct from each other and to match
     * what the providers report.
     */
    public static final int ITEM_AD_ROLL = 92; // 滚动广告
    public static final int ITEM_INFO = 102; // 资讯
    public static final int ITEM_INFO_ROW = 103; // 资讯单行
    /**
     * Left and right layouts get separate types even though both describe three courses beside a
     * picture.
     */
    public static final int ITEM_COURSE_LEFT = 104; // 左右列
    public static final int ITEM_COURSE_RIGHT = 105; // 左右列
    public static final int ITEM_COURSE_TWO_FOUR = 106; // 2 * 4
    public static final int ITEM_COURSE_SIX = 107; // 六宫格
    public static final int ITEM_SLIDE_COURSE = 108; // 滑动课程
    public static final int ITEM_SIDEWARDS_COURSE = 109; // 左右滑动的课程
    public static final int ITEM_SMALL_COURSE = 110; // 四个小图的
    public static final int ITEM_LIVE_BIG_PIC = 111; // 直播课程大图

    /**
     * Course-package sections use their own range, starting at 130.
     */
    public static final int ITEM_PACK_COURSE_LEFT = 130; // 课程组合左右排列
    public static final int ITEM_SLIDE_PACK_COURSE = 131; // 课程组合滑动

    public static final int ITEM_SUBJECT = 132; // 专题
    public static final int ITEM_SPECIAL_COLUMN_BIG_PIC = 133; // 专栏大图
    public static final int ITEM_SPECIAL_ZONE = 134; // 专区
    public static final int ITEM_COLUMN_ONE_PIC_COURSE = 139; // 专栏一图加三门课程
    public static final int ITEM_SPECIAL_COLUMN_GOV = 135; // 政府专栏
    public static final int ITEM_JOB_4 = 136; // 就业四宫格
    public static final int ITEM_JOB_LIST = 137; // 就业列表
    public static final int ITEM_JOB_LIST_2 = 138; // 就业列表2
    public static final int ITEM_INFO_VIDEO = 140; // 资讯流视频列表
    public static final int ITEM_COMPOSE = 141; // 组合列表

    /**
     * Kept only to hand to the information-stream provider, the one provider that receives it.
     */
    private final Activity activity;
    /**
     * Passed into every provider at registration, so it must be set before finishInitialize runs.
     */
    private int pageType;

    public HomeCourseAdapter(Activity activity, int type, RecyclerView recyclerView) {
        // Starts with no data; sections arrive later through the usual data setters.
        super(null);
        this.activity = activity;
        this.pageType = type;
        // Must come before finishInitialize, because registering ScrollAdAdapter reads
        // getRecyclerView(), which is set only by this bind.
        bindToRecyclerView(recyclerView);
        // Triggers registerItemProvider, so activity and pageType are assigned first or every
        // provider would receive default values.
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        // Registers one provider per section layout; the order here does not affect which section
        // a provider draws, since matching is by the view type each provider reports.
        mProviderDelegate.registerProvider(new HomeDefaultProvider(pageType));
        mProviderDelegate.registerProvider(new LoginBannerProvider(pageType));
        mProviderDelegate.registerProvider(new HomeBannerAdapter(pageType));
        mProviderDelegate.registerProvider(new HomeAdAdapter(pageType));
        // The only provider given the RecyclerView itself, which is why binding happens before
        // registration.
        mProviderDelegate.registerProvider(new ScrollAdAdapter(pageType, getRecyclerView()));
        mProviderDelegate.registerProvider(new ArticleProvider(pageType));
        mProviderDelegate.registerProvider(new SingleArticleProvider(pageType));
        mProviderDelegate.registerProvider(new LeftRightListDelegate(pageType));
        mProviderDelegate.registerProvider(new HomeLeftRightThreeProvider(pageType));
        mProviderDelegate.registerProvider(new HomeTowFourProvider(pageType));
        mProviderDelegate.registerProvider(new HomeSixProvider(pageType));
        mProviderDelegate.registerProvider(new HomeSlideCourseProvider(pageType));
        mProviderDelegate.registerProvider(new ArticleScrollDelegate(pageType));
        mProviderDelegate.registerProvider(new HomeSmallFourProvider(pageType));
        mProviderDelegate.registerProvider(new LivePushAdapter(pageType));
        mProviderDelegate.registerProvider(new GridColumnDelegate(pageType));

        mProviderDelegate.registerProvider(new SpecialColumnScrollDelegate(pageType));
        mProviderDelegate.registerProvider(new HomeSubjectFourDelegate(pageType));

        mProviderDelegate.registerProvider(new SpecialColumnDelegate(pageType));
        mProviderDelegate.registerProvider(new CollegeProvider(pageType));
        mProviderDelegate.registerProvider(new GovernmentColumnDelegate(pageType));
        mProviderDelegate.registerProvider(new HomeColumnAdapter(pageType));
        mProviderDelegate.registerProvider(new HomeJobFourProvider(pageType));
        mProviderDelegate.registerProvider(new EmploymentOneProvider(pageType));
        mProviderDelegate.registerProvider(new EmploymentTwoProvider(pageType));
        // The only provider given the Activity as well as the page type.
        mProviderDelegate.registerProvider(new InformationStreamAdapter(pageType, activity));
        mProviderDelegate.registerProvider(new ComposeThreeProvider(pageType));
    }

    @Override
    protected int getViewType(HomeDataModel.DataBean.HomePageBean item) {
        // Matching is exact and case-sensitive against the server string, and a null showType
        // makes this String switch throw NullPointerException rather than fall to the default.
        switch (item.getShowType()) {
            case "广告":
                return ITEM_AD;
            case "广告_roll":
                return ITEM_AD_ROLL;
            // A gif ad is laid out the same as a plain ad, so it reuses ITEM_AD.
            case "广告_gif":
                return ITEM_AD;
            case "广告大图(线下培训样式)":
                return ITEM_AD_BIG_PIC;
            case "资讯":
                return ITEM_INFO;
            case "资讯一行":
                return ITEM_INFO_ROW;
            case "COURSE_left_3":
                return ITEM_COURSE_LEFT;
            case "COURSE_right_3":
                return ITEM_COURSE_RIGHT;
            case "登录_banner":
                return ITEM_LOGIN_BANNER;
            case "COURSE_6":
                return ITEM_COURSE_SIX;
            case "SLIDE_COURSE_3":
                return ITEM_SLIDE_COURSE;
            case "SIDEWARDS_COURSE_3":
                return ITEM_SIDEWARDS_COURSE;

                //课程组合专栏
            case "PACK_COURSE_left_3":
                return ITEM_PACK_COURSE_LEFT;
            case "SLIDE_PACK_COURSE_3":
                return ITEM_SLIDE_PACK_COURSE;

            case "COURSE_SMALL_4":
                return ITEM_SMALL_COURSE;

            case "LIVE_COURSE_BIG_PIC":
                return ITEM_LIVE_BIG_PIC;
            // Two-course and four-course sections share one layout type, so their provider has to
            // handle both counts.
            case "COURSE_2":
            case "COURSE_4":
                return ITEM_COURSE_TWO_FOUR;
            case "专区":
                return ITEM_SPECIAL_ZONE;
            // The key must stay spelled exactly as the server sends it, or the section falls back
            // to ITEM_DEFAULT.
            case "COLUMN_1_PIC_COURS_3" :
                return ITEM_COLUMN_ONE_PIC_COURSE;
            case "SUBJECT_4":
                return ITEM_SUBJECT;
            case "专栏大图":
                return ITEM_SPECIAL_COLUMN_BIG_PIC;
            case "专栏大图(政府)":
                return ITEM_SPECIAL_COLUMN_GOV;
            case "就业_4":
                return ITEM_JOB_4;
            // Both keys map to the same job-list layout.
            case "就业服务" :
            case "就业_list":
                return ITEM_JOB_LIST;
            case "就业_list2":
                return ITEM_JOB_LIST_2;
            case "信息流视频":
                return ITEM_INFO_VIDEO;
            case "compose_3":
                return ITEM_COMPOSE;

            // Unknown or new show types still render, through the default provider, instead of
            // failing.
            default:
                return ITEM_DEFAULT;
        }
    }
}
