/*
 * Binds the large-picture advertisement row of the home feed and handles taps on it. convert sizes
 * the image from the screen width and loads it with rounded corners. URLs containing ".gif" go
 * through Glide's GIF path and others through ImageLoader; convert then reports an exposure event.
 * onClick navigates through JumpUtils, reports a click event and records a page browse. Both event
 * helpers read the inherited position field, which selects the home module, not the position
 * argument of convert and onClick.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;

/**
 * @des：首页广告展示
 */
public class HomeAdAdapter extends HomeItemProvider {

    public HomeAdAdapter(int position) {
        super(position);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean item, int position) {
        ImageView ivAdHomeItem = helper.getView(R.id.iv_ad_home_item);
        int width = mContext.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams = ivAdHomeItem.getLayoutParams();
        // Keeps a 349:173 width-to-height ratio in integer arithmetic: a 1080 px screen gives 1080
        // * 173 / 349 = 535 px, with the fraction dropped. It uses the screen width, not the
        // view's width, so horizontal margins are not subtracted.
        layoutParams.height = width * 173 / 349;
        ivAdHomeItem.setLayoutParams(layoutParams);
        // Any URL with ".gif" anywhere in it, not only at the end, takes Glide's animated-GIF
        // loader, with an 8 dp radius converted to pixels. Other URLs use ImageLoader with a
        // radius argument of 8.
        if (item.getPicUrl().contains(".gif")) {
            Glide.with(mContext).asGif().load(item.getPicUrl())
                    .transform(new RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(8.0F)))
                    .into((ImageView) helper.getView(R.id.iv_ad_home_item));
        } else {
            ImageLoader.loadRoundedCornersImage(mContext, item.getPicUrl(), 8, ivAdHomeItem);
        }
        // Runs on every bind, so a row scrolled back into view reports exposure again. Only module
        // 3 actually sends an event.
        reportAdEvent(item.getLinkId(), false);
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_AD_BIG_PIC;
    }

    @Override
    public void onClick(BaseViewHolder holder, HomeDataModel.DataBean.HomePageBean data, int position) {
        super.onClick(holder, data, position);
        JumpUtils.jumpTo(mContext, data.getType(), data.getLinkId(), data.getContentType(),
                data.getSubjectName(), data.getTitle(), data.getSendUrl(),
                data.getListShowType(), data.getShareTitle(), data.getShareContent(),
                data.getSharePic(), data.getShareType(), data.getSharePicUrl());
        // 上报埋点事件
        reportAdEvent(data.getLinkId(), true);
        // Runs for every module, apart from reportAdEvent: it records the user id, the main
        // advertising id and a title from getAdTitle.
        AnalyticsReporter.reportPageBrowse(UserUtils.getUserId(mContext), data.getMainAdvertisingId(),
                getAdTitle());
    }

    @Override
    public int layout() {
        return R.layout.item_home_ad;
    }

    /**
     * 埋点事件：点击或者曝光
     *
     * @param advertId 广告id
     * @param isClick  是否为点击
     */
    private void reportAdEvent(int advertId, boolean isClick) {
        // Module 3 sends Event081 on click and Event080 on exposure, with the ad id under
        // advert_id. Modules 1, 2 and 4 send nothing, and any other value leaves the switch with
        // no event.
        switch (position) {
            case 1: //投资
            case 2: //创业
            case 4: //就业
                break;
            case 3://财富
                AnalyticsUtil.onEventWithValue(isClick ? "Event081"
                                : "Event080",
                        "advert_id",
                        advertId); // 广告id
                break;
        }

    }

    /**
     * 根据模块获取广告位标题
     *
     * @return 内容
     */
    private String getAdTitle() {
        // Maps the module position to the ad-slot title given to reportPageBrowse. Positions
        // outside 1-4 give an empty string.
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
