/*
 * createEngine returns an anonymous ImageEngine whose four loaders all go through Glide with the
 * caller's Context. Folder and grid thumbnails are center-cropped, and plain images load as they
 * are. Long images are decoded to a Bitmap for a SubsamplingScaleImageView, with the loading
 * callback called around the request.
 */
package com.melmevex.shaqiudaxue.activity.helpback.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture selector's settings: its images load through Glide.
 */
public class PictureSelectorConfig {
    /**
     * Each call builds a new engine; it keeps no state of its own.
     */
    public static ImageEngine createEngine() {
        return new ImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).into(imageView);
            }

            @Override
            public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                                  OnImageCompleteCallback callback) {
                // The preview shows longImageView instead of imageView for a long picture, and shows
                // its loading dialog between the callback's two calls.
                if (longImageView.getVisibility() != View.VISIBLE) {
                    // With the long view hidden, the picture goes into imageView as usual and the
                    // callback is never called.
                    Glide.with(context).load(url).into(imageView);
                    return;
                }
                // Shown before the request starts; onResourceReady and onLoadFailed both hide it
                // again, so the dialog does not stay up.
                callback.onShowLoading();
                // asBitmap is needed because the scale view takes its image as ImageSource.bitmap.
                Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        callback.onHideLoading();
                        longImageView.setImage(ImageSource.bitmap(resource));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        callback.onHideLoading();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
            }

            @Override
            public void loadFolderImage(Context context, String url, ImageView imageView) {
                // centerCrop fills the whole view and cuts off the overflow, which suits
                // fixed-size thumbnails.
                Glide.with(context).load(url).centerCrop().into(imageView);
            }

            @Override
            public void loadGridImage(Context context, String url, ImageView imageView) {
                Glide.with(context).load(url).centerCrop().into(imageView);
            }
        };
    }
}
