/*
 * Carries a customer's progress in one column: an overall percentage in data plus one row per
 * course with its id, name, icon and its own progress value.
 */
package com.melmevex.shaqiudaxue.model.home.column;

import java.util.List;

/** My learning progress in a column: /api/specialColumn/v3.0/specialColumnDetailStydyRecord. */
public class LearnProgressModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * A float, while each course's schedule is a double; nothing here computes this value from
         * courseList, so the two may disagree.
         */
        private float sumPercentage;
        private List<CourseListBean> courseList;

        public float getSumPercentage() { return sumPercentage; }
        public List<CourseListBean> getCourseList() { return courseList; }

        public static class CourseListBean {
            private int courseId;
            private String courseName;
            private String wxIcon;
            /**
             * Not bounded here to any range.
             */
            private double schedule;

            public int getCourseId() { return courseId; }
            public String getCourseName() { return courseName; }
            public String getWxIcon() { return wxIcon; }
            public double getSchedule() { return schedule; }
        }
    }
}
