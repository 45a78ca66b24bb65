/*
 * Binds home-page cards laid out three across. Each bind sizes the cover from the app's stored
 * screen width, shows or hides the title, and loads the cover with rounded corners. It also logs
 * an analytics event with the card's id. setSize stores a size and rebinds all rows.
 */
package com.melmevex.shaqiudaxue.viewholder.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.ImageLoader;
import com.melmevex.shaqiudaxue.utils.StringUtils;

import java.util.List;

public class ComposeThreeAdapter extends BaseQuickAdapter<HomeDataModel.DataBean.HomePageBean.CumDataBean, BaseViewHolder> {

    private int width;
    private int height;

    public ComposeThreeAdapter(int layoutResId, @Nullable List<HomeDataModel.DataBean.HomePageBean.CumDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean.CumDataBean item) {
        ImageView ivCourse = helper.getView(R.id.iv_course);
        double screenWidth = (double) VC_TalkAPP.screenWidth;
        // Width is 26.4% of the screen width, truncated, and the height keeps a 99:130 ratio. On a
        // 1080-pixel screen the width is 285 and the height is 285*130/99 = 374.
        int width = (int) (screenWidth * 26.4 / 100.0);
        ViewGroup.LayoutParams params = ivCourse.getLayoutParams();
        params.width = width;
        params.height = width * 130/99;
        ivCourse.setLayoutParams(params);
        TextView textView = helper.getView(R.id.tv_title);
        // Both branches set visibility because a recycled row keeps the state of the item it
        // showed before.
        if (StringUtils.isNotEmpty(item.getAppName())) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.getAppName());
        } else {
            textView.setVisibility(View.GONE);
        }
        ImageLoader.loadRoundedCornersImage(mContext, item.getCoverPic(), 4, ivCourse);

        // Runs on every bind, so scrolling a card back into view or calling setSize logs it again.
        AnalyticsUtil.onEventWithValue("Event130", "column_id",item.getId());
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        notifyDataSetChanged();
    }
}
