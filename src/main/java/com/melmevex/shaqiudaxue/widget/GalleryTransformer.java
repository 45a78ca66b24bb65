package com.melmevex.shaqiudaxue.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Gallery pages: the current page at full size, its neighbours (shown beside it) shrunk towards 85%.
 */
public class GalleryTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
