/*
 * Holds the user reply: code and msg for the call, and a DataBean with identity and profile
 * fields, the authorization string, VIP memberships with their begin and end times, credential
 * ids, sign-in state and the fields of a jump with its share data. The outer class, DataBean,
 * CredentialBean and VipDataBean all implement Serializable, so the whole object graph can go
 * through Java serialization. setData, setType and setEmail are the only mutators; apart from
 * those changes, a DataBean keeps what was parsed or deserialized.
 */
package com.melmevex.shaqiudaxue.model.personal;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user as the server sends it (login, user info) and as the app stores it.
 */
public class UserDataModel implements Serializable {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }

    public String getMsg() { return msg; }

    public DataBean getData() { return data; }

    /**
     * setData swaps the whole DataBean, so every field below, authorization included, changes at
     * once; passing null makes getData return null.
     */
    public void setData(DataBean data) { this.data = data; }

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape. Adding or
     * removing a field changes it, and copies serialized earlier then fail to read back with
     * InvalidClassException. The two lists must also hold serializable list objects.
     */
    public static class DataBean implements Serializable {
        private int id;
        private int customerId;
        private int flag;
        private int type;
        private String customerName;
        private String headIcon;
        private String vipName;
        private String authorization;
        private int binding;
        private int isFirst;
        private String loginId;
        private long birthday;
        private String companyName;
        private String linkMan;
        private String wxName;
        private String email;
        private int androidBalance;
        private List<CredentialBean> credential;
        private List<VipDataBean> vipData;
        private boolean showMyLive;
        private boolean sign;
        private String signText;
        private String nextSign;
        /**
         * The field is named getType, so its getter is getGetType; it is separate from type, which
         * getType() returns and setType changes.
         */
        private int getType;
        private int courseId;
        private int contentType;
        private String strType;
        /**
         * A msg inside data, apart from the outer reply's msg; each class's getMsg returns its
         * own.
         */
        private String msg;
        private int webSwitch;
        private String title;
        private String sendUrl;
        private String shareTitle;
        private String shareContent;
        private String sharePic;
        private String shareType;
        private String sharePicUrl;

        public int getId() { return id; }
        public int getCustomerId() { return customerId; }
        public int getFlag() { return flag; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public String getCustomerName() { return customerName; }
        public String getHeadIcon() { return headIcon; }
        public String getVipName() { return vipName; }
        public String getAuthorization() { return authorization; }
        public int getBinding() { return binding; }
        public int getIsFirst() { return isFirst; }
        public String getLoginId() { return loginId; }
        public long getBirthday() { return birthday; }
        public String getCompanyName() { return companyName; }
        public String getLinkMan() { return linkMan; }
        public String getWxName() { return wxName; }
        public String getEmail() { return email; }
        public void setEmail(String email) { this.email = email; }
        public int getAndroidBalance() { return androidBalance; }
        public List<CredentialBean> getCredential() { return credential; }
        public List<VipDataBean> getVipData() { return vipData; }
        public boolean isShowMyLive() { return showMyLive; }
        public boolean isSign() { return sign; }
        public String getSignText() { return signText; }
        public String getNextSign() { return nextSign; }
        public int getGetType() { return getType; }
        public int getCourseId() { return courseId; }
        public int getContentType() { return contentType; }
        public String getStrType() { return strType; }
        public String getMsg() { return msg; }
        public int getWebSwitch() { return webSwitch; }
        public String getTitle() { return title; }
        public String getSendUrl() { return sendUrl; }
        public String getShareTitle() { return shareTitle; }
        public String getShareContent() { return shareContent; }
        public String getSharePic() { return sharePic; }
        public String getShareType() { return shareType; }
        public String getSharePicUrl() { return sharePicUrl; }

        public static class CredentialBean implements Serializable {
            private int credentialId;

            public int getCredentialId() { return credentialId; }
        }

        public static class VipDataBean implements Serializable {
            private int vipClassifyId;
            private String name;
            /**
             * beginTime and endTime are plain longs; nothing here checks that endTime comes after
             * beginTime.
             */
            private long beginTime;
            private long endTime;

            public int getVipClassifyId() { return vipClassifyId; }
            public String getName() { return name; }
            public long getBeginTime() { return beginTime; }
            public long getEndTime() { return endTime; }
        }
    }
}
