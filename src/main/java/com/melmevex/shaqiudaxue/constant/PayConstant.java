/*
 * Product type codes 0 to 4; 0 and 1 equal CourseConstant's COURSE_TYPE_COURSE and
 * COURSE_TYPE_PACK_COURSE values.
 */
package com.melmevex.shaqiudaxue.constant;

public class PayConstant {
    //课程
    public static final int PRODUCT_TYPE_COURSE = 0;
   //课程包
    public static final int PRODUCT_TYPE_COURSE_PACK = 1;
    //vip
    public static final int PRODUCT_TYPE_VIP =  2;
    //考试次数
    public static final int PRODUCT_TYPE_EXAM_NUMBER = 3;
    //专栏
    public static final int PRODUCT_TYPE_SPECIAL_COLUMN = 4;
}
