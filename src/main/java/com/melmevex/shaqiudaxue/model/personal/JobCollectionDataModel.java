/*
 * Holds collected job posts as a flat list; each row carries two int ids and the post's title,
 * pay, place, requirements, label, company and time, all as text.
 */
package com.melmevex.shaqiudaxue.model.personal;

import java.util.List;

/** Collected job posts: /api/collect/v3.0/list (courseType of job posts). */
public class JobCollectionDataModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        /**
         * id and linkId are separate ints; neither is derived from the other.
         */
        private int linkId;
        private String jobTitle;
        /**
         * Pay, education and years of work are strings, so ranges arrive as text and are not
         * parsed here.
         */
        private String remuneration;
        private String city;
        private String area;
        private String educationBackground;
        private String yearsOfWorking;
        private String label;
        private String companyName;
        private String companyPicUrl;
        /**
         * A string here, unlike the long times in other models such as CommentMsgModel.
         */
        private String createTime;

        public int getId() { return id; }
        public int getLinkId() { return linkId; }
        public String getJobTitle() { return jobTitle; }
        public String getRemuneration() { return remuneration; }
        public String getCity() { return city; }
        public String getArea() { return area; }
        public String getEducationBackground() { return educationBackground; }
        public String getYearsOfWorking() { return yearsOfWorking; }
        public String getLabel() { return label; }
        public String getCompanyName() { return companyName; }
        public String getCompanyPicUrl() { return companyPicUrl; }
        public String getCreateTime() { return createTime; }
    }
}
