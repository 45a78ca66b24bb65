/*
 * Binds one packed-course entry of the home page into a RecyclerView row and handles a tap on it.
 * bindData must run before any click, because onViewClick reads the context, bean and type that
 * bindData stores. The type string chooses between the column branch and the default pack branch;
 * each branch has its own image field, course count and target screen. Binding and clicking each
 * report an analytics event keyed by the pack id, suffixed _1 on bind and _2 on click.
 */
package com.melmevex.shaqiudaxue.viewholder.home.pack;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.activity.home.column.SpecialColumnGovernmentActivity;
import com.melmevex.shaqiudaxue.activity.home.pack.PackingCourseDetailActivity;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.GlideUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class PackingCourseHomeViewHolder extends RecyclerView.ViewHolder {

    /**
     * Type value that selects the column branch in bindData and onViewClick; every other type
     * value takes the pack branch.
     */
    public static final String TYPE_COLUMN = "专栏";

    @BindView(R.id.item_home_packing_course)
    RelativeLayout mLayout;
    @BindView(R.id.imageview_home_packing_course)
    ImageView mImageView;
    @BindView(R.id.title_home_packing_course)
    TextView mTitle;
    @BindView(R.id.price_home_packing_course)
    TextView mPrice;
    @BindView(R.id.count_home_packing_course)
    TextView mCount;
    private Context mContext;
    private HomeDataModel.DataBean.HomePageBean.PackCourseListBean packBean;
    private String type;

    public PackingCourseHomeViewHolder(View itemView) {
        super(itemView);
        // ButterKnife fills the @BindView fields and routes row clicks to onViewClick through the
        // generated binding class.
        ButterKnife.bind(this, itemView);
    }

    @SuppressLint("SetTextI18n")
    public void bindData(Context context, HomeDataModel.DataBean.HomePageBean.PackCourseListBean pack, String type) {
        mContext = context;
        this.type = type;
        packBean = pack;
        // 设置图片比例
        int margins = SizeUtils.dp2px(36);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Three images fit across the screen after 36dp of total margins. For example, on a 1080px
        // screen at density 3, 36dp is 108px, so each image is (1080-108)/3 = 324px wide.
        int imageWidth = (width - margins) / 3;

        ViewGroup.LayoutParams params = mImageView.getLayoutParams();
        params.width = imageWidth;
        // Height keeps a 113:130 width-to-height ratio with integer division, so 324px wide gives
        // 324*130/113 = 372px high.
        params.height = imageWidth * 130 / 113;
        mImageView.setLayoutParams(params);

        mTitle.setText(packBean.getTitle());

        if (StringUtils.equals(TYPE_COLUMN, type)) {
            GlideUtils.loadRoundedImage(mContext, packBean.getMainInfoPicUrl(), 4, mImageView);
            mCount.setText("共" + packBean.getCourseCount() + "课");
        } else {
            GlideUtils.loadRoundedImage(mContext, packBean.getMainPicUrl(), 4, mImageView);
            mCount.setText("共" + packBean.getVideoCount() + "课");
        }

        // Casting to int drops any fraction, so a price of 99.9 shows as "99元".
        String priceText = ((int) pack.getMoney()) + "元";
        SpannableString spannableString = new SpannableString(priceText);
        // The span covers only the last character, the currency unit, and renders it at 70% size.
        spannableString.setSpan(new RelativeSizeSpan(0.7f), priceText.length() - 1, priceText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mPrice.setText(spannableString);

        // This fires on every bind, so a row that is rebound while scrolling reports the
        // impression again.
        String umengKey = "Event161_" + pack.getId() + "_1";
        Map<String, String> map = new HashMap<>();
        map.put("packId", String.valueOf(pack.getId()));
        MobclickAgent.onEvent(mContext, umengKey, map);
    }

    @OnClick(R.id.item_home_packing_course)
    public void onViewClick(View view) {
        // Uses the bean saved by the last bindData call.
        String umengKey = "Event161_" + packBean.getId() + "_2";
        Map<String, String> map = new HashMap<>();
        map.put("packId", String.valueOf(packBean.getId()));
        MobclickAgent.onEvent(mContext, umengKey, map);
        if (StringUtils.equals(TYPE_COLUMN, type)) {
            // The cast requires the context passed to bindData to be an Activity.
            SpecialColumnGovernmentActivity.launch((Activity) mContext, packBean.getId());
        } else {
            Intent intent = new Intent(mContext, PackingCourseDetailActivity.class);
            Bundle bundle = new Bundle();
            // The detail screen reads the pack id from the "packId" extra.
            bundle.putInt("packId", packBean.getId());
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    }

}
