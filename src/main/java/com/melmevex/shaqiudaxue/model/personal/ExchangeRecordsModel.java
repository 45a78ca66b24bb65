/*
 * Holds a code, a message and a list of entries, each with a name, picture, content type, link id,
 * payment amount, payment time and redirect-parameter text. Accessors only read and write fields,
 * with no checks or conversions.
 */
package com.melmevex.shaqiudaxue.model.personal;

import java.util.List;

public class ExchangeRecordsModel {

    private int code;
    private String msg;
    /**
     * Null until setData is called.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int contentType;
        private String courseName;
        private int linkId;
        /**
         * payNum is a double, so binary rounding applies; for example 0.1 + 0.2 yields
         * 0.30000000000000004 when amounts are added.
         */
        private double payNum;
        /**
         * payTime is a long, and this class implies no unit for it; converting it to a date is
         * left to the caller.
         */
        private long payTime;
        private String productPic;
        /**
         * redirectParams is kept as one opaque string; no parsing happens here.
         */
        private String redirectParams;

        public int getContentType() {
            return contentType;
        }

        public String getCourseName() {
            return courseName;
        }

        public int getLinkId() {
            return linkId;
        }

        public double getPayNum() {
            return payNum;
        }

        public long getPayTime() {
            return payTime;
        }

        public String getProductPic() {
            return productPic;
        }

        public String getRedirectParams() {
            return redirectParams;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public void setLinkId(int linkId) {
            this.linkId = linkId;
        }

        public void setPayNum(double payNum) {
            this.payNum = payNum;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public void setRedirectParams(String redirectParams) {
            this.redirectParams = redirectParams;
        }
    }
}
