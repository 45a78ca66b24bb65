package com.melmevex.shaqiudaxue.model.home.certificate;

/** The paper of an exam about to start: /api/appExam/v3.0/beginExam. */
public class ExamPaperInfoModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    /** Minutes allowed, question count, total score, tries left, and the token the answers are sent with. */
    public static class DataBean {
        private String customerName, examWeb, tokenNumber;
        private int examTime, testCount, total, surplusExamCount;

        public String getCustomerName() { return customerName; }
        public String getExamWeb() { return examWeb; }
        public String getTokenNumber() { return tokenNumber; }
        public int getExamTime() { return examTime; }
        public int getTestCount() { return testCount; }
        public int getTotal() { return total; }
        public int getSurplusExamCount() { return surplusExamCount; }
    }
}
