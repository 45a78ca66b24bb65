/*
 * Holds the hot search words as a list of id and name pairs in the reply's order; data is null
 * when the reply lacks it.
 */
package com.melmevex.shaqiudaxue.model.search;

import java.util.List;

/** Hot search words: /api/searchHotWords/v3.0/searchList. */
public class PopularSearchModel {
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
