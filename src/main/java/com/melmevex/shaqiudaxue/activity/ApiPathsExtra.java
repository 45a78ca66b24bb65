/*
 * Holds server request paths as string constants. Most follow the form
 * /api/<module>/v<version>/<action>, and each path sets its own version segment. The class has no
 * methods or state, so callers read the constants directly. The paths cover several families side
 * by side: ordering and payment through Alipay and WeChat, coupons, daily sign-in and points,
 * exams, wallet recharge, and live course chat. Points exchange sits under /api/wallet while most
 * other points paths sit under /api/signIntegral, so the path text decides which module a request
 * reaches, not the constant's name.
 */
package com.melmevex.shaqiudaxue.activity;

/**
 * Every field is a compile-time constant String, so Java copies each value into the classes that
 * read it. After changing a path, recompile those classes or they keep the old text.
 */
public class ApiPathsExtra {

    /**
     * 下单并支付支付宝
     */
    public static final String ORDER_PAY = "/api/order/v2.2/pay";
    /**
     * 创建微信订单并支付
     */
    public static final String WX_ORDER_PAY = "/api/order/wx/v2.2/pay";
    /**
     * 购买接口
     */
    public static final String WALLET_BUY = "/api/wallet/v2.2/buy";
    /**
     * 支付宝获取订单状态
     */
    public static final String ORDER_QUERY = "/api/order/v2.2/query";
    /**
     * 微信获取订单状态
     */
    public static final String WX_ORDER_QUERY = "/api/order/wx/v2.2/query";
    /**
     * Config is read here under /api/user at v2.6. ApiPathsMain.SYS_CONFIG is a separate path
     * under /api/sysConfig at v3.0.
     */
    public static final String USER_SYS_CONFIG = "/api/user/v2.6/sysConfig";
    /**
     * cdk转化
     */
    @Deprecated
    public static final String CDK_CONVERSION = "/api/cdk/v2.2/conversion";
    /**
     * This path and SEND_MAIL_DATA_STATION below carry no version segment, unlike most paths here.
     */
    public static final String SYNC_CUSTOMER_DATA_TO_XIAOE = "/api/user/SyncCustomerDataToXiaoe";
    /**
     * The version segment comes before /api in this path, the reverse of the usual order, so it
     * does not fit the module/version pattern the other paths share.
     */
    @Deprecated
    public static final String EXAM_UPDATE_DATA = "/v1.2/api/exam/updateData";
    /**
     * 优惠券列表
     */
    public static final String GET_COUPON = "/api/coupon/v2.5/getCoupon";
    /**
     * 获取最优优惠券
     */
    public static final String USABLE_COUPON = "/api/coupon/v2.5/getUsableCoupon";
    public static final String SEND_MAIL_DATA_STATION = "/api/course/sendMailDataStation";
    public static final String COLUMN_TITLE_LIST = "/api/columnTitle/v2.5/list";
    /**
     * 查询首页弹窗公共优惠券领取
     */
    public static final String HOME_COUPON = "/api/coupon/v2.7/homeCoupon";
    /**
     * 我的vip权益记录
     */
    public static final String VIP_WELFARE_RECORD = "/api/customer/v1.6/vipWelfareRecord";
    public static final String MY_TIP = "/api/customer/v3.0/myTip";
    public static final String CUSTOMER_RECORD = "/api/dataCollection/v2.5/customerRecord";
    /**
     * Customer info uses v4.0, the newest version in this class, while MY_TIP above uses v3.0 of
     * the same customer module.
     */
    public static final String CUSTOMER_INFO = "/api/customer/v4.0/getCustomerInfo";
    /**
     * 获取试题列表
     */
    public static final String BEGIN_EXAM = "/api/appExam/v3.0/beginExam";
    /**
     * 获取体验试题列表
     */
    public static final String TEST_LIST = "/api/appExam/v3.0/testList";
    /**
     * 提交试卷结果
     */
    public static final String CREATE_EXAM_RECORD = "/api/appExam/v3.0/createRecord";
    /**
     * 获取历史记录
     */
    public static final String HISTORY_TEST_LIST = "/api/appExam/v3.0/historyTestList";
    /**
     * 查询首页弹窗大额优惠券领取
     */
    public static final String HOME_BIG_COUPON = "/api/coupon/v2.7/homeBigCoupon";
    /**
     * 查询当前能够使用的优惠券总数
     */
    public static final String USABLE_COUPON_COUNT = "/api/coupon/v2.8/getUsableCouponCount";
    /**
     * 每日签到
     */
    public static final String SIGN = "/api/signIntegral/v2.5/sign";
    /**
     * Shares the /api/signIntegral/v2.5 prefix with the sign-in and points paths around it.
     */
    public static final String CUSTOMER_INTEGRAL = "/api/signIntegral/v2.5/customerIntegral";
    /**
     * 显示提醒
     */
    public static final String SIGN_REMIND = "/api/signIntegral/v2.5/remind";
    /**
     * 我的积分详情
     */
    public static final String MY_INTEGRAL = "/api/signIntegral/v2.5/myIntegral";
    /**
     * 我的积分任务列表
     */
    public static final String MY_INTEGRAL_TASK_LIST = "/api/signIntegral/v2.5/myIntegralTaskList";
    /**
     * 积分详情列表
     */
    public static final String INTEGRAL_DETAIL_LIST = "/api/signIntegral/v2.5/integralDetaliList";
    /**
     * 积分排行榜
     */
    public static final String INTEGRAL_RANKING = "/api/signIntegral/v2.5/integralRanking";
    /**
     * 兑换礼品列表
     */
    public static final String STORE_PRODUCT_LIST = "/api/storeProduct/v3.0/storeProductList";
    /**
     * 商品详情
     */
    public static final String STORE_PRODUCT_DETAIL = "/api/storeProduct/v3.0/storeProductDetail";
    /**
     * 用户获取积分
     */
    public static final String GET_INTEGRAL = "/api/signIntegral/v2.5/getIntegral";
    /**
     * 用户兑换积分
     */
    public static final String INTEGRAL_EXCHANGE = "/api/wallet/v2.5/integralExchange";
    /**
     * 积分使用记录
     */
    public static final String INTEGRAL_EXCHANGE_RECORD = "/api/signIntegral/v2.5/integralExchangeRecord";
    /**
     * 判断是否可以参加升级活动
     */
    public static final String IS_UPGRADE = "/api/signIntegral/v2.5/isUpGrade";
    /**
     * 用户分享成功插入记录
     */
    public static final String INSERT_CUSTOMER_SHARE = "/api/customerShareRecord/v2.5/insertCustomerShare";
    /**
     * 收货地址设置
     */
    public static final String AFFIRM_ADDRESS = "/api/signIntegral/v2.5/affirmAddress";
    public static final String INTEGRAL_STATE = "/api/signIntegral/v2.5/integralState";
    /**
     * 获取苹果支付的codeID
     */
    public static final String IOS_PAY_MSG = "/api/applepay/v2.5/getIosPayMsg";
    /**
     * 充值接口
     */
    public static final String ALIPAY_RECHARGE = "/api/order/v2.5/alipayRecharge";
    /**
     * 微信充值接口
     */
    public static final String WXPAY_RECHARGE = "/api/order/wx/v2.5/wxpayRecharge";
    /**
     * 我的钱包
     */
    public static final String MY_WALLET = "/api/wallet/v2.5/myWallet";
    /**
     * 最近学习
     */
    public static final String LATELY_STUDY = "/api/customerTrack/v3.0/latelyStudy";
    /**
     * The module segment here is spelled customerTrcak, while LATELY_STUDY uses customerTrack. The
     * two strings differ as written, so these paths do not share a module prefix.
     */
    public static final String DELETE_CUSTOMER_TRACK = "/api/customerTrcak/v2.6/deleteCustomerTrack";
    /**
     * 学员提醒消息
     */
    public static final String REMIND_MSG = "/api/customer/v2.6/getRemindMsg";
    /**
     * 最新直播
     */
    public static final String MY_LIVE_LIST = "/api/course/v2.7/myLiveList";
    /**
     * 进入直播间，获取直播间信息
     */
    public static final String LIVE_REGISTER_CUSTOMER = "/api/course/v2.7/registerCustomer";
    /**
     * 直播设置
     */
    public static final String LIVE_PLAY_SETTING = "/api/course/v2.7/playSetting";
    /**
     * 插入聊天记录
     */
    public static final String INSERT_LIVE_CHAT_RECORD = "/api/course/v2.7/insertLiveCourseChantRecord";
    /**
     * 获取聊天记录
     */
    public static final String LIVE_CHAT_RECORD = "/api/course/v2.7/getLiveCourseChantRecord";
    /**
     * 修改直播状态
     */
    public static final String UPDATE_LIVE_STATUS = "/api/course/v2.7/updateLiveStatus";
    /**
     * 获取用户页面浏览记录
     */
    public static final String BROWSE_PAGE_RECORD_LIST = "/api/dataCollection/v3.0/dataCustomerBrowsePageRecordList";
    /**
     * The version segment has three parts, v2.7.1, so any code that reads versions out of these
     * paths cannot assume a two-part number.
     */
    public static final String COURSE_SKIP_CODE = "/api/courseSkipCode/v2.7.1/courseSkipCode";

}
