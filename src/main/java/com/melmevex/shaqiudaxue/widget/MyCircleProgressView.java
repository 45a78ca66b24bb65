/*
 * Draws an arc-shaped progress ring: a full background arc and a progress arc sweeping a fraction
 * of the same angle, with centred value, unit and hint text and an optional dot. Attributes are
 * read once in the constructor and turned into paints. onSizeChanged then fixes the centre, the
 * radii and the two bounding rectangles that onDraw reuses on every frame. Calling setValue with a
 * number animates mPercent from its current fraction to value/max through a ValueAnimator, and
 * each tick rewrites mValue and schedules a redraw. The fluent setters change state and
 * invalidate, so they can be chained.
 */
package com.melmevex.shaqiudaxue.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.melmevex.shaqiudaxue.R;

import org.jetbrains.annotations.NotNull;

/**
 * Most settings are boxed types, so reading any of them before initAttrs has filled it would fail
 * on unboxing. The constructor fills every one of them before any drawing happens.
 */
public final class MyCircleProgressView extends View {
    private Boolean antiAlias;//抗锯齿
    private Float mBgCirWidth;//内环圆弧宽度
    private Integer mBgCirColor;//内环颜色
    private Float mCirWidth;//外环宽度
    private Integer mCirColor;//外环颜色
    private String mValue;//中间值
    private Float mUnitSize;//单位大小
    private CharSequence mUnit = "%";//单位，可以设为null
    private Integer mUnitColor;//单位颜色
    private Float mHintSize;//提示语大小
    private CharSequence mHint;//提示语
    private Integer mHintColor;//提示语颜色
    private Float mValueSize;//数值大小
    private Integer mValueColor;//数值颜色
    private Float mMaxValue;//最大值

    private Float mStartAngle;//起始角度
    private Float mSweepAngle;//扫过的角度
    /**
     * Fraction of mSweepAngle that the progress arc covers. It is only clamped by the values
     * passed in, so a value above max gives more than 1.
     */
    private Float mPercent;//当前百分比
    private Float mShadowSize;//阴影大小
    private Integer mShadowColor;//阴影颜色
    private Boolean mShadowIsShow;//阴影是否显示
    private Paint mBgCirPaint;//内环画笔-背景画笔

    private Boolean mSmallCirEnable;   //是否启用小圆点
    private Integer mSmallCirColor;   //小圆点颜色

    private Paint mSmallCirPaint;     //小点paint
    private TextPaint mHintPaint;   //提示语画笔
    private TextPaint mUnitPaint;   //单位画笔
    private TextPaint mValuePaint;   //中间值画笔
    /**
     * Fallback colours for the sweep shader; initAttrs replaces them when a colour array resource
     * is given.
     */
    private int[] mGradientColors = new int[]{Color.BLACK, Color.GRAY, Color.BLUE};

    private Boolean isGradient;//是否渐变色
    private Integer mGradientColor;//颜色渐变资源
    private Paint mCirPaint;
    private SweepGradient mSweepGradient;
    /**
     * Bounds of the progress arc. Its half-size equals mOuterRaduis.
     */
    private RectF mRectB = new RectF();
    /**
     * Bounds of the background arc: mRectB inset by 20 px on every side, so that arc lies inside
     * the progress arc.
     */
    private RectF mRectF = new RectF();
    private Point centerPosition = new Point();
    private Integer mDigit;//小数点后位数
    private Boolean isAnim;

    private Float raduis;
    private Float mSmallCirWidth;//小圆点宽度
    private Float mOuterRaduis;
    private Integer mAnimTime;//动画时长

    /**
     * Placeholder so the first startAnim can call cancel without a null check; each startAnim
     * replaces it.
     */
    private ValueAnimator mAnimator = new ValueAnimator();

    public MyCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Under hardware acceleration before API 28, shadow layers on non-text drawing such as the
        // arcs only render in software layers.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mPercent = 0.0f;
        initAttrs(attrs, context);
        initPaint();
    }

    private void initAttrs(AttributeSet attrs, Context context) {
        // Attributes not set in XML fall back to CircleProgressDefaults values or to the fixed
        // colours given below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyCircleProgressViewFour);
        CircleProgressDefaults.Companion defaults = CircleProgressDefaults.Companion;
        antiAlias = typedArray.getBoolean(R.styleable.MyCircleProgressViewFour_metv_antiAlias,
                defaults.getAntiAlias());
        mSmallCirEnable = typedArray.getBoolean(R.styleable.MyCircleProgressViewFour_metv_smallCircleEnable,
                defaults.getSmallCircleEnable());
        isAnim = typedArray.getBoolean(R.styleable.MyCircleProgressViewFour_metv_isAnim,
                defaults.getIsAnim());
        mDigit = typedArray.getInt(R.styleable.MyCircleProgressViewFour_metv_digit,
                defaults.getDigit());
        mBgCirColor = typedArray.getColor(R.styleable.MyCircleProgressViewFour_metv_bgCircleColor,
                Color.GRAY);
        mBgCirWidth = typedArray.getDimension(R.styleable.MyCircleProgressViewFour_metv_bgCircleWidth,
                defaults.getBgCircleWidth());
        mCirColor = typedArray.getColor(R.styleable.MyCircleProgressViewFour_metv_circleColor,
                Color.YELLOW);
        mCirWidth = typedArray.getDimension(R.styleable.MyCircleProgressViewFour_metv_circleWidth,
                defaults.getCircleWidth());
        mSmallCirColor = typedArray.getColor(R.styleable.MyCircleProgressViewFour_metv_smallCircleColor,
                Color.WHITE);
        mSmallCirWidth = typedArray.getDimension(R.styleable.MyCircleProgressViewFour_metv_smallCircleWidth,
                defaults.getSmallCircleWidth());

        mAnimTime = typedArray.getInt(R.styleable.MyCircleProgressViewFour_metv_animTime,
                defaults.getAnimTime());

        // getString returns null when the attribute is absent; onDraw then skips all text until
        // setValue supplies one.
        mValue = typedArray.getString(R.styleable.MyCircleProgressViewFour_metv_value);
        mMaxValue = typedArray.getFloat(R.styleable.MyCircleProgressViewFour_metv_maxValue,
                defaults.getMaxValue());
        mStartAngle = typedArray.getFloat(R.styleable.MyCircleProgressViewFour_metv_startAngle,
                defaults.getStartAngle());
        mSweepAngle = typedArray.getFloat(R.styleable.MyCircleProgressViewFour_metv_sweepAngle,
                defaults.getSweepAngle());
        mValueSize = typedArray.getDimension(R.styleable.MyCircleProgressViewFour_metv_valueSize,
                defaults.getValueSize());
        mValueColor = typedArray.getColor(R.styleable.MyCircleProgressViewFour_metv_valueColor,
                Color.BLACK);
        mHint = typedArray.getString(R.styleable.MyCircleProgressViewFour_metv_hint);
        mHintSize = typedArray.getDimension(R.styleable.MyCircleProgressViewFour_metv_hintSize,
                defaults.getHintSize());

        mHintColor = typedArray.getColor(R.styleable.MyCircleProgressViewFour_metv_hintColor,
                Color.GRAY);
        // This replaces the "%" initializer even when the attribute is missing, so the unit is
        // null, and not drawn, unless XML sets it.
        mUnit = typedArray.getString(
                R.styleable.MyCircleProgressViewFour_metv_unit);
        mUnitSize = typedArray.getDimension(R.styleable.MyCircleProgressViewFour_metv_unitSize,
                defaults.getUnitSize());
        mUnitColor = typedArray.getColor(R.styleable.MyCircleProgressViewFour_metv_unitColor,
                Color.GRAY);
        mShadowColor = typedArray.getColor(R.styleable.MyCircleProgressViewFour_metv_shadowColor, Color.BLACK);
        mShadowIsShow = typedArray.getBoolean(R.styleable.MyCircleProgressViewFour_metv_shadowIsShow,
                defaults.getShadowIsShow());
        mShadowSize = typedArray.getFloat(R.styleable.MyCircleProgressViewFour_metv_shadowSize,
                defaults.getShadowSize());
        isGradient = typedArray.getBoolean(R.styleable.MyCircleProgressViewFour_metv_isGradient, defaults.getIsGradient());
        // Zero means no colour array resource was given; the built-in three colours stay in use.
        mGradientColor = typedArray.getResourceId(R.styleable.MyCircleProgressViewFour_metv_gradientColor, 0);
        if (mGradientColor != 0) {
            mGradientColors = getResources().getIntArray(mGradientColor);
        }
        // Recycling releases the TypedArray, so no attribute may be read after this line.
        typedArray.recycle();
    }

    /**
     * The attributes must be loaded before this runs, because every paint reads them. The unit
     * paint is left-aligned while the value and hint paints are centred, so drawText can place the
     * unit right after the value.
     */
    private void initPaint() {
        mCirPaint = new Paint();
        mCirPaint.setAntiAlias(antiAlias);
        mCirPaint.setStyle(Paint.Style.STROKE);
        mCirPaint.setStrokeWidth(mCirWidth);
        mCirPaint.setStrokeCap(Paint.Cap.ROUND);
        mCirPaint.setColor(mCirColor);

        mBgCirPaint = new Paint();
        mBgCirPaint.setAntiAlias(antiAlias);
        mBgCirPaint.setStyle(Paint.Style.STROKE);
        mBgCirPaint.setStrokeWidth(mBgCirWidth);
        mBgCirPaint.setStrokeCap(Paint.Cap.ROUND);
        mBgCirPaint.setColor(mBgCirColor);

        mSmallCirPaint = new Paint();
        mSmallCirPaint.setAntiAlias(antiAlias);
        mSmallCirPaint.setStyle(Paint.Style.FILL);
        mSmallCirPaint.setStrokeCap(Paint.Cap.ROUND);
        mSmallCirPaint.setColor(mSmallCirColor);

        mValuePaint = new TextPaint();
        mValuePaint.setAntiAlias(antiAlias);
        mValuePaint.setTextSize(mValueSize);
        mValuePaint.setColor(mValueColor);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTypeface(Typeface.DEFAULT_BOLD);

        mHintPaint = new TextPaint();
        mHintPaint.setAntiAlias(antiAlias);
        mHintPaint.setTextSize(mHintSize);
        mHintPaint.setColor(mHintColor);
        mHintPaint.setTextAlign(Paint.Align.CENTER);

        mUnitPaint = new TextPaint();
        mUnitPaint.setAntiAlias(antiAlias);
        mUnitPaint.setTextSize(mUnitSize);
        mUnitPaint.setColor(mUnitColor);
        mUnitPaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The centre is the middle of the whole view; padding only shrinks the radius below, it
        // does not shift the centre.
        centerPosition.x = w / 2;
        centerPosition.y = h / 2;
        // The thicker stroke sets the margin, so both rings fit. Example: w=400, h=300, no
        // padding, widths 10 and 6 give max=10 and borderLength=min(380,280)/2=140. Then raduis is
        // 140 and mOuterRaduis is 145, and mRectB runs from (55,5) to (345,295).
        float max = Math.max(mCirWidth, mBgCirWidth);
        float borderLength = (Math.min((w - getPaddingLeft() - getPaddingRight()) - 2 * max, (h - getPaddingBottom() - getPaddingTop()) - 2 * max)) / 2;
        raduis = borderLength;
        mOuterRaduis = borderLength + max / 2;

        mRectF.left = centerPosition.x - raduis - max / 2 + 20;
        mRectF.top = centerPosition.y - raduis - max / 2 + 20;
        mRectF.right = centerPosition.x + raduis + max / 2 - 20;
        mRectF.bottom = centerPosition.y + raduis + max / 2 - 20;

        mRectB.left = centerPosition.x - raduis - max / 2;
        mRectB.top = centerPosition.y - raduis - max / 2;
        mRectB.right = centerPosition.x + raduis + max / 2;
        mRectB.bottom = centerPosition.y + raduis + max / 2;

        // A shader already in use is rebuilt here for the new centre. setIsGradient(true) after
        // layout takes effect at the next size change or setGradientColors call.
        if (isGradient || mSweepGradient != null) {
            sweepGradientCircle();
        }
    }

    /**
     * SweepGradient angles are measured around the centre, so the shader must be rebuilt whenever
     * centerPosition moves.
     */
    private void sweepGradientCircle() {
        mSweepGradient = new SweepGradient(centerPosition.x, centerPosition.y, mGradientColors, null);
        mCirPaint.setShader(mSweepGradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Later draws paint over earlier ones: arcs first, then text, then the dot.
        super.onDraw(canvas);
        drawCircle(canvas);
        if (mValue != null) {
            drawText(canvas);
        }
        if (mSmallCirEnable) {
            drawSmallCircle(canvas);
        }
    }

    private void drawCircle(Canvas canvas) {
        canvas.save();
        // The shadow is set or cleared on every frame, so setShadowEnable takes effect at the next
        // invalidate without rebuilding the paint.
        if (mShadowIsShow) {
            mCirPaint.setShadowLayer(mShadowSize, 0, 0, mShadowColor);//设置阴影
        } else {
            mCirPaint.clearShadowLayer();
        }
        // The background always covers the whole sweep, while the progress arc scales it by
        // mPercent. Example: sweep 270 and mPercent 0.75 draw a 202.5 degree progress arc over the
        // 270 degree background.
        canvas.drawArc(mRectF, mStartAngle, mSweepAngle, false, mBgCirPaint);
        canvas.drawArc(mRectB, mStartAngle, mSweepAngle * mPercent, false, mCirPaint);
        canvas.restore();
    }

    /**
     * Puts the dot at the arc's start angle, not at the current progress end, so it does not move
     * during animation.
     */
    private void drawSmallCircle(Canvas canvas) {
        Float x = null;
        Float y = null;

        //按起始角度所在象限计算小圆点在外环上的坐标
        if (0 <= mStartAngle && mStartAngle <= 90) {
            x = (float) (centerPosition.x + mOuterRaduis * Math.sin((90 - mStartAngle) * Math.PI / 180));
            y = (float) (centerPosition.y + mOuterRaduis * Math.cos((90 - mStartAngle) * Math.PI / 180));
        } else if (90 <= mStartAngle && mStartAngle <= 180) {
            x = (float) (centerPosition.x - mOuterRaduis * Math.cos((180 - mStartAngle) * Math.PI / 180));
            y = (float) (centerPosition.y + mOuterRaduis * Math.sin((180 - mStartAngle) * Math.PI / 180));
        } else if (180 <= mStartAngle && mStartAngle <= 270) {
            x = (float) (centerPosition.x - mOuterRaduis * Math.sin((270 - mStartAngle) * Math.PI / 180));
            y = (float) (centerPosition.y - mOuterRaduis * Math.cos((270 - mStartAngle) * Math.PI / 180));
        } else if (270 <= mStartAngle && mStartAngle <= 360) {
            x = (float) (centerPosition.x + mOuterRaduis * Math.sin((mStartAngle - 270) * Math.PI / 180));
            y = (float) (centerPosition.y - mOuterRaduis * Math.cos((mStartAngle - 270) * Math.PI / 180));
        } else {
            x = (float) (centerPosition.x + mOuterRaduis * Math.cos(mStartAngle * Math.PI / 180));
            y = (float) (centerPosition.y + mOuterRaduis * Math.sin(mStartAngle * Math.PI / 180));
        }

        // mSmallCirWidth is a diameter, so it is halved for the radius.
        canvas.drawCircle(x, y, mSmallCirWidth / 2, mSmallCirPaint);
    }

    private void drawText(Canvas canvas) {
        // The value's baseline sits on the centre line, so its text sits just above the centre.
        canvas.drawText(mValue, centerPosition.x, centerPosition.y, mValuePaint);
        if (mUnit != null && !mUnit.equals("")) {
            String unit = String.valueOf(mUnit);
            // The unit starts where the centred value text ends, at centre x plus half the value's
            // measured width.
            canvas.drawText(unit, centerPosition.x + mValuePaint.measureText(String.valueOf(mValue)) / 2, centerPosition.y, mUnitPaint);
        }
        if (mHint != null && !mHint.equals("")) {
            String hint = String.valueOf(mHint);
            // ascent() is negative, so subtracting it moves the hint baseline down by about one
            // line height of the hint paint, plus 3 px, which puts it under the value.
            canvas.drawText(hint, centerPosition.x, centerPosition.y - mHintPaint.ascent() + 3, mHintPaint);
        }
    }

    /**
     * Double.parseDouble trims surrounding whitespace and also accepts forms such as "1e3", "NaN"
     * and "Infinity". Any parse exception, including one for a null argument, becomes false.
     */
    public final boolean isNum(@NotNull String str) {
        try {
            Double.parseDouble(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @NotNull
    public final MyCircleProgressView setAnimTime(int mAnimTime) {
        // This only sets the duration of animations started by later setValue calls.
        this.mAnimTime = mAnimTime;
        this.invalidate();
        return this;
    }

    @NotNull
    public final MyCircleProgressView setDigit(int mDigit) {
        // The digit count is read by updateValue, so the text changes only on the next animation
        // tick.
        this.mDigit = mDigit;
        this.invalidate();
        return this;
    }

    @NotNull
    public final MyCircleProgressView setGradientColors() {
        // These two fixed colours replace any XML array. The shader is built at once around the
        // current centre; if layout has not happened yet, onSizeChanged rebuilds it because
        // mSweepGradient is then non-null.
        mGradientColors = new int[]{Color.parseColor("#FFC75C"), Color.parseColor("#FF962F")};
        sweepGradientCircle();
        this.invalidate();
        return this;
    }

    @NotNull
    public final MyCircleProgressView setIsGradient(boolean isGradient) {
        this.isGradient = isGradient;
        this.invalidate();
        return this;
    }

    @NotNull
    public final MyCircleProgressView setShadowEnable(boolean isEnable) {
        this.mShadowIsShow = isEnable;
        this.invalidate();
        return this;
    }

    @NotNull
    public final MyCircleProgressView setSmallCircleEnable(boolean isEnable) {
        this.mSmallCirEnable = isEnable;
        this.invalidate();
        return this;
    }

    @NotNull
    public final MyCircleProgressView setValue(@NotNull String value, float mMaxValue) {
        // A non-numeric value only replaces the text; mPercent and mMaxValue keep their old values
        // and no animation starts.
        if (isNum(value)) {
            this.mValue = value;
            this.mMaxValue = mMaxValue;
            // Starting from the current fraction lets a new value continue from what is drawn
            // instead of jumping back to zero. Example: "75" with max 100 animates from the
            // present mPercent to 0.75.
            float start = mPercent;
            float end = Float.parseFloat(value) / mMaxValue;
            startAnim(start, end, mAnimTime);
        } else {
            this.mValue = value;
        }
        return this;
    }

    private void startAnim(float start, float end, int duration) {
        // Cancelling first stops an earlier animation from writing mPercent at the same time as
        // the new one.
        mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(start, end);
        mAnimator.setDuration(duration);
        mAnimator.addUpdateListener(animation -> updateValue(this, animation));
        mAnimator.start();
    }

    /**
     * Static, with the view passed in explicitly by the listener lambda in startAnim.
     */
    private static final void updateValue(MyCircleProgressView view, ValueAnimator animation) {
        view.mPercent = (Float) animation.getAnimatedValue();
        //isAnim = true则值会递增，否则显示具体值
        if (view.isAnim) {
            // In counting mode the text follows the arc. Example: mPercent 0.5 with max 100
            // formats 50.0 using mDigit decimals.
            view.mValue = ValueFormatter.Companion.format(view.mPercent * view.mMaxValue, view.mDigit);
        } else {
            view.mValue = ValueFormatter.Companion.format(Double.parseDouble(view.mValue), view.mDigit);
        }

        // postInvalidate schedules the redraw through the view's UI thread message queue.
        view.postInvalidate();
    }
}
