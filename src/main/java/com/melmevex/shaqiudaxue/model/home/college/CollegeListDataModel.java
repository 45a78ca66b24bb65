/*
 * Holds a response of a status code, a message and a list of rows, each row an integer id and a
 * picture address.
 */
package com.melmevex.shaqiudaxue.model.home.college;

import java.util.List;

/** A college list row. */
public class CollegeListDataModel {
    private int code;
    private String msg;
    /**
     * Stays null when nothing fills it, so check before iterating.
     */
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String bigPicUrl;

        public int getId() { return id; }
        public String getBigPicUrl() { return bigPicUrl; }
    }
}
