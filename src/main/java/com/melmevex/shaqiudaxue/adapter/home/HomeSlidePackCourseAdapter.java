/*
 * Binds one course package in a horizontal sliding list to its title, introduction, course count,
 * rounded cover image and price, and records an analytics event with the package id on each bind.
 */
package com.melmevex.shaqiudaxue.adapter.home;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

/**
 * 普通专栏课程，课程组合，水平滑动列表，
 *
 */
public class HomeSlidePackCourseAdapter extends BaseQuickAdapter<HomeDataModel.DataBean.HomePageBean.DataListBean, BaseViewHolder> {
    public HomeSlidePackCourseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean.DataListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getIntroduce());
        // For example, five courses read as 共5课.
        helper.setText(R.id.tv_count, "共" + item.getCourseCount() + "课");
        ImageLoader.loadRoundedCornersImage(mContext, item.getMainInfoPicUrl(), 4, helper.getView(R.id.iv_pack_course));
        // 金额显示
        String priceString = (int) item.getMoney() + " " + mContext.getString(R.string.currency_name);
        Spannable span = new SpannableString(priceString);
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(0.62f);
        // Shrinks the last three characters to 62% size; that covers exactly the space and the
        // currency name only when the name is two characters long, and the digits always stay full
        // size.
        span.setSpan(sizeSpan, priceString.length() - 3, priceString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_price, span);
        // Because this runs in convert, rebinding the same package on scroll records the event
        // again.
        AnalyticsUtil.onEventWithValue("Event130", "column_id", item.getId());
    }
}
