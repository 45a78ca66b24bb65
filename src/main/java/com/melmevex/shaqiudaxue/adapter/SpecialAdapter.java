/*
 * Binds special-column entries into item_special rows, loading each main picture with rounded
 * corners and setting its title.
 */
package com.melmevex.shaqiudaxue.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.SpecialModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

public class SpecialAdapter extends BaseQuickAdapter<SpecialModel.DataBean.SpecialColumnDtosBean, BaseViewHolder> {

    public SpecialAdapter() {
        super(R.layout.item_special);
    }

    @Override
    protected void convert(BaseViewHolder helper,SpecialModel.DataBean.SpecialColumnDtosBean item) {
        ImageView imageView = (ImageView) helper.getView(R.id.item_special_img);
        TextView textView = (TextView) helper.getView(R.id.item_special_title);
        // mContext is the context kept by the base adapter; the third argument goes to the
        // project's loader for the corner rounding.
        ImageLoader.loadRoundedCornersImage(mContext,item.getMainPicUrl(),5,imageView);
        textView.setText(item.getTitle());
    }
}
