/*
 * Lists a column's courses: data gives the course count, an update note and the rows, each with
 * id, name, prefix, content type, view count, progress text, a trial flag and a seen flag.
 */
package com.melmevex.shaqiudaxue.model.home.column;

import java.util.List;

/** The courses of a column: /api/specialColumn/v3.0/specialColumnDetailCourseList. */
public class SpecialCoumnCourseModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * Separate from dataList; nothing here ties it to dataList.size().
         */
        private int courseCount;
        private String update;
        private List<CourseListBean> dataList;

        public int getCourseCount() { return courseCount; }
        public String getUpdate() { return update; }
        public List<CourseListBean> getDataList() { return dataList; }

        public static class CourseListBean {
            private int courseId;
            private String courseName;
            private String prefix;
            private int contentType;
            private int seeCount;
            /**
             * Progress is a string here, unlike the numeric schedule in LearnProgressModel.
             */
            private String schedule;
            private int tryAndSee;
            private boolean isSee;

            public int getCourseId() { return courseId; }
            public String getCourseName() { return courseName; }
            public String getPrefix() { return prefix; }
            public int getContentType() { return contentType; }
            public int getSeeCount() { return seeCount; }
            public String getSchedule() { return schedule; }
            public int getTryAndSee() { return tryAndSee; }
            /**
             * Named isIsSee because the usual is prefix is added to the field name isSee.
             */
            public boolean isIsSee() { return isSee; }
        }
    }
}
