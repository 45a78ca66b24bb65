package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/** The home page's image carousel (layout banner_home). */
public class HomeBanner extends Banner {
    public HomeBanner(Context context) {
        super(context);
    }

    public HomeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
