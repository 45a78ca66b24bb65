/*
 * Holds one page of system notices as a list. Each DataBean pairs the notice text with its read
 * state and with the fields a jump needs: type, linkId, contentType, subjectName, sendUrl,
 * listShowType and the share fields. isRead is the only field with a setter, so code can change a
 * notice's read state on the loaded object while every other field keeps what the reply gave.
 */
package com.melmevex.shaqiudaxue.model.personal;

import java.util.List;

/**
 * One page of system notices, each with the jump it opens (the JumpUtils fields).
 */
public class SystemMsgModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String text;
        private String title;
        /**
         * createTime is a long, so it can hold values past the int limit of 2147483647.
         */
        private long createTime;
        private int isRead;
        private String type;
        private int linkId;
        private int contentType;
        private String subjectName;
        private String sendUrl;
        private int listShowType;
        private String shareTitle;
        private String shareContent;
        private String sharePic;
        private String cdkeyCode;
        private String shareType;
        private String sharePicUrl;

        public int getId() { return id; }
        public String getText() { return text; }
        public String getTitle() { return title; }
        public long getCreateTime() { return createTime; }
        public int getIsRead() { return isRead; }
        /**
         * Changes only this in-memory object; nothing here sends the new state anywhere.
         */
        public void setIsRead(int isRead) { this.isRead = isRead; }
        public String getType() { return type; }
        public int getLinkId() { return linkId; }
        public int getContentType() { return contentType; }
        public String getSubjectName() { return subjectName; }
        public String getSendUrl() { return sendUrl; }
        public int getListShowType() { return listShowType; }
        public String getShareTitle() { return shareTitle; }
        public String getShareContent() { return shareContent; }
        public String getSharePic() { return sharePic; }
        public String getCdkeyCode() { return cdkeyCode; }
        public String getShareType() { return shareType; }
        public String getSharePicUrl() { return sharePicUrl; }
    }
}
