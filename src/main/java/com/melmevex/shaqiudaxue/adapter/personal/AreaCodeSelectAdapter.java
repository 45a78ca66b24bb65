/*
 * Lists countries as "Country  +code" and shows a selection icon on one row. selectedPosition
 * defaults to 0, so the first row is marked at the start. setSelectedPosition moves the mark and
 * redraws every row.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.AreaCodeModel;

import java.util.List;

public class AreaCodeSelectAdapter extends BaseQuickAdapter<AreaCodeModel.AreaCodeBean, BaseViewHolder> {

    private int selectedPosition;

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public AreaCodeSelectAdapter(int layoutResId, @Nullable List<AreaCodeModel.AreaCodeBean> data
    ) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaCodeModel.AreaCodeBean item) {
        helper.setText(R.id.tv_area_code, item.getCountry() + "  +" + item.getAreaCode());
        // setVisible keeps the icon's space when it is hidden, so every row keeps the same layout.
        helper.setVisible(R.id.iv_selected,selectedPosition == helper.getAdapterPosition());
    }
}
