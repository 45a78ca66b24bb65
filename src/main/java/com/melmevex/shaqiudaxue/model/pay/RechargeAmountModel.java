/*
 * Describes the top-up options: data holds a notice page address and the payMemu list, each entry
 * an id, a price and two coin counts.
 */
package com.melmevex.shaqiudaxue.model.pay;

import java.util.List;

/**
 * The top-up page: the notice page's address and the preset amounts (coins, the price, coins given).
 */
public class RechargeAmountModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String noticeUrl;
        private List<PayMemuBean> payMemu;

        public String getNoticeUrl() { return noticeUrl; }
        public List<PayMemuBean> getPayMemu() { return payMemu; }

        public static class PayMemuBean {
            private int id;
            /**
             * An int, so whole units only, unlike the double money fields of the course models.
             */
            private int price;
            private int biCount;
            /**
             * Kept apart from biCount; a total of coins received is their sum, e.g. 100 + 10 =
             * 110.
             */
            private int giveBi;

            public int getId() { return id; }
            public int getPrice() { return price; }
            public int getBiCount() { return biCount; }
            public int getGiveBi() { return giveBi; }
        }
    }
}
