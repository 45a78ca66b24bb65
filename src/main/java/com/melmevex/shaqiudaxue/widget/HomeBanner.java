/*
 * Adds to the library carousel a record of whether auto-play was last started or stopped, set
 * after each call has reached the parent.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/** The home page's image carousel (layout banner_home). */
public class HomeBanner extends Banner {
    /**
     * False until startAutoPlay is first called; only calls through these two overrides change it.
     */
    private boolean autoPlaying;

    public HomeBanner(Context context) {
        super(context);
    }

    public HomeBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void startAutoPlay() {
        super.startAutoPlay();
        autoPlaying = true;
    }

    @Override
    public void stopAutoPlay() {
        super.stopAutoPlay();
        autoPlaying = false;
    }

    public boolean isAutoPlaying() {
        return autoPlaying;
    }
}
