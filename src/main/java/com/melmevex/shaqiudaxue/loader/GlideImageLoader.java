/*
 * Banner image loader that uses Glide with the application context to load each path into a new
 * rounded-corner image view for each page.
 */
package com.melmevex.shaqiudaxue.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.utils.RoundAngleImageView;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context.getApplicationContext()).load(path).into(imageView);
    }

    //重写此方法，返回自定义的ImageView
    @Override
    public ImageView createImageView(Context context) {
        return new RoundAngleImageView(context);
    }
}
