/*
 * Holds a code, a message and a list of entries, each with a validity range, type, link, service
 * text and money figures. Both the outer class and each entry implement Serializable, so the whole
 * object graph can be written with Java serialization, provided the list implementation is
 * serializable too. Accessors are plain pass-throughs with no checks.
 */
package com.melmevex.shaqiudaxue.model.personal;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape; adding or removing
 * members makes older serialized copies fail to read back with InvalidClassException.
 */
public class CouponDataModel implements Serializable {

    private int code;
    private String msg;
    /**
     * getData returns this same reference, so a list that was never set stays null and edits by
     * the caller show up here.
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

    public static class DataBean implements Serializable {
        private int aging;
        /**
         * canUse is a boxed Boolean and can be null; unboxing it into a boolean, as in if
         * (bean.getCanUse()), throws NullPointerException when it is null.
         */
        private Boolean canUse;
        private int contentType;
        private int courseInfo;
        private int id;
        private String linkType;
        private String name;
        private String innerService;
        private String outerService;
        private int type;
        private String typeName;
        /**
         * useBeginDate and useEndDate are longs stored with no unit or range check, and nothing
         * here ensures that begin is not after end.
         */
        private long useBeginDate;
        private long useEndDate;
        /**
         * linkId and skuId are ints with no meaning fixed here; unset ones read as 0.
         */
        private int linkId;
        private int skuId;
        /**
         * payMoney and astrictMoney are ints, so fractional amounts cannot be held; a value of 9.5
         * would need rounding before it is set.
         */
        private int payMoney;
        private int astrictMoney;

        public int getAging() {
            return aging;
        }

        public Boolean getCanUse() {
            return canUse;
        }

        public int getContentType() {
            return contentType;
        }

        public int getCourseInfo() {
            return courseInfo;
        }

        public String getInnerService() {
            return innerService;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getName() {
            return name;
        }

        public String getOuterService() {
            return outerService;
        }

        public int getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public long getUseBeginDate() {
            return useBeginDate;
        }

        public long getUseEndDate() {
            return useEndDate;
        }

        public void setAging(int aging) {
            this.aging = aging;
        }

        public void setCanUse(Boolean canUse) {
            this.canUse = canUse;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public void setCourseInfo(int courseInfo) {
            this.courseInfo = courseInfo;
        }

        public void setInnerService(String innerService) {
            this.innerService = innerService;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOuterService(String outerService) {
            this.outerService = outerService;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setUseBeginDate(long useBeginDate) {
            this.useBeginDate = useBeginDate;
        }

        public void setUseEndDate(long useEndDate) {
            this.useEndDate = useEndDate;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public int getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(int payMoney) {
            this.payMoney = payMoney;
        }

        public int getLinkId() {
            return linkId;
        }

        public void setLinkId(int linkId) {
            this.linkId = linkId;
        }

        public int getAstrictMoney() {
            return astrictMoney;
        }

        public void setAstrictMoney(int astrictMoney) {
            this.astrictMoney = astrictMoney;
        }
    }
}
