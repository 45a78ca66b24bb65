package com.melmevex.shaqiudaxue.model.personal;

/**
 * The unread state of the message centre: system notices, comments and their count.
 */
public class MsgRedDotModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private boolean inform;
        private boolean comment;
        private int unreadMsgNum;

        public boolean isInform() { return inform; }
        public boolean isComment() { return comment; }
        public int getUnreadMsgNum() { return unreadMsgNum; }
    }
}
