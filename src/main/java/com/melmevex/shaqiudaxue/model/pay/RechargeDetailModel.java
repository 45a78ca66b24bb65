package com.melmevex.shaqiudaxue.model.pay;

import java.util.List;

/**
 * A page of the wallet statement: each record's name, the change, coins given, the balance after it and its time.
 */
public class RechargeDetailModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private String detailName;
        private String walletChange;
        private int giveBi;
        private String balance;
        private long createTime;

        public String getDetailName() { return detailName; }
        public String getWalletChange() { return walletChange; }
        public int getGiveBi() { return giveBi; }
        public String getBalance() { return balance; }
        public long getCreateTime() { return createTime; }
    }
}
