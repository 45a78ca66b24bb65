/*
 * Shows a scrolling image ad in the home list and moves its picture as the list scrolls. bindData
 * loads the picture, stores the ad bean and context, and logs an impression event with the ad id.
 * onScrolled turns the row's position in the list into a percent for the ScrollImageView. A tap
 * jumps to the ad's target through JumpUtils and logs a click event. bindData must run before a
 * tap, since the click reads the stored bean.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.viewholder.observer.ScrollImageViewObserver;
import com.melmevex.shaqiudaxue.widget.ScrollImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HomeScrollAdViewHolder extends RecyclerView.ViewHolder implements ScrollImageViewObserver {
    private HomeDataModel.DataBean.HomePageBean homePageBean;
    @BindView(R.id.iv_scroll)
    ScrollImageView ivScroll;

    private Context mContext;

    public HomeScrollAdViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Context mContext, HomeDataModel.DataBean.HomePageBean homePageBean) {
        this.mContext = mContext;
        this.homePageBean = homePageBean;
        Glide.with(mContext).load(homePageBean.getPicUrl()).into(ivScroll);
        Map<String, String> map = new ConcurrentHashMap<>();
        map.put("广告id", String.valueOf(homePageBean.getId()));
        MobclickAgent.onEvent(mContext, "Event207", map);
    }

    /**
     * Maps the row's top edge to a percent according to the image's scroll type. Scroll types
     * other than the two handled leave the percent unchanged.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int top = itemView.getTop();
        int viewHeight = ivScroll.getViewHeight();
        int recyclerViewHeight = recyclerView.getHeight();
        if (ivScroll.getScrollType() == ScrollImageView.ScrollType.SCROLL_WHOLE) {
            // SCROLL_WHOLE: the percent runs linearly from 0, when the row top is half a view
            // height above the list, to rvH/(rvH+half), when the top is half a view height above
            // the bottom. The outer branches clamp to these end values. With list 1000, view 400
            // and top 400, the percent is 600/1200 = 0.5.
            float halfViewHeight = viewHeight / 2.0f;
            if (top > (recyclerViewHeight - halfViewHeight)) {
                ivScroll.setPercent(recyclerViewHeight / (recyclerViewHeight + halfViewHeight));
            } else if (top <= -halfViewHeight) {
                ivScroll.setPercent(0);
            } else {
                ivScroll.setPercent((top + halfViewHeight) / (recyclerViewHeight + halfViewHeight));
            }
        } else if (ivScroll.getScrollType() == ScrollImageView.ScrollType.SCROLL_MIDDLE) {
            // SCROLL_MIDDLE: the percent is 0 at top 0 and reaches 1 once the top passes the list
            // height minus the view height. With list 1000, view 400 and top 300, it is 300/600 =
            // 0.5. The float cast avoids integer division.
            if (top > recyclerViewHeight - viewHeight) {
                ivScroll.setPercent(1);
            } else if (top <= 0) {
                ivScroll.setPercent(0);
            } else {
                ivScroll.setPercent((float) top / (recyclerViewHeight - viewHeight));
            }
        }
    }

    @OnClick(R.id.iv_scroll)
    void onViewClick(View view) {
        // Only iv_scroll is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.iv_scroll:
                JumpUtils.jumpTo(mContext, homePageBean.getType(), homePageBean.getLinkId()
                        , homePageBean.getContentType(), homePageBean.getSubjectName()
                        , homePageBean.getTitle(), homePageBean.getSendUrl(), homePageBean.getListShowType(), homePageBean.getShareTitle(), homePageBean.getShareContent(), homePageBean.getSharePic(), homePageBean.getShareType(), homePageBean.getSharePicUrl());
                Map<String, String> map = new ConcurrentHashMap<>();
                map.put("广告id", String.valueOf(homePageBean.getId()));
                MobclickAgent.onEvent(mContext, "Event208", map);
                break;
        }
    }
}
