/*
 * BaseQuickAdapter listing sharpness option labels. The row at selectedPosition is drawn in
 * cl_orange_ff9 and the rest in tv_white; selectedPosition starts at 0, and setSelectedPosition
 * redraws all rows.
 */
package com.melmevex.shaqiudaxue.adapter.details;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;

public class VideoSharpneesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectedPosition;

    public VideoSharpneesAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // mContext is the context BaseQuickAdapter keeps for its rows.
        int color = selectedPosition == helper.getAdapterPosition() ? mContext.getResources().getColor(R.color.cl_orange_ff9) : mContext.getResources().getColor(R.color.tv_white);
        helper.setTextColor(R.id.tv_speed_and_sharpnees, color);
        helper.setText(R.id.tv_speed_and_sharpnees, item);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
