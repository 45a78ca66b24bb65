/*
 * Renders a graded exam paper. Each question row shows its number, score and type, a verdict line
 * with the user's chosen letters, and an analysis text naming the correct options, followed by a
 * nested option list drawn by ExamAnswerAnalysisAdapter. The user's letters come from
 * buildUserAnswerText through indexToLetter, and the correct labels come from OptionUtils inside
 * buildAnalysisText.
 */
package com.melmevex.shaqiudaxue.adapter.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.entity.ProblemAnalysisEntity;
import com.melmevex.shaqiudaxue.model.home.certificate.ExamAnalysisDataModel;
import com.melmevex.shaqiudaxue.utils.OptionUtils;

import java.util.ArrayList;
import java.util.List;

public class ExamProblemAnalysisAdapter extends BaseQuickAdapter<ExamAnalysisDataModel.DataBean, BaseViewHolder> {
    private ExamAnswerAnalysisAdapter answerAdapter;
    public ExamProblemAnalysisAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamAnalysisDataModel.DataBean item) {
        helper.setText(R.id.tv_exam_problem,(helper.getAdapterPosition() + 1) + "、" + item.getName());
        helper.setText(R.id.tv_problem_fraction,"（本题" + item.getTestScore() + "分）");
        helper.setVisible(R.id.rl_problem_analysis,false);
        int type = item.getType();
        switch (type){
            case 0:
                helper.setText(R.id.tv_problem_type,"单选题");
                break;
            case 1:
                helper.setText(R.id.tv_problem_type,"多选题");
                break;
        }
        // The analysis block is hidden above and shown here, so it ends up visible for every
        // question.
        helper.setVisible(R.id.rl_problem_analysis,true);
        // Result 0 gives the grey correct verdict; any other value is shown as wrong in red.
        if(item.getResult() == 0){ //回答正确
            helper.setText(R.id.tv_question_result,"答案正确 您的答案：" + buildUserAnswerText(item.getAnswerList()));
            helper.setTextColor(R.id.tv_question_result,mContext.getResources().getColor(R.color.tv_gray_333));
        }else{
            helper.setText(R.id.tv_question_result,"答案错误 您的答案：" + buildUserAnswerText(item.getAnswerList()));
            helper.setTextColor(R.id.tv_question_result,mContext.getResources().getColor(R.color.red_f15));
        }
        helper.setText(R.id.tv_question_analysis,buildAnalysisText(item.getAnswerList(),item.getAnalysis()));
        List<ProblemAnalysisEntity> list = new ArrayList<>();
        for (ExamAnalysisDataModel.DataBean.AnswerListBean answerListBean : item.getAnswerList()) {
            list.add(new ProblemAnalysisEntity(answerListBean,type));
        }

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.answer_recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(helper.itemView.getContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        answerAdapter = new ExamAnswerAnalysisAdapter(list);
        recyclerView.setAdapter(answerAdapter);
    }

    /**
     * 您的答案解析
     */
    private String buildUserAnswerText(List<ExamAnalysisDataModel.DataBean.AnswerListBean> answerList){
        String text = "";
        for (int i = 0; i < answerList.size(); i++) {
            if(answerList.get(i).isCustomerChoose()){ //说明选中了
                text += indexToLetter(i);
            }
        }
        if(text.endsWith("、")){
            text = text.substring(0,text.length() - 1);
        }
        return text;
    }

    /**
     * Indexes 0 to 4 map to A to E; every other index, negatives included, yields F.
     */
    private String indexToLetter(int i) {
        if(i == 0){
            return "A、";
        }else if(i == 1){
            return "B、";
        }else if(i == 2){
            return "C、";
        }else if(i == 3){
            return "D、";
        }else if(i == 4){
            return "E、";
        }else{
            return "F、";
        }
    }

    /**
     * Collects the OptionUtils labels of options with result 0, separated by commas, removes the
     * last comma and puts the list in brackets before the analysis text, which starts on a new
     * line.
     */
    private String buildAnalysisText(List<ExamAnalysisDataModel.DataBean.AnswerListBean> answerList,String analysis){
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < answerList.size(); i++) {
            if(answerList.get(i).getResult() == 0){ //正确答案
                buffer.append(OptionUtils.getOptionLabel(i));
                buffer.append(",");
            }
        }

        // At least one option must have result 0; with an empty buffer, substring(0, -1) throws
        // StringIndexOutOfBoundsException.
        String correctAnalysis = "答案解析:（正确答案是"+ buffer.substring(0,buffer.length() -1) +")\n" + analysis;
        return correctAnalysis;
    }
}
