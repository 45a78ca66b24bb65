/*
 * Holds the list of sections of one classify. Each DataBean carries a title, its showType, the
 * jump fields (jump_type, linkId, contentType, subjectName, sendUrl, listShowType) with share
 * data, and courseList. Each CourseListBean in that list carries course details plus its own jump
 * and share fields, so a section and each of its items can lead to different places. Nothing in
 * code sets these fields, so missing keys stay null or 0.
 */
package com.melmevex.shaqiudaxue.model.system;

import java.util.List;

/** The sections of one catalogue classify: /api/classify/v3.0/detail. */
public class ContentModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    /**
     * One section: a title and its courses. showType is the ContentAdapter row type its courses take (0: the
     * classify's own presentation); a section with a pic is an ad image that jumps by jump_type.
     */
    public static class DataBean {
        /**
         * The only public field, read directly because it has no getter; any code can also assign
         * it.
         */
        public String pic;
        private String title, jump_type, subjectName, sendUrl, shareTitle, shareContent, sharePic, shareType, sharePicUrl;
        /**
         * showType is 0 when the reply omits it, which selects the classify's own presentation.
         */
        private int showType, linkId, contentType, listShowType;
        /**
         * courseList is null when the reply omits it, so a section without courses needs a null
         * check before iterating.
         */
        private List<CourseListBean> courseList;

        public String getTitle() { return title; }
        public int getShowType() { return showType; }
        public String getJump_type() { return jump_type; }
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
        public List<CourseListBean> getCourseList() { return courseList; }

        /** A course, or (in ad sections) a banner that jumps by type. */
        public static class CourseListBean {
            /**
             * Each comma-separated declaration creates its own field; speaker, schedule and the
             * other strings are null when absent, and the ints are 0.
             */
            private int id, contentType, linkId, listShowType;
            private String courseName, speaker, speakerIntro, smallPicUrl, wxIcon, schedule, picUrl, type, subjectName,
                    title, sendUrl, shareTitle, shareContent, sharePic, shareType, sharePicUrl;

            public int getId() { return id; }
            public int getContentType() { return contentType; }
            public String getCourseName() { return courseName; }
            public String getSpeaker() { return speaker; }
            public String getSpeakerIntro() { return speakerIntro; }
            public String getSmallPicUrl() { return smallPicUrl; }
            public String getWxIcon() { return wxIcon; }
            public String getSchedule() { return schedule; }
            public String getPicUrl() { return picUrl; }
            public String getType() { return type; }
            public int getLinkId() { return linkId; }
            public String getSubjectName() { return subjectName; }
            public String getTitle() { return title; }
            public String getSendUrl() { return sendUrl; }
            public int getListShowType() { return listShowType; }
            public String getShareTitle() { return shareTitle; }
            public String getShareContent() { return shareContent; }
            public String getSharePic() { return sharePic; }
            public String getShareType() { return shareType; }
            public String getSharePicUrl() { return sharePicUrl; }
        }
    }
}
