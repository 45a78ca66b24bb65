/*
 * Holds Chinese display and page names, type tags and small integer codes for tabs, levels,
 * sources, kinds and steps; the class has no behavior. Many integer groups share values, e.g.
 * TAB_1, LEVEL_1, SOURCE_1, KIND_1 and STEP_1 are all 1, so a bare number does not tell which
 * group it came from.
 */
package com.melmevex.shaqiudaxue.b;

/**
 * 常量
 */
public class UiLabels {

    public static final String WEEKLY_RANKING = "本周排行";
    public static final String STUDY_REWARD = "学习奖励";
    public static final String RECHARGE_PAGE = "充值页面";
    public static final String INVITE_FRIENDS_PAGE = "邀请好友页";
    public static final String ZONE_DETAIL = "专区详情";
    public static final String REDEEM_CODE = "兑换码";
    public static final String COUPON = "优惠券";
    public static final String INVITE_FRIENDS = "邀请好友";
    public static final String GIFT_COURSE_PACKAGE = "赠送课程包";
    public static final String TRAINING_CAMP = "训练营";
    public static final String BIG_COLUMN = "大专栏";
    public static final int STATUS_NO = 0;
    public static final int STATUS_YES = 1;
    /**
     * The tab codes skip 3: they run 0, 1, 2, 4, 5, 6.
     */
    public static final int TAB_0 = 0;
    public static final int TAB_1 = 1;
    public static final int TAB_2 = 2;
    public static final int TAB_4 = 4;
    public static final int TAB_5 = 5;
    public static final int TAB_6 = 6;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int SOURCE_1 = 1;
    public static final int SOURCE_2 = 2;
    public static final int SOURCE_3 = 3;
    public static final int SOURCE_4 = 4;
    public static final int SOURCE_5 = 5;
    public static final int SOURCE_6 = 6;
    /**
     * KIND_1 and KIND_5 are declared here; KIND_2 to KIND_4 sit at the end of the class.
     */
    public static final int KIND_1 = 1;

    public static final int KIND_5 = 5;
    public static final String TOPIC = "专题";
    public static final String PACKAGE_COURSE = "打包课";

    public static final int STEP_1 = 1;
    public static final int STEP_2 = 2;
    public static final int STEP_3 = 3;

    public static final String PAY = "支付";
    public static final String PAY_CERTIFICATE = "支付证书";
    public static final String PAY_INVESTMENT = "支付投资";
    public static final String PAY_STARTUP = "支付创业";
    public static final String PAY_WEALTH = "支付财富";
    public static final String MEMBER_CENTER = "会员中心";
    public static final String COLUMN = "专栏";
    public static final String COLUMN_CATEGORY = "专栏分类";
    public static final String JOB_DETAIL = "职位详情";
    public static final String PHYSICAL_GOODS = "实物";
    public static final String TASK_CENTER = "任务中心";
    public static final String POINTS_MALL = "积分商城";
    public static final String COLUMN_LIST = "专栏列表";

    public static final String COLUMN_CATEGORY_H5 = "专栏分类H5";

    /**
     * Continues SOURCE_1 to SOURCE_6 above, giving codes 1 to 13 with no gaps.
     */
    public static final int SOURCE_7 = 7;
    public static final int SOURCE_8 = 8;
    public static final int SOURCE_9 = 9;
    public static final int SOURCE_10 = 10;
    public static final int SOURCE_11 = 11;
    public static final int SOURCE_12 = 12;
    public static final int SOURCE_13 = 13;

    /**
     * Two spellings that differ only in case; an exact-match check has to test both or compare
     * ignoring case.
     */
    public static final String H5_UPPER = "H5";
    public static final String H5_LOWER = "h5";

    /**
     * camelCase values, unlike the Chinese labels above.
     */
    public static final String LATELY_STUDY = "latelyStudy";
    public static final String WATCH_HISTORY = "watchHistory";


    // 课程
    public static final String COURSE = "课程";


    /**
     * Same name and value as HomeBlockTypes.LIVE_COURSE_BIG_PIC.
     */
    public static final String LIVE_COURSE_BIG_PIC = "LIVE_COURSE_BIG_PIC";

    public static final int KIND_2 = 2;
    public static final int KIND_3 = 3;
    public static final int KIND_4 = 4;
}
