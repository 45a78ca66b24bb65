/*
 * Renders an exam paper where each row numbers one question from 1, shows its score and type
 * label, and hosts a nested option list run by ExamAnswerAdapter. A tap in that nested list first
 * notifies the OnAnswerSelectListener with the question's position and the tapped option's index,
 * then toggles the option through the nested adapter. Selection state lives on the answer beans,
 * so it survives the nested adapter being rebuilt on each bind.
 */
package com.melmevex.shaqiudaxue.adapter.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.entity.ProblemOptionsEntity;
import com.melmevex.shaqiudaxue.model.home.certificate.ExamQuestionsDataModel;

import java.util.ArrayList;
import java.util.List;

public class ExamProblemAdapter extends BaseQuickAdapter<ExamQuestionsDataModel.DataBean.TestListBean, BaseViewHolder> {
    /**
     * Replaced on every bind, so it holds the nested adapter of whichever row was bound last.
     */
    private ExamAnswerAdapter answerAdapter;
    private OnAnswerSelectListener answerSelectListener;
    public interface OnAnswerSelectListener {
        /**
         * answerId receives the tapped option's row index within the question's option list.
         */
        void onAnswerSelected(int position, int answerId);
    }
    public ExamProblemAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamQuestionsDataModel.DataBean.TestListBean item) {
        helper.setText(R.id.tv_exam_problem,(helper.getAdapterPosition() + 1) + "、" + item.getName());
        helper.setText(R.id.tv_problem_fraction,"（本题" + item.getTestScore() + "分）");
        helper.setVisible(R.id.rl_problem_analysis,false);
        int type = item.getType();
        // Types other than 0 and 1 leave tv_problem_type as it was.
        switch (type){
            case 0:
                helper.setText(R.id.tv_problem_type,"单选题");
                break;
            case 1:
                helper.setText(R.id.tv_problem_type,"多选题");
                break;
        }

        List<ProblemOptionsEntity> list = new ArrayList<>();
        for (ExamQuestionsDataModel.DataBean.TestListBean.AnswerListBean answerListBean : item.getAnswerList()) {
            list.add(new ProblemOptionsEntity(answerListBean,type));
        }

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.answer_recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(helper.itemView.getContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        answerAdapter = new ExamAnswerAdapter(list);
        recyclerView.setAdapter(answerAdapter);
        // The lambda keeps helper, so the question position is read from the holder at click time.
        answerAdapter.setOnItemClickListener((adapter, view, position) -> onAnswerClick(helper,adapter,view,position));
    }

    private void onAnswerClick(BaseViewHolder helper, BaseQuickAdapter adapter, View view, int position) {
        if(answerSelectListener != null) {
            answerSelectListener.onAnswerSelected(helper.getAdapterPosition(), position);
        }
        ((ExamAnswerAdapter)adapter).toggleSelect(position);
    }

    public void setOnAnswerSelectListener(OnAnswerSelectListener answerSelectListener) {
        this.answerSelectListener = answerSelectListener;
    }
}
