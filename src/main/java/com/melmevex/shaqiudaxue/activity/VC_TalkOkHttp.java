/*
 * Holds the server endpoint URLs the app calls, each a public string made by appending a fixed
 * path to one shared base address. Every endpoint field is computed from that base in declaration
 * order inside the static initializer, which runs on first use of the class. The class has no
 * methods and no instance state, and nothing in it changes after loading. Each path carries its
 * own version segment, so endpoints from different API versions sit side by side and can be bumped
 * one at a time.
 */
package com.melmevex.shaqiudaxue.activity;

/**
 * Serves only as a namespace of static strings; it declares no constructor, so the compiler
 * supplies a public no-argument one.
 */
public class VC_TalkOkHttp {
    /**
     * Because this field is not final, the fields below are not compile-time constants: they are
     * built when the class initializes rather than copied into callers, so a new base takes effect
     * for every caller once this class is rebuilt. It must stay declared above its first use,
     * since reading it by simple name earlier in the class is rejected as an illegal forward
     * reference.
     */
    private static String LOCATION = "https://api-host.example/vc_talk";
    public static final String DETAILS = LOCATION + "/api/course/v2.8/courseDetail";//特色课详情
    /**
     * Ends in "update" like DELETE_COLLECTION below, but the v2.7 segment makes it a different URL
     * from that unversioned one.
     */
    public static final String COLLECTION_NEW = LOCATION + "/api/collect/v2.7/update";//收藏功能
    public static final String COMMENT_LIST = LOCATION + "/api/comment/v2.8/list";//课程评论列表
    public static final String ADD_COMMENT = LOCATION + "/api/comment/v2.3/addComment";//新增评论
    public static final String PRAISE = LOCATION + "/api/comment/v2.5/praise";//赞
    /**
     * Each payment call here has a sibling with an extra "/wx" segment after "order", and the
     * query URLs below repeat the same prefixes with "query" in place of "pay".
     */
    public static final String ALI_PAY_INFO = LOCATION + "/api/order/v2.2/pay";
    public static final String WECHAT_PAY_INFO  = LOCATION + "/api/order/wx/v2.2/pay";
    public static final String REDEEM_COURSES = LOCATION + "/api/wallet/v2.2/buy";//兑换课程
    /**
     * Shares the "/api/order/v2.2/" prefix with ALI_PAY_INFO and differs only in its last segment.
     */
    public static final String QUERY_ALIPAY = LOCATION + "/api/order/v2.2/query";
    public static final String QUERY_WECHAT = LOCATION + "/api/order/wx/v2.2/query";
    public static final String VIP_PRICE = LOCATION + "/api/user/v2.6/sysConfig";//VIP价格
    /**
     * One of two verification-code endpoints; VERIFICATION_NEW below serves the third-party
     * sign-in flow under the same v2.7 user prefix.
     */
    public static final String VERIFICATION = LOCATION + "/api/user/v2.7/mobileLoginSendCheckCode";//验证码
    public static final String LOGIN = LOCATION + "/api/user/v2.2/phoneLogin";//登录
    public static final String PERSONAL_INFO = LOCATION + "/api/customer/editCustomer";//修改个人信息
    public static final String ABOUT_MSG = LOCATION + "/api/about/msg";
    public static final String ORDER_LIST = LOCATION + "/api/orders/v2.0/list";
    public static final String COLLECTION_LIST = LOCATION + "/api/collect/v2.2/list";
    public static final String DELETE_COLLECTION = LOCATION + "/api/collect/update";
    public static final String SUBMINT_OPINION = LOCATION + "/api/idea/insert";//提交意见反馈
    /**
     * The path segment "columnAndCourse" is camel case, and the case in each path must be kept as
     * written.
     */
    public static final String COURSE_LIST = LOCATION + "/api/columnAndCourse/v2.8/list";//专栏列表（首页）
    public static final String ADVERTISEMENT = LOCATION + "/api/advertising/v2.5/list";//广告
    public static final String HOME_ALL_LIST = LOCATION + "/api/homePage/v2.8/info";
    public static final String THIRD_LOGIN = LOCATION + "/api/user/v2.7/thirdLogin";//三方授权登录
    public static final String VERIFICATION_NEW = LOCATION + "/api/user/v2.7/thirdLoginGetCheckCode";//三方授权验证码
    public static final String BINDING_PHONE = LOCATION + "/api/user/v2.7/bindingPhone";//绑定手机号
    public static final String PACKING_LIST = LOCATION + "/api/packCourse/v2.8/list";//精品课
    public static final String PACKING_DETAIL = LOCATION + "/api/packCourse/v2.5/packCourseDetail";//精品课详情
    /**
     * Marked deprecated, so any use draws a compiler warning; its path puts the version before
     * "api", giving ".../vc_talk/homePage/v1.2/api/offlineCourse", unlike most entries.
     */
    @Deprecated
    public static final String COLLEGE_LIST = LOCATION + "/homePage/v1.2/api/offlineCourse";
    public static final String USER_APP_IDS = LOCATION + "/api/user/getAppids";
    public static final String CDK = LOCATION + "/api/cdk/v2.2/conversion";
    public static final String SYSTEM_MENU_LIST = LOCATION + "/api/classify/v2.5/list";
    public static final String SYSTEM_CONTENT = LOCATION + "/api/classify/v2.5/detail";
    public static final String XIAO_E_TONG = LOCATION + "/api/user/SyncCustomerDataToXiaoe";//小鹅通同步
    /**
     * Also deprecated and also uses the older layout, resolving to
     * ".../vc_talk/v1.2/api/exam/updateData".
     */
    @Deprecated
    public static final String ADDRESS_INRO = LOCATION + "/v1.2/api/exam/updateData";//填写地址信息
    public static final String HOME_AD = LOCATION + "/api/popup/v2.8/pop";//首页广告
    public static final String ARTICLE_LIST = LOCATION + "/api/article/v2.5/list";
    public static final String COUPON_LIST = LOCATION + "/api/coupon/v2.5/getCoupon";
    public static final String AVAILABLE_COUPON_LIST = LOCATION + "/api/coupon/v2.5/getUsableCoupon";
    public static final String OBTAIN_MATERIAL = LOCATION + "/api/course/sendMailDataStation";//获取资料
    public static final String POPULAR_SEARCHES = LOCATION + "/api/searchhotwords/v2.5/list";//热门搜索
    public static final String SUBJECT_LIST = LOCATION + "/api/columnTitle/v2.5/list";//列表页分类接口
    public static final String HOME_COUPON = LOCATION + "/api/coupon/v2.7/homeCoupon";//home优惠券弹窗
    public static final String PERSON_PROMPT = LOCATION + "/api/customer/v1.6/vipWelfareRecord";//个人优惠弹框提示
    public static final String UMENG_MSG_LIST = LOCATION + "/api/notification/v2.8/msg";//推送消息列表
    public static final String RED_DOT_VISIBILITY = LOCATION + "/api/notification/v2.8/state";//未读消息红点显示
    public static final String READ_MSG = LOCATION + "/api/notification/v2.8/readMsg";//已读某站内信消息
    public static final String ALL_READ_MSG = LOCATION + "/api/notification/v2.8/readAll";//全部已读站内信消息
    public static final String DELETE_MSG = LOCATION + "/api/notification/v2.8/delMsg";//删除站内信消息
    public static final String DATA_STATISTICS = LOCATION + "/api/dataCollection/v2.5/customerRecord";//用户访问路径数据统计
    public static final String GET_USER_INFO = LOCATION + "/api/customer/v2.2/getCustomerInfo";//获取用户信息
    //资格证书
    public static final String CERTIFICATE_CLASS_LIST = LOCATION + "/api/prefecture/v2.8/courseList";//获取资格证考试分类接口
    /**
     * Begins the exam group; starting and listing questions use v2.6, while the following exam
     * calls stay on v2.5.
     */
    public static final String EXAM_PROMPT = LOCATION + "/api/appExam/v2.6/beginExam";//开始考试考试提示
    public static final String EXAM_PROBLEM_LIST = LOCATION + "/api/appExam/v2.6/testList";//题库列表
    public static final String SUBMIT_EXAM = LOCATION + "/api/appExam/v2.5/createRecord";//生成考试记录
    public static final String EXAM_PROBLEM_ANALYSIS = LOCATION + "/api/appExam/v2.5/historyTestList";//考试题库解析
    public static final String CERTIFICATE_LIST = LOCATION + "/api/appExam/v2.5/getCredentialList";//证书列表
    public static final String GENERATE_CERTIFICATE = LOCATION + "/api/appExam/v2.5/addCustomerName";//生成电子证书
    public static final String MAILING_CERTIFICATE = LOCATION + "/api/appExam/v2.5/upDateCredential";//邮寄证书
    //学习时长
    public static final String LEARNING_TIME = LOCATION + "/api/course/v2.6/createCustomerStudyTime";//课程学习时长执行
    /**
     * Sits under the coupon prefix at v2.7, while the usable-coupon count on the next line is at
     * v2.8.
     */
    public static final String NEWCOMER_COUPON = LOCATION + "/api/coupon/v2.7/homeBigCoupon";//新手大优惠APP启动页获取接口
    public static final String NEWCOMER_COUPON_COUNT = LOCATION + "/api/coupon/v2.8/getUsableCouponCount";//可用优惠券数量
    public static final String HOME_CHANNEL_BAR = LOCATION + "/api/homePage/v2.5/getCollegeNavigation";//首页频道栏配置获取
    public static final String SPECIAL_COLUMN_DETAIL = LOCATION + "/api/specialColumn/v2.5/specialColumnDetail";//首页学习模块点击进入详情-详情
    /**
     * Differs from SPECIAL_COLUMN_DETAIL only by the v2.6 segment, so a caller chooses the server
     * version by which of the two fields it reads.
     */
    public static final String SPECIAL_COLUMN_DETAIL_NEW = LOCATION + "/api/specialColumn/v2.6/specialColumnDetail";//V2.6首页学习模块点击进入详情-详情
    public static final String SPECIAL_COLUMN_DETAIL_AND_COURSE = LOCATION + "/api/specialColumn/v2.5/specialColumnDetailCourseList";//首页学习模块点击进入详情-课程
    /**
     * The three position fields share "/api/position/v2.5/" and differ only in their last segment.
     */
    public static final String GET_JOB_DETAIL = LOCATION + "/api/position/v2.5/detail";//首页岗位内推详情
    public static final String SEND_EMAIL_POSITION = LOCATION + "/api/position/v2.5/sendEmail";//首页岗位内推发简历
    public static final String POSITION_RECORD = LOCATION + "/api/position/v2.5/historyList";//首页岗位内推消息记录
    //统计用户连续打卡
    public static final String LEARN_RECORDS = LOCATION + "/api/customer/v2.6/getCustomerStudyDate";
    //邀请码
    public static final String INVITE_INTRO = LOCATION + "/api/invite/v2.8/inviteData";//邀请码介绍
    /**
     * Stays at v2.5 while INVITE_INTRO above is at v2.8, so the two invitation calls are versioned
     * separately.
     */
    public static final String INVITE_RECORD = LOCATION + "/api/invite/v2.5/inviteRecordList";//邀请成功记录
    //邮寄地址
    public static final String ADDRESS_LIST = LOCATION + "/api/address/v2.5/list";//邮寄地址列表
    /**
     * The address fields share "/api/address/v2.5/"; creating, updating, setting the default and
     * deleting are separate URLs rather than one path with a mode.
     */
    public static final String CREATE_ADDRESS = LOCATION + "/api/address/v2.5/createAddress";//添加邮寄地址
    public static final String UPDATE_ADDRESS = LOCATION + "/api/address/v2.5/updateAddress";//修改邮寄地址
    public static final String DEFAULT_ADDRESS = LOCATION + "/api/address/v2.5/setDefault";//设置默认地址
    public static final String DELETE_ADDRESS = LOCATION + "/api/address/v2.5/del";//删除地址
    //V2.5我的积分
    public static final String CHECK_IN = LOCATION + "/api/signIntegral/v2.5/sign";//签到
    /**
     * Most points fields live under "/api/signIntegral/v2.5/", but the store fields below use
     * "/api/storeProduct".
     */
    public static final String GET_INTEGRAL = LOCATION + "/api/signIntegral/v2.5/customerIntegral";//获取用户积分签到
    public static final String REMIND = LOCATION + "/api/signIntegral/v2.5/remind";//提醒
    public static final String INTEGRAL = LOCATION + "/api/signIntegral/v2.5/myIntegral";//我的积分
    public static final String INTEGRAL_TASK = LOCATION + "/api/signIntegral/v2.5/myIntegralTaskList";//积分任务总列表
    public static final String INTEGRAL_DETAIL = LOCATION + "/api/signIntegral/v2.5/integralDetaliList";//积分详情列表
    public static final String INTEGRAL_RANK = LOCATION + "/api/signIntegral/v2.5/integralRanking";//积分排行（默认）
    public static final String MALL_DATA = LOCATION + "/api/storeProduct/v2.5/storeProductList";//积分商城列表数据
    public static final String PORDUCT_DATA = LOCATION + "/api/storeProduct/v2.5/storeProductDetail";//商品详情
    public static final String RECEIVE_INTEGRAL = LOCATION + "/api/signIntegral/v2.5/getIntegral";//任务积分领取
    /**
     * Though grouped with points, this path is under "/api/wallet", the same prefix as
     * REDEEM_COURSES and RECHARGE_DETAIL.
     */
    public static final String INTEGRAL_EXCHANGE = LOCATION + "/api/wallet/v2.5/integralExchange";//积分兑换微币
    public static final String EXCHANGE_RECORDS = LOCATION + "/api/signIntegral/v2.5/integralExchangeRecord";//兑换记录
    public static final String IS_UPGRADE = LOCATION + "/api/signIntegral/v2.5/isUpGrade";//判断用户是否已经升级
    public static final String SHARE_RECORDS = LOCATION + "/api/customerShareRecord/v2.5/insertCustomerShare";//分享记录（积分）
    public static final String AFFIRM_ADDRESS = LOCATION + "/api/signIntegral/v2.5/affirmAddress";//确认地址
    public static final String INTEGRAL_STATE = LOCATION + "/api/signIntegral/v2.5/integralState";//积分状态
    //v2.5我的微币
    public static final String RECHARGE_LIST = LOCATION + "/api/applepay/v2.5/getIosPayMsg";//充值列表
    /**
     * Recharge goes through the order prefix, mirroring the payment pair above with "/wx" in the
     * second variant.
     */
    public static final String ALIPAY_RECHARGE = LOCATION + "/api/order/v2.5/alipayRecharge";//支付宝充值
    public static final String WECHAT_RECHARGE = LOCATION + "/api/order/wx/v2.5/wxpayRecharge";//微信充值
    public static final String RECHARGE_DETAIL = LOCATION + "/api/wallet/v2.5/myWallet";//充值详情
    public static final String GET_FESTIVAL = LOCATION + "/api/festivalConfig/v2.6/getFestival";//获取节日相关配置
    //课程学习记录
    public static final String COURSE_RECORD = LOCATION + "/api/customerTrcak/v2.6/latelyStudy";//获取课程学习记录
    /**
     * Uses the "customerTrcak" segment exactly as COURSE_RECORD does; both must match the server's
     * spelling.
     */
    public static final String DELETE_COURSE_RECORD = LOCATION + "/api/customerTrcak/v2.6/deleteCustomerTrack";//删除课程学习记录
    //续报专栏的签到接口
    public static final String SIGN_RECORDS = LOCATION + "/api/specialColumn/v2.6/getSignRecords";
    //专栏证书的学习进度
    public static final String COLUMN_LEARN_PROGRESS = LOCATION + "/api/specialColumn/v2.6/specialColumnDetailStydyRecord";
    //列表页-业务
    public static final String COLUMN_ALL = LOCATION + "/api/specialColumn/v2.6/specialColumnList";
    //即将到期的会员提示
    public static final String MEMBER_EXPIRES = LOCATION + "/api/customer/v2.6/getRemindMsg";//提示信息
    /**
     * The user fields from here through REVOKE_LOG_OUT share "/api/user/v2.6/", so the logout
     * info, request and revocation differ only in their last segment.
     */
    public static final String LOGIN_INFO = LOCATION + "/api/user/v2.6/loginBackground";//获取登录页背景图
    public static final String ONE_CLICK_LOGIN = LOCATION + "/api/user/v2.6/chuanglanPhoneLogin";//一键登录
    public static final String LOG_OUT_DATA = LOCATION + "/api/user/v2.6/getCustomerLogoutInfo";//注销信息
    public static final String USER_LOG_OUT = LOCATION + "/api/user/v2.6/customerLogout";//注销用户
    public static final String REVOKE_LOG_OUT = LOCATION + "/api/user/v2.6/revocationCustomerLogout";//撤销注销用户
    /**
     * The live course fields through END_LIVE_PUSH share "/api/course/v2.7/" and differ only in
     * their final segment.
     */
    public static final String LIVE_PUSH_LIST = LOCATION + "/api/course/v2.7/myLiveList";//我的直播课列表
    public static final String REGISTER_CUSTOMER = LOCATION + "/api/course/v2.7/registerCustomer";//用户注册
    public static final String LIVE_PUSH_STYLE = LOCATION + "/api/course/v2.7/playSetting";//获取播放页配置
    public static final String LIVE_PUSH_MSG = LOCATION + "/api/course/v2.7/insertLiveCourseChantRecord";//保存课程消息记录
    public static final String RECORD_MESSAGE = LOCATION + "/api/course/v2.7/getLiveCourseChantRecord";//获取直播间信息记录
    public static final String END_LIVE_PUSH = LOCATION + "/api/course/v2.7/updateLiveStatus";//改变直播状态（结束）
    //监控登录
    public static final String MONITOR_CUSTOMER_LOGIN = LOCATION + "/api/user/v2.8/monitorCustomerLogin";//监控登录
    /**
     * Although named for collecting, this path points at the article detail call under
     * "/api/article/v2.8".
     */
    public static final String ARTICLE_COLLECT = LOCATION + "/api/article/v2.8/detail";//文章详情
    //数据统计
    public static final String PAGE_RECORD = LOCATION + "/api/dataCollection/v2.7.1/dataCustomerBrowsePageRecordList";//浏览记录接口
    /**
     * Like PAGE_RECORD, its version segment has three parts, v2.7.1, so it is kept here as a
     * literal string rather than built from the two-part pattern used elsewhere.
     */
    public static final String COURSE_SKIP_CODE = LOCATION + "/api/courseSkipCode/v2.7.1/courseSkipCode";//用户点击某个视区，跳转某节课程接口
    //上报上传统计渠道包
    public static final String STATISTICS_CHANNEL = LOCATION + "/api/user/v2.8/statisticsAndroidChannel";//统计渠道包
}
