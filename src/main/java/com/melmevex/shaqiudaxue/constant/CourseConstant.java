/*
 * Groups the string and int codes that home sections and banner jumps are compared against:
 * section keys, banner jump-type strings, VIP indexes, course-type ids, exam, channel-bar and
 * bottom-button types. The int sets reuse values: 1 is both COURSE_TYPE_VIDEO and
 * COURSE_TYPE_PACK_COURSE, 4 both COURSE_TYPE_SPECIAL_COLUMN and COURSE_TYPE_MATERIAL, and 5 both
 * COURSE_TYPE_JOB_POST and COURSE_TYPE_LIVE, so a number is only meaningful together with the set
 * it was read for. ORDINARY_VIP_INDEX and CERTIFICATE_VIP_INDEX start at 0, one below
 * UserConstant's VIP_TYPE_ORDINARY (1) and VIP_TYPE_CERTIFICATE (2).
 */
package com.melmevex.shaqiudaxue.constant;

/**
 * 对应首页返回的course类型
 */

public class CourseConstant {

    /**
     * 已学习的课程
     */

    public static final String LATELY_STUDY ="latelyStudy";


    //邀请好友页面
    public static final String INVITE_FRIENDS = "邀请好友页";

    //优惠券列表
    public static final String COUPON_LIST = "优惠券";

    //兑换码
    public static final String REDEMPTION_CODE = "兑换码";


    /**
     * 对应首页banner返回的跳转类型
     */


    //跳转到h5
    public static final String BANNER_JUMP_TYPE_h5 = "h5";
    /**
     * Kept beside the lowercase "h5" value; String equality is case-sensitive, so a check for H5
     * jumps has to accept both constants.
     */
    public static final String BANNER_JUMP_TYPE_H5 = "H5";

    //跳转到打包课
    public static final String BANNER_JUMP_TYPE_PACK = "打包课";

    //对应课程
    public static final String BANNER_JUMP_TYPE_COURSE = "课程";

    //跳转任务中心
    public static final String BANNER_JUMP_TYPE_MISSION_CENTER = "任务中心";

    //专题
    public static final String BANNER_JUMP_TYPE_SUBJECT = "专题";
    //实物
    public static final String BANNER_JUMP_TYPE_REAL_THING = "实物";
    //专栏列表
    public static final String BANNER_JUMP_TYPE_COLUMN_ALL = "专栏列表";
    //职位详情
    public static final String BANNER_JUMP_TYPE_JOB_POST = "职位详情";

    //支付 去支付界面
    public static final String BANNER_JUMP_TYPE_PAY = "支付";

    //积分商城
    public static final String BANNER_JUMP_TYPE_POINTS_MALL = "积分商城";


    //证书
    public static final String BANNER_JUMP_TYPE_CERTIFICATE_PAY = "支付证书";
    //证书班
    public static final String CERTIFICATE_DETAILS = "证书班详情";

    //跳转到支付财富
    public static final String BANNER_JUMP_TYPE_ASSET = "支付财富";
    //投资
    public static final String BANNER_JUMP_TYPE_INVESTMENT = "支付投资";
    //创业
    public static final String BANNER_JUMP_TYPE_ENTREPRENEURSHIP = "支付创业";

    //专栏
    public static final String BANNER_JUMP_TYPE_SPECIAL_COLUMN = "专栏";


    //普通VIP
    public static final int ORDINARY_VIP_INDEX = 0;
    //领取证书VIP
    public static final int CERTIFICATE_VIP_INDEX = 1;


    /**
     * 课程ID的类型
     */



    //视频
    public static final int COURSE_TYPE_VIDEO = 1;
    //音频
    public static final int COURSE_TYPE_AUDIO = 2;
    //文章专栏
    public static final int COURSE_TYPE_ARTICLE_COLUMN = 3;
    //专栏
    public static final int COURSE_TYPE_SPECIAL_COLUMN = 4;
    //岗位
    public static final int COURSE_TYPE_JOB_POST = 5;

    //课程打包
    public static final int COURSE_TYPE_PACK_COURSE = 1;
    //课程
    public static final int COURSE_TYPE_COURSE = 0;
    //专区课程
    public static final int COURSE_TYPE_ZONE = 2;
    //课件
    public static final int COURSE_TYPE_MATERIAL = 4;
    //直播
    public static final int COURSE_TYPE_LIVE = 5;
    //定制服务
    public static final int COURSE_TYPE_ADVISORY = 6;

    //观看记录
    public static final String WATCH_RECORD = "watchHistory";


    /*********************************************************************/
    //考试类型 1，官方模考，2,专项模考，3，专栏考试
    public static final int EXAM_TYPE_OFFICIAL = 1;
    public static final int EXAM_TYPE_SIMULATION = 2;
    /**
     * Highest exam type; the exam set runs 1 to 3 and has no entry for 0.
     */
    public static final int EXAM_TYPE_COLUMN = 3;

    //直播课大图
    public static final String LIVE_COURSE_BIG_PIC = "LIVE_COURSE_BIG_PIC";


    /************************导航栏*********************************/
    public static final int CHANNEL_BAR_TYPE_HOME = 1;//首页类型固定
    /**
     * Channel bar types also start at 1 and run to 3, unlike the zero-based VIP indexes above.
     */
    public static final int CHANNEL_BAR_TYPE_SYSTEM = 2;
    public static final int CHANNEL_BAR_TYPE_SUBJECT = 3;//专题




    /**
     * Bottom button types 1 to 11 each equal the number in their name, so a received value n
     * matches BOTTOM_BUTTON_TYPE_n directly.
     */
    public static final int BOTTOM_BUTTON_TYPE_1 = 1;
    public static final int BOTTOM_BUTTON_TYPE_2 = 2;
    public static final int BOTTOM_BUTTON_TYPE_3 = 3;
    public static final int BOTTOM_BUTTON_TYPE_4 = 4;
    public static final int BOTTOM_BUTTON_TYPE_5 = 5;
    public static final int BOTTOM_BUTTON_TYPE_6 = 6;
    public static final int BOTTOM_BUTTON_TYPE_7 = 7;
    public static final int BOTTOM_BUTTON_TYPE_8 = 8;
    public static final int BOTTOM_BUTTON_TYPE_9 = 9;
    public static final int BOTTOM_BUTTON_TYPE_10 = 10;
    /**
     * Highest bottom button type; a value above 11 or below 1 matches none of these constants.
     */
    public static final int BOTTOM_BUTTON_TYPE_11 = 11;
}
