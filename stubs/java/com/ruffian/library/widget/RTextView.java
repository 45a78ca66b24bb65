// Stand-in for the ruffian widget library's RTextView: a plain TextView (no shape or state attributes).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextView extends TextView {
    public RTextView(Context context) { super(context); }
    public RTextView(Context context, AttributeSet attrs) { super(context, attrs); }
}
