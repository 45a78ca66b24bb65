/*
 * Pairs one exam answer option with a question kind so a multi-type list can lay it out. getType
 * and getItemType read the same field, and both the option and the kind can be replaced after
 * construction.
 */
package com.melmevex.shaqiudaxue.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melmevex.shaqiudaxue.model.home.certificate.ExamQuestionsDataModel;

public class ProblemOptionsEntity implements MultiItemEntity {

    /**
     * 0 and 1 are the expected type values. Neither the constructor nor setType checks them, and
     * any int reaches getItemType unchanged.
     */
    public static final int SINGLE_CHOICE_QUESTION = 0;
    public static final int MULTIPLE_CHOICE_QUESTIONS = 1;

    private ExamQuestionsDataModel.DataBean.TestListBean.AnswerListBean answerListBean;
    private  int Type;

    public ProblemOptionsEntity(ExamQuestionsDataModel.DataBean.TestListBean.AnswerListBean answerListBean, int type) {
        this.answerListBean = answerListBean;
        Type = type;
    }

    public ExamQuestionsDataModel.DataBean.TestListBean.AnswerListBean getAnswerListBean() {
        return answerListBean;
    }

    public int getType() {
        return Type;
    }

    public void setAnswerListBean(ExamQuestionsDataModel.DataBean.TestListBean.AnswerListBean answerListBean) {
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
