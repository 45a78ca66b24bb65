// Stand-in for PhotoView: an ImageView showing the whole picture, zoomed by pinching (1x to 3x) or a double
// tap, moved by dragging when zoomed; a single tap on the picture goes to the OnPhotoTapListener.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Zoom is held in its own matrix, applied after a centred fit and kept between 1x and 3x
 * (PhotoView's default minimum and maximum); unlike PhotoView, a drag ends without a fling, and
 * there is no listener for scale, matrix or view taps.
 */
public class PhotoView extends ImageView {
    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private OnPhotoTapListener photoTapListener;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) { this(context, null); }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale > 1f) zoom.postTranslate(-distanceX, -distanceY);
                update();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Double tap goes to 2x, or back to 1x when zoomed; PhotoView instead steps
                // through its medium (1.75x by default), maximum and minimum scales.
                zoomBy(scale > 1f ? 1f / scale : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                RectF rect = displayRect();
                if (photoTapListener != null && rect != null && rect.contains(e.getX(), e.getY()))
                    photoTapListener.onPhotoTap(PhotoView.this, (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                return true;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) { photoTapListener = listener; }

    private void zoomBy(float factor, float x, float y) {
        factor = Math.max(1f, Math.min(3f, scale * factor)) / scale;
        scale *= factor;
        zoom.postScale(factor, factor, x, y);
        update();
    }

    /** The picture fitted to the view and centred, then the zoom; a picture smaller than the view stays inside it. */
    private void update() {
        Drawable d = getDrawable();
        if (d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return;
        Matrix m = new Matrix();
        m.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()), new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        m.postConcat(zoom);
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        m.mapRect(r);
        float dx = r.width() <= getWidth() ? (getWidth() - r.width()) / 2 - r.left : Math.min(0, -r.left) + Math.max(0, getWidth() - r.right);
        float dy = r.height() <= getHeight() ? (getHeight() - r.height()) / 2 - r.top : Math.min(0, -r.top) + Math.max(0, getHeight() - r.bottom);
        zoom.postTranslate(dx, dy);
        m.postTranslate(dx, dy);
        setImageMatrix(m);
    }

    private RectF displayRect() {
        Drawable d = getDrawable();
        if (d == null) return null;
        RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageMatrix().mapRect(r);
        return r;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        zoom.reset();
        scale = 1f;
        update();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        update();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
