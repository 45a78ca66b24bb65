/*
 * Coupon row for used coupons. The base holder fills the shared fields, and the aging badge is
 * always set to the used drawable, whatever the coupon's aging value.
 */
package com.melmevex.shaqiudaxue.viewholder.home.coupon;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.CouponDataModel;

public class CouponUsedViewholder extends BaseCouponViewHolder  {
    public CouponUsedViewholder(ViewGroup parent, int res) {
        super(parent, res);
    }

    @Override
    public void setData(CouponDataModel.DataBean data) {
        super.setData(data);
        mAging.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_aging_used));
    }
}
