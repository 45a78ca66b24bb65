/*
 * Holds a list of column titles, each with an id, a columnName and a bigPicUrl. columnName and
 * bigPicUrl share one declaration but are separate String fields, each null when its key is
 * absent.
 */
package com.melmevex.shaqiudaxue.model.subject;

import java.util.List;

/** A page of the column titles of a catalogue tab: /api/columnTitle/v2.5/list. */
public class SubjectDataModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String columnName, bigPicUrl;

        public int getId() { return id; }
        public String getColumnName() { return columnName; }
        public String getBigPicUrl() { return bigPicUrl; }
    }
}
