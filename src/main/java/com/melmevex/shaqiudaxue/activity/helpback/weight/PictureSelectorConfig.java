package com.melmevex.shaqiudaxue.activity.helpback.weight;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture selector's settings: its images load through Glide.
 */
public class PictureSelectorConfig {
    public static ImageEngine createEngine() {
        return new ImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).into(imageView);
            }

            @Override
            public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                                  OnImageCompleteCallback callback) {
                Glide.with(context).load(url).into(imageView);
            }

            @Override
            public void loadFolderImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).centerCrop().into(imageView);
            }

            @Override
            public void loadGridImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).centerCrop().into(imageView);
            }
        };
    }
}
