package com.melmevex.shaqiudaxue.model.home;

/**
 * Reply of /api/privacyAgreement/v3.0/privacyAgreement: the current version of the privacy
 * agreement; a user who agreed to an older one is asked again.
 */
public class PrivacyVersion {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }

    public String getMsg() { return msg; }

    public DataBean getData() { return data; }

    public static class DataBean {
        private int version;

        public int getVersion() { return version; }
    }
}
