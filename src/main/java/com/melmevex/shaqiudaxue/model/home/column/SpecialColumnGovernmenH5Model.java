package com.melmevex.shaqiudaxue.model.home.column;

/** Access check of an H5 column: /api/specialColumn/v3.0.6/checkAuth. */
public class SpecialColumnGovernmenH5Model {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /** true: the customer may open the column. */
        private boolean flag;
        /** 0: the H5 page, 1: the native column page. */
        private int webSwitch;
        private String title;
        private String sendUrl;
        private String shareTitle;
        private String shareContent;
        private String sharePic;

        public boolean isFlag() { return flag; }
        public int getWebSwitch() { return webSwitch; }
        public String getTitle() { return title; }
        public String getSendUrl() { return sendUrl; }
        public String getShareTitle() { return shareTitle; }
        public String getShareContent() { return shareContent; }
        public String getSharePic() { return sharePic; }
    }
}
