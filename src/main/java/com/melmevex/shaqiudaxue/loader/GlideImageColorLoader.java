/*
 * Loads banner images through Glide as bitmaps into rounded image views. Once a bitmap arrives, it
 * runs Palette on it and writes the swatch colors into every ColorInfo entry whose image URL
 * equals the loaded path. The ColorInfo list comes from the caller and is changed in place, so
 * getImageColor returns extracted colors only after the image at that position has loaded.
 */
package com.melmevex.shaqiudaxue.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v7.graphics.Palette;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.utils.RoundAngleImageView;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class GlideImageColorLoader extends ImageLoader {

    private List<ColorInfo> colorInfos;

    public GlideImageColorLoader(List<ColorInfo> colorInfos) {
        this.colorInfos = colorInfos;
    }

    @Override
    public void displayImage(Context context, final Object path, ImageView imageView) {
        Glide.with(context.getApplicationContext()).asBitmap()
                .load(path.toString())
                .placeholder(R.drawable.placeholder)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target,
                                                boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide, and no colors are
                        // recorded for this URL.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // Palette.generate runs synchronously here, before the bitmap is shown.
                        setColorList(bitmap, path.toString());
                        // Returning false lets Glide still set the bitmap on the image view.
                        return false;
                    }
                })
                .into(imageView);
    }

    //生成 颜色集合并保存到list
    private void setColorList(Bitmap bitmap, String url) {

        // Without a list, images load with no color tracking.
        if (colorInfos == null) {
            return;
        }

        Palette palette = Palette.from(bitmap).generate();

        for (int i = 0; i < colorInfos.size(); i++) {

            // Every entry with an equal URL is updated, so duplicate URLs end up with the same
            // colors.
            if (colorInfos.get(i).getImgUrl().equals(url)){
                // A swatch can be absent from a palette, and the entry then keeps its previous
                // value for that color.
                if (palette.getVibrantSwatch() != null) {
                    colorInfos.get(i).setVibrantColor(palette.getVibrantSwatch().getRgb());
                }

                if (palette.getDarkVibrantSwatch() != null) {
                    colorInfos.get(i).setVibrantDarkColor(palette.getDarkVibrantSwatch().getRgb());
                }

                if (palette.getLightVibrantSwatch() != null) {
                    colorInfos.get(i).setVibrantLightColor(palette.getLightVibrantSwatch().getRgb());
                }

                if (palette.getMutedSwatch() != null) {
                    colorInfos.get(i).setMutedColor(palette.getMutedSwatch().getRgb());
                }

                if (palette.getDarkMutedSwatch() != null) {
                    colorInfos.get(i).setMutedDarkColor(palette.getDarkMutedSwatch().getRgb());
                }

                if (palette.getLightMutedSwatch() != null) {
                    colorInfos.get(i).setMutedLightColor(palette.getLightMutedSwatch().getRgb());
                }
            }

        }
    }

    public int getImageColor(int position) {
        // The position indexes colorInfos directly and returns the stored vibrant color, which is
        // unchanged until the image at that URL has loaded.
        return colorInfos.get(position).getVibrantColor();
    }

    //重写此方法，返回自定义的ImageView
    @Override
    public ImageView createImageView(Context context) {
        RoundAngleImageView imageView = new RoundAngleImageView(context);
        return imageView;
    }
}
