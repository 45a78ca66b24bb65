/*
 * Read-only reply with a status code, a message and a DataBean of login settings: two int flags, a
 * type, a data URL and a background icon URL.
 */
package com.melmevex.shaqiudaxue.model.home;

public class LoginInfoModel {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }

    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * goLogin and noQuit are int flags (1 = on), stored as they come under home_show_loge_in*.
         */
        private int goLogin;
        private int noQuit;
        /**
         * type and both flags read 0 when they are unset.
         */
        private int type;
        /**
         * Both URLs stay null if they are absent, so check them before use.
         */
        private String dataUrl;
        private String loginBackgroundIconUrl;

        public int getGoLogin() { return goLogin; }

        public int getNoQuit() { return noQuit; }

        public int getType() { return type; }

        public String getDataUrl() { return dataUrl; }

        public String getLoginBackgroundIconUrl() { return loginBackgroundIconUrl; }
    }
}
