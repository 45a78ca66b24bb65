// Stand-in for CSSTextView: a TextView that gives every occurrence of a piece of its text a size or a style.
package com.sflin.csstextview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.function.Supplier;

public class CSSTextView extends TextView {
    public CSSTextView(Context context) { super(context); }
    public CSSTextView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** size in dp. */
    public void setTextArrSize(String text, int size) { span(text, () -> new AbsoluteSizeSpan(size, true)); }

    /** style as android.graphics.Typeface's BOLD, ITALIC, BOLD_ITALIC. */
    public void setTextArrStyle(String text, int style) { span(text, () -> new StyleSpan(style)); }

    private void span(String text, Supplier<Object> what) {
        if (text == null || text.isEmpty()) return;
        SpannableString s = new SpannableString(getText());
        String all = s.toString();
        for (int i = all.indexOf(text); i >= 0; i = all.indexOf(text, i + text.length()))
            s.setSpan(what.get(), i, i + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(s);
    }
}
