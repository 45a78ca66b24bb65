/*
 * Defines the codes for home list items: int view types, each distinct and between 100 and 132,
 * and the showType strings the home data carries. Several strings share a stem with an int, such
 * as "COURSE_5" with COURSE_5 (113) and "PICK_1_PIC_COURS_3" with PICK_1_PIC_COURS_THREE (130),
 * but nothing in this class links a string to its int.
 */
package com.melmevex.shaqiudaxue.constant;

/**
 * 对应首页返回的showType类型
 */

public class HomeItemConstant {
    /**
     * header类型
     */
    public static final int HEADER = 100;
    /**
     * Header variants next to HEADER (100); the three header values are not consecutive.
     */
    public static final int JOB_HEADER = 123;
    public static final int ROOT_HEADER = 128;

    public static final int MORE_FOOTER = 101;
    //广告
    public static final int AD = 105;
    //两个课件
    public static final int COURSE_LEFT = 106;
    /**
     * Left and right halves of the two-item row take consecutive values 106 and 107.
     */
    public static final int COURSE_RIGHT = 107;

    public static final int AD_SCROLL_IMAGE = 127;//全宽轮播图

    //线下课程
    public static final String HOME_SHOW_TYPE_COLLEGE = "线下课程";
//两个课件
    public static final String HOME_SHOW_TYPE_COURSE_LEFT_3 = "COURSE_left_3";
    /**
     * String form of the same left/right split; the suffix is lowercase "left"/"right", and
     * equality checks are case-sensitive.
     */
    public static final String HOME_SHOW_TYPE_COURSE_RIGHT_3 = "COURSE_right_3";
    //就业列表
    public static final String HOME_SHOW_TYPE_EMPLOYMENT_LIST_1= "就业_list";

    //就业人才
    public static final String HOME_SHOW_TYPE_EMPLOYMENT_4= "就业_4";
    //就业服务
    public static final String HOME_SHOW_TYPE_EMPLOYMENT_LIST = "就业服务";
    //就业列表2
    public static final String HOME_SHOW_TYPE_EMPLOYMENT_LIST_2= "就业_list2";
    //五宫格课程
    public static final String HOME_SHOW_TYPE_COURSE_5= "COURSE_5";
    //六宫格课程
    public static final String HOME_SHOW_TYPE_COURSE_6= "COURSE_6";
    //套餐课程
    public static final int PACKING_COURSE = 110;
    //套餐课程 两个课件
    public static final String HOME_SHOW_TYPE_PACK_COURSE_LEFT_3= "PACK_COURSE_left_3";




    /**
     * Employment types 120 to 122 are consecutive; the showType strings with matching suffixes are
     * declared above.
     */
    public static final int EMPLOYMENT_SERVICES_LIST_1 = 120;
    public static final int EMPLOYMENT_SERVICES_LIST_2 = 121;
    public static final int EMPLOYMENT_SERVICES_4 = 122;

    public static final String HOME_SHOW_TYPE_COURSE_2= "COURSE_2";

    public static final int SLIDE_COURSE_3 = 125;

    /**
     * Both strings end in "COURS_3" as spelled; any equality check against them needs that exact
     * text.
     */
    public static final String PICK_1_PIC_COURS_3 = "PICK_1_PIC_COURS_3";
    public static final String COLUMN_1_PIC_COURS_3 = "COLUMN_1_PIC_COURS_3";
    public static final int PICK_1_PIC_COURS_THREE = 130;
    public static final int COLUMN_1_PIC_COURS_THREE =131;

    public static final int SLIDE_PACK_COURSE_3 = 126;
    public static final String HOME_SHOW_TYPE_SLIDE_COURSE_3= "SLIDE_COURSE_3";
    public static final int COURSE_5 = 113;//课程5宫格展示
    /**
     * COURSE_SIX and COURSE_TWO take 108 and 109, below COURSE_5's 113, so the values do not
     * follow grid size.
     */
    public static final int COURSE_SIX = 108;
    public static final int COURSE_TWO = 109;

    public static final String SIDEWARDS_COURSE_3 = "SIDEWARDS_COURSE_3";



    public static final String HOME_SHOW_TYPE_COURSE_4= "COURSE_4";
    //广告
    public static final String HOME_SHOW_TYPE_AD= "广告";
    //gif
    public static final String HOME_SHOW_TYPE_AD_GIF= "广告_gif";
    //滚动广告
    public static final String HOME_SHOW_TYPE_AD_SCROLL = "广告_roll";


    //专区
    public static final int ZONES = 116;
    public static final String HOME_SHOW_TYPE_ZONES = "专区";
    /**
     * Same text as HOME_SHOW_TYPE_COLLEGE, so the two constants compare equal.
     */
    public static final String ZONES_TYPE_COLLEGE= "线下课程";
    public static final String ZONES_TYPE_CERTIFICATE= "证书专区";
    public static final String ZONES_TYPE_GOVERNMENT= "政府专区";

    public static final int SUBJECT_4 = 124;
    public static final String HOME_SHOW_TYPE_SUBJECT_4= "SUBJECT_4";

    public static final String HOME_SHOW_TYPE_SLIDE_PACK_COURSE_3= "SLIDE_PACK_COURSE_3";

    //文章
    public static final int ARTICLE = 114;
    //资讯
    public static final String HOME_SHOW_TYPE_NEWS = "资讯";

    //专栏
    public static final int SPECIAL_COLUMN = 117;
    //专栏左小图
    public static final String HOME_SHOW_TYPE_SPECIAL_COLUMN_ONE = "专栏左小图";
    //专栏大图
    public static final String HOME_SHOW_TYPE_SPECIAL_COLUMN_TWO = "专栏大图";

    //财富学院普通课程
    public static final int WEALTH_COLLEGE = 118;
    public static final String HOME_SHOW_TYPE_WEALTH = "COURSE_LIST";

    //直播推送课程
    public static final int LIVE_PUAH_COURSE = 129;
    /**
     * Same text as CourseConstant.LIVE_COURSE_BIG_PIC, so either constant matches the same value.
     */
    public static final String LIVE_COURSE_BIG_PIC = "LIVE_COURSE_BIG_PIC";


    public static final int ARTICLE_COLUMN_SCROLL = 132;


}
