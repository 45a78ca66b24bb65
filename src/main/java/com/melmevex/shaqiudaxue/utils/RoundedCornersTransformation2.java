/*
 * Center-crops a Glide bitmap to the aspect ratio of a requested output size and draws it into a
 * pooled bitmap with rounded corners, any of which can be kept square. The constructor stores the
 * radius and Glide's bitmap pool, and setSquareCorners chooses which corners stay square.
 * cropAndRound does the cropping and drawing and wraps the result as a BitmapResource backed by
 * the same pool.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class RoundedCornersTransformation2 implements Transformation<Bitmap> {

    private BitmapPool bitmapPool;
    private float radius;
    /**
     * All four flags start false, so every corner is rounded until setSquareCorners is called.
     */
    private boolean squareTopLeft;
    private boolean squareTopRight;
    private boolean squareBottomLeft;
    private boolean squareBottomRight;

    public RoundedCornersTransformation2(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    public String getId() {
        return this.getClass().getName();
    }

    public void setSquareCorners(boolean squareTopLeft, boolean squareTopRight,
                                 boolean squareBottomLeft, boolean squareBottomRight) {
        this.squareTopLeft = squareTopLeft;
        this.squareTopRight = squareTopRight;
        this.squareBottomLeft = squareBottomLeft;
        this.squareBottomRight = squareBottomRight;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        return null;
    }

    public Resource<Bitmap> cropAndRound(Resource<Bitmap> resource, int outWidth, int outHeight) {

        Bitmap source = resource.get();

        int width;
        int height;

        // The crop keeps the output aspect ratio at the largest size that fits in the source. For
        // a 200x100 output and an 800x600 source the crop is 800x400. With an 800x300 source the
        // height of 400 overflows, so the crop becomes 600x300.
        if (outWidth > outHeight) {

            float scale = outHeight / (float) outWidth;

            width = source.getWidth();
            height = (int) (scale * source.getWidth());

            if (height > source.getHeight()) {
                height = source.getHeight();
                width = (int) (height * (outWidth / (float) outHeight));
            }

        } else if (outWidth < outHeight) {

            // This portrait case mirrors the branch above: it keeps the full source height and
            // narrows the width to match, falling back to the full width if that is too wide.
            float scale = outWidth / (float) outHeight;

            height = source.getHeight();
            width = (int) (scale * source.getHeight());

            if (width > source.getWidth()) {
                width = source.getWidth();
                height = (int) (width * (outHeight / (float) outWidth));
            }

        } else {

            // For a square output the side is the shorter source dimension.
            width = Math.min(source.getWidth(), source.getHeight());
            height = width;

        }

        // The radius is given in output pixels, so it is rescaled to crop pixels: a 400-pixel-high
        // crop for a 100-pixel output turns radius 10 into 40.
        float scale = (float) height / outHeight;
        float radius = this.radius * scale;

        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader =
                new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // These offsets center the crop window: an 800-wide source cropped to 600 gives x = 100,
        // and the shader is shifted left by that amount.
        int x = (source.getWidth() - width) / 2;
        int y = (source.getHeight() - height) / 2;

        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // Each flagged corner is painted over with a square, undoing its rounding
        if (squareTopLeft) {
            canvas.drawRect(0f, 0f, radius, radius, paint);
        }

        if (squareTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0f, canvas.getWidth(), radius, paint);
        }

        if (squareBottomLeft) {
            canvas.drawRect(0f, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }

        if (squareBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius,
                    canvas.getWidth(), canvas.getHeight(), paint);
        }
        
        return BitmapResource.obtain(bitmap, bitmapPool);
    }
}
