/*
 * Holds more server request paths as string constants, most at v3.0 or v4.0 of their modules. They
 * are grouped by feature: home and navigation, login and account logout, invitations,
 * notifications, comments and favourites, addresses, exams and certificates, study-time records,
 * question-and-answer help, and short videos. Some features appear at two versions, such as
 * HOME_MAIN_PAGE at v3.0 beside HOME_MAIN_PAGE_V4 at v4.0. CDK_CONVERSION here is at v4.0 while
 * ApiPathsExtra keeps a deprecated v2.2 path under the same name, so the class a caller names
 * decides which path it gets.
 */
package com.melmevex.shaqiudaxue.activity;

/**
 * Like ApiPathsExtra, this class holds only compile-time constants, so a changed value reaches
 * callers only when they are recompiled. The loginCenter module mixes versions per action, for
 * example getToken at v3.0 and phoneLogin and bindingPhone at v4.0, so the version cannot be
 * assumed from the module alone.
 */
public class ApiPathsMain {
    /**
     * All constants are declared in this one statement, separated by commas and closed by the
     * semicolon after STATISTICS_CLICK. A new path needs a comma before it, and comments between
     * entries do not break the list. SHORT_VIDEO_COMMENT and SHORT_VIDEO_COMMENT_SAVE hold the
     * same string, so either name sends to the same path. The two search paths spell their module
     * with different letter case, searchHotWords and searchhotwords.
     */
    public static final String
            SYS_CONFIG = "/api/sysConfig/v3.0/sysConfig",
            HOME_TOP_TAG = "/api/home/v3.0/topTag",
            UMENG_PUSH_DEVICE_TOKEN = "/api/sysConfig/v3.0/getUmengPushDeviceToken",
            HOME_MAIN_PAGE = "/api/home/v3.0/mainPage",
            HOME_TWO_MAIN_PAGE = "/api/home/v4.0/twoMainPage",
            HOME_MAIN_PAGE_V4 = "/api/home/v4.0/mainPage",
            MAIN_NAVIGATION_LIST = "/api/mainNavigation/v3.0/list",
            SPECIAL_COLUMN_DETAIL = "/api/specialColumn/v3.0/specialColumnDetail",
            SPECIAL_COLUMN_DETAIL_COURSE_LIST = "/api/specialColumn/v3.0/specialColumnDetailCourseList",
            PREFECTURE_DETAIL = "/api/prefecture/v3.0/detail",
            PREFECTURE_LIST = "/api/prefecture/v3.0/list",
            CLASSIFY_DETAIL = "/api/classify/v3.0/detail",
            CLASSIFY_LIST = "/api/classify/v4.0/list",
            ADVERTISING_LIST = "/api/advertising/v3.0/list",
            SPECIAL_COLUMN_CHECK_AUTH = "/api/specialColumn/v3.0.6/checkAuth",
            HOME_LIST = "/api/home/v3.0/list",
            SPECIAL_COLUMN_LIST = "/api/specialColumn/v3.0/specialColumnList",
            FESTIVAL = "/api/festivalConfig/v3.0/getFestival",

    LOGIN_GET_TOKEN = "/api/loginCenter/v3.0/getToken",
            LOGOUT = "/api/loginCenter/v3.0/logout",
            LOGIN_BACKGROUND = "/api/loginCenter/v3.0/loginBackground",
            CUSTOMER_LOGOUT_INFO = "/api/loginCenter/v3.0/getCustomerLogoutInfo",
            REVOCATION_CUSTOMER_LOGOUT = "/api/loginCenter/v3.0/revocationCustomerLogout",
            CUSTOMER_LOGOUT = "/api/loginCenter/v3.0/customerLogout",
            THIRD_LOGIN = "/api/loginCenter/v4.0/thirdLogin",
            THIRD_LOGIN_CHECK_CODE = "/api/loginCenter/v3.0/thirdLoginGetCheckCode",
            BINDING_PHONE = "/api/loginCenter/v4.0/bindingPhone",
            MOBILE_LOGIN_SEND_CHECK_CODE = "/api/loginCenter/v3.0/mobileLoginSendCheckCode",
            PHONE_LOGIN = "/api/loginCenter/v4.0/phoneLogin",
            CHUANGLAN_PHONE_LOGIN = "/api/loginCenter/v4.0/chuanglanPhoneLogin",
            MONITOR_CUSTOMER_LOGIN = "/api/loginCenter/v3.0/monitorCustomerLogin",

    COURSE_LIST = "/api/course/v3.0/getCourseList",

    CUSTOMER_STUDY_DATE = "/api/customer/v4.0/getCustomerStudyDate",

    INVITE_DATA = "/api/invite/v3.0/inviteData",
            POP = "/api/pop/v3.0/pop",
            INVITE_BUY_RECORD_LIST = "/api/invite/v3.0/inviteBuyRecordList",
            INVITE_RECORD_LIST = "/api/invite/v3.0/inviteRecordList",

    PRIVACY_AGREEMENT = "/api/privacyAgreement/v3.0/privacyAgreement",

    ORDER_LIST = "/api/orders/v3.0/list",
            TRIAL_CLASS_COURSE = "/api/appTrialClass/v3.0/course",

    ABOUT_MSG = "/api/about/v3.0/msg",

    ACCOUNT_TIPS = "/api/walletDetailTips/v3.0/accountTips",
            UPDATE_ACCOUNT_TIPS = "/api/walletDetailTips/v3.0/updateAccountTips",

    NOTIFICATION_MSG = "/api/notification/v3.0/msg",
            NOTIFICATION_STATE = "/api/notification/v3.0/state",
            NOTIFICATION_READ_MSG = "/api/notification/v3.0/readMsg",
            NOTIFICATION_READ_ALL = "/api/notification/v3.0/readAll",
            NOTIFICATION_DEL_MSG = "/api/notification/v3.0/delMsg",

    COURSE_DETAIL = "/api/course/v3.0/courseDetail",
            COURSE_STREAM = "/api/course/v3.0/course/stream",

    COMMENT_PRAISE = "/api/comment/v3.0/praise",
            COMMENT_LIST = "/api/comment/v3.0/list",
            ADD_COMMENT = "/api/comment/v3.0/addComment",

    COLLECT_UPDATE = "/api/collect/v3.0/update",
            COLLECT_LIST = "/api/collect/v3.0/list",

    SHORT_VIDEO_FAVORITE_LIST = "/api/svvideo/v4.0/favorite/list",

    CDK_CONVERSION = "/api/cdk/v4.0/conversion",

    SEARCH_HOT_WORDS_SEARCH_LIST = "/api/searchHotWords/v3.0/searchList",
            SEARCH_HOT_WORDS_LIST = "/api/searchhotwords/v3.0/list",

    SPECIAL_COLUMN_STUDY_RECORD = "/api/specialColumn/v3.0/specialColumnDetailStydyRecord",

    POSITION_DETAIL = "/api/position/v3.0/detail",
            POSITION_SEND_EMAIL = "/api/position/v3.0/sendEmail",
            POSITION_HISTORY_LIST = "/api/position/v3.0/historyList",

    EDIT_CUSTOMER = "/api/customer/v3.0/editCustomer",
            UPLOAD_HEAD_ICON_URL = "/api/customer/v3.0/uploadHeadIconUrl",
            IDEA_INSERT = "/api/idea/v3.0/insert",

    ADDRESS_LIST = "/api/address/v3.0/list",
            UPDATE_ADDRESS = "/api/address/v3.0/updateAddress",
            DELETE_ADDRESS = "/api/address/v3.0/del",
            SET_DEFAULT_ADDRESS = "/api/address/v3.0/setDefault",
            CREATE_ADDRESS = "/api/address/v3.0/createAddress",

    NOTIFICATION_BUILT_MSG = "/api/notification/v3.0/builtMsg",

    CREDENTIAL_LIST = "/api/appExam/v3.0/getCredentialList",
            EXAM_ADD_CUSTOMER_NAME = "/api/appExam/v3.0/addCustomerName",
            UPDATE_CREDENTIAL = "/api/appExam/v3.0/upDateCredential",

            // 创建学习时长记录
    CREATE_CUSTOMER_STUDY_TIME = "/api/course/v3.0/createCustomerStudyTime",
            // 课程任务列表
    PACK_COURSE_LIST = "/api/packCourse/v3.0/list",
            // 课程任务详情
    PACK_COURSE_DETAIL = "/api/packCourse/v3.0/packCourseDetail",
    SIGN_RECORDS = "/api/specialColumn/v4.0/getSignRecords",
            // 获取文章列表
    ARTICLE_LIST = "/api/article/v3.0/list",
            // 获取文章详情
    ARTICLE_DETAIL = "/api/article/v3.0/detail",
            // 获取吐槽帮助列表
    HELP_CENTER_LIST = "/api/helpCenter/v3.0/list",
            // 获取吐槽帮助详情
    HELP_CENTER_DETAIL = "/api/helpCenter/v3.0/detail",
            // 问答列表
    IDEA_LIST = "/api/ideaNew/v3.0/list",
            // 问答详情, 回答详情
    IDEA_DETAIL = "/api/ideaNew/v3.0/findDetailById",

            // 文件上传
    UPLOAD = "/api/common/v3.0/upload",
    IDEA_SAVE = "/api/ideaNew/v3.0/save",
            // 获取通用属性
    COMMON_ATTR = "/api/common/v3.0/findCommonAttr",
    IDEA_STATES = "/api/ideaNew/v3.0/getStates",
    CUSTOMER_LOGOUT_NEW = "/api/loginCenter/v3.0/customerLogoutNew",
            // 创建、更新用户课程学习历史
    BATCH_CREATE_CUSTOMER_STUDY_TIME = "/api/course/v3.0/batchCreateCustomerStudyTime",

    // 获取最小模式列表数据
    MIN_MODE_VIDEO_LIST = "/api/minModeVideo/v4.0/list",

    BIG_SPECIAL_COLUMN = "/api/bigSpecialColumn/v4.0/findById",
            /**
             * 陪伴奖励获取列表
             */
    CLASS_WATCHING_REWARD_LIST = "/api/classWatchingReward/v4.0/list",
            /**
             * 陪伴奖励上报
             */
    CLASS_WATCHING_REWARD_SAVE = "/api/classWatchingReward/v4.0/save",
            /**
             * 判断课程是否有权限正常学习
             */
    COURSE_PERMISSION = "/api/course/v3.0/coursePermission",

    /**
     * 获取小视频频道列表
     */
    SHORT_VIDEO_CHANNEL = "/api/svvideo/v4.0/channel",
    /**
     * 短视频专区--短视频详情
     */
    SHORT_VIDEO_DETAIL = "/api/svvideo/v4.0/detail",
    /**
     * 短视频评论
     */
    SHORT_VIDEO_COMMENT = "/api/svvideo/v4.0/comment/save",
    /**
     * 短视频专区短视频点赞
     */
    SHORT_VIDEO_LIKE = "/api/svvideo/v4.0/like",
    /**
     * 短视频专区--取消短视频点赞
     */
    SHORT_VIDEO_UNLIKE = "/api/svvideo/v4.0/unlike",
    /**
     * 短视频专区--短视频评论点赞
     */
    SHORT_VIDEO_COMMENT_LIKE = "/api/svvideo/v4.0/comment/like",
    /**
     * 短视频专区--短视频评论取消点赞
     */
    SHORT_VIDEO_COMMENT_UNLIKE = "/api/svvideo/v4.0/comment/unlike",
    /**
     * 短视频专区--短视频收藏
     */
    SHORT_VIDEO_FAVORITE = "/api/svvideo/v4.0/favorite",
    /**
     * 短视频专区--短视频取消收藏
     */
    SHORT_VIDEO_UNFAVORITE = "/api/svvideo/v4.0/unfavorite",
    SHORT_VIDEO_SHARE = "/api/svvideo/v4.0/share",
    /**
     * 短视频专区--短视频评论分页
     */
    SHORT_VIDEO_COMMENT_LIST = "/api/svvideo/v4.0/comment/list",
    /**
     * 短视频专区--短视频评论
     */
    SHORT_VIDEO_COMMENT_SAVE = "/api/svvideo/v4.0/comment/save",
    /**
     * 搜索小视频
     */
    SHORT_VIDEO_SEARCH = "/api/svvideo/v4.0/search",
    STATISTICS_CLICK = "/api/statistics/v4.0/click";
}
