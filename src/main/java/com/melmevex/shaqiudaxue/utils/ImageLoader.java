package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.c_2;
import com.bumptech.glide.k_2;
import com.bumptech.glide.s.g_2;

import java.util.concurrent.ExecutionException;

public class ImageLoader {
    /**
     * Returns only when the request completes, so it blocks the calling thread. The declared
     * exceptions propagate to the caller.
     */
    public static Bitmap loadBitmapSync(Context ctx, String url, int width, int height) throws ExecutionException, InterruptedException {
        // Only the application context is passed on, not ctx itself.
        return c_2.D(ctx.getApplicationContext()).t().a(url).j().l1(width, height).get();
    }



    public static void loadBitmap(Context ctx, String url, g_2<Bitmap> reqListener)
    {
        c_2.D(ctx.getApplicationContext()).t().a(url).r1(reqListener).j().F1();
    }

    public static void loadBitmapInto(Context ctx, String url, com.bumptech.glide.s.l.p viewTarget)
    {
        c_2.D(ctx.getApplicationContext()).t().a(url).j().m1(viewTarget);
    }

    public static void loadImage(Context ctx, String url, ImageView view) {

        // When h1.g returns true for url, no request is made and the view keeps its current image.
        if (!com.blankj.utilcode.util.h1.g(url)) {

            k_2<Drawable> requestBuilder = c_2.D(ctx.getApplicationContext())
                    .a(url)
                    .K1(com.bumptech.glide.load.q.e.c_2.m())
                    .Q0(new com.bumptech.glide.load.q.c.l_2());

            requestBuilder.p1(view);
        }

    }

    public static void loadImageWithPlaceholder(Context ctx, String url, int placeholder, ImageView view)
    {
        if (!com.blankj.utilcode.util.h1.g(url)) {

            k_2<Drawable> requestBuilder = c_2.D(ctx.getApplicationContext())
                    .a(url)
                    .K1(com.bumptech.glide.load.q.e.c_2.n(500)).j()
                    .D0(placeholder)
                    .x(placeholder);

            requestBuilder.p1(view);
        }

    }

    public static void loadImageSimple(Context ctx, String url, ImageView view)
    {
        // Placeholder 0 is passed for both placeholder calls.
        loadImageWithPlaceholder(ctx.getApplicationContext(), url, 0, view);
    }

    public static void loadImageWithPlaceholderNoAnim(Context ctx, String url, int placeholder, ImageView view)
    {
        if (!com.blankj.utilcode.util.h1.g(url)) {

            k_2<Drawable> requestBuilder = c_2.D(ctx.getApplicationContext())
                    .a(url)
                    .K1(com.bumptech.glide.load.q.e.c_2.n(500)).B()
                    .D0(placeholder)
                    .x(placeholder);

            requestBuilder.p1(view);
        }

    }

    public static void loadImageSimpleNoAnim(Context ctx, String url, ImageView view)
    {
        // Same as loadImageSimple, but goes through the B() variant.
        loadImageWithPlaceholderNoAnim(ctx.getApplicationContext(), url, 0, view);
    }

    public static void loadRoundedImage(Context ctx, String url, final int cornerRadius, int placeholder, ImageView view)
    {
        // Unlike the other loaders, this checks null or empty directly; either leaves the view
        // unchanged.
        if (url != null && url.length() > 0)
        {
            k_2<Bitmap> requestBuilder = c_2.D(ctx.getApplicationContext())
                    .t()
                    .a(url)
                    .D0(placeholder)
                    .x(placeholder);

            requestBuilder.m1(new com.bumptech.glide.s.l.c_2(view) {

                @Override
                protected void t(Bitmap resource) {
                    // The default handling runs first. The drawable is then replaced with a
                    // rounded one built from the same bitmap.
                    super.t(resource);
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(ctx.getResources(), resource);
                    // cornerRadius goes through f1.b, as radius does in loadRoundedCornersImage.
                    circularBitmapDrawable.setCornerRadius(com.blankj.utilcode.util.f1.b(cornerRadius));
                    view.setImageDrawable(circularBitmapDrawable);
                }
            });
        }
    }

    public static void loadRoundedCornersImage(Context ctx, String url, int radius, ImageView view) {
        if (!com.blankj.utilcode.util.h1.g(url)) {
            k_2<Drawable> requestBuilder = c_2.D(ctx.getApplicationContext())
                    .a(url)
                    .K1(com.bumptech.glide.load.q.e.c_2.m())
                    .Q0(new com.bumptech.glide.load.q.c.y(com.blankj.utilcode.util.f1.b(radius)));
            requestBuilder.p1(view);
        }
    }
}
