package com.melmevex.shaqiudaxue.model.personal;

/**
 * The account's cancellation state (customerState) and the text describing it.
 */
public class UserLogOutModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String text;
        private int customerState;

        public String getText() { return text; }
        public int getCustomerState() { return customerState; }
    }
}
