/*
 * Pairs a test id with a detail-list string; both are stored exactly as passed.
 */
package com.melmevex.shaqiudaxue.model.home.certificate;

public class ExamAnswerModel {

    public String testId;
    public String testDetailList;

    public ExamAnswerModel(String testId, String testDetailList) {
        this.testId = testId;
        this.testDetailList = testDetailList;
    }
}
