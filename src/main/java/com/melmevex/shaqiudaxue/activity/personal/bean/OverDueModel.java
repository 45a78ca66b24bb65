/*
 * Holds a reply's code and message and a list with one entry per course: its id, name, VIP type
 * and the see flag. The fields are private with getters only, so nothing outside the class can
 * change a parsed instance.
 */
package com.melmevex.shaqiudaxue.activity.personal.bean;

import java.util.List;

/**
 * Whether the downloaded courses may still be played (/api/course/v3.0/coursePermission).
 */
public class OverDueModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int courseId;
        private String courseName;
        private String vipType;
        private boolean see;

        public int getCourseId() { return courseId; }
        public String getCourseName() { return courseName; }
        public String getVipType() { return vipType; }
        public boolean getSee() { return see; }
    }
}
