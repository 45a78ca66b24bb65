/*
 * Tracks a shown-or-hidden flag alongside the view's visibility: expand and collapse set both
 * together, and isExpanded reads the flag.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A horizontal row that folds away (collapse) and shows again (expand).
 */
public class ExpandLayout extends LinearLayout {
    private boolean expanded = true;

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public boolean isExpanded() { return expanded; }

    public void expand() { expanded = true; setVisibility(View.VISIBLE); }

    /**
     * GONE, not INVISIBLE, so the folded row gives up its space in the layout.
     */
    public void collapse() { expanded = false; setVisibility(View.GONE); }
}
