/*
 * The library carousel under a second class name, with only the code and layout constructors; it
 * adds no behaviour of its own.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/** The home page's image carousel (layout header_home). */
public class HomeBannerNew extends Banner {
    public HomeBannerNew(Context context) {
        super(context);
    }

    public HomeBannerNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
