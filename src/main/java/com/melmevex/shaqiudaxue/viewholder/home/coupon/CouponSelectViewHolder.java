/*
 * Coupon row that can be picked from a list. It extends the base holder with a selection icon,
 * sets the aging badge the same way the available-coupon row does, and offers bindSelected.
 * bindSelected refills the row and marks the icon selected only when this holder sits at the
 * chosen adapter position.
 */
package com.melmevex.shaqiudaxue.viewholder.home.coupon;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.CouponDataModel;

public class CouponSelectViewHolder extends BaseCouponViewHolder{
    /**
     * Bound during the base constructor's ButterKnife.bind call, which uses the binding for the
     * runtime class, CouponSelectViewHolder_ViewBinding.
     */
    @BindView(R.id.iv_coupon_select)
    ImageView mCouponSelect;
    public CouponSelectViewHolder(ViewGroup parent, int res) {
        super(parent, res);
    }

    @Override
    public void setData(CouponDataModel.DataBean data) {
        super.setData(data);
        // Aging 1 or 2 picks a badge drawable; any other value leaves the recycled badge
        // unchanged.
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

    /**
     * position is the chosen row's adapter position. For example, choosing row 2 marks only the
     * holder at position 2, and holders at rows 0, 1 and 3 are set unselected on rebind.
     */
    public void bindSelected(CouponDataModel.DataBean data,int position){
        setData(data);
        if(getAdapterPosition()==position){
            mCouponSelect.setSelected(true);
        }else{
            mCouponSelect.setSelected(false);
        }
    }
}
