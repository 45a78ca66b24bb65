package com.melmevex.shaqiudaxue.model.helpback;

import java.util.List;

/**
 * My feedback list: each question with its time, whether it has been replied to, and the latest reply.
 */
public class HelpBackModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private String content;
        private String createTime;
        private int replyFlag;
        private String latelyReply;

        public int getId() { return id; }
        public String getContent() { return content; }
        public String getCreateTime() { return createTime; }
        public int getReplyFlag() { return replyFlag; }
        public String getLatelyReply() { return latelyReply; }
    }
}
