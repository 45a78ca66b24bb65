/*
 * Shows expired coupons through the shared loading in BaseCouponFragment, supplying only the
 * expired row holder and its own empty text. Taps do nothing, since onItemClick only calls the
 * empty base version.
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
import com.melmevex.shaqiudaxue.viewholder.home.coupon.CouponExpiredViewholder;

public class ExpiredCouponsFragment extends BaseCouponFragment {

    /**
     * Only state is read back, by the base class; nothing here reads the entrance id, so comeFrom
     * stays 0 and requests send 0 as "comefrom".
     */
    public static ExpiredCouponsFragment newInstance(int state, int couponEntranceId) {
        ExpiredCouponsFragment fragment = new ExpiredCouponsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_STATE, state);
        bundle.putInt(KEY_COUPON_ENTRANCE_ID, couponEntranceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View createEmptyView() {
        // Inflated without a parent; initData hands it to the recycler view as its empty view.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        ((ImageView) emptyView.findViewById(R.id.iv_empty)).setImageResource(R.drawable.ic_coupon_empty);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无过期优惠卷");
        return emptyView;
    }

    @Override
    BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new CouponExpiredViewholder(parent, R.layout.item_coupon_expired);
    }

    @Override
    public void onItemClick(int position) {
        // The base handler is empty, so expired coupons do not react to taps.
        super.onItemClick(position);
    }
}
