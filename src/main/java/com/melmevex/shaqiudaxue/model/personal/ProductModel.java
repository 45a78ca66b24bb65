package com.melmevex.shaqiudaxue.model.personal;

/**
 * A points mall product: its price in points, whether the user has it, what it opens (redirectType
 * 课程, 打包课, 专栏, 专栏分类, or 实物 for goods sent to the default address) and its page.
 */
public class ProductModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String name;
        private String label;
        private String mainPicUrl;
        private int integralPrice;
        private boolean isBuyed;
        private String redirectType;
        private int linkId;
        private int contentType;
        private String templateUrl;
        private AddressModel.DataBean defaultAddress;

        public String getName() { return name; }
        public String getLabel() { return label; }
        public String getMainPicUrl() { return mainPicUrl; }
        public int getIntegralPrice() { return integralPrice; }
        public boolean isIsBuyed() { return isBuyed; }
        public String getRedirectType() { return redirectType; }
        public int getLinkId() { return linkId; }
        public int getContentType() { return contentType; }
        public String getTemplateUrl() { return templateUrl; }
        public AddressModel.DataBean getDefaultAddress() { return defaultAddress; }
        public void setDefaultAddress(AddressModel.DataBean defaultAddress) { this.defaultAddress = defaultAddress; }
    }
}
