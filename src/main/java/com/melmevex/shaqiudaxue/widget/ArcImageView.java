/*
 * Clips an ImageView's drawing to a shape whose bottom edge bows downward in a quadratic curve,
 * with the bow depth taken from the arcHeight attribute.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.melmevex.shaqiudaxue.R;

/**
 * ImageView+弧形效果
 */
public class ArcImageView extends ImageView {

    private static final String TAG = "ArcImageView";

    /**
     * the arc's height
     */
    private int arcHeight = 0;

    public ArcImageView(Context context) {
        this(context,null);
    }

    public ArcImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ArcImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default of 0 leaves the image a plain rectangle.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.ArcImageView);
        arcHeight = typedArray.getDimensionPixelSize(R.styleable.ArcImageView_arcHeight,0);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //消除边缘锯齿
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG |
                Paint.FILTER_BITMAP_FLAG));
        Path path = new Path();
        path.moveTo(0,0);
        path.lineTo(0,getHeight() - arcHeight);
        // The control point sits arcHeight below the view, so the curve's middle lands exactly at
        // the bottom edge. Example: height 200, arcHeight 20 gives ends at 180 and control 220,
        // and the midpoint 0.25·180 + 0.5·220 + 0.25·180 = 200.
        path.quadTo(getWidth()/2,getHeight()+arcHeight,
                getWidth(),getHeight() - arcHeight);
        path.lineTo(getWidth(),0);
        path.close();
        // The clip must come before super.onDraw so the image itself is cut to the path.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
