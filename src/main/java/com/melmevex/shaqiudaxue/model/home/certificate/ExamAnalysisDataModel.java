/*
 * Read-only reply whose data is a list of answered questions. Each DataBean holds the question
 * name, its score as text, a type, a result code, the analysis text and a list of options; each
 * option records whether the user chose it and its own result code.
 */
package com.melmevex.shaqiudaxue.model.home.certificate;

import java.io.Serializable;
import java.util.List;

/**
 * The answered exam with each question's analysis (/api/appExam/v3.0/historyTestList).
 */
public class ExamAnalysisDataModel {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public List<DataBean> getData() { return data; }

    public static class DataBean {
        private int result;
        private String name;
        /**
         * The score is a String, so parse it before any arithmetic.
         */
        private String testScore;
        private int type;
        private List<DataBean.AnswerListBean> answerList;
        private String analysis;

        public int getResult() { return result; }
        public String getName() { return name; }
        public String getTestScore() { return testScore; }
        public int getType() { return type; }
        public List<DataBean.AnswerListBean> getAnswerList() { return answerList; }
        public String getAnalysis() { return analysis; }

        public static class AnswerListBean {
            /**
             * Defaults to false, so an option without this flag counts as not chosen.
             */
            private boolean customerChoose;
            private int result;
            private String answer;

            public boolean isCustomerChoose() { return customerChoose; }
            public int getResult() { return result; }
            public String getAnswer() { return answer; }
        }
    }
}
