package com.melmevex.shaqiudaxue.widget.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * The page dots under a Banner: one dot a page, the current one filled.
 */
public class BannerIndicator extends View {
    /** Round dots, grey with the current page orange. */
    public static final int DEFAULT_STYLE = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count, current, style = DEFAULT_STYLE;

    public BannerIndicator(Context context) {
        super(context);
    }

    void setStyle(int style) {
        this.style = style;
        invalidate();
    }

    void update(int count, int current) {
        this.count = count;
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 3f, step = r * 4, x = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? 0xFFFF962F : 0x66999999);
            canvas.drawCircle(x + i * step, getHeight() / 2f, style == DEFAULT_STYLE ? r : r * 0.7f, paint);
        }
    }
}
