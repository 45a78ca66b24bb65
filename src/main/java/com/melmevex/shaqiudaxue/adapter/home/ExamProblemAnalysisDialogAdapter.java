/*
 * Draws the answer sheet of a graded exam. Each cell shows its 1-based question number and a
 * background that tells correct from wrong, and the selected question gets a stronger number
 * background. setSelectedPosition moves the highlight and redraws every cell.
 */
package com.melmevex.shaqiudaxue.adapter.home;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.certificate.ExamAnalysisDataModel;

import java.util.List;

public class ExamProblemAnalysisDialogAdapter extends BaseQuickAdapter<ExamAnalysisDataModel.DataBean, BaseViewHolder> {
    /**
     * Compared with the 0-based adapter position and 0 by default, so the first cell counts as
     * selected until another position is set.
     */
    private int selectedPosition;
    public ExamProblemAnalysisDialogAdapter(int layoutResId, @Nullable List<ExamAnalysisDataModel.DataBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ExamAnalysisDataModel.DataBean item) {
        boolean selected = false;
        int position = helper.getAdapterPosition();
        if(selectedPosition == position){
            selected = true;
        }
        helper.setText(R.id.tv_problem,String.valueOf(position + 1));
        // The plain background is set on every bind so a recycled cell does not keep an earlier
        // selected shape.
        helper.setBackgroundRes(R.id.tv_problem,R.drawable.bg_answer_sheet_number);
        if(item.getResult() == 0){//正确
            helper.setBackgroundRes(R.id.item_problem_dialog,R.drawable.exam_problem_item_correct_press_shape);
            if(selected){
                helper.setBackgroundRes(R.id.tv_problem,R.drawable.exam_problem_tv_correct_press_shape);
            }
        }else {//错误
            helper.setBackgroundRes(R.id.item_problem_dialog,R.drawable.exam_problem_item_error_press_shape);
            if(selected){
                helper.setBackgroundRes(R.id.tv_problem,R.drawable.exam_problem_tv_error_press_shape);
            }
        }

    }

    public void setSelectedPosition(int position){
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
