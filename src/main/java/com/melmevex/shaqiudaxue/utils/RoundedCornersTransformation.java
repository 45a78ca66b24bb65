/*
 * Glide transformation that redraws each bitmap at its own size with rounded corners. roundBitmap
 * takes a same-size ARGB_8888 bitmap from the pool, or creates one, and paints the source through
 * a shader clipped to a rounded rectangle. outWidth and outHeight are ignored, so no resizing
 * happens here.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

    private float radius;

    public RoundedCornersTransformation(Context context) {
        // The default corner radius is 4 dp.
        this(context, 4);
    }

    public RoundedCornersTransformation(Context context, int dp) {
        Resources r = context.getResources();
        // Uses the system display density, not the context's; e.g. density 3.0 and 4 dp give a
        // radius of 12 px.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        //从缓存池中取一个与源Bitmap同尺寸的Bitmap
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The CLAMP shader paints source pixels at the same coordinates; since the rectangle spans
        // the whole source, only the areas outside the corner arcs are left unpainted.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return bitmap;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The result always keeps the source's width and height.
        return roundBitmap(pool, toTransform);
    }
}
