/*
 * Returns a list of tags under data, each an int id with a name; a reply without data leaves it
 * null rather than an empty list.
 */
package com.melmevex.shaqiudaxue.model.home;

import java.util.List;

/** The top tags of the home and catalogue tabs: /api/home/v3.0/topTag. */
public class HomeChannelModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String name;

        public int getId() { return id; }
        public String getName() { return name; }
    }
}
