/*
 * Read-only reply for a certificate class or column page. Its DataBean holds header fields, a
 * collect flag, exam count and price, two TestHistoryBean records (testHistory and
 * simulateTestHistory), and a list of CourseBean entries. TestHistoryBean reuses ExamResultModel's
 * CredentialBean for the certificate, and CourseBean reuses DetailsDataModel's video bean.
 * CourseBean is the only type here with setters, for vipType and lastStudy, so those two can be
 * changed on an existing instance while everything else is read-only.
 */
package com.melmevex.shaqiudaxue.model.home.certificate;

import java.io.Serializable;
import com.melmevex.shaqiudaxue.model.details.DetailsDataModel;

import java.util.List;

/**
 * A certificate class or column (/api/prefecture/...): its header data, exam state and history,
 * and the course list.
 */
public class CertificateClassModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private boolean see;
        /**
         * Either history record stays null when that record is not filled, so check it before
         * reading it.
         */
        private TestHistoryBean testHistory;
        private int type;
        private int shareSign;
        private String pic;
        private String firstTitle;
        private boolean collect;
        /**
         * Same type as testHistory, kept in a separate field.
         */
        private TestHistoryBean simulateTestHistory;
        private int examCount;
        private String makeUpTitle;
        /**
         * examCount, makeUpTitle and examPrice also appear, with the same types, in
         * ExamResultModel.DataBean.
         */
        private double examPrice;
        private String shareWeb;
        private String secondTitle;
        private String templateUrl;
        private String prefix;
        /**
         * Written as DataBean.CourseBean inside DataBean itself, which names the same nested class
         * as a plain CourseBean.
         */
        private List<DataBean.CourseBean> course;
        private int index;
        private String rightsPic;

        public boolean isSee() { return see; }
        public TestHistoryBean getTestHistory() { return testHistory; }
        public int getType() { return type; }
        public int getShareSign() { return shareSign; }
        public String getPic() { return pic; }
        public String getFirstTitle() { return firstTitle; }
        public boolean isCollect() { return collect; }
        public TestHistoryBean getSimulateTestHistory() { return simulateTestHistory; }
        public int getExamCount() { return examCount; }
        public String getMakeUpTitle() { return makeUpTitle; }
        public double getExamPrice() { return examPrice; }
        public String getShareWeb() { return shareWeb; }
        public String getSecondTitle() { return secondTitle; }
        public String getTemplateUrl() { return templateUrl; }
        public String getPrefix() { return prefix; }
        public List<DataBean.CourseBean> getCourse() { return course; }
        public int getIndex() { return index; }
        public String getRightsPic() { return rightsPic; }

        /**
         * Has the same first twelve fields as ExamResultModel.DataBean plus credential, but not
         * its examCount, makeUpTitle and examPrice, and it has no setters.
         */
        public static class TestHistoryBean {
            private int examPaperId;
            private int customerId;
            private int type;
            private String linkName;
            private String testName;
            private String tempNumber;
            private int totalTest;
            private int totalPoints;
            /**
             * The field is called getScore, so its getter reads getGetScore.
             */
            private int getScore;
            private int astrict;
            private int bingoTest;
            private String createTime;
            /**
             * Typed as ExamResultModel's CredentialBean, which is Serializable, although
             * TestHistoryBean itself is not.
             */
            private ExamResultModel.DataBean.CredentialBean credential;

            public int getExamPaperId() { return examPaperId; }
            public int getCustomerId() { return customerId; }
            public int getType() { return type; }
            public String getLinkName() { return linkName; }
            public String getTestName() { return testName; }
            public String getTempNumber() { return tempNumber; }
            public int getTotalTest() { return totalTest; }
            public int getTotalPoints() { return totalPoints; }
            public int getGetScore() { return getScore; }
            public int getAstrict() { return astrict; }
            public int getBingoTest() { return bingoTest; }
            public String getCreateTime() { return createTime; }
            public ExamResultModel.DataBean.CredentialBean getCredential() { return credential; }
        }

        /**
         * Course entry in the page's list; it does not implement Serializable.
         */
        public static class CourseBean {
            private String courseName;
            private String smallPicUrl;
            private List<DetailsDataModel.DataBean.VideoListBean> videoList;
            private String vipType;
            /**
             * lastStudy and vipType are the two fields with setters, so an entry already in the
             * list can be updated in place, for example to mark one course as last studied.
             */
            private boolean lastStudy;
            private int id;
            private int contentType;
            private String speaker;
            private String speakerIntro;
            private String schedule;
            private int type;
            private String wxIcon;

            public String getCourseName() { return courseName; }
            public String getSmallPicUrl() { return smallPicUrl; }
            /**
             * Element type is DetailsDataModel.DataBean.VideoListBean, so changes to that class
             * change what this list holds.
             */
            public List<DetailsDataModel.DataBean.VideoListBean> getVideoList() { return videoList; }
            public String getVipType() { return vipType; }
            public void setVipType(String vipType) { this.vipType = vipType; }
            public boolean isLastStudy() { return lastStudy; }
            public void setLastStudy(boolean lastStudy) { this.lastStudy = lastStudy; }
            public int getId() { return id; }
            public int getContentType() { return contentType; }
            public String getSpeaker() { return speaker; }
            public String getSpeakerIntro() { return speakerIntro; }
            public String getSchedule() { return schedule; }
            public int getType() { return type; }
            public String getWxIcon() { return wxIcon; }
        }
    }
}
