/*
 * Draws an open ring: a faint track arc of sweepAngle degrees and, over it, a gradient arc
 * proportional to progress/max, plus a thin inner circle. The canvas is rotated by startAngle so
 * both arcs start at the same point. Geometry comes only from the view's width, with the centre at
 * (width/2, width/2). Progress and max are guarded by synchronized setters that clamp them and
 * redraw through postInvalidate, so they can be called off the UI thread.
 */
package com.melmevex.shaqiudaxue.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

public class IntegralRankProgress extends View {
    private Paint progressPaint, trackPaint;
    private int trackColor = 0x33FF9B2F;
    private int[] gradientColors = {0xE6FFCC6B, 0xE6FF8A17};

    /**
     * 圆环的宽度
     */
    private int strokeWidth = 15;

    /**
     * 当前进度
     */
    private int progress = 70;

    /**
     * 最大进度
     */
    private int max = 100;
    /**
     * 控件起始角度
     */
    private float startAngle = 120;
    /**
     * 内圆环和外圆环间距
     */
    private int innerMargin = 10;

    /**
     * 圆弧扫过的角度
     */
    private int sweepAngle = 325;
    private int dotStrokeWidth = 2;

    public IntegralRankProgress(Context context) {
        this(context, null);
    }

    public IntegralRankProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntegralRankProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    private void initPaints(Context context) {
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);


        trackPaint = new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setColor(trackColor);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(strokeWidth);

        // The paints above start with the 15 px default. From here strokeWidth is 5 dp, set on
        // the paints and driving the radius geometry in onDraw.
        strokeWidth = dpToPx(context, 5);
        progressPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStrokeWidth(strokeWidth);
        innerMargin = dpToPx(context, 2);
        dotStrokeWidth = dpToPx(context, 1);

    }

    /**
     * Rounds to the nearest pixel. For example, at density 2.75, 5 dp gives 13.75 + 0.5 = 14.25,
     * which becomes 14 px.
     */
    public int dpToPx(Context c, float dp) {
        float scale = c.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


    /**
     * 获取最大进度.需要同步
     */
    public synchronized int getMax() {
        return max;
    }

    /**
     * 获取进度.需要同步
     */

    public synchronized int getProgress() {
        return progress;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        canvas.save();
        // For a 300 px wide view at density 3 (stroke 15, margin 6, dot stroke 3), centre = 150,
        // radius = 150 - 7 = 143, and dotRadius = 150 - 15 - 6 - 1 = 128.
        int centre = getWidth() / 2;  //获取圆心的的x坐标
        int radius = centre - strokeWidth / 2;  //圆环半径
        int dotRadius = centre - strokeWidth - innerMargin - dotStrokeWidth / 2;
        // After this rotation, angle 0 in drawArc starts at startAngle degrees clockwise from
        // three o'clock, and canvas.restore() below undoes it.
        canvas.rotate(startAngle, centre, centre);//设置开始角度

        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);  //用于定义的圆弧的形状和大小的界限


        // The stroke width is reset on every draw because the inner circle below changes
        // trackPaint to dotStrokeWidth. Without this, later draws would paint the track arc thin.
        trackPaint.setStrokeWidth(strokeWidth);
        canvas.drawArc(oval, 0, sweepAngle, false, trackPaint);  //画背景圆弧
        // With null positions, the two colours spread evenly around the full circle from the
        // rotated zero angle. The shader is rebuilt each draw because it depends on the centre.
        Shader shader = new SweepGradient(centre, centre, gradientColors, null);
        progressPaint.setShader(shader);
        // Uses integer arithmetic. For example, progress 70 and max 100 give 325 * 70 / 100 = 227
        // degrees.
        canvas.drawArc(oval, 0, (sweepAngle * progress / max), false, progressPaint);  //根据进度画圆弧


        // 内圆
        trackPaint.setStrokeWidth(dotStrokeWidth);
        canvas.drawCircle(centre, centre, dotRadius, trackPaint);
        canvas.restore();

    }

    /**
     * 设置进度的最大值.需要同步
     */

    public synchronized void setMax(int max) {

        // A max below 1 becomes Integer.MAX_VALUE, so any progress draws an arc of about 0
        // degrees. progress is then clamped to the new max.
        if (max < 1) {
            this.max = Integer.MAX_VALUE;// 如果max<1,设置为Integer最大值
        } else {
            this.max = max;
        }
        if (progress > this.max) {
            progress = this.max;
        }
        postInvalidate();

    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步
     * 刷新界面调用postInvalidate()能在非UI线程刷新
     */
    public synchronized void setProgress(int progress) {
        // Clamped against the current max. A later setMax re-clamps and redraws.
        if (progress < 0) {
            throw new IllegalArgumentException("progress 不可小于 0 ");
        }
        this.progress = progress > max ? max : progress;
        postInvalidate();

    }
}
