/*
 * Holds a code, message and payload carrying one int isShow.
 */
package com.melmevex.shaqiudaxue.model.personal;

public class AccountTipModel {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {
        public int isShow;
    }
}
