/*
 * One row shape serves every collection type, so a row holds both course fields (courseId,
 * courseName, speaker) and other fields (pic, title, videoCount, digest); nothing here enforces
 * which set is filled for a given type.
 */
package com.melmevex.shaqiudaxue.model.personal;

import java.util.List;

/**
 * One page of the user's collections; type: 0 course, 1 pack, 2 certificate class, 4 column, 6 article.
 */
public class CollectionDataModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        /**
         * id and courseId are distinct fields; neither is derived from the other.
         */
        private int id;
        private int type;
        private int courseId;
        /**
         * contentType is separate from type; type selects the kind of item as the class comment
         * lists, while contentType is a further int not interpreted here.
         */
        private int contentType;
        private String courseName;
        private String smallPicUrl;
        private String speaker;
        private String speakerIntro;
        private String pic;
        private String title;
        private int videoCount;
        private String digest;

        public int getId() { return id; }
        public int getType() { return type; }
        public int getCourseId() { return courseId; }
        public int getContentType() { return contentType; }
        public String getCourseName() { return courseName; }
        public String getSmallPicUrl() { return smallPicUrl; }
        public String getSpeaker() { return speaker; }
        public String getSpeakerIntro() { return speakerIntro; }
        public String getPic() { return pic; }
        public String getTitle() { return title; }
        public int getVideoCount() { return videoCount; }
        public String getDigest() { return digest; }
    }
}
