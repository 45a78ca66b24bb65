/*
 * Coupon row with no extra behaviour. setData only delegates to the base holder, so nothing here
 * sets the aging badge.
 */
package com.melmevex.shaqiudaxue.viewholder.home.coupon;

import android.view.ViewGroup;

import com.melmevex.shaqiudaxue.model.personal.CouponDataModel;

public class SelectCouponViewholer extends BaseCouponViewHolder {

    public SelectCouponViewholer(ViewGroup parent, int res) {
        super(parent, res);
    }

    @Override
    public void setData(CouponDataModel.DataBean data) {
        super.setData(data);
    }
}
