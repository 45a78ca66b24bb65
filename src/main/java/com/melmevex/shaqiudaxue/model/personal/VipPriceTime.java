/*
 * Holds the system configuration reply. Its DataBean gathers the Android update info, several page
 * URLs and strings, four service QR-code entries, the VIP tiers with their prices and share data,
 * and the pay centre. Each nested type is a plain holder with getters only, so the values are what
 * the reply filled in and they stay fixed afterwards. Only QrCodeBean and VipConfigBean implement
 * Serializable, so those two can go through Java serialization on their own, while the outer
 * class, DataBean, AndroidBean and PayCenter cannot.
 */
package com.melmevex.shaqiudaxue.model.personal;

import java.io.Serializable;
import java.util.List;

/**
 * The system configuration (/api/sysConfig): app version, agreement pages, service QR codes, VIP
 * prices and the pay centre page.
 */
public class VipPriceTime {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }

    public String getMsg() { return msg; }

    public DataBean getData() { return data; }

    public static class DataBean {
        private AndroidBean android;
        private String h5;
        private String privacyPolicy;
        private String linkMan;
        private String newCustomerDiscounts;
        private String normalLable;
        private String normalBackground;
        private String specialLable;
        private String specialBackground;
        private PayCenter payCenter;
        private String payPageInfo;
        /**
         * These are four separate fields rather than a list, so code that wants all of them must
         * call each getter; a missing entry makes its getter return null.
         */
        private QrCodeBean qrCode1;
        private QrCodeBean qrCode2;
        private QrCodeBean qrCode3;
        private QrCodeBean qrCode4;
        private String tvHtml;
        private int videoAndAudioIsAutoPlay;
        private String videoEnd;
        /**
         * One VipConfigBean per tier, in the order of the reply's array.
         */
        private List<VipConfigBean> vipConfig;
        private String vipWelfareRecordWeb;
        private String lInvitePic;
        private String rInvitePic;

        public AndroidBean getAndroid() { return android; }
        public String getH5() { return h5; }
        public String getPrivacyPolicy() { return privacyPolicy; }
        public String getLinkMan() { return linkMan; }
        public String getNewCustomerDiscounts() { return newCustomerDiscounts; }
        public String getNormalLable() { return normalLable; }
        public String getNormalBackground() { return normalBackground; }
        public String getSpecialLable() { return specialLable; }
        public String getSpecialBackground() { return specialBackground; }
        public PayCenter getPayCenter() { return payCenter; }
        public String getPayPageInfo() { return payPageInfo; }
        public QrCodeBean getQrCode1() { return qrCode1; }
        public QrCodeBean getQrCode2() { return qrCode2; }
        public QrCodeBean getQrCode3() { return qrCode3; }
        public QrCodeBean getQrCode4() { return qrCode4; }
        public String getTvHtml() { return tvHtml; }
        public int getVideoAndAudioIsAutoPlay() { return videoAndAudioIsAutoPlay; }
        public String getVideoEnd() { return videoEnd; }
        public List<VipConfigBean> getVipConfig() { return vipConfig; }
        public String getVipWelfareRecordWeb() { return vipWelfareRecordWeb; }
        /**
         * These getters keep the field names' lowercase l and r after get, so getlInvitePic and
         * getrInvitePic are the names to call.
         */
        public String getlInvitePic() { return lInvitePic; }
        public String getrInvitePic() { return rInvitePic; }

        public static class AndroidBean {
            private String versionName;
            /**
             * versionNumber is a String, so comparing it with the installed version needs parsing
             * first; string order would put "10" before "9".
             */
            private String versionNumber;
            private String downloadUrl;
            private int coerceUpdate;

            public String getVersionName() { return versionName; }
            public String getVersionNumber() { return versionNumber; }
            public String getDownloadUrl() { return downloadUrl; }
            public int getCoerceUpdate() { return coerceUpdate; }
        }

        public static class PayCenter {
            private String payCenterUrl;

            public String getPayCenterUrl() { return payCenterUrl; }
        }

        public static class QrCodeBean implements Serializable {
            private String name;
            private String wx;
            private String twoCode;
            private String firstWay;

            public String getName() { return name; }
            public String getWx() { return wx; }
            public String getTwoCode() { return twoCode; }
            public String getFirstWay() { return firstWay; }
        }

        public static class VipConfigBean implements Serializable {
            private int id;
            private String name;
            private String iconUrl;
            /**
             * rgbColour is a string, so it must be parsed before it can be used as a colour.
             */
            private String rgbColour;
            /**
             * The prices are doubles, so arithmetic on them rounds in binary; for example 0.1 * 3
             * gives 0.30000000000000004, so results are formatted before display.
             */
            private double androidVip;
            private double androidVipRenew;
            private double upPrice;
            private double lineVip;
            private String vipPayUrl;
            private String shareUrl;
            private String shareTitle;
            private String shareContent;
            private String sharePic;

            public int getId() { return id; }
            public String getName() { return name; }
            public String getIconUrl() { return iconUrl; }
            public String getRgbColour() { return rgbColour; }
            public double getAndroidVip() { return androidVip; }
            public double getAndroidVipRenew() { return androidVipRenew; }
            public double getUpPrice() { return upPrice; }
            public double getLineVip() { return lineVip; }
            public String getVipPayUrl() { return vipPayUrl; }
            public String getShareUrl() { return shareUrl; }
            public String getShareTitle() { return shareTitle; }
            public String getShareContent() { return shareContent; }
            public String getSharePic() { return sharePic; }
        }
    }
}
