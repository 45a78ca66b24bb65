/*
 * Binds the thin banner advertisement row of the home feed and handles taps on it. convert sets
 * the image height from the screen width and then loads the picture with rounded corners. URLs
 * containing ".gif" use Glide's GIF loader. A tap navigates through JumpUtils and records a
 * page-browse event whose slot title depends on the inherited module position. Binding the row
 * makes no analytics call.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

/**
 * @des：首页横幅广告展示
 */
public class HomeBannerAdapter extends HomeItemProvider {

    public HomeBannerAdapter(int position) {
        super(position);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean item, int position) {
        ImageView ivAdHomeItem = helper.getView(R.id.iv_ad_home_item);
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams = ivAdHomeItem.getLayoutParams();
        // Float arithmetic, then truncation: a 1080 px screen gives 1080 * 60.5 / 365 = 179.01,
        // stored as 179 px.
        layoutParams.height = (int) (width * 60.5f / 365.0f);
        ivAdHomeItem.setLayoutParams(layoutParams);
        // The height is set before this check, so a row without a picture URL still keeps a
        // banner-sized slot. TextUtils.isEmpty also treats null as empty, so contains below is
        // never called on a null URL.
        if (TextUtils.isEmpty(item.getPicUrl())) {
            return;
        }
        if (item.getPicUrl().contains(".gif")) {
            Glide.with(mContext).asGif().load(item.getPicUrl())
                    .transform(new RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(8.0F)))
                    .into((ImageView) helper.getView(R.id.iv_ad_home_item));
        } else {
            ImageLoader.loadRoundedCornersImage(mContext, item.getPicUrl(), 8, ivAdHomeItem);
        }
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_AD;
    }

    @Override
    public void onClick(BaseViewHolder holder, HomeDataModel.DataBean.HomePageBean data, int position) {
        // Navigation runs before the page-browse report, and both run on every tap for every
        // module.
        super.onClick(holder, data, position);
        JumpUtils.jumpTo(mContext, data.getType(), data.getLinkId(), data.getContentType(),
                data.getSubjectName(), data.getTitle(), data.getSendUrl(),
                data.getListShowType(), data.getShareTitle(), data.getShareContent(),
                data.getSharePic(), data.getShareType(), data.getSharePicUrl());
        // 上报埋点事件
        AnalyticsReporter.reportPageBrowse(UserUtils.getUserId(mContext), data.getMainAdvertisingId(),
                getAdTitle());
    }

    @Override
    public int layout() {
        return R.layout.item_home_ad;
    }

    /**
     * 根据模块获取广告位标题
     *
     * @return 内容
     */
    private String getAdTitle() {
        // Same module-to-title mapping as in the other home ad providers. Positions outside 1-4
        // give an empty title.
        switch (position) {
            case 1: //投资
                return "投资-信息流banner广告";
            case 2: //创业
                return "创业-信息流banner广告";
            case 3: //财富
                return "财富-信息流banner广告";
            case 4: //就业
                return "就业-信息流banner广告";
            default:
                return "";
        }
    }
}
