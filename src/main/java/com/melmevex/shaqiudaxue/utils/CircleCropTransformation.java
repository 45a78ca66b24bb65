/*
 * Glide transformation that draws the centred square of the source image as a circle on a
 * transparent bitmap of the requested size. The disk cache key, equals and hashCode all depend on
 * one fixed ID, so every instance shares one cache entry.
 */
package com.melmevex.shaqiudaxue.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class CircleCropTransformation extends BitmapTransformation {
    private static final String ID = "com.melmevex.shaqiudaxue.utils.CircleCropTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The circle's source diameter is the shorter side, and dx and dy below centre that
        // square; for example, a 400x300 source gives diameter 300, dx 50 and dy 0.
        int diameter = Math.min(toTransform.getWidth(), toTransform.getHeight());

        Bitmap outputBitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);

        if (outputBitmap == null) {
            outputBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        }
        // A bitmap taken from the pool may still hold old pixels. It is cleared to transparent and
        // marked as having alpha so the corners outside the circle stay clear.
        outputBitmap.setHasAlpha(true);
        outputBitmap.eraseColor(Color.TRANSPARENT);

        final int dx = (toTransform.getWidth() - diameter) / 2;
        final int dy = (toTransform.getHeight() - diameter) / 2;

        BitmapShader shader =
                new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Trace for a 400x300 source drawn into 200x100: shift by -50,0, scale by 100/300, then
        // shift (200-100)/2=50 across and 0 down. The 100-pixel square then sits in the centre,
        // and the radius below comes out as 50.
        final float scale = (float) Math.min(outWidth, outHeight) / diameter;
        Matrix matrix = new Matrix();
        matrix.setTranslate(-dx, -dy);
        matrix.postScale(scale, scale);
        matrix.postTranslate((outWidth - diameter * scale) / 2f, (outHeight - diameter * scale) / 2f);
        shader.setLocalMatrix(matrix);

        Canvas canvas = new Canvas(outputBitmap);
        Paint paint = new Paint();
        paint.setShader(shader);
        paint.setAntiAlias(true);
        float radius = diameter * scale / 2f;
        canvas.drawCircle(outWidth / 2f, outHeight / 2f, radius, paint);
        return outputBitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleCropTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
