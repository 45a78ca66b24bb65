/*
 * Binds a home-feed row as one large column banner and sends taps through JumpUtils using the
 * row's own type, ids and share fields. Binding sizes the banner from the screen width, fills
 * level title, course name, speaker and renew status, and loads the picture with corner radius 4.
 * It also logs an exposure event; a click logs a click event before the jump.
 */
package com.melmevex.shaqiudaxue.adapter.column;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.adapter.home.HomeCourseAdapter;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.JumpUtils;

public class SpecialColumnDelegate extends HomeItemProvider {

    public SpecialColumnDelegate(int position) {
        super(position);
    }

    @Override
    public int layout() {
        return R.layout.item_home_special_column_1;
    }

    @Override
    public int viewType() {
        return HomeCourseAdapter.ITEM_SPECIAL_COLUMN_BIG_PIC;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean item, int position) {
        super.convert(helper, item, position);

        ImageView mIvSpecialColumn = helper.getView(R.id.iv_special_column);
        // Width is 85.6% of the screen, height keeps a 321:160 ratio. Example: screenWidth 1080
        // gives 924.48, cut to 924; height is 924 * 160 / 321 = 147840 / 321 = 460 in integer
        // division.
        int imageViewWidth = (int) (VC_TalkAPP.screenWidth * 85.6d / 100);
        ViewGroup.LayoutParams layoutParams = mIvSpecialColumn.getLayoutParams();
        layoutParams.width = imageViewWidth;
        // Multiplying before dividing keeps integer division from losing more than the final
        // fraction.
        layoutParams.height = imageViewWidth * 160 / 321;
        mIvSpecialColumn.setLayoutParams(layoutParams);
        helper.setText(R.id.tv_level_title, item.getAppName());
        helper.setText(R.id.tv_title, item.getCourseName());
        helper.setText(R.id.tv_speaker, item.getIntroduce());
        helper.setText(R.id.tv_renew_status, item.getUpdate());

        ImageLoader.loadRoundedCornersImage(mContext, item.getPicUrl(), 4, mIvSpecialColumn);
        trackColumnEvent(item.getLinkId(), false);
    }

    @Override
    public void onClick(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean item, int position) {
        super.onClick(helper, item, position);
        trackColumnEvent(item.getLinkId(), true);

        JumpUtils.jumpTo(mContext, item.getType(), item.getLinkId(), item.getContentType(), item.getSubjectName(), item.getTitle(), item
                .getSendUrl(), item.getListShowType(), item.getShareTitle(), item.getShareContent(), item.getSharePic(), item.getShareType
                (), item.getSharePicUrl());
    }

    /**
     * One method sends both events, picked by isClick: "Event131" on a click, "Event130" on a
     * bind.
     */
    private void trackColumnEvent(int columnId, boolean isClick) {
        AnalyticsUtil.onEventWithValue(isClick ? "Event131" : "Event130", "column_id", columnId);
    }
}
