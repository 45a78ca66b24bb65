/*
 * An EditText that shows a send icon on its left only while it is unfocused and empty, and hides
 * it once it gains focus or holds text. It listens to its own focus and text changes, and the
 * focused flag set on each focus change decides whether a text change may update the icon.
 */
package com.melmevex.shaqiudaxue.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.melmevex.shaqiudaxue.R;

public class LivePushEditText extends EditText implements TextWatcher, View.OnFocusChangeListener {
    private Drawable sendIcon;
    private boolean focused;

    public LivePushEditText(Context context) {
        super(context);
        init();
    }

    public LivePushEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LivePushEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        sendIcon = getResources().getDrawable(R.drawable.ic_em_send_gray);
        sendIcon.setBounds(0, 0, sendIcon.getIntrinsicWidth(), sendIcon.getIntrinsicHeight());
        setLeftIconVisible(true);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    private void setLeftIconVisible(boolean isVisible) {
        // Only the left drawable changes; the top, right and bottom ones are read back and passed
        // through unchanged.
        setCompoundDrawablesWithIntrinsicBounds(isVisible ? sendIcon : null, getCompoundDrawables()[1], getCompoundDrawables()[2], getCompoundDrawables()[3]);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // While focused the icon stays hidden, so only text changes made without focus, such as
        // setText from code, can bring it back.
        if (!focused) {
            setLeftIconVisible(s.length() == 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        focused = hasFocus;
        if (hasFocus) {
            setLeftIconVisible(false);
        } else {
            setLeftIconVisible(getText().length() == 0);
        }
    }
}
