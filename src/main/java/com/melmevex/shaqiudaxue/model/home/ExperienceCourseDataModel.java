/*
 * Returns a plain list of courses under data, each with id, contentType, speaker, speaker
 * introduction, course name and a large picture address.
 */
package com.melmevex.shaqiudaxue.model.home;

import java.io.Serializable;
import java.util.List;

/**
 * The courses a customer may try for free.
 */
public class ExperienceCourseDataModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        /**
         * id and contentType are ints, so an entry without them reads 0; callers cannot tell a
         * missing value from an explicit 0 through this bean.
         */
        private int id;
        private int contentType;
        private String speaker;
        private String speakerIntro;
        private String courseName;
        private String bigPicUrl;

        public int getId() { return id; }
        public int getContentType() { return contentType; }
        public String getSpeaker() { return speaker; }
        public String getSpeakerIntro() { return speakerIntro; }
        public String getCourseName() { return courseName; }
        public String getBigPicUrl() { return bigPicUrl; }
    }
}
