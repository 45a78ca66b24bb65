package com.melmevex.shaqiudaxue.activity.helpback.weight;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.XMLReader;

/**
 * Renders the FAQ's span tags (renamed to myspan by the callers, so that Html hands them here) in the text
 * view's own colour.
 */
public class HtmlLinkHandler implements Html.TagHandler {
    private final Context context;
    private final ColorStateList textColors;
    private int start;

    public HtmlLinkHandler(Context context, ColorStateList textColors) {
        this.context = context;
        this.textColors = textColors;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!"myspan".equalsIgnoreCase(tag)) {
            return;
        }
        if (opening) {
            start = output.length();
        } else if (output.length() > start) {
            output.setSpan(new ForegroundColorSpan(textColors.getDefaultColor()), start, output.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
