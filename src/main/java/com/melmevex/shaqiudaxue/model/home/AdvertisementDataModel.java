/*
 * Holds one advertisement under data: the jump fields (type, linkId, contentType, subjectName,
 * title, sendUrl, listShowType), five share fields and an extra picture address. Only the inner
 * bean is Serializable, so only it, not the whole reply, can be put into an extra.
 */
package com.melmevex.shaqiudaxue.model.home;

import java.io.Serializable;

public class AdvertisementDataModel {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() { return code; }

    public DataBean getData() { return data; }

    public String getMsg() { return msg; }

    /**
     * Passed to MainHomeActivity as a Serializable extra.
     */
    public static class DataBean implements Serializable {
        /**
         * Every field is an int or a String, so default Java serialization of this bean needs
         * nothing more; a field of any other type added here must itself be Serializable, or
         * writing the bean throws NotSerializableException.
         */
        private int id;
        private String type;
        private int linkId;
        private int contentType;
        private String subjectName;
        private String title;
        private String sendUrl;
        private int listShowType;
        private String shareTitle;
        private String shareContent;
        private String sharePic;
        private String shareType;
        private String sharePicUrl;
        private String picOtherUrl;

        public int getId() { return id; }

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

        public String getPicOtherUrl() { return picOtherUrl; }
    }
}
