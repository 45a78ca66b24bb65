/*
 * Renders the points mall as a sectioned list of MallEnity items. Header entries show their header
 * text, and product entries show name, label, points price and main picture. Each product's show
 * status chooses which overlay icon appears and whether applyStatusStyle gives the row the gray
 * sold-out style or the normal orange style.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.entity.MallEnity;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

import java.util.List;

/**
 * 积分商城适配器
 *
 */
public class MallAdapter extends BaseSectionQuickAdapter<MallEnity, BaseViewHolder> {

    public MallAdapter(int layoutResId, int sectionHeadResId, List<MallEnity> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MallEnity item) {
        helper.setText(R.id.tv_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallEnity item) {
        // Status 0 shows neither icon with normal styling, 1 shows iv_sold_out with gray styling,
        // and 2 shows iv_product_status with normal styling; any other value changes none of these
        // views.
        switch (item.t.getShowStatus()) {
            case 0:
                helper.setVisible(R.id.iv_product_status, false);
                helper.setVisible(R.id.iv_sold_out, false);
                applyStatusStyle(helper, false);
                break;
            case 1:
                helper.setVisible(R.id.iv_product_status, false);
                helper.setVisible(R.id.iv_sold_out, true);

                applyStatusStyle(helper, true);
                break;
            case 2:
                helper.setVisible(R.id.iv_product_status, true);
                helper.setVisible(R.id.iv_sold_out, false);
                applyStatusStyle(helper, false);
                break;
            default:
                break;
        }
        helper.setText(R.id.tv_commodity, item.t.getName());
        helper.setText(R.id.tv_label, item.t.getLabel());
        // The price is prefixed with 积分, e.g. 200 becomes 积分200.
        helper.setText(R.id.tv_commodity_integral, "积分" + item.t.getIngegralPrice());
        ImageView imageView = (ImageView) helper.getView(R.id.iv_commodity);
        ImageLoader.loadImage(mContext, item.t.getMainPicUrl(),imageView);

    }

    /**
     * 按是否已下架设置样式
     */
    private void applyStatusStyle(BaseViewHolder helper, boolean soldOut) {
        // Both branches set the same properties (text colors, label background and price icon), so
        // a recycled row switches fully between the two styles.
        if (soldOut) {
            helper.setTextColor(R.id.tv_commodity, mContext.getResources().getColor(R.color.tv_gray_999));
            helper.setTextColor(R.id.tv_label, mContext.getResources().getColor(R.color.tv_gray_999));
            helper.setBackgroundRes(R.id.tv_label, R.drawable.round_label_gray_bg_shape);
            TextView commodityIntegral = (TextView) helper.getView(R.id.tv_commodity_integral);
            commodityIntegral.setTextColor(mContext.getResources().getColor(R.color.tv_gray_999));
            // The integer overload takes drawable resource ids for left, top, right and bottom;
            // only the left icon is set.
            commodityIntegral.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_commodity_integral_sold_out, 0, 0,
                    0);
        } else {
            helper.setTextColor(R.id.tv_commodity, mContext.getResources().getColor(R.color.tv_gray_333));
            helper.setTextColor(R.id.tv_label, mContext.getResources().getColor(R.color.cl_orange_ff9));
            helper.setBackgroundRes(R.id.tv_label, R.drawable.ic_mall_label_bg);
            TextView commodityIntegral = (TextView) helper.getView(R.id.tv_commodity_integral);
            commodityIntegral.setTextColor(mContext.getResources().getColor(R.color.cl_orange_ff9));
            commodityIntegral.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_commodity_integral, 0, 0, 0);
        }
    }
}
