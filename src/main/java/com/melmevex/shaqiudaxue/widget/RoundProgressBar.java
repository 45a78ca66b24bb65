package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The ring progress of the exam and download screens: the learning ring under this name.
 */
public class RoundProgressBar extends LearnRoundProgressBar {

    public RoundProgressBar(Context context) {
        super(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
