/*
 * Makes pull-to-refresh start only after a longer downward drag. On move events it declines to
 * intercept until the finger is at least sensitivity pixels below the point where it went down, so
 * the touch stays with the child views. Down events and moves past the threshold go to
 * SwipeRefreshLayout's own handling.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SensitivitySwipeRefresh extends SwipeRefreshLayout {

    public SensitivitySwipeRefresh(@NonNull Context context) {
        this(context, null);
    }

    public SensitivitySwipeRefresh(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private float touchDownY;
    /**
     * Threshold in raw pixels, default 200.
     */
    private int sensitivity = 200;

    public int getSensitivity() {
        return sensitivity;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchDownY = ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Example: down at y = 100, a move to 250 gives 150, which is under 200, so no
                // intercept; a move to 320 gives 220 and goes to super. Upward moves are negative
                // and are never intercepted here.
                float distance = ev.getY() - touchDownY;
                if (distance < sensitivity) {
                    return false;
                }
                break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setSensitivity(int sensitivity) {
        this.sensitivity = sensitivity;
    }
}
