/*
 * Holds an integer code, a message and one nested payload of text, image, link and share fields,
 * all public and mutable.
 */
package com.melmevex.shaqiudaxue.model.home;

public class HomeBuiltMessageDataModel {
    public int code;
    public DataBean data;
    public String msg;

    /**
     * Non-static inner class, so constructing one directly needs an enclosing instance.
     */
    public class DataBean {
        public String cdkeyCode;
        public int contentType;
        public int id;
        public int linkId;
        public int listShowType;
        public int notificationId;
        public String picUrl;
        public String sendUrl;
        public String sharePic;
        public String sharePicUrl;
        public String shareContent;
        public String shareTitle;
        public String shareType;
        public int showType;
        public String subjectName;
        public String text;
        public String title;
        public String type;
    }
}
