/*
 * Wraps the points ranking page: data holds the ranked customers, each with rank, name and double
 * balance, and reuses HomeAdBean.DataBean for the mall banner rows.
 */
package com.melmevex.shaqiudaxue.model.personal;

import com.melmevex.shaqiudaxue.model.home.HomeAdBean;

import java.util.List;

/**
 * The points ranking and the mall banners shown above it.
 */
public class IntegralRankModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private List<IntegralRankListBean> integralRankList;
        /**
         * Shares the banner row type with HomeAdBean, so a change to HomeAdBean.DataBean changes
         * this list's rows too.
         */
        private List<HomeAdBean.DataBean> storeBanner;

        public List<IntegralRankListBean> getIntegralRankList() { return integralRankList; }
        public List<HomeAdBean.DataBean> getStoreBanner() { return storeBanner; }

        public static class IntegralRankListBean {
            /**
             * Rank comes in each row, not from list position.
             */
            private int rank;
            private String customerName;
            private double balance;

            public int getRank() { return rank; }
            public String getCustomerName() { return customerName; }
            public double getBalance() { return balance; }
        }
    }
}
