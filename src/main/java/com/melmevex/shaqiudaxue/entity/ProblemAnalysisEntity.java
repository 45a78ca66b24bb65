/*
 * Pairs one answer-analysis record with a question kind so a multi-type list can lay it out.
 * getType and getItemType both return the same field, and setType can change it after
 * construction.
 */
package com.melmevex.shaqiudaxue.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmevex.shaqiudaxue.model.home.certificate.ExamAnalysisDataModel;

public class ProblemAnalysisEntity implements MultiItemEntity {
    /**
     * 0 and 1 are the expected values. Neither the constructor nor setType checks them.
     */
    public static final int SINGLE_CHOICE_QUESTION = 0;
    public static final int MULTIPLE_CHOICE_QUESTIONS = 1;

    private ExamAnalysisDataModel.DataBean.AnswerListBean answerListBean;
    private  int Type;

    public ProblemAnalysisEntity(ExamAnalysisDataModel.DataBean.AnswerListBean answerListBean, int type) {
        this.answerListBean = answerListBean;
        // The field named Type is assigned directly, so there is no clash with the parameter name.
        Type = type;
    }

    public ExamAnalysisDataModel.DataBean.AnswerListBean getAnswerListBean() {
        return answerListBean;
    }

    public int getType() {
        return Type;
    }

    public void setAnswerListBean(ExamAnalysisDataModel.DataBean.AnswerListBean answerListBean) {
        this.answerListBean = answerListBean;
    }

    public void setType(int type) {
        Type = type;
    }

    @Override
    public int getItemType() {
        return Type;
    }


}
