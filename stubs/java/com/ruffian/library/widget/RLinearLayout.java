// Stand-in for the ruffian widget library's RLinearLayout: a plain LinearLayout (no shape or state attributes).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RLinearLayout extends LinearLayout {
    public RLinearLayout(Context context) { super(context); }
    public RLinearLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
