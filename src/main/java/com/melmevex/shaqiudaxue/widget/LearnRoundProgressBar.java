/*
 * Draws a ring progress indicator: a background ring, a thin inner ring, an arc that sweeps
 * clockwise from the top in one colour or a gradient, and up to two centred text lines for a
 * progress string and a type caption. initialize reads the display density once, and every size
 * field is kept in pixels from then on, with the dimension setters taking dp and multiplying by
 * density. setProgress clamps the value and requests a redraw from any thread, while the other
 * setters only store values that the next onDraw reads. The progress string is set on its own and
 * is not derived from the numeric progress.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class LearnRoundProgressBar extends View {

    // 画笔对象
    private Paint ringPaint;

    private Paint progressPaint;

    private TextPaint textPaint;

    // 圆环背景的颜色
    private int cricleColor = 0x4DFD9001;

    // 圆环进度的颜色
    private int cricleProgressColor = 0xFFFF7000;

    // 中间进度百分比的字符串的颜色
    private int textProgressColor = 0xFFFF962F;

    // 扫描区域颜色组
    private int[] colors;

    // 圆环的宽度
    private float roundWidth = 6;

    // 内环的宽度
    private float innerRingWidth = 1;

    // 内环距离外环的宽度
    private float innerRingMargin = 2;

    // 内环的颜色
    private int innerRingColor = 0xFFFF692F;
     
    /**
     * -90 starts the arc at the top, since Canvas angles run clockwise from 3 o'clock.
     */
    private int startAngle = -90;

    // 中间进度百分比的字符串的尺寸
    private float textProgressSize;

    /**
     * Drawn only when non-empty, exactly as given.
     */
    private String textProgress;

    // 中间类型文字的尺寸
    private float textTypeSize;

    // 最大进度
    private int max = 100;

    // 当前进度
    private int progress = 0;

    // 是否显示中间的类型文字
    private boolean showTextType = true;

    private String textType;

    /**
     * Pixels per dp from the display metrics; 1 until initialize runs.
     */
    private float density = 1F;

    private int textTypeColor = 0xFF333333;

    /**
     * Unlike the other sizes, this default is not scaled by density; only setTextTypeMarginTop
     * converts its argument from dp.
     */
    private float textTypeMarginTop = 9;

    public LearnRoundProgressBar(Context context) {
        this(context, null);
    }

    public LearnRoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LearnRoundProgressBar(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
        //attrs就是布局文件中设置的各种属性

        initialize(context);

    }

    /**
     * Each size is a dp value times density, e.g. at density 3 the ring stroke is 12 px and the
     * progress text 120 px.
     */
    private void initialize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        density = dm.density;

        roundWidth = 4 * density;

        innerRingWidth = 1 * density;

        innerRingMargin = 2 * density;

        textProgressSize = 40 * density;

        textTypeSize = 16 * density;

        // 画笔
        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setAntiAlias(true); // 抗锯齿

        // 画笔
        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true); // 抗锯齿


        // 画笔
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true); // 抗锯齿
    }

    public boolean isShowTextType() {
        return showTextType;
    }

    public Paint getBackPaint() {
        return ringPaint;
    }

    public int[] getColors() {
        return colors;
    }

    public int getCricleColor() {
        return cricleColor;
    }

    public int getCricleProgressColor() {
        return cricleProgressColor;
    }

    public float getInnerRingMargin() {
        return innerRingMargin;
    }

    public float getInnerRingWidth() {
        return innerRingWidth;
    }

    public synchronized int getMax() {
        return max;
    }

    public synchronized int getProgress() {
        return progress;
    }

    public float getRoundWidth() {
        return roundWidth;
    }

    public String getTextProgress() {
        return textProgress;
    }

    public int getTextProgressColor() {
        return textProgressColor;
    }

    public float getTextProgressSize() {
        return textProgressSize;
    }

    public String getTextType() {
        return textType;
    }

    public int getTextTypeColor() {
        return textTypeColor;
    }

    public float getTextTypeMarginTop() {
        return textTypeMarginTop;
    }

    public float getTextTypeSize() {
        return textTypeSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        ringPaint.setColor(cricleColor);
        ringPaint.setStrokeWidth(roundWidth);

        // Coordinates come from the width alone, so the ring is centred only in a square view.
        int centre = getWidth() / 2; //获取圆心的x坐标
        // Insetting by half the stroke keeps the whole ring inside the view.
        int radius = (int) (centre - roundWidth / 2); //圆环的半径
        canvas.drawCircle(centre, centre, radius, ringPaint); //画出圆环

        ringPaint.setStrokeWidth(innerRingWidth);
        ringPaint.setColor(innerRingColor);
        // The inner ring sits inside the outer stroke, the margin and half its own stroke; at
        // density 2 with centre 100 that is 100 - 8 - 4 - 1 = 87 px, and it is skipped once this
        // reaches zero.
        int width = (int) (centre - roundWidth - innerRingMargin - innerRingWidth / 2);
        if (width > 0) {
            canvas.drawCircle(centre, centre, width, ringPaint);
        }


        RectF oval = new RectF(centre - radius, centre - radius, centre
                + radius, centre + radius); // 用于定义的圆弧的形状和大小的界限

        // The gradient is turned -90 degrees so its first colour starts at the top with the arc;
        // with no colours the shader is cleared so the solid progress colour applies.
        if (colors != null && colors.length > 0) {
            SweepGradient shader = new SweepGradient(centre, centre, colors, null);
            Matrix matrix = new Matrix();
            matrix.setRotate(-90, centre, centre);
            shader.setLocalMatrix(matrix);
            progressPaint.setShader(shader);
        } else {
            progressPaint.setShader(null);
        }
        progressPaint.setColor(cricleProgressColor); // 设置进度的颜色
        progressPaint.setStrokeWidth(roundWidth);

        // Integer arithmetic: progress 33 of 100 gives 11880 / 100 = 118 degrees; nothing is drawn
        // at zero progress or when max is 0, which setMax allows.
        if (progress > 0 && max > 0) {
            canvas.drawArc(oval, startAngle, 360 * progress / max, false, //根据进度画圆弧
                    progressPaint);
        }

        if (!com.blankj.utilcode.util.StringUtils.isEmpty(textProgress)){

            Rect bounds = new Rect();
            textPaint.setColor(textProgressColor);
            textPaint.setTextSize(textProgressSize);
            textPaint.setFakeBoldText(true);
            textPaint.getTextBounds(textProgress, 0, textProgress.length(), bounds);
            int x = centre - bounds.width() / 2;
            int y;

            // With a caption below, the progress text sits on the centre line; without one, its
            // baseline drops by half its height so it sits about centred.
            if (showTextType && !com.blankj.utilcode.util.StringUtils.isEmpty(textType)) {
                y = centre;
            }
            else {
                y = centre + bounds.height() / 2;
            }
            canvas.drawText(textProgress, x, y, textPaint);

        }

        if (showTextType && !com.blankj.utilcode.util.StringUtils.isEmpty(textType)) {
            Rect bounds = new Rect();
            textPaint.setColor(textTypeColor);
            textPaint.setTextSize(textTypeSize);
            textPaint.setFakeBoldText(true);

            textPaint.getTextBounds(textType, 0, textType.length(), bounds);

            // The caption is shifted 1 dp right, and its baseline lies one text height plus the
            // top margin below the centre.
            int x = (int) (centre - bounds.width() / 2 + 1 * density);
            int y = (int) (centre + bounds.height() + textTypeMarginTop);
            canvas.drawText(textType, x, y, textPaint); // 画出中间的类型文字
        }
    }


    /**
     * 设置背景画笔
     */
    public void setBackPaint(Paint backPaint) {
        // onDraw resets this paint's colour and stroke width every frame, so only its other
        // settings carry over.
        this.ringPaint = backPaint;
    }

    /**
     * 设置渐变色
     */
    public void setColors(int colors[]) {
        this.colors = colors;
    }

    /**
     * 设置圆环的颜色
     */
    public void setCricleColor(int cricleColor) {
        this.cricleColor = cricleColor;
    }

    /**
     * 设置圆环进度的颜色
     */
    public void setCricleProgressColor(int cricleProgressColor) {
        this.cricleProgressColor = cricleProgressColor;
    }

    /**
     * 设置内环间距
     */
    public void setInnerRingMargin(float innerRingMargin) {
        this.innerRingMargin = innerRingMargin * density;
    }

    /**
     * 设置内环宽度
     */
    public void setInnerRingWidth(float innerRingWidth) {
        this.innerRingWidth = innerRingWidth * density;
    }


    /**
     * 设置进度的最大值
     */
    public synchronized void setMax(int max) {
        // Unlike setProgress, this neither clamps the current progress nor requests a redraw.
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress 不可为0 ");
        }
        // Values above max are clamped, e.g. 150 with max 100 is stored as 100; postInvalidate
        // lets this be called off the UI thread.
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }
    }

    /**
     * 设置圆环的宽度
     */
    public void setRoundWidth(float roundWidth) {
        // Takes dp; like the other non-progress setters it stores the value without redrawing.
        this.roundWidth = roundWidth * density;
    }


    public void setShowTextType(boolean showTextType) {
        this.showTextType = showTextType;
    }


    public void setTextProgress(String textProgress) {
        this.textProgress = textProgress;
    }

    /**
     * 设置进度文字颜色
     */
    public void setTextProgressColor(int textProgressColor) {
        this.textProgressColor = textProgressColor;
    }            

    /**
     * 设置进度文字大小
     */
    public void setTextProgressSize(float size) {
        this.textProgressSize = size * density;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    public void setTextTypeColor(int textTypeColor) {
        this.textTypeColor = textTypeColor;
    }

    public void setTextTypeMarginTop(float textTypeMarginTop) {
        this.textTypeMarginTop = textTypeMarginTop * density;
    }

    public void setTextTypeSize(float size) {
        this.textTypeSize = size * density;
    }
}
