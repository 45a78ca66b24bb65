/*
 * Coupon row for coupons that can still be used. After the base holder fills the shared fields,
 * this class sets the aging badge from the coupon's aging code.
 */
package com.melmevex.shaqiudaxue.viewholder.home.coupon;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.CouponDataModel;

public class CouponAvailableViewHolder extends BaseCouponViewHolder {
    public CouponAvailableViewHolder(ViewGroup parent, int res) {
        super(parent, res);
    }

    @Override
    public void setData(CouponDataModel.DataBean data) {
        super.setData(data);
        // Aging 1 and aging 2 each pick their own badge drawable. Any other value loads nothing,
        // and the badge keeps whatever drawable the recycled view already had.
        switch (data.getAging()) {
            case 1:
                mAging.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_coupon_agin_new));
                break;
            case 2:
                mAging.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_aging_fast_expired));
                break;
            default:
                break;
        }
    }
}
