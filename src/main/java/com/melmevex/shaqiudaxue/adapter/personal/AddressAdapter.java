/*
 * Lists addresses, marks the default one, and registers clicks on the default toggle and the edit
 * button for the host. An item counts as default when its isDefault value is 0, not 1.
 * defaultPosition caches the default row's index so that choosing the same row again does nothing.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.AddressModel;

public class AddressAdapter extends BaseQuickAdapter<AddressModel.DataBean, BaseViewHolder> {

    public AddressAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * -1 means no default row has been seen yet.
     */
    private int defaultPosition = -1;

    @Override
    protected void convert(BaseViewHolder helper, AddressModel.DataBean item) {
        helper.setText(R.id.tv_name, item.getConsignee());
        helper.setText(R.id.tv_phone_number, item.getPhone());
        // Region and address are joined with no separator.
        helper.setText(R.id.tv_address, item.getRegion() + item.getAddress());
        TextView tvDefaultAddress = helper.getView(R.id.tv_default_address);
        boolean isDefaultAddress = item.getIsDefault() == 0;
        tvDefaultAddress.setSelected(isDefaultAddress);
        if (isDefaultAddress) {
            // The default position is learned while binding or set by setDefaultAddress. It stays -1 until the default
            // row has been bound, and it is never cleared if no row is default.
            defaultPosition = helper.getAdapterPosition();
        }
        helper.addOnClickListener(R.id.tv_default_address);
        helper.addOnClickListener(R.id.tv_edit_address);
    }

    /**
     * Leaves exactly one default. Every item with value 0 is flipped to 1, then the chosen item is
     * set to 0 and all rows are redrawn. For example, with the default at 2, setDefaultAddress(4)
     * sets item 2 to 1 and item 4 to 0, and defaultPosition becomes 4. The position must be a
     * valid data index, or get throws.
     */
    public void setDefaultAddress(int position) {
        if (defaultPosition == position)
            return;
        for (AddressModel.DataBean bean : getData()) {
            if (bean.getIsDefault() == 0)
                bean.setIsDefault(1);
        }
        getData().get(position).setIsDefault(0);
        defaultPosition = position;
        notifyDataSetChanged();
    }
}
