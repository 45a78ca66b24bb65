package com.melmevex.shaqiudaxue.model.personal;

/**
 * Whether points are waiting to be claimed (the red dot of the points entry).
 */
public class IntegralStateModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private boolean state;

        public boolean isState() { return state; }
    }
}
