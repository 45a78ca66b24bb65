/*
 * Holds a course's detail reply as nested read-only beans: a code and message, then a DataBean.
 * The DataBean gathers the course (CourseBean), its lessons (VideoListBean), a list of
 * DataListBean entries, related courses, one advertising slot, two lists of video ads, share data
 * and page switches. CourseBean with its nested beans, VideoListBean, JsonAdVideoBean and
 * LiveCourseChatsBean implement Serializable, so they can be written out on their own. Setters
 * appear only on VideoListBean.
 */
package com.melmevex.shaqiudaxue.model.details;

import java.io.Serializable;
import java.util.List;

/**
 * A course's detail (/api/course/v3.0/courseDetail): the course, its lessons (videoList), the
 * ads around the player, the share data and the related courses.
 */
public class DetailsDataModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    /**
     * Not Serializable itself, unlike CourseBean and VideoListBean. Java serialization of a whole
     * DataBean therefore throws NotSerializableException, while those two can be written on their
     * own.
     */
    public static class DataBean {
        private CourseBean course;
        private List<VideoListBean> videoList;
        /**
         * DataListBean and CourseAdertisingBean resolve to classes declared in DetailsDataModel
         * itself. They are siblings of DataBean, not members of it, and are named without a prefix
         * because all of them share the outer class.
         */
        private List<DataListBean> dataList;
        private List<LikeListBean> likeList;
        private CourseAdertisingBean courseAdertising;
        /**
         * Stop and end video ads share JsonAdVideoBean, so both lists are read through the same
         * jump and share fields.
         */
        private List<JsonAdVideoBean> jsonStopVideo;
        private List<JsonAdVideoBean> jsonEndVideo;
        private ShareDataBean shareData;
        /**
         * isCollect is a String, not a boolean, so callers compare its text.
         */
        private String isCollect;
        /**
         * customerType, barrageSwitch and promotionFlag are int switches that read 0 when absent.
         */
        private int customerType;
        private int barrageSwitch;
        private int promotionFlag;
        private String promotionPopPic;
        private String promotionSharePic;
        private String loginAdvertising;
        private String templateUrl;

        public CourseBean getCourse() { return course; }
        public List<VideoListBean> getVideoList() { return videoList; }
        public List<DataListBean> getDataList() { return dataList; }
        public List<LikeListBean> getLikeList() { return likeList; }
        public CourseAdertisingBean getCourseAdertising() { return courseAdertising; }
        public List<JsonAdVideoBean> getJsonStopVideo() { return jsonStopVideo; }
        public List<JsonAdVideoBean> getJsonEndVideo() { return jsonEndVideo; }
        public ShareDataBean getShareData() { return shareData; }
        public String getIsCollect() { return isCollect; }
        public int getCustomerType() { return customerType; }
        public int getBarrageSwitch() { return barrageSwitch; }
        public int getPromotionFlag() { return promotionFlag; }
        public String getPromotionPopPic() { return promotionPopPic; }
        public String getPromotionSharePic() { return promotionSharePic; }
        public String getLoginAdvertising() { return loginAdvertising; }
        public String getTemplateUrl() { return templateUrl; }

        /**
         * The course itself. It and every object type among its fields (ShareGiveCourseBean,
         * LiveCourseUrlsBean, LiveCourseChatsBean) implement Serializable, which Java
         * serialization needs for the whole object graph. A new field of a non-Serializable type
         * would make writing a CourseBean throw NotSerializableException. No serialVersionUID is
         * declared, so the default one follows the class shape and changes whenever fields change.
         */
        public static class CourseBean implements Serializable {
            private int id;
            private int contentType;
            private int showType;
            private String showTypeName;
            private String courseName;
            private String subTitle;
            private String courseIntro;
            private String speaker;
            private String speakerIntro;
            private String bigPicUrl;
            private String smallPicUrl;
            private String wxIcon;
            private String dataStationUrl;
            private String shareVideoUrl;
            private String share;
            /**
             * androidPrice, scribingPrice and grade are doubles that read 0.0 when absent.
             */
            private double androidPrice;
            private double scribingPrice;
            private double grade;
            private int rank;
            private int studyEndTime;
            private String vipType;
            private int seeCount;
            private int playSetting;
            private int shareSign;
            private int shareGiveCorseB;
            private ShareGiveCourseBean shareGiveCourse;
            /**
             * The getter for isSee is isIsSee(), built on the field name as it stands.
             */
            private boolean isSee;
            private boolean show;
            private boolean chatAdmin;
            private boolean showGiveButton;
            /**
             * addWx, getCourse and teacherAnswer are ints even though their getters start with is,
             * so callers compare them with a number rather than test them as booleans.
             */
            private int addWx;
            private int getCourse;
            private int teacherAnswer;
            /**
             * Held as a long, so values beyond int range fit.
             */
            private long liveBeginTime;
            private int liveStatus;
            private int livePageType;
            private String livePageData;
            /**
             * Live play addresses, one playUrl per entry.
             */
            private List<LiveCourseUrlsBean> liveCourseUrls;
            private List<LiveCourseChatsBean> liveCourseChats;

            public int getId() { return id; }
            public int getContentType() { return contentType; }
            public int getShowType() { return showType; }
            public String getShowTypeName() { return showTypeName; }
            public String getCourseName() { return courseName; }
            public String getSubTitle() { return subTitle; }
            public String getCourseIntro() { return courseIntro; }
            public String getSpeaker() { return speaker; }
            public String getSpeakerIntro() { return speakerIntro; }
            public String getBigPicUrl() { return bigPicUrl; }
            public String getSmallPicUrl() { return smallPicUrl; }
            public String getWxIcon() { return wxIcon; }
            public String getDataStationUrl() { return dataStationUrl; }
            public String getShareVideoUrl() { return shareVideoUrl; }
            public String getShare() { return share; }
            public double getAndroidPrice() { return androidPrice; }
            public double getScribingPrice() { return scribingPrice; }
            public double getGrade() { return grade; }
            public int getRank() { return rank; }
            public int getStudyEndTime() { return studyEndTime; }
            public String getVipType() { return vipType; }
            public int getSeeCount() { return seeCount; }
            public int getPlaySetting() { return playSetting; }
            public int getShareSign() { return shareSign; }
            public int getShareGiveCorseB() { return shareGiveCorseB; }
            public ShareGiveCourseBean getShareGiveCourse() { return shareGiveCourse; }
            public boolean isIsSee() { return isSee; }
            public boolean isShow() { return show; }
            public boolean isChatAdmin() { return chatAdmin; }
            public boolean isShowGiveButton() { return showGiveButton; }
            public int isAddWx() { return addWx; }
            public int isGetCourse() { return getCourse; }
            public int isTeacherAnswer() { return teacherAnswer; }
            public long getLiveBeginTime() { return liveBeginTime; }
            public int getLiveStatus() { return liveStatus; }
            public int getLivePageType() { return livePageType; }
            public String getLivePageData() { return livePageData; }
            public List<LiveCourseUrlsBean> getLiveCourseUrls() { return liveCourseUrls; }
            public List<LiveCourseChatsBean> getLiveCourseChats() { return liveCourseChats; }

            /**
             * Share texts and picture for giving the course away. It is Serializable so that
             * CourseBean, which holds it, stays serializable.
             */
            public static class ShareGiveCourseBean implements Serializable {
                private String shareUrl;
                private String sharePic;
                private String shareTitle;
                private String shareSubTitle;

                public String getShareUrl() { return shareUrl; }
                public String getSharePic() { return sharePic; }
                public String getShareTitle() { return shareTitle; }
                public String getShareSubTitle() { return shareSubTitle; }
            }

            /**
             * Serializable for the same reason as ShareGiveCourseBean.
             */
            public static class LiveCourseUrlsBean implements Serializable {
                private String playUrl;

                public String getPlayUrl() { return playUrl; }
            }
        }

        /**
         * One lesson. It is Serializable and holds only primitives and Strings, so it can be
         * written out on its own.
         */
        public static class VideoListBean implements Serializable {
            private int id;
            private int courseId;
            private String courseImgUrl;
            private String title;
            private String author;
            private String videoUrl;
            private String videoUrlSd;
            private String videoUrlLd;
            private String videoTime;
            private String videoSize;
            private String audioUrl;
            private String audioTime;
            private int audioSize;
            private long fileSize;
            private int duration;
            private long authValidTimestamp;
            private int trySeeSetting;
            private int trySeeSeconds;

            public int getId() { return id; }
            public int getCourseId() { return courseId; }
            /**
             * courseId, courseImgUrl and author are the only fields in this file with setters, so
             * a caller can fill them in on a lesson after it is read. Every other lesson field
             * keeps the value it was first given.
             */
            public void setCourseId(int courseId) { this.courseId = courseId; }
            public String getCourseImgUrl() { return courseImgUrl; }
            public void setCourseImgUrl(String courseImgUrl) { this.courseImgUrl = courseImgUrl; }
            public String getTitle() { return title; }
            public String getAuthor() { return author; }
            public void setAuthor(String author) { this.author = author; }
            /**
             * Three video addresses: videoUrl plus its Sd and Ld variants. A variant that is
             * absent reads null.
             */
            public String getVideoUrl() { return videoUrl; }
            public String getVideoUrlSd() { return videoUrlSd; }
            public String getVideoUrlLd() { return videoUrlLd; }
            public String getVideoTime() { return videoTime; }
            /**
             * Sizes come in three types: videoSize is a String, audioSize an int and fileSize a
             * long, so they cannot be compared without conversion. videoTime and audioTime are
             * text too, while duration is an int.
             */
            public String getVideoSize() { return videoSize; }
            public String getAudioUrl() { return audioUrl; }
            public String getAudioTime() { return audioTime; }
            public int getAudioSize() { return audioSize; }
            public long getFileSize() { return fileSize; }
            public int getDuration() { return duration; }
            /**
             * authValidTimestamp is a long, like liveBeginTime.
             */
            public long getAuthValidTimestamp() { return authValidTimestamp; }
            /**
             * trySeeSetting and trySeeSeconds are ints that read 0 when absent.
             */
            public int getTrySeeSetting() { return trySeeSetting; }
            public int getTrySeeSeconds() { return trySeeSeconds; }
        }

        /**
         * A related course: name, speaker, company and small picture. It is not Serializable,
         * unlike the lesson and course beans.
         */
        public static class LikeListBean {
            private String courseName;
            private String speaker;
            private String speakCompany;
            private String smallPicUrl;

            public String getCourseName() { return courseName; }
            public String getSpeaker() { return speaker; }
            public String getSpeakCompany() { return speakCompany; }
            public String getSmallPicUrl() { return smallPicUrl; }
        }

        /**
         * One video ad, used for both jsonStopVideo and jsonEndVideo. It carries the same jump and
         * share fields as CourseAdertisingBean plus an id, and it is Serializable while
         * CourseAdertisingBean is not.
         */
        public static class JsonAdVideoBean implements Serializable {
            private int id;
            private String type;
            private int linkId;
            private int contentType;
            private int listShowType;
            private String picUrl;
            private String title;
            private String subjectName;
            private String sendUrl;
            private String shareTitle;
            private String shareContent;
            private String sharePic;
            private String shareType;
            private String sharePicUrl;

            public int getId() { return id; }
            public String getType() { return type; }
            public int getLinkId() { return linkId; }
            public int getContentType() { return contentType; }
            public int getListShowType() { return listShowType; }
            public String getPicUrl() { return picUrl; }
            public String getTitle() { return title; }
            public String getSubjectName() { return subjectName; }
            public String getSendUrl() { return sendUrl; }
            public String getShareTitle() { return shareTitle; }
            public String getShareContent() { return shareContent; }
            public String getSharePic() { return sharePic; }
            public String getShareType() { return shareType; }
            public String getSharePicUrl() { return sharePicUrl; }
        }

        /**
         * A live chat entry with a String id and an int type. It is Serializable because
         * CourseBean holds a list of them.
         */
        public static class LiveCourseChatsBean implements Serializable {
            private String liveCourseChatId;
            private int type;

            public String getLiveCourseChatId() { return liveCourseChatId; }
            public int getType() { return type; }
        }

        /**
         * Sharer data: share picture, avatar and nickname. Not Serializable.
         */
        public static class ShareDataBean {
            private String sharePic;
            private String headIcon;
            private String nickName;

            public String getSharePic() { return sharePic; }
            public String getHeadIcon() { return headIcon; }
            public String getNickName() { return nickName; }
        }
    }

    /**
     * An entry of DataBean's dataList: a jump type, linkId and contentType with a course name and
     * picture. It is declared at the outer level, not inside DataBean.
     */
    public static class DataListBean {
        private String type;
        private int linkId;
        private int contentType;
        private String courseName;
        private String picUrl;

        public String getType() { return type; }
        public int getLinkId() { return linkId; }
        public int getContentType() { return contentType; }
        public String getCourseName() { return courseName; }
        public String getPicUrl() { return picUrl; }
    }

    /**
     * The single advertising slot read through DataBean's courseAdertising. It has the same jump
     * and share fields as JsonAdVideoBean except the id, and it is not Serializable.
     */
    public static class CourseAdertisingBean {
        private String type;
        private int linkId;
        private int contentType;
        private int listShowType;
        private String picUrl;
        private String title;
        private String subjectName;
        private String sendUrl;
        private String shareTitle;
        private String shareContent;
        private String sharePic;
        private String shareType;
        private String sharePicUrl;

        public String getType() { return type; }
        public int getLinkId() { return linkId; }
        public int getContentType() { return contentType; }
        public int getListShowType() { return listShowType; }
        public String getPicUrl() { return picUrl; }
        public String getTitle() { return title; }
        public String getSubjectName() { return subjectName; }
        public String getSendUrl() { return sendUrl; }
        public String getShareTitle() { return shareTitle; }
        public String getShareContent() { return shareContent; }
        public String getSharePic() { return sharePic; }
        public String getShareType() { return shareType; }
        public String getSharePicUrl() { return sharePicUrl; }
    }
}
