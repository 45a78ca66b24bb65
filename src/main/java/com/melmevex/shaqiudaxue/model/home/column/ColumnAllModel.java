/*
 * Wraps a paged column listing: a status code and message around a data object that pairs a total
 * count with the current list of columns, each giving id, title, description, picture, course
 * count and price.
 */
package com.melmevex.shaqiudaxue.model.home.column;

import java.util.List;

/** All columns of a class: /api/specialColumn/v3.0/specialColumnList. */
public class ColumnAllModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * Not derived from list; nothing here keeps it equal to list.size().
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() { return total; }
        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private int id;
            private String title;
            private String description;
            private String listPicUrl;
            private int courseCount;
            /**
             * Held as a double, so sums of prices can show binary rounding, e.g. 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double money;

            public int getId() { return id; }
            public String getTitle() { return title; }
            public String getDescription() { return description; }
            public String getListPicUrl() { return listPicUrl; }
            public int getCourseCount() { return courseCount; }
            public double getMoney() { return money; }
        }
    }
}
