package com.melmevex.shaqiudaxue.model.home;

/**
 * Reply of /api/coupon/v2.7/homeBigCoupon: whether the home screen shows the big coupon, its picture
 * and what a tap on it does (type 2 with a QR code from sysConfig: the add-WeChat dialog).
 */
public class NewcomerModel {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }

    public String getMsg() { return msg; }

    public DataBean getData() { return data; }

    public static class DataBean {
        private boolean isShow;
        private String picUrl;
        private int type;

        public boolean isIsShow() { return isShow; }

        public String getPicUrl() { return picUrl; }

        public int getType() { return type; }
    }
}
