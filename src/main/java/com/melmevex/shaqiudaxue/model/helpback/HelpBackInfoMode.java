package com.melmevex.shaqiudaxue.model.helpback;

/**
 * The help centre's contact details: the phone number and the teaching assistant's QR code.
 */
public class HelpBackInfoMode {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String phone;
        private String teachingAssistantUrl;

        public String getPhone() { return phone; }
        public String getTeachingAssistantUrl() { return teachingAssistantUrl; }
    }
}
