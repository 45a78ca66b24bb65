/*
 * Binds each exchange record to a row showing the product name, the paid amount formatted by
 * DecimalUtils.formatDecimal followed by "积分", and the product image loaded through
 * ImageLoader.loadImageSimple.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.ExchangeRecordsModel;
import com.melmevex.shaqiudaxue.utils.DecimalUtils;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

public class ExchangeRecordsAdapter extends BaseQuickAdapter<ExchangeRecordsModel.DataBean, BaseViewHolder> {

    public ExchangeRecordsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeRecordsModel.DataBean item) {
        helper.setText(R.id.tv_product_name, item.getCourseName());
        helper.setText(R.id.tv_product_integral, DecimalUtils.formatDecimal(item.getPayNum())+ "积分");
        ImageLoader.loadImageSimple(mContext, item.getProductPic(), (ImageView) helper.getView(R.id.iv_exchange_records));
    }
}
