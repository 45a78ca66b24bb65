package com.melmevex.shaqiudaxue.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.o.a0.e_2;
import com.bumptech.glide.load.q.c.g_2;

import java.security.MessageDigest;

public class CircleCropTransformation extends g_2 {
    @Override
    protected Bitmap c(@NonNull e_2 pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int diameter = Math.min(toTransform.getWidth(), toTransform.getHeight());

        Bitmap outputBitmap = pool.f(outWidth, outHeight, Bitmap.Config.RGB_565);

        if (outputBitmap == null) {
            outputBitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.RGB_565);
        }

        final int dx = (toTransform.getWidth() - diameter) / 2;
        final int dy = (toTransform.getHeight() - diameter) / 2;

        BitmapShader shader =
                new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }

        Canvas canvas = new Canvas(outputBitmap);
        Paint paint = new Paint();
        paint.setShader(shader);
        paint.setAntiAlias(true);
        float radius = diameter / 2f;
        canvas.drawCircle(radius, radius, radius, paint);
        return outputBitmap;
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {

    }
}
