/*
 * Holds the learning record page as nested read-only beans: a code and message, then a DataBean
 * with the learning index, page pictures and a list of InfoListBean cards. Each card can hold a
 * ranking, study times, advice texts, a progress value, lists of recommended courses, recently
 * studied courses and per-category progress, and the same jump and share fields an advertising
 * slot has. Apart from the two ranking setters on a card, values come out only through getters.
 * Unset numbers read 0 or 0.0 and unset objects read null.
 */
package com.melmevex.shaqiudaxue.model;

import java.io.Serializable;
import java.util.List;

/**
 * The learning record page (/api/study/...): the learning index and its cards (cycle, progress, advice, recent courses).
 */
public class LearnModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    /**
     * Top of the page: the learning index in three forms, the page pictures, an instruction link,
     * the cards and a permission flag with its picture.
     */
    public static class DataBean {
        private String studyIndexWriter;
        /**
         * The index comes as an int here and as a double on the next line; a missing value reads 0
         * and 0.0 respectively.
         */
        private int studyIndexValue;
        private double studyIndex;
        private String backgroundPic;
        private String pic;
        private String instructionUrl;
        /**
         * Written with the outer name DataBean.InfoListBean, although InfoListBean is nested right
         * here; both name the same class.
         */
        private List<DataBean.InfoListBean> infoList;
        /**
         * permissionFlag is a String, not a boolean, so callers compare its text.
         */
        private String permissionFlag;
        private String permissionFlagNewPic;

        public String getStudyIndexWriter() { return studyIndexWriter; }
        public int getStudyIndexValue() { return studyIndexValue; }
        public double getStudyIndex() { return studyIndex; }
        public String getBackgroundPic() { return backgroundPic; }
        public String getPic() { return pic; }
        public String getInstructionUrl() { return instructionUrl; }
        public List<DataBean.InfoListBean> getInfoList() { return infoList; }
        public String getPermissionFlag() { return permissionFlag; }
        public String getPermissionFlagNewPic() { return permissionFlagNewPic; }

        /**
         * One card of the page. A single class serves every card, so the fields of all kinds sit
         * side by side and any one card may leave many of them unset (null, 0, 0.0).
         */
        public static class InfoListBean {
            private String modelType;
            /**
             * myRanking and myRankingEnable are the only card fields with setters, so they alone
             * can change after the card is built.
             */
            private MyRankingBean myRanking;
            /**
             * A boxed Boolean: it reads null when unset, and unboxing it into a boolean then
             * throws NullPointerException.
             */
            private Boolean myRankingEnable;
            private String iconPic;
            private String title;
            private String totalStudy;
            private String continuousStudy;
            private String todayStudy;
            private List<String> linearDate;
            private String apppaise;
            /**
             * The card's progress is a double here, while LatelyStudyBean keeps its schedule as a
             * String.
             */
            private double schedule;
            private String tagTitle;
            private String secondAprise;
            private List<RecommendCourseListBean> recommendCourseList;
            private List<LatelyStudyBean> latelyStudy;
            /**
             * Per-category progress; each entry gives a title and a double collegeSchedule.
             */
            private List<ClassifyJsonListBean> classifyJsonList;
            /**
             * From picUrl on, the card has the same jump and share fields as AdvertisingBean.
             */
            private String picUrl;
            private String type;
            private int linkId;
            private int contentType;
            private String subjectName;
            private String sendUrl;
            private int listShowType;
            private String shareTitle;
            private String shareContent;
            private String sharePic;
            private String shareType;
            private String sharePicUrl;

            public String getModelType() { return modelType; }
            public MyRankingBean getMyRanking() { return myRanking; }
            public void setMyRanking(MyRankingBean myRanking) { this.myRanking = myRanking; }
            public Boolean getMyRankingEnable() { return myRankingEnable; }
            public void setMyRankingEnable(Boolean myRankingEnable) { this.myRankingEnable = myRankingEnable; }
            public String getIconPic() { return iconPic; }
            public String getTitle() { return title; }
            public String getTotalStudy() { return totalStudy; }
            public String getContinuousStudy() { return continuousStudy; }
            public String getTodayStudy() { return todayStudy; }
            public List<String> getLinearDate() { return linearDate; }
            public String getApppaise() { return apppaise; }
            public double getSchedule() { return schedule; }
            public String getTagTitle() { return tagTitle; }
            public String getSecondAprise() { return secondAprise; }
            public List<RecommendCourseListBean> getRecommendCourseList() { return recommendCourseList; }
            public List<LatelyStudyBean> getLatelyStudy() { return latelyStudy; }
            public List<ClassifyJsonListBean> getClassifyJsonList() { return classifyJsonList; }
            public String getPicUrl() { return picUrl; }
            public String getType() { return type; }
            public int getLinkId() { return linkId; }
            public int getContentType() { return contentType; }
            public String getSubjectName() { return subjectName; }
            public String getSendUrl() { return sendUrl; }
            public int getListShowType() { return listShowType; }
            public String getShareTitle() { return shareTitle; }
            public String getShareContent() { return shareContent; }
            public String getSharePic() { return sharePic; }
            public String getShareType() { return shareType; }
            public String getSharePicUrl() { return sharePicUrl; }

            public static class MyRankingBean {
                /**
                 * The rank is ready-made text; no numeric rank is kept.
                 */
                private String rowNumDesc;

                public String getRowNumDesc() { return rowNumDesc; }
            }

            public static class ClassifyJsonListBean {
                private double collegeSchedule;
                private String title;

                public double getCollegeSchedule() { return collegeSchedule; }
                public String getTitle() { return title; }

                public static class ClassifyListBean {
                    private double schedule;
                    private String name;

                    public double getSchedule() { return schedule; }
                    public String getName() { return name; }
                }
            }

            /**
             * A recently studied course. Its schedule is text, so a caller must parse it before
             * comparing it or computing with it.
             */
            public static class LatelyStudyBean {
                private int id;
                private int contentType;
                private String courseName;
                private String speaker;
                private String speakerIntro;
                private String schedule;
                private String mainPicUrl3;

                public int getId() { return id; }
                public int getContentType() { return contentType; }
                public String getCourseName() { return courseName; }
                public String getSpeaker() { return speaker; }
                public String getSpeakerIntro() { return speakerIntro; }
                public String getSchedule() { return schedule; }
                public String getMainPicUrl3() { return mainPicUrl3; }
            }

            /**
             * A recommended course; second is an int and goCredential a primitive boolean that
             * reads false when unset.
             */
            public static class RecommendCourseListBean {
                private boolean goCredential;
                private int id;
                private int contentType;
                private String courseName;
                private String speaker;
                private String speakerIntro;
                private int second;
                private String mainPicUrl3;

                public boolean isGoCredential() { return goCredential; }
                public int getId() { return id; }
                public int getContentType() { return contentType; }
                public String getCourseName() { return courseName; }
                public String getSpeaker() { return speaker; }
                public String getSpeakerIntro() { return speakerIntro; }
                public int getSecond() { return second; }
                public String getMainPicUrl3() { return mainPicUrl3; }
            }
        }
    }
}
