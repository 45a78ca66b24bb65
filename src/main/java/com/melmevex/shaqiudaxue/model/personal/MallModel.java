/*
 * Holds the points-mall reply: code and msg describe the call, and data carries the banner list
 * and the product groups, each group a named list of items. Nothing in code sets the fields, so
 * they hold only what the reply filled in, and absent keys leave lists null and numbers 0.
 */
package com.melmevex.shaqiudaxue.model.personal;

import com.melmevex.shaqiudaxue.model.home.HomeAdBean;

import java.util.List;

/**
 * The points mall: its banners and its product groups.
 */
public class MallModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        /**
         * Banner items are HomeAdBean.DataBean, so a change to that home-page type changes the
         * mall banners too.
         */
        private List<HomeAdBean.DataBean> bannerList;
        private List<ProductListBean> productList;

        public List<HomeAdBean.DataBean> getBannerList() { return bannerList; }
        public List<ProductListBean> getProductList() { return productList; }

        public static class ProductListBean {
            private String modelName;
            private List<ContentListBean> contentList;

            public String getModelName() { return modelName; }
            public List<ContentListBean> getContentList() { return contentList; }

            public static class ContentListBean {
                private int showStatus;
                private int productId;
                private String name;
                private String label;
                private int ingegralPrice;
                private String mainPicUrl;

                public int getShowStatus() { return showStatus; }
                public int getProductId() { return productId; }
                public String getName() { return name; }
                public String getLabel() { return label; }
                public int getIngegralPrice() { return ingegralPrice; }
                public String getMainPicUrl() { return mainPicUrl; }
            }
        }
    }
}
