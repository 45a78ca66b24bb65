/*
 * Shows a list of area names with a check mark beside the selected row. selectedPosition starts at
 * -1, so no row is marked until setSelectedPosition is called, which redraws the whole list.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.AddressArea;

public class AddressAreaAdapter extends BaseQuickAdapter<AddressArea, BaseViewHolder> {

    private int selectedPosition = -1;

    /**
     * The value is compared with each holder's adapter position, so it must use the same numbering
     * as the adapter's own positions.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public AddressAreaAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressArea item) {
        helper.setText(R.id.tv_address_area,item.getName());

        // Both branches call setGone, so a recycled holder never keeps a stale mark.
        if (helper.getAdapterPosition() == selectedPosition){
            helper.setGone(R.id.iv_selected,true);
        }else {
            helper.setGone(R.id.iv_selected,false);
        }
    }
}
