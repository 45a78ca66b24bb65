/*
 * Holds the reply to creating a WeChat Pay order: response.list gives the order ids and prices
 * made, and response.cont carries the fields a WeChat Pay request is built from. The cont values
 * are covered by sign, so they are passed on as received; changing any one of them makes the
 * signature stop matching.
 */
package com.melmevex.shaqiudaxue.model.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A WeChat Pay order: the order made and the parameters WeChat needs to pay it.
 */
public class WeChatPayPreModel {
    private int code;
    private String msg;
    private ResponseBean response;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public ResponseBean getResponse() { return response; }

    public static class ResponseBean {
        private List<ListBean> list;
        private ContBean cont;

        public List<ListBean> getList() { return list; }
        public ContBean getCont() { return cont; }

        public static class ListBean {
            private String orderId;
            private double price;

            public String getOrderId() { return orderId; }
            public double getPrice() { return price; }
        }

        public static class ContBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * The key is package, a Java keyword, so the field is named packageX and Gson maps it
             * through this annotation; without the annotation, packageX stays null.
             */
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            private String timestamp;
            private String sign;

            public String getAppid() { return appid; }
            public String getPartnerid() { return partnerid; }
            public String getPrepayid() { return prepayid; }
            public String getPackageX() { return packageX; }
            public String getNoncestr() { return noncestr; }
            public String getTimestamp() { return timestamp; }
            public String getSign() { return sign; }
        }
    }
}
