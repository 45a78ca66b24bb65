package com.melmevex.shaqiudaxue.model.personal;

/**
 * The answer to the daily sign-in: the points it gave.
 */
public class CheckInModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int integral;

        public int getIntegral() { return integral; }
    }
}
