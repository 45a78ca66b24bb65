/*
 * Draws the answer sheet during an exam. Each cell shows its 1-based number, and pressed states
 * mark answered cells and the selected question. A cell counts as answered when its integer list
 * is non-empty.
 */
package com.melmevex.shaqiudaxue.adapter.home;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;

import java.util.List;

public class ExamProblemDialogAdapter extends BaseQuickAdapter<List<Integer>, BaseViewHolder> {
    /**
     * Holds a 1-based question number that is compared with position + 1, so the default 0 matches
     * no cell.
     */
    private int selectedPosition;
    public ExamProblemDialogAdapter(int layoutResId, @Nullable List<List<Integer>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<Integer> item) {
        int position = helper.getAdapterPosition();
        ConstraintLayout itemView = (ConstraintLayout) helper.getView(R.id.item_problem_dialog);
        TextView textView = (TextView) helper.getView(R.id.tv_problem);
        textView.setText(String.valueOf(position + 1));
        // A non-empty list counts as answered; an empty list clears the pressed state.
        if(item.size() > 0){ //是否回答了
            itemView.setPressed(true);
        }else{
            itemView.setPressed(false);
        }
        if(selectedPosition == (position + 1)){ //选中状态
            textView.setPressed(true);
        }else{
            textView.setPressed(false);
        }
    }

    public void setSelectedPosition(int position){
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
