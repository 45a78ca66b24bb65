// Stand-in for the ruffian widget library's REditText: a plain EditText (no shape or state attributes).
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class REditText extends EditText {
    public REditText(Context context) { super(context); }
    public REditText(Context context, AttributeSet attrs) { super(context, attrs); }
}
