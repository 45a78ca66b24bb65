/*
 * Pay page for one VIP school, shown as a tab child or opened with a whole config list. setupViews
 * finds the selected index from the vip id and appends index and userType query parameters to the
 * web URL. onLatestTabUpdated moves to another config in the list, then redraws the price,
 * requests coupons and reports the page view. The renewal check hides the fee area for classify id
 * 2. It shows the renewal price for id 1 or the page's own config id, and the new-member price
 * otherwise.
 */
package com.melmevex.shaqiudaxue.fragment.pay;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.personal.VipPriceTime;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.UserUtils;

import java.io.Serializable;
import java.util.List;

public class PayVipFragment extends BasePayFragment {

    private static final String KEY_VIP_BEANS = "vip_beans";
    private static final String KEY_VIP_ID = "vip_id";
    private static final String KEY_VIP_URL = "vip_url";

    /**
     * Sets the config list, vip id and URL, but not a single config; vipConfig is set later by
     * onLatestTabUpdated.
     */
    public static Fragment newInstanceWithUrl(List<VipPriceTime.DataBean.VipConfigBean> configBeans, int vip_id, String url) {
        Fragment fragment = new PayVipFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_VIP_BEANS, (Serializable) configBeans);
        bundle.putInt(KEY_VIP_ID, vip_id);
        bundle.putString(KEY_VIP_URL, url);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets only the single config, so vipConfigs and webUrl stay unset unless filled elsewhere.
     */
    public static PayVipFragment newInstance(VipPriceTime.DataBean.VipConfigBean bean) {
        PayVipFragment fragment = new PayVipFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("vip_config_bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    private List<VipPriceTime.DataBean.VipConfigBean> vipConfigs;
    private int selectedIndex;

    /**
     * Config ids 4, 5 and 6 have their own join labels; any other id gets an empty string.
     */
    private String getJoinSchoolText() {
        switch (vipConfig.getId()) {
            case 4:
                return "加入示例学府投资学院";
            case 5:
                return "加入示例学府创业学院";
            case 6:
                return "加入示例学府财富学院";
        }
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_vip;
    }

    @SuppressLint("SetTextI18n")
    private void updatePriceDisplay(double price, double lineVip, String tag, String text) {
        originalPrice = price;
        if (lineVip > originalPrice) {
            tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tvOriginalPrice.setText("价格:" + lineVip);
            SpannableString ss = new SpannableString(tag + originalPrice);
            ss.setSpan(new RelativeSizeSpan(0.7f), 0, tag.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvCurrentPrice.setText(ss);
        } else {
            tvOriginalPrice.getPaint().setFlags(0);
            tvOriginalPrice.setText(getJoinSchoolText());
            tvCurrentPrice.setText("¥" + originalPrice);
        }
        tvToPay.setText(text);
        payableAmount = originalPrice;
    }

    @SuppressLint("SetTextI18n")
    private void updateRenewalView() {
        if (vipConfig == null) {
            ToastUtils.showShort("数据获取错误!");
            return;
        }
        // The layout is null once the bindings are cleared, so nothing is updated then.
        if (llRenewalFee == null) {
            return;
        }
        List<Integer> classifyIds = UserUtils.getVipClassifyIds(context);
        // Classify id 2 hides the whole fee area and sets no price, so payableAmount keeps its
        // previous value.
        if (classifyIds.contains(2)) {
            llRenewalFee.setVisibility(View.GONE);
        } else if (classifyIds.contains(1) || classifyIds.contains(vipConfig.getId())) {
            updatePriceDisplay(vipConfig.getAndroidVipRenew(), vipConfig.getLineVip(), "续费价：¥", "立即续费");

        } else {
            updatePriceDisplay(vipConfig.getAndroidVip(), vipConfig.getLineVip(), "现价：¥", "开通会员");
        }
    }


    @Override
    public void setupViews() {
        super.setupViews();
        Bundle bundle = getArguments();
        if (bundle != null) {
            vipConfigs = (List<VipPriceTime.DataBean.VipConfigBean>) bundle.getSerializable(KEY_VIP_BEANS);
            int vip_id = bundle.getInt(KEY_VIP_ID);
            webUrl = bundle.getString(KEY_VIP_URL);
            // If several configs match the vip id, the last one wins.
            for (int i = 0; vipConfigs != null && i < vipConfigs.size(); i++) {
                if (vip_id == vipConfigs.get(i).getId()) {
                    selectedIndex = i;
                }
            }
        }
        // Example: with selectedIndex 2 the URL gains "?index=2&userType=0".
        webUrl = String.format(webUrl + "?index=%1$d&userType=%2$s", selectedIndex, "0");
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onLatestTabUpdated(int latetsTabIndex) {
        // vipConfigs must be set and the index must be in range, since the config is read from it
        // directly.
        selectedIndex = latetsTabIndex;
        vipConfig = vipConfigs.get(latetsTabIndex);
        updateRenewalView();
        requestCoupons();
        AnalyticsReporter.reportPageBrowse(UserUtils.getUserId(context), 0, getPayPageName(vipConfig.getId()));
    }

    /**
     * Analytics page name for config ids 4, 5 and 6; any other id reports an empty name.
     */
    private String getPayPageName(int id) {

        switch (id) {
            case 4:
                return "投资-会员支付页面";
            case 5:
                return "创业-会员支付页面";
            case 6:
                return "财富-会员支付页面";
        }
        return "";
    }

}
