/*
 * Shows one home-page advertisement image in a list and handles taps on it. bindData stores the
 * context, section and separate type, sizes the image from the screen width, loads a static or
 * animated picture and logs an impression. onViewClick uses those stored fields to jump to the
 * ad's target, log a click and record a page visit, so bindData must come first.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.DataStatisticsUtils;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.utils.UserInfoUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class HomeADViewHolder extends RecyclerView.ViewHolder {
    private final static String TAG = "HomeADViewHolder";
    @BindView(R.id.imageview_ad_home_item)
    ImageView mADImage;
    private Context mContext;
    private HomeDataModel.DataBean.HomePageBean courseBean;
    private int mSeparateType;

    public HomeADViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public void bindData(Context context, HomeDataModel.DataBean.HomePageBean levelBean, int separateType) {
        this.mContext = context;
        this.courseBean = levelBean;
        mSeparateType = separateType;

        int ADWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        // The height is the screen width times 65/365 in integer math. For a 1080-pixel width that
        // is 70200/365, which gives 192 pixels.
        int ADHeight = ADWidth * 65 / 365;

        ViewGroup.LayoutParams layoutParams = mADImage.getLayoutParams();
        layoutParams.height = ADHeight;
        mADImage.setLayoutParams(layoutParams);

        // Only the two listed show types load a picture. Any other show type leaves the image as
        // it was.
        if ("广告".equals(levelBean.getShowType()))
            Glide.with(context).load(courseBean.getPicUrl()).into(mADImage);
        else if ("广告_gif".equals(levelBean.getShowType()))
            Glide.with(context).asGif().load(courseBean.getPicUrl()).into(mADImage);

        // Each impression sends the ad id as a string under a single key.
        Map<String, String> umengMap = new ConcurrentHashMap<>();
        umengMap.put("广告id", String.valueOf(levelBean.getId()));
        MobclickAgent.onEvent(mContext, "Event207", umengMap);
    }

    @OnClick({R.id.imageview_ad_home_item})
    public void onViewClick() {
        JumpUtils.jumpTo(mContext, courseBean.getType(), courseBean.getLinkId(), courseBean.getContentType(),
                courseBean.getSubjectName(), courseBean.getTitle(), courseBean.getSendUrl(), courseBean.getListShowType()
                , courseBean.getShareTitle(), courseBean.getShareContent(), courseBean.getSharePic(), courseBean.getShareType(), courseBean.getSharePicUrl());

        Map<String, String> umengMap = new ConcurrentHashMap<>();
        umengMap.put("广告id", String.valueOf(courseBean.getId()));
        MobclickAgent.onEvent(mContext, "Event208", umengMap);
        // Records the visit under the ad's main advertising id, the current user id and the page
        // name.
        DataStatisticsUtils.pageRecord(UserInfoUtils.getUserId(mContext),
                courseBean.getMainAdvertisingId(), getPageName());
    }

    /**
     * Maps separateType 1 to 4 to a fixed page label for the visit record. Any other value gives
     * null.
     */
    private String getPageName() {
        switch (mSeparateType) {
            case 1:
                return "投资-信息流banner广告";
            case 2:
                return "创业-信息流banner广告";
            case 3:
                return "财富-信息流banner广告";
            case 4:
                return "就业-信息流banner广告";
            default:
                return null;
        }
    }
}
