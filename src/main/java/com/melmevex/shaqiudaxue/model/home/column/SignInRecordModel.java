/*
 * Returns the days signed in within a column as a list of records, each an id and a creation time
 * kept as text.
 */
package com.melmevex.shaqiudaxue.model.home.column;

import java.util.List;

/** My sign-in days in a column: /api/specialColumn/v4.0/getSignRecords. */
public class SignInRecordModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        /**
         * Kept as a string, so any date parsing is up to the caller.
         */
        private String createTime;

        public int getId() { return id; }
        public String getCreateTime() { return createTime; }
    }
}
