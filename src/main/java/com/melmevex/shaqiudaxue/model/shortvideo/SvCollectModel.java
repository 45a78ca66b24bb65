/*
 * Holds one page of favourited short videos: data.list gives the items and data.hasNextPage tells
 * whether more pages follow.
 */
package com.melmevex.shaqiudaxue.model.shortvideo;

import java.util.List;

/**
 * The reply of the short-video favourite list: one page of favourited videos.
 */
public class SvCollectModel {
    private int code;
    private String msg;
    private Data data;

    public int getCode() { return code; }

    public String getMsg() { return msg; }

    public Data getData() { return data; }

    public static class Data {
        /**
         * This is a boxed Boolean, so it is null when the reply leaves it out; unboxing it in an
         * if then throws NullPointerException, so compare it with Boolean.TRUE.
         */
        private Boolean hasNextPage;
        private List<Video> list;

        public Boolean getHasNextPage() { return hasNextPage; }

        public List<Video> getList() { return list; }

        public static class Video {
            private long id;
            private String title;
            private String tag;
            private String favoriteCoverUrl;

            public long getId() { return id; }

            public String getTitle() { return title; }

            public String getTag() { return tag; }

            public String getFavoriteCoverUrl() { return favoriteCoverUrl; }
        }
    }
}
