/*
 * Shows one question's options after grading. For type 0 the marker tells correct, wrongly chosen
 * and neither apart. For type 1 it shows only whether the user chose the option. Both types use
 * the same row layout.
 */
package com.melmevex.shaqiudaxue.adapter.home;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.entity.ProblemAnalysisEntity;
import com.melmevex.shaqiudaxue.model.home.certificate.ExamAnalysisDataModel;

import java.util.List;

public class ExamAnswerAnalysisAdapter extends BaseMultiItemQuickAdapter<ProblemAnalysisEntity, BaseViewHolder> {
    public ExamAnswerAnalysisAdapter( List<ProblemAnalysisEntity> data) {
        super(data);
        addItemType(0, R.layout.item_exam_answer_radio);
        addItemType(1, R.layout.item_exam_answer_radio);
    }
    @Override
    protected void convert(BaseViewHolder helper, ProblemAnalysisEntity item) {
        ExamAnalysisDataModel.DataBean.AnswerListBean answerListBean = item.getAnswerListBean();
        switch (helper.getItemViewType()){
            case 0:
                // Result 0 marks the option correct whether or not the user picked it. Result 1
                // counts as an error only when the user chose it, and anything else stays normal.
                // For example, if the user picks B and C is correct, C draws as correct, B as an
                // error and the others as normal.
                if(answerListBean.getResult() == 0){ //正确答案 前置
                    helper.setBackgroundRes(R.id.tv_selector,R.drawable.exam_answer_radio_correct_shape);
                }else if(answerListBean.getResult() == 1 && answerListBean.isCustomerChoose()){ //错误答案 前置
                    helper.setBackgroundRes(R.id.tv_selector,R.drawable.exam_answer_radio_error_shape);
                }else{
                    helper.setBackgroundRes(R.id.tv_selector,R.drawable.exam_answer_radio_normal_shape);
                }

                helper.setText(R.id.tv_answer,answerListBean.getAnswer());
                break;
            case 1:
                if(answerListBean.isCustomerChoose()){ //是否被选中
                    helper.setBackgroundRes(R.id.tv_selector,R.drawable.exam_answer_check_new);
                }else{
                    helper.setBackgroundRes(R.id.tv_selector,R.drawable.exam_answer_radio_normal_square);
                }
                helper.setText(R.id.tv_answer,answerListBean.getAnswer());
                break;
        }
    }
}
