/*
 * Holds a response with an int code, a message and a RewardData payload whose single field is a
 * read-content string; code starts at 0 and the other fields stay null until set.
 */
package com.melmevex.shaqiudaxue.model;

public class RewardResult {

    private int code;
    private RewardData data;
    private String msg;

    public int getCode() {
        return code;
    }

    public RewardData getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(RewardData data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * As a non-static inner class, a RewardData can only be created through an enclosing
     * RewardResult instance.
     */
    public class RewardData {

        String readContent;

        public String getReadContent() {
            return readContent;
        }

        public void setReadContent(String readContent) {
            this.readContent = readContent;
        }
    }
}
