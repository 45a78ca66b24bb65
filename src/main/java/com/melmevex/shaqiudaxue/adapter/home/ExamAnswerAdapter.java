/*
 * Lists the options of one exam question and tracks selection through the select flag stored on
 * each option's answer bean. Item type 0 draws a radio-style marker and type 1 a check-style
 * marker, both in the same row layout. toggleSelect applies the question's rule, either flipping
 * one option or making the tapped option the sole selection, then redraws the list.
 */
package com.melmevex.shaqiudaxue.adapter.home;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.entity.ProblemOptionsEntity;
import com.melmevex.shaqiudaxue.model.home.certificate.ExamQuestionsDataModel;

import java.util.List;

public class ExamAnswerAdapter extends BaseMultiItemQuickAdapter<ProblemOptionsEntity, BaseViewHolder> {
    public ExamAnswerAdapter( List<ProblemOptionsEntity> data) {
        super(data);
        // Both types share one layout; only the drawables chosen in convert differ.
        addItemType(0, R.layout.item_exam_answer_radio);
        addItemType(1, R.layout.item_exam_answer_radio);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProblemOptionsEntity item) {
        ExamQuestionsDataModel.DataBean.TestListBean.AnswerListBean answerListBean = item.getAnswerListBean();
        switch (helper.getItemViewType()){
            case 0:
                if(answerListBean.isSelect()){ //是否被选中
                    helper.setBackgroundRes(R.id.tv_selector,R.drawable.exam_answer_radio_press_shape);
                }else{
                    helper.setBackgroundRes(R.id.tv_selector,R.drawable.exam_answer_radio_normal_shape);
                }
                helper.setText(R.id.tv_answer,answerListBean.getAnswer());
                break;
            case 1:
                if(answerListBean.isSelect()){ //是否被选中
                    helper.setBackgroundRes(R.id.tv_selector,R.drawable.exam_answer_check_press_shape);
                }else{
                    helper.setBackgroundRes(R.id.tv_selector,R.drawable.exam_answer_check_normal_shape);
                }
                helper.setText(R.id.tv_answer,answerListBean.getAnswer());
                break;
        }
    }
    
    /**
     * For type 1 the tapped option simply flips. For other types every option is cleared first and
     * the tapped one then flips from false, so it always ends selected: with B chosen, tapping C
     * leaves only C, and tapping C again keeps C selected.
     */
    public void toggleSelect(int position){
        if(getItem(position).getItemType() == 1){ //多选题
            ExamQuestionsDataModel.DataBean.TestListBean.AnswerListBean answerListBean = getItem(position).getAnswerListBean();
            answerListBean.setSelect(!answerListBean.isSelect());
        }else{
            List<ProblemOptionsEntity> list = getData();
            for (ProblemOptionsEntity problemOptionsEntity : list) {
                ExamQuestionsDataModel.DataBean.TestListBean.AnswerListBean answerListBean = problemOptionsEntity.getAnswerListBean();
                answerListBean.setSelect(false);
            }
            ExamQuestionsDataModel.DataBean.TestListBean.AnswerListBean answerListBean = list.get(position).getAnswerListBean();
            answerListBean.setSelect(!answerListBean.isSelect());
        }
        // A full redraw is needed because the single-choice branch can change several rows at
        // once.
        notifyDataSetChanged();
    }
}
