// Stand-in for the unserved library com.zhy.view.flowlayout: a small working replacement with the members this app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** Lays its children left to right in rows, starting a new row when the next child does not fit. */
public class FlowLayout extends ViewGroup {
    public FlowLayout(Context context) { this(context, null); }

    /**
     * The tag_gravity attribute is ignored in this stub, so every row starts at the left padding,
     * unlike the library, which can also centre or right-align its rows.
     */
    public FlowLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec), size = MeasureSpec.getSize(widthMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) measureChildWithMargins(getChildAt(i), widthMeasureSpec, 0, heightMeasureSpec, 0);
        int[] wh = place(mode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : size, false);
        setMeasuredDimension(mode == MeasureSpec.EXACTLY ? size : resolveSize(wh[0], widthMeasureSpec), resolveSize(wh[1], heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) { place(getWidth(), true); }

    /** Places (or only measures) the children in rows within this width; returns the width and height used. */
    private int[] place(int width, boolean layout) {
        int max = width - getPaddingRight(), x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0, used = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin, h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > max) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            if (layout) child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
            used = Math.max(used, x);
        }
        return new int[]{used + getPaddingRight(), y + rowHeight + getPaddingBottom()};
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) { return new MarginLayoutParams(getContext(), attrs); }

    @Override
    protected LayoutParams generateDefaultLayoutParams() { return new MarginLayoutParams(-2, -2); }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) { return new MarginLayoutParams(p); }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) { return p instanceof MarginLayoutParams; }
}
