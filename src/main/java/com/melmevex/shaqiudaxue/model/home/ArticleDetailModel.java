/*
 * Holds one article's id, display name, web address, share title, text and picture, and a collect
 * flag, under data next to code and msg.
 */
package com.melmevex.shaqiudaxue.model.home;


/** One article: /api/article/v3.0/detail. */
public class ArticleDetailModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private int id;
        private String detailName;
        private String webUrl;
        private String shareTitle;
        private String shareContent;
        private String sharePic;
        /**
         * A boolean absent from the reply stays false, so a missing collect value reads the same
         * as an explicit false.
         */
        private boolean collect;

        public int getId() { return id; }
        public String getDetailName() { return detailName; }
        public String getWebUrl() { return webUrl; }
        public String getShareTitle() { return shareTitle; }
        public String getShareContent() { return shareContent; }
        public String getSharePic() { return sharePic; }
        public boolean isCollect() { return collect; }
    }
}
