/*
 * Groups one question and its list of replies under data; the reply type inherits every question
 * field, so code that renders a question's text, time and pictures can render a reply the same way
 * and then branch on role.
 */
package com.melmevex.shaqiudaxue.model.helpback;

import java.util.List;

/**
 * One feedback thread: the question and the replies (role 1 is the user), each with up to four pictures.
 */
public class HelpBackDetailModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private QuestionBean question;
        private List<ReplyBean> reply;

        public QuestionBean getQuestion() { return question; }
        public List<ReplyBean> getReply() { return reply; }

        public static class QuestionBean {
            private String content;
            private String createTime;
            private String pic1;
            private String pic2;
            private String pic3;
            private String pic4;

            public String getContent() { return content; }
            public String getCreateTime() { return createTime; }
            public String getPic1() { return pic1; }
            public String getPic2() { return pic2; }
            public String getPic3() { return pic3; }
            public String getPic4() { return pic4; }
        }

        /**
         * QuestionBean's fields are private, so a ReplyBean reaches its content, time and pictures
         * only through the inherited getters; role reads 0 when the reply omits it.
         */
        public static class ReplyBean extends QuestionBean {
            private int role;

            public int getRole() { return role; }
        }
    }
}
