/*
 * Draws a circular progress gauge: an outer ring and a thinner inner ring, plus a disc in
 * rippleBackground color that fills from the bottom with two overlapping wave layers. Each onDraw
 * renders the disc and both waves into a new off-screen bitmap, then copies that bitmap onto the
 * view's canvas; the SRC_ATOP wave paints only cover pixels the disc already set. The wave line
 * sits at height * (1 - progressRatio). setProgress sets that ratio directly, while the nested
 * AnimationUpdater raises it toward progress / max and moves rippleOffsetX so the waves travel.
 * Half the view's width is used for both center coordinates.
 */
package com.melmevex.shaqiudaxue.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class RippleProgressBar extends View implements Animation.AnimationListener {
    /**
     * Off-screen ARGB_8888 layer, allocated anew at the view's size on every onDraw.
     */
    private Bitmap bitmap;
    /**
     * Ring colors: two or more entries give a sweep gradient, exactly one gives a solid color, and
     * null or empty falls back to ringColor.
     */
    private int[] colors;
    /**
     * Gap in raw pixels (default 6, not converted from dp) between the outer ring and the inner
     * ring; it reduces innerRadius in onDraw.
     */
    private float innerRingMargin;
    /**
     * 内环宽度
     */
    private float innerWidth;
    /**
     * 当前进度
     */
    public int progress;
    /**
     * 最大进度
     */
    public int max;
    /**
     * 中心背景 颜色
     */
    private int rippleBackground;
    /**
     * Vertical amplitude of each wave arch in pixels; getRipplePath truncates it to an int,
     * getSecondRipplePath keeps the float.
     */
    private float rippleHeight;
    /**
     * Horizontal shift of the first wave's start point; AnimationUpdater moves it from 0 to 2 *
     * rippleWidth, and the second wave starts a further secondRippleOffsetX to the left.
     */
    private float rippleOffsetX;
    /**
     * 第二个波纹的偏移量
     */
    private float secondRippleOffsetX;
    /**
     * Horizontal length of one arch (a crest or a trough) in pixels; the constructor's 500 is
     * replaced by 100dp when initPaints runs right after it.
     */
    private float rippleWidth;
    /**
     * Canvas over bitmap, recreated together with it on each draw.
     */
    private Canvas bitmapCanvas;
    /**
     * 圆环颜色
     */
    private int ringColor;
    /**
     * 圆环的宽度
     */
    private float roundWidth;
    /**
     * 梯度渐变起始角度
     */
    private int startRotate;
    /**
     * One stroke paint shared by both rings; onDraw switches its stroke width between roundWidth
     * and innerWidth before each circle.
     */
    private Paint ringPaint;
    private Paint ripplePaint;
    /**
     * 第二个波纹画笔
     */
    private Paint secondRipplePaint;
    /**
     * Fill color for the disc, copied from rippleBackground in initPaints and again by
     * setRippleBackground.
     */
    private Paint centerPaint;
    /**
     * Bottom color of both wave gradients; the two start colors are the top colors of the first
     * and second wave.
     */
    private int rippleEndColor;
    private int rippleStartColor;
    private int secondRippleStartColor;
    /**
     * A single Path reused by both wave builders; each one resets it, so a wave must be drawn
     * before the other is built.
     */
    private Path ripplePath;
    /**
     * 当前进度占总进度的比率
     */
    public float progressRatio;

    public RippleProgressBar(Context context) {
        this(context, null);
    }

    /**
     * Creates the paints and the path once. Both wave paints use SRC_ATOP, so on the off-screen
     * bitmap they only color pixels that the disc already covers. This runs after the constructor
     * sets rippleBackground, because centerPaint copies that color here. The second wave is offset
     * by half an arch: at density 2, rippleWidth becomes 200px and secondRippleOffsetX 100px.
     */
    private void initPaints(Context context) {
        rippleWidth = dpToPx(context, 100.f);
        secondRippleOffsetX = rippleWidth / 2;
        ripplePath = new Path();
        ringPaint = new Paint();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setAntiAlias(true);
        ripplePaint = new Paint();
        ripplePaint.setStyle(Paint.Style.FILL);
        ripplePaint.setAntiAlias(true);
        ripplePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        secondRipplePaint = new Paint();
        secondRipplePaint.setStyle(Paint.Style.FILL);
        secondRipplePaint.setAntiAlias(true);
        secondRipplePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        centerPaint = new Paint();
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setColor(rippleBackground);
        centerPaint.setAntiAlias(true);
    }

    /**
     * Builds the closed wave shape. It starts at x = -rippleOffsetX on the fill line and adds one
     * crest and one trough per loop step, until the counter reaches width + 2 * rippleWidth. It
     * then runs down to the bottom edge and back to x = 0. Example: width 400, rippleWidth 200
     * gives i = 0, 200, 400, 600, so 4 steps of 400px each. The wave spans 1600px and still covers
     * the view at the largest offset, 400.
     */
    private Path getRipplePath() {
        ripplePath.reset();
        // Fill line: a ratio of 0.25 on a 400px-high view puts the wave's baseline at y = 300.
        ripplePath.moveTo(-rippleOffsetX, getHeight() * (1 - progressRatio));
        for (float i = 0; i < getWidth() + 2 * rippleWidth; i += rippleWidth) {
            int rh = (int) rippleHeight;
            ripplePath.rQuadTo(rippleWidth / 2, -rh, rippleWidth, 0);
            ripplePath.rQuadTo(rippleWidth / 2, rh, rippleWidth, 0);
        }
        // Dropping to the bottom edge and back to the left closes the area under the wave so the
        // fill covers everything below the crest line.
        ripplePath.lineTo(getWidth() + 2 * rippleWidth, getHeight());
        ripplePath.lineTo(0, getHeight());
        ripplePath.close();
        return ripplePath;
    }

    //第二个同方向的声波
    private Path getSecondRipplePath() {
        // Same shape as getRipplePath but starting secondRippleOffsetX further left, so its arches
        // are out of phase with the first wave. The step count is ceil((width + 2 * rippleWidth) /
        // rippleWidth): width 400 and rippleWidth 200 give 4, the same as the first loop.
        ripplePath.reset();
        ripplePath.moveTo(-rippleOffsetX - secondRippleOffsetX, getHeight() * (1 - progressRatio));
        int segments = (int) Math.ceil((getWidth() + 2 * rippleWidth) / rippleWidth);

        for (float i = 1; i <= segments; i++) {
            float rh = rippleHeight;
            ripplePath.rQuadTo(rippleWidth / 2, -rh, rippleWidth, 0);
            ripplePath.rQuadTo(rippleWidth / 2, rh, rippleWidth, 0);
        }
        ripplePath.lineTo(getWidth() + 2 * rippleWidth, getHeight());
        ripplePath.lineTo(0, getHeight());
        ripplePath.close();
        return ripplePath;
    }

    /**
     * Multiplies by the display density and adds 0.5 before truncating, which rounds positive
     * values to the nearest pixel: 100dp at density 2.625 is 262.5, plus 0.5 gives 263.
     */
    public int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 当还进度大于最大值时视为最大值
     *
     * @param progress 进度
     * @param max      最大
     */
    public synchronized void initProgress(final int progress, final int max) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress 不可为0 ");
        } else {
            this.progress = Math.min(progress, this.max);
            this.progressRatio = 0.f;
        }
    }

    public int[] getColors() {
        return this.colors;
    }

    public float getInnerRingMargin() {
        return this.innerRingMargin;
    }

    public float getInnerWidth() {
        return this.innerWidth;
    }

    public synchronized int getMax() {
        return this.max;
    }

    public synchronized int getProgress() {
        return this.progress;
    }

    public int getRippleBackground() {
        return this.rippleBackground;
    }

    public int getRippleEndColor() {
        return this.rippleEndColor;
    }

    public float getRippleHeight() {
        return this.rippleHeight;
    }

    public int getRippleStartColor() {
        return this.rippleStartColor;
    }

    public float getRippleWidth() {
        return this.rippleWidth;
    }

    public float getRoundWidth() {
        return this.roundWidth;
    }

    public float getSecondRippleOffsetX() {
        return this.secondRippleOffsetX;
    }

    public int getSecondRippleStartColor() {
        return this.secondRippleStartColor;
    }

    public int getStartRotate() {
        return this.startRotate;
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        // Each repeat sets the cycle to 1300 ms; the first cycle keeps whatever duration the
        // animation started with.
        animation.setDuration(1300);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * Allocates shaders, a matrix and a bitmap on every frame, which is why the allocation lint
     * warning is suppressed.
     */
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Integer division happens before the cast, so an odd width such as 301 gives a center of
        // 150; the same value serves as x and y.
        final float x = (float) (getWidth() / 2);
        // Keeps the outer stroke's outer edge on the view's border: width 300 and roundWidth 12
        // give 150 - 6 = 144.
        final int ringRadius = (int) (x - roundWidth / 2.f);
        // Continuing the example with innerRingMargin 6: 150 - 12 - 6 - 4 = 128.
        final int innerRadius = (int) (x - this.roundWidth - this.innerRingMargin - this.roundWidth / 3.f);
        final int[] colors = this.colors;
        // The sweep gradient is rotated by startRotate around the center, so the default -90 moves
        // its start from the 3 o'clock position to the top.
        if (colors != null && colors.length > 1) {
            final SweepGradient shader = new SweepGradient(x, x, this.colors, null);
            final Matrix matrix = new Matrix();
            matrix.setRotate((float) this.startRotate, x, x);
            shader.setLocalMatrix(matrix);
            this.ringPaint.setShader(shader);
        } else {
            this.ringPaint.setShader(null);
            this.ringPaint.setColor(colors != null && colors.length == 1 ? colors[0] : this.ringColor);
        }
        this.ringPaint.setStrokeWidth(this.roundWidth);
        canvas.drawCircle(x, x, (float) ringRadius, this.ringPaint);
        this.ringPaint.setStrokeWidth(this.innerWidth);
        canvas.drawCircle(x, x, (float) innerRadius, this.ringPaint);
        // Vertical gradient over the full view height, start color at the top and end color at the
        // bottom.
        final LinearGradient rippleShader = new LinearGradient(0.f, 0.f, 0.f, (float) this.getHeight(), this.rippleStartColor, this.rippleEndColor, Shader.TileMode.CLAMP);
        this.ripplePaint.setShader(rippleShader);
        final LinearGradient secondRippleShader = new LinearGradient(0.f, 0.f, 0.f, (float) this.getHeight(), this.secondRippleStartColor, this.rippleEndColor, Shader.TileMode.CLAMP);
        this.secondRipplePaint.setShader(secondRippleShader);
        this.bitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
        (this.bitmapCanvas = new Canvas(this.bitmap)).drawCircle(x, x, innerRadius - this.roundWidth / 6.f, this.centerPaint);
        this.bitmapCanvas.drawPath(this.getRipplePath(), this.ripplePaint);
        // Built only after the first wave is drawn, because both builders reset and return the
        // same ripplePath.
        this.bitmapCanvas.drawPath(this.getSecondRipplePath(), this.secondRipplePaint);
        canvas.drawBitmap(this.bitmap, 0.f, 0.f, null);
    }

    public void setColors(final int[] colors) {
        this.colors = colors;
    }

    public void setInnerRingMargin(final float innerRingMargin) {
        this.innerRingMargin = innerRingMargin;
    }

    public void setInnerWidth(final float innerWidth) {
        this.innerWidth = innerWidth;
    }

    public synchronized void setMax(final int max) {
        // Zero is allowed; progress and progressRatio are not recalculated here.
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        } else {
            this.max = max;
        }
    }

    /**
     * Clamps to max. Any value below 10 shows a ratio of 0.1 so a small fill stays visible;
     * otherwise the ratio is progress / max. Example: max 200 and value 50 give 0.25, value 5
     * gives 0.1. With max 0, progress clamps to 0 and takes the 0.1 branch, so no division by zero
     * occurs. postInvalidate lets this be called off the UI thread.
     */
    public synchronized void setProgress(final int value) {
        if (value < 0) {
            throw new IllegalArgumentException("progress 不可为0 ");
        }
        int progress;
        if (value > this.max) {
            progress = this.max;
        } else {
            progress = value;
        }
        this.progress = progress;
        float progressRatio;
        if (progress < 10) {
            progressRatio = .1f;
        } else {
            progressRatio = progress / (float) this.max;
        }
        this.progressRatio = progressRatio;
        this.postInvalidate();
    }

    public void setRippleBackground(final int rippleBackground) {
        this.rippleBackground = rippleBackground;
        // initPaints copied the color only once, so the paint is updated here as well.
        this.centerPaint.setColor(rippleBackground);
    }

    public void setRippleEndColor(final int rippleEndColor) {
        this.rippleEndColor = rippleEndColor;
    }

    public void setRippleHeight(final float rippleHeight) {
        this.rippleHeight = rippleHeight;
    }

    public void setRippleStartColor(final int rippleStartColor) {
        this.rippleStartColor = rippleStartColor;
    }

    public void setRippleWidth(final float rippleWidth) {
        this.rippleWidth = rippleWidth;
    }

    public void setRoundWidth(final float roundWidth) {
        this.roundWidth = roundWidth;
    }

    public void setSecondRippleOffsetX(float secondRippleOffsetX) {
        this.secondRippleOffsetX = secondRippleOffsetX;
    }

    public void setSecondRippleStartColor(final int secondRippleStartColor) {
        this.secondRippleStartColor = secondRippleStartColor;
    }

    public void setStartRotate(final int startRotate) {
        this.startRotate = startRotate;
    }

    public RippleProgressBar(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sets the defaults (colors in ARGB hex) before initPaints, which reads rippleBackground and
     * overwrites rippleWidth and secondRippleOffsetX.
     */
    public RippleProgressBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.ringColor = 0xFFFF7000;
        this.startRotate = -90;
        this.innerRingMargin = 6.f;
        this.rippleBackground = 0xFFFFFFFF;
        this.rippleEndColor = 0xE6FF8A17;
        this.rippleStartColor = 0xB3FFCC6B;
        this.secondRippleStartColor = 0xB3FFCC6B;
        this.progressRatio = .0f;
        this.rippleWidth = 500.0f;
        this.rippleHeight = 50.0f;
        this.initPaints(context);
    }

    /**
     * Drives the fill level and wave motion from the animation's interpolated time, which runs
     * from 0 to 1.
     */
    public class AnimationUpdater extends Animation {
        @Override
        protected void applyTransformation(final float interpolatedTime, final Transformation transformation) {
            super.applyTransformation(interpolatedTime, transformation);
            // The ratio only grows here: while below progress / max, it becomes progress / max
            // scaled by interpolatedTime. Example: progress 60, max 100 gives 0.3 at t = 0.5. Once
            // the ratio reaches 0.6, later frames and repeats leave it unchanged because it is no
            // longer below the target.
            if (RippleProgressBar.this.progressRatio < RippleProgressBar.this.progress / (float) RippleProgressBar.this.max) {
                RippleProgressBar.this.progressRatio = RippleProgressBar.this.progress * interpolatedTime / RippleProgressBar.this.max;
            }
            // Sweeps exactly one crest-plus-trough period (2 * rippleWidth), so the wave at t = 1
            // matches t = 0 and a repeating animation loops without a jump.
            RippleProgressBar.this.rippleOffsetX = RippleProgressBar.this.rippleWidth * interpolatedTime * 2.f;
            RippleProgressBar.this.postInvalidate();
        }
    }
}
