/*
 * Defines tags that label home page block layouts, as strings in both ASCII and Chinese, plus
 * integer item type codes from 100 to 132. The class only holds constants, and nothing here maps a
 * tag to a code. Since String equality is case-sensitive, any lookup by these values has to use
 * them exactly as written.
 */
package com.melmevex.shaqiudaxue.b;

/**
 * 常量
 */
public class HomeBlockTypes {


    /**
     * Same name and value as UiLabels.LIVE_COURSE_BIG_PIC.
     */
    public static final String LIVE_COURSE_BIG_PIC = "LIVE_COURSE_BIG_PIC";

    public static final String PICK_1_PIC_COURS_3 = "PICK_1_PIC_COURS_3";
    public static final String COLUMN_1_PIC_COURS_3 = "COLUMN_1_PIC_COURS_3";
    // 信息流
    public static final String FEED_VIDEO = "信息流视频";
    public static final String SIDEWARDS_COURSE_3 = "SIDEWARDS_COURSE_3";

    public static final String COURSE_6 = "COURSE_6";
    /**
     * The value mixes cases, COURSE_ followed by lowercase left_3, unlike its all-caps name.
     */
    public static final String COURSE_LEFT_3 = "COURSE_left_3";
    /**
     * 滚动课程
     */
    public static final String SLIDE_COURSE_3 = "SLIDE_COURSE_3";
    /**
     * Also mixed case: the value is COURSE_right_3.
     */
    public static final String COURSE_RIGHT_3 = "COURSE_right_3";
    public static final String COURSE_4 = "COURSE_4";
    public static final String COURSE_2 = "COURSE_2";
    public static final String COURSE_SMALL_4 = "COURSE_SMALL_4";

    public static final String ZONE = "专区";
    public static final String PACK_COURSE_LEFT_3 = "PACK_COURSE_left_3";
    public static final String COLUMN_BIG_PIC = "专栏大图";
    public static final String SLIDE_PACK_COURSE_3 = "SLIDE_PACK_COURSE_3";
    /**
     * Lowercase value compose_3, unlike the upper-case name.
     */
    public static final String COMPOSE_3 = "compose_3";
    public static final String SUBJECT_4 = "SUBJECT_4";
    /**
     * The value contains ASCII parentheses, so a value written with full-width brackets would not
     * match.
     */
    public static final String COLUMN_BIG_PIC_GOVERNMENT = "专栏大图(政府)";
    public static final String EMPLOYMENT_4 = "就业_4";
    public static final String EMPLOYMENT_LIST = "就业_list";
    public static final String LOGIN_BANNER = "登录_banner";
    public static final String COLUMN_LEFT_SMALL_PIC = "专栏左小图";
    public static final String COURSE_LIST = "COURSE_LIST";
    /**
     * 就业服务
     */
    public static final String EMPLOYMENT_SERVICE = "就业服务";
    public static final String EMPLOYMENT_LIST2 = "就业_list2";
    public static final String AD_ROLL = "广告_roll";
    public static final String AD_GIF = "广告_gif";

    public static final String NEWS = "资讯";
    public static final String NEWS_ONE_LINE = "资讯一行";
    public static final String AD = "广告";
    public static final String AD_BIG_PIC_OFFLINE_TRAINING = "广告大图(线下培训样式)";


    /**
     * Each code equals the number in its name and all are distinct; the run from 100 to 132 skips
     * 102 to 104, 111, 112, 115 and 119.
     */
    public static final int ITEM_TYPE_100 = 100;
    public static final int ITEM_TYPE_101 = 101;
    public static final int ITEM_TYPE_105 = 105;
    public static final int ITEM_TYPE_106 = 106;
    public static final int ITEM_TYPE_107 = 107;
    public static final int ITEM_TYPE_108 = 108;
    public static final int ITEM_TYPE_109 = 109;
    public static final int ITEM_TYPE_110 = 110;
    public static final int ITEM_TYPE_113 = 113;
    public static final int ITEM_TYPE_114 = 114;
    public static final int ITEM_TYPE_116 = 116;
    public static final int ITEM_TYPE_117 = 117;
    public static final int ITEM_TYPE_118 = 118;
    public static final int ITEM_TYPE_120 = 120;
    public static final int ITEM_TYPE_121 = 121;
    public static final int ITEM_TYPE_122 = 122;
    public static final int ITEM_TYPE_123 = 123;
    public static final int ITEM_TYPE_124 = 124;
    public static final int ITEM_TYPE_125 = 125;
    public static final int ITEM_TYPE_126 = 126;

    public static final int ITEM_TYPE_127 = 127;
    public static final int ITEM_TYPE_128 = 128;
    public static final int ITEM_TYPE_129 = 129;
    public static final int ITEM_TYPE_130 = 130;
    public static final int ITEM_TYPE_131 = 131;
    public static final int ITEM_TYPE_132 = 132;


    //线下课程
    public static final String OFFLINE_COURSE = "线下课程";
    //政府专区
    public static final String GOVERNMENT_ZONE = "政府专区";
    //证书专区
    public static final String CERTIFICATE_ZONE = "证书专区";

}
