/*
 * Banner image loader that gives each page a RoundAngleImageView and loads the path into it with
 * Glide. It sets no placeholder and extracts no colours.
 */
package com.melmevex.shaqiudaxue.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.utils.RoundAngleImageView;
import com.youth.banner.loader.ImageLoader;

public class RoundBannerImageLoader extends ImageLoader {
    @Override
    public ImageView createImageView(Context context) {
        return new RoundAngleImageView(context);
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // With no placeholder, the view stays empty until the image arrives.
        Glide.with(context.getApplicationContext()).load(path).into(imageView);
    }
}
