/*
 * Shows used coupons through the shared loading in BaseCouponFragment, with its own holder, the
 * item layout the expired list also uses, and its own empty text. Taps reach only the empty base
 * handler.
 */
package com.melmevex.shaqiudaxue.fragment.personal.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.viewholder.home.coupon.CouponUsedViewholder;

public class UsedCouponsFragment extends BaseCouponFragment {

    /**
     * Only state is read back by the base class; comeFrom is never set here, so requests send 0 as
     * "comefrom".
     */
    public static UsedCouponsFragment newInstance(int state, int couponEntranceId) {
        UsedCouponsFragment fragment = new UsedCouponsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_STATE, state);
        bundle.putInt(KEY_COUPON_ENTRANCE_ID, couponEntranceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createEmptyView() {
        // Inflated without a parent; the base sets it as the list's empty view.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        ((ImageView) emptyView.findViewById(R.id.iv_empty)).setImageResource(R.drawable.ic_coupon_empty);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无已使用优惠卷");
        return emptyView;
    }

    @Override
    BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Uses item_coupon_expired, so used and expired rows share one layout and differ only in
        // the holder that binds them.
        return new CouponUsedViewholder(parent, R.layout.item_coupon_expired);
    }

    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
    }

}
