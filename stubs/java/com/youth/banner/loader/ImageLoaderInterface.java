package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/** Stand-in for the unserved library com.youth.banner 1.4: makes the view of a Banner page and shows one image in it. */
public interface ImageLoaderInterface<T extends View> {
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
