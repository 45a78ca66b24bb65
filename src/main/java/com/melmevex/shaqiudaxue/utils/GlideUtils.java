/*
 * Most loads are passed on to ImageLoader, and the placeholder argument decides which of its
 * methods runs; only the circle load calls Glide itself.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Image loading for lists and screens; the loads themselves are ImageLoader's. */
public class GlideUtils {

    public static void loadImage(Context context, String url, ImageView view) {
        ImageLoader.loadImage(context, url, view);
    }

    public static void loadImage(Context context, String url, int placeholder, ImageView view) {
        ImageLoader.loadImageWithPlaceholder(context, url, placeholder, view);
    }

    /** Corners rounded by radiusDp. */
    public static void loadRoundedImage(Context context, String url, int radiusDp, ImageView view) {
        ImageLoader.loadRoundedCornersImage(context, url, radiusDp, view);
    }

    /**
     * With a placeholder, the rounded load goes to ImageLoader.loadRoundedImage rather than
     * loadRoundedCornersImage.
     */
    public static void loadRoundedImage(Context context, String url, int radiusDp, int placeholder, ImageView view) {
        ImageLoader.loadRoundedImage(context, url, radiusDp, placeholder, view);
    }

    public static void loadCircleImage(Context context, String url, ImageView view) {
        // A null or empty URL starts no request, so view keeps whatever it showed before.
        if (!StringUtils.isEmpty(url)) {
            // A request bound to the application context does not follow an activity's or
            // fragment's lifecycle.
            Glide.with(context.getApplicationContext()).load(url).circleCrop().into(view);
        }
    }
}
