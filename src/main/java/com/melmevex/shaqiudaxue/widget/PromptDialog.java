/*
 * Shows a title with positive and negative buttons, set up by setters that return nothing, so each
 * call is a separate statement rather than a chain.
 */
package com.melmevex.shaqiudaxue.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.melmevex.shaqiudaxue.R;

public class PromptDialog extends Dialog {
    private Context context;
    private TextView titleView;
    private Button positiveButton;
    private Button negativeButton;

    public PromptDialog(@NonNull Context context) {
        super(context, R.style.mDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        // Inflates dialog_prompt and keeps references to its title and two buttons for the
        // setters.
        View view = View.inflate(context, R.layout.dialog_prompt, null);
        titleView = view.findViewById(R.id.tv_title);
        positiveButton = view.findViewById(R.id.btn_positive);
        negativeButton = view.findViewById(R.id.btn_negative);
        setContentView(view);
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        negativeButton.setText(text);
        // Replaces any earlier listener; the dialog stays open unless the listener dismisses it.
        negativeButton.setOnClickListener(listener);
    }

    public void setPositiveButton(String text, View.OnClickListener listener) {
        positiveButton.setText(text);
        // Same as the negative setter: text and listener only, no automatic dismissal.
        positiveButton.setOnClickListener(listener);
    }

    public void setTitleText(String text) {
        titleView.setText(text);
    }

    public void setTitleTextAndColor(String text, @ColorInt int color) {
        titleView.setText(text);
        // The color is a packed ARGB int, not a resource id.
        titleView.setTextColor(color);
    }

}
