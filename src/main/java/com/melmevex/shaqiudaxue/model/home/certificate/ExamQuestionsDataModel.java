/*
 * Reply for an exam paper: a DataBean with a title, the exam id, a token string and a list of
 * TestListBean questions. Each question has an id, a type, a name, score text and AnswerListBean
 * options. An option's select flag is the only mutable state: setSelect records a choice on the
 * existing objects, and isSelect reads it back.
 */
package com.melmevex.shaqiudaxue.model.home.certificate;

import java.io.Serializable;
import java.util.List;

/**
 * An exam paper: its questions and their options (/api/appExam/v3.0/testList).
 */
public class ExamQuestionsDataModel {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() { return code; }
    public String getMsg() { return msg; }
    public DataBean getData() { return data; }

    public static class DataBean {
        private String examTitle;
        private int examId;
        /**
         * Kept exactly as it was received; nothing here derives or checks it.
         */
        private String tokenNumber;
        private List<DataBean.TestListBean> testList;

        public String getExamTitle() { return examTitle; }
        public int getExamId() { return examId; }
        public String getTokenNumber() { return tokenNumber; }
        public List<DataBean.TestListBean> getTestList() { return testList; }

        public static class TestListBean {
            private int id;
            private List<DataBean.TestListBean.AnswerListBean> answerList;
            private int type;
            private String name;
            private String testScore;

            public int getId() { return id; }
            public List<DataBean.TestListBean.AnswerListBean> getAnswerList() { return answerList; }
            public int getType() { return type; }
            public String getName() { return name; }
            public String getTestScore() { return testScore; }

            public static class AnswerListBean {
                private int id;
                /**
                 * Starts false unless the reply sets it. No single-choice rule is kept here, so
                 * setSelect on one option leaves every other option unchanged.
                 */
                private boolean select;
                private String answer;

                /**
                 * The option's own id, separate from the question id held in TestListBean.
                 */
                public int getId() { return id; }
                public boolean isSelect() { return select; }
                public void setSelect(boolean select) { this.select = select; }
                public String getAnswer() { return answer; }
            }
        }
    }
}
