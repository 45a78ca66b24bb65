/*
 * Banner image loader that passes each path straight to Glide with the placeholder drawable. It
 * uses the banner's default image view and extracts no colours.
 */
package com.melmevex.shaqiudaxue.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context.getApplicationContext())
                .load(path)
                .placeholder(R.drawable.placeholder)
                .into(imageView);
    }
}
