/*
 * Holds a status code, a message and a list of coupon entries, each reduced to an int type and an
 * int skuId; fields keep Java defaults when the reply omits them.
 */
package com.melmevex.shaqiudaxue.model.details;

import java.io.Serializable;
import java.util.List;

/**
 * The coupons a new customer can use on a course (/api/coupon/v2.8/getUsableCouponCount).
 */
public class NewcomerCouponCountModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int type;
        private int skuId;

        public int getType() { return type; }
        public int getSkuId() { return skuId; }
    }
}
