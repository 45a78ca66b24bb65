/*
 * Returns one page of the catalogue: a list of subject cards, a list of content entries whose
 * fields cover both courses and company and job details, one small picture for the whole page and
 * a short hot list. Every field of a hot entry also exists with the same name and type on a
 * content entry, so both can be shown from the same six getters, though the two classes share no
 * supertype.
 */
package com.melmevex.shaqiudaxue.model.home;

import java.io.Serializable;
import java.util.List;

/**
 * The course lists of the catalogue and search (/api/home/.../all): subjects, courses and hot
 * courses.
 */
public class HomeAllDataModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * Written as DataBean.SubjectListBean and DataBean.ListBean, these name the same nested
         * classes the bare names would inside DataBean.
         */
        private List<DataBean.SubjectListBean> subjectList;
        private List<DataBean.ListBean> list;
        /**
         * smallPic is one address for the whole page; each content entry carries its own
         * smallPicUrl and bigPicUrl.
         */
        private String smallPic;
        private List<HotListBean> hotList;

        public List<DataBean.SubjectListBean> getSubjectList() { return subjectList; }
        public List<DataBean.ListBean> getList() { return list; }
        public String getSmallPic() { return smallPic; }
        public List<HotListBean> getHotList() { return hotList; }

        public static class SubjectListBean {
            private String columnName;
            private int id;
            private String mainPicUrl;
            private String title;
            private String description;
            /**
             * money is a double, so prices are held in binary floating point; 0.1 + 0.2 gives
             * 0.30000000000000004, which matters when amounts are summed or compared with ==.
             */
            private double money;
            private int courseCount;
            private String bigPicUrl;

            public String getColumnName() { return columnName; }
            public int getId() { return id; }
            public String getMainPicUrl() { return mainPicUrl; }
            public String getTitle() { return title; }
            public String getDescription() { return description; }
            public double getMoney() { return money; }
            public int getCourseCount() { return courseCount; }
            public String getBigPicUrl() { return bigPicUrl; }
        }

        /**
         * One entry type carries course fields (speaker, courseName, videoTime) next to company
         * fields (companyName, jobTitle, remuneration) and both an int contentType and a String
         * type; this class does not say which fields a given entry fills.
         */
        public static class ListBean {
            private int id;
            private int contentType;
            private String type;
            private String companyStage;
            private String companyScale;
            private String companyIndustry;
            private String city;
            private String area;
            private String yearsOfWorking;
            private String educationBackground;
            private String jobTitle;
            private String remuneration;
            private String companyName;
            private String companyPicUrl;
            private String label;
            /**
             * publishTime and createTime are longs, unlike the String createTime of ArticleModel,
             * so any date text for them must be formatted from the number.
             */
            private long publishTime;
            private String speaker;
            private String speakerIntro;
            private String courseName;
            private String bigPicUrl;
            /**
             * videoTime is a String, so it arrives as text and is not summed or compared as a
             * number here.
             */
            private String videoTime;
            private String smallPicUrl;
            private int liveStatus;
            private String subTitle;
            private String speakCompany;
            private long createTime;

            public int getId() { return id; }
            public int getContentType() { return contentType; }
            public String getType() { return type; }
            public String getCompanyStage() { return companyStage; }
            public String getCompanyScale() { return companyScale; }
            public String getCompanyIndustry() { return companyIndustry; }
            public String getCity() { return city; }
            public String getArea() { return area; }
            public String getYearsOfWorking() { return yearsOfWorking; }
            public String getEducationBackground() { return educationBackground; }
            public String getJobTitle() { return jobTitle; }
            public String getRemuneration() { return remuneration; }
            public String getCompanyName() { return companyName; }
            public String getCompanyPicUrl() { return companyPicUrl; }
            public String getLabel() { return label; }
            public long getPublishTime() { return publishTime; }
            public String getSpeaker() { return speaker; }
            public String getSpeakerIntro() { return speakerIntro; }
            public String getCourseName() { return courseName; }
            public String getBigPicUrl() { return bigPicUrl; }
            public String getVideoTime() { return videoTime; }
            public String getSmallPicUrl() { return smallPicUrl; }
            public int getLiveStatus() { return liveStatus; }
            public String getSubTitle() { return subTitle; }
            public String getSpeakCompany() { return speakCompany; }
            public long getCreateTime() { return createTime; }
        }

        public static class HotListBean {
            private int id;
            private int contentType;
            private String courseName;
            private String videoTime;
            private String speaker;
            private String smallPicUrl;

            public int getId() { return id; }
            public int getContentType() { return contentType; }
            public String getCourseName() { return courseName; }
            public String getVideoTime() { return videoTime; }
            public String getSpeaker() { return speaker; }
            public String getSmallPicUrl() { return smallPicUrl; }
        }
    }
}
