package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image wider than tall shown through a window: the picture is scaled to the view's width and
 * setPercent (1 = its bottom part, 0 = its top part) picks which part shows while the list scrolls.
 */
public class ScrollImageView extends AppCompatImageView {
    public enum ScrollType { SCROLL_WHOLE, SCROLL_MIDDLE }

    private ScrollType scrollType = ScrollType.SCROLL_WHOLE;
    private float percent = 1f;

    public ScrollImageView(Context context) {
        this(context, null);
    }

    public ScrollImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollType getScrollType() {
        return scrollType;
    }

    public int getViewHeight() {
        return getHeight();
    }

    public void setPercent(float percent) {
        this.percent = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || getWidth() == 0) {
            super.onDraw(canvas);
            return;
        }
        float scale = getWidth() / (float) d.getIntrinsicWidth();
        float extra = Math.max(0f, d.getIntrinsicHeight() * scale - getHeight());
        canvas.save();
        canvas.translate(0, -extra * percent);
        canvas.scale(scale, scale);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        d.draw(canvas);
        canvas.restore();
    }
}
