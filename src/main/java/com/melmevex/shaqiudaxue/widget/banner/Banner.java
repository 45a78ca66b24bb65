/*
 * Holds a ViewPager of prebuilt page views with a strip of dots laid over its bottom edge.
 * setPages builds the views through a creator, and the setters adjust the dots and the start
 * position. start installs an adapter over the views, moves to the start page and, with auto-play
 * on, schedules the turn runnable. The pager's own page listener keeps currentPosition and the
 * dots in step, and attaching and detaching the view resume and cancel the timer.
 */
package com.melmevex.shaqiudaxue.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melmevex.shaqiudaxue.widget.banner.creator.BannerViewCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of views made by a BannerViewCreator, with page dots; it can turn the pages by itself.
 */
public class Banner extends FrameLayout {
    private static final long AUTO_PLAY_DELAY = 3000;
    private final ViewPager pager;
    private final BannerIndicator indicator;
    /**
     * Built once per setPages call; the adapter adds and removes these same instances instead of
     * creating views.
     */
    private final List<View> pages = new ArrayList<>();
    private boolean autoPlay = true;
    private int currentPosition;
    private ViewPager.OnPageChangeListener listener;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // Steps forward and wraps: with 3 pages, page 2 goes to 0. With one page or none it
            // moves nothing but still reposts itself.
            if (pages.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size());
            postDelayed(this, AUTO_PLAY_DELAY);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new BannerIndicator(context);
        // Added after the pager, so the 12dp dot strip is drawn over the pages' bottom edge.
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (12 * getResources().getDisplayMetrics().density), Gravity.BOTTOM));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                indicator.update(pages.size(), position);
            }
        });
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public <T> Banner setPages(List<T> items, BannerViewCreator<T> creator) {
        pages.clear();
        // The pager is not told here; the pages show only after start() sets a new adapter.
        for (int i = 0; i < items.size(); i++) pages.add(creator.createItemView(getContext(), i, items.get(i)));
        return this;
    }

    /** Where the dots sit: a Gravity value, 0 for the middle. */
    public Banner setIndicatorGravity(int gravity) {
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | (gravity == 0 ? Gravity.CENTER_HORIZONTAL : gravity);
        return this;
    }

    public Banner setIndicatorStyle(int style) {
        indicator.setStyle(style);
        return this;
    }

    /** The page shown first by start(). */
    public void setCurrentPosition(int position) {
        currentPosition = position;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Only one outside listener is kept; the internal dot listener stays registered.
        if (this.listener != null) pager.removeOnPageChangeListener(this.listener);
        this.listener = listener;
        pager.addOnPageChangeListener(listener);
    }

    public void start() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Clamps the start page to the last page: position 5 with 3 pages shows page 2, and no
        // pages gives 0.
        pager.setCurrentItem(Math.min(currentPosition, Math.max(pages.size() - 1, 0)), false);
        indicator.update(pages.size(), pager.getCurrentItem());
        // Cleared first so that calling start again leaves one timer, not two.
        removeCallbacks(turn);
        if (autoPlay) postDelayed(turn, AUTO_PLAY_DELAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(turn);
        // Resumes only once start has set an adapter.
        if (autoPlay && pager.getAdapter() != null) postDelayed(turn, AUTO_PLAY_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the repost loop while the view is off screen.
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}
