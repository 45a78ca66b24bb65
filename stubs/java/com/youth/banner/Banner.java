// Stand-in for the unserved library com.youth.banner 1.4: a small working replacement with the members this app calls.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of images (each shown by the ImageLoader) in a ViewPager that loops round (a copy of the last image before
 * the first and of the first after the last), with a row of dots (banner style 1; 0 none) placed by the indicator
 * gravity (5 left, 6 centre, 7 right), autoplay every delay time through a Handler, and a tap listener. Positions
 * given to the listeners are 0-based image indexes.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    private final List<Object> images = new ArrayList<>();
    private final BannerViewPager viewPager;
    private final LinearLayout dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private ViewPager.OnPageChangeListener pageListener;
    private int delayTime = 2000, bannerStyle = 1, gravity = Gravity.CENTER, count, currentItem;
    private boolean jumping;
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            viewPager.setCurrentItem(currentItem % (count + 1) + 1);
            handler.postDelayed(this, delayTime);
        }
    };

    public Banner(Context context) { this(context, null); }

    /**
     * Banner attributes set in XML, such as delay_time or the indicator sizes, are not read in
     * this stub, unlike the library, which takes them from its own styleable.
     */
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BannerViewPager(context);
        addView(viewPager, new LayoutParams(-1, -1));
        dots = new LinearLayout(context);
        dots.setPadding(0, 0, 0, dp(10));
        addView(dots, new LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    private int dp(int v) { return (int) (v * getResources().getDisplayMetrics().density); }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) images.addAll(imageUrls);
        count = images.size();
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        gravity = type == 5 ? Gravity.START : type == 7 ? Gravity.END : Gravity.CENTER;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) { pageListener = onPageChangeListener; }

    /** Builds the pages and the dots and starts autoplay. */
    public Banner start() {
        stopAutoPlay();
        dots.removeAllViews();
        dots.setGravity(gravity);
        // Only style 1 draws an indicator in this stub; the library's other styles, such as the
        // page number or the titles, show nothing here.
        dots.setVisibility(bannerStyle == 1 && count > 1 ? VISIBLE : GONE);
        for (int i = 0; i < count; i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
            lp.leftMargin = lp.rightMargin = dp(3);
            dots.addView(new View(getContext()), lp);
        }
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() { return count > 1 ? count + 2 : count; }

            @Override
            public boolean isViewFromObject(View view, Object object) { return view == object; }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                int real = toRealPosition(position);
                ImageView page = imageLoader.createImageView(getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageLoader.displayImage(getContext(), images.get(real), page);
                page.setOnClickListener(v -> {
                    if (listener != null) listener.OnBannerClick(real);
                });
                container.addView(page, new ViewGroup.LayoutParams(-1, -1));
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
        });
        currentItem = count > 1 ? 1 : 0;
        jumping = true;
        viewPager.setCurrentItem(currentItem, false);
        jumping = false;
        showDots(0);
        startAutoPlay();
        return this;
    }

    /**
     * Autoplay keeps running while the pages are touched in this stub, unlike the library, which
     * stops it on touch down and starts it again on release.
     */
    public void startAutoPlay() {
        handler.removeCallbacks(task);
        if (count > 1) handler.postDelayed(task, delayTime);
    }

    public void stopAutoPlay() { handler.removeCallbacks(task); }

    private int toRealPosition(int position) { return count <= 1 ? 0 : ((position - 1) % count + count) % count; }

    private void showDots(int real) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == real ? Color.WHITE : 0x88FFFFFF);
            dots.getChildAt(i).setBackground(d);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageListener != null) pageListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        showDots(toRealPosition(position));
        if (pageListener != null && !jumping) pageListener.onPageSelected(toRealPosition(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Past either end, jump to the same image among the real pages.
        if (count > 1 && state == ViewPager.SCROLL_STATE_IDLE && (currentItem == 0 || currentItem == count + 1)) {
            jumping = true;
            viewPager.setCurrentItem(currentItem == 0 ? count : 1, false);
            jumping = false;
        }
        if (pageListener != null) pageListener.onPageScrollStateChanged(state);
    }
}
