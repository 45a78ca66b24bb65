/*
 * Holds one page of orders as a list under data. Each DataBean is a flat record that mixes the
 * product's identity (productType, courseId, contentType, specialColumnType), its payment
 * (orderId, payTime, payType and the amounts) and the page and share fields of web content. The
 * record has fields for every product type, so for a given order many of them stay unset: null for
 * strings, 0 or 0.0 for numbers and false for mail. There are no setters, so the values are only
 * what the reply filled in.
 */
package com.melmevex.shaqiudaxue.model.personal;

import java.util.List;

/**
 * One page of the user's orders (productType tells a course, pack, column, trial class, mall product…).
 */
public class OrderDataModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private boolean mail;
        private int productType;
        private String speaker;
        private String courseName;
        private int courseCount;
        private int courseId;
        private int contentType;
        private int isShowView;
        private int specialColumnType;
        private int isSee;
        private String orderId;
        private String payTime;
        private String payType;
        /**
         * Amounts are doubles, so arithmetic on them rounds in binary; for example 0.1 + 0.2 gives
         * 0.30000000000000004, so sums need formatting before they are shown.
         */
        private double payNum;
        private double payBCount;
        private double saleMoney;
        private int webSwitch;
        private String title;
        private String sendUrl;
        private String shareTitle;
        private String shareContent;
        private String sharePic;

        public boolean isMail() { return mail; }
        public int getProductType() { return productType; }
        public String getSpeaker() { return speaker; }
        public String getCourseName() { return courseName; }
        public int getCourseCount() { return courseCount; }
        public int getCourseId() { return courseId; }
        public int getContentType() { return contentType; }
        public int getIsShowView() { return isShowView; }
        public int getSpecialColumnType() { return specialColumnType; }
        public int getIsSee() { return isSee; }
        public String getOrderId() { return orderId; }
        public String getPayTime() { return payTime; }
        public String getPayType() { return payType; }
        public double getPayNum() { return payNum; }
        public double getPayBCount() { return payBCount; }
        public double getSaleMoney() { return saleMoney; }
        public int getWebSwitch() { return webSwitch; }
        public String getTitle() { return title; }
        public String getSendUrl() { return sendUrl; }
        public String getShareTitle() { return shareTitle; }
        public String getShareContent() { return shareContent; }
        public String getSharePic() { return sharePic; }
    }
}
