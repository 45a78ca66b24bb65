/*
 * Builds a confirm-style dialog with a title and two buttons whose texts and click actions the
 * caller sets through chained setters, each of which returns the dialog. Clicks go straight to the
 * caller's listeners, so closing the dialog after a click is up to those listeners.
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

public class CustomDialog extends Dialog {
    private final Context context;
    private TextView titleView;
    private Button positiveButton;
    private Button negativeButton;

    public CustomDialog(@NonNull Context context) {
        super(context, R.style.mDialog);
        this.context = context;
        initView();
    }

    private void initView() {
        // The views are looked up on the inflated tree, so the lookups work before setContentView.
        View view = View.inflate(context, R.layout.dialog_custom, null);
        titleView = view.findViewById(R.id.tv_title);
        positiveButton = view.findViewById(R.id.btn_positive);
        negativeButton = view.findViewById(R.id.btn_negative);
        setContentView(view);
    }

    public CustomDialog setNegativeButton(String text, View.OnClickListener listener) {
        negativeButton.setText(text);
        // Replaces any earlier listener; nothing here dismisses the dialog on click.
        negativeButton.setOnClickListener(listener);
        return this;
    }

    public CustomDialog setPositiveButton(String text, View.OnClickListener listener) {
        positiveButton.setText(text);
        positiveButton.setOnClickListener(listener);
        return this;
    }

    public CustomDialog setTitleText(String text) {
        titleView.setText(text);
        return this;
    }

    /**
     * The color is a packed ARGB int, not a resource id.
     */
    public CustomDialog setTitleTextAndColor(String text, @ColorInt int color) {
        titleView.setText(text);
        titleView.setTextColor(color);
        return this;
    }
}
