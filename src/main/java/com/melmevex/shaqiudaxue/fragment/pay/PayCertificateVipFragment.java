/*
 * Pay page for a certificate-class membership, built on BasePayFragment and its vipConfig.
 * setupViews chooses one of three prices: the renewal price when the user's VIP classify ids
 * contain 2, the member price for user type 1, and the regular Android price otherwise. It also
 * sets the pay URL and the amount due. initData also requests coupons, and each time the page
 * becomes visible a page-browse event is reported. Tab updates are ignored.
 */
package com.melmevex.shaqiudaxue.fragment.pay;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.UserUtils;

public class PayCertificateVipFragment extends BasePayFragment {

    public static PayCertificateVipFragment newInstance(VipPriceTime.DataBean.VipConfigBean bean) {
        PayCertificateVipFragment fragment = new PayCertificateVipFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("vip_config_bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_vip;
    }

    @SuppressLint("SetTextI18n")
    private void updatePrice(double price, double lineVip, String url, String priceTag, String text) {
        originalPrice = price;
        webUrl = url;
        if (lineVip > originalPrice) {
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvOriginalPrice.setText("价格:" + lineVip);
        } else {
            // Clearing all paint flags removes a strike-through left from an earlier call, along
            // with anti-aliasing.
            tvOriginalPrice.getPaint().setFlags(0);
            tvOriginalPrice.setText("加入证书班");
        }
        SpannableString ss = new SpannableString(priceTag + originalPrice);
        ss.setSpan(new RelativeSizeSpan(0.7f), 0, priceTag.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvCurrentPrice.setText(ss);
        tvToPay.setText(text);
        payableAmount = originalPrice;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setupViews() {
        super.setupViews();
        // Without a config, a toast is shown and the labels keep their layout defaults.
        if (vipConfig == null) {
            ToastUtils.showShort("数据获取错误!");
            return;
        }
        int userType = UserUtils.getUserType(context);
        // The renewal check comes first, so a type-1 user who holds classify id 2 sees the renewal
        // price.
        if (UserUtils.getVipClassifyIds(context).contains(2)) {
            updatePrice(vipConfig.getAndroidVipRenew(), vipConfig.getLineVip(), vipConfig.getVipPayUrl(), "续费价：¥", "立即续费");
        } else if (userType == 1) {
            updatePrice(vipConfig.getUpPrice(), vipConfig.getLineVip(), vipConfig.getVipPayUrl(), "会员价：¥", "立即报名");
        } else {
            updatePrice(vipConfig.getAndroidVip(), vipConfig.getLineVip(), vipConfig.getVipPayUrl(), "现价：¥", "立即报名");
        }
    }


    @Override
    public void initData() {
        super.initData();
        requestCoupons();
    }

    @Override
    public void onVisibleToUser() {
        super.onVisibleToUser();
        AnalyticsReporter.reportPageBrowse(UserUtils.getUserId(context), 0, "证书班-会员支付页面");
    }


    @Override
    public void onLatestTabUpdated(int latetsTabIndex) {

    }
}
