package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A list row whose menu (its delete button) sits with the content. The row keeps the swipe settings its
 * adapter gives it: iOS-style blocking of other rows and the swipe direction.
 */
public class SwipeMenuLayout extends FrameLayout {
    private boolean ios = true;
    private boolean leftSwipe = true;

    public SwipeMenuLayout(Context context) {
        super(context);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuLayout setIos(boolean ios) {
        this.ios = ios;
        return this;
    }

    public SwipeMenuLayout setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        return this;
    }
}
