/*
 * Draws a circular badge: an outer ring stroke and a filled inner disc in ringColor, centered
 * text, and a progress arc laid over the ring. The arc sweeps clockwise from the top in proportion
 * to progress/max. Only the width is used for centering and radii, so the badge fits a square
 * view. The setters are synchronized and redraw through postInvalidate.
 */
package com.melmevex.shaqiudaxue.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

public class BannerProgressBar extends View {

    /**
     * ARGB values; ring and disc share ringColor, while the arc uses progressColor.
     */
    private int ringColor = 0xffff962f;
    private int progressColor = 0xffffe42d;

    private Paint ringPaint;
    private Paint progressPaint;
    private TextPaint textPaint;

    /**
     * Both set to 1.5 dp in pixels at construction.
     */
    private int ringWidth;
    private int ringPadding;
    private float progress = 1;  //当前进度
    private int max = 10;      //最大进度
    private String progressText;

    public BannerProgressBar(Context context) {
        this(context, null);
    }

    public BannerProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private void initPaints() {
        ringWidth = com.blankj.utilcode.util.SizeUtils.dp2px(1.5f);
        ringPadding = com.blankj.utilcode.util.SizeUtils.dp2px(1.5f);
        ringPaint = new Paint();
        ringPaint.setColor(ringColor);
        ringPaint.setAntiAlias(true);
        ringPaint.setStrokeWidth(ringWidth);

        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(ringWidth);

        textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(com.blankj.utilcode.util.SizeUtils.sp2px(8f));
        textPaint.setAntiAlias(true);
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring stroke is centered on outRadius, so it touches the edge. Example: width 40,
        // ringWidth 4 gives outRadius 18, and the stroke spans 16 to 20.
        int outRadius = getWidth() / 2 - ringWidth / 2;
        // The disc leaves a ringPadding gap inside the ring's inner edge.
        int inRadius = getWidth() / 2 - ringWidth - ringPadding;

        ringPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(getWidth() / 2, getWidth() / 2, outRadius, ringPaint);
        ringPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(getWidth() / 2, getWidth() / 2, inRadius, ringPaint);

        Rect textBound = new Rect();
        // A null progressText draws no text.
        String text = progressText == null ? "" : progressText;
        textPaint.getTextBounds(text, 0, text.length(), textBound);
        // Centers horizontally by half the text width; the baseline sits half the text height
        // below center, so the text is roughly vertically centered.
        int textStartX = getWidth() / 2 - textBound.width() / 2;
        int textStartY = getWidth() / 2 + textBound.height() / 2;
        canvas.drawText(text, textStartX, textStartY, textPaint);

        // Uses the same radius as the ring, so the arc covers it exactly.
        final RectF oval = new RectF(getWidth() / 2 - outRadius,
                getWidth() / 2 - outRadius, getWidth() / 2 + outRadius,
                getWidth() / 2 + outRadius);

        progressPaint.setStyle(Paint.Style.STROKE);
        // Starts at -90°, the top. Example: progress 2.5 with max 10 sweeps 90°.
        canvas.drawArc(oval, -90, 360f * progress / max, false, progressPaint);
    }

    public synchronized void setMax(int max) {
        // Rejects zero and negatives, which keeps the sweep division finite. No redraw happens
        // here; the new max takes effect on the next draw.
        if (max <= 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * 此方法可以在子线程中调用
     *
     * @param progress The progress.
     */
    public synchronized void setProgress(float progress) {
        // Negative values draw as empty; values above max wrap by subtracting max. Example: max 10
        // and 23 give 3, while exactly 10 stays 10, a full ring.
        if (progress < 0) {
            progress = 0;
        }
        while (progress > max) {
            progress -= max;
        }
        this.progress = progress;
        postInvalidate();
    }

    public synchronized void setProgressText(String progressText) {
        // null is allowed and draws no text.
        this.progressText = progressText;
        postInvalidate();
    }
}
