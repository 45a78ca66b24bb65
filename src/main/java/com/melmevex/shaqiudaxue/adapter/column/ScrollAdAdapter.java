/*
 * Binds the home-feed advertisement whose image shifts slowly as the list scrolls, and handles
 * taps on it. The constructor registers a scroll listener on the host RecyclerView. Each scroll
 * event calls updateScrollPercent, which turns the bound row's top edge into a 0-1 fraction and
 * passes it to ScrollImageView according to its scroll type. convert stores the row view and image
 * in fields the listener reads, so nothing moves until the first bind, and each later bind points
 * the fields at the newest row. A tap navigates through JumpUtils and records a page-browse event
 * titled by module position.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsReporter;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.UserUtils;
import com.melmevex.shaqiudaxue.widget.ScrollImageView;

/**
 * @des：首页缓慢移动广告展示
 */
public class ScrollAdAdapter extends HomeItemProvider {

    /**
     * Set in convert and null until the first bind; updateScrollPercent checks it before reading
     * either field.
     */
    private View itemView;
    private ScrollImageView scrollImage;

    public ScrollAdAdapter(int position, RecyclerView recyclerView) {
        super(position);
        // Field initializers run before the constructor body, so scrollListener already exists
        // when it is registered here.
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean item, int position) {
        scrollImage = helper.getView(R.id.iv_scroll);
        itemView = helper.itemView;
        // Only stores references and loads the image; the shift fraction changes on the next
        // scroll event, not here.
        ImageLoader.loadRoundedCornersImage(mContext, item.getPicUrl(), 8, scrollImage);
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_AD_ROLL;
    }

    @Override
    public void onClick(BaseViewHolder holder, HomeDataModel.DataBean.HomePageBean data, int position) {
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
        return R.layout.item_home_ad_scroll;
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Runs for every scroll step; dx and dy are passed on but the fraction is computed from
        // the row's position alone.
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            updateScrollPercent(recyclerView, dx, dy);
        }
    };

    /**
     * 分为两种类型：
     * 1.SCROLL_WHOLE 图片从屏幕底部进入时为1，滑出屏幕顶部时为0
     * 2.SCROLL_MIDDLE 图片完整显示在屏幕底部时为1，到达屏幕顶部时为0
     */
    public void updateScrollPercent(RecyclerView recyclerView, int dx, int dy) {
        if (itemView == null) return;
        // Top edge relative to the RecyclerView; it goes negative as the row leaves the top.
        int top = itemView.getTop();
        // The image's own height stands in for the row height in every bound below.
        int itemViewHeight = scrollImage.getViewHeight();
        int parentHeight = recyclerView.getHeight();
        if (scrollImage.getScrollType() == ScrollImageView.ScrollType.SCROLL_WHOLE) {
            if (top > parentHeight - itemViewHeight / 2f) {
                float percent = (parentHeight - itemViewHeight / 2f + itemViewHeight / 2f) / (parentHeight + itemViewHeight / 2f);
                scrollImage.setPercent(percent);
            } else if (top <= -itemViewHeight / 2f) {
                float percent = 0;
                scrollImage.setPercent(percent);
            } else {
                // Applies while the image centre lies inside the list: with parentHeight 2000,
                // height 500 and top 0 the fraction is 250 / 2250 = 0.11. Once top reaches -250
                // the branch above gives 0.
                float percent = (top + itemViewHeight / 2f) / (parentHeight + itemViewHeight / 2f);
                scrollImage.setPercent(percent);
            }
        } else if (scrollImage.getScrollType() == ScrollImageView.ScrollType.SCROLL_MIDDLE) {
            if (top > parentHeight - itemViewHeight) {
                float percent = 1;
                scrollImage.setPercent(percent);
            } else if (top <= 0) {
                float percent = 0;
                scrollImage.setPercent(percent);
            } else {
                // Linear between the two bounds: with parentHeight 2000 and height 500, top 750
                // gives 750 / 1500 = 0.5. Top above 1500 gives 1, and top at or below 0 gives 0.
                float percent = top / (float) (parentHeight - itemViewHeight);
                scrollImage.setPercent(percent);
            }
        }
    }

    /**
     * 根据模块获取广告位标题
     *
     * @return 内容
     */
    private String getAdTitle() {
        // Module position to ad-slot title for reportPageBrowse; positions outside 1-4 give an
        // empty string.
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
