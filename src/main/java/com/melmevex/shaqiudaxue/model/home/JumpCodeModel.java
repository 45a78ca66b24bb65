/*
 * Read-only reply holding a status code, a message and one DataBean that names the course a jump
 * code leads to.
 */
package com.melmevex.shaqiudaxue.model.home;

/**
 * Reply of /api/courseSkipCode: the course a copied jump code leads to.
 */
public class JumpCodeModel {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }

    public String getMsg() { return msg; }

    public DataBean getData() { return data; }

    public static class DataBean {
        private String type;
        /**
         * linkId and contentType are ints and read 0 when unset, while type stays a String and
         * reads null.
         */
        private int linkId;
        private int contentType;
        private String courseName;
        private String pic;

        public String getType() { return type; }

        public int getLinkId() { return linkId; }

        public int getContentType() { return contentType; }

        public String getCourseName() { return courseName; }

        public String getPic() { return pic; }
    }
}
