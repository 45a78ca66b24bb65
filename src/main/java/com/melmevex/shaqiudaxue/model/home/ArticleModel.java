/*
 * Returns one page of articles: a total count and a list of entries with id, title, source and a
 * creation time kept as text.
 */
package com.melmevex.shaqiudaxue.model.home;

import java.util.List;

/** Article list pages: /api/article/v3.0/list. */
public class ArticleModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * total is stored apart from list and nothing here ties it to list.size(); with both
         * absent, total reads 0 and list is null.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() { return total; }
        public List<ListBean> getList() { return list; }

        public static class ListBean {
            private int id;
            private String title;
            private String source;
            private String createTime;

            public int getId() { return id; }
            public String getTitle() { return title; }
            public String getSource() { return source; }
            public String getCreateTime() { return createTime; }
        }
    }
}
