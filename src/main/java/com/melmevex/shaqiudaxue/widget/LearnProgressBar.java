/*
 * Draws a circular learning-progress dial: a filled disc, an arrow image turned to the current
 * angle, a gradient arc starting at the top, and a percentage with a fixed caption in the middle.
 * The constructors run init once to build the paints and decode the arrow image. onDraw then turns
 * progress and maxValue into one sweep angle, which drives both the arc and the arrow. setProgress
 * sets the value at once, while beginAnimation replays it from zero, with each animator tick
 * writing progress and requesting a redraw.
 */
package com.melmevex.shaqiudaxue.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.melmevex.shaqiudaxue.R;

public class LearnProgressBar extends View implements ValueAnimator.AnimatorUpdateListener {


    private Paint circlePaint, arcPaint;
    private TextPaint textPaint;

    private Matrix matrix;
    /**
     * arrowBitmap is decoded once in init; rotatedBitmap is a scaled copy made on the first draw
     * and reused for every later frame.
     */
    private Bitmap arrowBitmap, rotatedBitmap;
    private int arrowSize;
    private int strokeWidth;
    private Context context;
    /**
     * Rebuilt from progress on every onDraw.
     */
    private String progressText;

    private ValueAnimator animator;




    public LearnProgressBar(Context context) {
        this(context, null);
    }





    /**
     * 动态绘制旋转图片
     */
    private void drawRotatedArrow(Canvas canvas, int offset, float sweepAngle) {
        // Built on the first draw only: the arrow image is stretched into a square whose side is
        // the view width minus arrowSize, then cached.
        if (rotatedBitmap == null) {
            rotatedBitmap = Bitmap.createBitmap((getWidth() - arrowSize), getWidth() - arrowSize, arrowBitmap.getConfig());
            Canvas temp = new Canvas(rotatedBitmap);
            temp.drawBitmap(arrowBitmap, null, new Rect(0, 0, rotatedBitmap.getWidth(), rotatedBitmap.getHeight()), null);
        }

        // Rotates about the bitmap centre, then moves that centre onto (offset, offset); e.g.
        // width 300 and arrowSize 150 give a 150 px bitmap with centre 75, so with offset 150 it
        // spans 75 to 225.
        Matrix matrix = new Matrix();
        int centerX = rotatedBitmap.getWidth() / 2;
        int centerY = rotatedBitmap.getHeight() / 2;
        matrix.setRotate(sweepAngle, centerX, centerY);
        matrix.postTranslate(offset - centerX, offset - centerY);
        canvas.drawBitmap(rotatedBitmap, matrix, null);
    }

    /**
     * Instance field initializers such as circleColor and gradientColors run before any
     * constructor body, so they already hold their values when init reads them here.
     */
    private void init() {
        strokeWidth = com.blankj.utilcode.util.SizeUtils.dp2px(10.0F);

        //绘制圆
        circlePaint = new Paint();
        circlePaint.setColor(circleColor);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);

        // This shader is centred at the origin; onDraw replaces it on every frame with one centred
        // on the view.
        SweepGradient gradient = new SweepGradient(0, 0, gradientColors, null);
        matrix = new Matrix();
        gradient.setLocalMatrix(matrix);

        arcPaint.setShader(gradient);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);


        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(com.blankj.utilcode.util.SizeUtils.sp2px(textSize));
        textPaint.setAntiAlias(true);


        arrowBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_learn_progress_arrow);
        arrowSize = com.blankj.utilcode.util.SizeUtils.dp2px(50.0F);

    }


    /**
     * Animates progress from 0 up to its current value over 500 ms, building a fresh animator on
     * each call with this view as listener.
     */
    public void beginAnimation() {
        animator = ValueAnimator.ofFloat(0, progress);
        animator.setDuration(500);
        animator.addUpdateListener(this);
        animator.start();
    }



    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Overwrites progress with the animated value, so when the animation ends progress is back
        // at the target it started from.
        progress = (float) animation.getAnimatedValue();
        postInvalidate();
    }

    private int circleColor = 0xFFFFF8ED;
    private int[] gradientColors = new int[]{0xFFFFC75C, 0xFFFF962F};
    private int textColor = 0xFF333333;
    /**
     * -90 puts the start of the arc at the top, since Canvas angles run clockwise from the 3
     * o'clock direction.
     */
    private int startAngle = -90;
    private int textSize = 23;
    private String label = "已学习";
    private float progress = 0;
    /**
     * Divisor for both the sweep angle and the percentage; setMax keeps it above zero.
     */
    private int maxValue = 10;

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Every coordinate comes from the width alone, so the dial is centred only in a square
        // view.
        int halfW = getWidth() / 2;
        // Pulling the arc radius in by half the stroke keeps the whole stroke inside the view.
        int arcRadius = halfW - strokeWidth / 2;

        canvas.drawCircle(halfW, halfW, halfW - strokeWidth, circlePaint);

        // e.g. progress 2.5 with maxValue 10 gives 90 degrees here and the text "25%" below.
        float sweepAngle = 360.0f * (progress) / maxValue;

        drawRotatedArrow(canvas, halfW, sweepAngle);

        // The cast truncates, so 9.99 of 10 shows "99%".
        progressText = ( int ) (progress*100 / maxValue) + "%";

        textPaint.setTextSize(com.blankj.utilcode.util.SizeUtils.sp2px(23.0F));
        textPaint.setFakeBoldText(true);
        Rect progressRect = new Rect();
        textPaint.getTextBounds(progressText, 0, progressText.length(),progressRect);

        int textWidthProgress = progressRect.width();
        int centeredXProgress = halfW - textWidthProgress / 2;

        // A baseline 3 px above the centre puts the percentage above the middle line and the
        // caption just below it.
        canvas.drawText(progressText, centeredXProgress, halfW - 3, textPaint);

        textPaint.setTextSize(com.blankj.utilcode.util.SizeUtils.sp2px(14.0F));
        textPaint.setFakeBoldText(false);

        Rect labelRect = new Rect();
        textPaint.getTextBounds(label, 0, label.length(),labelRect);
        int textWidthLabel = labelRect.width();
        int centeredXLabel = halfW - textWidthLabel / 2;
        canvas.drawText(label, centeredXLabel, halfW + labelRect.height()+ 3, textPaint);


        final RectF oval = new RectF(halfW - arcRadius, halfW - arcRadius, halfW + arcRadius, halfW + arcRadius);


        // Rotating the gradient by startAngle lines its first colour up with the top, where the
        // arc begins.
        matrix.setRotate(startAngle, halfW, halfW);
        SweepGradient gradient = new SweepGradient(halfW, halfW, gradientColors, null);
        gradient.setLocalMatrix(matrix);
        arcPaint.setShader(gradient);
        canvas.drawArc(oval, startAngle, sweepAngle, false, arcPaint);
    }

    /**
     * Zero and negatives are rejected so the divisions in onDraw never divide by zero.
     */
    public synchronized void setMax(int max) {
        if (max <= 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.maxValue = max;
    }


    public synchronized void setProgress(float progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress 不可为0 ");
        }

        // Values past maxValue wrap by repeated subtraction: with maxValue 10, 23 becomes 3, while
        // exactly 20 stops at 10 and draws a full circle.
        if (progress > maxValue) {
            while (progress > maxValue) {
                progress -= maxValue;
            }
        }
        this.progress = progress;
        postInvalidate();


    }

    public LearnProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here; context is kept because init needs it to load the arrow image.
     */
    public LearnProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }



}
