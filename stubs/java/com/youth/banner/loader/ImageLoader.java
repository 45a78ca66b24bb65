// Stand-in for the unserved library com.youth.banner 1.4: a small working replacement with the members this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Makes the view of each Banner page (a plain ImageView unless overridden) and shows one image in it. */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) { return new ImageView(context); }
}
