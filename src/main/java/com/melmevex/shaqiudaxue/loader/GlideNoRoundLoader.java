/*
 * Banner image loader that uses Glide to load each path into the banner's own image view, with a
 * placeholder drawable shown until the image arrives.
 */
package com.melmevex.shaqiudaxue.loader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melmevex.shaqiudaxue.R;
import com.youth.banner.loader.ImageLoader;

public class GlideNoRoundLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context.getApplicationContext())
                .load(path)
                .placeholder(R.drawable.placeholder)
                .into(imageView);
    }
}
