/*
 * Holds the answer about a points-level rise: a code and message, then a DataBean with a status
 * flag, a type, an integralRightsDetailId and four texts. All values are read-only. status is a
 * primitive boolean, so a reply without it reads false.
 */
package com.melmevex.shaqiudaxue.model;


/**
 * Whether the customer's points level went up, and the texts announcing it.
 */
public class UpgradeHintsMoel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String firstText;
        /**
         * type and integralRightsDetailId are ints that read 0 when absent.
         */
        private int type;
        private int integralRightsDetailId;
        private String secondText;
        private String thirdText;
        private String fourthText;
        private boolean status;

        public String getFirstText() { return firstText; }
        public int getType() { return type; }
        public int getIntegralRightsDetailId() { return integralRightsDetailId; }
        public String getSecondText() { return secondText; }
        public String getThirdText() { return thirdText; }
        public String getFourthText() { return fourthText; }
        public boolean isStatus() { return status; }
    }
}
