/*
 * Carries code, msg and a list of question entries, each pairing an int id with a title string; a
 * reply without the list leaves data null rather than empty.
 */
package com.melmevex.shaqiudaxue.model.helpback;

import java.util.List;

/**
 * The FAQ list: each question's id and its title (HTML).
 */
public class CommonQuesModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String title;

        public int getId() { return id; }
        public String getTitle() { return title; }
    }
}
