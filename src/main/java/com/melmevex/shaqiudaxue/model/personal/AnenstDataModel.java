/*
 * Holds the about-us response: contacts, a description, an icon and two page addresses; it exposes
 * no getter for msg, so only code and data can be read.
 */
package com.melmevex.shaqiudaxue.model.personal;

/**
 * The "about us" data: contacts, introduction, logo and the agreement pages.
 */
public class AnenstDataModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String mail;
        private String WX;
        private String business;
        private String description;
        private String icon;
        /**
         * Both h5 and privacyPolicy are kept as raw strings, with no check here that they form
         * valid addresses.
         */
        private String h5;
        private String privacyPolicy;

        public String getMail() { return mail; }
        public String getWX() { return WX; }
        public String getBusiness() { return business; }
        public String getDescription() { return description; }
        public String getIcon() { return icon; }
        public String getH5() { return h5; }
        public String getPrivacyPolicy() { return privacyPolicy; }
    }
}
