/*
 * Builds one tab per page of a ViewPager's adapter, then keeps the tabs' look and a sliding line
 * in step with the pager. setViewPager creates the tabs and listens to the pager: scrolling only
 * moves the drawn line, while selecting a page restyles every tab and scrolls the strip to it.
 * Each tab is a FrameLayout holding a centred title at child 0 and a hidden dot at child 1, and
 * showDot and select rely on that order. Setters that change a tab's layout or text rerun
 * select(selected) so the new value reaches every tab, while setters that change only the drawing
 * invalidate.
 */
package com.melmevex.shaqiudaxue.widget.slidingtab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of tabs for the pages of a ViewPager (their page titles), with a line under the selected tab, a
 * thin underline under the row and a red dot a tab can show. Tapping a tab shows its page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    /**
     * The row inside the scroll view, holding one FrameLayout per page in page order.
     */
    private final LinearLayout tabs;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;
    /**
     * selected is the page the line starts from and pageOffset is how far (0 to 1) it has slid
     * toward the next page.
     */
    private int selected, scrollOffset, underlineExtraWidth, tabPadding, dividerPadding, tabBackground;
    private float indicatorHeight, underlineHeight, textSize, pageOffset;
    private int indicatorColor = 0xFFFF962F, underlineColor = 0x1A000000, textColor = 0xFF666666, selectedTextColor = 0xFF333333;
    private boolean followText, shouldExpand, tabsScroll = true, msgToastPager;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the row to the strip's width when the tabs are narrower, so expanded tabs can
        // share the full width.
        setFillViewport(true);
        // A HorizontalScrollView skips onDraw by default; without this neither the underline nor
        // the line would be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        // For example, at density 2 the line is 4 px, the underline 2 px and the tab padding 24
        // px.
        float dp = getResources().getDisplayMetrics().density;
        indicatorHeight = 2 * dp;
        underlineHeight = dp;
        tabPadding = (int) (12 * dp);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int pixels) {
                // Only the line moves while dragging; title colours change when onPageSelected
                // runs select.
                selected = position;
                pageOffset = offset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        tabs.removeAllViews();
        // With no adapter there are no tabs, and onDraw then draws only the underline.
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            FrameLayout tab = new FrameLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(pager.getAdapter().getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
            View dot = new View(getContext());
            GradientDrawable round = new GradientDrawable();
            round.setShape(GradientDrawable.OVAL);
            round.setColor(0xFFFF3B30);
            dot.setBackground(round);
            dot.setVisibility(GONE);
            int size = (int) (6 * getResources().getDisplayMetrics().density);
            FrameLayout.LayoutParams dotAt = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
            // With a 6 dp dot at density 2 this is 12 px, so the top margin is 18 px.
            dotAt.topMargin = size * 3 / 2; // beside the title's top, clear of the strip's top edge
            tab.addView(dot, dotAt);
            // setCurrentItem makes the pager call onPageSelected, which selects the tab.
            tab.setOnClickListener(v -> pager.setCurrentItem(position));
            tabs.addView(tab);
        }
        // Styles the new tabs, which have no padding, size or colour until select runs.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        selected = position;
        pageOffset = 0;
        // Rebuilds every tab's padding, background, width and text, so it must run after any style
        // change.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            FrameLayout tab = (FrameLayout) tabs.getChildAt(i);
            // A line wider than its title (underlineExtraWidth) keeps within its tab, so titles keep apart.
            tab.setPadding(tabPadding + underlineExtraWidth / 2, 0, tabPadding + underlineExtraWidth / 2, 0);
            if (tabBackground != 0) tab.setBackgroundResource(tabBackground);
            // Width 0 with weight 1 gives each tab an equal share of the row; otherwise each tab
            // is as wide as its title and padding.
            tab.setLayoutParams(shouldExpand ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            TextView title = (TextView) tab.getChildAt(0);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            title.setTextColor(i == position ? selectedTextColor : textColor);
        }
        // Scrolls so the tab's left edge sits scrollOffset px from the strip's left, never below
        // 0; a tab at 300 with offset 100 scrolls to 200. Before the first layout every tab's left
        // is 0.
        if (tabsScroll && position < tabs.getChildCount()) smoothScrollTo(Math.max(0, tabs.getChildAt(position).getLeft() - scrollOffset), 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        paint.setColor(underlineColor);
        canvas.drawRect(0, h - underlineHeight, tabs.getWidth(), h, paint);
        // Nothing to draw a line under when there are no tabs or the position is past the last
        // one.
        if (selected >= tabs.getChildCount()) return;
        float[] line = lineOf(selected);
        // For example, a line at 0–100 with the next at 100–180 and offset 0.5 is drawn at 50–140.
        if (pageOffset > 0 && selected + 1 < tabs.getChildCount()) {
            float[] next = lineOf(selected + 1);
            line[0] += (next[0] - line[0]) * pageOffset;
            line[1] += (next[1] - line[1]) * pageOffset;
        }
        paint.setColor(indicatorColor);
        canvas.drawRect(line[0], h - indicatorHeight, line[1], h, paint);
    }

    /** Left and right of the selected line under a tab: the tab, or its text (plus the extra width). */
    private float[] lineOf(int i) {
        FrameLayout tab = (FrameLayout) tabs.getChildAt(i);
        if (!followText) return new float[]{tab.getLeft(), tab.getRight()};
        View title = tab.getChildAt(0);
        // For example, a tab at 200 with its title at 34, title width 60 and extra width 20 gives
        // 224 to 304.
        float left = tab.getLeft() + title.getLeft() - underlineExtraWidth / 2f;
        return new float[]{left, left + title.getWidth() + underlineExtraWidth};
    }

    /** Shows or hides the red dot of a tab. */
    public void showDot(int position, boolean visible) {
        // Positions past the last tab are ignored.
        if (position < tabs.getChildCount()) ((FrameLayout) tabs.getChildAt(position)).getChildAt(1).setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRedDotVisible(int position, boolean visible) {
        showDot(position, visible);
    }

    public void setSelectedPosition(int position) {
        // With a pager, setCurrentItem also fires onPageSelected, so the tab is selected from both
        // calls.
        if (pager != null) pager.setCurrentItem(position);
        select(position);
    }

    public void setIndicatorHeight(float px) { indicatorHeight = px; invalidate(); }

    public void setIndicatorColorResource(int res) { indicatorColor = ContextCompat.getColor(getContext(), res); invalidate(); }

    public void setUnderlineHeight(float px) { underlineHeight = px; invalidate(); }

    /**
     * The extra width enters the tab padding, so select reapplies it; select also sets pageOffset
     * to 0, so the line stops sliding until the next scroll.
     */
    public void setUnderlineExtraWidth(int px) { underlineExtraWidth = px; select(selected); }

    /** The line under the selected tab is as wide as its text (true) or as the tab. */
    public void setIndicationFollowerTv(boolean follow) { followText = follow; invalidate(); }

    public void setMsgToastPager(boolean msgToastPager) { this.msgToastPager = msgToastPager; }

    /**
     * Pixels, applied to the titles with COMPLEX_UNIT_PX.
     */
    public void setTextSize(int px) { textSize = px; select(selected); }

    public void setTextColorResource(int res) { textColor = ContextCompat.getColor(getContext(), res); select(selected); }

    public void setSelectedTextColorResource(int res) { selectedTextColor = ContextCompat.getColor(getContext(), res); select(selected); }

    public void setTabBackground(int res) { tabBackground = res; select(selected); }

    /** Tabs share the row's width (true) or take their own. */
    public void setShouldExpand(boolean expand) { shouldExpand = expand; select(selected); }

    /**
     * Read only at the next select.
     */
    public void setTabsScroll(boolean scroll) { tabsScroll = scroll; }

    public void setScrollOffset(int px) { scrollOffset = px; }

    public void setTabPaddingLeftRight(int px) { tabPadding = px; select(selected); }

    public void setDividerPadding(int px) { dividerPadding = px; }
}
