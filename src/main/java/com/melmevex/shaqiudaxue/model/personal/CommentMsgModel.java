/*
 * Holds a page of comment notices; each row names its target by linkId and contentType, carries
 * both the reply text and the comment it answers, and has a read flag that can be changed locally.
 */
package com.melmevex.shaqiudaxue.model.personal;

import java.util.List;

/**
 * One page of comment notices: who answered, on what (type 课程, 专栏 or 专栏分类).
 */
public class CommentMsgModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        /**
         * A String, so telling the kinds apart means comparing exact text rather than numbers.
         */
        private String type;
        private int linkId;
        private int contentType;
        private int isRead;
        private String title;
        private String text;
        private String superiorComment;
        private long createTime;
        private String headPic;

        public int getId() { return id; }
        public String getType() { return type; }
        public int getLinkId() { return linkId; }
        public int getContentType() { return contentType; }
        public int getIsRead() { return isRead; }
        /**
         * Sets the flag only on this object; no request is made here.
         */
        public void setIsRead(int isRead) { this.isRead = isRead; }
        public String getTitle() { return title; }
        public String getText() { return text; }
        public String getSuperiorComment() { return superiorComment; }
        public long getCreateTime() { return createTime; }
        public String getHeadPic() { return headPic; }
    }
}
