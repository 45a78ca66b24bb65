// Stand-in for the umeng share SDK's UMImage: a picture to share, as a bitmap, a URL or a drawable resource.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class UMImage {
    private final Context context;
    private final Bitmap bitmap;
    private final String url;
    private UMImage thumb;

    public UMImage(Context context, Bitmap bitmap) { this(context, bitmap, null); }
    public UMImage(Context context, String url) { this(context, null, url); }
    public UMImage(Context context, int resId) { this(context, BitmapFactory.decodeResource(context.getResources(), resId), null); }

    private UMImage(Context context, Bitmap bitmap, String url) {
        this.context = context;
        this.bitmap = bitmap;
        this.url = url;
    }

    public void setThumb(UMImage thumb) { this.thumb = thumb; }
    public Bitmap asBitmap() { return bitmap; }
    public String toUrl() { return url; }
}
