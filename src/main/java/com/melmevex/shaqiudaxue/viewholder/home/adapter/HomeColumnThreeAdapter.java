/*
 * Binds three-across column cards: a cover sized from the screen width, the title, a rounded cover
 * image and the course count. It also shows a price whose trailing currency text is drawn smaller.
 * Every bind logs an analytics event with the item id. setSize stores a size and rebinds all rows.
 */
package com.melmevex.shaqiudaxue.viewholder.home.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.AnalyticsUtil;
import com.melmevex.shaqiudaxue.utils.ImageLoader;

import java.util.List;

public class HomeColumnThreeAdapter extends BaseQuickAdapter<HomeDataModel.DataBean.HomePageBean.DataListBean, BaseViewHolder> {

    private int width;
    private int height;

    public HomeColumnThreeAdapter(int layoutResId, @Nullable List<HomeDataModel.DataBean.HomePageBean.DataListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataModel.DataBean.HomePageBean.DataListBean item) {
        ImageView ivCourse = helper.getView(R.id.iv_course);
        double screenWidth = (double) VC_TalkAPP.screenWidth;
        int width = (int) (screenWidth * 26.4 / 100.0);
        ViewGroup.LayoutParams params = ivCourse.getLayoutParams();
        params.width = width;
        // Uses the same 26.4% width as the other three-across cards but a 99:113 ratio. A
        // 285-pixel width on a 1080-pixel screen gives 285*113/99 = 325 high.
        params.height = width * 113/99;
        ivCourse.setLayoutParams(params);
        helper.setText(R.id.tv_title, item.getTitle());
        ImageLoader.loadRoundedCornersImage(mContext, item.getMainInfoPicUrl(), 4, ivCourse);
        // The course count is formatted into a fixed template string.
        helper.setText(R.id.tv_count, String.format("共%s课", item.getCourseCount()));
        // The money value is truncated to an int before the currency name is appended, so 19.9
        // shows as 19.
        SpannableString span = new SpannableString(((int) item.getMoney()) + mContext.getString(R.string.currency_name));
        // Shrinks the last three characters to 70% size, which assumes the currency name fills
        // them. A combined text shorter than three characters would make the start index negative.
        span.setSpan(new RelativeSizeSpan(0.7f), span.length() - 3, span.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_price, span);

        AnalyticsUtil.onEventWithValue("Event130", "column_id",item.getId());
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        notifyDataSetChanged();
    }
}
