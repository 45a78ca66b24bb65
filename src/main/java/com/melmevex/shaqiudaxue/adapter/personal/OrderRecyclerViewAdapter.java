/*
 * Binds order rows. The product type decides the course title wording and whether the speaker line
 * and the view button show, and isShowView can then override that button. Each row also prints the
 * order id, pay date, pay type and amount, plus optional balance and coupon deductions. Taps on
 * the view button and the mall icon go to the adapter's child click listener.
 */
package com.melmevex.shaqiudaxue.adapter.personal;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.OrderDataModel;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 订单页面 RecyclerView Adapter
 */

public class OrderRecyclerViewAdapter extends BaseQuickAdapter<OrderDataModel.DataBean, BaseViewHolder> {
    public OrderRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDataModel.DataBean item) {
        // The mall icon follows isMail on every bind.
        helper.setVisible(R.id.iv_is_mall_product, item.isMail());
        // Type 0 shows the speaker name, while types 1 and 4 prefix the title and show the course
        // count, e.g. 12 becomes 共12课. Types 2, 3, 5, 6, 7, 97 and 98 show the bare title and hide
        // both views, and any other type leaves them as they were.
        switch (item.getProductType()) {
            case 0:
                helper.setVisible(R.id.speaker_order_item, true);
                helper.setText(R.id.speaker_order_item, item.getSpeaker());
                helper.setVisible(R.id.see_pack_order, true);
                helper.setText(R.id.courseName_order_item, item.getCourseName());
                break;
            case 1:
                //套餐课
                helper.setVisible(R.id.see_pack_order, true);
                helper.setText(R.id.courseName_order_item, "套餐课: " + item.getCourseName());
                helper.setVisible(R.id.speaker_order_item, true);
                helper.setText(R.id.speaker_order_item, "共" + item.getCourseCount() + "课");
                break;
            case 2:
                helper.setText(R.id.courseName_order_item, item.getCourseName());
                helper.setVisible(R.id.speaker_order_item, false);
                helper.setVisible(R.id.see_pack_order, false);
                break;
            case 3:
                helper.setText(R.id.courseName_order_item, item.getCourseName());
                helper.setVisible(R.id.speaker_order_item, false);
                helper.setVisible(R.id.see_pack_order, false);
                break;
            case 4:
                //专栏
                helper.setVisible(R.id.see_pack_order, true);
                helper.setText(R.id.courseName_order_item, "专栏: " + item.getCourseName());
                helper.setVisible(R.id.speaker_order_item, true);
                helper.setText(R.id.speaker_order_item, "共" + item.getCourseCount() + "课");
                break;
            case 5:
                helper.setText(R.id.courseName_order_item, item.getCourseName());
                helper.setVisible(R.id.speaker_order_item, false);
                helper.setVisible(R.id.see_pack_order, false);
                break;
            case 6:
                helper.setText(R.id.courseName_order_item, item.getCourseName());
                helper.setVisible(R.id.speaker_order_item, false);
                helper.setVisible(R.id.see_pack_order, false);
                break;
            case 7:
                helper.setText(R.id.courseName_order_item, item.getCourseName());
                helper.setVisible(R.id.speaker_order_item, false);
                helper.setVisible(R.id.see_pack_order, false);
                break;
            case 97:
                helper.setText(R.id.courseName_order_item, item.getCourseName());
                helper.setVisible(R.id.speaker_order_item, false);
                helper.setVisible(R.id.see_pack_order, false);
                break;
            case 98:
                helper.setText(R.id.courseName_order_item, item.getCourseName());
                helper.setVisible(R.id.speaker_order_item, false);
                helper.setVisible(R.id.see_pack_order, false);
                break;
        }

        // Runs after the switch so that it wins. A value of 1 hides the view button and shows
        // img_mAging, 2 does the reverse, and any other value keeps what the switch chose.
        if (item.getIsShowView() == 1) {
            helper.setVisible(R.id.see_pack_order, false);
            helper.setVisible(R.id.img_mAging, true);
        } else if (item.getIsShowView() == 2) {
            helper.setVisible(R.id.see_pack_order, true);
            helper.setVisible(R.id.img_mAging, false);
        }

        helper.setText(R.id.orderId_order_item, "订  单  号:  " + item.getOrderId());
        helper.setText(R.id.payTime_order_item, "交易时间:  " + formatPayTime(item.getPayTime()));
        helper.setText(R.id.tv_payType, item.getPayType());

        // Type 98 shows a fixed text instead of an amount; every other type shows payNum followed
        // by 元.
        if (item.getProductType() == 98) {
            helper.setText(R.id.payNum_order_item, "邀请观看体验课");
        } else {
            helper.setText(R.id.payNum_order_item, item.getPayNum() + "元");
        }

        // A positive balance payment shows its row, e.g. 5 gives -5元; otherwise setGone with false
        // removes the row from the layout.
        if (item.getPayBCount() > 0) {
            helper.setVisible(R.id.ll_balance, true);
            helper.setText(R.id.tv_balance, "-" + item.getPayBCount() + "元");
        } else {
            helper.setGone(R.id.ll_balance, false);
        }

        // The coupon discount follows the same rule: a positive value shows the row, e.g. 10 gives
        // -10元, and anything else removes it.
        if (item.getSaleMoney() > 0) {
            helper.setVisible(R.id.ll_coupon, true);
            helper.setText(R.id.tv_discount_price, "-" + item.getSaleMoney() + "元");
        } else {
            helper.setGone(R.id.ll_coupon, false);
        }

        helper.addOnClickListener(R.id.see_pack_order);
        helper.addOnClickListener(R.id.iv_is_mall_product);
    }

    /**
     * Parses payTime with yyyy-MM-dd and prints the result back in the same pattern, so only the
     * date part is shown.
     */
    @SuppressLint("SimpleDateFormat")
    private String formatPayTime(String payTime) {
        Date date = TimeUtils.string2Date(payTime, new SimpleDateFormat("yyyy-MM-dd"));
        return TimeUtils.millis2String(date.getTime(), new SimpleDateFormat("yyyy-MM-dd"));
    }
}
