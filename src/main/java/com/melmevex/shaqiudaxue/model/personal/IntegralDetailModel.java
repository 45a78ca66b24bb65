package com.melmevex.shaqiudaxue.model.personal;

import java.util.List;

/**
 * One page of the points history: what for, when, and how many points came or went.
 */
public class IntegralDetailModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String direction;
        private long createTime;
        private double integralChange;

        public String getDirection() { return direction; }
        public long getCreateTime() { return createTime; }
        public double getIntegralChange() { return integralChange; }
    }
}
