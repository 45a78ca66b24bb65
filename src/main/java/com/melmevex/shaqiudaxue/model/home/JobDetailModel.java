/*
 * Read-only holder for one job-post reply: a status code and message at the top, and a DataBean
 * with the post's text fields, company details, several URLs and two flags. Nothing in the class
 * assigns any field, so each keeps its Java default (0, null or false) unless it is filled from
 * outside.
 */
package com.melmevex.shaqiudaxue.model.home;


/** A job post: /api/position/v3.0/detail. */
public class JobDetailModel {
    private int code;
    private String msg;
    /**
     * Stays null if the reply carries no data object, so check it before reading any DataBean
     * field.
     */
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    /**
     * Implements Serializable, so every field it holds must stay serializable; today each one is
     * an int, a String or a boolean.
     */
    public static class DataBean implements java.io.Serializable {
        private int id;
        private String jobTitle;
        /**
         * Pay is kept as text, not a number, so no numeric parsing or arithmetic happens on it
         * here.
         */
        private String remuneration;
        private String city;
        private String area;
        private String educationBackground;
        private String yearsOfWorking;
        private String label;
        private String companyName;
        private String companyPicUrl;
        private String companyIndustry;
        private String companyScale;
        private String companyStage;
        private String companyWebUrl;
        private String descriptionWebUrl;
        private String sendUrl;
        private String shareTitle;
        private String shareContent;
        /**
         * Both flags default to false, so a reply without them reads as not collected and with no
         * apply record.
         */
        private boolean collect;
        private boolean applyRecord;

        public int getId() { return id; }
        public String getJobTitle() { return jobTitle; }
        public String getRemuneration() { return remuneration; }
        public String getCity() { return city; }
        public String getArea() { return area; }
        public String getEducationBackground() { return educationBackground; }
        public String getYearsOfWorking() { return yearsOfWorking; }
        public String getLabel() { return label; }
        public String getCompanyName() { return companyName; }
        public String getCompanyPicUrl() { return companyPicUrl; }
        public String getCompanyIndustry() { return companyIndustry; }
        public String getCompanyScale() { return companyScale; }
        public String getCompanyStage() { return companyStage; }
        public String getCompanyWebUrl() { return companyWebUrl; }
        public String getDescriptionWebUrl() { return descriptionWebUrl; }
        public String getSendUrl() { return sendUrl; }
        public String getShareTitle() { return shareTitle; }
        public String getShareContent() { return shareContent; }
        public boolean isCollect() { return collect; }
        public boolean isApplyRecord() { return applyRecord; }
    }
}
