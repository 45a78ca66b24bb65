/*
 * BaseQuickAdapter listing playback speed labels, with the selected row in cl_orange_ff9 and the
 * rest in tv_white. selectedPosition starts at 0, and its setter redraws every row.
 */
package com.melmevex.shaqiudaxue.adapter.details;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;

public class VideoSpeedAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectedPosition;

    public VideoSpeedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int color = selectedPosition == helper.getAdapterPosition() ? mContext.getResources().getColor(R.color.cl_orange_ff9) : mContext.getResources().getColor(R.color.tv_white);
        helper.setTextColor(R.id.tv_speed_and_sharpnees, color);
        // Each speed string gets an X suffix, so 1.5 is shown as 1.5X.
        helper.setText(R.id.tv_speed_and_sharpnees, item+"X");
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
