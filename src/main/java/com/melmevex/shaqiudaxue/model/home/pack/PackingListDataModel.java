/*
 * Returns course packs as a flat list under data, each pack with id, title, intro text, picture,
 * video count and a double price.
 */
package com.melmevex.shaqiudaxue.model.home.pack;

import java.util.List;

/** Course packs: /api/packCourse/v3.0/list. */
public class PackingListDataModel {
    private int code;
    private String msg;
    /**
     * A list directly under data, unlike the column models that nest it in a DataBean; null if
     * absent.
     */
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String title;
        private String introduce;
        private String picUrl;
        private int videoCount;
        private double money;

        public int getId() { return id; }
        public String getTitle() { return title; }
        public String getIntroduce() { return introduce; }
        public String getPicUrl() { return picUrl; }
        public int getVideoCount() { return videoCount; }
        public double getMoney() { return money; }
    }
}
