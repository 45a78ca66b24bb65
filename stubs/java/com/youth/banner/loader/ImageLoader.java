package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Stand-in for the unserved library com.youth.banner 1.4: a Banner page loader that shows each image in a plain ImageView. */
public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
