/*
 * Reply for the membership expiry reminder: a code, and data with an isShow flag, read through
 * isIsShow, next to the remindDesc text; msg is kept but has no getter.
 */
package com.melmevex.shaqiudaxue.model.personal;

/**
 * The membership expiry reminder.
 */
public class MemberExpireModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private boolean isShow;
        private String remindDesc;

        public boolean isIsShow() { return isShow; }
        public String getRemindDesc() { return remindDesc; }
    }
}
