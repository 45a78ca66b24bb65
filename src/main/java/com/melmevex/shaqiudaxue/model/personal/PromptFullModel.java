package com.melmevex.shaqiudaxue.model.personal;

/**
 * The tip line of the personal page (type FULL_INFO asks the user to complete the profile).
 */
public class PromptFullModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String type;
        private boolean show;
        private String title;

        public String getType() { return type; }
        public boolean getShow() { return show; }
        public String getTitle() { return title; }
    }
}
