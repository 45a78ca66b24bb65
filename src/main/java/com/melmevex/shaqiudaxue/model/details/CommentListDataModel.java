/*
 * Lists a course's comments: a code and message, then data as a plain list of DataBean, one per
 * comment. Each comment has an author, text, avatar, a float rating, a praise state and count, and
 * fromPersion for the comment it answers.
 */
package com.melmevex.shaqiudaxue.model.details;

import java.io.Serializable;
import java.util.List;

/**
 * A course's comments: each with its author, rating, praise state and the comment it answers.
 */
public class CommentListDataModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int id;
        private boolean like;
        private int praiseNum;
        private String customerName;
        private String content;
        private String headIcon;
        private float grade;
        private int type;
        /**
         * fromPersion is an object field and reads null when the reply leaves it out.
         */
        private FromPersionBean fromPersion;
        private int courseId;

        public int getId() { return id; }
        public boolean isLike() { return like; }
        /**
         * like and praiseNum are the only fields with setters, and they are independent. A caller
         * flipping like from false to true must raise praiseNum itself, say from 4 to 5.
         */
        public void setLike(boolean like) { this.like = like; }
        public int getPraiseNum() { return praiseNum; }
        public void setPraiseNum(int praiseNum) { this.praiseNum = praiseNum; }
        public String getCustomerName() { return customerName; }
        public String getContent() { return content; }
        public String getHeadIcon() { return headIcon; }
        public float getGrade() { return grade; }
        public int getType() { return type; }
        public FromPersionBean getFromPersion() { return fromPersion; }
        public int getCourseId() { return courseId; }

        public static class FromPersionBean {
            private String customerName;
            private String content;

            public String getCustomerName() { return customerName; }
            public String getContent() { return content; }
        }
    }
}
