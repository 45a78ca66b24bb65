/*
 * Holds the minimal-mode video page as nested read-only beans: a code and message, then a DataBean
 * with the page title, logo and a list of ListBean videos. Each video has an id, title, picture, a
 * play URL and its length as text.
 */
package com.melmevex.shaqiudaxue.model;

import java.util.List;

/**
 * Reply of /api/minModeVideo/v4.0/list: the minimal-mode page (title, logo) and its videos.
 */
public class MainTryModel {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }

    public String getMsg() { return msg; }

    public DataBean getData() { return data; }

    public static class DataBean {
        private String title;
        private String logo;
        private List<ListBean> list;

        public String getTitle() { return title; }

        public String getLogo() { return logo; }

        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private int id;
            private String title;
            private String pic;
            /**
             * videoTime is a String, so a duration must be parsed before any arithmetic.
             */
            private String videoTime;
            private String videoUrl;

            public int getId() { return id; }

            public String getTitle() { return title; }

            public String getPic() { return pic; }

            public String getVideoTime() { return videoTime; }

            public String getVideoUrl() { return videoUrl; }
        }
    }
}
