/*
 * Thin wrappers around Glide that load URLs into bitmaps, custom targets or ImageViews. Each
 * request is started from the application context, so it is not bound to an activity's lifecycle.
 * The variants differ in crossfade, placeholder, crop and corner rounding, and all of the
 * ImageView methods skip the request when the url is empty.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.ExecutionException;

public class ImageLoader {
    public static Bitmap loadBitmapSync(Context ctx, String url, int width, int height) throws ExecutionException, InterruptedException {
        // Blocks until the center-cropped bitmap is decoded at width x height. A load failure
        // surfaces as ExecutionException, so this must run off the main thread.
        return Glide.with(ctx.getApplicationContext()).asBitmap().load(url).centerCrop().submit(width, height).get();
    }



    public static void loadBitmap(Context ctx, String url, RequestListener<Bitmap> reqListener)
    {
        // preload() decodes into Glide's cache without a view; the bitmap reaches the caller only
        // through reqListener.
        Glide.with(ctx.getApplicationContext()).asBitmap().load(url).listener(reqListener).centerCrop().preload();
    }

    public static void loadBitmapInto(Context ctx, String url, Target<Bitmap> viewTarget)
    {
        // The caller owns the target and decides what to do with the center-cropped bitmap.
        Glide.with(ctx.getApplicationContext()).asBitmap().load(url).centerCrop().into(viewTarget);
    }

    public static void loadImage(Context ctx, String url, ImageView view) {

        // When StringUtils.isEmpty is true for url, no request is made and the view keeps its current image.
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(url)) {

            RequestBuilder<Drawable> requestBuilder = Glide.with(ctx.getApplicationContext())
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .transform(new CenterCrop());

            requestBuilder.into(view);
        }

    }

    public static void loadImageWithPlaceholder(Context ctx, String url, int placeholder, ImageView view)
    {
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(url)) {

            // The placeholder resource is shown while loading and is reused as the error image.
            RequestBuilder<Drawable> requestBuilder = Glide.with(ctx.getApplicationContext())
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade(500)).centerCrop()
                    .placeholder(placeholder)
                    .error(placeholder);

            requestBuilder.into(view);
        }

    }

    public static void loadImageSimple(Context ctx, String url, ImageView view)
    {
        // Passes resource id 0 for both placeholder and error.
        loadImageWithPlaceholder(ctx.getApplicationContext(), url, 0, view);
    }

    public static void loadImageWithPlaceholderNoAnim(Context ctx, String url, int placeholder, ImageView view)
    {
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(url)) {

            // Unlike loadImageWithPlaceholder, no crop is requested here.
            RequestBuilder<Drawable> requestBuilder = Glide.with(ctx.getApplicationContext())
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade(500)).dontAnimate()
                    .placeholder(placeholder)
                    .error(placeholder);

            requestBuilder.into(view);
        }

    }

    public static void loadImageSimpleNoAnim(Context ctx, String url, ImageView view)
    {
        // Same as loadImageSimple, but goes through dontAnimate().
        loadImageWithPlaceholderNoAnim(ctx.getApplicationContext(), url, 0, view);
    }

    public static void loadRoundedImage(Context ctx, String url, final int cornerRadius, int placeholder, ImageView view)
    {
        // Uses a plain null/length check instead of StringUtils.isEmpty.
        if (url != null && url.length() > 0)
        {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(ctx.getApplicationContext())
                    .asBitmap()
                    .load(url)
                    .placeholder(placeholder)
                    .error(placeholder);

            requestBuilder.into(new BitmapImageViewTarget(view) {

                @Override
                protected void setResource(Bitmap resource) {
                    // super.setResource runs the target's normal bitmap handling first, then the
                    // view's drawable is swapped for a rounded one. The rounding is done by the
                    // drawable at draw time, so the cached bitmap keeps square corners.
                    super.setResource(resource);
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(ctx.getResources(), resource);
                    // cornerRadius goes through SizeUtils.dp2px, as radius does in loadRoundedCornersImage.
                    circularBitmapDrawable.setCornerRadius(com.blankj.utilcode.util.SizeUtils.dp2px(cornerRadius));
                    view.setImageDrawable(circularBitmapDrawable);
                }
            });
        }
    }

    public static void loadRoundedCornersImage(Context ctx, String url, int radius, ImageView view) {
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(url)) {
            RequestBuilder<Drawable> requestBuilder = Glide.with(ctx.getApplicationContext())
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .transform(new RoundedCorners(com.blankj.utilcode.util.SizeUtils.dp2px(radius)));
            requestBuilder.into(view);
        }
    }
}
