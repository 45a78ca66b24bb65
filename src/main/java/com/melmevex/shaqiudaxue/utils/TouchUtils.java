/*
 * The check returns true only when it hid the keyboard and false for every other event;
 * dispatchTouch is the same check under a second name.
 */
package com.melmevex.shaqiudaxue.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;

/** Hides the soft keyboard when a touch starts outside the focused input (and outside excludeViews). */
public class TouchUtils {

    public static boolean handleTouchEvent(Activity activity, MotionEvent ev, View[] excludeViews) {
        // Only the first finger down counts, so a touch that starts in the field and moves out of
        // it never hides the keyboard.
        if (ev.getAction() != MotionEvent.ACTION_DOWN) return false;
        View focus = activity.getCurrentFocus();
        // With no focused EditText there is nothing to hide, and a touch inside the field leaves
        // it open.
        if (!(focus instanceof EditText) || isInside(focus, ev)) return false;
        if (excludeViews != null) {
            for (View v : excludeViews) if (v != null && isInside(v, ev)) return false;
        }
        KeyboardUtils.hideSoftInput(activity);
        focus.clearFocus();
        return true;
    }

    public static boolean dispatchTouch(Activity activity, MotionEvent ev, View[] excludeViews) {
        return handleTouchEvent(activity, ev, excludeViews);
    }

    private static boolean isInside(View v, MotionEvent ev) {
        Rect r = new Rect();
        // The global visible rect is in screen coordinates, the same space as getRawX and getRawY.
        v.getGlobalVisibleRect(r);
        return r.contains((int) ev.getRawX(), (int) ev.getRawY());
    }
}
