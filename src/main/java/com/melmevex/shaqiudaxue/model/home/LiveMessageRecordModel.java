/*
 * Read-only page of chat messages, each with the sender's id, name and head icon plus text content
 * and an image URL.
 */
package com.melmevex.shaqiudaxue.model.home;

import java.util.List;

/**
 * One page of a live chat room's record (/api/course/v2.7/getLiveCourseChantRecord).
 */
public class LiveMessageRecordModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int customerId;
        private String customerName;
        private String headIcon;
        /**
         * content and imgUrl are separate fields, and each one stays null if it is not filled.
         */
        private String content;
        private String imgUrl;

        public int getCustomerId() { return customerId; }
        public String getCustomerName() { return customerName; }
        public String getHeadIcon() { return headIcon; }
        public String getContent() { return content; }
        public String getImgUrl() { return imgUrl; }
    }
}
