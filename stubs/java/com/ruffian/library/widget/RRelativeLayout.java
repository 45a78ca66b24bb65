// Stand-in for the ruffian widget library's RRelativeLayout: a plain RelativeLayout (no shape or state attributes).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RRelativeLayout extends RelativeLayout {
    public RRelativeLayout(Context context) { super(context); }
    public RRelativeLayout(Context context, AttributeSet attrs) { super(context, attrs); }
}
