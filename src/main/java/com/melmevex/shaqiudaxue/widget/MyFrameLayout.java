/*
 * A frame layout that stops its parent from intercepting touches on each press, then lets the
 * parent intercept again once a move is more horizontal than vertical. The coordinates of each
 * event are kept for the next one.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyFrameLayout extends FrameLayout {

    private int lastX;
    private int lastY;

    public MyFrameLayout(@NonNull Context context) {
        super(context);
    }

    public MyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int currentX  = (int)(ev.getX());
        int currentY  = (int)(ev.getY());
        switch(ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int deltaX = currentX - lastX;
                int deltaY = currentY - lastY;
                // A move of deltaX 12 and deltaY 5 counts as horizontal and releases the parent. A
                // tie keeps the parent blocked.
                if (Math.abs(deltaX) > Math.abs(deltaY)) {
                    //水平滑动，交由父布局拦截
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        // The position is saved after every event, so each MOVE delta is measured from the
        // previous event and not from the press.
        lastX = currentX;
        lastY = currentY;
        return super.dispatchTouchEvent(ev);
    }
}
