/*
 * Renders the home page's live-preview section from the first entry of a column's data list. It
 * sets the column header, the course details, an icon for the live state and a cover image.
 * Content type 5 keeps the time and visitor count visible, and any other type hides them along
 * with the state icon. A tap opens that same first entry through the hosting activity, which must
 * be a BaseMusicActivity. An empty list or a null first entry leaves the row showing only its
 * header and makes a tap do nothing beyond the base handling.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.base.BaseMusicActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

import java.util.List;

/**
 * 直播预告
 */
public class LivePushAdapter extends HomeItemProvider {

    /**
     * Takes the page position and hands it to HomeItemProvider.
     */
    public LivePushAdapter(int position) {
        // The position is kept by HomeItemProvider.
        super(position);
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_LIVE_BIG_PIC;
    }

    @Override
    public int layout() {
        return R.layout.item_home_live_push;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, HomeDataModel.DataBean.HomePageBean homePageBean, int i) {
        baseViewHolder.setText(R.id.tv_column_title, homePageBean.getColumnTitle());
        ImageLoader.loadImage(mContext, homePageBean.getColumnTitlePicUrl(), (ImageView) baseViewHolder.getView(R.id.iv_label));

        // The header is set before this check, so a column with no usable entry still shows its
        // title and label image.
        if (homePageBean.getDataList().isEmpty() || homePageBean.getDataList().get(0) == null) {
            return;
        }
        HomeDataModel.DataBean.HomePageBean.DataListBean dataListBean = homePageBean.getDataList().get(0);
        baseViewHolder.setText(R.id.tv_title, dataListBean.getCourseName());
        baseViewHolder.setText(R.id.tv_speaker, dataListBean.getSpeaker());
        baseViewHolder.setText(R.id.tv_company, dataListBean.getCompanyName());
        baseViewHolder.setText(R.id.tv_time, TimeUtils.millis2String(dataListBean.getLiveBeginTime()));
        baseViewHolder.setText(R.id.tv_visitors_count, dataListBean.getSeeCount() + "\u4eba\u89c2\u770b");

        //直播状态：1直播中，2已结束
        int state = dataListBean.getLiveStatus();
        // State 0 hides the icon, and 1 and 2 choose its image; any other value leaves the icon as
        // the previous bind left it.
        switch (state) {
            case 0:
                baseViewHolder.setVisible(R.id.iv_state, false);
                break;
            case 1:
                baseViewHolder.setVisible(R.id.iv_state, true);
                baseViewHolder.setImageResource(R.id.iv_state, R.drawable.ic_liveing);
                break;
            case 2:
                baseViewHolder.setVisible(R.id.iv_state, true);
                baseViewHolder.setImageResource(R.id.iv_state, R.drawable.ic_live_over);
                break;
        }

        // Type 5 uses the first main picture and shows the time and visitor count. Other types use
        // the big picture and hide the time, the count and the state icon, even when the state
        // switch above made the icon visible.
        if (dataListBean.getContentType() == 5) {
            ImageLoader.loadRoundedCornersImage(mContext, dataListBean.getMainPicUrl1(), 4,
                    (ImageView) baseViewHolder.getView(R.id.iv_live_push));
            baseViewHolder.setVisible(R.id.tv_time, true);
            baseViewHolder.setVisible(R.id.tv_visitors_count, true);
        } else {
            ImageLoader.loadRoundedCornersImage(mContext, dataListBean.getBigPicUrl(), 4,
                    (ImageView) baseViewHolder.getView(R.id.iv_live_push));
            baseViewHolder.setGone(R.id.tv_time, false);
            baseViewHolder.setGone(R.id.tv_visitors_count, false);
            baseViewHolder.setGone(R.id.iv_state, false);
        }

    }

    @Override
    public void onClick(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean data, int position) {
        // The base click handling runs first, even when the list is empty and no page is opened.
        super.onClick(helper, data, position);
        List<HomeDataModel.DataBean.HomePageBean.DataListBean> list = data.getDataList();
        if (list.isEmpty() || data.getDataList().get(0) == null) {
            return;
        }
        HomeDataModel.DataBean.HomePageBean.DataListBean dataListBean = list.get(0);
        ((BaseMusicActivity) mContext).openByType(dataListBean.getId(), dataListBean.getContentType());
    }

}
