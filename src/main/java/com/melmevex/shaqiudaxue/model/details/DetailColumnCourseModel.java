/*
 * Holds a column's courses: a code and message, then a list of CourseBean, each with its id, name,
 * a seen flag and its episodes. Episodes reuse DetailsDataModel's VideoListBean, so a change to
 * that class changes this reply too.
 */
package com.melmevex.shaqiudaxue.model.details;

import java.util.List;

/**
 * The courses of a column with their episodes (/api/course/v3.0/getCourseList).
 */
public class DetailColumnCourseModel {
    private int code;
    private String msg;
    private List<CourseBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<CourseBean> getData() { return data; }

    public static class CourseBean {
        private int id;
        private String courseName;
        private boolean isSee;
        private List<DetailsDataModel.DataBean.VideoListBean> videoList;

        public int getId() { return id; }
        public String getCourseName() { return courseName; }
        public boolean isSee() { return isSee; }
        public List<DetailsDataModel.DataBean.VideoListBean> getVideoList() { return videoList; }
    }
}
