/*
 * Glide bitmap transformation that scales a source image to cover a target box and crops the
 * overflow. The scale is the larger of the width and height ratios, so the image fills both
 * dimensions. Horizontal overflow is always centered, while the vertical offset follows the chosen
 * Gravity. The output bitmap comes from the BitmapPool when the pool has one, and is returned
 * wrapped with that pool.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class CropTransformation implements Transformation<Bitmap> {

    public enum Gravity {
        TOP,
        CENTER,
        BOTTOM
    }

    private BitmapPool bitmapPool;
    private int targetWidth;
    /**
     * Zero means "use the source's size" and is resolved on the first transform call.
     */
    private int targetHeight;

    private Gravity gravity = Gravity.CENTER;

    public CropTransformation(Context context) {
        this(Glide.get(context).getBitmapPool());
    }

    public CropTransformation(BitmapPool pool) {
        this(pool, 0, 0);
    }

    public CropTransformation(Context context, int width, int height) {
        this(Glide.get(context).getBitmapPool(), width, height);
    }

    public CropTransformation(BitmapPool pool, int width, int height) {
        this(pool, width, height, Gravity.CENTER);
    }

    public CropTransformation(Context context, int width, int height, Gravity gravity) {
        this(Glide.get(context).getBitmapPool(), width, height, gravity);
    }

    public CropTransformation(BitmapPool pool, int width, int height, Gravity gravity) {
        this.bitmapPool = pool;
        this.targetWidth = width;
        this.targetHeight = height;
        this.gravity = gravity;
    }

    @Override
    @NonNull
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int w, int h) {
        Bitmap source = resource.get();

        // The resolved sizes are written back into the fields, so an instance built with zero
        // sizes keeps the first source's dimensions for later images.
        targetWidth = targetWidth == 0 ? source.getWidth() : targetWidth;
        targetHeight = targetHeight == 0 ? source.getHeight() : targetHeight;

        // A source whose getConfig returns null falls back to ARGB_8888.
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;

        Bitmap bitmap = bitmapPool.get(targetWidth, targetHeight, config);

        // If the pool returns null, a new bitmap of the same size and config is created.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(targetWidth, targetHeight, config);
        }

        // Example: a 200x100 source into a 100x100 target gives max(0.5, 1.0) = 1.0. The image is
        // drawn at 200x100 with left = (100 - 200) / 2 = -50, which crops 50 pixels from each
        // side.
        float scale = Math.max((float) targetWidth / source.getWidth(),
                (float) targetHeight / source.getHeight());

        float scaleWidth = scale * source.getWidth();
        float scaleHeight = scale * source.getHeight();
        float left = (targetWidth - scaleWidth) / 2.0f;

        float top;
        top = computeOffset(scaleHeight);

        RectF rect = new RectF(left, top, left + scaleWidth, top + scaleHeight);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(source, null, rect, null);
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    /**
     * Returns the top edge of the scaled image. CENTER splits the overflow, BOTTOM pushes all of
     * it upward, and TOP keeps the top at 0. For example, a scaled height of 300 in a 100 target
     * gives -100 for CENTER and -200 for BOTTOM.
     */
    private float computeOffset(float scaleHeight) {
        switch (gravity) {
            case CENTER:
                return (targetHeight - scaleHeight) / 2.0f;
            case BOTTOM:
                return targetHeight - scaleHeight;
            case TOP:
            default:
                return 0;
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}
