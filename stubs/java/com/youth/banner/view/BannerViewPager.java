// Stand-in for the unserved library com.youth.banner 1.4: a small working replacement with the members this app calls.
package com.youth.banner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The ViewPager that pages a Banner's images. */
public class BannerViewPager extends ViewPager {
    public BannerViewPager(Context context) { super(context); }

    public BannerViewPager(Context context, AttributeSet attrs) { super(context, attrs); }
}
