/*
 * Gathers string constants used as key names, flags and type tags; the class has no behavior. In
 * the shown code VC_TalkAPP opens the preference file named by SP_NAME and reads a boolean under
 * IS_SHOW_PRIVACY_AGREEMENT, so those two values must stay as they are or the stored consent flag
 * is no longer found. Several values differ from their constant names, so code has to compare
 * against the value, not the name.
 */
package com.melmevex.shaqiudaxue.b;

/**
 * App级常量KEY
 */
public class AppPrefKeys {

    /**
     * Unlike most keys here, the value repeats the constant name in upper case.
     */
    public final static String TYPE_VIDEO = "TYPE_VIDEO";

    public final static String TYPE_AUDIO = "TYPE_AUDIO";

    public final static String PURE_AUDIO = "pure_audio";

    public final static String COURSE_TYPE = "course_type";

    public final static String COURSE_ID = "course_id";

    public final static String COURSE_INDEX = "course_index";
    // 保存视频播放的位置
    public final static String VIDEO_POSITION = "video_position";
    //地址
    public final static String COURSE_RUL = "course_rul";
    //标题
    public final static String COURSE_TITLE = "course_title";
    //讲师
    public final static String COURSE_SPEAKER = "course_speaker";
    //来源

    public final static String COURSE_SOURCE = "course_source";

    //    专栏id 名称
    public final static String COURSE_SPECIAL_COLUMN_ID = "course_special_column_id";
    public final static String COURSE_SPECIAL_COLUMN_NAME = "course_special_column_name";
    public final static String COLUMN_COURSE_COUNT = "column_course_count";
    public final static String COLUMN_CURRENT_PLAY = "column_current_play";

    public final static String COLUMN_SORT = "column_sort";
    public final static String COLUMN_TYPE = "column_type";
    public final static String WHETHER_IS_DISPLAY_NEW_TAB = "whether_is_display_new_tab";//点击内容是否需要打开新浏览窗

    public final static String HOME_NOTIFICATION_PERMISSION_TIPS_COUNT = "home_notification_permission_tips_count";//首页通知权限弹框出现次数
    public final static String HOME_NOTIFICATION_PERMISSION_TIPS_TIME = "home_notification_permission_tips_time";//弹框出现的时间


    /**
     * 个人中心
     */
    public final static String PERSON_NOTIFICATION_PERMISSION_TIPS_COUNT = "person_notification_permission_tips_count";//个人中心通知权限弹框出现次数
    public final static String PERSON_NOTIFICATION_PERMISSION_TIPS_TIME = "person_notification_permission_tips_time";//弹框出现的时间

    /**
     * 登录拦截页面参数
     **/
    // 首页登录拦截展示字段
    public final static String HOME_SHOW_LOGE_IN = "home_show_loge_in";
    // 首页登录拦截退出按钮状态字段
    public final static String HOME_SHOW_LOGE_IN_QUIT = "home_show_loge_in_quit";
    // 首页登录拦截链接类型字段
    public final static String HOME_SHOW_LOGE_IN_TYPE = "home_show_loge_in_type";
    // 首页登录拦截链接地址字段
    public final static String HOME_SHOW_LOGE_IN_URL = "home_show_loge_in_url";

    // 首页登录拦截背景字段
    public final static String HOME_SHOW_LOG_IN_DWONLOAD_BG_STATE = "home_show_log_in_dwonload_bg_state";

    //注册跳转
    public final static String LOGIN_REGISTERED_BENEFITS_URL = "login_registered_benefits_url";


    // 保存登录类型
    public final static String LAST_LOGIN_TYPE = "last_login_type";

    public static final String JUMP_CODE = "jump_code";
    /**
     * The value is the lower-case form of the name as spelled; readers and writers should use this
     * constant rather than retyping the string.
     */
    public static final String CHANGE_ENVIONMENT = "change_envionment";

    public final static String WATCH_CLASS_CONTINUOUS = "watch_class_continuous";


    public final static String SHOW_PUSH = "show_push";
    /**
     * The value is a file name passed to SPUtils.getInstance, not a key inside a file.
     */
    public final static String SP_NAME = "sp_name";
    public final static String TOKEN = "token";
    // 保存授权后的token
    public final static String AUTHORIZATION_VCTALK = "authorization_vctalk";
    public final static String AUTHORIZATION_VALID = "authorization_valid";

    public final static String OAID = "oaid";
    public final static String APP_ID = "appId";
    public final static String IDFA = "idfa";
    public final static String IMEI2 = "imei2";

    public final static String COURSE_ID_PARAM = "courseId";// 与上面的 COURSE_ID 值不同
    public final static String CUSTOMERID = "customerid";

    /**
     * These use camelCase values while most keys above are snake_case; a lookup must match the
     * exact spelling and case.
     */
    public final static String SOURCE_TYPE = "sourceType";
    public final static String SOURCE_ID = "sourceId";
    public final static String CONTENT_TYPE = "contentType";

    public final static String AUDIO_STATE = "audioState";


    public final static String CHANNEL = "channel";
    /**
     * Same value as PreferenceKeys.FIRST_START_KEY, so the two constants address one entry when
     * used against the same store.
     */
    public final static String FIRST_START = "first_start";
    public final static String SERVICE_AGREEMENT = "serviceAgreement";
    public final static String PRIVACY_AGREEMENT = "privacyAgreement";

    /**
     * Read as a boolean with default false in VC_TalkAPP; only a stored true lets
     * AppInitializer.init run there.
     */
    public final static String IS_SHOW_PRIVACY_AGREEMENT = "is_show_privacy_agreement";//是否显示保密协议
    public final static String PRIVACY_VERSION = "privacy_version";//保密协议的版本

    public final static String CLIPBOARD_AGREE = "clipboard_agree";

//    用户授权的信息
    public final static String AUTHRIZATION_USER = "authrization_user";

    // 新人优惠券展示时间
    public final static String NEWCOMER_COUPON_DISPLAY_TIME = "newcomer_coupon_display_time";
    public final static String BUILT_MSG_ID = "built_msg_id";

    public static final String IS_SHOW_HOME_CONTROLLER="is_show_home_controller";
}
