/*
 * Holds user type codes 0 to 2, VIP type codes 1 to 7 and tag strings for user groups; the user
 * and VIP sets overlap at 1 and 2, so the same number means different things in each.
 */
package com.melmevex.shaqiudaxue.constant;

public class UserConstant {

    //注册用户
    public static final int USER_TYPE_REGISTER = 0;
    //vip用户
    public static final int USER_TYPE_VIP = 1;
    //付费用户
    public static final int USER_TYPE_PAY = 2;


    //vip类型对应的index
    //普通vip
    public static final int VIP_TYPE_ORDINARY = 1;
//證書VIP
    public static final int VIP_TYPE_CERTIFICATE = 2;
//    政府VIP
    public static final int VIP_TYPE_GOVERNMENT = 3;

    //投资VIP
    public static final int VIP_TYPE_INVESTMENT = 4;
    //创业VIP
    public static final int VIP_TYPE_ENTREPRENEURSHIP = 5;
    //财富VIP
    public static final int VIP_TYPE_ASSET = 6;
    /**
     * Last VIP type, 7, directly after VIP_TYPE_ASSET (6).
     */
    public static final int VIP_TYPE_DUNE_COLLEGE = 7;

    //非会员
    public static final String UMENG_TAG_TYPE_NON_MEMBERS = "非会员";
    //付费用户
    public static final String UMENG_TAG_TYPE_PAY = "付费用户";
    //全部会员
    public static final String UMENG_TAG_TYPE_ALL_MEMBERS = "全部会员";
    //注册用户
    public static final String UMENG_TAG_TYPE_REGISTERED = "注册用户";

}
