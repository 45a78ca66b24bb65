/*
 * Shows the coupons that can still be used, on top of the shared list loading in
 * BaseCouponFragment. It supplies the available-coupon row and empty view, and stores the entrance
 * id as comeFrom so the request sends it. A tap is checked against canUse first. It is then routed
 * by link type or, failing that, by courseInfo, to a member centre, a pack, a course player or
 * back.
 */
package com.melmevex.shaqiudaxue.fragment.personal.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.pack.PackingCourseDetailActivity;
import com.melmevex.shaqiudaxue.activity.home.pack.PackingCourseListActivity;
import com.melmevex.shaqiudaxue.activity.pay.MemberActivity;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.personal.CouponDataModel;
import com.melmevex.shaqiudaxue.utils.ToastUtil;
import com.melmevex.shaqiudaxue.viewholder.home.coupon.CouponAvailableViewHolder;

public class AvailableCouponsFragment extends BaseCouponFragment {

    /**
     * Needs the host activity to be a BaseMusicActivity; with any other host the cast throws
     * ClassCastException.
     */
    private void playCourse(int linkId, int contentType) {
        ((BaseMusicActivity) getActivity()).openByType(linkId, contentType);
    }

    private void openPackDetail(int linkId) {
        // The detail screen gets the coupon's linkId as the "packId" extra.
        Intent intent = new Intent(getContext(), PackingCourseDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("packId", linkId);
        intent.putExtras(bundle);
        getActivity().startActivity(intent);
    }

    private void openPackList() {
        Intent intent = new Intent(getContext(), PackingCourseListActivity.class);
        getActivity().startActivity(intent);
    }

    private void openSuperVip() {
        // Opens the member centre with the same arguments (8, 0) as a SUPER_VIP link type, so
        // courseInfo 2 and that link type land in the same place.
        MemberActivity.startMemberCentre(getActivity(), 8, 0);
    }

    public static AvailableCouponsFragment newInstance(int state, int couponEntranceId) {
        AvailableCouponsFragment fragment = new AvailableCouponsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_STATE, state);
        bundle.putInt(KEY_COUPON_ENTRANCE_ID, couponEntranceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupViews() {
        // Runs after the base reads state and customerId; a missing entrance id leaves comeFrom at
        // 0, which requestCoupons sends as "comefrom".
        super.setupViews();
        Bundle args = getArguments();
        if (args != null) {
            comeFrom = args.getInt(KEY_COUPON_ENTRANCE_ID, 0);
        }
    }

    @Override
    protected View createEmptyView() {
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        ((ImageView) emptyView.findViewById(R.id.iv_empty)).setImageResource(R.drawable.ic_coupon_empty);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无可用优惠卷");
        return emptyView;
    }


    @Override
    BaseViewHolder createViewHolder(ViewGroup parent, int viewType) {
        return new CouponAvailableViewHolder(parent, R.layout.item_coupon_available);
    }


    @Override
    public void onItemClick(int position) {
        super.onItemClick(position);
        CouponDataModel.DataBean coupon = coupons.get(position);
        // A coupon that is not yet usable only shows a toast and does not navigate.
        if (!coupon.getCanUse()) {
            ToastUtil.showShort(getContext(), "还未到使用时间");
            return;
        }
        // Link type is checked before courseInfo, and the null checks let coupons without a link
        // type fall through to the switch. For example, linkType "PEPC" opens the member centre
        // with 2, while a null link type with courseInfo 3 opens the pack detail for linkId.
        if (coupon.getLinkType() != null && coupon.getLinkType().equals("PEPC")) {
            MemberActivity.startMemberCentre(getActivity(), 2, 0);
        } else if (coupon.getLinkType() != null && coupon.getLinkType().equals("SUPER_VIP")) {
            MemberActivity.startMemberCentre(getActivity(), 8, 0);
        } else {
            int courseInfo = coupon.getCourseInfo();
            int linkId = coupon.getLinkId();
            // courseInfo values other than 1 to 5 match no case, so the tap does nothing.
            switch (courseInfo) {
                case 2:
                    openSuperVip();
                    break;
                case 3:
                    openPackDetail(linkId);
                    break;
                case 4:
                    playCourse(linkId, coupon.getContentType());
                    break;
                case 5:
                    openPackList();
                    break;
                case 1:
                    // courseInfo 1 leaves this screen by going back instead of opening a new one.
                    getActivity().onBackPressed();
                    break;
            }
        }
    }
}
