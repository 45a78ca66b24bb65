/*
 * Draws the image through a masked, cached bitmap. onDraw renders the drawable into an offscreen
 * bitmap at view size, then masks it with DST_IN so only pixels under the mask's painted area
 * remain. The result is kept through a WeakReference and reused until it is reclaimed or recycled.
 * invalidate() drops the cache and recycles the mask, so both are rebuilt on the next draw, at the
 * size last given by onSizeChanged.
 */
package com.melmevex.shaqiudaxue.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.melmevex.shaqiudaxue.utils.DensityUtils;

import java.lang.ref.WeakReference;

public class BottomRoundImageView extends AppCompatImageView {

    private static final String TAG = BottomRoundImageView.class.getSimpleName();

    /**
     * DST_IN keeps destination pixels scaled by the source's alpha, so transparent mask pixels
     * erase the image there.
     */
    private static final Xfermode XFER_MODE_DST_IN
            = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);

    protected Context context;
    private Paint paint;

    private Path path;
    private RectF rectF;
    /**
     * 6 dp in pixels; it sets the rounded rectangle's corner size in the mask.
     */
    private int cornerRadius;

    private int viewWidth;
    private int viewHeight;
    private Bitmap maskBitmap;

    /**
     * A weak reference lets the cached bitmap be reclaimed; onDraw rebuilds it whenever get()
     * returns null.
     */
    private WeakReference<Bitmap> cachedBitmapRef;

    public BottomRoundImageView(Context context) {
        super(context);
        initFields(context);
    }

    public BottomRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFields(context);
    }

    public BottomRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFields(context);
    }

    private void initFields(Context context) {
        this.context = context;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cornerRadius = DensityUtils.dp2px(context, 6);
    }

    /**
     * Creates a mask bitmap.
     */
    public Bitmap createMaskBitmap(final int width, final int height) {
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        path = new Path();
        path.moveTo(0, 0);
        path.lineTo(0, height - 32);
        path.quadTo(width / 2, height, width, height - 32);
        path.lineTo(width, 0);
        path.close();
        rectF = new RectF();
        rectF.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        // This second set is the one used: the rectangle extends cornerRadius below the view, so
        // its bottom corners fall outside the bitmap.
        rectF.set(0, 0, getWidth(), getHeight() + cornerRadius);
        path.addRoundRect(rectF, cornerRadius, cornerRadius,
                Path.Direction.CW);
        // Inverse even-odd paints pixels covered by neither shape or by both, and leaves pixels
        // inside exactly one transparent.
        path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        canvas.drawPath(path, paint);
        return bitmap;
    }

    public Bitmap getBitmap() {
        // Builds a new mask on every call from the size stored by onSizeChanged.
        return createMaskBitmap(viewWidth, viewHeight);
    }

    @Override
    public void invalidate() {
        // The mask is recycled but its reference kept; onDraw's isRecycled check rebuilds it.
        cachedBitmapRef = null;
        if (maskBitmap != null) {
            maskBitmap.recycle();
        }
        super.invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        if (isInEditMode()) {
            super.onDraw(canvas);
            return;
        }

        // Draws into an offscreen layer, which is restored in the finally block even when drawing
        // fails.
        final int layer = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);
        try {
            Bitmap bitmap = (cachedBitmapRef != null) ? cachedBitmapRef.get() : null;

            // Rebuilds only when the cache is gone or recycled; with no drawable, nothing is
            // drawn.
            if ((bitmap == null) || bitmap.isRecycled()) {
                final Drawable drawable = getDrawable();
                if (drawable != null) {
                    bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
                    final Canvas bitmapCanvas = new Canvas(bitmap);
                    drawable.setBounds(0, 0, viewWidth, viewHeight);
                    drawable.draw(bitmapCanvas);

                    if (maskBitmap == null || maskBitmap.isRecycled()) {
                        maskBitmap = getBitmap();
                    }

                    // reset clears any earlier xfermode and flags before the mask pass.
                    paint.reset();
                    paint.setFilterBitmap(false);
                    paint.setXfermode(XFER_MODE_DST_IN);
                    bitmapCanvas.drawBitmap(maskBitmap, 0, 0, paint);

                    cachedBitmapRef = new WeakReference<Bitmap>(bitmap);
                }
            }

            if (bitmap != null) {
                // The xfermode is cleared so the finished bitmap draws normally onto the view.
                paint.setXfermode(null);
                canvas.drawBitmap(bitmap, 0, 0, paint);
            }
        } catch (Exception e) {
            // Any exception, such as a zero-sized bitmap before layout, ends the draw with nothing
            // drawn.
            System.gc();
        } finally {
            canvas.restoreToCount(layer);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // These sizes drive both the cached bitmap and the mask.
        viewWidth = w;
        viewHeight = h;
    }

}
