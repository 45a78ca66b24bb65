package com.melmevex.shaqiudaxue.model.personal;

import java.util.List;

/** The courses a user watched lately, newest first: /api/customerTrack/v3.0/latelyStudy. */
public class CourseRecordModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    /** One watched course: the episode reached (rank, zero-based) and the seconds watched of its length. */
    public static class DataBean {
        private int id, rank, courseCount, customerSeeCourseType;
        private long sumSeconds, studyEndTime;
        private String courseName, studyText, wxIcon;

        public int getId() { return id; }
        public String getCourseName() { return courseName; }
        public int getRank() { return rank; }
        public String getStudyText() { return studyText; }
        public int getCourseCount() { return courseCount; }
        public long getSumSeconds() { return sumSeconds; }
        public long getStudyEndTime() { return studyEndTime; }
        public String getWxIcon() { return wxIcon; }
        public int getCustomerSeeCourseType() { return customerSeeCourseType; }
    }
}
