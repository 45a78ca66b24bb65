/*
 * Fills a rectangle covering all but the bottom arcHeight pixels, then a quadratic bulge below it,
 * all with one fill paint. The size drawn comes from the width and height fields that onMeasure
 * stores.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class BottomArcView extends View {

    private Context context;
    private Paint paint;

    private int width;
    private int height;

    /**
     * Fixed at 50 pixels, not dp.
     */
    private int arcHeight = 50;

    public BottomArcView(Context context) {
        this(context, null);
    }

    public BottomArcView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public BottomArcView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        // The rectangle stops arcHeight above the bottom, and the curve fills the strip below.
        canvas.drawRect(new Rect(0, 0, width, height - arcHeight), paint);
        Path path = new Path();
        path.moveTo(0, height - arcHeight);
        // Filling closes the open path along its chord, and the curve's lowest point is
        // arcHeight/2 above the bottom. Example: height 200 gives the rectangle to 150 and the
        // curve's middle at 0.25·150 + 0.5·200 + 0.25·150 = 175.
        path.quadTo(width / 2, height, width, height - arcHeight);
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取宽-测量规则的模式和大小
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        //获取高-测量规则的模式和大小
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        //当模式是match_parent或固定值，赋值给width和height
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = getMeasuredWidth();
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = getMeasuredHeight();
        }
        setMeasuredDimension(width, height);
    }
}
