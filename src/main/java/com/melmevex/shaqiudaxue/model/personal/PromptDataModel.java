/*
 * Reply carrying a single flag, data.isShow, read through isIsShow; when the reply lacks data,
 * getData returns null, so callers check that first.
 */
package com.melmevex.shaqiudaxue.model.personal;

/**
 * Whether a prompt is to be shown.
 */
public class PromptDataModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private boolean isShow;

        public boolean isIsShow() { return isShow; }
    }
}
