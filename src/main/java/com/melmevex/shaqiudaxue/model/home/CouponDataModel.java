/*
 * Carries whether the home coupon entry is shown, its picture address and an int type; an absent
 * isShow stays false, so isIsShow() then returns false.
 */
package com.melmevex.shaqiudaxue.model.home;

/** The home coupon entry: /api/coupon/v2.7/homeCoupon. */
public class CouponDataModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private boolean isShow;
        private String couponPicUrl;
        private int type;

        public boolean isIsShow() { return isShow; }
        public String getCouponPicUrl() { return couponPicUrl; }
        public int getType() { return type; }
    }
}
