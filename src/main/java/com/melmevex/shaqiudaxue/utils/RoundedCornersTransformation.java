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

import com.bumptech.glide.load.o.a0.e_2;
import com.bumptech.glide.load.q.c.g_2;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends g_2 {

    private float radius;

    public RoundedCornersTransformation(Context context) {
        // Default radius is 4dp.
        this(context, 4);
    }

    public RoundedCornersTransformation(Context context, int dp) {
        Resources r = context.getResources();
        // Density comes from the system display metrics, not from context.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {

    }

    /**
     * Output is always ARGB_8888 at the source size; outWidth and outHeight are not used.
     */
    private Bitmap roundBitmap(e_2 pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        //从缓存池中取一个与源Bitmap同尺寸的Bitmap
        Bitmap bitmap = pool.f(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The rect matches the bitmap size exactly, so CLAMP never has to stretch edge pixels.
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        RectF rectF = new RectF(0, 0, source.getWidth(), source.getHeight());
        // radius is already in px, e.g. 4dp at density 3 gives 12px.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return bitmap;
    }

    @Override
    protected Bitmap c(e_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }
}
