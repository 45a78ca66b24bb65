/*
 * Lists job posts a CV went to, with a smaller row than JobCollectionDataModel: two ids, title,
 * pay, city, company name, logo and time.
 */
package com.melmevex.shaqiudaxue.model.personal;

import java.util.List;

/** Job posts the customer sent a CV to: /api/position/v3.0/historyList. */
public class JobPostRecordModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        /**
         * id and positionId are separate ints; neither is derived from the other.
         */
        private int id;
        private int positionId;
        private String jobTitle;
        private String remuneration;
        private String city;
        private String companyName;
        private String companyPicUrl;
        /**
         * A string, so ordering by it is text ordering unless parsed first.
         */
        private String createTime;

        public int getId() { return id; }
        public int getPositionId() { return positionId; }
        public String getJobTitle() { return jobTitle; }
        public String getRemuneration() { return remuneration; }
        public String getCity() { return city; }
        public String getCompanyName() { return companyName; }
        public String getCompanyPicUrl() { return companyPicUrl; }
        public String getCreateTime() { return createTime; }
    }
}
