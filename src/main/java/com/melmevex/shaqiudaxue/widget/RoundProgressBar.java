package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ring progress of the exam and download screens: the learning ring under this name.
 */
public class RoundProgressBar extends LearnRoundProgressBar {

    public RoundProgressBar(Context context) {
        super(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A ring is square: wrap_content takes 96dp, a smaller side the parent sets wins. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = (int) (96 * getResources().getDisplayMetrics().density);
        int side = Math.min(resolveSize(fallback, widthMeasureSpec), resolveSize(fallback, heightMeasureSpec));
        setMeasuredDimension(side, side);
    }
}
