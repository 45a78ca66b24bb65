/*
 * Wraps a single answer object under data next to code and msg; with no setters or constructor,
 * the fields stay null or zero unless filled reflectively.
 */
package com.melmevex.shaqiudaxue.model.helpback;

/**
 * One FAQ answer: its title and content (HTML).
 */
public class CommQuesDeModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String title;
        private String content;

        public String getTitle() { return title; }
        public String getContent() { return content; }
    }
}
