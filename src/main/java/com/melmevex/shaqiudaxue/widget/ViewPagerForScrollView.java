/*
 * A ViewPager that sizes its height to the measured height of the current page so it can sit
 * inside a scrolling parent, and whose swiping can be turned off. Pages are registered by position
 * with addPage and the current one is selected with setCurrentPosition. onMeasure then measures
 * that page with unbounded height and uses the result as an exact height.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class ViewPagerForScrollView extends ViewPager {
    /**
     * Keys are page positions; because lookups compare the map size with the position, positions
     * are expected to run from 0 without gaps.
     */
    private HashMap<Integer, View> pageViews = new LinkedHashMap<>();
    private int position;
    private int pageHeight = 0;

    public boolean isScrollable() {
        return scrollable;
    }

    private boolean scrollable = true;

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    public void setCurrentPosition(int position) {
        this.position = position;
        if (pageViews.size() > position) {
            // Casts to LinearLayout params, so the parent is expected to be a LinearLayout. The
            // height becomes the last measured page height plus 50000, and onMeasure then replaces
            // the height spec anyway.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageHeight + 50000);
            } else {
                layoutParams.height = pageHeight + 50000;
            }
            setLayoutParams(layoutParams);
        }
    }

    public void addPage(View view, int position) {
        pageViews.put(position, view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以当前页的测量高度作为 ViewPager 的高度
        if (pageViews.size() > position) {
            View view = pageViews.get(position);
            // Example: if the page measures 800 px tall here, the pager is measured at exactly 800
            // px.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            pageHeight = view.getMeasuredHeight();
        }
        // With no pages registered, the parent's height spec is used unchanged; with pages but an
        // out-of-range position, the previous pageHeight (initially 0) is kept.
        heightMeasureSpec = pageViews.size() == 0 ? heightMeasureSpec : MeasureSpec.makeMeasureSpec(pageHeight, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 重写事件处理
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        /**
         * 禁止滑动时返回true：表示我们自己消费这个事件
         */
        if (!scrollable) return true;
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false lets touches pass to child views, while onTouchEvent swallows any that
        // reach the pager, so it never swipes.
        if (!scrollable) return false;
        return super.onInterceptTouchEvent(event);
    }

    /**
     * onTouchEvent and onInterceptTouchEvent read this flag.
     */
    public void setScrollble(boolean scrollble) {
        this.scrollable = scrollble;
    }

    /**
     * Used for XML inflation; like the one-argument constructor, it has no extra setup.
     */
    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
