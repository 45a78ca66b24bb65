package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved library com.youth.banner 1.4: pages of images (each shown by the ImageLoader) in a
 * ViewPager that loops round, with a dot or "n/count" indicator, autoplay every delay time through a Handler
 * (paused while touched) and a tap listener. Positions given to the listeners are 0-based image indexes.
 * Styles: 0 no indicator, 1 dots, 2 numbers; indicator gravity: 5 left, 6 centre, 7 right.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    private final List<Object> images = new ArrayList<>();
    private final List<View> pages = new ArrayList<>();
    private final BannerViewPager viewPager;
    private final LinearLayout dots;
    private final TextView number;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private ViewPager.OnPageChangeListener pageListener;
    private int delayTime = 2000, bannerStyle = 1, gravity = Gravity.CENTER, count, currentItem;
    private boolean jumping;
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (count > 1) {
                viewPager.setCurrentItem(currentItem % (count + 1) + 1);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BannerViewPager(context);
        addView(viewPager, new LayoutParams(-1, -1));
        int pad = dp(10);
        dots = new LinearLayout(context);
        dots.setPadding(pad, pad, pad, pad);
        addView(dots, new LayoutParams(-1, -2, Gravity.BOTTOM));
        number = new TextView(context);
        number.setTextColor(Color.WHITE);
        number.setPadding(pad, pad, pad, pad);
        addView(number, new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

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

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        pageListener = onPageChangeListener;
    }

    /** Builds the pages and the indicator and starts autoplay. */
    public Banner start() {
        stopAutoPlay();
        pages.clear();
        int pageCount = count > 1 ? count + 2 : count;
        for (int i = 0; i < pageCount; i++) {
            int real = toRealPosition(i);
            ImageView page = imageLoader.createImageView(getContext());
            page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            page.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.displayImage(getContext(), images.get(real), page);
            page.setOnClickListener(v -> {
                if (listener != null) listener.OnBannerClick(real);
            });
            pages.add(page);
        }
        dots.removeAllViews();
        dots.setGravity(gravity);
        dots.setVisibility(bannerStyle == 1 && count > 1 ? VISIBLE : GONE);
        number.setVisibility(bannerStyle == 2 && count > 1 ? VISIBLE : GONE);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(8), dp(8));
            lp.leftMargin = lp.rightMargin = dp(3);
            dots.addView(dot, lp);
        }
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        currentItem = count > 1 ? 1 : 0;
        jumping = true;
        viewPager.setCurrentItem(currentItem, false);
        jumping = false;
        showIndicator(0);
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        handler.removeCallbacks(task);
        if (count > 1) handler.postDelayed(task, delayTime);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(task);
    }

    private int toRealPosition(int position) {
        if (count <= 1) return 0;
        return ((position - 1) % count + count) % count;
    }

    private void showIndicator(int real) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == real ? Color.WHITE : 0x88FFFFFF);
            dots.getChildAt(i).setBackground(d);
        }
        number.setText((real + 1) + "/" + count);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN) stopAutoPlay();
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE)
            startAutoPlay();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageListener != null) pageListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        showIndicator(toRealPosition(position));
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
