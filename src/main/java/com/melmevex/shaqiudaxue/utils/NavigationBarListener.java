/*
 * Keeps a view's height equal to the bottom edge of the window's visible frame, so the view
 * follows the navigation bar as it shows or hides. The static hasNavigationBar separately guesses
 * whether soft navigation keys exist, first from a framework resource and then from a system
 * property.
 */
package com.melmevex.shaqiudaxue.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.reflect.Method;

public class NavigationBarListener {
    private int lastHeight;
    private View view;
    private ViewGroup.LayoutParams layoutParams;

    public static void observe(View view)
    {
    	// Not stored; the layout listener holds the instance.
    	new NavigationBarListener(view);
	}

    private NavigationBarListener(View view)
    {
        this.view = view;
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustHeight();
            }
        });
        layoutParams = view.getLayoutParams();
    }

    public static boolean hasNavigationBar(Context ctx)
    {
        boolean hasSoftwareKeys = false;
        Resources resources = ctx.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        // getIdentifier returns 0 when the framework resource does not exist, leaving the default
        // of false.
        if (id > 0) {
            hasSoftwareKeys = resources.getBoolean(id);
        }

        try {
            Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method method = systemPropertiesClass.getMethod("get", String.class);
            // SystemProperties.get is static, so the receiver passed to invoke is ignored. A value
            // of "1" forces false and "0" forces true; any other value, or a reflection failure,
            // keeps the resource result.
            String mainKeys = (String)method.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(mainKeys))
                hasSoftwareKeys = false;
            else if ("0".equals(mainKeys))
                hasSoftwareKeys = true;
        } catch (Exception e)
        { }


        return hasSoftwareKeys;
    }

    private int getVisibleBottom()
    {
        Rect rect = new Rect();
        view.getWindowVisibleDisplayFrame(rect);
        // Uses the bottom coordinate measured from the screen top, not the frame height, so the
        // status bar area is included in the height.
        return rect.bottom;
    }

    private void adjustHeight()
    {
        int height = getVisibleBottom();
        // lastHeight starts at 0, so the first pass always applies; the equality check stops
        // requestLayout from re-triggering itself.
        if (height != lastHeight)
        {
            layoutParams.height = height;
            view.requestLayout();
            lastHeight = height;
        }
    }



}
