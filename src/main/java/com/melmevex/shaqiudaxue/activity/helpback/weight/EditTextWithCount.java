/*
 * Builds its two children in code, stacked vertically: a top-aligned EditText of at least four
 * lines and a right-aligned TextView under it. A TextWatcher on the EditText refreshes the count
 * after every change, then passes the Editable to the optional listener.
 */
package com.melmevex.shaqiudaxue.activity.helpback.weight;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A multi-line input with a count of the characters typed under it (at most MAX_LENGTH).
 */
public class EditTextWithCount extends LinearLayout {
    /**
     * Serves both as the input filter's limit and as the count's denominator, so the two always
     * agree.
     */
    private static final int MAX_LENGTH = 200;
    private final EditText editText;
    private final TextView countView;
    private AfterTextChangedListener afterTextChangedListener;

    public interface AfterTextChangedListener {
        void afterTextChanged(Editable text);
    }

    public EditTextWithCount(Context context) {
        this(context, null);
    }

    public EditTextWithCount(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        editText = new EditText(context);
        editText.setMinLines(4);
        editText.setGravity(Gravity.TOP | Gravity.START);
        // LengthFilter cuts typed or pasted text at 200 characters, so the count never reads past
        // 200/200.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        countView = new TextView(context);
        countView.setGravity(Gravity.END);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(countView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Shows 0/200 from the start, since the watcher added next fires only on changes.
        updateCount();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is refreshed before the listener runs, so the listener sees the
                // display already current.
                updateCount();
                if (afterTextChangedListener != null) {
                    afterTextChangedListener.afterTextChanged(s);
                }
            }
        });
    }

    private void updateCount() {
        // For 37 characters the counter shows 37/200.
        countView.setText(editText.length() + "/" + MAX_LENGTH);
    }

    public void setHintContent(String hint) {
        editText.setHint(hint);
    }

    public String getInputContent() {
        return editText.getText().toString();
    }

    /**
     * Passing null stops the forwarding; the count still updates.
     */
    public void setAfterTextChangedListener(AfterTextChangedListener listener) {
        afterTextChangedListener = listener;
    }
}
