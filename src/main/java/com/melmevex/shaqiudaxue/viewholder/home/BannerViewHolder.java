/*
 * Drives the home page's auto-scrolling banner and reports a background colour that follows it.
 * bindData copies each banner's picture URL and colour into lists that share its index, sizes the
 * banner from the screen width, and builds a colour-extracting loader from the URLs. It then
 * starts the banner with this holder as both click and page listener. During scrolling, the
 * colours of the current and next page are blended and passed to the PaletteListener, and the
 * first selected page also sends its colour once. Clicks and page selections log analytics events
 * keyed by separateType and banner id, and clicks pass the banner's fields to JumpUtils.
 */
package com.melmevex.shaqiudaxue.viewholder.home;

import android.content.Context;
import android.graphics.Color;
import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.app.VC_TalkAPP;
import com.melmevex.shaqiudaxue.loader.ColorInfo;
import com.melmevex.shaqiudaxue.loader.GlideImageColorLoader;
import com.melmevex.shaqiudaxue.model.home.HomeDataModel;
import com.melmevex.shaqiudaxue.utils.JumpUtils;
import com.melmevex.shaqiudaxue.widget.HomeBanner;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerViewHolder extends RecyclerView.ViewHolder implements
        OnBannerListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.banner_home)
    HomeBanner banner;
    /**
     * Index i of imgList and imgColorList belongs to mBannerBean.get(i). Both lists are rebuilt on
     * every bind.
     */
    private List<String> imgList;
    private List<Integer> imgColorList;
    private Context mContext;
    /**
     * Number of banners, used to wrap the next page index. With zero banners the modulo in
     * onPageScrolled would divide by zero.
     */
    private int count;
    private GlideImageColorLoader mImageColorLoader;
    private PaletteListener listener;
    /**
     * Set on the first onPageSelected so the delayed colour push happens once. bindData does not
     * reset it.
     */
    private boolean isInit;
    private List<HomeDataModel.DataBean.BannerBean> mBannerBean;
    /**
     * Suffix for the analytics event names, e.g. 2 gives "Event130_2" on click.
     */
    private int separateType;

    public void setListener(PaletteListener listener) {
        this.listener = listener;
    }

    /**
     * Receives an ARGB colour int each time the banner's colour changes.
     */
    public interface PaletteListener {
        void generateRGB(int rgb);
    }

    public BannerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Context context, List<HomeDataModel.DataBean.BannerBean> bannerBean, int separateType) {
        mContext = context;
        this.separateType = separateType;
        mBannerBean = bannerBean;
        collectImgAndColors(mBannerBean);

        int space = SizeUtils.dp2px(15);
        int width = VC_TalkAPP.screenWidth - space * 2;
        // The banner is 15dp plus a 558:1125 box the width of the screen minus 15dp on each side.
        // Example: screen 1080px, 15dp = 45px, width 990, 990*558/1125 = 491, so the height is
        // 536. Multiplying before dividing keeps integer precision.
        int height = space + width * 558 / 1125;
        banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        // collectImgAndColors must run first, because the loader is built from imgList before it
        // is handed to the banner.
        initImageLoader(imgList);
        banner.setOnPageChangeListener(this);
        //设置图片集合
        banner.setImages(imgList)
                //设置延迟
                .setDelayTime(3500)
                //设置指示器位置
                .setIndicatorGravity(6)
                //设置banner样式（显示圆形指示器）
                .setBannerStyle(1)
                .setImageLoader(mImageColorLoader)
                .setOnBannerListener(this)
                .start();

    }

    /**
     * One ColorInfo is made per URL in the same order, so loader index i matches banner position
     * i.
     */
    private void initImageLoader(List<String> imgList) {
        List<ColorInfo> list = new ArrayList<>();
        for (String imgUrl : imgList) {
            ColorInfo colorInfo = new ColorInfo();
            colorInfo.setImgUrl(imgUrl);
            list.add(colorInfo);
        }
        mImageColorLoader = new GlideImageColorLoader(list);
    }

    /**
     * Rebuilds both lists on every bind, index for index with bannerBean. A blank picColor stores
     * opaque 0xffa5a5a5; a non-blank but unparseable one makes Color.parseColor throw. A stored 0
     * means use the colour the loader extracts.
     */
    private void collectImgAndColors(List<HomeDataModel.DataBean.BannerBean> bannerBean) {

        imgList = new ArrayList<>();
        imgColorList = new ArrayList<>();

        for (HomeDataModel.DataBean.BannerBean bean : bannerBean) {
            imgList.add(bean.getPicUrl());
            int colorInt;
            if (StringUtils.isEmpty(bean.getPicColor())) {
                colorInt = 0xffa5a5a5;
            } else {
                colorInt = Color.parseColor(bean.getPicColor());
            }
            imgColorList.add(colorInt);
        }

        count = imgList.size();
    }

    @Override
    public void OnBannerClick(int position) {
        // The banner position indexes mBannerBean directly, so it relies on positions counting
        // from 0 over the list passed to bindData.
        HomeDataModel.DataBean.BannerBean bannerBean = mBannerBean.get(position);
        String event = "Event130_" + separateType;
        Map<String, String> map = new HashMap<>();
        map.put("bannerId", String.valueOf(bannerBean.getId()));
        MobclickAgent.onEvent(mContext, event, map);
        JumpUtils.bannerAndUmengJumpEvent(mContext, bannerBean.getType(), bannerBean.getLinkId(), bannerBean.getContentType(),
                bannerBean.getSubjectName(), bannerBean.getTitle(), bannerBean.getSendUrl(), bannerBean.getListShowType(),
                bannerBean.getShareTitle(), bannerBean.getShareContent(), bannerBean.getSharePic());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // Skips offsets above 1 so the blend fraction stays within 0..1.
        if (positionOffset > 1) {
            return;
        }
        //生成更新后的颜色值
        int nextPosition = (position + 1) % count;

        // The next index wraps around: with 4 banners, page 3 blends toward page 0.
        int startColor = imgColorList.get(position) != 0 ? imgColorList.get(position) : mImageColorLoader.getImageColor(position);
        int endColor = imgColorList.get(nextPosition) != 0 ? imgColorList.get(nextPosition) : mImageColorLoader.getImageColor(nextPosition);
        // blendARGB mixes each channel by the offset. Halfway (0.5) from 0xFF000000 to 0xFFFFFFFF
        // gives 0xFF7F7F7F.
        int updateColor = ColorUtils.blendARGB(startColor, endColor, positionOffset);
        if (listener != null) {
            listener.generateRGB(updateColor);
        }
    }

    @Override
    public void onPageSelected(final int position) {
        // A view event is logged for every selected page, not just the first.
        String event = "Event129_" + separateType;
        Map<String, String> map = new HashMap<>();
        map.put("bannerId", String.valueOf(mBannerBean.get(position).getId()));
        MobclickAgent.onEvent(mContext, event, map);
        // Only the first selection schedules this. The colour is read 100 ms later for the
        // captured position, using the loader's extracted colour when the stored one is 0.
        if (!isInit) {
            isInit = true;
            banner.postDelayed(new Runnable() {
                @Override
                public void run() {
                    int color = imgColorList.get(position) != 0 ? imgColorList.get(position) : mImageColorLoader.getImageColor(position);
                    if (listener != null) {
                        listener.generateRGB(color);
                    }
                }
            }, 100);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * These three methods pass straight through to HomeBanner's auto-play controls.
     */
    public void stopPlay() {
        banner.stopAutoPlay();
    }

    public boolean isPlaying() {
        return banner.isAutoPlaying();
    }

    public void startPlay() {
        banner.startAutoPlay();
    }
}
