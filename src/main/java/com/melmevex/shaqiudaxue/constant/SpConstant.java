/*
 * Lists string keys for values kept under the name SP_NAME: first start, agreements, coupon and
 * notification tip counters and times, course fields, login block settings and the privacy layer
 * flag. Most keys are lowercase words joined by underscores.
 */
package com.melmevex.shaqiudaxue.constant;

public class SpConstant {

    /**
     * Not the same as Constants.SP_NAME ("vc_talk"), while both classes define FIRST_START as
     * "first_start".
     */
    public static final String SP_NAME = "sp_name";

    //首次打开
    public static final String FIRST_START = "first_start";

    public static final String JUMP_CODE = "jump_code";//跳转代码

    //服务协议
    public static final String SERVICE_AGREEMENT = "service_agreement";


    //音频类型
    public static final String AUDIO_TYPE = "pure_audio";


    //新人优惠券显示次数
    public static final String NEWCOMER_COUPON_DISPLAY_TIME = "newcomer_coupon_display_time";
    /**
     * 通知栏权限开启相关
     */
    // 首页通知权限提示次数
    public static final String HOME_NOTIFICATION_PERMISSION_TIPS_COUNT =
            "home_notification_permission_tips_count";
    // 首页通知权限提示时间
    public static final String HOME_NOTIFICATION_PERMISSION_TIPS_TIME =
            "home_notification_permission_tips_time";
    // 个人页通知权限提示次数
    public static final String PERSON_NOTIFICATION_PERMISSION_TIPS_COUNT =
            "person_notification_permission_tips_count";
    // 个人页通知权限提示时间
    public static final String PERSON_NOTIFICATION_PERMISSION_TIPS_TIME =
            "person_notification_permission_tips_time";


    //是否显示新标签
    public static final String WHETHER_IS_DISPLAY_NEW_TAB = "whether_is_display_new_tab";

    //新人优惠
    public static final  String NEW_CUSTOMER_DISCOUNTS = "new_customer_discounts";
    //金额
    public static final String COUPON_MONEY_WRITER = "coupon_money_writer";


    /**
     * 课程专用
     */

    public static final String COURSE_SOURCE = "course_source";
    //课程id
    public static final String COURSE_ID = "course_id";
    //课程专栏id --被购买的专栏id
    public static final String COURSE_SPECIAL_COLUMN_ID = "course_special_column_id";
    //课件url
    public static final String COURSE_URL = "course_rul";
    //课程类型
    public static final String COURSE_TYPE = "course_type";
    //课程名字
    public static final String COURSE_TITLE = "course_title";
    //老师
    public static final String COURSE_SPEAKER = "course_speaker";

    /**
     * Value equals the constant name in upper case, unlike the lowercase key values around it;
     * TYPE_AUDIO below follows the same pattern.
     */
    public static final String TYPE_VIDEO = "TYPE_VIDEO";



    public static final String TYPE_AUDIO = "TYPE_AUDIO";


    public static final String COURSE_INDEX = "course_index";

    public static final String IS_SHOW_HOME_CONTROLLER = "is_show_home_controller";

    //登录拦阻开关
    public static final String HOME_SHOW_LOG_IN = "home_show_loge_in";
    /**
     * Key text reads "home_show_loge_in" rather than following the constant name; keys compare by
     * exact string, so editing the text makes a different key. COURSE_URL's "course_rul" is the
     * same case.
     */
    public static final String HOME_SHOW_LOG_IN_QUIT = "home_show_loge_in_quit";
    public static final String HOME_SHOW_LOG_IN_URL= "home_show_loge_in_url";
    public static final String HOME_SHOW_LOG_IN_TYPE= "home_show_loge_in_type";
    /**
     * Unlike the three keys above, this key's text uses "log_in" rather than "loge_in".
     */
    public static final String HOME_SHOW_LOG_IN_DWONLOAD_BG_STATE= "home_show_log_in_dwonload_bg_state";

    //隐私协议弹层
    public static final String IS_SHOW_PRIVACY_AGREEMENT="is_show_privacy_agreement";
}
