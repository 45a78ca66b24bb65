/*
 * Lists the customer's certificates; each row is Serializable and has setters for its first seven
 * fields, while the last five can only be read.
 */
package com.melmevex.shaqiudaxue.model.personal;

import java.io.Serializable;
import java.util.List;

/**
 * The customer's certificates.
 */
public class CertificateListModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    /**
     * No serialVersionUID is declared, so adding or removing a field changes the computed one and
     * rows serialized before no longer read back.
     */
    public static class DataBean implements Serializable {
        private String sharePicUrl;
        private int credentialId;
        private String picUrl;
        private String credentialCode;
        private int credentialType;
        /**
         * An int, not a boolean, so reading it as a yes/no means comparing it with a number.
         */
        private int isGet;
        private String customerName;
        private String credentialCreateTime;
        private String credentialCodeNum;
        /**
         * type and credentialType are separate fields; nothing here relates one to the other.
         */
        private int type;
        /**
         * Two list pictures, a locked one and a plain one; which to show is not decided in this
         * class.
         */
        private String listLockPicUrl;
        private String listPicUrl;

        public String getSharePicUrl() { return sharePicUrl; }
        public void setSharePicUrl(String sharePicUrl) { this.sharePicUrl = sharePicUrl; }
        public int getCredentialId() { return credentialId; }
        public void setCredentialId(int credentialId) { this.credentialId = credentialId; }
        public String getPicUrl() { return picUrl; }
        public void setPicUrl(String picUrl) { this.picUrl = picUrl; }
        public String getCredentialCode() { return credentialCode; }
        public void setCredentialCode(String credentialCode) { this.credentialCode = credentialCode; }
        public int getCredentialType() { return credentialType; }
        public void setCredentialType(int credentialType) { this.credentialType = credentialType; }
        public int getIsGet() { return isGet; }
        public void setIsGet(int isGet) { this.isGet = isGet; }
        public String getCustomerName() { return customerName; }
        public void setCustomerName(String customerName) { this.customerName = customerName; }
        public String getCredentialCreateTime() { return credentialCreateTime; }
        public String getCredentialCodeNum() { return credentialCodeNum; }
        public int getType() { return type; }
        public String getListLockPicUrl() { return listLockPicUrl; }
        public String getListPicUrl() { return listPicUrl; }
    }
}
