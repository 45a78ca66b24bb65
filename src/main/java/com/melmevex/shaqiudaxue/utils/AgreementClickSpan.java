package com.melmevex.shaqiudaxue.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A tappable agreement title inside a text: the listener runs on a tap; the text keeps its colour, unlined. */
public class AgreementClickSpan extends ClickableSpan {
    private final View.OnClickListener listener;

    public AgreementClickSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) listener.onClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
