/*
 * Lists the user's saved delivery addresses; each row is Serializable and its default marker can
 * be changed in place.
 */
package com.melmevex.shaqiudaxue.model.personal;

import java.io.Serializable;
import java.util.List;

/**
 * The user's delivery addresses (isDefault 0 marks the default one).
 */
public class AddressModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    /**
     * Serializable without a declared serialVersionUID, so the JVM computes one from the class
     * shape and any field change stops old serialized rows from reading back.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String consignee;
        private String phone;
        private String region;
        private String address;
        private String regionCode;
        private int isDefault;

        public int getId() { return id; }
        public String getConsignee() { return consignee; }
        public String getPhone() { return phone; }
        public String getRegion() { return region; }
        public String getAddress() { return address; }
        public String getRegionCode() { return regionCode; }
        public int getIsDefault() { return isDefault; }
        /**
         * Changes only this object; nothing here sends the new default anywhere.
         */
        public void setIsDefault(int isDefault) { this.isDefault = isDefault; }
    }
}
