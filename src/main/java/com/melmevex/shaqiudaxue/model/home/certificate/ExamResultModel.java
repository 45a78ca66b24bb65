/*
 * Serializable result of an exam: a status code and message around a DataBean with ids, type,
 * names, counts, score, limits, time text, exam count and price, and a CredentialBean for the
 * certificate. Unlike the other models here, the outer class has setData and DataBean has a setter
 * for every field, so an instance can be built or changed in code as well as read. CredentialBean
 * stays read-only. Every nested type implements Serializable, so the whole object graph serializes
 * with standard Java serialization.
 */
package com.melmevex.shaqiudaxue.model.home.certificate;

import java.io.Serializable;

/**
 * An exam's result: the score against the pass mark, the counts, and the certificate won.
 */
public class ExamResultModel implements Serializable {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }
    /**
     * Replaces the whole DataBean; code and msg have no setters and keep their values.
     */
    public void setData(DataBean data) { this.data = data; }

    public static class DataBean implements Serializable {
        private int examPaperId;
        private int customerId;
        private int type;
        private String linkName;
        private String testName;
        private String tempNumber;
        private int totalTest;
        private int totalPoints;
        /**
         * The counts and score are ints, so any ratio needs a cast or scaling: 45 / 60 gives 0,
         * while 45 * 100 / 60 gives 75.
         */
        private int getScore;
        private int astrict;
        private int bingoTest;
        /**
         * Held as text, not as a date type; no parsing happens here.
         */
        private String createTime;
        private int examCount;
        private String makeUpTitle;
        /**
         * A double, matching CertificateClassModel's field of the same name.
         */
        private double examPrice;
        /**
         * Null until it is set or filled, so check it before reading the certificate.
         */
        private CredentialBean credential;

        public int getExamPaperId() { return examPaperId; }
        public void setExamPaperId(int examPaperId) { this.examPaperId = examPaperId; }
        public int getCustomerId() { return customerId; }
        public void setCustomerId(int customerId) { this.customerId = customerId; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
        public String getLinkName() { return linkName; }
        public void setLinkName(String linkName) { this.linkName = linkName; }
        public String getTestName() { return testName; }
        public void setTestName(String testName) { this.testName = testName; }
        public String getTempNumber() { return tempNumber; }
        public void setTempNumber(String tempNumber) { this.tempNumber = tempNumber; }
        public int getTotalTest() { return totalTest; }
        public void setTotalTest(int totalTest) { this.totalTest = totalTest; }
        public int getTotalPoints() { return totalPoints; }
        public void setTotalPoints(int totalPoints) { this.totalPoints = totalPoints; }
        public int getGetScore() { return getScore; }
        public void setGetScore(int getScore) { this.getScore = getScore; }
        public int getAstrict() { return astrict; }
        public void setAstrict(int astrict) { this.astrict = astrict; }
        public int getBingoTest() { return bingoTest; }
        public void setBingoTest(int bingoTest) { this.bingoTest = bingoTest; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public int getExamCount() { return examCount; }
        public void setExamCount(int examCount) { this.examCount = examCount; }
        public String getMakeUpTitle() { return makeUpTitle; }
        public void setMakeUpTitle(String makeUpTitle) { this.makeUpTitle = makeUpTitle; }
        public double getExamPrice() { return examPrice; }
        public void setExamPrice(double examPrice) { this.examPrice = examPrice; }
        public CredentialBean getCredential() { return credential; }
        /**
         * Stores the reference as passed, so later changes to that CredentialBean show through
         * this DataBean.
         */
        public void setCredential(CredentialBean credential) { this.credential = credential; }

        /**
         * Also the credential type in CertificateClassModel's TestHistoryBean, so changing this
         * class affects both models.
         */
        public static class CredentialBean implements Serializable {
            private int id;
            private int type;
            private String credentialCode;
            private String customerName;
            private String picUrl;
            /**
             * picUrl and sharePicUrl are separate URLs, each held as given.
             */
            private String sharePicUrl;

            public int getId() { return id; }
            public int getType() { return type; }
            public String getCredentialCode() { return credentialCode; }
            public String getCustomerName() { return customerName; }
            public String getPicUrl() { return picUrl; }
            public String getSharePicUrl() { return sharePicUrl; }
        }
    }
}
