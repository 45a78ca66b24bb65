/*
 * Returns a list of ads, each with two picture addresses (popImage, picUrl), the seven jump fields
 * and five share fields; HomeDataModel's BannerBean and AdvertisementDataModel's bean hold the
 * same jump and share fields, so the three carry jump targets of the same shape.
 */
package com.melmevex.shaqiudaxue.model.home;

import java.util.List;

/**
 * Reply of /api/pop/v3.0/pop and of the banner lists: ads with their picture and where a tap jumps
 * (the JumpUtils.jumpTo arguments).
 */
public class HomeAdBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }

    public String getMsg() { return msg; }

    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        /**
         * Both picture fields sit side by side and nothing here prefers one; a reply that fills
         * only one leaves the other null.
         */
        private String popImage;
        private String picUrl;
        private String type;
        private int linkId;
        private int contentType;
        private String subjectName;
        private String title;
        private String sendUrl;
        /**
         * listShowType, linkId and contentType are ints that read 0 when absent, unlike the boxed
         * Integers of HomeDataModel's CumDataBean, which read null.
         */
        private int listShowType;
        private String shareTitle;
        private String shareContent;
        private String sharePic;
        private String shareType;
        private String sharePicUrl;

        public int getId() { return id; }

        public String getPopImage() { return popImage; }

        public String getPicUrl() { return picUrl; }

        public String getType() { return type; }

        public int getLinkId() { return linkId; }

        public int getContentType() { return contentType; }

        public String getSubjectName() { return subjectName; }

        public String getTitle() { return title; }

        public String getSendUrl() { return sendUrl; }

        public int getListShowType() { return listShowType; }

        public String getShareTitle() { return shareTitle; }

        public String getShareContent() { return shareContent; }

        public String getSharePic() { return sharePic; }

        public String getShareType() { return shareType; }

        public String getSharePicUrl() { return sharePicUrl; }
    }
}
