/*
 * Supplies the banner widget with rounded image views and loads each image through Glide as a
 * bitmap. When a bitmap arrives, Palette reads six swatch colours from it and stores them on every
 * BannerItem whose URL equals the loaded string. Callers then read a page's vibrant colour by
 * index, which returns the BannerItem default until that page's image has loaded.
 */
package com.melmevex.shaqiudaxue.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.melmevex.shaqiudaxue.R;
import com.melmevex.shaqiudaxue.utils.RoundAngleImageView;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class BannerAdapter extends ImageLoader {
    /**
     * The constructor stores the caller's list itself, so colours written here show up in the
     * caller's items. When it is null, palette extraction is skipped.
     */
    private List<BannerItem> items;

    public BannerAdapter(List<BannerItem> items) {
        this.items = items;
    }

    @Override
    public ImageView createImageView(Context context) {
        return new RoundAngleImageView(context);
    }

    @Override
    public void displayImage(Context context, Object image, ImageView imageView) {
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(image.toString())
                .placeholder(R.drawable.placeholder)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        applyPalette(resource, image.toString());
                        // Returning false lets Glide go on to put the bitmap into the view.
                        // Returning true would leave the target untouched.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // False keeps Glide's normal failure handling. No colours are extracted,
                        // so the matching items keep their defaults.
                        return false;
                    }
                })
                .into(imageView);
    }

    //处理图片的相应颜色值
    private void applyPalette(Bitmap bitmap, String imageUrl) {
        if (items == null) {
            return;
        }
        // generate() runs the colour analysis synchronously on the calling thread.
        Palette palette = Palette.from(bitmap).generate();
        for (int i = 0; i < items.size(); i++) {
            // Every item with an equal URL is updated, so duplicate URLs all get the same colours.
            // A swatch that Palette cannot find leaves that colour unchanged.
            if (items.get(i).getImageUrl().equals(imageUrl)) {
                if (palette.getVibrantSwatch() != null) {
                    items.get(i).setVibrantColor(palette.getVibrantSwatch().getRgb());
                }

                if (palette.getDarkVibrantSwatch() != null) {
                    items.get(i).setDarkVibrantColor(palette.getDarkVibrantSwatch().getRgb());
                }

                if (palette.getLightVibrantSwatch() != null) {
                    items.get(i).setLightVibrantColor(palette.getLightVibrantSwatch().getRgb());
                }

                if (palette.getMutedSwatch() != null) {
                    items.get(i).setMutedColor(palette.getMutedSwatch().getRgb());
                }

                if (palette.getDarkMutedSwatch() != null) {
                    items.get(i).setDarkMutedColor(palette.getDarkMutedSwatch().getRgb());
                }

                if (palette.getLightMutedSwatch() != null) {
                    items.get(i).setLightMutedColor(palette.getLightMutedSwatch().getRgb());
                }
            }
        }
    }

    /**
     * The index must lie within the items list.
     */
    public int getVibrantColorAt(int index) {
        return items.get(index).getVibrantColor();
    }

}
