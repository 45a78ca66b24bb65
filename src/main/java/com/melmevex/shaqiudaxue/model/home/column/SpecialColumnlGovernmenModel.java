/*
 * Holds a code, a message and one payload describing a column: pricing, images, text, flags, a
 * test history and a list of home-page entries. Every field is private and reached only through a
 * plain getter and setter that read or write it with no checks, so a value that is set comes back
 * unchanged. The payload borrows its test-history and home-page element types from other model
 * classes, so changes to those nested types reshape this one too. Fields that are never set keep
 * Java defaults: zero for numbers, false for booleans and null for strings, lists and objects.
 */
package com.melmevex.shaqiudaxue.model.home.column;

import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.model.home.certificate.CertificateClassModel;

import java.util.List;

public class SpecialColumnlGovernmenModel {

    private int code;
    private DataBean data;
    private String msg;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Numeric flags such as certificate, firstSign, homeWork, punchClock and shareSwitch are plain
     * ints; the class gives their values no meaning and accepts any int.
     */
    public static class DataBean {
        private int certificate;
        private boolean collect;
        private int customerTrack;
        private String detailPicUrl;
        private int examPaperId;
        private int firstSign;
        /**
         * grade is a float while the two price fields are doubles, so mixing them in arithmetic
         * widens grade to double.
         */
        private float grade;
        private int homeWork;
        private String introduce;
        private String learningPicShareUrl;
        private String learningPicUrl;
        private String leftMainPicUrl;
        /**
         * money and scribingPrice are doubles, so binary rounding applies; for example 0.1 + 0.2
         * gives 0.30000000000000004, which matters when prices are compared or displayed.
         */
        private double money;
        private int punchClock;
        private double scribingPrice;
        private int shareSwitch;
        private String shareWeb;
        /**
         * Typed with the test-history bean nested in CertificateClassModel, so this payload
         * depends on that class's structure.
         */
        private CertificateClassModel.DataBean.TestHistoryBean testHistory;
        private String title;
        private String description;
        /**
         * getHomePage returns null until setHomePage is called, so iterating it without a check
         * can throw NullPointerException.
         */
        private List<HomeDataModel.DataBean.HomePageBean> homePage;
        /**
         * Named with an is prefix, so its accessors are isSee() and setSee(boolean) rather than
         * getIsSee and setIsSee.
         */
        private boolean isSee;

        public int getCertificate() {
            return certificate;
        }

        public int getCustomerTrack() {
            return customerTrack;
        }

        public String getDescription() {
            return description;
        }

        public String getDetailPicUrl() {
            return detailPicUrl;
        }

        public int getExamPaperId() {
            return examPaperId;
        }

        public int getFirstSign() {
            return firstSign;
        }

        public float getGrade() {
            return grade;
        }

        /**
         * Returns the stored list itself, so changes made through the returned reference show up
         * in this bean.
         */
        public List<HomeDataModel.DataBean.HomePageBean> getHomePage() {
            return homePage;
        }

        public int getHomeWork() {
            return homeWork;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getLearningPicShareUrl() {
            return learningPicShareUrl;
        }

        public String getLearningPicUrl() {
            return learningPicUrl;
        }

        public String getLeftMainPicUrl() {
            return leftMainPicUrl;
        }

        public double getMoney() {
            return money;
        }

        public int getPunchClock() {
            return punchClock;
        }

        public double getScribingPrice() {
            return scribingPrice;
        }

        public int getShareSwitch() {
            return shareSwitch;
        }

        public String getShareWeb() {
            return shareWeb;
        }

        public CertificateClassModel.DataBean.TestHistoryBean getTestHistory() {
            return testHistory;
        }

        public String getTitle() {
            return title;
        }

        public boolean isCollect() {
            return collect;
        }

        public boolean isSee() {
            return isSee;
        }

        public void setCertificate(int certificate) {
            this.certificate = certificate;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
        }

        public void setCustomerTrack(int customerTrack) {
            this.customerTrack = customerTrack;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDetailPicUrl(String detailPicUrl) {
            this.detailPicUrl = detailPicUrl;
        }

        public void setExamPaperId(int examPaperId) {
            this.examPaperId = examPaperId;
        }

        public void setFirstSign(int firstSign) {
            this.firstSign = firstSign;
        }

        public void setGrade(float grade) {
            this.grade = grade;
        }

        /**
         * Stores the caller's list reference without copying it, so later edits by the caller are
         * visible here.
         */
        public void setHomePage(List<HomeDataModel.DataBean.HomePageBean> homePage) {
            this.homePage = homePage;
        }

        public void setHomeWork(int homeWork) {
            this.homeWork = homeWork;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setLearningPicShareUrl(String learningPicShareUrl) {
            this.learningPicShareUrl = learningPicShareUrl;
        }

        public void setLearningPicUrl(String learningPicUrl) {
            this.learningPicUrl = learningPicUrl;
        }

        public void setLeftMainPicUrl(String leftMainPicUrl) {
            this.leftMainPicUrl = leftMainPicUrl;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setPunchClock(int punchClock) {
            this.punchClock = punchClock;
        }

        public void setScribingPrice(double scribingPrice) {
            this.scribingPrice = scribingPrice;
        }

        /**
         * Assigns the isSee field; the parameter is named see, so no this qualifier is needed.
         */
        public void setSee(boolean see) {
            isSee = see;
        }

        public void setShareSwitch(int shareSwitch) {
            this.shareSwitch = shareSwitch;
        }

        public void setShareWeb(String shareWeb) {
            this.shareWeb = shareWeb;
        }

        public void setTestHistory(CertificateClassModel.DataBean.TestHistoryBean testHistory) {
            this.testHistory = testHistory;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
